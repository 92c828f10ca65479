/*
 * Shows one position's figures in a dialog and colours the profit values by sign. The bean reaches
 * the dialog in one of two ways: from the arguments written by newInstance, read in onCreateView,
 * or through setPositionBody, which re-renders at once. Both paths end in initView, which writes
 * the bean's fields into the view binding.
 */
package com.garriro.tbapp.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.DialogTbquantPositionFragmentBinding;
import com.garriro.tbapp.model.bean.TbQuantPositionBean;
import com.garriro.tbapp.util.TBTextUtils;

public class TbQuantPositionDialogFragment extends DialogFragment {
    private TbQuantPositionBean mBody;
    /**
     * Created in onCreateView; initView relies on it being set.
     */
    private DialogTbquantPositionFragmentBinding mBinding;

    public TbQuantPositionDialogFragment() {}

    public static TbQuantPositionDialogFragment newInstance(TbQuantPositionBean bean) {
        Bundle args = new Bundle();
        args.putParcelable("object", bean);
        TbQuantPositionDialogFragment quantPositionDialogFragment = new TbQuantPositionDialogFragment();
        quantPositionDialogFragment.setArguments(args);
        return quantPositionDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Replaces the shown bean and redraws immediately, so it needs mBinding and therefore must be
     * called after onCreateView.
     */
    public void setPositionBody(TbQuantPositionBean bean) {
        this.mBody = bean;
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBinding = DialogTbquantPositionFragmentBinding.inflate(inflater);
        // Reading the arguments here rather than in onCreate means each new view resets mBody to
        // the argument bean, replacing any bean set earlier through setPositionBody.
        mBody = (TbQuantPositionBean) getArguments().getParcelable("object");
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        // A null bean leaves the layout untouched.
        if (mBody == null) return;
        mBinding.tvTradeAccount.setText(mBody.getUserCode());
        mBinding.tvPositionAvgPrice.setText(String.valueOf(mBody.getAvgPrice()));
        // Long and short positions are joined with a slash; for example, 3 long and 1 short shows
        // "3/1".
        mBinding.tvPositionDirection.setText(String.valueOf(mBody.getLongPosition()) + "/" + String.valueOf(mBody.getShortPosition()));
        mBinding.tvPositionFloatProfit.setText(TBTextUtils.double2String(mBody.getFloatPorfit()));
        // Only a strictly positive float profit is red; zero and losses are green.
        if (mBody.getFloatPorfit() > 0) {
            mBinding.tvPositionFloatProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            mBinding.tvPositionFloatProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        mBinding.tvPositionNetMarketValue.setText(TBTextUtils.double2String(mBody.getNetMarketValue()));
        mBinding.tvPositionTodayProfit.setText(TBTextUtils.double2String(mBody.getTodayPorfit()));
        // Today's profit uses the same rule: above zero is red, zero or below is green.
        if (mBody.getTodayPorfit() > 0) {
            mBinding.tvPositionTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            mBinding.tvPositionTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        mBinding.tvPositionTotal.setText(String.valueOf(mBody.getTotalPosition()));
        // Both leverage values go through double2String_4, while the market values use
        // double2String or String.valueOf.
        mBinding.tvPositionTotalLever.setText(TBTextUtils.double2String_4(mBody.getTotalLever()));
        // The total market value is shown as its plain string form, unlike the net market value
        // above.
        mBinding.tvPositionTotalMarketView.setText(String.valueOf(mBody.getTotalMarketValue()));
        mBinding.tvTradeName.setText(mBody.getCodeExch());
        mBinding.tvTradeNetLever.setText(TBTextUtils.double2String_4(mBody.getNetLever()));
    }
}

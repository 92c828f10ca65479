/*
 * Confirmation dialog for a trade order. newInstance packs a TradeAffirmBean into the arguments,
 * onCreate reads it back, and onCreateView binds the layout and fills each field from the bean.
 * The confirm button calls the ISubmitInterface submit callback, if one is set, and then closes
 * the dialog; cancel only closes it. The binding is released in onDestroyView, so view access is
 * valid only between onCreateView and onDestroyView.
 */
package com.garriro.tbapp.view.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.DialogTradeFutureFragmentBinding;
import com.garriro.tbapp.model.bean.TradeAffirmBean;

public class TradeFutureDialogFragment extends DialogFragment {

    private DialogTradeFutureFragmentBinding mBinding;
    private TradeAffirmBean mBody;

    private ISubmitInterface iListener;

    public TradeFutureDialogFragment() {
    }

    /**
     * The bean travels as a Parcelable under the key "object", so it survives fragment recreation.
     * The listener set through setSubmitListener is a plain field and does not survive it.
     */
    public static TradeFutureDialogFragment newInstance(TradeAffirmBean body) {
        Bundle args = new Bundle();
        args.putParcelable("object",body);
        TradeFutureDialogFragment fragment = new TradeFutureDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setSubmitListener(ISubmitInterface iListener) {
        this.iListener = iListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBody = getArguments().getParcelable("object");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBinding = DialogTradeFutureFragmentBinding.inflate(inflater);
        mBinding.btnMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        // Without a bean, the layout keeps its default texts.
        if (mBody == null) return;
        mBinding.tvTradeName.setText(mBody.getContractName());
        mBinding.tvTradeCode.setText(mBody.getContractCode());
        // The price type picks the label: codes 0, 1, 2 and 6 show fixed labels, and 3 shows the
        // numeric price. Any other code leaves the field unchanged.
        switch (mBody.getPriceType()) {
            case 0:
                mBinding.tvTradePrice.setText("对手价");
                break;
            case 1:
                mBinding.tvTradePrice.setText("最新价");
                break;
            case 2:
                mBinding.tvTradePrice.setText("市价");
                break;
            case 3:
                mBinding.tvTradePrice.setText(String.valueOf(mBody.getPrice()));
                break;
            case 6:
                mBinding.tvTradePrice.setText("挂单价");
                break;
        }
        mBinding.tvTradeTotal.setText(mBody.getVolume() + "");
        // An open/close value of 8 shows "-" instead of a side. Otherwise a buy/sell value of 1
        // shows buy and any other value shows sell.
        if (mBody.getOpenClose() == 8) {
            mBinding.tvTradeBuySell.setText("-");
        } else {
            mBinding.tvTradeBuySell.setText(ResourceUtils.getString(mBody.getBuySell() == 1 ? R.string.buy : R.string.sell));
        }
        mBinding.tvTradeBuyOpenClose.setText(mBody.getOpenCloseStr());
        mBinding.tvTradeType.setText(mBody.getTradeTypeStr());
        // The tick-offset line appears only for a nonzero offset on a price type other than 3, and
        // the sign flips on the sell side. Example: an offset of 2 shows "+2 跳" when buying and
        // "-2 跳" when selling. An offset of -2 shows "-2 跳" when buying and "+2 跳" when selling.
        if (mBody.getPriceOffset() != 0 && mBody.getPriceType() != 3) {
            if (mBody.getPriceOffset() > 0) {
                if (mBody.getBuySell() == 1) {
                    mBinding.tvTradePriceOffset.setText("+" + String.valueOf(mBody.getPriceOffset()) + " 跳");
                } else {
                    mBinding.tvTradePriceOffset.setText("-" + String.valueOf(mBody.getPriceOffset()) + " 跳");
                }
            } else {
                if (mBody.getBuySell() == 1) {
                    mBinding.tvTradePriceOffset.setText(mBody.getPriceOffset() + " 跳");
                } else {
                    mBinding.tvTradePriceOffset.setText("+" + Math.abs(mBody.getPriceOffset()) + " 跳");
                }
            }
            mBinding.tvTradePriceOffset.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvTradePriceOffset.setVisibility(View.GONE);
        }
        mBinding.tvTradeVumMultiple.setText(mBody.getMultiple() + "");
        mBinding.tvTradeAccount.setText(mBody.getTradeAccount());

    }

    /**
     * Dispatches on the view id; both buttons are routed here from onCreateView. On confirm, the
     * callback runs before dismiss.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_make_sure:
                if (iListener != null) {
                    iListener.submit();
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        mBinding = null;
    }

    public interface ISubmitInterface {
        void submit();
    }
}

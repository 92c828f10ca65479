/*
 * newListInstance puts the deal into the arguments. onCreate reads it back once, and onCreateView
 * fills each text view from it through initView. Every field is formatted at display time from the
 * bean, and nothing is written back.
 */
package com.garriro.tbapp.view.dialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.DialogDealDataDetailBinding;
import com.garriro.tbapp.model.bean.TbQuantDealBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.TBTextUtils;

/**
 * Read-only detail view of one TbQuantDealBean (a fill), the deal twin of
 * EntrustDataDetailFragment. It uses the platform android.app.DialogFragment.
 */
public class DealDataDetailFragment extends DialogFragment {

    private DialogDealDataDetailBinding binding;
    private TbQuantDealBean dealBean;

    /**
     * The deal travels as a Parcelable under "INTENT_KEYflag", the same key onCreate reads back.
     */
    public static DealDataDetailFragment newListInstance(TbQuantDealBean dealBean) {
        DealDataDetailFragment fragment = new DealDataDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("INTENT_KEYflag", dealBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean is read in onCreate rather than onCreateView, so a recreated view reuses the
        // same object. A null argument leaves the dialog blank, because initView returns at once.
        dealBean = getArguments().getParcelable("INTENT_KEYflag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DialogDealDataDetailBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        if (dealBean == null) return;
        binding.tvName.setText(TBTextUtils.getTextWithDefault(dealBean.getCodeName()));
        // Account, source and hedge text are set as they come, with no placeholder for empty
        // values.
        binding.tvAccount.setText(dealBean.getUserCode());
        // The side text and the offset text are joined directly, with no separator between them.
        binding.tvSide.setText(dealBean.getSideString() + dealBean.getComnoffsetString());
        binding.tvPrice.setText(TBTextUtils.double2String(dealBean.getPrice()));
        binding.tvVolume.setText(String.valueOf(dealBean.getVolume()));
        // The exchange timestamp is shown as month/day and time of day, with no year.
        binding.tvSrcTimestamp.setText(DateUtils.doLong2String(dealBean.getExchTimestamp(), "MM/dd HH:mm:ss"));
        // A null or empty order id shows the default_text string instead.
        binding.tvOrderId.setText(TextUtils.isEmpty(dealBean.getOrderId()) ? ResourceUtils.getString(R.string.default_text) : dealBean.getOrderId());
        binding.tvOrderDealId.setText(TBTextUtils.getTextWithDefault(dealBean.getFillId()));
        binding.tvOrderSource.setText(dealBean.getSource());
        binding.tvTjtb.setText(dealBean.getHedgeStr());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree. dealBean is kept for a later view.
        this.binding = null;
    }
}

/*
 * Read-only dialog that shows the fields of one TbQuantOrderBean, which is passed in through the
 * arguments Bundle. It fills the binding's text views once in onCreateView and keeps no state
 * afterward. It uses the framework android.app.DialogFragment with a transparent window
 * background.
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
import android.view.Window;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.DialogEntrustDataDetailBinding;
import com.garriro.tbapp.model.bean.TbQuantOrderBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.TBTextUtils;

public class EntrustDataDetailFragment extends DialogFragment {


    private Window window;

    private DialogEntrustDataDetailBinding binding;
    private TbQuantOrderBean orderBean;

    public EntrustDataDetailFragment() {
    }

    public static EntrustDataDetailFragment newListInstance(TbQuantOrderBean orderBean) {
        EntrustDataDetailFragment fragment = new EntrustDataDetailFragment();
        Bundle args = new Bundle();
        // The bean must be Parcelable to travel in the arguments, which lets the framework rebuild
        // the fragment with the same order.
        args.putParcelable("INTENT_KEYflag", orderBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderBean = getArguments().getParcelable("INTENT_KEYflag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent window background lets the layout's own background and shape show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DialogEntrustDataDetailBinding.inflate(inflater);

        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Without an order the view stays as inflated, with no fields filled.
        if(orderBean==null) return;
        binding.tvStatus.setText(orderBean.getStatusString());
        binding.tvSide.setText(orderBean.getSideString()+orderBean.getComnoffsetString());
        binding.tvPrice.setText(TBTextUtils.double2String(orderBean.getPrice()));
        binding.tvVolume.setText(String.valueOf(orderBean.getVolume()));
        // Formats the submit timestamp as month/day hour:minute:second.
        binding.tvSrcTimestamp.setText(DateUtils.doLong2String(orderBean.getSrcTimestamp(),"MM/dd HH:mm:ss"));
        // An empty or null order id shows the app's default placeholder string.
        binding.tvOrderId.setText(TextUtils.isEmpty(orderBean.getOrderId()) ? ResourceUtils.getString(R.string.default_text) : orderBean.getOrderId());
        binding.tvOrderSource.setText(orderBean.getSource());
        binding.tvStatusInfo.setText(TBTextUtils.getTextWithDefault(orderBean.getNote()));
        // Shown as filled/remaining: a volume of 10 with 3 filled shows "3/7".
        binding.tvYc.setText(orderBean.getFillVolume() +"/"+(orderBean.getVolume()-orderBean.getFillVolume()));
        binding.tvCjj.setText(TBTextUtils.double2String(orderBean.getFillAvgPrice()));
        binding.tvCjsz.setText(TBTextUtils.double2String(orderBean.getFillAmount()));
        binding.tvName.setText(TBTextUtils.getTextWithDefault(orderBean.getCodeName()));
        binding.tvAccount.setText(orderBean.getUserCode());
        binding.tvTjtb.setText(orderBean.getHedgeStr());
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops its references to destroyed views while the fragment instance
        // lives on.
        this.binding = null;
    }
}

/*
 * Shows the details of one order in a read-only dialog. newInstance stores the bean under
 * "object", onCreate reads it, and onCreateView inflates the layout, binds eleven text views and
 * calls initView to fill them from the bean.
 */
package com.garriro.tbapp.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.TbQuantOrderBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.TBTextUtils;

public class TbQuantEntrustDialogFragment extends DialogFragment {
    private TbQuantOrderBean mBody;
    /**
     * These are bound in onCreateView and written only by initView.
     */
    TextView tvPlanOrderId, tvPlanStatus, tvPlanCombOffset, tvPlanSide, tvTradeAccount, tvTradeName, tvPlanOrderPrice, tvPlanVolume, tvPlanSource, tvPlanStartTime, tvEntrustPriceType;

    public TbQuantEntrustDialogFragment() {}

    public static TbQuantEntrustDialogFragment newInstance(TbQuantOrderBean bean) {
        Bundle args = new Bundle();
        args.putParcelable("object", bean);
        TbQuantEntrustDialogFragment quantPlanDialogFragment = new TbQuantEntrustDialogFragment();
        quantPlanDialogFragment.setArguments(args);
        return quantPlanDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the bean stored by newInstance, so arguments must come from that factory.
        mBody = (TbQuantOrderBean)getArguments().getParcelable("object");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_tbquant_entrust_fragment, container, false);
        tvTradeAccount = (TextView) view.findViewById(R.id.tv_trade_account);
        tvTradeName = (TextView) view.findViewById(R.id.tv_trade_name);
        tvPlanOrderId = (TextView) view.findViewById(R.id.tv_plan_order_id);
        tvPlanStatus = (TextView) view.findViewById(R.id.tv_plan_status);
        tvPlanSide = (TextView) view.findViewById(R.id.tv_plan_side);
        tvPlanCombOffset = (TextView) view.findViewById(R.id.tv_plan_comb_offset);
        tvPlanVolume = (TextView) view.findViewById(R.id.tv_plan_volume);
        tvPlanSource = (TextView) view.findViewById(R.id.tv_plan_source);
        tvPlanOrderPrice = (TextView) view.findViewById(R.id.tv_plan_order_price);
        tvEntrustPriceType = (TextView) view.findViewById(R.id.tv_entrust_price_type);
        // The source timestamp is shown in the view whose id is tv_plan_insert_time.
        tvPlanStartTime = (TextView) view.findViewById(R.id.tv_plan_insert_time);
        initView();
        return view;
    }

    private void initView() {
        // A missing bean leaves the layout defaults in place.
        if (mBody == null) return;
        tvPlanCombOffset.setText(mBody.getComnoffsetString());
        tvPlanOrderId.setText(TBTextUtils.getTextWithDefault(mBody.getOrderId()));
        // The price is formatted through double2String, while the volume below is shown as its
        // plain string form.
        tvPlanOrderPrice.setText(TBTextUtils.double2String(mBody.getPrice()));
        tvPlanSide.setText(mBody.getSideString());
        tvPlanSource.setText(TBTextUtils.getTextNotNull(mBody.getSource()));
        // A zero source timestamp is shown as "-"; any other value is formatted with the given
        // pattern and passed unscaled.
        tvPlanStartTime.setText(mBody.getSrcTimestamp() == 0 ? "-" : DateUtils.doLong2String(mBody.getSrcTimestamp(), "yyyy-MM-dd HH:mm:ss"));
        tvPlanStatus.setText(mBody.getStatusString());
        tvPlanVolume.setText(String.valueOf(mBody.getVolume()));
        tvTradeAccount.setText(TBTextUtils.getTextNotNull(mBody.getUserCode()));
        // The price-type text falls back through getTextWithDefault, like the order id.
        tvEntrustPriceType.setText(TBTextUtils.getTextWithDefault(mBody.getPriceTypeStr()));
        tvTradeName.setText(mBody.getCodeExch());
    }
}

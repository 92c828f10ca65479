/*
 * Shows the details of one fill record in a read-only dialog. newInstance stores the bean under
 * "object", onCreate reads it back, and onCreateView inflates the layout, binds each text view and
 * calls initView to copy the bean's fields into them.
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
import com.garriro.tbapp.model.bean.TbQuantDealBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.TBTextUtils;

public class TbQuantDealDialogFragment extends DialogFragment {
    private TbQuantDealBean mBody;
    /**
     * These are bound in onCreateView and are valid only for the current view.
     */
    TextView tvPlanOrderId, tvPlanCombOffset, tvPlanSide, tvTradeAccount, tvTradeName, tvPlanOrderPrice, tvPlanVolume, tvPlanFinishTime;

    public TbQuantDealDialogFragment() {}

    public static TbQuantDealDialogFragment newInstance(TbQuantDealBean bean) {
        Bundle args = new Bundle();
        args.putParcelable("object", bean);
        TbQuantDealDialogFragment quantDealDialogFragment = new TbQuantDealDialogFragment();
        quantDealDialogFragment.setArguments(args);
        return quantDealDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one newInstance writes, and the fragment must be built through
        // that factory so that arguments exist.
        mBody = (TbQuantDealBean)getArguments().getParcelable("object");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_tbquant_deal_fragment, container, false);
        tvTradeAccount = (TextView) view.findViewById(R.id.tv_trade_account);
        tvTradeName = (TextView) view.findViewById(R.id.tv_trade_name);
        tvPlanOrderId = (TextView) view.findViewById(R.id.tv_plan_order_id);
        tvPlanSide = (TextView) view.findViewById(R.id.tv_plan_side);
        tvPlanCombOffset = (TextView) view.findViewById(R.id.tv_plan_comb_offset);
        tvPlanVolume = (TextView) view.findViewById(R.id.tv_plan_volume);
        tvPlanOrderPrice = (TextView) view.findViewById(R.id.tv_plan_order_price);
        tvPlanFinishTime = (TextView) view.findViewById(R.id.tv_plan_finish_time);
        initView();
        return view;
    }

    private void initView() {
        // With no bean, every text view keeps its layout default.
        if (mBody == null) return;
        tvPlanCombOffset.setText(mBody.getComnoffsetString());
        // The fill id goes through getTextWithDefault, while the user code below uses
        // getTextNotNull.
        tvPlanOrderId.setText(TBTextUtils.getTextWithDefault(mBody.getFillId()));
        tvPlanOrderPrice.setText(TBTextUtils.double2String(mBody.getPrice()));
        tvPlanSide.setText(mBody.getSideString());
        // The exchange timestamp is passed to DateUtils as-is, with no zero check and no scaling.
        tvPlanFinishTime.setText(DateUtils.doLong2String(mBody.getExchTimestamp(), "yyyy-MM-dd HH:mm:ss"));
        // The volume is shown as its plain string form, without the price formatter.
        tvPlanVolume.setText(String.valueOf(mBody.getVolume()));
        tvTradeAccount.setText(TBTextUtils.getTextNotNull(mBody.getUserCode()));
        tvTradeName.setText(mBody.getCodeExch());
    }
}

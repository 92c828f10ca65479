/*
 * Shows the details of one plan record in a read-only dialog. newInstance stores the bean under
 * "object", onCreate reads it, and onCreateView inflates the layout, binds thirteen text views and
 * calls initView. initView converts the plan's times from seconds and shows a dash for any time
 * that is zero.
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
import com.garriro.tbapp.model.bean.TbQuantPlanBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.TBTextUtils;

public class TbQuantPlanDialogFragment extends DialogFragment {
    private TbQuantPlanBean mBody;
    /**
     * These are bound in onCreateView; initView writes every one of them.
     */
    TextView tvPlanOrderId, tvPlanStatus, tvPlanCombOffset, tvPlanInsertTime, tvPlanSide, tvTradeAccount, tvTradeName, tvPlanOrderPrice, tvPlanVolume, tvPlanFilledVolume, tvPlanSource, tvPlanStartTime, tvPlanFinishTime;

    public TbQuantPlanDialogFragment() {}

    public static TbQuantPlanDialogFragment newInstance(TbQuantPlanBean bean) {
        Bundle args = new Bundle();
        args.putParcelable("object", bean);
        TbQuantPlanDialogFragment quantPlanDialogFragment = new TbQuantPlanDialogFragment();
        quantPlanDialogFragment.setArguments(args);
        return quantPlanDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one used in newInstance.
        mBody = (TbQuantPlanBean)getArguments().getParcelable("object");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_tbquant_plan_fragment, container, false);
        tvTradeAccount = (TextView) view.findViewById(R.id.tv_trade_account);
        tvTradeName = (TextView) view.findViewById(R.id.tv_trade_name);
        tvPlanOrderId = (TextView) view.findViewById(R.id.tv_plan_order_id);
        tvPlanStatus = (TextView) view.findViewById(R.id.tv_plan_status);
        tvPlanSide = (TextView) view.findViewById(R.id.tv_plan_side);
        tvPlanCombOffset = (TextView) view.findViewById(R.id.tv_plan_comb_offset);
        tvPlanVolume = (TextView) view.findViewById(R.id.tv_plan_volume);
        tvPlanFilledVolume = (TextView) view.findViewById(R.id.tv_plan_filled_volume);
        tvPlanSource = (TextView) view.findViewById(R.id.tv_plan_source);
        tvPlanOrderPrice = (TextView) view.findViewById(R.id.tv_plan_order_price);
        tvPlanInsertTime = (TextView) view.findViewById(R.id.tv_plan_insert_time);
        tvPlanStartTime = (TextView) view.findViewById(R.id.tv_plan_start_time);
        tvPlanFinishTime = (TextView) view.findViewById(R.id.tv_plan_finish_time);
        initView();
        return view;
    }

    private void initView() {
        // With no bean, all views keep their layout text.
        if (mBody == null) return;
        tvPlanCombOffset.setText(mBody.getComnoffsetString());
        // Filled volume and total volume are both shown as plain numbers.
        tvPlanFilledVolume.setText(String.valueOf(mBody.getFilledVolume()));
        // times are stored in seconds
        tvPlanFinishTime.setText(mBody.getFinishTime() == 0 ? "-" : DateUtils.doLong2String(mBody.getFinishTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        // Like the finish time, the insert time is multiplied by 1000 before formatting. For
        // example, 60 seconds becomes 60000; the L suffix keeps the product in long arithmetic. A
        // zero time becomes "-".
        tvPlanInsertTime.setText(mBody.getInsertTime() == 0 ? "-" : DateUtils.doLong2String(mBody.getInsertTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        tvPlanOrderId.setText(TBTextUtils.getTextWithDefault(mBody.getOrderId()));
        // The order price goes through double2String rather than String.valueOf.
        tvPlanOrderPrice.setText(TBTextUtils.double2String(mBody.getOrderPrice()));
        tvPlanSide.setText(mBody.getSideString());
        tvPlanSource.setText(TBTextUtils.getTextNotNull(mBody.getSource()));
        // The start time follows the same rule: zero shows "-", otherwise the seconds are scaled
        // by 1000 and formatted.
        tvPlanStartTime.setText(mBody.getStartTime() == 0 ? "-" : DateUtils.doLong2String(mBody.getStartTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        tvPlanStatus.setText(mBody.getStatusString());
        tvPlanVolume.setText(String.valueOf(mBody.getVolume()));
        tvTradeAccount.setText(TBTextUtils.getTextNotNull(mBody.getUserCode()));
        tvTradeName.setText(mBody.getCodeExch());
    }
}

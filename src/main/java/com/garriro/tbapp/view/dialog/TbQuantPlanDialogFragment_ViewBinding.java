/*
 * Looks up thirteen TextViews by id under the given root view and stores them in
 * TbQuantPlanDialogFragment's fields. unbind sets all thirteen back to null. Each lookup throws if
 * its id is absent or the view is not a TextView, so the layout must declare all of them. The
 * constructor is marked to run on the UI thread. unbind works exactly once and throws on any
 * repeat call.
 */
package com.garriro.tbapp.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class TbQuantPlanDialogFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. It is cleared in unbind, and that null value is what the repeat-call
     * check tests.
     */
    private TbQuantPlanDialogFragment target;

    @UiThread
    public TbQuantPlanDialogFragment_ViewBinding(TbQuantPlanDialogFragment target, View source) {
        this.target = target;

        target.tvTradeAccount = Utils.findRequiredViewAsType(source, R.id.tv_trade_account, "field 'tvTradeAccount'", TextView.class);
        target.tvTradeName = Utils.findRequiredViewAsType(source, R.id.tv_trade_name, "field 'tvTradeName'", TextView.class);
        target.tvPlanOrderId = Utils.findRequiredViewAsType(source, R.id.tv_plan_order_id, "field 'tvPlanOrderId'", TextView.class);
        target.tvPlanStatus = Utils.findRequiredViewAsType(source, R.id.tv_plan_status, "field 'tvPlanStatus'", TextView.class);
        target.tvPlanSide = Utils.findRequiredViewAsType(source, R.id.tv_plan_side, "field 'tvPlanSide'", TextView.class);
        target.tvPlanCombOffset = Utils.findRequiredViewAsType(source, R.id.tv_plan_comb_offset, "field 'tvPlanCombOffset'", TextView.class);
        target.tvPlanVolume = Utils.findRequiredViewAsType(source, R.id.tv_plan_volume, "field 'tvPlanVolume'", TextView.class);
        // Filled volume and the insert, start and finish times are bound here but not in the deal
        // or entrust bindings.
        target.tvPlanFilledVolume = Utils.findRequiredViewAsType(source, R.id.tv_plan_filled_volume, "field 'tvPlanFilledVolume'", TextView.class);
        target.tvPlanSource = Utils.findRequiredViewAsType(source, R.id.tv_plan_source, "field 'tvPlanSource'", TextView.class);
        target.tvPlanOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_plan_order_price, "field 'tvPlanOrderPrice'", TextView.class);
        target.tvPlanInsertTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_insert_time, "field 'tvPlanInsertTime'", TextView.class);
        target.tvPlanStartTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_start_time, "field 'tvPlanStartTime'", TextView.class);
        target.tvPlanFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_finish_time, "field 'tvPlanFinishTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TbQuantPlanDialogFragment target = this.target;
        // Guards against a double unbind by throwing IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its view references once its view is torn
        // down.
        target.tvTradeAccount = null;
        target.tvTradeName = null;
        target.tvPlanOrderId = null;
        target.tvPlanStatus = null;
        target.tvPlanSide = null;
        target.tvPlanCombOffset = null;
        target.tvPlanVolume = null;
        target.tvPlanFilledVolume = null;
        target.tvPlanSource = null;
        target.tvPlanOrderPrice = null;
        target.tvPlanInsertTime = null;
        target.tvPlanStartTime = null;
        target.tvPlanFinishTime = null;
    }
}

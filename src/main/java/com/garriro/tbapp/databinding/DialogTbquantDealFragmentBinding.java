/*
 * Binds the dialog_tbquant_deal_fragment layout, a LinearLayout root with nine TextViews, to final
 * fields. inflate creates the tree and passes it to bind. bind resolves the views by id in a fixed
 * order and stops with an exception at the first one it cannot find. When all nine are found, the
 * private constructor stores them, and getRoot gives back the root for display.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class DialogTbquantDealFragmentBinding implements ViewBinding {
    /**
     * This is the root that bind received. It is reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each TextView field below is non-null once an instance exists, because bind refuses to
     * construct one with any view missing.
     */
    @NonNull
    public final TextView tvPlanCombOffset;

    @NonNull
    public final TextView tvPlanFinishTime;

    @NonNull
    public final TextView tvPlanOrderId;

    @NonNull
    public final TextView tvPlanOrderPrice;

    @NonNull
    public final TextView tvPlanSide;

    @NonNull
    public final TextView tvPlanVolume;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTradeAccount;

    @NonNull
    public final TextView tvTradeName;

    /**
     * Reached only from bind. It copies the references without checking them again.
     */
    private DialogTbquantDealFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPlanCombOffset,
            @NonNull TextView tvPlanFinishTime, @NonNull TextView tvPlanOrderId, @NonNull TextView tvPlanOrderPrice,
            @NonNull TextView tvPlanSide, @NonNull TextView tvPlanVolume, @NonNull TextView tvTitle,
            @NonNull TextView tvTradeAccount, @NonNull TextView tvTradeName) {
        this.rootView = rootView;
        this.tvPlanCombOffset = tvPlanCombOffset;
        this.tvPlanFinishTime = tvPlanFinishTime;
        this.tvPlanOrderId = tvPlanOrderId;
        this.tvPlanOrderPrice = tvPlanOrderPrice;
        this.tvPlanSide = tvPlanSide;
        this.tvPlanVolume = tvPlanVolume;
        this.tvTitle = tvTitle;
        this.tvTradeAccount = tvTradeAccount;
        this.tvTradeName = tvTradeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the tree is built without a container and attached
     * to nothing.
     */
    @NonNull
    public static DialogTbquantDealFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTbquantDealFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout params here. Attaching is left to the next step, so the
        // inflated root itself is what gets bound.
        View root = inflater.inflate(R.layout.dialog_tbquant_deal_fragment, parent, false);
        // parent is used directly when attachToParent is true, so it must be non-null then.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTbquantDealFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every break leaves this block and lands on the throw code. id is assigned before each
        // lookup, so it names the view that failed.
        missingId: {
            // The nine lookups run in field order, and a null result skips all the lookups after
            // it.
            id = R.id.tv_plan_comb_offset;
            TextView tvPlanCombOffset = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanCombOffset == null) {
                break missingId;
            }

            id = R.id.tv_plan_finish_time;
            TextView tvPlanFinishTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanFinishTime == null) {
                break missingId;
            }

            id = R.id.tv_plan_order_id;
            TextView tvPlanOrderId = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanOrderId == null) {
                break missingId;
            }

            id = R.id.tv_plan_order_price;
            TextView tvPlanOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanOrderPrice == null) {
                break missingId;
            }

            id = R.id.tv_plan_side;
            TextView tvPlanSide = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanSide == null) {
                break missingId;
            }

            id = R.id.tv_plan_volume;
            TextView tvPlanVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanVolume == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_trade_account;
            TextView tvTradeAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeAccount == null) {
                break missingId;
            }

            id = R.id.tv_trade_name;
            TextView tvTradeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeName == null) {
                break missingId;
            }

            // All nine views were found, and the root is cast to LinearLayout to match the getRoot
            // type.
            return new DialogTbquantDealFragmentBinding((LinearLayout) rootView, tvPlanCombOffset, tvPlanFinishTime,
                    tvPlanOrderId, tvPlanOrderPrice, tvPlanSide, tvPlanVolume, tvTitle, tvTradeAccount, tvTradeName);
        }
        // For example, if the first six lookups succeed and tv_title is absent, id equals
        // R.id.tv_title. The message then ends with that resource's full name, which ends in
        // id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_tbquant_entrust_fragment layout to eleven final TextView fields under a
 * LinearLayout root. inflate builds the tree, optionally adds it to a parent, and hands the root
 * to bind. bind finds the views one by one by id, in the same order as the fields. It throws at
 * the first id it cannot resolve, and otherwise passes every reference to the private constructor.
 * Because of that sequence, any instance has all its fields set and non-null.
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

public final class DialogTbquantEntrustFragmentBinding implements ViewBinding {
    /**
     * This is the root passed to bind, cast to LinearLayout. It is returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each of the eleven TextView fields is set exactly once and is never null, because bind
     * refuses to construct an instance when any lookup fails.
     */
    @NonNull
    public final TextView tvEntrustPriceType;

    @NonNull
    public final TextView tvPlanCombOffset;

    @NonNull
    public final TextView tvPlanInsertTime;

    @NonNull
    public final TextView tvPlanOrderId;

    @NonNull
    public final TextView tvPlanOrderPrice;

    @NonNull
    public final TextView tvPlanSide;

    @NonNull
    public final TextView tvPlanSource;

    @NonNull
    public final TextView tvPlanStatus;

    @NonNull
    public final TextView tvPlanVolume;

    @NonNull
    public final TextView tvTradeAccount;

    @NonNull
    public final TextView tvTradeName;

    /**
     * The constructor is private, so bind is the only entry point. It stores exactly what bind
     * found.
     */
    private DialogTbquantEntrustFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEntrustPriceType,
            @NonNull TextView tvPlanCombOffset, @NonNull TextView tvPlanInsertTime, @NonNull TextView tvPlanOrderId,
            @NonNull TextView tvPlanOrderPrice, @NonNull TextView tvPlanSide, @NonNull TextView tvPlanSource,
            @NonNull TextView tvPlanStatus, @NonNull TextView tvPlanVolume, @NonNull TextView tvTradeAccount,
            @NonNull TextView tvTradeName) {
        this.rootView = rootView;
        this.tvEntrustPriceType = tvEntrustPriceType;
        this.tvPlanCombOffset = tvPlanCombOffset;
        this.tvPlanInsertTime = tvPlanInsertTime;
        this.tvPlanOrderId = tvPlanOrderId;
        this.tvPlanOrderPrice = tvPlanOrderPrice;
        this.tvPlanSide = tvPlanSide;
        this.tvPlanSource = tvPlanSource;
        this.tvPlanStatus = tvPlanStatus;
        this.tvPlanVolume = tvPlanVolume;
        this.tvTradeAccount = tvTradeAccount;
        this.tvTradeName = tvTradeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. The result is a detached tree whose
     * root has no container layout params.
     */
    @NonNull
    public static DialogTbquantEntrustFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTbquantEntrustFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent while passing false lets LayoutInflater size the root for that
        // container without attaching it. The attach is done by hand below.
        View root = inflater.inflate(R.layout.dialog_tbquant_entrust_fragment, parent, false);
        // This branch calls addView on parent, so callers that pass true must also pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTbquantEntrustFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The label gives all eleven checks a single exit to the error path after the block. id
        // keeps the last id tried, which is the missing one.
        missingId: {
            // The lookups follow field order, and the first missing view short-circuits the rest.
            id = R.id.tv_entrust_price_type;
            TextView tvEntrustPriceType = ViewBindings.findChildViewById(rootView, id);
            if (tvEntrustPriceType == null) {
                break missingId;
            }

            id = R.id.tv_plan_comb_offset;
            TextView tvPlanCombOffset = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanCombOffset == null) {
                break missingId;
            }

            id = R.id.tv_plan_insert_time;
            TextView tvPlanInsertTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanInsertTime == null) {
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

            id = R.id.tv_plan_source;
            TextView tvPlanSource = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanSource == null) {
                break missingId;
            }

            id = R.id.tv_plan_status;
            TextView tvPlanStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanStatus == null) {
                break missingId;
            }

            id = R.id.tv_plan_volume;
            TextView tvPlanVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanVolume == null) {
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

            // This line runs only after all eleven views were found. The cast fails unless the
            // layout's root element is a LinearLayout.
            return new DialogTbquantEntrustFragmentBinding((LinearLayout) rootView, tvEntrustPriceType,
                    tvPlanCombOffset, tvPlanInsertTime, tvPlanOrderId, tvPlanOrderPrice, tvPlanSide, tvPlanSource,
                    tvPlanStatus, tvPlanVolume, tvTradeAccount, tvTradeName);
        }
        // For example, suppose tv_entrust_price_type and tv_plan_comb_offset are present but
        // tv_plan_insert_time is not. The third check breaks with id set to
        // R.id.tv_plan_insert_time. The message then shows its full resource name, ending in
        // id/tv_plan_insert_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

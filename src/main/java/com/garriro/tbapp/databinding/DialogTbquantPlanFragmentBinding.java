/*
 * Binds the dialog_tbquant_plan_fragment layout, a LinearLayout holding thirteen TextViews, to one
 * typed holder. inflate creates the tree, adds it to a parent if asked, and sends the root to
 * bind. bind resolves the views by id in field order and stops with an exception naming the first
 * id it cannot find. When every lookup succeeds, bind builds the holder through the private
 * constructor, so each public field refers to a real view in that tree. getRoot returns the tree's
 * top for display.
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

public final class DialogTbquantPlanFragmentBinding implements ViewBinding {
    /**
     * This is the root given to bind. Callers obtain it through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The thirteen TextView fields below are all non-null in any instance, since bind only
     * constructs one after finding every view.
     */
    @NonNull
    public final TextView tvPlanCombOffset;

    @NonNull
    public final TextView tvPlanFilledVolume;

    @NonNull
    public final TextView tvPlanFinishTime;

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
    public final TextView tvPlanStartTime;

    @NonNull
    public final TextView tvPlanStatus;

    @NonNull
    public final TextView tvPlanVolume;

    @NonNull
    public final TextView tvTradeAccount;

    @NonNull
    public final TextView tvTradeName;

    /**
     * Kept private so that only bind, after its null checks, can create an instance. The
     * constructor does no checking of its own.
     */
    private DialogTbquantPlanFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPlanCombOffset,
            @NonNull TextView tvPlanFilledVolume, @NonNull TextView tvPlanFinishTime,
            @NonNull TextView tvPlanInsertTime, @NonNull TextView tvPlanOrderId, @NonNull TextView tvPlanOrderPrice,
            @NonNull TextView tvPlanSide, @NonNull TextView tvPlanSource, @NonNull TextView tvPlanStartTime,
            @NonNull TextView tvPlanStatus, @NonNull TextView tvPlanVolume, @NonNull TextView tvTradeAccount,
            @NonNull TextView tvTradeName) {
        this.rootView = rootView;
        this.tvPlanCombOffset = tvPlanCombOffset;
        this.tvPlanFilledVolume = tvPlanFilledVolume;
        this.tvPlanFinishTime = tvPlanFinishTime;
        this.tvPlanInsertTime = tvPlanInsertTime;
        this.tvPlanOrderId = tvPlanOrderId;
        this.tvPlanOrderPrice = tvPlanOrderPrice;
        this.tvPlanSide = tvPlanSide;
        this.tvPlanSource = tvPlanSource;
        this.tvPlanStartTime = tvPlanStartTime;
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
     * Short form with no parent and no attach, so the root's layout params are not derived from
     * any container.
     */
    @NonNull
    public static DialogTbquantPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTbquantPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only to generate layout params for the root. Attaching is deferred
        // so that root, rather than parent, is bound.
        View root = inflater.inflate(R.layout.dialog_tbquant_plan_fragment, parent, false);
        // With attachToParent true this dereferences parent, so a parent is required whenever
        // attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTbquantPlanFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks to the throw code right after this block. Because id is updated
        // before each lookup, it holds the id that was not found.
        missingId: {
            // The thirteen checks run in field order, and a missing view ends the search before
            // the later ones run.
            id = R.id.tv_plan_comb_offset;
            TextView tvPlanCombOffset = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanCombOffset == null) {
                break missingId;
            }

            id = R.id.tv_plan_filled_volume;
            TextView tvPlanFilledVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanFilledVolume == null) {
                break missingId;
            }

            id = R.id.tv_plan_finish_time;
            TextView tvPlanFinishTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanFinishTime == null) {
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

            id = R.id.tv_plan_start_time;
            TextView tvPlanStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanStartTime == null) {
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

            // Reached only when all thirteen lookups returned a view. The root must be a
            // LinearLayout for this cast to succeed.
            return new DialogTbquantPlanFragmentBinding((LinearLayout) rootView, tvPlanCombOffset, tvPlanFilledVolume,
                    tvPlanFinishTime, tvPlanInsertTime, tvPlanOrderId, tvPlanOrderPrice, tvPlanSide, tvPlanSource,
                    tvPlanStartTime, tvPlanStatus, tvPlanVolume, tvTradeAccount, tvTradeName);
        }
        // For example, if the first eight views exist but tv_plan_start_time does not, the ninth
        // check breaks with id equal to R.id.tv_plan_start_time. getResourceName gives the full
        // name ending in id/tv_plan_start_time, and concat appends it to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

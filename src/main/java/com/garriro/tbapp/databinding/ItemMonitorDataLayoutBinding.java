/*
 * Binds the item_monitor_data_layout view tree to typed fields so callers can reach each position
 * text view without their own lookups. Callers go through inflate, which always inflates detached,
 * optionally adds the root to the parent, and then passes the root to bind. bind resolves each
 * required child id in a fixed order and calls the private constructor only after every lookup has
 * succeeded, so a constructed binding never holds a null view. The root LinearLayout is also
 * stored as llView, so both names refer to one object. A layout that lacks an expected id fails in
 * bind with a NullPointerException that names the first missing id.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

/**
 * Instances are immutable holders: every field is final and set once, and the constructor is
 * private, so the static bind method is the only way to obtain one.
 */
public final class ItemMonitorDataLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it
     * is the same instance that bind also stores in llView.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not found by id: bind casts the root itself to LinearLayout and stores it here, so any
     * change made through llView also changes the root.
     */
    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final AutofitTextView tvAccountLongPos;

    @NonNull
    public final AutofitTextView tvAccountNetPos;

    @NonNull
    public final AutofitTextView tvAccountShortPos;

    @NonNull
    public final AutofitTextView tvActiveLongPos;

    @NonNull
    public final AutofitTextView tvActiveNetPos;

    @NonNull
    public final AutofitTextView tvActiveShortPos;

    @NonNull
    public final AutofitTextView tvAlgoLongPos;

    @NonNull
    public final AutofitTextView tvAlgoShortPos;

    @NonNull
    public final AutofitTextView tvIsMatchLongShort;

    @NonNull
    public final AutofitTextView tvIsMatchNetPos;

    @NonNull
    public final AutofitTextView tvIsMatchPosDif;

    @NonNull
    public final AutofitTextView tvLongPosDif;

    @NonNull
    public final AutofitTextView tvManualLongPos;

    @NonNull
    public final AutofitTextView tvManualNetPos;

    @NonNull
    public final AutofitTextView tvManualShortPos;

    @NonNull
    public final AutofitTextView tvNetLever;

    @NonNull
    public final AutofitTextView tvShortPosDif;

    @NonNull
    public final AutofitTextView tvSyncRuleDetail;

    @NonNull
    public final AutofitTextView tvSystemLongPos;

    @NonNull
    public final AutofitTextView tvSystemNetPos;

    @NonNull
    public final AutofitTextView tvSystemShortPos;

    @NonNull
    public final AutofitTextView tvTheoryPosDif;

    @NonNull
    public final AutofitTextView tvUnSendLongPos;

    @NonNull
    public final AutofitTextView tvUnSendNetPos;

    @NonNull
    public final AutofitTextView tvUnSendShortPos;

    /**
     * Parameters arrive in the same order that bind passes them. Because most of them share the
     * AutofitTextView type, swapping two arguments still compiles and wires the wrong view to a
     * field, so keep this list and the call in bind in step.
     */
    private ItemMonitorDataLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llView, @NonNull AutofitTextView tvAccountLongPos,
            @NonNull AutofitTextView tvAccountNetPos, @NonNull AutofitTextView tvAccountShortPos,
            @NonNull AutofitTextView tvActiveLongPos, @NonNull AutofitTextView tvActiveNetPos,
            @NonNull AutofitTextView tvActiveShortPos, @NonNull AutofitTextView tvAlgoLongPos,
            @NonNull AutofitTextView tvAlgoShortPos, @NonNull AutofitTextView tvIsMatchLongShort,
            @NonNull AutofitTextView tvIsMatchNetPos, @NonNull AutofitTextView tvIsMatchPosDif,
            @NonNull AutofitTextView tvLongPosDif, @NonNull AutofitTextView tvManualLongPos,
            @NonNull AutofitTextView tvManualNetPos, @NonNull AutofitTextView tvManualShortPos,
            @NonNull AutofitTextView tvNetLever, @NonNull AutofitTextView tvShortPosDif,
            @NonNull AutofitTextView tvSyncRuleDetail, @NonNull AutofitTextView tvSystemLongPos,
            @NonNull AutofitTextView tvSystemNetPos, @NonNull AutofitTextView tvSystemShortPos,
            @NonNull AutofitTextView tvTheoryPosDif, @NonNull AutofitTextView tvUnSendLongPos,
            @NonNull AutofitTextView tvUnSendNetPos, @NonNull AutofitTextView tvUnSendShortPos) {
        this.rootView = rootView;
        this.llView = llView;
        this.tvAccountLongPos = tvAccountLongPos;
        this.tvAccountNetPos = tvAccountNetPos;
        this.tvAccountShortPos = tvAccountShortPos;
        this.tvActiveLongPos = tvActiveLongPos;
        this.tvActiveNetPos = tvActiveNetPos;
        this.tvActiveShortPos = tvActiveShortPos;
        this.tvAlgoLongPos = tvAlgoLongPos;
        this.tvAlgoShortPos = tvAlgoShortPos;
        this.tvIsMatchLongShort = tvIsMatchLongShort;
        this.tvIsMatchNetPos = tvIsMatchNetPos;
        this.tvIsMatchPosDif = tvIsMatchPosDif;
        this.tvLongPosDif = tvLongPosDif;
        this.tvManualLongPos = tvManualLongPos;
        this.tvManualNetPos = tvManualNetPos;
        this.tvManualShortPos = tvManualShortPos;
        this.tvNetLever = tvNetLever;
        this.tvShortPosDif = tvShortPosDif;
        this.tvSyncRuleDetail = tvSyncRuleDetail;
        this.tvSystemLongPos = tvSystemLongPos;
        this.tvSystemNetPos = tvSystemNetPos;
        this.tvSystemShortPos = tvSystemShortPos;
        this.tvTheoryPosDif = tvTheoryPosDif;
        this.tvUnSendLongPos = tvUnSendLongPos;
        this.tvUnSendNetPos = tvUnSendNetPos;
        this.tvUnSendShortPos = tvUnSendShortPos;
    }

    /**
     * Returns the outermost LinearLayout of the inflated layout, the same object as llView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout attributes are not turned into
     * LayoutParams for any container; use the three-argument form when the target container is
     * known.
     */
    @NonNull
    public static ItemMonitorDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns a binding whose root is the layout root, even when attaching, because the inflater
     * is never asked to attach and would otherwise return the parent. When attachToParent is true,
     * parent must be non-null or addView throws.
     */
    @NonNull
    public static ItemMonitorDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams suited to the parent's
        // type while keeping the new tree detached.
        View root = inflater.inflate(R.layout.item_monitor_data_layout, parent, false);
        // Attaching happens before bind, so if bind then throws for a missing id, the root is
        // already a child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a root that is a LinearLayout, because the first statement casts it; any other root
     * type fails with a ClassCastException before any id is checked.
     */
    @NonNull
    public static ItemMonitorDataLayoutBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so after a break it holds exactly the id of the view
        // that was not found.
        int id;
        // The labeled block gives one exit for every failed lookup: on success the method returns
        // from inside it, and each break jumps past that return to the throw below.
        missingId: {
            LinearLayout llView = (LinearLayout) rootView;

            id = R.id.tv_account_long_pos;
            // ViewBindings.findChildViewById searches the root's descendants, not the root itself,
            // so an id placed on the root LinearLayout would not match here; with duplicate ids,
            // the first match in child order is bound.
            AutofitTextView tvAccountLongPos = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountLongPos == null) {
                break missingId;
            }

            id = R.id.tv_account_net_pos;
            AutofitTextView tvAccountNetPos = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNetPos == null) {
                break missingId;
            }

            id = R.id.tv_account_short_pos;
            AutofitTextView tvAccountShortPos = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountShortPos == null) {
                break missingId;
            }

            id = R.id.tv_active_long_pos;
            AutofitTextView tvActiveLongPos = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveLongPos == null) {
                break missingId;
            }

            id = R.id.tv_active_net_pos;
            AutofitTextView tvActiveNetPos = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveNetPos == null) {
                break missingId;
            }

            id = R.id.tv_active_short_pos;
            AutofitTextView tvActiveShortPos = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveShortPos == null) {
                break missingId;
            }

            id = R.id.tv_algo_long_pos;
            AutofitTextView tvAlgoLongPos = ViewBindings.findChildViewById(rootView, id);
            if (tvAlgoLongPos == null) {
                break missingId;
            }

            id = R.id.tv_algo_short_pos;
            AutofitTextView tvAlgoShortPos = ViewBindings.findChildViewById(rootView, id);
            if (tvAlgoShortPos == null) {
                break missingId;
            }

            id = R.id.tv_is_match_long_short;
            AutofitTextView tvIsMatchLongShort = ViewBindings.findChildViewById(rootView, id);
            if (tvIsMatchLongShort == null) {
                break missingId;
            }

            id = R.id.tv_is_match_net_pos;
            AutofitTextView tvIsMatchNetPos = ViewBindings.findChildViewById(rootView, id);
            if (tvIsMatchNetPos == null) {
                break missingId;
            }

            id = R.id.tv_is_match_pos_dif;
            AutofitTextView tvIsMatchPosDif = ViewBindings.findChildViewById(rootView, id);
            if (tvIsMatchPosDif == null) {
                break missingId;
            }

            id = R.id.tv_long_pos_dif;
            AutofitTextView tvLongPosDif = ViewBindings.findChildViewById(rootView, id);
            if (tvLongPosDif == null) {
                break missingId;
            }

            id = R.id.tv_manual_long_pos;
            AutofitTextView tvManualLongPos = ViewBindings.findChildViewById(rootView, id);
            if (tvManualLongPos == null) {
                break missingId;
            }

            id = R.id.tv_manual_net_pos;
            AutofitTextView tvManualNetPos = ViewBindings.findChildViewById(rootView, id);
            if (tvManualNetPos == null) {
                break missingId;
            }

            id = R.id.tv_manual_short_pos;
            AutofitTextView tvManualShortPos = ViewBindings.findChildViewById(rootView, id);
            if (tvManualShortPos == null) {
                break missingId;
            }

            id = R.id.tv_net_lever;
            AutofitTextView tvNetLever = ViewBindings.findChildViewById(rootView, id);
            if (tvNetLever == null) {
                break missingId;
            }

            id = R.id.tv_short_pos_dif;
            AutofitTextView tvShortPosDif = ViewBindings.findChildViewById(rootView, id);
            if (tvShortPosDif == null) {
                break missingId;
            }

            id = R.id.tv_sync_rule_detail;
            AutofitTextView tvSyncRuleDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvSyncRuleDetail == null) {
                break missingId;
            }

            id = R.id.tv_system_long_pos;
            AutofitTextView tvSystemLongPos = ViewBindings.findChildViewById(rootView, id);
            if (tvSystemLongPos == null) {
                break missingId;
            }

            id = R.id.tv_system_net_pos;
            AutofitTextView tvSystemNetPos = ViewBindings.findChildViewById(rootView, id);
            if (tvSystemNetPos == null) {
                break missingId;
            }

            id = R.id.tv_system_short_pos;
            AutofitTextView tvSystemShortPos = ViewBindings.findChildViewById(rootView, id);
            if (tvSystemShortPos == null) {
                break missingId;
            }

            id = R.id.tv_theory_pos_dif;
            AutofitTextView tvTheoryPosDif = ViewBindings.findChildViewById(rootView, id);
            if (tvTheoryPosDif == null) {
                break missingId;
            }

            id = R.id.tv_unSend_long_pos;
            AutofitTextView tvUnSendLongPos = ViewBindings.findChildViewById(rootView, id);
            if (tvUnSendLongPos == null) {
                break missingId;
            }

            id = R.id.tv_unSend_net_pos;
            AutofitTextView tvUnSendNetPos = ViewBindings.findChildViewById(rootView, id);
            if (tvUnSendNetPos == null) {
                break missingId;
            }

            id = R.id.tv_unSend_short_pos;
            AutofitTextView tvUnSendShortPos = ViewBindings.findChildViewById(rootView, id);
            if (tvUnSendShortPos == null) {
                break missingId;
            }

            // Reached only when no lookup broke out, so every argument is non-null here; the root
            // is cast again instead of reusing llView, which yields the same object.
            return new ItemMonitorDataLayoutBinding((LinearLayout) rootView, llView,
                    tvAccountLongPos, tvAccountNetPos, tvAccountShortPos, tvActiveLongPos,
                    tvActiveNetPos, tvActiveShortPos, tvAlgoLongPos, tvAlgoShortPos, tvIsMatchLongShort,
                    tvIsMatchNetPos, tvIsMatchPosDif, tvLongPosDif, tvManualLongPos, tvManualNetPos,
                    tvManualShortPos, tvNetLever, tvShortPosDif, tvSyncRuleDetail, tvSystemLongPos,
                    tvSystemNetPos, tvSystemShortPos, tvTheoryPosDif, tvUnSendLongPos, tvUnSendNetPos,
                    tvUnSendShortPos);
        }
        // Turns the numeric id into its full resource name, for example
        // "com.garriro.tbapp:id/tv_net_lever", for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets an exception and never a partial binding. Lookups run in declaration
        // order, so if both tv_net_lever and tv_sync_rule_detail were absent, the message would
        // name tv_net_lever because it is checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

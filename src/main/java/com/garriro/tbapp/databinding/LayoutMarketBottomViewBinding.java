/*
 * Connects the layout_market_bottom_view layout to typed references. inflate turns the layout
 * resource into a view tree, adds it to a parent only when asked, and hands the root to bind. bind
 * looks up each of eighteen required child views by id and passes them all to the private
 * constructor. The instance only holds those references, and getRoot returns the LinearLayout at
 * the top of the tree. A caller may also call bind directly on a view tree it already has, as long
 * as that tree has the same ids and a LinearLayout root.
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

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once.
 */
public final class LayoutMarketBottomViewBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind casts the given root to LinearLayout to fill it, so a root of
     * another type fails with ClassCastException before any instance exists.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a plain View, so callers get only View methods on it without a cast.
     */
    @NonNull
    public final View divDelete;

    @NonNull
    public final View divRemove;

    @NonNull
    public final LinearLayout llBatch;

    @NonNull
    public final LinearLayout llSingle;

    @NonNull
    public final TextView tvAddOrRemoveOptional;

    @NonNull
    public final TextView tvBatchAddOrRemove;

    @NonNull
    public final TextView tvBatchMove;

    @NonNull
    public final TextView tvBatchOrder;

    @NonNull
    public final TextView tvBatchSelectAll;

    @NonNull
    public final TextView tvHandicapDetail;

    @NonNull
    public final TextView tvKLine;

    @NonNull
    public final TextView tvMinuteLine;

    @NonNull
    public final TextView tvPatterRun;

    @NonNull
    public final TextView tvPlate;

    @NonNull
    public final TextView tvRemoveSelection;

    @NonNull
    public final TextView tvRemoveSingleSelection;

    @NonNull
    public final TextView tvSelectionMore;

    @NonNull
    public final TextView tvTrade;

    private LayoutMarketBottomViewBinding(@NonNull LinearLayout rootView,
            @NonNull View divDelete, @NonNull View divRemove, @NonNull LinearLayout llBatch,
            @NonNull LinearLayout llSingle, @NonNull TextView tvAddOrRemoveOptional,
            @NonNull TextView tvBatchAddOrRemove, @NonNull TextView tvBatchMove,
            @NonNull TextView tvBatchOrder, @NonNull TextView tvBatchSelectAll,
            @NonNull TextView tvHandicapDetail, @NonNull TextView tvKLine,
            @NonNull TextView tvMinuteLine, @NonNull TextView tvPatterRun, @NonNull TextView tvPlate,
            @NonNull TextView tvRemoveSelection, @NonNull TextView tvRemoveSingleSelection,
            @NonNull TextView tvSelectionMore, @NonNull TextView tvTrade) {
        this.rootView = rootView;
        this.divDelete = divDelete;
        this.divRemove = divRemove;
        this.llBatch = llBatch;
        this.llSingle = llSingle;
        this.tvAddOrRemoveOptional = tvAddOrRemoveOptional;
        this.tvBatchAddOrRemove = tvBatchAddOrRemove;
        this.tvBatchMove = tvBatchMove;
        this.tvBatchOrder = tvBatchOrder;
        this.tvBatchSelectAll = tvBatchSelectAll;
        this.tvHandicapDetail = tvHandicapDetail;
        this.tvKLine = tvKLine;
        this.tvMinuteLine = tvMinuteLine;
        this.tvPatterRun = tvPatterRun;
        this.tvPlate = tvPlate;
        this.tvRemoveSelection = tvRemoveSelection;
        this.tvRemoveSingleSelection = tvRemoveSingleSelection;
        this.tvSelectionMore = tvSelectionMore;
        this.tvTrade = tvTrade;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
     * on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is not attached and gets no layout params from a container, so the
     * caller must add getRoot() somewhere itself.
     */
    @NonNull
    public static LayoutMarketBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because addView is called on it below.
     */
    @NonNull
    public static LayoutMarketBottomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // from parent, while the adding is left to the next step.
        View root = inflater.inflate(R.layout.layout_market_bottom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if an id is missing, the view is already in the
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Looks the ids up in a fixed order and stops at the first one not found. The views found
     * before that point are dropped.
     */
    @NonNull
    public static LayoutMarketBottomViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        // A break leaves this block with id still holding the failed lookup's id and skips the
        // return. Example: if div_delete is found but div_remove is not, the second break runs and
        // the message names div_remove, even if later ids are missing too.
        missingId: {
            id = R.id.div_delete;
            // findChildViewById returns null when no view with this id is found under rootView.
            // Each null check below sends control to the throw.
            View divDelete = ViewBindings.findChildViewById(rootView, id);
            if (divDelete == null) {
                break missingId;
            }

            id = R.id.div_remove;
            View divRemove = ViewBindings.findChildViewById(rootView, id);
            if (divRemove == null) {
                break missingId;
            }

            id = R.id.ll_batch;
            // The generic result is cast at this assignment, so a view with this id of another
            // class throws ClassCastException here instead of reaching the missing-id report.
            LinearLayout llBatch = ViewBindings.findChildViewById(rootView, id);
            if (llBatch == null) {
                break missingId;
            }

            id = R.id.ll_single;
            LinearLayout llSingle = ViewBindings.findChildViewById(rootView, id);
            if (llSingle == null) {
                break missingId;
            }

            id = R.id.tv_add_or_remove_optional;
            TextView tvAddOrRemoveOptional = ViewBindings.findChildViewById(rootView, id);
            if (tvAddOrRemoveOptional == null) {
                break missingId;
            }

            id = R.id.tv_batch_add_or_remove;
            TextView tvBatchAddOrRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchAddOrRemove == null) {
                break missingId;
            }

            id = R.id.tv_batch_move;
            TextView tvBatchMove = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchMove == null) {
                break missingId;
            }

            id = R.id.tv_batch_order;
            TextView tvBatchOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchOrder == null) {
                break missingId;
            }

            id = R.id.tv_batch_select_all;
            TextView tvBatchSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchSelectAll == null) {
                break missingId;
            }

            id = R.id.tv_handicap_detail;
            TextView tvHandicapDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvHandicapDetail == null) {
                break missingId;
            }

            id = R.id.tv_K_line;
            TextView tvKLine = ViewBindings.findChildViewById(rootView, id);
            if (tvKLine == null) {
                break missingId;
            }

            id = R.id.tv_minute_line;
            TextView tvMinuteLine = ViewBindings.findChildViewById(rootView, id);
            if (tvMinuteLine == null) {
                break missingId;
            }

            id = R.id.tv_patter_run;
            TextView tvPatterRun = ViewBindings.findChildViewById(rootView, id);
            if (tvPatterRun == null) {
                break missingId;
            }

            id = R.id.tv_plate;
            TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
            if (tvPlate == null) {
                break missingId;
            }

            id = R.id.tv_remove_selection;
            TextView tvRemoveSelection = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveSelection == null) {
                break missingId;
            }

            id = R.id.tv_remove_single_selection;
            TextView tvRemoveSingleSelection = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveSingleSelection == null) {
                break missingId;
            }

            id = R.id.tv_selection_more;
            TextView tvSelectionMore = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectionMore == null) {
                break missingId;
            }

            id = R.id.tv_trade;
            TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
            if (tvTrade == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed. The argument order must match the
            // constructor's, since most parameters share the TextView type and a swap would still
            // compile.
            return new LayoutMarketBottomViewBinding((LinearLayout) rootView, divDelete, divRemove,
                    llBatch, llSingle, tvAddOrRemoveOptional, tvBatchAddOrRemove, tvBatchMove,
                    tvBatchOrder, tvBatchSelectAll, tvHandicapDetail, tvKLine, tvMinuteLine,
                    tvPatterRun, tvPlate, tvRemoveSelection, tvRemoveSingleSelection,
                    tvSelectionMore, tvTrade);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form, e.g. a name ending in id/tv_trade when only the last lookup
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, so callers that catch by type must catch
        // that.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

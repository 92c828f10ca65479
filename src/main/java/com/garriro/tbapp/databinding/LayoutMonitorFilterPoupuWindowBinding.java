/*
 * Ties the layout_monitor_filter_poupu_window layout to five typed child references under a
 * LinearLayout root: three TBMaxHeightRecyclerView lists and two TextViews. inflate creates the
 * tree from the resource, adds it to the parent only when asked, and passes the root to bind. bind
 * resolves every id in turn, and only when all five exist does it build the instance through the
 * private constructor. The first absent id ends the lookups and is named in a
 * NullPointerException.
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
import com.garriro.tbapp.widget.TBMaxHeightRecyclerView;

public final class LayoutMonitorFilterPoupuWindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TBMaxHeightRecyclerView rvAccount;

    @NonNull
    public final TBMaxHeightRecyclerView rvContract;

    @NonNull
    public final TBMaxHeightRecyclerView rvType;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Only bind calls this, after every reference has passed its null check.
     */
    private LayoutMonitorFilterPoupuWindowBinding(@NonNull LinearLayout rootView,
            @NonNull TBMaxHeightRecyclerView rvAccount, @NonNull TBMaxHeightRecyclerView rvContract,
            @NonNull TBMaxHeightRecyclerView rvType, @NonNull TextView tvReset,
            @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.rvAccount = rvAccount;
        this.rvContract = rvContract;
        this.rvType = rvType;
        this.tvReset = tvReset;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMonitorFilterPoupuWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMonitorFilterPoupuWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent.
        // addView then attaches it, and a null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.layout_monitor_filter_poupu_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMonitorFilterPoupuWindowBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        // Example: if rv_account and rv_contract resolve but rv_type does not, id is left as
        // R.id.rv_type and the break skips the return, so the message names rv_type. tv_reset and
        // tv_submit are never looked up.
        missingId: {
            id = R.id.rv_account;
            // The three lists share one type and differ only by id. A view of another class under
            // one of these ids fails with ClassCastException at the assignment.
            TBMaxHeightRecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
            if (rvAccount == null) {
                break missingId;
            }

            id = R.id.rv_contract;
            TBMaxHeightRecyclerView rvContract = ViewBindings.findChildViewById(rootView, id);
            if (rvContract == null) {
                break missingId;
            }

            id = R.id.rv_type;
            TBMaxHeightRecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
            if (rvType == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The parameter order is rvAccount, rvContract, rvType. Swapping these same-typed
            // arguments would compile and mix up the fields.
            return new LayoutMonitorFilterPoupuWindowBinding((LinearLayout) rootView, rvAccount,
                    rvContract, rvType, tvReset, tvSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

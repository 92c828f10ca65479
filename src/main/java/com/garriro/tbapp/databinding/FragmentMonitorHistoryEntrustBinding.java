/*
 * Binds the fragment_monitor_history_entrust layout, whose root is a LinearLayout, to ten typed
 * child fields, three of them RecyclerViews. The inflate overloads inflate the layout and forward
 * its root to bind, the single place where the private constructor is called. bind walks the ids
 * in a fixed order and returns only once all ten are found. Any missing id instead ends in an
 * exception that names it.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.HorizontalScrollView;

public final class FragmentMonitorHistoryEntrustBinding implements ViewBinding {
    /**
     * Root of the hierarchy, exposed through getRoot and never through a public field.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as plain View, so its lookup checks presence only.
     */
    @NonNull
    public final View div;

    @NonNull
    public final LinearLayout llAccountView;

    @NonNull
    public final RelativeLayout rlContract;

    @NonNull
    public final RelativeLayout rlGroupName;

    @NonNull
    public final RecyclerView rvAccount;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final RecyclerView rvName;

    @NonNull
    public final HorizontalScrollView scrollviewH;

    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final TextView tvContractName;

    private FragmentMonitorHistoryEntrustBinding(@NonNull LinearLayout rootView, @NonNull View div,
            @NonNull LinearLayout llAccountView, @NonNull RelativeLayout rlContract,
            @NonNull RelativeLayout rlGroupName, @NonNull RecyclerView rvAccount,
            @NonNull RecyclerView rvData, @NonNull RecyclerView rvName,
            @NonNull HorizontalScrollView scrollviewH, @NonNull TextView tvAccountName,
            @NonNull TextView tvContractName) {
        this.rootView = rootView;
        this.div = div;
        this.llAccountView = llAccountView;
        this.rlContract = rlContract;
        this.rlGroupName = rlGroupName;
        this.rvAccount = rvAccount;
        this.rvData = rvData;
        this.rvName = rvName;
        this.scrollviewH = scrollviewH;
        this.tvAccountName = tvAccountName;
        this.tvContractName = tvContractName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMonitorHistoryEntrustBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params; placing it is up to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMonitorHistoryEntrustBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with false so the parent affects only layout params. The root is then
        // added once through addView when attachToParent is true, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_monitor_history_entrust, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMonitorHistoryEntrustBinding bind(@NonNull View rootView) {
        // Declared before the label so its last value reaches the error path after a break.
        int id;
        // Ten lookups run in sequence and stop at the first null. For example, a layout lacking
        // rv_account, rv_data and rv_name reports only rv_account, since it comes first in this
        // order.
        missingId: {
            id = R.id.div;
            View div = ViewBindings.findChildViewById(rootView, id);
            if (div == null) {
                break missingId;
            }

            id = R.id.ll_account_view;
            LinearLayout llAccountView = ViewBindings.findChildViewById(rootView, id);
            if (llAccountView == null) {
                break missingId;
            }

            id = R.id.rl_contract;
            RelativeLayout rlContract = ViewBindings.findChildViewById(rootView, id);
            if (rlContract == null) {
                break missingId;
            }

            id = R.id.rl_group_name;
            RelativeLayout rlGroupName = ViewBindings.findChildViewById(rootView, id);
            if (rlGroupName == null) {
                break missingId;
            }

            // This lookup, together with ll_account_view, has no counterpart in the deal detail
            // binding, whose fields are otherwise the same.
            id = R.id.rv_account;
            RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
            if (rvAccount == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.rv_name;
            RecyclerView rvName = ViewBindings.findChildViewById(rootView, id);
            if (rvName == null) {
                break missingId;
            }

            id = R.id.scrollview_h;
            HorizontalScrollView scrollviewH = ViewBindings.findChildViewById(rootView, id);
            if (scrollviewH == null) {
                break missingId;
            }

            id = R.id.tv_account_name;
            TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }

            id = R.id.tv_contract_name;
            TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
            if (tvContractName == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. A different root type throws a
            // ClassCastException here, after all ten lookups have already passed.
            return new FragmentMonitorHistoryEntrustBinding((LinearLayout) rootView, div,
                    llAccountView, rlContract, rlGroupName, rvAccount, rvData, rvName, scrollviewH,
                    tvAccountName, tvContractName);
        }
        // Looks up the resource name, for example "com.garriro.tbapp:id/rv_account", so the
        // exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the missing view, so a mismatch between this binding and its layout
        // file shows up at the first bind call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

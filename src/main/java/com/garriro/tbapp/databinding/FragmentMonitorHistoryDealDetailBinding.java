/*
 * Binds the fragment_monitor_history_deal_detail layout, whose root is a LinearLayout, to eight
 * typed child fields. Either inflate overload inflates the layout and passes its root to bind, and
 * bind can also wrap a view inflated elsewhere. bind resolves every id before it calls the private
 * constructor. The result is that a binding either comes back complete or bind throws naming the
 * first missing view.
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

public final class FragmentMonitorHistoryDealDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any widget at the div id is accepted.
     */
    @NonNull
    public final View div;

    @NonNull
    public final RelativeLayout rlContract;

    @NonNull
    public final RelativeLayout rlGroupName;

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

    private FragmentMonitorHistoryDealDetailBinding(@NonNull LinearLayout rootView,
            @NonNull View div, @NonNull RelativeLayout rlContract,
            @NonNull RelativeLayout rlGroupName, @NonNull RecyclerView rvData,
            @NonNull RecyclerView rvName, @NonNull HorizontalScrollView scrollviewH,
            @NonNull TextView tvAccountName, @NonNull TextView tvContractName) {
        this.rootView = rootView;
        this.div = div;
        this.rlContract = rlContract;
        this.rlGroupName = rlGroupName;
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
    public static FragmentMonitorHistoryDealDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout params, which the caller must add to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMonitorHistoryDealDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent argument gives layout params only, and attaching happens below so the view is
        // added exactly once. A true attach flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_monitor_history_deal_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMonitorHistoryDealDetailBinding bind(@NonNull View rootView) {
        // Lives outside the block so the id of the failed lookup survives the break.
        int id;
        // Checks run from div through tv_contract_name, and the first null ends them. With
        // rl_contract and tv_account_name both missing, the error names rl_contract.
        missingId: {
            id = R.id.div;
            View div = ViewBindings.findChildViewById(rootView, id);
            if (div == null) {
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

            // The root must be a LinearLayout for this cast to succeed. A view from a layout with
            // another root type and the same child ids fails here.
            return new FragmentMonitorHistoryDealDetailBinding((LinearLayout) rootView, div,
                    rlContract, rlGroupName, rvData, rvName, scrollviewH, tvAccountName,
                    tvContractName);
        }
        // Converts the id into its resource name, for example
        // "com.garriro.tbapp:id/tv_account_name".
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only after a break, so the exception always names the one id that stopped the
        // lookups.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_monitor_history_child_position layout, whose root is a LinearLayout, to
 * eleven typed child fields. The inflate overloads create the view hierarchy and pass its root to
 * bind, which is the only path that calls the private constructor. bind checks the ids one after
 * another and returns only when all eleven were found. This makes every public field non-null for
 * the life of the binding, and a layout lacking any one of them makes bind throw instead.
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

public final class FragmentMonitorHistoryChildPositionBinding implements ViewBinding {
    /**
     * Root returned by getRoot. It is the same object passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llPositionTitle;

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
    public final TextView tvAccount;

    @NonNull
    public final TextView tvContractName;

    @NonNull
    public final TextView tvType;

    /**
     * Declared as plain View, so the view at this id can be of any type and still satisfy the
     * binding.
     */
    @NonNull
    public final View viewDiv1;

    @NonNull
    public final View viewDiv2;

    private FragmentMonitorHistoryChildPositionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llPositionTitle, @NonNull RelativeLayout rlContract,
            @NonNull RelativeLayout rlGroupName, @NonNull RecyclerView rvData,
            @NonNull RecyclerView rvName, @NonNull HorizontalScrollView scrollviewH,
            @NonNull TextView tvAccount, @NonNull TextView tvContractName, @NonNull TextView tvType,
            @NonNull View viewDiv1, @NonNull View viewDiv2) {
        this.rootView = rootView;
        this.llPositionTitle = llPositionTitle;
        this.rlContract = rlContract;
        this.rlGroupName = rlGroupName;
        this.rvData = rvData;
        this.rvName = rvName;
        this.scrollviewH = scrollviewH;
        this.tvAccount = tvAccount;
        this.tvContractName = tvContractName;
        this.tvType = tvType;
        this.viewDiv1 = viewDiv1;
        this.viewDiv2 = viewDiv2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMonitorHistoryChildPositionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the caller to place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMonitorHistoryChildPositionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that a single addView call, made only when attachToParent
        // is true, adds the root. A true flag with a null parent cannot be attached.
        View root = inflater.inflate(R.layout.fragment_monitor_history_child_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMonitorHistoryChildPositionBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, and it lives past the labeled block so the error
        // path can name the failure.
        int id;
        // Eleven lookups in fixed order, each breaking out on null. The reported id is the
        // earliest failure: a layout missing tv_type and view_div1 reports tv_type, because
        // tv_type is checked before view_div1.
        missingId: {
            id = R.id.ll_position_title;
            LinearLayout llPositionTitle = ViewBindings.findChildViewById(rootView, id);
            if (llPositionTitle == null) {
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

            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_contract_name;
            TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
            if (tvContractName == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The two dividers are looked up as plain View, so only their presence is checked, not
            // their widget type.
            id = R.id.view_div1;
            View viewDiv1 = ViewBindings.findChildViewById(rootView, id);
            if (viewDiv1 == null) {
                break missingId;
            }

            id = R.id.view_div2;
            View viewDiv2 = ViewBindings.findChildViewById(rootView, id);
            if (viewDiv2 == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root. If the view comes from a layout with another
            // root type, bind throws a ClassCastException even when all eleven children resolved.
            return new FragmentMonitorHistoryChildPositionBinding((LinearLayout) rootView,
                    llPositionTitle, rlContract, rlGroupName, rvData, rvName, scrollviewH,
                    tvAccount, tvContractName, tvType, viewDiv1, viewDiv2);
        }
        // Turns the numeric id into a name such as "com.garriro.tbapp:id/view_div2" for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message uses the name resolved above. An id found in no resource table would make
        // getResourceName throw its own exception first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

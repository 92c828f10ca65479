/*
 * Binds the fragment_monitor_history_child_account layout, whose root is a RelativeLayout, to
 * seven typed child fields. Both inflate overloads end in bind, and bind can also be called
 * directly on an already inflated view. bind looks up each id in a fixed order and builds the
 * binding only when every lookup succeeds. Otherwise it throws, naming the first id it could not
 * find.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentMonitorHistoryChildAccountBinding implements ViewBinding {
    /**
     * Root view of the layout, typed as RelativeLayout to match the cast in bind and the return
     * type of getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgCheckAll;

    @NonNull
    public final LinearLayout llAccountTitle;

    @NonNull
    public final RelativeLayout rlGroupName;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final RecyclerView rvName;

    @NonNull
    public final HorizontalScrollView scrollviewH;

    @NonNull
    public final TextView tvContractName;

    private FragmentMonitorHistoryChildAccountBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgCheckAll, @NonNull LinearLayout llAccountTitle,
            @NonNull RelativeLayout rlGroupName, @NonNull RecyclerView rvData,
            @NonNull RecyclerView rvName, @NonNull HorizontalScrollView scrollviewH,
            @NonNull TextView tvContractName) {
        this.rootView = rootView;
        this.imgCheckAll = imgCheckAll;
        this.llAccountTitle = llAccountTitle;
        this.rlGroupName = rlGroupName;
        this.rvData = rvData;
        this.rvName = rvName;
        this.scrollviewH = scrollviewH;
        this.tvContractName = tvContractName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMonitorHistoryChildAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: the result is detached and carries no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMonitorHistoryChildAccountBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params, and the attach flag is always false. The
        // attaching is done by addView below, and only when the caller asks for it, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_monitor_history_child_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMonitorHistoryChildAccountBinding bind(@NonNull View rootView) {
        // Kept outside the block so the catch path after it can read which lookup failed.
        int id;
        // The lookup order decides which view the error names. If both ll_account_title and
        // tv_contract_name are absent, only ll_account_title is reported, since the check stops at
        // the first null.
        missingId: {
            id = R.id.img_check_all;
            ImageView imgCheckAll = ViewBindings.findChildViewById(rootView, id);
            if (imgCheckAll == null) {
                break missingId;
            }

            id = R.id.ll_account_title;
            LinearLayout llAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (llAccountTitle == null) {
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

            id = R.id.tv_contract_name;
            // Typed as a plain TextView in this layout, while the category binding uses
            // AutofitTextView for the same id name.
            TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
            if (tvContractName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout. Binding a view whose root is another type fails
            // on this cast even when every child was found.
            return new FragmentMonitorHistoryChildAccountBinding((RelativeLayout) rootView,
                    imgCheckAll, llAccountTitle, rlGroupName, rvData, rvName, scrollviewH,
                    tvContractName);
        }
        // Reports the resource name, for example "com.garriro.tbapp:id/tv_contract_name",
        // rather than the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        // Runs only after a break, with id set to the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

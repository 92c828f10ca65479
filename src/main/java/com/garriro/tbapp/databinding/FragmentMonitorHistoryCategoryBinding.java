/*
 * Binds the views of the fragment_monitor_history_category layout to typed fields, so callers
 * reach them without their own findViewById calls. A caller gets an instance from either inflate
 * overload, which inflates the layout and hands its root to bind, or calls bind directly on a view
 * already inflated from this layout. bind resolves all eight child ids before it builds the
 * object. An instance therefore holds every field filled in, and bind throws rather than return a
 * binding with some views missing.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.HorizontalScrollView;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class FragmentMonitorHistoryCategoryBinding implements ViewBinding {
    /**
     * The layout's root, handed out only through getRoot, so callers add or attach this view
     * rather than any child field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCheckAll;

    @NonNull
    public final LinearLayout llCategoryTitle;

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
    public final AutofitTextView tvContractName;

    private FragmentMonitorHistoryCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgCheckAll, @NonNull LinearLayout llCategoryTitle,
            @NonNull RelativeLayout rlContract, @NonNull RelativeLayout rlGroupName,
            @NonNull RecyclerView rvData, @NonNull RecyclerView rvName,
            @NonNull HorizontalScrollView scrollviewH, @NonNull AutofitTextView tvContractName) {
        this.rootView = rootView;
        this.imgCheckAll = imgCheckAll;
        this.llCategoryTitle = llCategoryTitle;
        this.rlContract = rlContract;
        this.rlGroupName = rlGroupName;
        this.rvData = rvData;
        this.rvName = rvName;
        this.scrollviewH = scrollviewH;
        this.tvContractName = tvContractName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMonitorHistoryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a container and
        // is not attached anywhere until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMonitorHistoryCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, so the parent only supplies layout params and addView below
        // attaches the view exactly once. Setting attachToParent to true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_monitor_history_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMonitorHistoryCategoryBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Lookups run in the order written and the first null breaks out, so only that one id is
        // reported even when several are missing. For example, with rv_data and rv_name both
        // absent, the message names rv_data, because it is checked first.
        missingId: {
            id = R.id.img_check_all;
            ImageView imgCheckAll = ViewBindings.findChildViewById(rootView, id);
            if (imgCheckAll == null) {
                break missingId;
            }

            id = R.id.ll_category_title;
            LinearLayout llCategoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (llCategoryTitle == null) {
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

            id = R.id.tv_contract_name;
            AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
            if (tvContractName == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout. A view from another layout
            // that happens to contain the same child ids fails here with a ClassCastException.
            return new FragmentMonitorHistoryCategoryBinding((LinearLayout) rootView, imgCheckAll,
                    llCategoryTitle, rlContract, rlGroupName, rvData, rvName, scrollviewH,
                    tvContractName);
        }
        // Converts the int id to its full resource name, such as
        // "com.garriro.tbapp:id/rv_data", so the error names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so id is always the first id that failed. The exception
        // replaces a null return, which keeps the non-null promise on every field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

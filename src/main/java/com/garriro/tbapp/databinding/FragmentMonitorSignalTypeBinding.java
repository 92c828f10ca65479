/*
 * Gives typed access to the LinearLayout root of fragment_monitor_signal_type and seven views
 * beneath it. Six of the child ids match the ones used by the group binding: rl_contract,
 * rl_group_name, rv_data, rv_group_name, scrollview_h and tv_account_name. Only the title
 * container differs, ll_type_title in place of ll_group_title. inflate creates the tree and calls
 * bind, which resolves the seven ids in a fixed order and either returns a fully populated binding
 * or throws for the first id it cannot find.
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

public final class FragmentMonitorSignalTypeBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The one view whose id separates this layout's lookups from the group layout's.
     */
    @NonNull
    public final LinearLayout llTypeTitle;

    @NonNull
    public final RelativeLayout rlContract;

    @NonNull
    public final RelativeLayout rlGroupName;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final RecyclerView rvGroupName;

    /**
     * The app's HorizontalScrollView from its own widget package; the scroll_h view in the layout
     * must be that class for the typed assignment in bind to succeed.
     */
    @NonNull
    public final HorizontalScrollView scrollviewH;

    @NonNull
    public final TextView tvAccountName;

    /**
     * Private constructor; bind is the only caller and passes only non-null views.
     */
    private FragmentMonitorSignalTypeBinding(@NonNull LinearLayout rootView,
                                             @NonNull LinearLayout llTypeTitle,
                                             @NonNull RelativeLayout rlContract,
                                             @NonNull RelativeLayout rlGroupName,
                                             @NonNull RecyclerView rvData,
                                             @NonNull RecyclerView rvGroupName,
                                             @NonNull HorizontalScrollView scrollviewH,
                                             @NonNull TextView tvAccountName) {
        this.rootView = rootView;
        this.llTypeTitle = llTypeTitle;
        this.rlContract = rlContract;
        this.rlGroupName = rlGroupName;
        this.rvData = rvData;
        this.rvGroupName = rvGroupName;
        this.scrollviewH = scrollviewH;
        this.tvAccountName = tvAccountName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMonitorSignalTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached root: with no parent, the root's layout_* attributes are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMonitorSignalTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs;
        // parent, if given, only shapes the layout params.
        View root = inflater.inflate(R.layout.fragment_monitor_signal_type, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMonitorSignalTypeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each id is stored before its lookup, so on a break id names the failing view; e.g. if
        // ll_type_title is absent, the very first check breaks and none of the other six ids is
        // searched.
        missingId:
        {
            id = R.id.ll_type_title;
            // findChildViewById scans descendants of rootView and returns null on no match, which
            // is the only signal checked here.
            LinearLayout llTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTypeTitle == null) {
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

            id = R.id.rv_group_name;
            RecyclerView rvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (rvGroupName == null) {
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

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new FragmentMonitorSignalTypeBinding((LinearLayout) rootView, llTypeTitle,
                    rlContract, rlGroupName, rvData, rvGroupName, scrollviewH, tvAccountName);
        }
        // Converts the failing numeric id into its package:id/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives callers typed references to the LinearLayout root of fragment_monitor_signal_group and
 * seven views found under it, so they can read fields instead of looking up ids again. Both
 * inflate overloads end in bind. bind looks up each id under the root in a fixed order and builds
 * an instance only when all seven are found; otherwise it throws, naming the first id it could not
 * find. The constructor is private, so instances come only from inflate or bind, and the final
 * fields stay tied to the view tree they were found in.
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

/**
 * 信号-组合
 */
public final class FragmentMonitorSignalGroupBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
     * as a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llGroupTitle;

    @NonNull
    public final RelativeLayout rlContract;

    @NonNull
    public final RelativeLayout rlGroupName;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final RecyclerView rvGroupName;

    /**
     * This is the app's own HorizontalScrollView from its widget package, not the android.widget
     * class of the same name, so the view declared under scrollview_h must be that class or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final HorizontalScrollView scrollviewH;

    @NonNull
    public final TextView tvAccountName;

    /**
     * Private so that the only caller is bind, which has already checked that none of the seven
     * views is null.
     */
    private FragmentMonitorSignalGroupBinding(@NonNull LinearLayout rootView,
                                              @NonNull LinearLayout llGroupTitle,
                                              @NonNull RelativeLayout rlContract,
                                              @NonNull RelativeLayout rlGroupName,
                                              @NonNull RecyclerView rvData,
                                              @NonNull RecyclerView rvGroupName,
                                              @NonNull HorizontalScrollView scrollviewH,
                                              @NonNull TextView tvAccountName) {
        this.rootView = rootView;
        this.llGroupTitle = llGroupTitle;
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
    public static FragmentMonitorSignalGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
        // layout_* attributes take effect only once some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMonitorSignalGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // parent is passed only so layout params can be resolved; attachToRoot is false here so
        // the call returns the layout's own root rather than parent, which is the view bind must
        // receive.
        View root = inflater.inflate(R.layout.fragment_monitor_signal_group, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMonitorSignalGroupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block sends any failed lookup straight to the error path while id still
        // holds the id that failed; e.g. if rv_data is absent, the first three lookups succeed, id
        // equals R.id.rv_data at the break, and the later lookups are skipped.
        missingId:
        {
            id = R.id.ll_group_title;
            // findChildViewById searches below rootView only, never rootView itself, and yields
            // null when no descendant matches or rootView is not a ViewGroup.
            LinearLayout llGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (llGroupTitle == null) {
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

            // The cast assumes the layout root is a LinearLayout; passing any other view type that
            // happens to contain these ids ends in ClassCastException here.
            return new FragmentMonitorSignalGroupBinding((LinearLayout) rootView, llGroupTitle,
                    rlContract, rlGroupName, rvData, rvGroupName, scrollviewH, tvAccountName);
        }
        // getResourceName turns the numeric id into a package:id/entry string, so the message
        // names the view, e.g. ending in id/tv_account_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

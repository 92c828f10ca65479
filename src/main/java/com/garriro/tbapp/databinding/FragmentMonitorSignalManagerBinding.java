/*
 * Pairs the LinearLayout root of fragment_monitor_signal_manager with its tab indicator and
 * ViewPager. inflate builds the tree and hands it to bind, which resolves tab_indicator and then
 * view_pager and throws if either is missing. Once an instance exists, both child fields are final
 * and non-null; linking the indicator to the pager is left to callers.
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
import androidx.viewpager.widget.ViewPager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.ViewPagerTabIndicator;

/**
 * 信号管理
 */
public final class FragmentMonitorSignalManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * An app widget class; whatever view the layout declares under tab_indicator is assigned to
     * this type in bind, so the layout must use this class for that id.
     */
    @NonNull
    public final ViewPagerTabIndicator tabIndicator;

    @NonNull
    public final ViewPager viewPager;

    private FragmentMonitorSignalManagerBinding(@NonNull LinearLayout rootView,
                                                @NonNull ViewPagerTabIndicator tabIndicator,
                                                @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for callers that attach the root themselves.
     */
    @NonNull
    public static FragmentMonitorSignalManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMonitorSignalManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // The root is never attached during inflation, even when attachToParent is true, so this
        // returns the fragment root for bind instead of parent.
        View root = inflater.inflate(R.layout.fragment_monitor_signal_manager, parent, false);
        // A true attachToParent with a null parent fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMonitorSignalManagerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If tab_indicator is missing, id still equals R.id.tab_indicator at the break, and
        // view_pager is never looked up.
        missingId:
        {
            id = R.id.tab_indicator;
            ViewPagerTabIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new FragmentMonitorSignalManagerBinding((LinearLayout) rootView, tabIndicator,
                    viewPager);
        }
        // Reached only through a break; the NullPointerException carries the resource name of the
        // first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the LinearLayout root of fragment_notice_message to two included sub-layouts and exposes
 * each through its own binding class rather than as a raw view. bind finds the view under
 * contentView and wraps it with LayoutSwipeRefreshRecyclerViewBinding.bind. It then finds the view
 * under toolbar and wraps it with LayoutToolbarBinding.bind. If either view is absent, it throws
 * naming that id. Callers reach the widgets inside each include through the nested bindings.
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

import com.garriro.tbapp.R;

/**
消息通知页面
 */
public final class FragmentNoticeMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding over the included sub-layout's root, not a single widget.
     */
    @NonNull
    public final LayoutSwipeRefreshRecyclerViewBinding contentView;

    /**
     * A nested binding for the view found under R.id.toolbar.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    private FragmentNoticeMessageBinding(@NonNull LinearLayout rootView,
                                         @NonNull LayoutSwipeRefreshRecyclerViewBinding contentView,
                                         @NonNull LayoutToolbarBinding toolbar) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root that has no parent and no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflated without attaching, so the result is the layout root that bind expects.
        View root = inflater.inflate(R.layout.fragment_notice_message, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoticeMessageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.contentView;
            // Typed as plain View because only the include's root is needed here; the nested bind
            // call finds the widgets inside it.
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            // The content binding is built before the toolbar lookup, so a layout missing the
            // toolbar still runs this nested bind before the throw.
            LayoutSwipeRefreshRecyclerViewBinding binding_contentView = LayoutSwipeRefreshRecyclerViewBinding.bind(contentView);

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            // The cast requires the layout root to be a LinearLayout.
            return new FragmentNoticeMessageBinding((LinearLayout) rootView, binding_contentView,
                binding_toolbar);
        }
        // Covers only the two ids searched here, contentView and toolbar; the message gives that
        // id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

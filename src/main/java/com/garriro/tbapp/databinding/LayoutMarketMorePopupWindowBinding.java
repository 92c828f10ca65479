/*
 * Wraps the layout_market_more_popup_window layout, whose LinearLayout root must contain one
 * required RecyclerView with id rvContent. inflate builds the tree, attaches it only when asked,
 * and calls bind. bind finds the list, throws if it is absent, and wraps both views in an instance
 * whose getRoot returns the root.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class LayoutMarketMorePopupWindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvContent;

    private LayoutMarketMorePopupWindowBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMarketMorePopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarketMorePopupWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null. Otherwise parent only supplies the
        // root's layout params.
        View root = inflater.inflate(R.layout.layout_market_more_popup_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMarketMorePopupWindowBinding bind(@NonNull View rootView) {
        // With one required view there is no labeled block, so the id is checked and reported
        // right here.
        int id = R.id.rvContent;
        RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
        if (rvContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires a LinearLayout root, and any other root type throws
        // ClassCastException.
        return new LayoutMarketMorePopupWindowBinding((LinearLayout) rootView, rvContent);
    }
}

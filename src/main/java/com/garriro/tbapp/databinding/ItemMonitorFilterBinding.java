/*
 * Binds the item_monitor_filter layout, whose root is a RelativeLayout, to an AutofitTextView info
 * field and a plain TextView field. inflate builds the tree detached, optionally adds it to the
 * parent, and passes it to bind. bind resolves tv_info and then tvNum, and builds the binding only
 * if both are found; otherwise it throws an exception that names the first id it could not find.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class ItemMonitorFilterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AutofitTextView tvInfo;

    @NonNull
    public final TextView tvNum;

    private ItemMonitorFilterBinding(@NonNull RelativeLayout rootView,
            @NonNull AutofitTextView tvInfo, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.tvInfo = tvInfo;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMonitorFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMonitorFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build LayoutParams here; attaching, when asked for, happens
        // below, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.item_monitor_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonitorFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_info;
            AutofitTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            // This id is written in camel case, unlike tv_info, so it must match the layout's id
            // spelling exactly.
            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root that is not a
            // RelativeLayout but has both children fails here with a ClassCastException rather
            // than the missing-id error.
            return new ItemMonitorFilterBinding((RelativeLayout) rootView, tvInfo, tvNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

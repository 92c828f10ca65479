/*
 * Maps the layout_monitor_positional_more layout to eight typed child references under a
 * LinearLayout root: three ImageViews, two AutofitTextViews and three TextViews. inflate creates
 * the tree, attaches it to a parent only when asked, then calls bind. bind resolves the ids in a
 * fixed order, stops at the first missing one and throws with its resource name. When all are
 * present it builds the instance, whose final fields callers then read.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

/**
 * Has no setters. The views it exposes are the ones found by the single bind call that created it.
 */
public final class LayoutMonitorPositionalMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView add;

    /**
     * Typed as AutofitTextView, so bind expects that class for the code_name id, and callers can
     * use its methods without a cast.
     */
    @NonNull
    public final AutofitTextView codeName;

    @NonNull
    public final TextView fastOrder;

    @NonNull
    public final ImageView kLine;

    @NonNull
    public final ImageView mineLine;

    @NonNull
    public final AutofitTextView name;

    @NonNull
    public final TextView order;

    @NonNull
    public final TextView plant;

    /**
     * Parameters arrive in lookup order. Types repeat among them, so an ordering mistake in a call
     * would not fail to compile.
     */
    private LayoutMonitorPositionalMoreBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView add, @NonNull AutofitTextView codeName, @NonNull TextView fastOrder,
            @NonNull ImageView kLine, @NonNull ImageView mineLine, @NonNull AutofitTextView name,
            @NonNull TextView order, @NonNull TextView plant) {
        this.rootView = rootView;
        this.add = add;
        this.codeName = codeName;
        this.fastOrder = fastOrder;
        this.kLine = kLine;
        this.mineLine = mineLine;
        this.name = name;
        this.order = order;
        this.plant = plant;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMonitorPositionalMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMonitorPositionalMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.layout_monitor_positional_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMonitorPositionalMoreBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        // Example: a layout without the fastOrder id passes add and code_name, then breaks with id
        // set to R.id.fastOrder. The last five ids are never searched, and the message names
        // fastOrder.
        missingId: {
            id = R.id.add;
            ImageView add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.code_name;
            AutofitTextView codeName = ViewBindings.findChildViewById(rootView, id);
            if (codeName == null) {
                break missingId;
            }

            id = R.id.fastOrder;
            TextView fastOrder = ViewBindings.findChildViewById(rootView, id);
            if (fastOrder == null) {
                break missingId;
            }

            id = R.id.k_line;
            ImageView kLine = ViewBindings.findChildViewById(rootView, id);
            if (kLine == null) {
                break missingId;
            }

            id = R.id.mine_line;
            ImageView mineLine = ViewBindings.findChildViewById(rootView, id);
            if (mineLine == null) {
                break missingId;
            }

            id = R.id.name;
            AutofitTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.order;
            TextView order = ViewBindings.findChildViewById(rootView, id);
            if (order == null) {
                break missingId;
            }

            id = R.id.plant;
            TextView plant = ViewBindings.findChildViewById(rootView, id);
            if (plant == null) {
                break missingId;
            }

            // Reached only when none of the eight lookups returned null. The root cast requires a
            // LinearLayout.
            return new LayoutMonitorPositionalMoreBinding((LinearLayout) rootView, add, codeName,
                    fastOrder, kLine, mineLine, name, order, plant);
        }
        // Reached only by a break, so id holds the id that was not found. getResourceName formats
        // it as package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the item_layout_tb_customer_name layout, exposing the root container, a customer-name text
 * and a plain view as fields. inflate creates the layout and hands it to bind. bind checks the two
 * required children in order and returns the holder only if both exist. rlName and rootView are
 * the same RelativeLayout.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class ItemLayoutTbCustomerNameBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout rlName;
    public final AutofitTextView tvCustomerName;
    public final View view;

    private ItemLayoutTbCustomerNameBinding(RelativeLayout rootView, RelativeLayout rlName,
            AutofitTextView tvCustomerName, View view) {
        this.rootView = rootView;
        this.rlName = rlName;
        this.tvCustomerName = tvCustomerName;
        this.view = view;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemLayoutTbCustomerNameBinding inflate(LayoutInflater inflater) {
        // Inflates detached and without a parent, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    public static ItemLayoutTbCustomerNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView keeps the two steps separate.
        // A null parent is only valid when attachToParent is false.
        View root = inflater.inflate(R.layout.item_layout_tb_customer_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLayoutTbCustomerNameBinding bind(View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // A null lookup breaks out of this block with id still set to that lookup's id. For
        // example, a layout lacking view but having tv_customer_name reports view.
        missingId: {
            // The root doubles as rlName. The cast throws ClassCastException if the layout root is
            // some other type.
            RelativeLayout rlName = (RelativeLayout) rootView;

            id = R.id.tv_customer_name;
            // The layout element must be an AutofitTextView or subclass, or the assignment from
            // the generic lookup throws ClassCastException.
            AutofitTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerName == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ItemLayoutTbCustomerNameBinding((RelativeLayout) rootView, rlName,
                    tvCustomerName, view);
        }
        // Resolves the failed id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

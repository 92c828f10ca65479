/*
 * Exposes the views of the item_layout_tb_position_total layout as typed fields: the root, an
 * account-name text and a plain view. The inflate overloads create the layout and pass it to bind.
 * bind checks both required children in order and throws if one is absent. rlName and rootView end
 * up as the same RelativeLayout.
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

public final class ItemLayoutTbPositionTotalBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout rlName;
    public final AutofitTextView tvAccountName;
    public final View view;

    private ItemLayoutTbPositionTotalBinding(RelativeLayout rootView, RelativeLayout rlName,
            AutofitTextView tvAccountName, View view) {
        this.rootView = rootView;
        this.rlName = rlName;
        this.tvAccountName = tvAccountName;
        this.view = view;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemLayoutTbPositionTotalBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ItemLayoutTbPositionTotalBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is never done by the inflater. attachToParent true with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.item_layout_tb_position_total, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLayoutTbPositionTotalBinding bind(View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // A null lookup breaks out with id set to that lookup's id. For example, if
        // tv_account_name is missing, view is never searched and the message names
        // tv_account_name.
        missingId: {
            // Reuses the root as rlName. The cast throws ClassCastException if the root is a
            // different view type.
            RelativeLayout rlName = (RelativeLayout) rootView;

            id = R.id.tv_account_name;
            // The element must be an AutofitTextView or subclass, or the assignment throws
            // ClassCastException.
            AutofitTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ItemLayoutTbPositionTotalBinding((RelativeLayout) rootView, rlName,
                    tvAccountName, view);
        }
        // Turns the failed id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

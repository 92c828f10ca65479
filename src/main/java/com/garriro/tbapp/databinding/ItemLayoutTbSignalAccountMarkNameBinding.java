/*
 * Wraps the item_layout_tb_signal_account_mark_name layout, so callers get the root, a
 * contract-name text and a plain view as fields. Either inflate overload ends in bind. bind
 * searches the two required children in order and only then builds the holder. rlName is the root
 * cast to RelativeLayout, not a separate child.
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

public final class ItemLayoutTbSignalAccountMarkNameBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout rlName;
    public final AutofitTextView tvContractName;
    public final View view;

    private ItemLayoutTbSignalAccountMarkNameBinding(RelativeLayout rootView,
            RelativeLayout rlName, AutofitTextView tvContractName, View view) {
        this.rootView = rootView;
        this.rlName = rlName;
        this.tvContractName = tvContractName;
        this.view = view;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemLayoutTbSignalAccountMarkNameBinding inflate(LayoutInflater inflater) {
        // Two-argument shortcut with no parent and no attach, so no container layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    public static ItemLayoutTbSignalAccountMarkNameBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, leaving attachment to the explicit addView below. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_layout_tb_signal_account_mark_name, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLayoutTbSignalAccountMarkNameBinding bind(View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // id tracks the lookup in progress, so a break reports the first absent child. If
        // tv_contract_name exists but view does not, the message names view.
        missingId: {
            // The root doubles as rlName. A root of another type throws ClassCastException here,
            // before any lookup.
            RelativeLayout rlName = (RelativeLayout) rootView;

            id = R.id.tv_contract_name;
            // Cast on assignment: an element that is not an AutofitTextView throws
            // ClassCastException instead of producing null.
            AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
            if (tvContractName == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ItemLayoutTbSignalAccountMarkNameBinding((RelativeLayout) rootView, rlName,
                    tvContractName, view);
        }
        // Maps the failed id to its resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

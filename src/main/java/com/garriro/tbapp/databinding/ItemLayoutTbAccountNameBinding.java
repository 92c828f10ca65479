/*
 * Binds the views of the item_layout_tb_account_name layout to typed fields, so callers reach a
 * check image, a name text, a plain view and the root without repeated lookups. Either inflate
 * overload creates the layout and passes it to bind. bind looks up each required child in a fixed
 * order and builds the holder only when all of them are found. The root is kept twice, as rootView
 * and as rlName, and both refer to the same RelativeLayout.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class ItemLayoutTbAccountNameBinding implements ViewBinding {
    /**
     * Returned by getRoot, and the same object as rlName once bind succeeds.
     */
    private final RelativeLayout rootView;
    public final ImageView imgCheck;
    public final RelativeLayout rlName;
    public final AutofitTextView tvContractName;
    public final View view;

    private ItemLayoutTbAccountNameBinding(RelativeLayout rootView,
            ImageView imgCheck, RelativeLayout rlName, AutofitTextView tvContractName, View view) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.rlName = rlName;
        this.tvContractName = tvContractName;
        this.view = view;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemLayoutTbAccountNameBinding inflate(LayoutInflater inflater) {
        // Inflates with no container, so the root takes no layout params from a parent and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    public static ItemLayoutTbAccountNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With a non-null parent, the inflater still derives layout params from it while
        // attachment is left to the next step. A null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.item_layout_tb_account_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLayoutTbAccountNameBinding bind(View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Each lookup stores its id before the null check, so a break leaves id naming the first
        // missing child. For example, if img_check exists but tv_contract_name does not, the
        // message names tv_contract_name and view is never searched.
        missingId: {
            id = R.id.img_check;
            ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            // The root itself serves as rlName, and this cast throws ClassCastException if the
            // layout's root is not a RelativeLayout.
            RelativeLayout rlName = (RelativeLayout) rootView;

            id = R.id.tv_contract_name;
            AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
            if (tvContractName == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ItemLayoutTbAccountNameBinding((RelativeLayout) rootView, imgCheck, rlName,
                    tvContractName, view);
        }
        // getResourceName returns the full package:type/entry name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

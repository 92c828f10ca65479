/*
 * Holds typed references to the views of the item_layout_tb_capital_name layout: the root
 * container, a contract-name text and a type-code text. The inflate overloads only create the
 * layout, optionally attach it, and defer to bind. bind resolves the two text children in order
 * and throws if either is absent. rlGroupName is not a separate child; it is the root itself.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class ItemLayoutTbCapitalNameBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout rlGroupName;
    public final AutofitTextView tvContractName;
    public final TextView tvTypeCode;

    private ItemLayoutTbCapitalNameBinding(RelativeLayout rootView, RelativeLayout rlGroupName,
            AutofitTextView tvContractName, TextView tvTypeCode) {
        this.rootView = rootView;
        this.rlGroupName = rlGroupName;
        this.tvContractName = tvContractName;
        this.tvTypeCode = tvTypeCode;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemLayoutTbCapitalNameBinding inflate(LayoutInflater inflater) {
        // Convenience form: no parent, so the inflated root carries no container-derived layout
        // params and stays detached.
        return inflate(inflater, null, false);
    }

    public static ItemLayoutTbCapitalNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, and attaching happens by hand below. That requires
        // parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_layout_tb_capital_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLayoutTbCapitalNameBinding bind(View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // id is rewritten before every lookup, so after a break it holds the id that came back
        // null. If tv_contract_name is found but tv_type_code is not, the exception names
        // tv_type_code.
        missingId: {
            // Aliases the root rather than searching for a child. A root that is not a
            // RelativeLayout throws ClassCastException here, before any lookup.
            RelativeLayout rlGroupName = (RelativeLayout) rootView;

            id = R.id.tv_contract_name;
            AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
            if (tvContractName == null) {
                break missingId;
            }

            id = R.id.tv_type_code;
            TextView tvTypeCode = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeCode == null) {
                break missingId;
            }

            return new ItemLayoutTbCapitalNameBinding((RelativeLayout) rootView, rlGroupName,
                    tvContractName, tvTypeCode);
        }
        // Turns the failed numeric id into its resource name, so the error identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

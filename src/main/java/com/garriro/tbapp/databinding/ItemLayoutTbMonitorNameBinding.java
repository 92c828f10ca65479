/*
 * Gives typed access to the views of the item_layout_tb_monitor_name layout: account, contract and
 * type texts, a mark text, a plain view and two divider views. Both inflate overloads end in bind.
 * bind checks seven children in a fixed sequence and stops at the first absent one. The resulting
 * holder keeps every reference non-null, and rlName is the same object as the root.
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

public final class ItemLayoutTbMonitorNameBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout rlName;
    public final AutofitTextView tvAccountName;
    public final AutofitTextView tvContractName;
    public final TextView tvTypeName;
    public final View view;
    public final View viewDiv;
    public final View viewDiv2;
    /**
     * Despite its name, this field holds a TextView, so the layout's view_mark element must be a
     * TextView or subclass.
     */
    public final TextView viewMark;

    private ItemLayoutTbMonitorNameBinding(RelativeLayout rootView, RelativeLayout rlName,
            AutofitTextView tvAccountName, AutofitTextView tvContractName, TextView tvTypeName,
            View view, View viewDiv, View viewDiv2, TextView viewMark) {
        this.rootView = rootView;
        this.rlName = rlName;
        this.tvAccountName = tvAccountName;
        this.tvContractName = tvContractName;
        this.tvTypeName = tvTypeName;
        this.view = view;
        this.viewDiv = viewDiv;
        this.viewDiv2 = viewDiv2;
        this.viewMark = viewMark;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemLayoutTbMonitorNameBinding inflate(LayoutInflater inflater) {
        // Detached inflation with no parent, so no container layout params are derived.
        return inflate(inflater, null, false);
    }

    public static ItemLayoutTbMonitorNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_layout_tb_monitor_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLayoutTbMonitorNameBinding bind(View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // id always holds the most recent lookup's id, so a break reports the first absent child
        // in this order: tv_account_name, tv_contract_name, tv_type_name, view, view_div,
        // view_div2, view_mark. For example, if only view_div2 is missing, the first five lookups
        // pass and view_mark is never searched.
        missingId: {
            // No lookup: the root is reused as rlName. A non-RelativeLayout root throws
            // ClassCastException before any child is checked.
            RelativeLayout rlName = (RelativeLayout) rootView;

            id = R.id.tv_account_name;
            // The result is cast on assignment, so an element of the wrong class throws
            // ClassCastException instead of taking the null branch.
            AutofitTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }

            id = R.id.tv_contract_name;
            AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
            if (tvContractName == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view_div;
            View viewDiv = ViewBindings.findChildViewById(rootView, id);
            if (viewDiv == null) {
                break missingId;
            }

            id = R.id.view_div2;
            View viewDiv2 = ViewBindings.findChildViewById(rootView, id);
            if (viewDiv2 == null) {
                break missingId;
            }

            id = R.id.view_mark;
            // Looked up as a TextView, matching the field's type rather than its name.
            TextView viewMark = ViewBindings.findChildViewById(rootView, id);
            if (viewMark == null) {
                break missingId;
            }

            return new ItemLayoutTbMonitorNameBinding((RelativeLayout) rootView, rlName,
                    tvAccountName, tvContractName, tvTypeName, view, viewDiv, viewDiv2, viewMark);
        }
        // Converts the failed numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

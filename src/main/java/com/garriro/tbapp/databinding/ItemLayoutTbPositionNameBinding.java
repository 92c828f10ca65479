/*
 * Binds the item_layout_tb_position_name layout to typed fields: account, contract-code,
 * contract-name and type texts, a plain view and two dividers. inflate creates the layout and
 * delegates to bind. bind validates seven children in sequence and constructs the holder only when
 * all are present. rlName is not looked up; it is the root itself.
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

public final class ItemLayoutTbPositionNameBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout rlName;
    public final AutofitTextView tvAccountName;
    public final AutofitTextView tvContractCode;
    public final AutofitTextView tvContractName;
    public final TextView tvTypeName;
    public final View view;
    public final View viewDiv;
    public final View viewDiv2;

    private ItemLayoutTbPositionNameBinding(RelativeLayout rootView, RelativeLayout rlName,
            AutofitTextView tvAccountName, AutofitTextView tvContractCode,
            AutofitTextView tvContractName, TextView tvTypeName, View view, View viewDiv,
            View viewDiv2) {
        this.rootView = rootView;
        this.rlName = rlName;
        this.tvAccountName = tvAccountName;
        this.tvContractCode = tvContractCode;
        this.tvContractName = tvContractName;
        this.tvTypeName = tvTypeName;
        this.view = view;
        this.viewDiv = viewDiv;
        this.viewDiv2 = viewDiv2;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemLayoutTbPositionNameBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static ItemLayoutTbPositionNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The third argument is false, so attaching is done only by the addView call. That call
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_layout_tb_position_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLayoutTbPositionNameBinding bind(View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Every lookup sets id first, so a break leaves id on the first missing child. The order
        // is tv_account_name, tv_contract_code, tv_contract_name, tv_type_name, view, view_div,
        // view_div2. For example, with tv_contract_code absent, only tv_account_name has been
        // found when the exception names tv_contract_code.
        missingId: {
            // The root itself becomes rlName. The cast throws ClassCastException if the root is
            // not a RelativeLayout, before any lookup runs.
            RelativeLayout rlName = (RelativeLayout) rootView;

            id = R.id.tv_account_name;
            // The three text lookups of this type must match AutofitTextView or a subclass. A
            // wrong class throws ClassCastException on assignment rather than breaking out.
            AutofitTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }

            id = R.id.tv_contract_code;
            AutofitTextView tvContractCode = ViewBindings.findChildViewById(rootView, id);
            if (tvContractCode == null) {
                break missingId;
            }

            id = R.id.tv_contract_name;
            AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
            if (tvContractName == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            // tv_type_name only needs to be a TextView, unlike the three name and code texts
            // above.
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

            return new ItemLayoutTbPositionNameBinding((RelativeLayout) rootView, rlName,
                    tvAccountName, tvContractCode, tvContractName, tvTypeName, view, viewDiv,
                    viewDiv2);
        }
        // The numeric id becomes a readable package:type/entry name in the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

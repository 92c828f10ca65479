/*
 * Binds the item_montor_mutual_setting layout, whose root is a LinearLayout, to two EditText
 * inputs and three TextView labels. inflate builds the tree detached, adds it to the parent when
 * asked, and passes it to bind. bind checks the ids in a fixed order and creates the binding
 * through the private constructor only when all five views exist. If any is missing, it throws an
 * exception that names that id.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ItemMontorMutualSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The two EditText fields are the editable parts of the item; the binding only hands out the
     * views and does not read or validate their text.
     */
    @NonNull
    public final EditText editLong;

    @NonNull
    public final EditText editShort;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvContract;

    @NonNull
    public final TextView tvLongShort;

    private ItemMontorMutualSettingBinding(@NonNull LinearLayout rootView, @NonNull EditText editLong,
            @NonNull EditText editShort, @NonNull TextView tvAccount, @NonNull TextView tvContract,
            @NonNull TextView tvLongShort) {
        this.rootView = rootView;
        this.editLong = editLong;
        this.editShort = editShort;
        this.tvAccount = tvAccount;
        this.tvContract = tvContract;
        this.tvLongShort = tvLongShort;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMontorMutualSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMontorMutualSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting LayoutParams; attaching
        // happens separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_montor_mutual_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMontorMutualSettingBinding bind(@NonNull View rootView) {
        int id;
        // Success returns from inside this labeled block; any null lookup breaks out to the throw,
        // and id then holds the failing resource id.
        missingId: {
            id = R.id.edit_long;
            EditText editLong = ViewBindings.findChildViewById(rootView, id);
            if (editLong == null) {
                break missingId;
            }

            // The EditText lookups run before the TextView ones, so if both edit_short and
            // tv_account were absent, the error would name edit_short.
            id = R.id.edit_short;
            EditText editShort = ViewBindings.findChildViewById(rootView, id);
            if (editShort == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_contract;
            TextView tvContract = ViewBindings.findChildViewById(rootView, id);
            if (tvContract == null) {
                break missingId;
            }

            id = R.id.tv_long_short;
            TextView tvLongShort = ViewBindings.findChildViewById(rootView, id);
            if (tvLongShort == null) {
                break missingId;
            }

            // The root is cast after all lookups succeed; a root that is not a LinearLayout fails
            // here with ClassCastException even though every child was found.
            return new ItemMontorMutualSettingBinding((LinearLayout) rootView, editLong, editShort,
                    tvAccount, tvContract, tvLongShort);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

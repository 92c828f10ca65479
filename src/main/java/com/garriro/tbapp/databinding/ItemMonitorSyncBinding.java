/*
 * Binds the item_monitor_sync layout, whose root is a LinearLayout, to typed fields for its
 * auto-fitting text views. The static inflate methods create the view tree, attach it to a parent
 * only when asked, and hand the root to bind, which is the only path to the private constructor.
 * bind looks up each child id in turn, records the id it is checking, and either returns a
 * complete binding or throws for the first id it cannot find.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

/**
 * Holds references to views inside the inflated tree and nothing else; the fields are final, and
 * bind supplies each one only after its lookup has returned non-null.
 */
public final class ItemMonitorSyncBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutofitTextView tvCodeExch;

    @NonNull
    public final AutofitTextView tvDif;

    @NonNull
    public final AutofitTextView tvLongDif;

    @NonNull
    public final AutofitTextView tvNetAccount;

    @NonNull
    public final AutofitTextView tvNetManual;

    @NonNull
    public final AutofitTextView tvNetSystem;

    @NonNull
    public final AutofitTextView tvShortDif;

    @NonNull
    public final AutofitTextView tvUserCode;

    /**
     * All eight view parameters share one type, so their order must match the call in bind
     * exactly; a swap would compile but bind a text to the wrong field.
     */
    private ItemMonitorSyncBinding(@NonNull LinearLayout rootView,
            @NonNull AutofitTextView tvCodeExch, @NonNull AutofitTextView tvDif,
            @NonNull AutofitTextView tvLongDif, @NonNull AutofitTextView tvNetAccount,
            @NonNull AutofitTextView tvNetManual, @NonNull AutofitTextView tvNetSystem,
            @NonNull AutofitTextView tvShortDif, @NonNull AutofitTextView tvUserCode) {
        this.rootView = rootView;
        this.tvCodeExch = tvCodeExch;
        this.tvDif = tvDif;
        this.tvLongDif = tvLongDif;
        this.tvNetAccount = tvNetAccount;
        this.tvNetManual = tvNetManual;
        this.tvNetSystem = tvNetSystem;
        this.tvShortDif = tvShortDif;
        this.tvUserCode = tvUserCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMonitorSyncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMonitorSyncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without letting the inflater attach, so the value given to bind is always the
        // layout root; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_monitor_sync, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonitorSyncBinding bind(@NonNull View rootView) {
        // Each lookup sets this before searching, so when a break happens it still names the id
        // that failed, which the error message below needs.
        int id;
        // Any failed lookup breaks out of this block and skips the return, falling through to the
        // exception; only a run with no missing child reaches the constructor.
        missingId: {
            id = R.id.tv_code_exch;
            AutofitTextView tvCodeExch = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeExch == null) {
                break missingId;
            }

            id = R.id.tv_dif;
            AutofitTextView tvDif = ViewBindings.findChildViewById(rootView, id);
            if (tvDif == null) {
                break missingId;
            }

            id = R.id.tv_long_dif;
            AutofitTextView tvLongDif = ViewBindings.findChildViewById(rootView, id);
            if (tvLongDif == null) {
                break missingId;
            }

            id = R.id.tv_net_account;
            AutofitTextView tvNetAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvNetAccount == null) {
                break missingId;
            }

            id = R.id.tv_net_manual;
            AutofitTextView tvNetManual = ViewBindings.findChildViewById(rootView, id);
            if (tvNetManual == null) {
                break missingId;
            }

            id = R.id.tv_net_system;
            AutofitTextView tvNetSystem = ViewBindings.findChildViewById(rootView, id);
            if (tvNetSystem == null) {
                break missingId;
            }

            id = R.id.tv_short_dif;
            AutofitTextView tvShortDif = ViewBindings.findChildViewById(rootView, id);
            if (tvShortDif == null) {
                break missingId;
            }

            id = R.id.tv_user_code;
            AutofitTextView tvUserCode = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCode == null) {
                break missingId;
            }

            // Casting the root is deferred until all lookups pass, so a non-LinearLayout root with
            // all children present throws ClassCastException here.
            return new ItemMonitorSyncBinding((LinearLayout) rootView, tvCodeExch, tvDif, tvLongDif,
                    tvNetAccount, tvNetManual, tvNetSystem, tvShortDif, tvUserCode);
        }
        // Builds a message like "Missing required view with ID: com.garriro.tbapp:id/tv_dif".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown for the first id found missing in lookup order, for example
        // tv_code_exch before tv_user_code.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

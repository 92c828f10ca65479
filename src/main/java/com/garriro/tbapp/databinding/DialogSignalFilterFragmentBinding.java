/*
 * Turns the dialog_signal_filter_fragment layout into a holder of typed view references. inflate
 * builds the view tree and passes its root to bind. bind looks up each required child by id, and
 * either builds the holder or throws an exception that names the first id it could not find. The
 * fields are final and are set once by the private constructor, so an instance exists only after
 * every lookup has succeeded. Callers use getRoot to place the tree and the public fields to reach
 * its controls.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class DialogSignalFilterFragmentBinding implements ViewBinding {
    /**
     * This is the LinearLayout that bind received and cast. It is private and exposed only through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four TextView fields come first. The ImageView, RelativeLayout and RecyclerView fields
     * that follow each come in a set of four, named account, commodity, group and type.
     */
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnMakeSure;

    @NonNull
    public final TextView btnRefresh;

    @NonNull
    public final TextView btnRest;

    @NonNull
    public final ImageView imgAccountCk;

    @NonNull
    public final ImageView imgCommodityCk;

    @NonNull
    public final ImageView imgGroupCk;

    @NonNull
    public final ImageView imgTypeCk;

    @NonNull
    public final RelativeLayout rlAccount;

    @NonNull
    public final RelativeLayout rlCommodity;

    @NonNull
    public final RelativeLayout rlGroup;

    @NonNull
    public final RelativeLayout rlType;

    @NonNull
    public final RecyclerView rvAccount;

    @NonNull
    public final RecyclerView rvCommodity;

    @NonNull
    public final RecyclerView rvGroup;

    @NonNull
    public final RecyclerView rvType;

    /**
     * The constructor is private, so instances come only from bind, and only after every reference
     * has been checked for null. It stores the references as given and checks nothing further.
     */
    private DialogSignalFilterFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnMakeSure, @NonNull TextView btnRefresh, @NonNull TextView btnRest,
            @NonNull ImageView imgAccountCk, @NonNull ImageView imgCommodityCk, @NonNull ImageView imgGroupCk,
            @NonNull ImageView imgTypeCk, @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlCommodity,
            @NonNull RelativeLayout rlGroup, @NonNull RelativeLayout rlType, @NonNull RecyclerView rvAccount,
            @NonNull RecyclerView rvCommodity, @NonNull RecyclerView rvGroup, @NonNull RecyclerView rvType) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnMakeSure = btnMakeSure;
        this.btnRefresh = btnRefresh;
        this.btnRest = btnRest;
        this.imgAccountCk = imgAccountCk;
        this.imgCommodityCk = imgCommodityCk;
        this.imgGroupCk = imgGroupCk;
        this.imgTypeCk = imgTypeCk;
        this.rlAccount = rlAccount;
        this.rlCommodity = rlCommodity;
        this.rlGroup = rlGroup;
        this.rlType = rlType;
        this.rvAccount = rvAccount;
        this.rvCommodity = rvCommodity;
        this.rvGroup = rvGroup;
        this.rvType = rvType;
    }

    /**
     * Returns the top of the inflated tree, the same object bind cast to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument form with no parent and no attaching, so the root gets no layout
     * params from a container.
     */
    @NonNull
    public static DialogSignalFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignalFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false makes LayoutInflater use parent only to build
        // layout params for the root. Attaching happens below, so that inflate returns root and
        // not parent.
        View root = inflater.inflate(R.layout.dialog_signal_filter_fragment, parent, false);
        // A true attachToParent dereferences parent, so a parent must be supplied in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignalFilterFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw code that follows it.
        // At that point id still holds the id whose lookup returned null.
        missingId: {
            // Lookups run in field order. The first null ends the search, so the views after it
            // are never looked up.
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_make_sure;
            TextView btnMakeSure = ViewBindings.findChildViewById(rootView, id);
            if (btnMakeSure == null) {
                break missingId;
            }

            id = R.id.btn_refresh;
            TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.btn_rest;
            TextView btnRest = ViewBindings.findChildViewById(rootView, id);
            if (btnRest == null) {
                break missingId;
            }

            id = R.id.img_account_ck;
            ImageView imgAccountCk = ViewBindings.findChildViewById(rootView, id);
            if (imgAccountCk == null) {
                break missingId;
            }

            id = R.id.img_commodity_ck;
            ImageView imgCommodityCk = ViewBindings.findChildViewById(rootView, id);
            if (imgCommodityCk == null) {
                break missingId;
            }

            id = R.id.img_group_ck;
            ImageView imgGroupCk = ViewBindings.findChildViewById(rootView, id);
            if (imgGroupCk == null) {
                break missingId;
            }

            id = R.id.img_type_ck;
            ImageView imgTypeCk = ViewBindings.findChildViewById(rootView, id);
            if (imgTypeCk == null) {
                break missingId;
            }

            id = R.id.rl_account;
            RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
            if (rlAccount == null) {
                break missingId;
            }

            id = R.id.rl_commodity;
            RelativeLayout rlCommodity = ViewBindings.findChildViewById(rootView, id);
            if (rlCommodity == null) {
                break missingId;
            }

            id = R.id.rl_group;
            RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
            if (rlGroup == null) {
                break missingId;
            }

            id = R.id.rl_type;
            RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
            if (rlType == null) {
                break missingId;
            }

            id = R.id.rv_account;
            RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
            if (rvAccount == null) {
                break missingId;
            }

            id = R.id.rv_commodity;
            RecyclerView rvCommodity = ViewBindings.findChildViewById(rootView, id);
            if (rvCommodity == null) {
                break missingId;
            }

            id = R.id.rv_group;
            RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
            if (rvGroup == null) {
                break missingId;
            }

            id = R.id.rv_type;
            RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
            if (rvType == null) {
                break missingId;
            }

            // This line is reached only when all sixteen lookups found a view. The cast requires
            // the root of the layout to be a LinearLayout.
            return new DialogSignalFilterFragmentBinding((LinearLayout) rootView, btnCancel, btnMakeSure, btnRefresh,
                    btnRest, imgAccountCk, imgCommodityCk, imgGroupCk, imgTypeCk, rlAccount, rlCommodity, rlGroup,
                    rlType, rvAccount, rvCommodity, rvGroup, rvType);
        }
        // For example, if btn_cancel is found but btn_make_sure is not, id here is
        // R.id.btn_make_sure. getResourceName turns it into a full name ending in
        // id/btn_make_sure, and the exception message carries that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the LinearLayout root of fragment_multiple_setting_dialog to two buttons, a text view and
 * a RecyclerView. inflate builds the tree and hands it to bind. bind finds btn_cancel, btn_submit,
 * cb_multiple and rv_list in that order and returns a binding only when all four are present;
 * otherwise it throws, naming the first missing id. Reacting to the buttons and filling the list
 * is left to callers.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentMultipleSettingDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSubmit;

    /**
     * Declared as TextView, so any TextView subclass placed under cb_multiple binds, but methods
     * of a subclass need a cast by the caller.
     */
    @NonNull
    public final TextView cbMultiple;

    /**
     * Found under rv_list.
     */
    @NonNull
    public final RecyclerView rvList;

    /**
     * Private; bind is the only caller and has already checked that all four views are non-null.
     */
    private FragmentMultipleSettingDialogBinding(@NonNull LinearLayout rootView,
                                                 @NonNull Button btnCancel, @NonNull Button btnSubmit,
                                                 @NonNull TextView cbMultiple,
                                                 @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.cbMultiple = cbMultiple;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMultipleSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMultipleSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root; parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.fragment_multiple_setting_dialog, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMultipleSettingDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is assigned before each lookup, so a break leaves it naming the failed view; e.g. a
        // missing btn_submit stops the scan after btn_cancel, and cb_multiple and rv_list are not
        // looked up.
        missingId:
        {
            id = R.id.btn_cancel;
            // findChildViewById searches only beneath rootView and returns null when nothing
            // matches.
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cb_multiple;
            TextView cbMultiple = ViewBindings.findChildViewById(rootView, id);
            if (cbMultiple == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The cast fails if the layout root is not a LinearLayout.
            return new FragmentMultipleSettingDialogBinding((LinearLayout) rootView, btnCancel,
                    btnSubmit, cbMultiple, rvList);
        }
        // The exception names the failing view's resource entry, such as id/cb_multiple.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

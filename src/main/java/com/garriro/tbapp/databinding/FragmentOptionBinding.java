/*
 * Binds the ConstraintLayout root of fragment_option to two buttons. inflate creates the tree and
 * calls bind, which finds btnChi and then btnOptionFilter and returns a binding only when both
 * exist; otherwise it throws, naming the missing id. The id names in this layout are camelCase,
 * matching the field names.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentOptionBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, matching the cast in bind and the return type of getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnChi;

    @NonNull
    public final Button btnOptionFilter;

    /**
     * Private; bind supplies both buttons only after checking them for null.
     */
    private FragmentOptionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnChi,
                                  @NonNull Button btnOptionFilter) {
        this.rootView = rootView;
        this.btnChi = btnChi;
        this.btnOptionFilter = btnOptionFilter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach, so the layout root is returned for bind.
        View root = inflater.inflate(R.layout.fragment_option, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOptionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If btnChi is missing, id stays R.id.btnChi at the break and btnOptionFilter is not
        // searched.
        missingId:
        {
            id = R.id.btnChi;
            Button btnChi = ViewBindings.findChildViewById(rootView, id);
            if (btnChi == null) {
                break missingId;
            }

            id = R.id.btnOptionFilter;
            Button btnOptionFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnOptionFilter == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast.
            return new FragmentOptionBinding((ConstraintLayout) rootView, btnChi, btnOptionFilter);
        }
        // The exception names the failing view's resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

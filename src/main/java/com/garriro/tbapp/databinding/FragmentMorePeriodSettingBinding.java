/*
 * Binds the LinearLayout root of fragment_more_period_setting to a RelativeLayout and a
 * RecyclerView. inflate creates the view tree and passes it to bind, which finds rlBottomView and
 * then rvContent and constructs the binding only if both exist. The two child ids are camelCase in
 * the layout, so the R.id names are identical to the field names.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

/**
 *时间周期设置
 */
public final class FragmentMorePeriodSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up under R.id.rlBottomView.
     */
    @NonNull
    public final RelativeLayout rlBottomView;

    @NonNull
    public final RecyclerView rvContent;

    /**
     * Private; reached only after bind has found both children.
     */
    private FragmentMorePeriodSettingBinding(@NonNull LinearLayout rootView,
                                             @NonNull RelativeLayout rlBottomView,
                                             @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.rlBottomView = rlBottomView;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMorePeriodSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent here, so the root carries no layout params until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMorePeriodSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflation never attaches, so the call returns the layout root rather than parent.
        View root = inflater.inflate(R.layout.fragment_more_period_setting, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMorePeriodSettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If rlBottomView is missing, id stays R.id.rlBottomView at the break and rvContent is not
        // searched.
        missingId:
        {
            id = R.id.rlBottomView;
            RelativeLayout rlBottomView = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomView == null) {
                break missingId;
            }

            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout for this cast to succeed.
            return new FragmentMorePeriodSettingBinding((LinearLayout) rootView, rlBottomView,
                    rvContent);
        }
        // The message gives the resource name of whichever lookup broke out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

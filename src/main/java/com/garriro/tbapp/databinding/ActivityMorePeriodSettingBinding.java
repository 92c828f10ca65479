/*
 * Gives typed access to the activity_more_period_setting layout, a LinearLayout root holding one
 * FrameLayout, fmContent. inflate builds the tree and bind looks up fmContent, throwing when it is
 * absent.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ActivityMorePeriodSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fmContent;

    private ActivityMorePeriodSettingBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fmContent) {
        this.rootView = rootView;
        this.fmContent = fmContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMorePeriodSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMorePeriodSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_more_period_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMorePeriodSettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The only lookup. If fm_content is missing, id still holds its value when the break
            // jumps to the error path.
            id = R.id.fm_content;
            FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
            if (fmContent == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, or it throws
            // ClassCastException.
            return new ActivityMorePeriodSettingBinding((LinearLayout) rootView, fmContent);
        }
        // Turns the failed id into a name of the form package:id/fm_content for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the activity_base_title layout by inflating it, or by taking a tree that was already
 * inflated, then finding five child views by id and holding them with the RelativeLayout root in
 * final fields. Both inflate overloads end in bind, so the view lookup and the missing-view error
 * live in one place. A caller reads the public fields once inflate or bind returns, and nothing
 * here changes them afterwards.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ActivityBaseTitleBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final FrameLayout flContent;

    public final ImageView imgDismiss;

    public final ImageView imgNotify;

    public final LinearLayout llNotifyView;

    public final TextView tvNotify;

    private ActivityBaseTitleBinding(RelativeLayout rootView, FrameLayout flContent, ImageView imgDismiss, ImageView imgNotify, LinearLayout llNotifyView, TextView tvNotify) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.imgDismiss = imgDismiss;
        this.imgNotify = imgNotify;
        this.llNotifyView = llNotifyView;
        this.tvNotify = tvNotify;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params from the parent but
        // still return the layout's own root. With true it would return the parent, and bind would
        // search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_base_title, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseTitleBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before it searches, so a break leaves id naming the first view that
        // was not found, and later views are not searched.
        missingId:
        {
            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.img_dismiss;
            ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
            if (imgDismiss == null) {
                break missingId;
            }

            id = R.id.img_notify;
            ImageView imgNotify = ViewBindings.findChildViewById(rootView, id);
            if (imgNotify == null) {
                break missingId;
            }

            id = R.id.ll_notify_view;
            LinearLayout llNotifyView = ViewBindings.findChildViewById(rootView, id);
            if (llNotifyView == null) {
                break missingId;
            }

            id = R.id.tv_notify;
            TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
            if (tvNotify == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout; otherwise a
            // ClassCastException is thrown instead of the missing-view error.
            return new ActivityBaseTitleBinding((RelativeLayout) rootView, flContent, imgDismiss,
                    imgNotify, llNotifyView, tvNotify);
        }
        // getResourceName turns the int id into package:type/name form, so a missing img_dismiss
        // yields com.garriro.tbapp:id/img_dismiss in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_k_line_landscape layout, holding its LinearLayout root and one FrameLayout,
 * fm_landscape_content, found beneath it. inflate creates the tree and then calls bind. bind also
 * works on a view inflated elsewhere: it checks for the FrameLayout and builds the instance.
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

public final class ActivityKLineLandscapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmLandscapeContent;

  private ActivityKLineLandscapeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmLandscapeContent) {
    this.rootView = rootView;
    this.fmLandscapeContent = fmLandscapeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKLineLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a parent during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKLineLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_k_line_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKLineLandscapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fm_landscape_content;
      FrameLayout fmLandscapeContent = ViewBindings.findChildViewById(rootView, id);
      if (fmLandscapeContent == null) {
        break missingId;
      }

      return new ActivityKLineLandscapeBinding((LinearLayout) rootView, fmLandscapeContent);
    }
    // Reached only when the FrameLayout lookup returned null. id still holds
    // R.id.fm_landscape_content, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

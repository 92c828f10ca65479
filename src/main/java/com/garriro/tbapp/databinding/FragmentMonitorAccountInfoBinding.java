/*
 * Binds the fragment_monitor_account_info layout, a LinearLayout with three FrameLayout
 * containers, to final fields. inflate creates the tree and calls bind. bind looks up the account,
 * category and position frames in that order and throws, naming the first one it cannot find.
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

public final class FragmentMonitorAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmAccount;

  @NonNull
  public final FrameLayout fmCategory;

  @NonNull
  public final FrameLayout fmPosition;

  private FragmentMonitorAccountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmAccount, @NonNull FrameLayout fmCategory,
      @NonNull FrameLayout fmPosition) {
    this.rootView = rootView;
    this.fmAccount = fmAccount;
    this.fmCategory = fmCategory;
    this.fmPosition = fmPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent there are no container layout parameters and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_monitor_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorAccountInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Each id is stored before its search, so a break leaves it on the missing view. If
      // fm_category and fm_position are both absent, fm_category is reported.
      id = R.id.fm_account;
      FrameLayout fmAccount = ViewBindings.findChildViewById(rootView, id);
      if (fmAccount == null) {
        break missingId;
      }

      id = R.id.fm_category;
      FrameLayout fmCategory = ViewBindings.findChildViewById(rootView, id);
      if (fmCategory == null) {
        break missingId;
      }

      id = R.id.fm_position;
      FrameLayout fmPosition = ViewBindings.findChildViewById(rootView, id);
      if (fmPosition == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentMonitorAccountInfoBinding((LinearLayout) rootView, fmAccount, fmCategory,
          fmPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

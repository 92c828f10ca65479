/*
 * Turns the fragment_monitor_history_account layout into a binding over its LinearLayout root and
 * three FrameLayouts. inflate builds the tree and calls bind, which finds fm_account, fm_category
 * and fm_position by id. bind builds the object only when all three exist. The FrameLayouts are
 * exposed as plain containers, and nothing here puts content into them.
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

public final class FragmentMonitorHistoryAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmAccount;

  @NonNull
  public final FrameLayout fmCategory;

  @NonNull
  public final FrameLayout fmPosition;

  /**
   * Reached only through bind, after all three containers have been found.
   */
  private FragmentMonitorHistoryAccountBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMonitorHistoryAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorHistoryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attachToRoot stays false, and attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.fragment_monitor_history_account, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorHistoryAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If fm_account is missing, the block exits at once and the message names fm_account, even
      // when the other two are present.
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

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentMonitorHistoryAccountBinding((LinearLayout) rootView, fmAccount,
          fmCategory, fmPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the dialog_monitor_position layout, so callers do not
 * have to look each one up again. Both inflate overloads build the view tree and pass it to bind.
 * bind finds the cancel button, the make-sure button and the max-height list by id, then wraps
 * them with the LinearLayout root. If any required view cannot be found, bind throws a
 * NullPointerException that names it.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.TBMaxHeightRecyclerView;

public final class DialogMonitorPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnMakeSure;

  @NonNull
  public final TBMaxHeightRecyclerView rvPosition;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is non-null.
   */
  private DialogMonitorPositionBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnMakeSure, @NonNull TBMaxHeightRecyclerView rvPosition) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMakeSure = btnMakeSure;
    this.rvPosition = rvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonitorPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonitorPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, though parent still supplies
    // layout params. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_monitor_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonitorPositionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_make_sure;
      Button btnMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeSure == null) {
        break missingId;
      }

      id = R.id.rv_position;
      TBMaxHeightRecyclerView rvPosition = ViewBindings.findChildViewById(rootView, id);
      if (rvPosition == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new DialogMonitorPositionBinding((LinearLayout) rootView, btnCancel, btnMakeSure,
          rvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

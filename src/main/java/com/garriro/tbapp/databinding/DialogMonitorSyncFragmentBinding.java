/*
 * Wraps the dialog_monitor_sync_fragment layout in a binding that exposes the cancel and make-sure
 * buttons and the rv_data list as final fields. Inflation and binding are separate steps. inflate
 * builds the tree, and bind resolves each required child in a fixed order. bind then either
 * returns a binding rooted at the LinearLayout or throws a NullPointerException naming the first
 * id it could not find.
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

public final class DialogMonitorSyncFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnMakeSure;

  @NonNull
  public final TBMaxHeightRecyclerView rvData;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so the public fields are
   * never null.
   */
  private DialogMonitorSyncFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnMakeSure,
      @NonNull TBMaxHeightRecyclerView rvData) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMakeSure = btnMakeSure;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonitorSyncFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for callers with no container, such as a dialog that sets the root as its
    // content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonitorSyncFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below rather than to the inflater. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_monitor_sync_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonitorSyncFragmentBinding bind(@NonNull View rootView) {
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

      id = R.id.rv_data;
      TBMaxHeightRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new DialogMonitorSyncFragmentBinding((LinearLayout) rootView, btnCancel, btnMakeSure,
          rvData);
    }
    // Example: if both buttons resolve but rv_data is absent, id still holds R.id.rv_data.
    // getResourceName then returns its full "package:type/name" form, and the exception message
    // names rv_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

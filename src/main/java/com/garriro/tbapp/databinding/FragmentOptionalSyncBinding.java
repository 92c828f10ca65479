/*
 * Binds the fragment_optional_sync layout under a LinearLayout root: two buttons, a RadioGroup,
 * two RadioButtons, a TBMaxHeightRecyclerView and a title TextView. inflate builds the layout
 * detached and passes the root to bind. bind resolves seven ids in order and returns only when
 * every one is present; otherwise it throws with the name of the first missing view.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.TBMaxHeightRecyclerView;

public final class FragmentOptionalSyncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnSync;

  @NonNull
  public final RadioButton rbLocal;

  @NonNull
  public final RadioButton rbPc;

  /**
   * Looked up separately from rbLocal and rbPc; the group and both buttons are held as independent
   * references, each found by its own id from the root.
   */
  @NonNull
  public final RadioGroup rg;

  /**
   * Declared as TBMaxHeightRecyclerView, so the layout must use that class or a subclass for
   * rvContent, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TBMaxHeightRecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  private FragmentOptionalSyncBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDismiss, @NonNull Button btnSync, @NonNull RadioButton rbLocal,
      @NonNull RadioButton rbPc, @NonNull RadioGroup rg,
      @NonNull TBMaxHeightRecyclerView rvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnSync = btnSync;
    this.rbLocal = rbLocal;
    this.rbPc = rbPc;
    this.rg = rg;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the result; when attachToParent is true the root
    // is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_optional_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalSyncBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // These ids are in camel case (btnDismiss, btnSync, rbLocal, rbPc, rvContent), while
      // tv_title uses underscores and is also required by the fragment_optional_auto_add_dialog
      // binding.
      id = R.id.btnDismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnSync;
      Button btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.rbLocal;
      RadioButton rbLocal = ViewBindings.findChildViewById(rootView, id);
      if (rbLocal == null) {
        break missingId;
      }

      id = R.id.rbPc;
      RadioButton rbPc = ViewBindings.findChildViewById(rootView, id);
      if (rbPc == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rvContent;
      TBMaxHeightRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven views were found; the cast needs a LinearLayout root.
      return new FragmentOptionalSyncBinding((LinearLayout) rootView, btnDismiss, btnSync, rbLocal,
          rbPc, rg, rvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

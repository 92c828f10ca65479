/*
 * Gives typed access to the views of the fragment_add_optional layout: three buttons, a title, the
 * check_save text and two TBMaxHeightRecyclerView lists. inflate creates the tree from the layout,
 * and bind resolves its seven children by id. An instance exists only if all seven were found, and
 * it keeps no state beyond the root and these final references.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.TBMaxHeightRecyclerView;

public final class FragmentAddOptionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnMakeSure;

  @NonNull
  public final Button btnNewAdd;

  @NonNull
  public final TextView checkSave;

  @NonNull
  public final TBMaxHeightRecyclerView rvSecondaryName;

  @NonNull
  public final TBMaxHeightRecyclerView rvStairName;

  @NonNull
  public final TextView tvTitle;

  private FragmentAddOptionalBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnMakeSure, @NonNull Button btnNewAdd, @NonNull TextView checkSave,
      @NonNull TBMaxHeightRecyclerView rvSecondaryName,
      @NonNull TBMaxHeightRecyclerView rvStairName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMakeSure = btnMakeSure;
    this.btnNewAdd = btnNewAdd;
    this.checkSave = checkSave;
    this.rvSecondaryName = rvSecondaryName;
    this.rvStairName = rvStairName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to produce layout parameters for the root, and attaching is done by
    // hand below. Whether the returned root is attached depends on attachToParent, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_add_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddOptionalBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id holds the missing one.
    int id;
    missingId: {
      // Lookups run in a fixed order. Each one assigns id before searching so that, on failure, id
      // still names the view that was not found.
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

      id = R.id.btn_new_add;
      Button btnNewAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnNewAdd == null) {
        break missingId;
      }

      id = R.id.check_save;
      TextView checkSave = ViewBindings.findChildViewById(rootView, id);
      if (checkSave == null) {
        break missingId;
      }

      id = R.id.rv_secondary_name;
      // The list is requested as TBMaxHeightRecyclerView, so a view of any other class under this
      // id fails with ClassCastException instead of being bound.
      TBMaxHeightRecyclerView rvSecondaryName = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondaryName == null) {
        break missingId;
      }

      id = R.id.rv_stair_name;
      TBMaxHeightRecyclerView rvStairName = ViewBindings.findChildViewById(rootView, id);
      if (rvStairName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which is what backs the @NonNull on
      // every field.
      return new FragmentAddOptionalBinding((LinearLayout) rootView, btnCancel, btnMakeSure,
          btnNewAdd, checkSave, rvSecondaryName, rvStairName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

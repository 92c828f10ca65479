/*
 * Resolves the views of the fragment_add_optional_group layout into final fields: cancel and
 * submit buttons, two EliminateEditText inputs, a title and a plain View named lineLeft. The path
 * is inflate, then bind, then the private constructor. bind stops at the first id it cannot find
 * and throws, so a returned binding always carries all six views.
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
import com.garriro.tbapp.widget.EliminateEditText;

public final class FragmentAddOptionalGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EliminateEditText editSecondaryText;

  @NonNull
  public final EliminateEditText editStairText;

  /**
   * Typed as plain View, so any widget class with the line_left id is accepted.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final TextView tvTitle;

  private FragmentAddOptionalGroupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit,
      @NonNull EliminateEditText editSecondaryText, @NonNull EliminateEditText editStairText,
      @NonNull View lineLeft, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.editSecondaryText = editSecondaryText;
    this.editStairText = editStairText;
    this.lineLeft = lineLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddOptionalGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root belongs to no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddOptionalGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from its layout
    // attributes. The false flag keeps the inflater from adding the root, so the addView call
    // below is the only place it is attached.
    View root = inflater.inflate(R.layout.fragment_add_optional_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddOptionalGroupBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id holds the missing one.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_secondary_text;
      EliminateEditText editSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (editSecondaryText == null) {
        break missingId;
      }

      id = R.id.edit_stair_text;
      EliminateEditText editStairText = ViewBindings.findChildViewById(rootView, id);
      if (editStairText == null) {
        break missingId;
      }

      id = R.id.line_left;
      // Plain View lookup: only a missing id can fail here, not a class mismatch.
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The rootView cast happens last, so a root that is not a LinearLayout throws
      // ClassCastException only after all six children were found.
      return new FragmentAddOptionalGroupBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          editSecondaryText, editStairText, lineLeft, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

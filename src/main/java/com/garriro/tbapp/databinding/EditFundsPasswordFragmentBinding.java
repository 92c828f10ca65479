/*
 * Binds the edit_funds_password_fragment layout, a LinearLayout root with one Button and three
 * EliminateEditText fields, to typed final references. Both inflate overloads create the view tree
 * and pass its root to bind, which can also take a root inflated elsewhere. bind returns an
 * instance only when every child ID is found, so no field is ever null; otherwise it throws.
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
import com.garriro.tbapp.widget.EliminateEditText;

/**
 * 修改资金密码
 */
public final class EditFundsPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePsw;

  @NonNull
  public final EliminateEditText editAgainPsw;

  @NonNull
  public final EliminateEditText editNewPsw;

  @NonNull
  public final EliminateEditText editOriginalPsw;

  /**
   * Private, so only bind creates instances, and it passes a found view for every argument.
   */
  private EditFundsPasswordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangePsw, @NonNull EliminateEditText editAgainPsw,
      @NonNull EliminateEditText editNewPsw, @NonNull EliminateEditText editOriginalPsw) {
    this.rootView = rootView;
    this.btnChangePsw = btnChangePsw;
    this.editAgainPsw = editAgainPsw;
    this.editNewPsw = editNewPsw;
    this.editOriginalPsw = editOriginalPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFundsPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFundsPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: a given parent only supplies LayoutParams for the root, and
    // attaching is done by addView below, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.edit_funds_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFundsPasswordFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Example: with no edit_new_psw in the layout, the first two lookups succeed, id stays
    // R.id.edit_new_psw, the break skips the return, and the exception below names that ID.
    missingId: {
      id = R.id.btn_change_psw;
      Button btnChangePsw = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePsw == null) {
        break missingId;
      }

      id = R.id.edit_again_psw;
      EliminateEditText editAgainPsw = ViewBindings.findChildViewById(rootView, id);
      if (editAgainPsw == null) {
        break missingId;
      }

      id = R.id.edit_new_psw;
      EliminateEditText editNewPsw = ViewBindings.findChildViewById(rootView, id);
      if (editNewPsw == null) {
        break missingId;
      }

      id = R.id.edit_original_psw;
      EliminateEditText editOriginalPsw = ViewBindings.findChildViewById(rootView, id);
      if (editOriginalPsw == null) {
        break missingId;
      }

      return new EditFundsPasswordFragmentBinding((LinearLayout) rootView, btnChangePsw,
          editAgainPsw, editNewPsw, editOriginalPsw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_reset_password_dialog layout: two buttons, two password
 * EditTexts, the llEdit container and the tvUserName label, under a LinearLayout root. inflate
 * builds the tree and forwards it to bind; bind resolves the six ids in order and builds the
 * instance through the private constructor only when every one is present, otherwise it throws
 * naming the first id it could not find.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentResetPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPasswordAgain;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvUserName;

  private FragmentResetPasswordDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull EditText editPassword,
      @NonNull EditText editPasswordAgain, @NonNull LinearLayout llEdit,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.editPassword = editPassword;
    this.editPasswordAgain = editPasswordAgain;
    this.llEdit = llEdit;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller gets a detached root to add
    // or return itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reset_password_dialog, parent, false);
    // Attachment is done here rather than by the inflater, so bind always sees the layout's own
    // root view and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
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

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      // Password and confirmation fields are separate ids; both must exist, so a layout with only
      // edit_password stops here with edit_password_again in the message.
      id = R.id.edit_password_again;
      EditText editPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordAgain == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All six views were found; the cast additionally requires the root to be a LinearLayout.
      return new FragmentResetPasswordDialogBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          editPassword, editPasswordAgain, llEdit, tvUserName);
    }
    // The resource name, such as com.garriro.tbapp:id/ll_edit, goes into the message so the
    // missing id is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree missing ll_edit breaks out with id still set to R.id.ll_edit, so
    // tv_user_name is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_phone_bind_dialog layout: it keeps one typed, non-null reference per required
 * view, fifteen in all, plus the LinearLayout root. Callers go through inflate, which inflates the
 * layout and passes the root to bind, or call bind directly on an existing tree. bind looks up
 * every id in a fixed order and builds the instance only when all are found; the first missing id
 * stops the lookups and becomes a NullPointerException. Fields are final, so a binding stays tied
 * to the tree it was bound to.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.EliminateEditText;

public final class FragmentPhoneBindDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView editName;

  @NonNull
  public final TextView editPassword;

  /**
   * The field type is the app's own EliminateEditText, so the view with id edit_phone must be that
   * class or a subclass of it.
   */
  @NonNull
  public final EliminateEditText editPhone;

  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final RelativeLayout llHint;

  @NonNull
  public final LinearLayout llUserAccount;

  @NonNull
  public final LinearLayout llUserPassword;

  @NonNull
  public final LinearLayout llUserPhone;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHintText;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentPhoneBindDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull TextView editName, @NonNull TextView editPassword,
      @NonNull EliminateEditText editPhone, @NonNull EditText editVerificationCode,
      @NonNull RelativeLayout llHint, @NonNull LinearLayout llUserAccount,
      @NonNull LinearLayout llUserPassword, @NonNull LinearLayout llUserPhone,
      @NonNull LinearLayout llVerificationCode, @NonNull TextView tvGetCode,
      @NonNull TextView tvHintText, @NonNull TextView tvHintTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.editName = editName;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.editVerificationCode = editVerificationCode;
    this.llHint = llHint;
    this.llUserAccount = llUserAccount;
    this.llUserPassword = llUserPassword;
    this.llUserPhone = llUserPhone;
    this.llVerificationCode = llVerificationCode;
    this.tvGetCode = tvGetCode;
    this.tvHintText = tvHintText;
    this.tvHintTitle = tvHintTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneBindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment, leaving the returned
    // root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneBindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still shapes the
    // root's layout params; attachment happens only in the addView below.
    View root = inflater.inflate(R.layout.fragment_phone_bind_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneBindDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById is generic, so the returned view is cast to the declared type on
      // assignment; a view with a matching id but another class throws ClassCastException instead
      // of breaking out.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TextView editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextView editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EliminateEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_verification_code;
      EditText editVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (editVerificationCode == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      RelativeLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.ll_user_account;
      LinearLayout llUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (llUserAccount == null) {
        break missingId;
      }

      id = R.id.ll_user_password;
      LinearLayout llUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (llUserPassword == null) {
        break missingId;
      }

      id = R.id.ll_user_phone;
      LinearLayout llUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (llUserPhone == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_hint_text;
      TextView tvHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvHintText == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      TextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      // As the last lookup, tv_title is reached only after the fourteen views above were found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor is reached only with every lookup non-null; the cast further requires the
      // root itself to be a LinearLayout, or ClassCastException is thrown.
      return new FragmentPhoneBindDialogBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          editName, editPassword, editPhone, editVerificationCode, llHint, llUserAccount,
          llUserPassword, llUserPhone, llVerificationCode, tvGetCode, tvHintText, tvHintTitle,
          tvTitle);
    }
    // getResourceName gives the package:type/name form, for example
    // com.garriro.tbapp:id/tv_title, so the message names the layout id rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout must contain all fifteen ids; no partial binding is ever returned, so a layout
    // variant dropping one of them fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the social-bind dialog layout, so callers avoid repeated
 * id lookups. inflate builds the view tree from R.layout.fragment_social_bind_dialog and hands its
 * root to bind. bind looks up fifteen child views by id in a fixed order and passes them, with the
 * root, to the private constructor. Every field is final and set once. A layout lacking any of the
 * listed ids makes bind throw rather than return a partly filled object.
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

public final class FragmentSocialBindDialogBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed only through getRoot. bind casts it to LinearLayout,
   * so a layout whose top view has another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EliminateEditText editName;

  @NonNull
  public final EliminateEditText editPassword;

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
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor stores them without further checks.
   */
  private FragmentSocialBindDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnBind,
      @NonNull Button btnRegister, @NonNull EliminateEditText editName,
      @NonNull EliminateEditText editPassword, @NonNull EliminateEditText editPhone,
      @NonNull EditText editVerificationCode, @NonNull RelativeLayout llHint,
      @NonNull LinearLayout llUserAccount, @NonNull LinearLayout llUserPassword,
      @NonNull LinearLayout llUserPhone, @NonNull LinearLayout llVerificationCode,
      @NonNull TextView tvGetCode, @NonNull TextView tvHintText, @NonNull TextView tvHintTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnRegister = btnRegister;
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

  /**
   * Returns the exact view bind received, not a copy, so changes made to it show in the live
   * hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; without a parent the inflater has no container to
   * build layout params from, so the root's XML layout parameters are not applied.
   */
  @NonNull
  public static FragmentSocialBindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialBindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent, while parent is still used to build fitting layout params. Attaching is done by
    // hand below so that bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_social_bind_dialog, parent, false);
    if (attachToParent) {
      // The view is added after inflation; the binding's root is this child, not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds the required ids, whether it came from inflate or was
   * inflated elsewhere. Lookups run in field order and stop at the first null.
   */
  @NonNull
  public static FragmentSocialBindDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id still names the view that was not
      // found.
      id = R.id.btn_bind;
      // The generic return type lets the result be assigned to Button without an explicit cast, so
      // a view of another type carrying this id fails with ClassCastException here.
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EliminateEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EliminateEditText editPassword = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, and all fifteen children are known non-null at this
      // point.
      return new FragmentSocialBindDialogBinding((LinearLayout) rootView, btnBind, btnRegister,
          editName, editPassword, editPhone, editVerificationCode, llHint, llUserAccount,
          llUserPassword, llUserPhone, llVerificationCode, tvGetCode, tvHintText, tvHintTitle,
          tvTitle);
    }
    // Reached only through a break, so id is the lookup that returned null. For example,
    // "com.garriro.tbapp:id/btn_bind" is reported when btn_bind is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Carries the full package:type/name of the id. Nothing is returned on this path, so callers
    // never see a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_un_register_dialog layout, whose root is a
 * LinearLayout. Inflation through either inflate overload, and binding a view inflated elsewhere,
 * both go through bind. bind looks up each child by ID in field order and stops at the first one
 * it cannot find. The private constructor runs only when every lookup succeeds, so a returned
 * binding never holds a null field.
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

public final class FragmentUnRegisterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * Declared as TextView rather than an EditText, and bind casts to TextView, so the layout may
   * use TextView or any subclass under edit_name; only TextView methods are reachable here without
   * a cast.
   */
  @NonNull
  public final TextView editName;

  @NonNull
  public final EliminateEditText editPhone;

  @NonNull
  public final EditText editVerificationCode;

  /**
   * Declared RelativeLayout despite its ll prefix; because of bind's cast, the layout must use
   * RelativeLayout or a subclass for ll_hint.
   */
  @NonNull
  public final RelativeLayout llHint;

  @NonNull
  public final LinearLayout llUserAccount;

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

  private FragmentUnRegisterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull TextView editName,
      @NonNull EliminateEditText editPhone, @NonNull EditText editVerificationCode,
      @NonNull RelativeLayout llHint, @NonNull LinearLayout llUserAccount,
      @NonNull LinearLayout llUserPhone, @NonNull LinearLayout llVerificationCode,
      @NonNull TextView tvGetCode, @NonNull TextView tvHintText, @NonNull TextView tvHintTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editVerificationCode = editVerificationCode;
    this.llHint = llHint;
    this.llUserAccount = llUserAccount;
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
  public static FragmentUnRegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnRegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the returned view is the new LinearLayout and not
    // parent; the explicit addView attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_un_register_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnRegisterDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    missingId: {
      // btn_cancel is looked up first, so if rootView has no children, or is not a ViewGroup at
      // all, the error names btn_cancel.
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

      id = R.id.edit_name;
      // A view with ID edit_name whose class is not a TextView throws ClassCastException at this
      // assignment, not the missing-view exception.
      TextView editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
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

      // Arguments follow the constructor's parameter order. Several share the type TextView or
      // LinearLayout, so swapping two of them would compile yet bind the wrong views.
      return new FragmentUnRegisterDialogBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          editName, editPhone, editVerificationCode, llHint, llUserAccount, llUserPhone,
          llVerificationCode, tvGetCode, tvHintText, tvHintTitle, tvTitle);
    }
    // id still holds the ID that failed; for example, it is R.id.tv_get_code when every view
    // before it was found. getResourceName then turns it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

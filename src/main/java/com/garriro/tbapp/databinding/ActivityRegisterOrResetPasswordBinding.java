/*
 * Gives typed, non-null references to the views of the register-or-reset-password layout, so
 * callers avoid repeated id lookups. Both inflate overloads read that layout resource and pass its
 * root to bind. bind finds each of the fifteen required child views by id and hands them, with the
 * root cast to RelativeLayout, to the private constructor. Every field is final, so a binding
 * stays tied to the one view tree it was made from. If any required id is absent, bind throws
 * instead of returning a partly filled binding.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.EliminateEditText;

public final class ActivityRegisterOrResetPasswordBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and reached through getRoot. It is typed
   * RelativeLayout because bind casts the inflated root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EliminateEditText editConfirmPassword;

  @NonNull
  public final EliminateEditText editNewPassword;

  @NonNull
  public final EliminateEditText editPhone;

  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPasswordAgain;

  @NonNull
  public final LinearLayout llUserPhone;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvPasswordAgain;

  /**
   * Private, so the only way to get an instance is bind, which has already confirmed that every
   * argument is a view found under the same root.
   */
  private ActivityRegisterOrResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRegister, @NonNull EliminateEditText editConfirmPassword,
      @NonNull EliminateEditText editNewPassword, @NonNull EliminateEditText editPhone,
      @NonNull EditText editVerificationCode, @NonNull ImageView imgTop,
      @NonNull LinearLayout llHint, @NonNull LinearLayout llPassword,
      @NonNull LinearLayout llPasswordAgain, @NonNull LinearLayout llUserPhone,
      @NonNull LinearLayout llVerificationCode, @NonNull TextView tvGetCode,
      @NonNull TextView tvHint, @NonNull TextView tvNewPassword,
      @NonNull TextView tvPasswordAgain) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.editConfirmPassword = editConfirmPassword;
    this.editNewPassword = editNewPassword;
    this.editPhone = editPhone;
    this.editVerificationCode = editVerificationCode;
    this.imgTop = imgTop;
    this.llHint = llHint;
    this.llPassword = llPassword;
    this.llPasswordAgain = llPasswordAgain;
    this.llUserPhone = llUserPhone;
    this.llVerificationCode = llVerificationCode;
    this.tvGetCode = tvGetCode;
    this.tvHint = tvHint;
    this.tvNewPassword = tvNewPassword;
    this.tvPasswordAgain = tvPasswordAgain;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterOrResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterOrResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root receives LayoutParams matching it; the inflater never
    // attaches here, and the explicit addView below does that instead.
    View root = inflater.inflate(R.layout.activity_register_or_reset_password, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterOrResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break out of this labeled block leaves
    // id holding the first id that was not found. The success path returns from inside the block
    // and never reaches the lines after it.
    missingId: {
      id = R.id.btn_register;
      // findChildViewById searches beneath rootView and yields null when no view carries this id.
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        // Lookups run in a fixed order and stop at the first gap, so with both btn_register and
        // tv_hint absent only btn_register is named in the error.
        break missingId;
      }

      id = R.id.edit_confirm_password;
      // The found view is cast to EliminateEditText at this assignment, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      EliminateEditText editConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edit_new_password;
      EliminateEditText editNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editNewPassword == null) {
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

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_password_again;
      LinearLayout llPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordAgain == null) {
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

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_again;
      TextView tvPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordAgain == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of another class would fail
      // here with ClassCastException even though every lookup succeeded.
      return new ActivityRegisterOrResetPasswordBinding((RelativeLayout) rootView, btnRegister,
          editConfirmPassword, editNewPassword, editPhone, editVerificationCode, imgTop, llHint,
          llPassword, llPasswordAgain, llUserPhone, llVerificationCode, tvGetCode, tvHint,
          tvNewPassword, tvPasswordAgain);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here is what lets every field carry NonNull, since no binding can be built with a
    // view left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

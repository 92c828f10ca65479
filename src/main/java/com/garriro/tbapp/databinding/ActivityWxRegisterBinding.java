/*
 * Binds the activity_wx_register layout, whose root is a RelativeLayout, to twenty-one typed
 * fields covering inputs, labels, row containers, images and a button. inflate creates the tree
 * from the layout resource and forwards its root to bind. bind checks each child id in field order
 * and either builds the binding or throws NullPointerException naming the first id it could not
 * find. Nothing here reads or changes view state; the binding only holds references for the screen
 * that owns it.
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
import com.garriro.tbapp.widget.NiceImageView;

public final class ActivityWxRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, so callers can use container methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EliminateEditText editConfirmPassword;

  @NonNull
  public final EliminateEditText editEml;

  @NonNull
  public final EliminateEditText editNewPassword;

  @NonNull
  public final EliminateEditText editPhone;

  @NonNull
  public final EliminateEditText editUserName;

  /**
   * Declared as a plain EditText, unlike the five EliminateEditText inputs, so callers see only
   * the platform EditText API on this field.
   */
  @NonNull
  public final EditText editVerificationCode;

  /**
   * Typed as the app's NiceImageView widget, while imgTop stays a platform ImageView.
   */
  @NonNull
  public final NiceImageView imgHead;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout llEml;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPasswordAgain;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llUserPhone;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final TextView tvEml;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvPasswordAgain;

  /**
   * Private and reached only from bind, so all twenty-one arguments are non-null by the time they
   * are stored.
   */
  private ActivityWxRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRegister, @NonNull EliminateEditText editConfirmPassword,
      @NonNull EliminateEditText editEml, @NonNull EliminateEditText editNewPassword,
      @NonNull EliminateEditText editPhone, @NonNull EliminateEditText editUserName,
      @NonNull EditText editVerificationCode, @NonNull NiceImageView imgHead,
      @NonNull ImageView imgTop, @NonNull LinearLayout llEml, @NonNull LinearLayout llHint,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llPasswordAgain,
      @NonNull LinearLayout llUserName, @NonNull LinearLayout llUserPhone,
      @NonNull LinearLayout llVerificationCode, @NonNull TextView tvEml,
      @NonNull TextView tvGetCode, @NonNull TextView tvHint, @NonNull TextView tvNewPassword,
      @NonNull TextView tvPasswordAgain) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.editConfirmPassword = editConfirmPassword;
    this.editEml = editEml;
    this.editNewPassword = editNewPassword;
    this.editPhone = editPhone;
    this.editUserName = editUserName;
    this.editVerificationCode = editVerificationCode;
    this.imgHead = imgHead;
    this.imgTop = imgTop;
    this.llEml = llEml;
    this.llHint = llHint;
    this.llPassword = llPassword;
    this.llPasswordAgain = llPasswordAgain;
    this.llUserName = llUserName;
    this.llUserPhone = llUserPhone;
    this.llVerificationCode = llVerificationCode;
    this.tvEml = tvEml;
    this.tvGetCode = tvGetCode;
    this.tvHint = tvHint;
    this.tvNewPassword = tvNewPassword;
    this.tvPasswordAgain = tvPasswordAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call; the binding never swaps its root.
    return rootView;
  }

  @NonNull
  public static ActivityWxRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree, which the caller can pass to setContentView or add to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the single addView
    // call below is the only point where the root joins parent. A null parent with attachToParent
    // true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_wx_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxRegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Control leaves this block either through the return at its end or through a break that
    // carries the failing id forward.
    missingId: {
      id = R.id.btn_register;
      // The declared Button type becomes the cast target of the generic lookup, so a different
      // view class under btn_register throws ClassCastException instead of returning null.
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edit_confirm_password;
      EliminateEditText editConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edit_eml;
      EliminateEditText editEml = ViewBindings.findChildViewById(rootView, id);
      if (editEml == null) {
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

      id = R.id.edit_user_name;
      EliminateEditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.edit_verification_code;
      // The same cast rule applies with EditText, so any EditText subclass under this id is
      // accepted.
      EditText editVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (editVerificationCode == null) {
        break missingId;
      }

      id = R.id.img_head;
      // If img_head holds a platform ImageView rather than NiceImageView, this assignment throws
      // ClassCastException before the null check runs.
      NiceImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ll_eml;
      LinearLayout llEml = ViewBindings.findChildViewById(rootView, id);
      if (llEml == null) {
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

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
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

      id = R.id.tv_eml;
      TextView tvEml = ViewBindings.findChildViewById(rootView, id);
      if (tvEml == null) {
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

      // Reached only when all twenty-one lookups succeeded. The cast requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityWxRegisterBinding((RelativeLayout) rootView, btnRegister,
          editConfirmPassword, editEml, editNewPassword, editPhone, editUserName,
          editVerificationCode, imgHead, imgTop, llEml, llHint, llPassword, llPasswordAgain,
          llUserName, llUserPhone, llVerificationCode, tvEml, tvGetCode, tvHint, tvNewPassword,
          tvPasswordAgain);
    }
    // Only the first gap is reported. With both ll_hint and tv_get_code missing, the break after
    // ll_hint ends the checks, and the message names ll_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

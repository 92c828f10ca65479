/*
 * Holds direct references to the views of the login layout, so callers need no lookups by id.
 * inflate creates the layout and hands its root to bind. bind finds each of the 31 child views by
 * id in a fixed order and stops at the first one that is missing, throwing an exception that
 * carries that view's resource name. Only when every view is found does bind call the private
 * constructor, so every field is set, and getRoot returns the LinearLayout at the top. Instances
 * hold no other state.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.EliminateEditText;

/**
 * Binding for R.layout.activity_login: the account, phone and WeChat login tabs, their input rows,
 * the agreement check and the server selector.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * Typed as the app's EliminateEditText, so the layout must put that class at edit_account, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final EliminateEditText editAccount;

  @NonNull
  public final EliminateEditText editPassword;

  @NonNull
  public final EliminateEditText editPhone;

  /**
   * A plain EditText, unlike the account, password and phone fields, so any EditText in the layout
   * satisfies this one.
   */
  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final ImageView imgAccount;

  @NonNull
  public final ImageView imgPasswordSwitch;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final LinearLayout llAccountPswView;

  @NonNull
  public final LinearLayout llAccountView;

  @NonNull
  public final LinearLayout llUserPhone;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlWx;

  /**
   * Spinner found at R.id.server_host; like every other field, it is guaranteed non-null once bind
   * returns.
   */
  @NonNull
  public final Spinner serverHost;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPbone;

  @NonNull
  public final TextView tvPhoneLoginHint;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTouristMode;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWx;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all 31
   * lookups succeed. The arguments come in the same order as the fields.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnSkip, @NonNull CheckBox cbAgreement, @NonNull EliminateEditText editAccount,
      @NonNull EliminateEditText editPassword, @NonNull EliminateEditText editPhone,
      @NonNull EditText editVerificationCode, @NonNull ImageView imgAccount,
      @NonNull ImageView imgPasswordSwitch, @NonNull ImageView imgPhone, @NonNull ImageView imgWx,
      @NonNull LinearLayout llAccountPswView, @NonNull LinearLayout llAccountView,
      @NonNull LinearLayout llUserPhone, @NonNull LinearLayout llVerificationCode,
      @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlWx, @NonNull Spinner serverHost, @NonNull TextView tvAccount,
      @NonNull TextView tvAgreement, @NonNull TextView tvCompany, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvGetCode, @NonNull TextView tvPbone, @NonNull TextView tvPhoneLoginHint,
      @NonNull TextView tvPrivacy, @NonNull TextView tvRegister, @NonNull TextView tvTouristMode,
      @NonNull TextView tvVersion, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSkip = btnSkip;
    this.cbAgreement = cbAgreement;
    this.editAccount = editAccount;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.editVerificationCode = editVerificationCode;
    this.imgAccount = imgAccount;
    this.imgPasswordSwitch = imgPasswordSwitch;
    this.imgPhone = imgPhone;
    this.imgWx = imgWx;
    this.llAccountPswView = llAccountPswView;
    this.llAccountView = llAccountView;
    this.llUserPhone = llUserPhone;
    this.llVerificationCode = llVerificationCode;
    this.rlAccount = rlAccount;
    this.rlPhone = rlPhone;
    this.rlWx = rlWx;
    this.serverHost = serverHost;
    this.tvAccount = tvAccount;
    this.tvAgreement = tvAgreement;
    this.tvCompany = tvCompany;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetCode = tvGetCode;
    this.tvPbone = tvPbone;
    this.tvPhoneLoginHint = tvPhoneLoginHint;
    this.tvPrivacy = tvPrivacy;
    this.tvRegister = tvRegister;
    this.tvTouristMode = tvTouristMode;
    this.tvVersion = tvVersion;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied until the view is
    // added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root; with true it would return the parent,
    // and bind must receive the root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Attaching is done by hand afterwards. With the flag set and a null parent, this call
      // throws.
      parent.addView(root);
    }
    // bind throws if any expected child is missing, so callers get either a complete binding or an
    // exception.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so when a check breaks out of the block, id still holds the
      // id that failed.
      id = R.id.btn_login;
      // findChildViewById searches the root's descendants. Its generic result is cast to Button on
      // assignment, so a view of another type at this id throws.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing: only the first
      // failure in this sequence reaches the message.
      id = R.id.edit_account;
      EliminateEditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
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

      id = R.id.img_account;
      ImageView imgAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgAccount == null) {
        break missingId;
      }

      id = R.id.img_password_switch;
      ImageView imgPasswordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgPasswordSwitch == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.ll_account_psw_view;
      LinearLayout llAccountPswView = ViewBindings.findChildViewById(rootView, id);
      if (llAccountPswView == null) {
        break missingId;
      }

      id = R.id.ll_account_view;
      LinearLayout llAccountView = ViewBindings.findChildViewById(rootView, id);
      if (llAccountView == null) {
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

      id = R.id.rl_account;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      // The Spinner and the TextViews below follow the same pattern. Each null result jumps past
      // the return straight to the error path.
      id = R.id.server_host;
      Spinner serverHost = ViewBindings.findChildViewById(rootView, id);
      if (serverHost == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_pbone;
      TextView tvPbone = ViewBindings.findChildViewById(rootView, id);
      if (tvPbone == null) {
        break missingId;
      }

      id = R.id.tv_phone_login_hint;
      TextView tvPhoneLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLoginHint == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_tourist_mode;
      TextView tvTouristMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTouristMode == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Runs only after all 31 checks have passed. The cast throws ClassCastException if the
      // layout root is some other ViewGroup.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, btnSkip, cbAgreement,
          editAccount, editPassword, editPhone, editVerificationCode, imgAccount, imgPasswordSwitch,
          imgPhone, imgWx, llAccountPswView, llAccountView, llUserPhone, llVerificationCode,
          rlAccount, rlPhone, rlWx, serverHost, tvAccount, tvAgreement, tvCompany, tvForgetPassword,
          tvGetCode, tvPbone, tvPhoneLoginHint, tvPrivacy, tvRegister, tvTouristMode, tvVersion,
          tvWx);
    }
    // Reached only through a break. For example, if btn_login is found but btn_skip is not, id
    // still holds R.id.btn_skip, and getResourceName turns it into the full resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see the same exception type as for a null
    // dereference, with the missing view named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

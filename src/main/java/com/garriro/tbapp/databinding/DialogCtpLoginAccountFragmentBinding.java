/*
 * Binds the dialog_ctp_login_account_fragment layout, with a LinearLayout root, to twenty typed
 * fields. These include the platform KeyboardView, the app's EliminateEditText and
 * TBMaxHeightRecyclerView widgets, and several containers and labels. inflate creates the tree and
 * calls bind. bind walks the ids in field order and builds the binding only when every child is
 * found; otherwise it throws NullPointerException with the first missing id's resource name. The
 * binding holds references only; the code that owns it sets listeners, text and adapters.
 */
package com.garriro.tbapp.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.garriro.tbapp.widget.TBMaxHeightRecyclerView;

public final class DialogCtpLoginAccountFragmentBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EliminateEditText editPassword;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * Typed as android.inputmethodservice.KeyboardView, so the layout must place that class, or a
   * subclass, under kv_keyboard.
   */
  @NonNull
  public final KeyboardView kvKeyboard;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llKeyboardFather;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final RelativeLayout rlAccountManager;

  @NonNull
  public final RelativeLayout rlAddAccount;

  @NonNull
  public final RelativeLayout rlHideKeyboard;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as the app's TBMaxHeightRecyclerView, so callers can use its methods without casting.
   */
  @NonNull
  public final TBMaxHeightRecyclerView rvAccount;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountManager;

  @NonNull
  public final TextView tvAddAccount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompany;

  /**
   * Private, so instances exist only through bind, after all twenty views were found.
   */
  private DialogCtpLoginAccountFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLogin, @NonNull EliminateEditText editPassword, @NonNull ImageView img,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull KeyboardView kvKeyboard,
      @NonNull LinearLayout llBottomView, @NonNull LinearLayout llKeyboardFather,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llPassword,
      @NonNull RelativeLayout rlAccountManager, @NonNull RelativeLayout rlAddAccount,
      @NonNull RelativeLayout rlHideKeyboard, @NonNull RelativeLayout rlTitle,
      @NonNull TBMaxHeightRecyclerView rvAccount, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountManager, @NonNull TextView tvAddAccount,
      @NonNull TextView tvCancel, @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editPassword = editPassword;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.kvKeyboard = kvKeyboard;
    this.llBottomView = llBottomView;
    this.llKeyboardFather = llKeyboardFather;
    this.llLogin = llLogin;
    this.llPassword = llPassword;
    this.rlAccountManager = rlAccountManager;
    this.rlAddAccount = rlAddAccount;
    this.rlHideKeyboard = rlHideKeyboard;
    this.rlTitle = rlTitle;
    this.rvAccount = rvAccount;
    this.tvAccount = tvAccount;
    this.tvAccountManager = tvAccountManager;
    this.tvAddAccount = tvAddAccount;
    this.tvCancel = tvCancel;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCtpLoginAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the tree is built detached, without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCtpLoginAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching in one place, the addView call below; when attachToParent is
    // true, parent must be non-null or that call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ctp_login_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCtpLoginAccountFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from any lookup skips the constructor call and jumps to the error path with id still
    // set to the failing resource.
    missingId: {
      id = R.id.btn_login;
      // The generic lookup casts to the declared Button type. A view of another class under
      // btn_login throws ClassCastException rather than being treated as missing.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EliminateEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.kv_keyboard;
      // A KeyboardView is needed here; a different class under kv_keyboard fails with
      // ClassCastException at this assignment.
      KeyboardView kvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (kvKeyboard == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_keyboard_father;
      LinearLayout llKeyboardFather = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboardFather == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.rl_account_manager;
      RelativeLayout rlAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountManager == null) {
        break missingId;
      }

      id = R.id.rl_add_account;
      RelativeLayout rlAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAddAccount == null) {
        break missingId;
      }

      id = R.id.rl_hide_keyboard;
      RelativeLayout rlHideKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rlHideKeyboard == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_account;
      // The same cast rule makes a plain RecyclerView under rv_account throw ClassCastException,
      // since the declared type is TBMaxHeightRecyclerView.
      TBMaxHeightRecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_manager;
      TextView tvAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountManager == null) {
        break missingId;
      }

      id = R.id.tv_add_account;
      TextView tvAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAccount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new DialogCtpLoginAccountFragmentBinding((LinearLayout) rootView, btnLogin,
          editPassword, img, img1, img2, kvKeyboard, llBottomView, llKeyboardFather, llLogin,
          llPassword, rlAccountManager, rlAddAccount, rlHideKeyboard, rlTitle, rvAccount, tvAccount,
          tvAccountManager, tvAddAccount, tvCancel, tvCompany);
    }
    // Lookups stop at the first gap. If img1 and tv_company are both missing, the break after img1
    // fires first, and only img1 appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the trade login layout's views in one object, so callers reach the button, check boxes,
 * input fields, images and text views through typed fields instead of repeated lookups. Both
 * inflate paths build the view tree and pass its root to bind. bind looks up each child by id and
 * either returns a fully populated instance or throws. The constructor is private and only bind
 * calls it, after every lookup has passed its null check, so no instance holds a null view.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentTradeLoginBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts the passed root to LinearLayout, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTradeLogin;

  @NonNull
  public final CheckBox cbHint;

  @NonNull
  public final CheckBox cbPassword;

  @NonNull
  public final TextView editTradeAccount;

  @NonNull
  public final EditText editTradePassword;

  @NonNull
  public final ImageView imgPasswordSwitch;

  @NonNull
  public final ImageView imgSelectType;

  @NonNull
  public final LinearLayout llTradeType;

  @NonNull
  public final TextView tvResponsibility;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmentTradeLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnTradeLogin,
      @NonNull CheckBox cbHint, @NonNull CheckBox cbPassword, @NonNull TextView editTradeAccount,
      @NonNull EditText editTradePassword, @NonNull ImageView imgPasswordSwitch,
      @NonNull ImageView imgSelectType, @NonNull LinearLayout llTradeType,
      @NonNull TextView tvResponsibility, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnTradeLogin = btnTradeLogin;
    this.cbHint = cbHint;
    this.cbPassword = cbPassword;
    this.editTradeAccount = editTradeAccount;
    this.editTradePassword = editTradePassword;
    this.imgPasswordSwitch = imgPasswordSwitch;
    this.imgSelectType = imgSelectType;
    this.llTradeType = llTradeType;
    this.tvResponsibility = tvResponsibility;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so layout attributes on the layout's root element are not
   * applied and nothing is attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentTradeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A real parent lets the inflater build the root's layout params, while attachToRoot stays
    // false so this call returns the layout root rather than the parent; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_trade_login, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break carries that exact id out of the block.
    // The checks run in field order, so when several views are missing the earliest one is named:
    // with cb_hint and tv_type both absent, the message names cb_hint.
    missingId: {
      id = R.id.btn_trade_login;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. Assigning the result to Button casts it, so a view of another class under this id
      // fails with a ClassCastException, not this null path.
      Button btnTradeLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnTradeLogin == null) {
        break missingId;
      }

      id = R.id.cb_hint;
      CheckBox cbHint = ViewBindings.findChildViewById(rootView, id);
      if (cbHint == null) {
        break missingId;
      }

      id = R.id.cb_password;
      CheckBox cbPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbPassword == null) {
        break missingId;
      }

      id = R.id.edit_trade_account;
      TextView editTradeAccount = ViewBindings.findChildViewById(rootView, id);
      if (editTradeAccount == null) {
        break missingId;
      }

      id = R.id.edit_trade_password;
      EditText editTradePassword = ViewBindings.findChildViewById(rootView, id);
      if (editTradePassword == null) {
        break missingId;
      }

      id = R.id.img_password_switch;
      ImageView imgPasswordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgPasswordSwitch == null) {
        break missingId;
      }

      id = R.id.img_select_type;
      ImageView imgSelectType = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectType == null) {
        break missingId;
      }

      id = R.id.ll_trade_type;
      LinearLayout llTradeType = ViewBindings.findChildViewById(rootView, id);
      if (llTradeType == null) {
        break missingId;
      }

      id = R.id.tv_responsibility;
      TextView tvResponsibility = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsibility == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires rootView itself to be a
      // LinearLayout.
      return new FragmentTradeLoginBinding((LinearLayout) rootView, btnTradeLogin, cbHint,
          cbPassword, editTradeAccount, editTradePassword, imgPasswordSwitch, imgSelectType,
          llTradeType, tvResponsibility, tvType);
    }
    // Turns the numeric id left in id into its resource name, in the form package:id/tv_type, so
    // the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

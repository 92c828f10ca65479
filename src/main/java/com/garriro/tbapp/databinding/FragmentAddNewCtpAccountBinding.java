/*
 * Binds the fragment_add_new_ctp_account layout to typed fields: two EliminateEditText inputs, a
 * button, the broker name text and the layouts around them. Callers either inflate a new tree
 * through one of the inflate overloads, which always end in bind, or pass an existing tree to bind
 * directly. bind checks eight ids in a fixed order and returns an instance only when every one is
 * found. The fields are final and set once in the private constructor, so an instance never holds
 * a null view.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.EliminateEditText;

public final class FragmentAddNewCtpAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EliminateEditText editAccount;

  @NonNull
  public final EliminateEditText editPassword;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llBroker;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final RelativeLayout rlAccountMore;

  @NonNull
  public final TextView tvBrokerName;

  /**
   * Private so that every instance comes from bind, which has already confirmed that each argument
   * is present.
   */
  private FragmentAddNewCtpAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLogin, @NonNull EliminateEditText editAccount,
      @NonNull EliminateEditText editPassword, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llBroker, @NonNull LinearLayout llPassword,
      @NonNull RelativeLayout rlAccountMore, @NonNull TextView tvBrokerName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editAccount = editAccount;
    this.editPassword = editPassword;
    this.llAccount = llAccount;
    this.llBroker = llBroker;
    this.llPassword = llPassword;
    this.rlAccountMore = rlAccountMore;
    this.tvBrokerName = tvBrokerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewCtpAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the returned
    // root is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewCtpAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_new_ctp_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewCtpAccountBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id holds the missing one.
    int id;
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches the views under rootView, and its result is cast to the type of
      // the local it is assigned to. A view with this id but of another class therefore throws
      // ClassCastException rather than reaching the null check.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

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

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_broker;
      LinearLayout llBroker = ViewBindings.findChildViewById(rootView, id);
      if (llBroker == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.rl_account_more;
      RelativeLayout rlAccountMore = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountMore == null) {
        break missingId;
      }

      id = R.id.tv_broker_name;
      TextView tvBrokerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerName == null) {
        break missingId;
      }

      // The root is only cast here, so a root that is not a LinearLayout passes all eight lookups
      // and then throws ClassCastException.
      return new FragmentAddNewCtpAccountBinding((LinearLayout) rootView, btnLogin, editAccount,
          editPassword, llAccount, llBroker, llPassword, rlAccountMore, tvBrokerName);
    }
    // A missing view is reported as a NullPointerException whose message carries the resource
    // name, such as edit_account, rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the inflated fragment_ctp_account_selected layout into typed references under a
 * LinearLayout root: two ImageViews, two RelativeLayouts, a RecyclerView, two TextViews, and an
 * included layout wrapped in its own LayoutEmptyViewBinding. The inflate overloads create the root
 * and hand it to bind. bind checks the ids in alphabetical order of their names and throws a
 * NullPointerException naming the first missing one. The private constructor therefore only ever
 * receives found views.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentCtpAccountSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * Unlike the other fields, this holds a nested binding rather than a View. It is built from the
   * view found under R.id.includeEmpty, and the included layout's views are reached through it.
   */
  @NonNull
  public final LayoutEmptyViewBinding includeEmpty;

  @NonNull
  public final RelativeLayout rlAccountManager;

  @NonNull
  public final RelativeLayout rlAddAccount;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final TextView tvAccountManager;

  @NonNull
  public final TextView tvAddAccount;

  /**
   * The constructor is private, so instances come only from bind, which passes the views in this
   * parameter order.
   */
  private FragmentCtpAccountSelectedBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull LayoutEmptyViewBinding includeEmpty,
      @NonNull RelativeLayout rlAccountManager, @NonNull RelativeLayout rlAddAccount,
      @NonNull RecyclerView rvAccount, @NonNull TextView tvAccountManager,
      @NonNull TextView tvAddAccount) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.includeEmpty = includeEmpty;
    this.rlAccountManager = rlAccountManager;
    this.rlAddAccount = rlAddAccount;
    this.rvAccount = rvAccount;
    this.tvAccountManager = tvAccountManager;
    this.tvAddAccount = tvAddAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCtpAccountSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtpAccountSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root. Attachment, if requested, is done
    // afterwards by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ctp_account_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtpAccountSelectedBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id set to the first view that is missing.
    int id;
    missingId: {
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

      id = R.id.includeEmpty;
      // The included view is looked up as a plain View because no root type is fixed here.
      // LayoutEmptyViewBinding.bind is what interprets it.
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // This call runs before the remaining ids are checked. If it fails, rl_account_manager and
      // the ids after it are never looked up, and that nested failure is what the caller sees.
      LayoutEmptyViewBinding binding_includeEmpty = LayoutEmptyViewBinding.bind(includeEmpty);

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

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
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

      // The root is cast to LinearLayout only after every lookup succeeds. So a missing id is
      // reported ahead of a wrong root type.
      return new FragmentCtpAccountSelectedBinding((LinearLayout) rootView, img1, img2,
          binding_includeEmpty, rlAccountManager, rlAddAccount, rvAccount, tvAccountManager,
          tvAddAccount);
    }
    // getResourceName converts the id that was current at the break into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

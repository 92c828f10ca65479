/*
 * Holds typed references to the views of the fragment_user_center layout, so callers reach each
 * one without their own lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind looks up twenty child views by id in a fixed order and passes them,
 * with the root, to the private constructor only when every one is found. A missing id stops the
 * lookups and raises a NullPointerException naming it, so a returned binding never holds a null
 * view. The root must be a LinearLayout, since bind casts it.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.NiceImageView;

public final class FragmentUserCenterBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot; bind casts the view it
   * receives to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and set once by the constructor; since only bind calls it, each one is
   * a view found under the root and never null.
   */
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView btnExitLogin;

  @NonNull
  public final NiceImageView img;

  @NonNull
  public final RelativeLayout llAccountManager;

  @NonNull
  public final RelativeLayout llAppSetting;

  @NonNull
  public final RelativeLayout llChangeSyn;

  @NonNull
  public final RelativeLayout llFutureCompetition;

  @NonNull
  public final RelativeLayout llGoToUni;

  @NonNull
  public final RelativeLayout llOptionalSetting;

  @NonNull
  public final RelativeLayout llTbInfo;

  @NonNull
  public final RelativeLayout llTestActivity;

  @NonNull
  public final RelativeLayout rlCenterTitle;

  @NonNull
  public final RelativeLayout rlEventSetting;

  /**
   * This is the androidx appcompat Toolbar, not the platform class; the view at R.id.toolbar must
   * be an instance of it for bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBindAccount;

  @NonNull
  public final TextView tvBindInfo;

  @NonNull
  public final TextView tvBindPc;

  @NonNull
  public final TextView tvBindTitle;

  /**
   * Held as a plain View, so any view class at this id is accepted.
   */
  @NonNull
  public final View viewAccountManagerDiv;

  /**
   * Private, so bind is the only caller, and it calls only after checking that every argument is
   * non-null; arguments are matched by position, so the order here must follow the field order
   * bind passes.
   */
  private FragmentUserCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull TextView btnExitLogin, @NonNull NiceImageView img,
      @NonNull RelativeLayout llAccountManager, @NonNull RelativeLayout llAppSetting,
      @NonNull RelativeLayout llChangeSyn, @NonNull RelativeLayout llFutureCompetition,
      @NonNull RelativeLayout llGoToUni, @NonNull RelativeLayout llOptionalSetting,
      @NonNull RelativeLayout llTbInfo, @NonNull RelativeLayout llTestActivity,
      @NonNull RelativeLayout rlCenterTitle, @NonNull RelativeLayout rlEventSetting,
      @NonNull Toolbar toolbar, @NonNull TextView tvAccount, @NonNull TextView tvBindAccount,
      @NonNull TextView tvBindInfo, @NonNull TextView tvBindPc, @NonNull TextView tvBindTitle,
      @NonNull View viewAccountManagerDiv) {
    this.rootView = rootView;
    this.account = account;
    this.btnExitLogin = btnExitLogin;
    this.img = img;
    this.llAccountManager = llAccountManager;
    this.llAppSetting = llAppSetting;
    this.llChangeSyn = llChangeSyn;
    this.llFutureCompetition = llFutureCompetition;
    this.llGoToUni = llGoToUni;
    this.llOptionalSetting = llOptionalSetting;
    this.llTbInfo = llTbInfo;
    this.llTestActivity = llTestActivity;
    this.rlCenterTitle = rlCenterTitle;
    this.rlEventSetting = rlEventSetting;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvBindAccount = tvBindAccount;
    this.tvBindInfo = tvBindInfo;
    this.tvBindPc = tvBindPc;
    this.tvBindTitle = tvBindTitle;
    this.viewAccountManagerDiv = viewAccountManagerDiv;
  }

  /**
   * Satisfies ViewBinding by returning the stored root itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams at inflation; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that match parent's type
    // without attaching; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after a possible addView, so if a view is missing the root stays attached to
    // parent even though the call throws.
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Labeled block: each step stores its id first, then breaks out if the view is absent; falling
    // through to the return means all twenty were found.
    missingId: {
      id = R.id.account;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id; its generic result is cast to the declared local type.
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.btn_exit_login;
      TextView btnExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnExitLogin == null) {
        break missingId;
      }

      id = R.id.img;
      NiceImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_account_manager;
      RelativeLayout llAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (llAccountManager == null) {
        break missingId;
      }

      id = R.id.ll_app_setting;
      RelativeLayout llAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (llAppSetting == null) {
        break missingId;
      }

      id = R.id.ll_change_syn;
      RelativeLayout llChangeSyn = ViewBindings.findChildViewById(rootView, id);
      if (llChangeSyn == null) {
        break missingId;
      }

      // This id is camel-case while the others are snake_case; the name here must match the
      // layout's entry exactly.
      id = R.id.llFutureCompetition;
      RelativeLayout llFutureCompetition = ViewBindings.findChildViewById(rootView, id);
      if (llFutureCompetition == null) {
        break missingId;
      }

      id = R.id.ll_go_to_uni;
      RelativeLayout llGoToUni = ViewBindings.findChildViewById(rootView, id);
      if (llGoToUni == null) {
        break missingId;
      }

      id = R.id.ll_optional_setting;
      RelativeLayout llOptionalSetting = ViewBindings.findChildViewById(rootView, id);
      if (llOptionalSetting == null) {
        break missingId;
      }

      id = R.id.ll_tb_info;
      RelativeLayout llTbInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTbInfo == null) {
        break missingId;
      }

      id = R.id.ll_test_activity;
      RelativeLayout llTestActivity = ViewBindings.findChildViewById(rootView, id);
      if (llTestActivity == null) {
        break missingId;
      }

      id = R.id.rl_center_title;
      RelativeLayout rlCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlCenterTitle == null) {
        break missingId;
      }

      id = R.id.rl_event_setting;
      RelativeLayout rlEventSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlEventSetting == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_bind_account;
      TextView tvBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBindAccount == null) {
        break missingId;
      }

      id = R.id.tv_bind_info;
      TextView tvBindInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBindInfo == null) {
        break missingId;
      }

      id = R.id.tv_bind_pc;
      TextView tvBindPc = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPc == null) {
        break missingId;
      }

      id = R.id.tv_bind_title;
      TextView tvBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTitle == null) {
        break missingId;
      }

      id = R.id.view_account_manager_div;
      View viewAccountManagerDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountManagerDiv == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new FragmentUserCenterBinding((LinearLayout) rootView, account, btnExitLogin, img,
          llAccountManager, llAppSetting, llChangeSyn, llFutureCompetition, llGoToUni,
          llOptionalSetting, llTbInfo, llTestActivity, rlCenterTitle, rlEventSetting, toolbar,
          tvAccount, tvBindAccount, tvBindInfo, tvBindPc, tvBindTitle, viewAccountManagerDiv);
    }
    // Reached only through a break, so id holds the first missing view. If only tv_bind_pc is
    // absent, every earlier check passes, id is R.id.tv_bind_pc, and the message ends with its
    // name in package:type/entry form. Later views are never checked, so only one missing id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

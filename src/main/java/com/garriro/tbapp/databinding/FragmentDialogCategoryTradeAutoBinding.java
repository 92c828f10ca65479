/*
 * Maps the fragment_dialog_category_trade_auto layout onto sixteen typed child-view fields under a
 * LinearLayout root: checkboxes, text inputs, a nested LinearLayout, a ScrollView, two Buttons and
 * plain TextViews. inflate builds the tree and hands the root to bind, which resolves each id in
 * turn. bind returns an instance only when all sixteen views are present. A missing id ends the
 * lookups at once and becomes a NullPointerException naming that id, so the fields of a returned
 * instance are never null.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentDialogCategoryTradeAutoBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBack;

  @NonNull
  public final CheckBox cbPositionLimited;

  @NonNull
  public final CheckBox cbRisk;

  @NonNull
  public final CheckBox cbSingleCap;

  @NonNull
  public final EditText etClockOpenCap;

  @NonNull
  public final EditText etMarketValue;

  @NonNull
  public final EditText etPositionLimit;

  @NonNull
  public final EditText etPreMarketValue;

  @NonNull
  public final EditText etSingleCap;

  @NonNull
  public final LinearLayout llMakeOrder;

  @NonNull
  public final ScrollView svHide;

  /**
   * Typed as Button, so the view with id tv_cancel must be a Button or a subclass of it, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final Button tvCancel;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvHideSure;

  /**
   * The same constraint as tvCancel: the view with id tv_make_sure has to be a Button.
   */
  @NonNull
  public final Button tvMakeSure;

  @NonNull
  public final TextView tvRisk;

  /**
   * The parameters are positional and several share a type, so a reordered call from bind would
   * still compile; keep this list and the call in bind in the same order.
   */
  private FragmentDialogCategoryTradeAutoBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBack, @NonNull CheckBox cbPositionLimited, @NonNull CheckBox cbRisk,
      @NonNull CheckBox cbSingleCap, @NonNull EditText etClockOpenCap,
      @NonNull EditText etMarketValue, @NonNull EditText etPositionLimit,
      @NonNull EditText etPreMarketValue, @NonNull EditText etSingleCap,
      @NonNull LinearLayout llMakeOrder, @NonNull ScrollView svHide, @NonNull Button tvCancel,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvHideSure, @NonNull Button tvMakeSure,
      @NonNull TextView tvRisk) {
    this.rootView = rootView;
    this.cbBack = cbBack;
    this.cbPositionLimited = cbPositionLimited;
    this.cbRisk = cbRisk;
    this.cbSingleCap = cbSingleCap;
    this.etClockOpenCap = etClockOpenCap;
    this.etMarketValue = etMarketValue;
    this.etPositionLimit = etPositionLimit;
    this.etPreMarketValue = etPreMarketValue;
    this.etSingleCap = etSingleCap;
    this.llMakeOrder = llMakeOrder;
    this.svHide = svHide;
    this.tvCancel = tvCancel;
    this.tvDialogTitle = tvDialogTitle;
    this.tvHideSure = tvHideSure;
    this.tvMakeSure = tvMakeSure;
    this.tvRisk = tvRisk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCategoryTradeAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root and attaches it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCategoryTradeAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent, not the
    // layout root that bind must receive.
    View root = inflater.inflate(R.layout.fragment_dialog_category_trade_auto, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCategoryTradeAutoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id before searching, so a break leaves the id of the failing view
      // behind for the message.
      id = R.id.cb_back;
      CheckBox cbBack = ViewBindings.findChildViewById(rootView, id);
      if (cbBack == null) {
        break missingId;
      }

      id = R.id.cb_position_limited;
      CheckBox cbPositionLimited = ViewBindings.findChildViewById(rootView, id);
      if (cbPositionLimited == null) {
        break missingId;
      }

      id = R.id.cb_risk;
      CheckBox cbRisk = ViewBindings.findChildViewById(rootView, id);
      if (cbRisk == null) {
        break missingId;
      }

      id = R.id.cb_single_cap;
      CheckBox cbSingleCap = ViewBindings.findChildViewById(rootView, id);
      if (cbSingleCap == null) {
        break missingId;
      }

      id = R.id.et_clock_open_cap;
      // findChildViewById is generic, and the cast to EditText happens at this assignment; a view
      // of another class with this id throws ClassCastException instead of reaching the null
      // check.
      EditText etClockOpenCap = ViewBindings.findChildViewById(rootView, id);
      if (etClockOpenCap == null) {
        break missingId;
      }

      id = R.id.et_marketValue;
      EditText etMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (etMarketValue == null) {
        break missingId;
      }

      id = R.id.et_position_limit;
      EditText etPositionLimit = ViewBindings.findChildViewById(rootView, id);
      if (etPositionLimit == null) {
        break missingId;
      }

      id = R.id.et_preMarketValue;
      EditText etPreMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (etPreMarketValue == null) {
        break missingId;
      }

      id = R.id.et_single_cap;
      EditText etSingleCap = ViewBindings.findChildViewById(rootView, id);
      if (etSingleCap == null) {
        break missingId;
      }

      id = R.id.ll_make_order;
      LinearLayout llMakeOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMakeOrder == null) {
        break missingId;
      }

      id = R.id.sv_hide;
      ScrollView svHide = ViewBindings.findChildViewById(rootView, id);
      if (svHide == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      Button tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_hide_sure;
      TextView tvHideSure = ViewBindings.findChildViewById(rootView, id);
      if (tvHideSure == null) {
        break missingId;
      }

      id = R.id.tv_make_sure;
      Button tvMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSure == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; a root that is not a LinearLayout still
      // throws ClassCastException here.
      return new FragmentDialogCategoryTradeAutoBinding((LinearLayout) rootView, cbBack,
          cbPositionLimited, cbRisk, cbSingleCap, etClockOpenCap, etMarketValue, etPositionLimit,
          etPreMarketValue, etSingleCap, llMakeOrder, svHide, tvCancel, tvDialogTitle, tvHideSure,
          tvMakeSure, tvRisk);
    }
    // getResourceName gives a name of the form package:id/entry, for example one ending in
    // id/et_single_cap if that was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

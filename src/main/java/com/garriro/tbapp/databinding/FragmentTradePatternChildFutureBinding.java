/*
 * Wraps the inflated fragment_trade_pattern_child_future layout and gives callers a typed, final
 * field for each of its twenty-seven required child views, plus the root. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up every child in a fixed order and
 * either builds the binding through the private constructor or throws, naming the first id it
 * could not find. Each field is set once, so a binding always refers to the tree it was bound to,
 * and getRoot returns that tree's top LinearLayout for the caller to display.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.EliminateEditText;

public final class FragmentTradePatternChildFutureBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts it to LinearLayout, so a layout whose root is another
   * type fails there with ClassCastException before any binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbHistory;

  @NonNull
  public final CheckBox cbMultiple;

  @NonNull
  public final CheckBox cbNum;

  @NonNull
  public final EliminateEditText editSearchView;

  @NonNull
  public final EditText editVolume;

  @NonNull
  public final FrameLayout fmPatternEdit;

  @NonNull
  public final ImageView imgAccountMark;

  @NonNull
  public final ImageView imgCheckAlter;

  @NonNull
  public final ImageView imgMultipleSetting;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAccountView;

  @NonNull
  public final LinearLayout llContractView;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llNumberView;

  @NonNull
  public final LinearLayout llPatterView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAlterHint;

  @NonNull
  public final TextView tvContractEdit;

  @NonNull
  public final TextView tvMakeModelOrder;

  @NonNull
  public final TextView tvModelInfoSetting;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvModelSelect;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvVolumeType;

  /**
   * Private, so instances come only from bind, which passes views it has already checked are
   * present. The constructor only stores them.
   */
  private FragmentTradePatternChildFutureBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbHistory, @NonNull CheckBox cbMultiple, @NonNull CheckBox cbNum,
      @NonNull EliminateEditText editSearchView, @NonNull EditText editVolume,
      @NonNull FrameLayout fmPatternEdit, @NonNull ImageView imgAccountMark,
      @NonNull ImageView imgCheckAlter, @NonNull ImageView imgMultipleSetting,
      @NonNull ImageView imgSearch, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llAccountView, @NonNull LinearLayout llContractView,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llNumberView,
      @NonNull LinearLayout llPatterView, @NonNull LinearLayout llPrice,
      @NonNull TextView tvAccountName, @NonNull TextView tvAlterHint,
      @NonNull TextView tvContractEdit, @NonNull TextView tvMakeModelOrder,
      @NonNull TextView tvModelInfoSetting, @NonNull TextView tvModelName,
      @NonNull TextView tvModelSelect, @NonNull TextView tvNum, @NonNull TextView tvPosition,
      @NonNull TextView tvVolumeType) {
    this.rootView = rootView;
    this.cbHistory = cbHistory;
    this.cbMultiple = cbMultiple;
    this.cbNum = cbNum;
    this.editSearchView = editSearchView;
    this.editVolume = editVolume;
    this.fmPatternEdit = fmPatternEdit;
    this.imgAccountMark = imgAccountMark;
    this.imgCheckAlter = imgCheckAlter;
    this.imgMultipleSetting = imgMultipleSetting;
    this.imgSearch = imgSearch;
    this.llAccount = llAccount;
    this.llAccountView = llAccountView;
    this.llContractView = llContractView;
    this.llNum = llNum;
    this.llNumberView = llNumberView;
    this.llPatterView = llPatterView;
    this.llPrice = llPrice;
    this.tvAccountName = tvAccountName;
    this.tvAlterHint = tvAlterHint;
    this.tvContractEdit = tvContractEdit;
    this.tvMakeModelOrder = tvMakeModelOrder;
    this.tvModelInfoSetting = tvModelInfoSetting;
    this.tvModelName = tvModelName;
    this.tvModelSelect = tvModelSelect;
    this.tvNum = tvNum;
    this.tvPosition = tvPosition;
    this.tvVolumeType = tvVolumeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater creates no LayoutParams for the root from a container, and
   * nothing is attached; the caller adds getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentTradePatternChildFutureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradePatternChildFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build LayoutParams that match it, but attach is
    // always false here. Attaching is done by addView below, so the root of the layout, not the
    // parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_trade_pattern_child_future, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing view throws even though the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTradePatternChildFutureBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so at any break id holds the view that was just
      // missed. For example, if cb_history and cb_multiple are found but cb_num is not, the block
      // exits with id equal to R.id.cb_num, and none of the later views are searched.
      id = R.id.cb_history;
      // findChildViewById searches the descendants of rootView. Its result is cast to the declared
      // type, so a view that has this id but a different class throws ClassCastException here
      // instead of yielding null.
      CheckBox cbHistory = ViewBindings.findChildViewById(rootView, id);
      if (cbHistory == null) {
        break missingId;
      }

      id = R.id.cb_multiple;
      CheckBox cbMultiple = ViewBindings.findChildViewById(rootView, id);
      if (cbMultiple == null) {
        break missingId;
      }

      id = R.id.cb_num;
      CheckBox cbNum = ViewBindings.findChildViewById(rootView, id);
      if (cbNum == null) {
        break missingId;
      }

      id = R.id.edit_search_view;
      // The declared type is the app's EliminateEditText, so the view with this id must be that
      // class or a subclass of it, or the assignment throws.
      EliminateEditText editSearchView = ViewBindings.findChildViewById(rootView, id);
      if (editSearchView == null) {
        break missingId;
      }

      id = R.id.edit_volume;
      EditText editVolume = ViewBindings.findChildViewById(rootView, id);
      if (editVolume == null) {
        break missingId;
      }

      id = R.id.fm_pattern_edit;
      FrameLayout fmPatternEdit = ViewBindings.findChildViewById(rootView, id);
      if (fmPatternEdit == null) {
        break missingId;
      }

      id = R.id.img_account_mark;
      ImageView imgAccountMark = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountMark == null) {
        break missingId;
      }

      id = R.id.img_check_alter;
      ImageView imgCheckAlter = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckAlter == null) {
        break missingId;
      }

      id = R.id.img_multiple_setting;
      ImageView imgMultipleSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgMultipleSetting == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_account_view;
      LinearLayout llAccountView = ViewBindings.findChildViewById(rootView, id);
      if (llAccountView == null) {
        break missingId;
      }

      id = R.id.ll_contract_view;
      LinearLayout llContractView = ViewBindings.findChildViewById(rootView, id);
      if (llContractView == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_number_view;
      LinearLayout llNumberView = ViewBindings.findChildViewById(rootView, id);
      if (llNumberView == null) {
        break missingId;
      }

      id = R.id.ll_patter_view;
      LinearLayout llPatterView = ViewBindings.findChildViewById(rootView, id);
      if (llPatterView == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_alter_hint;
      TextView tvAlterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAlterHint == null) {
        break missingId;
      }

      id = R.id.tv_contract_edit;
      TextView tvContractEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvContractEdit == null) {
        break missingId;
      }

      id = R.id.tv_make_model_order;
      TextView tvMakeModelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeModelOrder == null) {
        break missingId;
      }

      id = R.id.tv_model_info_setting;
      TextView tvModelInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvModelInfoSetting == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_model_select;
      TextView tvModelSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvModelSelect == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_volume_type;
      TextView tvVolumeType = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeType == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned a view. The cast requires the root to
      // be a LinearLayout.
      return new FragmentTradePatternChildFutureBinding((LinearLayout) rootView, cbHistory,
          cbMultiple, cbNum, editSearchView, editVolume, fmPatternEdit, imgAccountMark,
          imgCheckAlter, imgMultipleSetting, imgSearch, llAccount, llAccountView, llContractView,
          llNum, llNumberView, llPatterView, llPrice, tvAccountName, tvAlterHint, tvContractEdit,
          tvMakeModelOrder, tvModelInfoSetting, tvModelName, tvModelSelect, tvNum, tvPosition,
          tvVolumeType);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name. For example, a
    // missing cb_num yields a name ending in "id/cb_num", which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a binding with absent
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

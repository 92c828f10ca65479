/*
 * Wraps one inflated item_patter_info_layout row, keeping eleven child views under a LinearLayout
 * root: a status image, a nested LinearLayout, five TextViews and four views of the app's
 * AutofitTextView type. Either inflate overload creates the tree and ends in bind, while bind can
 * also wrap a row inflated elsewhere. bind finds each child once, in the order the fields are
 * declared, and creates the object only after all eleven lookups succeed. The final fields let
 * callers reach every view without repeating the tree search.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class ItemPatterInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  /**
   * A nested container found by ID; its own children are not bound here, so code that needs them
   * must find them itself.
   */
  @NonNull
  public final LinearLayout llOtherInfo;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCode;

  /**
   * tvDataInfo, tvGoods, tvNum and tvTime use AutofitTextView, while the other text fields are
   * plain TextViews.
   */
  @NonNull
  public final AutofitTextView tvDataInfo;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final AutofitTextView tvGoods;

  @NonNull
  public final TextView tvGoodsCode;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final AutofitTextView tvNum;

  @NonNull
  public final AutofitTextView tvTime;

  /**
   * Private; bind is the only caller and passes children that are all non-null.
   */
  private ItemPatterInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatus, @NonNull LinearLayout llOtherInfo, @NonNull TextView tvAccount,
      @NonNull TextView tvCode, @NonNull AutofitTextView tvDataInfo, @NonNull TextView tvDetail,
      @NonNull AutofitTextView tvGoods, @NonNull TextView tvGoodsCode, @NonNull TextView tvModel,
      @NonNull AutofitTextView tvNum, @NonNull AutofitTextView tvTime) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.llOtherInfo = llOtherInfo;
    this.tvAccount = tvAccount;
    this.tvCode = tvCode;
    this.tvDataInfo = tvDataInfo;
    this.tvDetail = tvDetail;
    this.tvGoods = tvGoods;
    this.tvGoodsCode = tvGoodsCode;
    this.tvModel = tvModel;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent with no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params while false keeps the root detached; the manual
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_patter_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatterInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its ID in id, so a break exits with id on the first missing view;
    // e.g. if tv_detail and tv_model are both absent, only tv_detail is named, because tv_model is
    // never searched.
    missingId: {
      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.ll_other_info;
      // This lookup returns whatever view has this ID, so a view here that is not a LinearLayout
      // fails with ClassCastException instead of the missing-view exception.
      LinearLayout llOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOtherInfo == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_data_info;
      AutofitTextView tvDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDataInfo == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      AutofitTextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_code;
      TextView tvGoodsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCode == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AutofitTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AutofitTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemPatterInfoLayoutBinding((LinearLayout) rootView, imgStatus, llOtherInfo,
          tvAccount, tvCode, tvDataInfo, tvDetail, tvGoods, tvGoodsCode, tvModel, tvNum, tvTime);
    }
    // Only reached through a break, so id is the failing ID, and its resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

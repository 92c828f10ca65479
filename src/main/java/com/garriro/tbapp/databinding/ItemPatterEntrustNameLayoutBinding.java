/*
 * Binds the item_patter_entrust_name_layout layout: a RelativeLayout root holding three views of
 * the app's AutofitTextView type. The inflate overloads build the tree and pass it to bind, and
 * bind can also wrap a view created elsewhere. bind looks up the three children in declaration
 * order and builds the object only if all are present. Otherwise it throws a NullPointerException
 * naming the first absent ID.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class ItemPatterEntrustNameLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutofitTextView tvAccount;

  @NonNull
  public final AutofitTextView tvGoods;

  @NonNull
  public final AutofitTextView tvGoodsCode;

  /**
   * Reached only from bind, once each of the three children has been found.
   */
  private ItemPatterEntrustNameLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AutofitTextView tvAccount, @NonNull AutofitTextView tvGoods,
      @NonNull AutofitTextView tvGoodsCode) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvGoods = tvGoods;
    this.tvGoodsCode = tvGoodsCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatterEntrustNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the root has no container layout params and no parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatterEntrustNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater leaves the root detached even when a parent is given, so attaching is done
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_patter_entrust_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatterEntrustNameLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so after a break it identifies the first missing view; e.g.
    // if tv_account and tv_goods exist but tv_goods_code does not, the exception names
    // tv_goods_code.
    missingId: {
      id = R.id.tv_account;
      AutofitTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      AutofitTextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_code;
      AutofitTextView tvGoodsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCode == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemPatterEntrustNameLayoutBinding((RelativeLayout) rootView, tvAccount, tvGoods,
          tvGoodsCode);
    }
    // Looks up the readable resource name of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_tb_quant_deal layout, a LinearLayout root with six TextViews. The
 * inflate overloads create that tree and delegate to bind. bind resolves open_close,
 * tv_much_empty, tv_name, tv_num, tv_price and tv_time in that order, and either builds the
 * binding or throws for the first id it cannot find. Instances are immutable holders of these view
 * references.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ItemTbQuantDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel-case forms of the layout ids, e.g. R.id.open_close gives openClose and
   * R.id.tv_much_empty gives tvMuchEmpty.
   */
  @NonNull
  public final TextView openClose;

  @NonNull
  public final TextView tvMuchEmpty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ItemTbQuantDealBinding(@NonNull LinearLayout rootView, @NonNull TextView openClose,
      @NonNull TextView tvMuchEmpty, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.openClose = openClose;
    this.tvMuchEmpty = tvMuchEmpty;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTbQuantDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTbQuantDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView below means a given parent supplies
    // layout params in both branches. Attaching with a null parent would throw.
    View root = inflater.inflate(R.layout.item_tb_quant_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTbQuantDealBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.open_close;
      TextView openClose = ViewBindings.findChildViewById(rootView, id);
      if (openClose == null) {
        break missingId;
      }

      id = R.id.tv_much_empty;
      TextView tvMuchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMuchEmpty == null) {
        break missingId;
      }

      // tv_name is reached only after open_close and tv_much_empty were found; if it is missing,
      // id equals R.id.tv_name at the break.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemTbQuantDealBinding((LinearLayout) rootView, openClose, tvMuchEmpty, tvName,
          tvNum, tvPrice, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

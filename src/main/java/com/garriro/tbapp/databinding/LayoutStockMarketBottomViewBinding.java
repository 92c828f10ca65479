/*
 * Holds typed references to the six text views of the stock market bottom layout, rooted in a
 * LinearLayout. The inflate overloads create the tree from
 * R.layout.layout_stock_market_bottom_view and hand it to bind; bind can also wrap a view inflated
 * elsewhere. Either way the binding is built only after every required view has been located, and
 * its fields never change afterwards.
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

public final class LayoutStockMarketBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddOptional;

  @NonNull
  public final TextView tvHandicapDetail;

  @NonNull
  public final TextView tvKLine;

  @NonNull
  public final TextView tvMinuteLine;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvTrade;

  private LayoutStockMarketBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddOptional, @NonNull TextView tvHandicapDetail,
      @NonNull TextView tvKLine, @NonNull TextView tvMinuteLine, @NonNull TextView tvPlate,
      @NonNull TextView tvTrade) {
    this.rootView = rootView;
    this.tvAddOptional = tvAddOptional;
    this.tvHandicapDetail = tvHandicapDetail;
    this.tvKLine = tvKLine;
    this.tvMinuteLine = tvMinuteLine;
    this.tvPlate = tvPlate;
    this.tvTrade = tvTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockMarketBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches the result, so getRoot() must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockMarketBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_stock_market_bottom_view, parent, false);
    if (attachToParent) {
      // addView dereferences parent, so attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockMarketBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run tv_add_optional, tv_handicap_detail, tv_K_line, tv_minute_line, tv_plate,
    // tv_trade; with tv_K_line absent, the first two succeed and the third breaks out with id
    // equal to R.id.tv_K_line.
    missingId: {
      id = R.id.tv_add_optional;
      TextView tvAddOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOptional == null) {
        break missingId;
      }

      id = R.id.tv_handicap_detail;
      TextView tvHandicapDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicapDetail == null) {
        break missingId;
      }

      id = R.id.tv_K_line;
      TextView tvKLine = ViewBindings.findChildViewById(rootView, id);
      if (tvKLine == null) {
        break missingId;
      }

      id = R.id.tv_minute_line;
      TextView tvMinuteLine = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteLine == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      // All six views resolved; the cast to LinearLayout throws ClassCastException if the layout
      // root is another type.
      return new LayoutStockMarketBottomViewBinding((LinearLayout) rootView, tvAddOptional,
          tvHandicapDetail, tvKLine, tvMinuteLine, tvPlate, tvTrade);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the layout_stock_trade_info_view layout: a LinearLayout
 * root with ten LinearLayout rows, five named buy and five named sell, and a price and a volume
 * AutofitTextView for each row. Callers get an instance in one of two ways: from inflate, which
 * builds the layout and then hands its root to bind, or from bind called directly on a view tree
 * that already exists. bind looks up all thirty child views before anything is constructed, so an
 * instance exists only when every field is non-null. Its fields are final and point at the live
 * widgets, so text set through them shows on screen.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class LayoutStockTradeInfoViewBinding implements ViewBinding {
  /**
   * The top view of the layout, kept as LinearLayout because bind casts the root to that type
   * before passing it in; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * llBuy1 to llBuy5 map to IDs ll_buy_1 to ll_buy_5, and the llSell fields below map to ll_sell_1
   * to ll_sell_5; each is found among the descendants of rootView, never the root itself.
   */
  @NonNull
  public final LinearLayout llBuy1;

  @NonNull
  public final LinearLayout llBuy2;

  @NonNull
  public final LinearLayout llBuy3;

  @NonNull
  public final LinearLayout llBuy4;

  @NonNull
  public final LinearLayout llBuy5;

  @NonNull
  public final LinearLayout llSell1;

  @NonNull
  public final LinearLayout llSell2;

  @NonNull
  public final LinearLayout llSell3;

  @NonNull
  public final LinearLayout llSell4;

  @NonNull
  public final LinearLayout llSell5;

  /**
   * The price and volume fields are typed as the app's AutofitTextView. If one of these IDs sits
   * on a plain TextView or another class in the layout, bind fails with a ClassCastException
   * rather than the missing-view message.
   */
  @NonNull
  public final AutofitTextView tvBuyPrice1;

  @NonNull
  public final AutofitTextView tvBuyPrice2;

  @NonNull
  public final AutofitTextView tvBuyPrice3;

  @NonNull
  public final AutofitTextView tvBuyPrice4;

  @NonNull
  public final AutofitTextView tvBuyPrice5;

  @NonNull
  public final AutofitTextView tvBuyVol1;

  @NonNull
  public final AutofitTextView tvBuyVol2;

  @NonNull
  public final AutofitTextView tvBuyVol3;

  @NonNull
  public final AutofitTextView tvBuyVol4;

  @NonNull
  public final AutofitTextView tvBuyVol5;

  @NonNull
  public final AutofitTextView tvSellPrice1;

  @NonNull
  public final AutofitTextView tvSellPrice2;

  @NonNull
  public final AutofitTextView tvSellPrice3;

  @NonNull
  public final AutofitTextView tvSellPrice4;

  @NonNull
  public final AutofitTextView tvSellPrice5;

  @NonNull
  public final AutofitTextView tvSellVol1;

  @NonNull
  public final AutofitTextView tvSellVol2;

  @NonNull
  public final AutofitTextView tvSellVol3;

  @NonNull
  public final AutofitTextView tvSellVol4;

  @NonNull
  public final AutofitTextView tvSellVol5;

  /**
   * Private, so instances come only from bind, which passes the views in the same order as these
   * parameters; the constructor stores the references and checks nothing itself.
   */
  private LayoutStockTradeInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBuy1, @NonNull LinearLayout llBuy2, @NonNull LinearLayout llBuy3,
      @NonNull LinearLayout llBuy4, @NonNull LinearLayout llBuy5, @NonNull LinearLayout llSell1,
      @NonNull LinearLayout llSell2, @NonNull LinearLayout llSell3, @NonNull LinearLayout llSell4,
      @NonNull LinearLayout llSell5, @NonNull AutofitTextView tvBuyPrice1,
      @NonNull AutofitTextView tvBuyPrice2, @NonNull AutofitTextView tvBuyPrice3,
      @NonNull AutofitTextView tvBuyPrice4, @NonNull AutofitTextView tvBuyPrice5,
      @NonNull AutofitTextView tvBuyVol1, @NonNull AutofitTextView tvBuyVol2,
      @NonNull AutofitTextView tvBuyVol3, @NonNull AutofitTextView tvBuyVol4,
      @NonNull AutofitTextView tvBuyVol5, @NonNull AutofitTextView tvSellPrice1,
      @NonNull AutofitTextView tvSellPrice2, @NonNull AutofitTextView tvSellPrice3,
      @NonNull AutofitTextView tvSellPrice4, @NonNull AutofitTextView tvSellPrice5,
      @NonNull AutofitTextView tvSellVol1, @NonNull AutofitTextView tvSellVol2,
      @NonNull AutofitTextView tvSellVol3, @NonNull AutofitTextView tvSellVol4,
      @NonNull AutofitTextView tvSellVol5) {
    this.rootView = rootView;
    this.llBuy1 = llBuy1;
    this.llBuy2 = llBuy2;
    this.llBuy3 = llBuy3;
    this.llBuy4 = llBuy4;
    this.llBuy5 = llBuy5;
    this.llSell1 = llSell1;
    this.llSell2 = llSell2;
    this.llSell3 = llSell3;
    this.llSell4 = llSell4;
    this.llSell5 = llSell5;
    this.tvBuyPrice1 = tvBuyPrice1;
    this.tvBuyPrice2 = tvBuyPrice2;
    this.tvBuyPrice3 = tvBuyPrice3;
    this.tvBuyPrice4 = tvBuyPrice4;
    this.tvBuyPrice5 = tvBuyPrice5;
    this.tvBuyVol1 = tvBuyVol1;
    this.tvBuyVol2 = tvBuyVol2;
    this.tvBuyVol3 = tvBuyVol3;
    this.tvBuyVol4 = tvBuyVol4;
    this.tvBuyVol5 = tvBuyVol5;
    this.tvSellPrice1 = tvSellPrice1;
    this.tvSellPrice2 = tvSellPrice2;
    this.tvSellPrice3 = tvSellPrice3;
    this.tvSellPrice4 = tvSellPrice4;
    this.tvSellPrice5 = tvSellPrice5;
    this.tvSellVol1 = tvSellVol1;
    this.tvSellVol2 = tvSellVol2;
    this.tvSellVol3 = tvSellVol3;
    this.tvSellVol4 = tvSellVol4;
    this.tvSellVol5 = tvSellVol5;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers can use layout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller must
   * add getRoot() to a parent itself.
   */
  @NonNull
  public static LayoutStockTradeInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockTradeInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build layout params that suit
    // parent and still return the layout's own root. With true, inflate would return parent
    // instead, which bind could not use as the root.
    View root = inflater.inflate(R.layout.layout_stock_trade_info_view, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here, before
      // any view is looked up.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Checks the IDs in a fixed order and stops at the first one not found: the ten rows, then buy
   * prices, buy volumes, sell prices and sell volumes. For example, if ll_buy_3 and tv_sell_vol_1
   * are both absent, only ll_buy_3 is reported.
   */
  @NonNull
  public static LayoutStockTradeInfoViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID kept in id.
    int id;
    missingId: {
      id = R.id.ll_buy_1;
      // findChildViewById searches only the children of rootView and their subtrees. It returns
      // null when rootView is not a ViewGroup or no subtree holds the ID.
      LinearLayout llBuy1 = ViewBindings.findChildViewById(rootView, id);
      if (llBuy1 == null) {
        break missingId;
      }

      id = R.id.ll_buy_2;
      LinearLayout llBuy2 = ViewBindings.findChildViewById(rootView, id);
      if (llBuy2 == null) {
        break missingId;
      }

      id = R.id.ll_buy_3;
      LinearLayout llBuy3 = ViewBindings.findChildViewById(rootView, id);
      if (llBuy3 == null) {
        break missingId;
      }

      id = R.id.ll_buy_4;
      LinearLayout llBuy4 = ViewBindings.findChildViewById(rootView, id);
      if (llBuy4 == null) {
        break missingId;
      }

      id = R.id.ll_buy_5;
      LinearLayout llBuy5 = ViewBindings.findChildViewById(rootView, id);
      if (llBuy5 == null) {
        break missingId;
      }

      id = R.id.ll_sell_1;
      LinearLayout llSell1 = ViewBindings.findChildViewById(rootView, id);
      if (llSell1 == null) {
        break missingId;
      }

      id = R.id.ll_sell_2;
      LinearLayout llSell2 = ViewBindings.findChildViewById(rootView, id);
      if (llSell2 == null) {
        break missingId;
      }

      id = R.id.ll_sell_3;
      LinearLayout llSell3 = ViewBindings.findChildViewById(rootView, id);
      if (llSell3 == null) {
        break missingId;
      }

      id = R.id.ll_sell_4;
      LinearLayout llSell4 = ViewBindings.findChildViewById(rootView, id);
      if (llSell4 == null) {
        break missingId;
      }

      id = R.id.ll_sell_5;
      LinearLayout llSell5 = ViewBindings.findChildViewById(rootView, id);
      if (llSell5 == null) {
        break missingId;
      }

      id = R.id.tv_buy_price_1;
      AutofitTextView tvBuyPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_buy_price_2;
      AutofitTextView tvBuyPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_buy_price_3;
      AutofitTextView tvBuyPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_buy_price_4;
      AutofitTextView tvBuyPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice4 == null) {
        break missingId;
      }

      id = R.id.tv_buy_price_5;
      AutofitTextView tvBuyPrice5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice5 == null) {
        break missingId;
      }

      id = R.id.tv_buy_vol_1;
      AutofitTextView tvBuyVol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVol1 == null) {
        break missingId;
      }

      id = R.id.tv_buy_vol_2;
      AutofitTextView tvBuyVol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVol2 == null) {
        break missingId;
      }

      id = R.id.tv_buy_vol_3;
      AutofitTextView tvBuyVol3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVol3 == null) {
        break missingId;
      }

      id = R.id.tv_buy_vol_4;
      AutofitTextView tvBuyVol4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVol4 == null) {
        break missingId;
      }

      id = R.id.tv_buy_vol_5;
      AutofitTextView tvBuyVol5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVol5 == null) {
        break missingId;
      }

      id = R.id.tv_sell_price_1;
      AutofitTextView tvSellPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_sell_price_2;
      AutofitTextView tvSellPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_sell_price_3;
      AutofitTextView tvSellPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_sell_price_4;
      AutofitTextView tvSellPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice4 == null) {
        break missingId;
      }

      id = R.id.tv_sell_price_5;
      AutofitTextView tvSellPrice5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice5 == null) {
        break missingId;
      }

      id = R.id.tv_sell_vol_1;
      AutofitTextView tvSellVol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellVol1 == null) {
        break missingId;
      }

      id = R.id.tv_sell_vol_2;
      AutofitTextView tvSellVol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellVol2 == null) {
        break missingId;
      }

      id = R.id.tv_sell_vol_3;
      AutofitTextView tvSellVol3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellVol3 == null) {
        break missingId;
      }

      id = R.id.tv_sell_vol_4;
      AutofitTextView tvSellVol4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellVol4 == null) {
        break missingId;
      }

      id = R.id.tv_sell_vol_5;
      AutofitTextView tvSellVol5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellVol5 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all thirty lookups succeed, so a layout whose
      // root is another type fails here with ClassCastException.
      return new LayoutStockTradeInfoViewBinding((LinearLayout) rootView, llBuy1, llBuy2, llBuy3,
          llBuy4, llBuy5, llSell1, llSell2, llSell3, llSell4, llSell5, tvBuyPrice1, tvBuyPrice2,
          tvBuyPrice3, tvBuyPrice4, tvBuyPrice5, tvBuyVol1, tvBuyVol2, tvBuyVol3, tvBuyVol4,
          tvBuyVol5, tvSellPrice1, tvSellPrice2, tvSellPrice3, tvSellPrice4, tvSellPrice5,
          tvSellVol1, tvSellVol2, tvSellVol3, tvSellVol4, tvSellVol5);
    }
    // id still holds the last ID tried, which is the missing one. getResourceName gives a form
    // like "com.garriro.tbapp:id/tv_sell_vol_3" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so bind and inflate never return null,
    // matching their @NonNull mark.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

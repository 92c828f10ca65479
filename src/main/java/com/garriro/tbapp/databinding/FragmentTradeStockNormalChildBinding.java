/*
 * Holds typed references to the views of the fragment_trade_stock__normal_child layout, whose root
 * is a LinearLayout. Callers either inflate the layout through one of the two inflate overloads or
 * hand an already inflated view to bind, and both paths end in bind. bind looks up each child view
 * by ID in field order and passes them to the private constructor. Because bind refuses to build
 * an instance when any lookup fails, every public field of a returned binding refers to a real
 * view. The fields are final, so a binding stays tied to the view tree it was built from, and a
 * new tree needs a new binding.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.EliminateEditText;
import com.garriro.tbapp.widget.StockTradeInfoView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from bind, because the constructor is private.
 */
public final class FragmentTradeStockNormalChildBinding implements ViewBinding {
  /**
   * Not looked up by ID: this is the view passed to bind itself, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNumAdd;

  @NonNull
  public final Button btnNumReduce;

  @NonNull
  public final CheckBox cbMakeSure;

  @NonNull
  public final CheckBox cbMultiple;

  @NonNull
  public final CheckBox cbTradingAssistant;

  @NonNull
  public final EliminateEditText editSearchView;

  @NonNull
  public final ImageView imgAccountMark;

  @NonNull
  public final ImageView imgAccountSetting;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llMoreSetting;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView numType;

  @NonNull
  public final TextView numTypeName;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final RadioButton rbSell;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvMaxBuy;

  @NonNull
  public final TextView tvMaxBuyTitle;

  @NonNull
  public final TextView tvMaxSell;

  @NonNull
  public final TextView tvMaxSellTitle;

  @NonNull
  public final TextView tvOffset;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * Declared as Button despite its tv prefix, and bind looks it up as a Button, so the layout must
   * place a Button or a subclass under tv_price_add.
   */
  @NonNull
  public final Button tvPriceAdd;

  @NonNull
  public final Button tvPriceReduce;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final StockTradeInfoView tvTradeInfo;

  @NonNull
  public final TextView tvUpDownP;

  /**
   * Only stores references; all checking happens in bind, its sole caller, so the argument order
   * at bind's return must match this parameter order exactly.
   */
  private FragmentTradeStockNormalChildBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNumAdd, @NonNull Button btnNumReduce, @NonNull CheckBox cbMakeSure,
      @NonNull CheckBox cbMultiple, @NonNull CheckBox cbTradingAssistant,
      @NonNull EliminateEditText editSearchView, @NonNull ImageView imgAccountMark,
      @NonNull ImageView imgAccountSetting, @NonNull ImageView imgLock,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llMoreSetting,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llPrice, @NonNull TextView numType,
      @NonNull TextView numTypeName, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbBuy,
      @NonNull RadioButton rbSell, @NonNull RelativeLayout rlBuy,
      @NonNull TextView tvAccountName, @NonNull TextView tvMaxBuy,
      @NonNull TextView tvMaxBuyTitle, @NonNull TextView tvMaxSell,
      @NonNull TextView tvMaxSellTitle, @NonNull TextView tvOffset, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPrice, @NonNull Button tvPriceAdd,
      @NonNull Button tvPriceReduce, @NonNull TextView tvPriceType,
      @NonNull StockTradeInfoView tvTradeInfo, @NonNull TextView tvUpDownP) {
    this.rootView = rootView;
    this.btnNumAdd = btnNumAdd;
    this.btnNumReduce = btnNumReduce;
    this.cbMakeSure = cbMakeSure;
    this.cbMultiple = cbMultiple;
    this.cbTradingAssistant = cbTradingAssistant;
    this.editSearchView = editSearchView;
    this.imgAccountMark = imgAccountMark;
    this.imgAccountSetting = imgAccountSetting;
    this.imgLock = imgLock;
    this.llAccount = llAccount;
    this.llMoreSetting = llMoreSetting;
    this.llNum = llNum;
    this.llPrice = llPrice;
    this.numType = numType;
    this.numTypeName = numTypeName;
    this.radioGroup = radioGroup;
    this.rbBuy = rbBuy;
    this.rbSell = rbSell;
    this.rlBuy = rlBuy;
    this.tvAccountName = tvAccountName;
    this.tvMaxBuy = tvMaxBuy;
    this.tvMaxBuyTitle = tvMaxBuyTitle;
    this.tvMaxSell = tvMaxSell;
    this.tvMaxSellTitle = tvMaxSellTitle;
    this.tvOffset = tvOffset;
    this.tvOrder = tvOrder;
    this.tvOrderNum = tvOrderNum;
    this.tvPrice = tvPrice;
    this.tvPriceAdd = tvPriceAdd;
    this.tvPriceReduce = tvPriceReduce;
    this.tvPriceType = tvPriceType;
    this.tvTradeInfo = tvTradeInfo;
    this.tvUpDownP = tvUpDownP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeStockNormalChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML get no LayoutParams
    // from a container; this suits callers that attach the view themselves, such as returning
    // getRoot from a fragment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeStockNormalChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from the XML. Passing false
    // makes inflate return the new root rather than parent, and attaching is then done explicitly
    // below.
    View root = inflater.inflate(R.layout.fragment_trade_stock__normal_child, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so an inflated layout lacking any required ID fails in bind in the
    // same way as a view supplied by hand.
    return bind(root);
  }

  @NonNull
  public static FragmentTradeStockNormalChildBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // Each failed lookup breaks out of this block to the error path below, with id still set to
    // the ID that was not found. The block can end normally only through its return, so any code
    // that runs after it means a lookup failed.
    missingId: {
      id = R.id.btn_num_add;
      // findChildViewById searches the children of rootView, not rootView itself, and finds
      // nothing when rootView is not a ViewGroup. Its result is cast to the declared local type,
      // so a view with this ID but an incompatible class throws ClassCastException here instead of
      // being reported missing.
      Button btnNumAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnNumAdd == null) {
        break missingId;
      }

      id = R.id.btn_num_reduce;
      // Example: if btn_num_add is found but btn_num_reduce is not, id equals R.id.btn_num_reduce
      // when the break runs. No later ID is checked, so only the first missing view in this order
      // is ever reported.
      Button btnNumReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnNumReduce == null) {
        break missingId;
      }

      id = R.id.cb_make_sure;
      CheckBox cbMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (cbMakeSure == null) {
        break missingId;
      }

      id = R.id.cb_multiple;
      CheckBox cbMultiple = ViewBindings.findChildViewById(rootView, id);
      if (cbMultiple == null) {
        break missingId;
      }

      id = R.id.cb_trading_assistant;
      CheckBox cbTradingAssistant = ViewBindings.findChildViewById(rootView, id);
      if (cbTradingAssistant == null) {
        break missingId;
      }

      id = R.id.edit_search_view;
      EliminateEditText editSearchView = ViewBindings.findChildViewById(rootView, id);
      if (editSearchView == null) {
        break missingId;
      }

      id = R.id.img_account_mark;
      ImageView imgAccountMark = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountMark == null) {
        break missingId;
      }

      id = R.id.img_account_setting;
      ImageView imgAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountSetting == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_more_setting;
      LinearLayout llMoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (llMoreSetting == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.num_type;
      TextView numType = ViewBindings.findChildViewById(rootView, id);
      if (numType == null) {
        break missingId;
      }

      id = R.id.num_type_name;
      TextView numTypeName = ViewBindings.findChildViewById(rootView, id);
      if (numTypeName == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_buy;
      RadioButton rbBuy = ViewBindings.findChildViewById(rootView, id);
      if (rbBuy == null) {
        break missingId;
      }

      id = R.id.rb_sell;
      RadioButton rbSell = ViewBindings.findChildViewById(rootView, id);
      if (rbSell == null) {
        break missingId;
      }

      id = R.id.rl_buy;
      RelativeLayout rlBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlBuy == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_max_buy;
      TextView tvMaxBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBuy == null) {
        break missingId;
      }

      id = R.id.tv_max_buy_title;
      TextView tvMaxBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_max_sell;
      TextView tvMaxSell = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSell == null) {
        break missingId;
      }

      id = R.id.tv_max_sell_title;
      TextView tvMaxSellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSellTitle == null) {
        break missingId;
      }

      id = R.id.tv_offset;
      TextView tvOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvOffset == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_add;
      Button tvPriceAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAdd == null) {
        break missingId;
      }

      id = R.id.tv_price_reduce;
      Button tvPriceReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceReduce == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      TextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tv_trade_info;
      StockTradeInfoView tvTradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeInfo == null) {
        break missingId;
      }

      id = R.id.tv_up_down_p;
      TextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. Several arguments share a type, such as
      // TextView or LinearLayout, so swapping two of them would still compile but would bind the
      // wrong views.
      return new FragmentTradeStockNormalChildBinding((LinearLayout) rootView, btnNumAdd,
          btnNumReduce, cbMakeSure, cbMultiple, cbTradingAssistant, editSearchView,
          imgAccountMark, imgAccountSetting, imgLock, llAccount, llMoreSetting, llNum, llPrice,
          numType, numTypeName, radioGroup, rbBuy, rbSell, rlBuy, tvAccountName, tvMaxBuy,
          tvMaxBuyTitle, tvMaxSell, tvMaxSellTitle, tvOffset, tvOrder, tvOrderNum, tvPrice,
          tvPriceAdd, tvPriceReduce, tvPriceType, tvTradeInfo, tvUpDownP);
    }
    // This String shares the label's name without a clash, because Java keeps labels and variables
    // in separate namespaces. getResourceName turns the numeric id into its package:type/entry
    // name, so the message shows the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, not as a resource or inflation exception, and
    // neither inflate overload catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

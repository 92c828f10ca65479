/*
 * Holds typed references to the views of the fragment_ctp_trade_future_child layout, so callers
 * use fields instead of repeated findViewById lookups. Either inflate overload turns the layout
 * resource into a view tree and passes its root to bind. bind looks up each required id below that
 * root in a fixed order and stops at the first one that is not found, throwing with that id's
 * resource name; otherwise it passes every view it found to the private constructor. The root must
 * be a RelativeLayout because bind casts it. Every field is final, so one binding describes
 * exactly one inflated tree.
 */
package com.garriro.tbapp.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

/**
 * Implements ViewBinding, whose contract is getRoot. Instances are created only inside bind
 * because the constructor is private, and bind reaches the constructor only after every lookup has
 * returned a non-null view, so the NonNull annotations on the fields hold.
 */
public final class FragmentCtpTradeFutureChildBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that was passed to bind,
   * after the RelativeLayout cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are assigned once by the constructor and never change. If the layout is
   * inflated again, the new views need a new binding from inflate or bind; this one keeps pointing
   * at the old tree.
   */
  @NonNull
  public final Button btnNumAddThree;

  @NonNull
  public final Button btnNumReduceThree;

  /**
   * Typed as RelativeLayout, not Button, so the element with id btn_offset_add in the layout must
   * be a RelativeLayout or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnOffsetAdd;

  /**
   * Same rule as btnOffsetAdd: the btn_offset_reduce element must be a RelativeLayout or a
   * subclass.
   */
  @NonNull
  public final RelativeLayout btnOffsetReduce;

  @NonNull
  public final Button btnOffsetRest;

  @NonNull
  public final CheckBox cbMakeSure;

  @NonNull
  public final CheckBox cbUsable;

  /**
   * Typed as the app's own EliminateEditText widget, so the edit_search_view element must be that
   * class or a subclass of it.
   */
  @NonNull
  public final EliminateEditText editSearchView;

  @NonNull
  public final EditText etOrderNumThree;

  @NonNull
  public final ImageView imgAccountDetail;

  @NonNull
  public final ImageView imgAccountMark;

  @NonNull
  public final ImageView imgFourSetting;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgThreeSetting;

  /**
   * A KeyboardView from android.inputmethodservice placed inside this layout as an ordinary child
   * view, located by id like the others.
   */
  @NonNull
  public final KeyboardView kvKeyboard;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llKeyNum;

  @NonNull
  public final LinearLayout llKeyboardFather;

  @NonNull
  public final LinearLayout llMoreSetting;

  @NonNull
  public final LinearLayout llNumThree;

  @NonNull
  public final LinearLayout llOrderFour;

  @NonNull
  public final LinearLayout llOrderNormalType;

  @NonNull
  public final LinearLayout llOrderThree;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView numType;

  @NonNull
  public final TextView numTypeName;

  /**
   * The two RadioGroup fields are bound independently of the RadioButton fields. Which buttons sit
   * inside which group is decided by the layout XML, not by anything in this class.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupThree;

  @NonNull
  public final RadioButton rbAuto;

  @NonNull
  public final RadioButton rbClose;

  @NonNull
  public final RadioButton rbCloseAll;

  @NonNull
  public final RadioButton rbCloseToday;

  @NonNull
  public final RadioButton rbOpen;

  @NonNull
  public final RadioButton rbOpenBuy;

  @NonNull
  public final RadioButton rbOpenSell;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final RelativeLayout rlMakeOrder;

  @NonNull
  public final RelativeLayout rlSell;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyInPrice;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCloseNum;

  @NonNull
  public final TextView tvDownLimit;

  @NonNull
  public final TextView tvEntrustBuyPrice;

  @NonNull
  public final TextView tvEntrustBuyPriceVolume;

  @NonNull
  public final TextView tvEntrustLastPrice;

  @NonNull
  public final TextView tvEntrustSellPrice;

  @NonNull
  public final TextView tvEntrustSellPriceVolume;

  @NonNull
  public final TextView tvKeyOffset;

  @NonNull
  public final TextView tvMakeOrderPrice;

  /**
   * Bound from the id tv_Margin_info, which has a capital M. The field name drops the underscores
   * and capitalises each word, so the id's mixed case does not show here.
   */
  @NonNull
  public final TextView tvMarginInfo;

  @NonNull
  public final TextView tvMineChange;

  @NonNull
  public final TextView tvNumberType;

  @NonNull
  public final TextView tvOffset;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenNum;

  @NonNull
  public final TextView tvOrderDirection;

  /**
   * Despite the tv prefix this is a RelativeLayout, not a TextView, so TextView methods such as
   * setText are not available on it.
   */
  @NonNull
  public final RelativeLayout tvPriceAdd;

  @NonNull
  public final RelativeLayout tvPriceReduce;

  /**
   * An EditText, so it accepts typed input. Because EditText extends TextView, it can also be
   * handled through the same TextView calls as the tv-prefixed text fields.
   */
  @NonNull
  public final EditText tvPriceType;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSellOutPrice;

  @NonNull
  public final TextView tvUpDownP;

  @NonNull
  public final TextView tvUpLimit;

  /**
   * Private, with arguments in the same order as the field declarations. Many parameters share a
   * type, so swapping two TextView arguments would still compile but bind the wrong views; bind's
   * call must keep this exact order.
   */
  private FragmentCtpTradeFutureChildBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNumAddThree, @NonNull Button btnNumReduceThree,
      @NonNull RelativeLayout btnOffsetAdd, @NonNull RelativeLayout btnOffsetReduce,
      @NonNull Button btnOffsetRest, @NonNull CheckBox cbMakeSure, @NonNull CheckBox cbUsable,
      @NonNull EliminateEditText editSearchView, @NonNull EditText etOrderNumThree,
      @NonNull ImageView imgAccountDetail, @NonNull ImageView imgAccountMark,
      @NonNull ImageView imgFourSetting, @NonNull ImageView imgInfo, @NonNull ImageView imgLock,
      @NonNull ImageView imgThreeSetting, @NonNull KeyboardView kvKeyboard,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llKeyNum, @NonNull LinearLayout llKeyboardFather,
      @NonNull LinearLayout llMoreSetting, @NonNull LinearLayout llNumThree,
      @NonNull LinearLayout llOrderFour, @NonNull LinearLayout llOrderNormalType,
      @NonNull LinearLayout llOrderThree, @NonNull LinearLayout llPrice, @NonNull TextView numType,
      @NonNull TextView numTypeName, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup radioGroupThree, @NonNull RadioButton rbAuto,
      @NonNull RadioButton rbClose, @NonNull RadioButton rbCloseAll,
      @NonNull RadioButton rbCloseToday, @NonNull RadioButton rbOpen,
      @NonNull RadioButton rbOpenBuy, @NonNull RadioButton rbOpenSell, @NonNull RelativeLayout rlBuy,
      @NonNull RelativeLayout rlMakeOrder, @NonNull RelativeLayout rlSell,
      @NonNull TextView tvAccountName, @NonNull TextView tvAmount, @NonNull TextView tvBuy,
      @NonNull TextView tvBuyInPrice, @NonNull TextView tvClose, @NonNull TextView tvCloseNum,
      @NonNull TextView tvDownLimit, @NonNull TextView tvEntrustBuyPrice,
      @NonNull TextView tvEntrustBuyPriceVolume, @NonNull TextView tvEntrustLastPrice,
      @NonNull TextView tvEntrustSellPrice, @NonNull TextView tvEntrustSellPriceVolume,
      @NonNull TextView tvKeyOffset, @NonNull TextView tvMakeOrderPrice,
      @NonNull TextView tvMarginInfo, @NonNull TextView tvMineChange,
      @NonNull TextView tvNumberType, @NonNull TextView tvOffset, @NonNull TextView tvOpen,
      @NonNull TextView tvOpenNum, @NonNull TextView tvOrderDirection,
      @NonNull RelativeLayout tvPriceAdd, @NonNull RelativeLayout tvPriceReduce,
      @NonNull EditText tvPriceType, @NonNull TextView tvSell, @NonNull TextView tvSellOutPrice,
      @NonNull TextView tvUpDownP, @NonNull TextView tvUpLimit) {
    // The root is stored separately from the child views so that getRoot can return it without
    // another lookup.
    this.rootView = rootView;
    this.btnNumAddThree = btnNumAddThree;
    this.btnNumReduceThree = btnNumReduceThree;
    this.btnOffsetAdd = btnOffsetAdd;
    this.btnOffsetReduce = btnOffsetReduce;
    this.btnOffsetRest = btnOffsetRest;
    this.cbMakeSure = cbMakeSure;
    this.cbUsable = cbUsable;
    this.editSearchView = editSearchView;
    this.etOrderNumThree = etOrderNumThree;
    this.imgAccountDetail = imgAccountDetail;
    this.imgAccountMark = imgAccountMark;
    this.imgFourSetting = imgFourSetting;
    this.imgInfo = imgInfo;
    this.imgLock = imgLock;
    this.imgThreeSetting = imgThreeSetting;
    this.kvKeyboard = kvKeyboard;
    this.llAccount = llAccount;
    this.llAmount = llAmount;
    this.llKeyNum = llKeyNum;
    this.llKeyboardFather = llKeyboardFather;
    this.llMoreSetting = llMoreSetting;
    this.llNumThree = llNumThree;
    this.llOrderFour = llOrderFour;
    this.llOrderNormalType = llOrderNormalType;
    this.llOrderThree = llOrderThree;
    this.llPrice = llPrice;
    this.numType = numType;
    this.numTypeName = numTypeName;
    this.radioGroup = radioGroup;
    this.radioGroupThree = radioGroupThree;
    this.rbAuto = rbAuto;
    this.rbClose = rbClose;
    this.rbCloseAll = rbCloseAll;
    this.rbCloseToday = rbCloseToday;
    this.rbOpen = rbOpen;
    this.rbOpenBuy = rbOpenBuy;
    this.rbOpenSell = rbOpenSell;
    this.rlBuy = rlBuy;
    this.rlMakeOrder = rlMakeOrder;
    this.rlSell = rlSell;
    this.tvAccountName = tvAccountName;
    this.tvAmount = tvAmount;
    this.tvBuy = tvBuy;
    this.tvBuyInPrice = tvBuyInPrice;
    this.tvClose = tvClose;
    this.tvCloseNum = tvCloseNum;
    this.tvDownLimit = tvDownLimit;
    this.tvEntrustBuyPrice = tvEntrustBuyPrice;
    this.tvEntrustBuyPriceVolume = tvEntrustBuyPriceVolume;
    this.tvEntrustLastPrice = tvEntrustLastPrice;
    this.tvEntrustSellPrice = tvEntrustSellPrice;
    this.tvEntrustSellPriceVolume = tvEntrustSellPriceVolume;
    this.tvKeyOffset = tvKeyOffset;
    this.tvMakeOrderPrice = tvMakeOrderPrice;
    this.tvMarginInfo = tvMarginInfo;
    this.tvMineChange = tvMineChange;
    this.tvNumberType = tvNumberType;
    this.tvOffset = tvOffset;
    this.tvOpen = tvOpen;
    this.tvOpenNum = tvOpenNum;
    this.tvOrderDirection = tvOrderDirection;
    this.tvPriceAdd = tvPriceAdd;
    this.tvPriceReduce = tvPriceReduce;
    this.tvPriceType = tvPriceType;
    this.tvSell = tvSell;
    this.tvSellOutPrice = tvSellOutPrice;
    this.tvUpDownP = tvUpDownP;
    this.tvUpLimit = tvUpLimit;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With no parent, the root's layout_ attributes
   * cannot be turned into LayoutParams, so the caller must attach the returned root wherever it
   * belongs.
   */
  @NonNull
  public static FragmentCtpTradeFutureChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentCtpTradeFutureChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attachToParent is true. With a non-null
    // parent, LayoutInflater still builds LayoutParams from the root's layout_ attributes, but it
    // returns the layout's own root instead of the parent. bind needs that root, because it casts
    // it to RelativeLayout and searches below it.
    View root = inflater.inflate(R.layout.fragment_ctp_trade_future_child, parent, false);
    // Attaching is done by hand after inflation so that the returned root is always the layout's
    // own RelativeLayout, whatever the flag.
    if (attachToParent) {
      // addView with no params argument reuses the LayoutParams that inflate set on root from
      // parent, so the XML layout_ attributes still apply.
      parent.addView(root);
    }
    // The view is bound after it has been attached when the flag is set, so a missing id throws
    // only once the view is already in the parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a view inflated elsewhere. The view must be a RelativeLayout
   * and must contain every id looked up below, otherwise an exception is thrown.
   */
  @NonNull
  public static FragmentCtpTradeFutureChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error below.
    int id;
    // A labelled block is used so that each failed lookup can jump straight past the constructor
    // call to the shared error path, without nesting a condition for every view.
    missingId: {
      // The id is assigned before each lookup, so it always names the view currently being
      // searched for. Only the first missing id in this sequence is reported. For example, if
      // btn_num_add_three is found but btn_num_reduce_three is absent, the break leaves id equal
      // to R.id.btn_num_reduce_three, and no later id is checked.
      id = R.id.btn_num_add_three;
      // findChildViewById searches the descendants of rootView, never rootView itself. It returns
      // null for every id if rootView is not a ViewGroup, so the root's own id cannot satisfy any
      // lookup.
      Button btnNumAddThree = ViewBindings.findChildViewById(rootView, id);
      if (btnNumAddThree == null) {
        break missingId;
      }

      id = R.id.btn_num_reduce_three;
      Button btnNumReduceThree = ViewBindings.findChildViewById(rootView, id);
      if (btnNumReduceThree == null) {
        break missingId;
      }

      id = R.id.btn_offset_add;
      RelativeLayout btnOffsetAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnOffsetAdd == null) {
        break missingId;
      }

      id = R.id.btn_offset_reduce;
      RelativeLayout btnOffsetReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnOffsetReduce == null) {
        break missingId;
      }

      id = R.id.btn_offset_rest;
      Button btnOffsetRest = ViewBindings.findChildViewById(rootView, id);
      if (btnOffsetRest == null) {
        break missingId;
      }

      id = R.id.cb_make_sure;
      CheckBox cbMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (cbMakeSure == null) {
        break missingId;
      }

      id = R.id.cb_usable;
      CheckBox cbUsable = ViewBindings.findChildViewById(rootView, id);
      if (cbUsable == null) {
        break missingId;
      }

      id = R.id.edit_search_view;
      // findChildViewById is generic, so the cast to EliminateEditText happens on this assignment.
      // A view of another class under this id throws ClassCastException here, not a missing-view
      // error.
      EliminateEditText editSearchView = ViewBindings.findChildViewById(rootView, id);
      if (editSearchView == null) {
        break missingId;
      }

      id = R.id.et_order_num_three;
      EditText etOrderNumThree = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNumThree == null) {
        break missingId;
      }

      id = R.id.img_account_detail;
      ImageView imgAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountDetail == null) {
        break missingId;
      }

      id = R.id.img_account_mark;
      ImageView imgAccountMark = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountMark == null) {
        break missingId;
      }

      id = R.id.img_four_setting;
      ImageView imgFourSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgFourSetting == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_three_setting;
      ImageView imgThreeSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgThreeSetting == null) {
        break missingId;
      }

      id = R.id.kv_keyboard;
      // Same generic cast as the other lookups: a view of another class under kv_keyboard throws
      // ClassCastException on this assignment.
      KeyboardView kvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (kvKeyboard == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_key_num;
      LinearLayout llKeyNum = ViewBindings.findChildViewById(rootView, id);
      if (llKeyNum == null) {
        break missingId;
      }

      id = R.id.ll_keyboard_father;
      LinearLayout llKeyboardFather = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboardFather == null) {
        break missingId;
      }

      id = R.id.ll_more_setting;
      LinearLayout llMoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (llMoreSetting == null) {
        break missingId;
      }

      id = R.id.ll_num_three;
      LinearLayout llNumThree = ViewBindings.findChildViewById(rootView, id);
      if (llNumThree == null) {
        break missingId;
      }

      id = R.id.ll_order_four;
      LinearLayout llOrderFour = ViewBindings.findChildViewById(rootView, id);
      if (llOrderFour == null) {
        break missingId;
      }

      id = R.id.ll_order_normal_type;
      LinearLayout llOrderNormalType = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNormalType == null) {
        break missingId;
      }

      id = R.id.ll_order_three;
      LinearLayout llOrderThree = ViewBindings.findChildViewById(rootView, id);
      if (llOrderThree == null) {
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
      // The group is found by id like any other view; the RadioButton lookups below search the
      // whole tree, not inside this group.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_group_three;
      RadioGroup radioGroupThree = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupThree == null) {
        break missingId;
      }

      id = R.id.rb_auto;
      // Each RadioButton is found from rootView directly, so moving a button between the two
      // RadioGroups in the layout does not affect binding.
      RadioButton rbAuto = ViewBindings.findChildViewById(rootView, id);
      if (rbAuto == null) {
        break missingId;
      }

      id = R.id.rb_close;
      RadioButton rbClose = ViewBindings.findChildViewById(rootView, id);
      if (rbClose == null) {
        break missingId;
      }

      id = R.id.rb_close_all;
      RadioButton rbCloseAll = ViewBindings.findChildViewById(rootView, id);
      if (rbCloseAll == null) {
        break missingId;
      }

      id = R.id.rb_close_today;
      RadioButton rbCloseToday = ViewBindings.findChildViewById(rootView, id);
      if (rbCloseToday == null) {
        break missingId;
      }

      id = R.id.rb_open;
      RadioButton rbOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbOpen == null) {
        break missingId;
      }

      id = R.id.rb_open_buy;
      RadioButton rbOpenBuy = ViewBindings.findChildViewById(rootView, id);
      if (rbOpenBuy == null) {
        break missingId;
      }

      id = R.id.rb_open_sell;
      RadioButton rbOpenSell = ViewBindings.findChildViewById(rootView, id);
      if (rbOpenSell == null) {
        break missingId;
      }

      id = R.id.rl_buy;
      RelativeLayout rlBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlBuy == null) {
        break missingId;
      }

      id = R.id.rl_make_order;
      RelativeLayout rlMakeOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlMakeOrder == null) {
        break missingId;
      }

      id = R.id.rl_sell;
      RelativeLayout rlSell = ViewBindings.findChildViewById(rootView, id);
      if (rlSell == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_in_price;
      TextView tvBuyInPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyInPrice == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_close_num;
      TextView tvCloseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseNum == null) {
        break missingId;
      }

      id = R.id.tv_down_limit;
      TextView tvDownLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLimit == null) {
        break missingId;
      }

      id = R.id.tv_entrust_buy_price;
      TextView tvEntrustBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_entrust_buy_price_volume;
      TextView tvEntrustBuyPriceVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustBuyPriceVolume == null) {
        break missingId;
      }

      id = R.id.tv_entrust_last_price;
      TextView tvEntrustLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_entrust_sell_price;
      TextView tvEntrustSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_entrust_sell_price_volume;
      TextView tvEntrustSellPriceVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustSellPriceVolume == null) {
        break missingId;
      }

      id = R.id.tv_key_offset;
      TextView tvKeyOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyOffset == null) {
        break missingId;
      }

      id = R.id.tv_make_order_price;
      TextView tvMakeOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeOrderPrice == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so the capital M in tv_Margin_info must match the
      // layout's id exactly.
      id = R.id.tv_Margin_info;
      TextView tvMarginInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginInfo == null) {
        break missingId;
      }

      id = R.id.tv_mine_change;
      TextView tvMineChange = ViewBindings.findChildViewById(rootView, id);
      if (tvMineChange == null) {
        break missingId;
      }

      id = R.id.tv_number_type;
      TextView tvNumberType = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberType == null) {
        break missingId;
      }

      id = R.id.tv_offset;
      TextView tvOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvOffset == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_num;
      TextView tvOpenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNum == null) {
        break missingId;
      }

      id = R.id.tv_order_direction;
      TextView tvOrderDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDirection == null) {
        break missingId;
      }

      id = R.id.tv_price_add;
      RelativeLayout tvPriceAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAdd == null) {
        break missingId;
      }

      id = R.id.tv_price_reduce;
      RelativeLayout tvPriceReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceReduce == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      // The cast to EditText happens on this assignment, so the tv_price_type element must be an
      // EditText or a subclass even though its id reads like the TextView ones.
      EditText tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_sell_out_price;
      TextView tvSellOutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellOutPrice == null) {
        break missingId;
      }

      id = R.id.tv_up_down_p;
      TextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      id = R.id.tv_up_limit;
      TextView tvUpLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLimit == null) {
        // This is the last required lookup. Falling through it means every view above was found.
        break missingId;
      }

      // The RelativeLayout cast runs only after every child lookup has succeeded. A root of
      // another type therefore fails with ClassCastException only when all ids are present; when
      // one is missing, the missing-view exception below is thrown first.
      return new FragmentCtpTradeFutureChildBinding((RelativeLayout) rootView, btnNumAddThree,
          btnNumReduceThree, btnOffsetAdd, btnOffsetReduce, btnOffsetRest, cbMakeSure, cbUsable,
          editSearchView, etOrderNumThree, imgAccountDetail, imgAccountMark, imgFourSetting,
          imgInfo, imgLock, imgThreeSetting, kvKeyboard, llAccount, llAmount, llKeyNum,
          llKeyboardFather, llMoreSetting, llNumThree, llOrderFour, llOrderNormalType,
          llOrderThree, llPrice, numType, numTypeName, radioGroup, radioGroupThree, rbAuto,
          rbClose, rbCloseAll, rbCloseToday, rbOpen, rbOpenBuy, rbOpenSell, rlBuy, rlMakeOrder,
          rlSell, tvAccountName, tvAmount, tvBuy, tvBuyInPrice, tvClose, tvCloseNum, tvDownLimit,
          tvEntrustBuyPrice, tvEntrustBuyPriceVolume, tvEntrustLastPrice, tvEntrustSellPrice,
          tvEntrustSellPriceVolume, tvKeyOffset, tvMakeOrderPrice, tvMarginInfo, tvMineChange,
          tvNumberType, tvOffset, tvOpen, tvOpenNum, tvOrderDirection, tvPriceAdd, tvPriceReduce,
          tvPriceType, tvSell, tvSellOutPrice, tvUpDownP, tvUpLimit);
    }
    // Reached only through a break, so id holds the first id in lookup order that was not found.
    // getResourceName gives the package:type/entry form, for example
    // <package>:id/btn_num_reduce_three, which is more readable than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it. The message carries the resource name built above, which identifies the missing view
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_trade_future_normal_child_new layout to typed final fields, so
 * callers can use each child directly instead of looking it up themselves. Callers either use one
 * of the two inflate methods, which build the view tree and pass its root to bind, or call bind
 * directly on a tree they already hold. bind looks up every required child by resource id in a
 * fixed order and builds the binding only after every lookup has returned a view. The first lookup
 * that returns nothing ends the process with a NullPointerException that names that id. The
 * finished object holds only the root and the child references it was given, and it exposes the
 * root through getRoot.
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
 * Implements ViewBinding, whose only required member is getRoot. The constructor is private, so
 * instances come only from bind, which is also where every field below is checked against the
 * layout before it is stored.
 */
public final class FragmentTradeFutureNormalChildNewBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept apart from the children. bind casts the view it receives to
   * RelativeLayout, so the layout's root element must be a RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is final and non-null once bind has returned, so callers
   * need no null check before using it.
   */
  @NonNull
  public final Button btnNumAddThree;

  @NonNull
  public final Button btnNumReduceThree;

  /**
   * Typed as a RelativeLayout despite its btn prefix, because that is the type bind assigns the
   * lookup to. Code that treats it as a Button will not compile, and the element with id
   * btn_offset_add must be a RelativeLayout at runtime.
   */
  @NonNull
  public final RelativeLayout btnOffsetAdd;

  /**
   * Also a RelativeLayout rather than a Button, for the same reason as btnOffsetAdd.
   */
  @NonNull
  public final RelativeLayout btnOffsetReduce;

  @NonNull
  public final Button btnOffsetRest;

  @NonNull
  public final CheckBox cbFAK;

  @NonNull
  public final CheckBox cbFOK;

  @NonNull
  public final CheckBox cbMakeSure;

  @NonNull
  public final CheckBox cbMultiple;

  @NonNull
  public final CheckBox cbTradingAssistant;

  @NonNull
  public final CheckBox cbUsable;

  /**
   * Typed as the app's own EliminateEditText. The element with id edit_search_view must be that
   * class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final EliminateEditText editSearchView;

  @NonNull
  public final EditText etOrderNumThree;

  @NonNull
  public final ImageView imgAccountMark;

  @NonNull
  public final ImageView imgAccountSetting;

  @NonNull
  public final ImageView imgFourSetting;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgThreeSetting;

  /**
   * Bound like any other child. This class attaches no keyboard or listener to it.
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
  public final LinearLayout llOrderFore;

  @NonNull
  public final LinearLayout llOrderNormalType;

  @NonNull
  public final LinearLayout llOrderThree;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Filled from R.id.llSearch, the one id in bind written without underscores. Renaming that
   * layout id to match the others would remove the R.id.llSearch constant that bind refers to.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView numType;

  @NonNull
  public final TextView numTypeName;

  /**
   * Both RadioGroup fields are bound separately from the RadioButton fields. bind only checks that
   * each id exists, not which group, if any, holds each button.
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
  public final TextView tvAmountInfo;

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
   * A RelativeLayout despite its tv prefix. The element with id tv_price_add must have this type
   * or bind fails at the cast.
   */
  @NonNull
  public final RelativeLayout tvPriceAdd;

  /**
   * Also a RelativeLayout, matching the lookup of tv_price_reduce in bind.
   */
  @NonNull
  public final RelativeLayout tvPriceReduce;

  /**
   * An EditText rather than a plain TextView, so its text is editable even though the name
   * suggests a label.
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
   * Only stores references that bind has already checked for null; it does no lookups or checks of
   * its own. Its parameter order must match the argument list in bind exactly, because many
   * neighbouring parameters share a type and a swapped pair would still compile.
   */
  private FragmentTradeFutureNormalChildNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNumAddThree, @NonNull Button btnNumReduceThree,
      @NonNull RelativeLayout btnOffsetAdd, @NonNull RelativeLayout btnOffsetReduce,
      @NonNull Button btnOffsetRest, @NonNull CheckBox cbFAK, @NonNull CheckBox cbFOK,
      @NonNull CheckBox cbMakeSure, @NonNull CheckBox cbMultiple,
      @NonNull CheckBox cbTradingAssistant, @NonNull CheckBox cbUsable,
      @NonNull EliminateEditText editSearchView, @NonNull EditText etOrderNumThree,
      @NonNull ImageView imgAccountMark, @NonNull ImageView imgAccountSetting,
      @NonNull ImageView imgFourSetting, @NonNull ImageView imgLock, @NonNull ImageView imgSearch,
      @NonNull ImageView imgThreeSetting, @NonNull KeyboardView kvKeyboard,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llKeyNum, @NonNull LinearLayout llKeyboardFather,
      @NonNull LinearLayout llMoreSetting, @NonNull LinearLayout llNumThree,
      @NonNull LinearLayout llOrderFore, @NonNull LinearLayout llOrderNormalType,
      @NonNull LinearLayout llOrderThree, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llSearch, @NonNull TextView numType, @NonNull TextView numTypeName,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroupThree,
      @NonNull RadioButton rbAuto, @NonNull RadioButton rbClose, @NonNull RadioButton rbCloseAll,
      @NonNull RadioButton rbCloseToday, @NonNull RadioButton rbOpen,
      @NonNull RadioButton rbOpenBuy, @NonNull RadioButton rbOpenSell, @NonNull RelativeLayout rlBuy,
      @NonNull RelativeLayout rlMakeOrder, @NonNull RelativeLayout rlSell,
      @NonNull TextView tvAccountName, @NonNull TextView tvAmount, @NonNull TextView tvAmountInfo,
      @NonNull TextView tvBuy, @NonNull TextView tvBuyInPrice, @NonNull TextView tvClose,
      @NonNull TextView tvCloseNum, @NonNull TextView tvDownLimit,
      @NonNull TextView tvEntrustBuyPrice, @NonNull TextView tvEntrustBuyPriceVolume,
      @NonNull TextView tvEntrustLastPrice, @NonNull TextView tvEntrustSellPrice,
      @NonNull TextView tvEntrustSellPriceVolume, @NonNull TextView tvKeyOffset,
      @NonNull TextView tvMakeOrderPrice, @NonNull TextView tvMineChange,
      @NonNull TextView tvNumberType, @NonNull TextView tvOffset, @NonNull TextView tvOpen,
      @NonNull TextView tvOpenNum, @NonNull TextView tvOrderDirection,
      @NonNull RelativeLayout tvPriceAdd, @NonNull RelativeLayout tvPriceReduce,
      @NonNull EditText tvPriceType, @NonNull TextView tvSell, @NonNull TextView tvSellOutPrice,
      @NonNull TextView tvUpDownP, @NonNull TextView tvUpLimit) {
    // Plain assignments. Because the fields are final, the binding can never be pointed at a
    // different view after construction, though the views themselves stay mutable.
    this.rootView = rootView;
    this.btnNumAddThree = btnNumAddThree;
    this.btnNumReduceThree = btnNumReduceThree;
    this.btnOffsetAdd = btnOffsetAdd;
    this.btnOffsetReduce = btnOffsetReduce;
    this.btnOffsetRest = btnOffsetRest;
    this.cbFAK = cbFAK;
    this.cbFOK = cbFOK;
    this.cbMakeSure = cbMakeSure;
    this.cbMultiple = cbMultiple;
    this.cbTradingAssistant = cbTradingAssistant;
    this.cbUsable = cbUsable;
    this.editSearchView = editSearchView;
    this.etOrderNumThree = etOrderNumThree;
    this.imgAccountMark = imgAccountMark;
    this.imgAccountSetting = imgAccountSetting;
    this.imgFourSetting = imgFourSetting;
    this.imgLock = imgLock;
    this.imgSearch = imgSearch;
    this.imgThreeSetting = imgThreeSetting;
    this.kvKeyboard = kvKeyboard;
    this.llAccount = llAccount;
    this.llAmount = llAmount;
    this.llKeyNum = llKeyNum;
    this.llKeyboardFather = llKeyboardFather;
    this.llMoreSetting = llMoreSetting;
    this.llNumThree = llNumThree;
    this.llOrderFore = llOrderFore;
    this.llOrderNormalType = llOrderNormalType;
    this.llOrderThree = llOrderThree;
    this.llPrice = llPrice;
    this.llSearch = llSearch;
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
    this.tvAmountInfo = tvAmountInfo;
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
   * Returns the RelativeLayout that was passed to bind. The return type is narrower than the View
   * declared by ViewBinding, which Java allows as a covariant return.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores any layout attributes on the root element, and nothing is
   * attached. The caller has to add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentTradeFutureNormalChildNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the attachToParent branch, which needs a parent, is never
    // taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentTradeFutureNormalChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so inflate returns the layout's own root rather than
    // parent. parent is still passed so the root gets layout parameters generated by that parent.
    View root = inflater.inflate(R.layout.fragment_trade_future_normal_child_new, parent, false);
    // Attaches by hand after inflating. addView is called on parent directly, so parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id and type checks happen in bind; neither inflate method adds checks of its own.
    return bind(root);
  }

  /**
   * Succeeds only when every child is found. rootView must be a RelativeLayout, and the view
   * behind each id must match its field's type, or the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentTradeFutureNormalChildNewBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves the block and its id is reported.
    int id;
    // One labeled block lets any failed lookup skip the return with a single break. For example,
    // if btn_num_add_three is found but btn_num_reduce_three is not, the second check breaks out
    // with id equal to R.id.btn_num_reduce_three.
    missingId: {
      // id is assigned before each lookup, not after, so it already names the view being searched
      // for when the null check breaks out.
      id = R.id.btn_num_add_three;
      // findChildViewById returns null when nothing matches. Its generic result is cast to Button
      // at this assignment, so a view of another type with this id fails here with
      // ClassCastException rather than at the null check.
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

      id = R.id.cb_FAK;
      CheckBox cbFAK = ViewBindings.findChildViewById(rootView, id);
      if (cbFAK == null) {
        break missingId;
      }

      id = R.id.cb_FOK;
      CheckBox cbFOK = ViewBindings.findChildViewById(rootView, id);
      if (cbFOK == null) {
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

      id = R.id.cb_usable;
      CheckBox cbUsable = ViewBindings.findChildViewById(rootView, id);
      if (cbUsable == null) {
        break missingId;
      }

      id = R.id.edit_search_view;
      // The cast here is to EliminateEditText, so a plain EditText with this id would fail at this
      // line.
      EliminateEditText editSearchView = ViewBindings.findChildViewById(rootView, id);
      if (editSearchView == null) {
        break missingId;
      }

      id = R.id.et_order_num_three;
      EditText etOrderNumThree = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNumThree == null) {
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

      id = R.id.img_four_setting;
      ImageView imgFourSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgFourSetting == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_three_setting;
      ImageView imgThreeSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgThreeSetting == null) {
        break missingId;
      }

      id = R.id.kv_keyboard;
      // Found and cast like the other children; no keyboard is attached to it here.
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

      id = R.id.ll_order_fore;
      LinearLayout llOrderFore = ViewBindings.findChildViewById(rootView, id);
      if (llOrderFore == null) {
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

      // This lookup depends on the id being named llSearch exactly.
      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      id = R.id.radio_group_three;
      RadioGroup radioGroupThree = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupThree == null) {
        break missingId;
      }

      // The radio buttons are found by id through rootView like any other child, whichever group
      // contains them in the layout.
      id = R.id.rb_auto;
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

      id = R.id.tv_amount_info;
      TextView tvAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountInfo == null) {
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

      // Cast to RelativeLayout here, matching the field type rather than the tv prefix.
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

      // Cast to EditText, so the element with id tv_price_type must be editable text or a subclass
      // of EditText.
      id = R.id.tv_price_type;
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

      // Last lookup. Getting past this check means all 73 ids were found, in the same order as the
      // constructor's parameters.
      id = R.id.tv_up_limit;
      TextView tvUpLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLimit == null) {
        break missingId;
      }

      // The cast of rootView is the only check on the root itself; its own id is never looked up.
      // The arguments must stay in constructor order, because neighbours of the same type, such as
      // tvBuy and tvBuyInPrice, could be swapped without a compile error.
      return new FragmentTradeFutureNormalChildNewBinding((RelativeLayout) rootView,
          btnNumAddThree, btnNumReduceThree, btnOffsetAdd, btnOffsetReduce, btnOffsetRest, cbFAK,
          cbFOK, cbMakeSure, cbMultiple, cbTradingAssistant, cbUsable, editSearchView,
          etOrderNumThree, imgAccountMark, imgAccountSetting, imgFourSetting, imgLock, imgSearch,
          imgThreeSetting, kvKeyboard, llAccount, llAmount, llKeyNum, llKeyboardFather,
          llMoreSetting, llNumThree, llOrderFore, llOrderNormalType, llOrderThree, llPrice,
          llSearch, numType, numTypeName, radioGroup, radioGroupThree, rbAuto, rbClose, rbCloseAll,
          rbCloseToday, rbOpen, rbOpenBuy, rbOpenSell, rlBuy, rlMakeOrder, rlSell, tvAccountName,
          tvAmount, tvAmountInfo, tvBuy, tvBuyInPrice, tvClose, tvCloseNum, tvDownLimit,
          tvEntrustBuyPrice, tvEntrustBuyPriceVolume, tvEntrustLastPrice, tvEntrustSellPrice,
          tvEntrustSellPriceVolume, tvKeyOffset, tvMakeOrderPrice, tvMineChange, tvNumberType,
          tvOffset, tvOpen, tvOpenNum, tvOrderDirection, tvPriceAdd, tvPriceReduce, tvPriceType,
          tvSell, tvSellOutPrice, tvUpDownP, tvUpLimit);
    }
    // Reached only through a break, so id holds the id that failed. getResourceName turns it into
    // the package:type/entry form, which would end in id/tv_up_limit if only the last lookup had
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind never hands back a binding with a missing child.
    // Any root that lacks even one of these ids fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the stock order form's views to fields on TradeStockNormalChildFragment and sends clicks
 * on twelve of them to the fragment's single onViewClicked method. The constructor takes the
 * fragment and its root view, finds each id, casts it to the field's widget type and stores it on
 * the fragment. For each clickable view it also keeps a private handle and attaches a debouncing
 * listener. unbind reverses this once: it clears the fragment's fields, then detaches every
 * listener through the saved handles.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.EliminateEditText;
import com.garriro.tbapp.widget.StockTradeInfoView;

public class TradeStockNormalChildFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value means the binding was already
   * released, which is the condition unbind checks.
   */
  private TradeStockNormalChildFragment target;

  /**
   * Handles to the twelve clickable views, kept apart from the fragment's fields so unbind can
   * still reach them and detach their listeners after those fields are nulled; each is set once in
   * the constructor.
   */
  private View imgLockView;
  private View llAccountView;
  private View imgAccountSettingView;
  private View btnNumReduceView;
  private View btnNumAddView;
  private View llNumView;
  private View tvPriceReduceView;
  private View tvPriceAddView;
  private View llPriceView;
  private View rlBuyView;
  private View tvMaxBuyView;
  private View tvMaxSellView;

  /**
   * source must be the inflated root that contains every id below; ButterKnife's Utils throws
   * IllegalStateException for a missing id or a widget of another type, so a layout that drops or
   * retypes a view fails here at bind time rather than later with a null field.
   */
  public TradeStockNormalChildFragment_ViewBinding(TradeStockNormalChildFragment target,
      View source) {
    this.target = target;

    target.editSearchView = Utils.findRequiredViewAsType(source, R.id.edit_search_view, "field 'editSearchView'", EliminateEditText.class);
    // Reused for each clickable view: found once, cast into the fragment's field, saved to its
    // handle, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_lock, "field 'imgLock' and method 'onViewClicked'");
    target.imgLock = Utils.castView(view, R.id.img_lock, "field 'imgLock'", ImageView.class);
    imgLockView = view;
    // The ButterKnife debouncing listener ignores clicks that arrive before its posted re-enable
    // step has run, so a fast double tap reaches onViewClicked once; every clickable view uses the
    // same handler, so the fragment must tell the sources apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.imgAccountMark = Utils.findRequiredViewAsType(source, R.id.img_account_mark, "field 'imgAccountMark'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_account, "field 'llAccount' and method 'onViewClicked'");
    target.llAccount = Utils.castView(view, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    llAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check boxes and the settings container are only looked up; no listener is attached to
    // them here.
    target.cbMultiple = Utils.findRequiredViewAsType(source, R.id.cb_multiple, "field 'cbMultiple'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.img_account_setting, "field 'imgAccountSetting' and method 'onViewClicked'");
    target.imgAccountSetting = Utils.castView(view, R.id.img_account_setting, "field 'imgAccountSetting'", ImageView.class);
    imgAccountSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbMakeSure = Utils.findRequiredViewAsType(source, R.id.cb_make_sure, "field 'cbMakeSure'", CheckBox.class);
    target.cbTradingAssistant = Utils.findRequiredViewAsType(source, R.id.cb_trading_assistant, "field 'cbTradingAssistant'", CheckBox.class);
    target.llMoreSetting = Utils.findRequiredViewAsType(source, R.id.ll_more_setting, "field 'llMoreSetting'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_num_reduce, "field 'btnNumReduce' and method 'onViewClicked'");
    target.btnNumReduce = Utils.castView(view, R.id.btn_num_reduce, "field 'btnNumReduce'", Button.class);
    btnNumReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_num_add, "field 'btnNumAdd' and method 'onViewClicked'");
    target.btnNumAdd = Utils.castView(view, R.id.btn_num_add, "field 'btnNumAdd'", Button.class);
    btnNumAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_num, "field 'llNum' and method 'onViewClicked'");
    target.llNum = Utils.castView(view, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    llNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numType = Utils.findRequiredViewAsType(source, R.id.num_type, "field 'numType'", TextView.class);
    target.numTypeName = Utils.findRequiredViewAsType(source, R.id.num_type_name, "field 'numTypeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price_reduce, "field 'tvPriceReduce' and method 'onViewClicked'");
    // This id is cast to Button, so the layout must declare a Button or a subclass of it here, or
    // the cast throws at bind time.
    target.tvPriceReduce = Utils.castView(view, R.id.tv_price_reduce, "field 'tvPriceReduce'", Button.class);
    tvPriceReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUpDownP = Utils.findRequiredViewAsType(source, R.id.tv_up_down_p, "field 'tvUpDownP'", TextView.class);
    target.tvPriceType = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tvPriceType'", TextView.class);
    target.tvOffset = Utils.findRequiredViewAsType(source, R.id.tv_offset, "field 'tvOffset'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price_add, "field 'tvPriceAdd' and method 'onViewClicked'");
    target.tvPriceAdd = Utils.castView(view, R.id.tv_price_add, "field 'tvPriceAdd'", Button.class);
    tvPriceAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The buy and sell radio buttons and their group are bound without listeners; any reaction to
    // their checked state is not wired by this binding.
    target.rbBuy = Utils.findRequiredViewAsType(source, R.id.rb_buy, "field 'rbBuy'", RadioButton.class);
    target.rbSell = Utils.findRequiredViewAsType(source, R.id.rb_sell, "field 'rbSell'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The RelativeLayout at rl_buy is itself the click target, so taps anywhere inside it reach
    // onViewClicked with this container as the view.
    view = Utils.findRequiredView(source, R.id.rl_buy, "field 'rlBuy' and method 'onViewClicked'");
    target.rlBuy = Utils.castView(view, R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
    rlBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast needs the layout to declare StockTradeInfoView, or a subclass of it, at this id.
    target.tvTradeInfo = Utils.findRequiredViewAsType(source, R.id.tv_trade_info, "field 'tvTradeInfo'", StockTradeInfoView.class);
    view = Utils.findRequiredView(source, R.id.tv_max_buy, "field 'tvMaxBuy' and method 'onViewClicked'");
    target.tvMaxBuy = Utils.castView(view, R.id.tv_max_buy, "field 'tvMaxBuy'", TextView.class);
    tvMaxBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_max_sell, "field 'tvMaxSell' and method 'onViewClicked'");
    target.tvMaxSell = Utils.castView(view, R.id.tv_max_sell, "field 'tvMaxSell'", TextView.class);
    tvMaxSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Meant to run once, when the fragment's views go away; a second call finds target null and
   * throws instead of clearing anything twice.
   */
  @Override
  public void unbind() {
    TradeStockNormalChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a later call always sees the binding as released,
    // even if a step below threw.
    this.target = null;

    // From here on the fragment's view fields are null, so its code must not touch them until a
    // new binding is made against a fresh view.
    target.editSearchView = null;
    target.imgLock = null;
    target.tvAccountName = null;
    target.imgAccountMark = null;
    target.llAccount = null;
    target.cbMultiple = null;
    target.imgAccountSetting = null;
    target.cbMakeSure = null;
    target.cbTradingAssistant = null;
    target.llMoreSetting = null;
    target.btnNumReduce = null;
    target.tvOrderNum = null;
    target.btnNumAdd = null;
    target.llNum = null;
    target.numType = null;
    target.numTypeName = null;
    target.tvPriceReduce = null;
    target.tvUpDownP = null;
    target.tvPriceType = null;
    target.tvOffset = null;
    target.tvPriceAdd = null;
    target.llPrice = null;
    target.rbBuy = null;
    target.rbSell = null;
    target.radioGroup = null;
    target.tvOrder = null;
    target.tvPrice = null;
    target.rlBuy = null;
    target.tvTradeInfo = null;
    target.tvMaxBuy = null;
    target.tvMaxSell = null;

    // Each listener captures the fragment, so detaching it keeps the views from holding the
    // fragment after unbind; the private handles are used because the fragment's own fields were
    // nulled above.
    imgLockView.setOnClickListener(null);
    imgLockView = null;
    llAccountView.setOnClickListener(null);
    llAccountView = null;
    imgAccountSettingView.setOnClickListener(null);
    imgAccountSettingView = null;
    btnNumReduceView.setOnClickListener(null);
    btnNumReduceView = null;
    btnNumAddView.setOnClickListener(null);
    btnNumAddView = null;
    llNumView.setOnClickListener(null);
    llNumView = null;
    tvPriceReduceView.setOnClickListener(null);
    tvPriceReduceView = null;
    tvPriceAddView.setOnClickListener(null);
    tvPriceAddView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    rlBuyView.setOnClickListener(null);
    rlBuyView = null;
    tvMaxBuyView.setOnClickListener(null);
    tvMaxBuyView = null;
    tvMaxSellView.setOnClickListener(null);
    tvMaxSellView = null;
  }
}

/*
 * Binds the views of a futures order-entry layout into a TradeFutureNormalChildFragment's fields
 * and sends clicks on fifteen of them to the fragment's single onViewClicked(View) method. The
 * constructor looks up every view by id in the given root. It fails at once if a view is missing
 * or of the wrong type. For each clickable view it also keeps a private reference so that unbind()
 * can later detach the listener. unbind() clears the fragment's fields and all listeners, and it
 * may run only once: a second call throws.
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

/**
 * Implements Unbinder so the owner can release every binding with one call; it holds the target
 * only between construction and unbind().
 */
public class TradeFutureNormalChildFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value here is what marks the bindings as
   * already cleared.
   */
  private TradeFutureNormalChildFragment target;

  /**
   * These fifteen fields exist only so unbind() can remove each click listener; each one is the
   * same View instance that was stored in the matching target field.
   */
  private View llAccountView;
  private View imgAccountSettingView;
  private View tvEntrustLastPriceView;
  private View tvEntrustBuyPriceView;
  private View tvEntrustSellPriceView;
  private View btnNumReduceView;
  private View btnNumAddView;
  private View numTypeView;
  private View tvPriceReduceView;
  private View tvPriceAddView;
  private View rlBuyView;
  private View rlSellView;
  private View tvOrderNumView;
  private View tvPriceTypeView;
  private View imgLockView;

  /**
   * source must be the root that contains every id below. findRequiredView throws
   * IllegalStateException, naming the field through the description string, when an id is absent,
   * and castView throws when the view is not of the requested class. So a layout change that drops
   * or retypes a view fails here, not later with a null.
   */
  public TradeFutureNormalChildFragment_ViewBinding(final TradeFutureNormalChildFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step; it is used for views that are only bound
    // and get no click listener.
    target.editSearchView = Utils.findRequiredViewAsType(source, R.id.edit_search_view, "field 'editSearchView'", EliminateEditText.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.tvUpDownP = Utils.findRequiredViewAsType(source, R.id.tv_up_down_p, "field 'tvUpDownP'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.cbMultiple = Utils.findRequiredViewAsType(source, R.id.cb_multiple, "field 'cbMultiple'", CheckBox.class);
    // Reused for each clickable view: findRequiredView, then castView, then a copy in the private
    // field, so that unbind() can reach the same instance after the target's field is nulled.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_account, "field 'llAccount' and method 'onViewClicked'");
    target.llAccount = Utils.castView(view, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    llAccountView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick. Every
    // clickable view forwards to the same onViewClicked, which has to tell them apart by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_account_setting, "field 'imgAccountSetting' and method 'onViewClicked'");
    target.imgAccountSetting = Utils.castView(view, R.id.img_account_setting, "field 'imgAccountSetting'", ImageView.class);
    imgAccountSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_entrust_last_price, "field 'tvEntrustLastPrice' and method 'onViewClicked'");
    target.tvEntrustLastPrice = Utils.castView(view, R.id.tv_entrust_last_price, "field 'tvEntrustLastPrice'", TextView.class);
    tvEntrustLastPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_entrust_buy_price, "field 'tvEntrustBuyPrice' and method 'onViewClicked'");
    target.tvEntrustBuyPrice = Utils.castView(view, R.id.tv_entrust_buy_price, "field 'tvEntrustBuyPrice'", TextView.class);
    tvEntrustBuyPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_entrust_sell_price, "field 'tvEntrustSellPrice' and method 'onViewClicked'");
    target.tvEntrustSellPrice = Utils.castView(view, R.id.tv_entrust_sell_price, "field 'tvEntrustSellPrice'", TextView.class);
    tvEntrustSellPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_num_reduce, "field 'btnNumReduce' and method 'onViewClicked'");
    target.btnNumReduce = Utils.castView(view, R.id.btn_num_reduce, "field 'btnNumReduce'", Button.class);
    btnNumReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_num_add, "field 'btnNumAdd' and method 'onViewClicked'");
    target.btnNumAdd = Utils.castView(view, R.id.btn_num_add, "field 'btnNumAdd'", Button.class);
    btnNumAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, unlike the plus and minus buttons around it.
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.num_type, "field 'numType' and method 'onViewClicked'");
    target.numType = Utils.castView(view, R.id.num_type, "field 'numType'", TextView.class);
    numTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_reduce, "field 'tvPriceReduce' and method 'onViewClicked'");
    // Cast to Button, as tvPriceAdd is below, so the element under this id must be a Button or a
    // subclass, or castView throws.
    target.tvPriceReduce = Utils.castView(view, R.id.tv_price_reduce, "field 'tvPriceReduce'", Button.class);
    tvPriceReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_add, "field 'tvPriceAdd' and method 'onViewClicked'");
    target.tvPriceAdd = Utils.castView(view, R.id.tv_price_add, "field 'tvPriceAdd'", Button.class);
    tvPriceAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    // No listener is set on these radio buttons or on their group, so selection changes are not
    // forwarded by this binding.
    target.rbAuto = Utils.findRequiredViewAsType(source, R.id.rb_auto, "field 'rbAuto'", RadioButton.class);
    target.rbOpen = Utils.findRequiredViewAsType(source, R.id.rb_open, "field 'rbOpen'", RadioButton.class);
    target.rbClose = Utils.findRequiredViewAsType(source, R.id.rb_close, "field 'rbClose'", RadioButton.class);
    target.rbCloseToday = Utils.findRequiredViewAsType(source, R.id.rb_close_today, "field 'rbCloseToday'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvBuyInPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_in_price, "field 'tvBuyInPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_buy, "field 'rlBuy' and method 'onViewClicked'");
    target.rlBuy = Utils.castView(view, R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
    rlBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    target.tvSellOutPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_out_price, "field 'tvSellOutPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sell, "field 'rlSell' and method 'onViewClicked'");
    target.rlSell = Utils.castView(view, R.id.rl_sell, "field 'rlSell'", RelativeLayout.class);
    rlSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOrderNormalType = Utils.findRequiredViewAsType(source, R.id.ll_order_normal_type, "field 'llOrderNormalType'", LinearLayout.class);
    target.imgAccountMark = Utils.findRequiredViewAsType(source, R.id.img_account_mark, "field 'imgAccountMark'", ImageView.class);
    target.llMoreSetting = Utils.findRequiredViewAsType(source, R.id.ll_more_setting, "field 'llMoreSetting'", LinearLayout.class);
    // The option checkboxes are bound for reading only; checking them does not call onViewClicked.
    target.cbMakeSure = Utils.findRequiredViewAsType(source, R.id.cb_make_sure, "field 'cbMakeSure'", CheckBox.class);
    target.cbTradingAssistant = Utils.findRequiredViewAsType(source, R.id.cb_trading_assistant, "field 'cbTradingAssistant'", CheckBox.class);
    target.cbFOK = Utils.findRequiredViewAsType(source, R.id.cb_FOK, "field 'cbFOK'", CheckBox.class);
    target.cbFAK = Utils.findRequiredViewAsType(source, R.id.cb_FAK, "field 'cbFAK'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum' and method 'onViewClicked'");
    target.tvOrderNum = Utils.castView(view, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    tvOrderNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.tvOpenNum = Utils.findRequiredViewAsType(source, R.id.tv_open_num, "field 'tvOpenNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price_type, "field 'tvPriceType' and method 'onViewClicked'");
    target.tvPriceType = Utils.castView(view, R.id.tv_price_type, "field 'tvPriceType'", TextView.class);
    tvPriceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    target.tvCloseNum = Utils.findRequiredViewAsType(source, R.id.tv_close_num, "field 'tvCloseNum'", TextView.class);
    target.tvOffset = Utils.findRequiredViewAsType(source, R.id.tv_offset, "field 'tvOffset'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_lock, "field 'imgLock' and method 'onViewClicked'");
    target.imgLock = Utils.castView(view, R.id.img_lock, "field 'imgLock'", ImageView.class);
    imgLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; numTypeName gets no click handler.
    target.numTypeName = Utils.findRequiredViewAsType(source, R.id.num_type_name, "field 'numTypeName'", TextView.class);
  }

  /**
   * Copies target into a local and nulls the field before clearing anything, so a second call hits
   * the null check and throws IllegalStateException instead of clearing twice.
   */
  @Override
  public void unbind() {
    TradeFutureNormalChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be collected while the fragment object
    // lives on; code that reads them after unbind() sees null.
    target.editSearchView = null;
    target.imgSearch = null;
    target.tvUpDownP = null;
    target.tvAccountName = null;
    target.cbMultiple = null;
    target.llAccount = null;
    target.imgAccountSetting = null;
    target.tvEntrustLastPrice = null;
    target.tvEntrustBuyPrice = null;
    target.tvEntrustSellPrice = null;
    target.btnNumReduce = null;
    target.btnNumAdd = null;
    target.llNum = null;
    target.numType = null;
    target.tvPriceReduce = null;
    target.tvPriceAdd = null;
    target.llPrice = null;
    target.rbAuto = null;
    target.rbOpen = null;
    target.rbClose = null;
    target.rbCloseToday = null;
    target.radioGroup = null;
    target.tvBuy = null;
    target.tvBuyInPrice = null;
    target.rlBuy = null;
    target.tvSell = null;
    target.tvSellOutPrice = null;
    target.rlSell = null;
    target.llOrderNormalType = null;
    target.imgAccountMark = null;
    target.llMoreSetting = null;
    target.cbMakeSure = null;
    target.cbTradingAssistant = null;
    target.cbFOK = null;
    target.cbFAK = null;
    target.tvOrderNum = null;
    target.tvOpen = null;
    target.tvOpenNum = null;
    target.tvPriceType = null;
    target.tvClose = null;
    target.tvCloseNum = null;
    target.tvOffset = null;
    target.imgLock = null;
    target.numTypeName = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the target; the private reference is then cleared too. Each of these fields is non-null here
    // because the constructor assigned all of them before unbind() could run.
    llAccountView.setOnClickListener(null);
    llAccountView = null;
    imgAccountSettingView.setOnClickListener(null);
    imgAccountSettingView = null;
    tvEntrustLastPriceView.setOnClickListener(null);
    tvEntrustLastPriceView = null;
    tvEntrustBuyPriceView.setOnClickListener(null);
    tvEntrustBuyPriceView = null;
    tvEntrustSellPriceView.setOnClickListener(null);
    tvEntrustSellPriceView = null;
    btnNumReduceView.setOnClickListener(null);
    btnNumReduceView = null;
    btnNumAddView.setOnClickListener(null);
    btnNumAddView = null;
    numTypeView.setOnClickListener(null);
    numTypeView = null;
    tvPriceReduceView.setOnClickListener(null);
    tvPriceReduceView = null;
    tvPriceAddView.setOnClickListener(null);
    tvPriceAddView = null;
    rlBuyView.setOnClickListener(null);
    rlBuyView = null;
    rlSellView.setOnClickListener(null);
    rlSellView = null;
    tvOrderNumView.setOnClickListener(null);
    tvOrderNumView = null;
    tvPriceTypeView.setOnClickListener(null);
    tvPriceTypeView = null;
    imgLockView.setOnClickListener(null);
    imgLockView = null;
  }
}

/*
 * Attaches TradeCTPFutureChildFragment's controls to views found by ID in a source view: the
 * search box, price labels, lot and price stepper buttons, open/close radio buttons, buy and sell
 * panels and the order summary labels. Fourteen of these views also get a debouncing click
 * listener that passes the pressed view to the fragment's one onViewClicked method, so that method
 * must tell the controls apart by the view it receives. Each clickable view is also kept in its
 * own field here. That lets unbind null every fragment field and then detach and forget those
 * fourteen listeners, and a second unbind throws.
 */
package com.garriro.tbapp.ctp;

import android.view.View;
import android.widget.Button;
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

public class TradeCTPFutureChildFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; every listener below captures this fragment through the final
   * constructor parameter.
   */
  private TradeCTPFutureChildFragment target;

  /**
   * Keeps the ll_account view so unbind can remove its listener; each viewNNN field below does the
   * same for one clickable view.
   */
  private View view1113;

  private View view1472;

  private View view1246;

  private View view1247;

  private View view1068;

  private View view1069;

  private View view948;

  private View view1442;

  private View view1443;

  private View view829;

  private View view902;

  private View view638;

  private View view652;

  private View view728;

  public TradeCTPFutureChildFragment_ViewBinding(final TradeCTPFutureChildFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up untyped so the same object can both be cast
    // into a fragment field and get a listener.
    View view;
    // Throws if edit_search_view is missing or is not an EliminateEditText.
    target.editSearchView = Utils.findRequiredViewAsType(source, R.id.edit_search_view, "field 'editSearchView'", EliminateEditText.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.tvUpDownP = Utils.findRequiredViewAsType(source, R.id.tv_up_down_p, "field 'tvUpDownP'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    // The message names both the field and onViewClicked, so a missing-ID error points at both
    // bindings.
    view = Utils.findRequiredView(source, R.id.ll_account, "field 'llAccount' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout and throws with the field name if it
    // is not.
    target.llAccount = Utils.castView(view, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    // Stored only so unbind can later clear this listener.
    view1113 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the reset it
    // posts to the main thread runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fourteen listeners forward here unchanged, so onViewClicked branches on the view it
        // receives.
        target.onViewClicked(p0);
      }
    });
    target.imgAccountSetting = Utils.findRequiredViewAsType(source, R.id.img_account_setting, "field 'imgAccountSetting'", ImageView.class);
    // The entrusted last, buy and sell price labels are TextViews but react to clicks like
    // buttons.
    view = Utils.findRequiredView(source, R.id.tv_entrust_last_price, "field 'tvEntrustLastPrice' and method 'onViewClicked'");
    target.tvEntrustLastPrice = Utils.castView(view, R.id.tv_entrust_last_price, "field 'tvEntrustLastPrice'", TextView.class);
    view1472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_entrust_buy_price, "field 'tvEntrustBuyPrice' and method 'onViewClicked'");
    target.tvEntrustBuyPrice = Utils.castView(view, R.id.tv_entrust_buy_price, "field 'tvEntrustBuyPrice'", TextView.class);
    view1246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_entrust_sell_price, "field 'tvEntrustSellPrice' and method 'onViewClicked'");
    target.tvEntrustSellPrice = Utils.castView(view, R.id.tv_entrust_sell_price, "field 'tvEntrustSellPrice'", TextView.class);
    view1247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lot reduce and add buttons share the single handler; the count itself is not changed in
    // this class.
    view = Utils.findRequiredView(source, R.id.btn_num_reduce, "field 'btnNumReduce' and method 'onViewClicked'");
    target.btnNumReduce = Utils.castView(view, R.id.btn_num_reduce, "field 'btnNumReduce'", Button.class);
    view1068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_num_add, "field 'btnNumAdd' and method 'onViewClicked'");
    target.btnNumAdd = Utils.castView(view, R.id.btn_num_add, "field 'btnNumAdd'", Button.class);
    view1069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    // numType is clickable, but its neighbour numTypeName, bound last, is a plain label.
    view = Utils.findRequiredView(source, R.id.num_type, "field 'numType' and method 'onViewClicked'");
    target.numType = Utils.castView(view, R.id.num_type, "field 'numType'", TextView.class);
    view948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Named like TextViews but cast to Button, so the layout must use a Button or subclass for
    // tv_price_reduce and tv_price_add or binding throws.
    view = Utils.findRequiredView(source, R.id.tv_price_reduce, "field 'tvPriceReduce' and method 'onViewClicked'");
    target.tvPriceReduce = Utils.castView(view, R.id.tv_price_reduce, "field 'tvPriceReduce'", Button.class);
    view1442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_add, "field 'tvPriceAdd' and method 'onViewClicked'");
    target.tvPriceAdd = Utils.castView(view, R.id.tv_price_add, "field 'tvPriceAdd'", Button.class);
    view1443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons and their group get no listeners here, so checked-state changes have to be
    // handled through these fields.
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.rbAuto = Utils.findRequiredViewAsType(source, R.id.rb_auto, "field 'rbAuto'", RadioButton.class);
    target.rbOpen = Utils.findRequiredViewAsType(source, R.id.rb_open, "field 'rbOpen'", RadioButton.class);
    target.rbClose = Utils.findRequiredViewAsType(source, R.id.rb_close, "field 'rbClose'", RadioButton.class);
    target.rbCloseToday = Utils.findRequiredViewAsType(source, R.id.rb_close_today, "field 'rbCloseToday'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvBuyInPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_in_price, "field 'tvBuyInPrice'", TextView.class);
    // The whole buy panel is clickable, while its inner tvBuy and tvBuyInPrice labels are bound as
    // plain fields.
    view = Utils.findRequiredView(source, R.id.rl_buy, "field 'rlBuy' and method 'onViewClicked'");
    target.rlBuy = Utils.castView(view, R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
    view829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    target.tvSellOutPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_out_price, "field 'tvSellOutPrice'", TextView.class);
    // Same as the buy panel: the sell panel takes the click and its two labels are display-only.
    view = Utils.findRequiredView(source, R.id.rl_sell, "field 'rlSell' and method 'onViewClicked'");
    target.rlSell = Utils.castView(view, R.id.rl_sell, "field 'rlSell'", RelativeLayout.class);
    view902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOrderNormalType = Utils.findRequiredViewAsType(source, R.id.ll_order_normal_type, "field 'llOrderNormalType'", LinearLayout.class);
    target.imgAccountMark = Utils.findRequiredViewAsType(source, R.id.img_account_mark, "field 'imgAccountMark'", ImageView.class);
    target.llMoreSetting = Utils.findRequiredViewAsType(source, R.id.ll_more_setting, "field 'llMoreSetting'", LinearLayout.class);
    // The order count and price type labels open actions through onViewClicked, but the open and
    // close count labels next to them are not clickable.
    view = Utils.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum' and method 'onViewClicked'");
    target.tvOrderNum = Utils.castView(view, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    view638 = view;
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
    view652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    target.tvCloseNum = Utils.findRequiredViewAsType(source, R.id.tv_close_num, "field 'tvCloseNum'", TextView.class);
    target.tvOffset = Utils.findRequiredViewAsType(source, R.id.tv_offset, "field 'tvOffset'", TextView.class);
    // imgLock is the last clickable control and the only ImageView with a listener.
    view = Utils.findRequiredView(source, R.id.img_lock, "field 'imgLock' and method 'onViewClicked'");
    target.imgLock = Utils.castView(view, R.id.img_lock, "field 'imgLock'", ImageView.class);
    view728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numTypeName = Utils.findRequiredViewAsType(source, R.id.num_type_name, "field 'numTypeName'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the fragment's fields can still be nulled
    // below.
    TradeCTPFutureChildFragment target = this.target;
    // A second unbind finds target already null and throws instead of running the clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled first; the stored views still hold their listeners until the
    // steps below.
    target.editSearchView = null;
    target.imgSearch = null;
    target.tvUpDownP = null;
    target.tvAccountName = null;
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
    target.tvOrderNum = null;
    target.tvOpen = null;
    target.tvOpenNum = null;
    target.tvPriceType = null;
    target.tvClose = null;
    target.tvCloseNum = null;
    target.tvOffset = null;
    target.imgLock = null;
    target.numTypeName = null;

    // Setting each listener to null breaks the view's link to the anonymous listener, which
    // captures the fragment, and the reference is then dropped.
    view1113.setOnClickListener(null);
    view1113 = null;
    view1472.setOnClickListener(null);
    view1472 = null;
    view1246.setOnClickListener(null);
    view1246 = null;
    view1247.setOnClickListener(null);
    view1247 = null;
    view1068.setOnClickListener(null);
    view1068 = null;
    view1069.setOnClickListener(null);
    view1069 = null;
    view948.setOnClickListener(null);
    view948 = null;
    view1442.setOnClickListener(null);
    view1442 = null;
    view1443.setOnClickListener(null);
    view1443 = null;
    view829.setOnClickListener(null);
    view829 = null;
    view902.setOnClickListener(null);
    view902 = null;
    view638.setOnClickListener(null);
    view638 = null;
    view652.setOnClickListener(null);
    view652 = null;
    view728.setOnClickListener(null);
    view728 = null;
  }
}

/*
 * Connects TbQuantMakeConvenientOrderChildFragment to its inflated layout. The constructor looks
 * up each view by id inside source, casts it to the type the fragment field declares and stores it
 * in that field. For the views that take taps, it also installs a debouncing listener that
 * forwards to the fragment's single onViewClicked method. Each tappable view is also kept in a
 * private field of this binder, because unbind needs it to detach the listener after the
 * fragment's own fields have been cleared. The constructor binds everything once; the first unbind
 * clears it all and a second one throws.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.EliminateEditText;

public class TbQuantMakeConvenientOrderChildFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind, which uses that null to refuse any
   * later call.
   */
  private TbQuantMakeConvenientOrderChildFragment target;

  /**
   * Each of the fifteen View fields from here down keeps one tappable view, so unbind can still
   * reach it to clear its listener after the matching fragment field has been set to null.
   */
  private View imgSearchView;

  private View llDownLimitView;

  private View llUpLimitView;

  private View tvEntrustBuyPriceView;

  private View tvEntrustSellPriceView;

  private View llNumView;

  /**
   * Holds the same view that the constructor stores in the fragment's llPrice field.
   */
  private View llPriceClickView;

  private View rlLongView;

  private View rlShortView;

  private View rlCloseView;

  private View rlCloseLongView;

  private View rlCloseShortView;

  private View llCloseAllView;

  private View imgShowMoreView;

  private View imgAccountFilterView;

  /**
   * target is final because every anonymous listener captures it; as long as a listener stays on a
   * view, that view keeps the fragment reachable, until unbind removes the listeners.
   */
  public TbQuantMakeConvenientOrderChildFragment_ViewBinding(
      final TbQuantMakeConvenientOrderChildFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent from source or the view is not of the given class, so a layout change that drops or
    // retypes a view fails at bind time rather than at first use.
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.editSearchView = Utils.findRequiredViewAsType(source, R.id.edit_search_view, "field 'editSearchView'", EliminateEditText.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // for the field, so the field, the private copy and the listener all refer to one object; the
    // local view variable is reused for every such view below.
    View view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    // DebouncingOnClickListener ignores repeated taps that arrive in quick succession and
    // otherwise calls doClick; every listener here passes the tapped view on, so onViewClicked has
    // to tell the controls apart by that view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display values, like this price text, are bound without a listener and need
    // no private copy in the binder.
    target.tvDownLimitPrice = Utils.findRequiredViewAsType(source, R.id.tv_down_limit_price, "field 'tvDownLimitPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_down_limit, "field 'llDownLimit' and method 'onViewClicked'");
    target.llDownLimit = Utils.castView(view, R.id.ll_down_limit, "field 'llDownLimit'", LinearLayout.class);
    llDownLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUpLimitPrice = Utils.findRequiredViewAsType(source, R.id.tv_up_limit_price, "field 'tvUpLimitPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_up_limit, "field 'llUpLimit' and method 'onViewClicked'");
    target.llUpLimit = Utils.castView(view, R.id.ll_up_limit, "field 'llUpLimit'", LinearLayout.class);
    llUpLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two entrust price texts are themselves the tap targets, unlike the limit price texts,
    // whose taps are taken by the ll_down_limit and ll_up_limit views bound above.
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
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_num, "field 'llNum' and method 'onViewClicked'");
    // Cast to RelativeLayout; the class given to castView must match what the layout actually
    // inflates for ll_num, or binding throws.
    target.llNum = Utils.castView(view, R.id.ll_num, "field 'llNum'", RelativeLayout.class);
    llNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The volume, price and offset inputs and their check boxes are stored as plain fields; this
    // binder attaches no listener of any kind to them.
    target.editVolumeType = Utils.findRequiredViewAsType(source, R.id.edit_volume_type, "field 'editVolumeType'", EditText.class);
    target.tvVolumeType = Utils.findRequiredViewAsType(source, R.id.tv_volume_type, "field 'tvVolumeType'", TextView.class);
    target.cbNum = Utils.findRequiredViewAsType(source, R.id.cb_num, "field 'cbNum'", CheckBox.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", RelativeLayout.class);
    llPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", EditText.class);
    target.cbOffset = Utils.findRequiredViewAsType(source, R.id.cb_offset, "field 'cbOffset'", CheckBox.class);
    target.editOffset = Utils.findRequiredViewAsType(source, R.id.edit_offset, "field 'editOffset'", EditText.class);
    target.llOffset = Utils.findRequiredViewAsType(source, R.id.ll_offset, "field 'llOffset'", LinearLayout.class);
    target.llPriceView = Utils.findRequiredViewAsType(source, R.id.ll_price_view, "field 'llPriceView'", LinearLayout.class);
    target.tvLongPrice = Utils.findRequiredViewAsType(source, R.id.tv_long_price, "field 'tvLongPrice'", TextView.class);
    // longDiv is bound with findRequiredView and no cast, so the fragment field is a plain View;
    // shortDiv and closeDiv below are bound the same way.
    target.longDiv = Utils.findRequiredView(source, R.id.long_div, "field 'longDiv'");
    target.tvLong = Utils.findRequiredViewAsType(source, R.id.tv_long, "field 'tvLong'", TextView.class);
    // Only the rl_long view gets a listener here; the price text, divider and label bound just
    // before it get none from this binder.
    view = Utils.findRequiredView(source, R.id.rl_long, "field 'rlLong' and method 'onViewClicked'");
    target.rlLong = Utils.castView(view, R.id.rl_long, "field 'rlLong'", RelativeLayout.class);
    rlLongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShortPrice = Utils.findRequiredViewAsType(source, R.id.tv_short_price, "field 'tvShortPrice'", TextView.class);
    target.shortDiv = Utils.findRequiredView(source, R.id.short_div, "field 'shortDiv'");
    target.tvShort = Utils.findRequiredViewAsType(source, R.id.tv_short, "field 'tvShort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_short, "field 'rlShort' and method 'onViewClicked'");
    target.rlShort = Utils.castView(view, R.id.rl_short, "field 'rlShort'", RelativeLayout.class);
    rlShortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClosePrice = Utils.findRequiredViewAsType(source, R.id.tv_close_price, "field 'tvClosePrice'", TextView.class);
    target.closeDiv = Utils.findRequiredView(source, R.id.close_div, "field 'closeDiv'");
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onViewClicked'");
    target.rlClose = Utils.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    rlCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCloseLong = Utils.findRequiredViewAsType(source, R.id.tv_close_long, "field 'tvCloseLong'", TextView.class);
    target.tvCloseLongPrice = Utils.findRequiredViewAsType(source, R.id.tv_close_long_price, "field 'tvCloseLongPrice'", TextView.class);
    // The close-long and close-short groups are bound like the long, short and close groups above,
    // except that they have no divider view.
    view = Utils.findRequiredView(source, R.id.rl_close_long, "field 'rlCloseLong' and method 'onViewClicked'");
    target.rlCloseLong = Utils.castView(view, R.id.rl_close_long, "field 'rlCloseLong'", RelativeLayout.class);
    rlCloseLongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCloseShort = Utils.findRequiredViewAsType(source, R.id.tv_close_short, "field 'tvCloseShort'", TextView.class);
    target.tvCloseShortPrice = Utils.findRequiredViewAsType(source, R.id.tv_close_short_price, "field 'tvCloseShortPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_close_short, "field 'rlCloseShort' and method 'onViewClicked'");
    target.rlCloseShort = Utils.castView(view, R.id.rl_close_short, "field 'rlCloseShort'", RelativeLayout.class);
    rlCloseShortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close_all, "field 'llCloseAll' and method 'onViewClicked'");
    target.llCloseAll = Utils.castView(view, R.id.ll_close_all, "field 'llCloseAll'", LinearLayout.class);
    llCloseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five check boxes and the three count texts after them are bound as plain fields with
    // no listeners.
    target.cbMakeSure = Utils.findRequiredViewAsType(source, R.id.cb_make_sure, "field 'cbMakeSure'", CheckBox.class);
    target.cbCalculationTrade = Utils.findRequiredViewAsType(source, R.id.cb_calculation_trade, "field 'cbCalculationTrade'", CheckBox.class);
    target.cbTradingAssistant = Utils.findRequiredViewAsType(source, R.id.cb_trading_assistant, "field 'cbTradingAssistant'", CheckBox.class);
    target.cbFOK = Utils.findRequiredViewAsType(source, R.id.cb_FOK, "field 'cbFOK'", CheckBox.class);
    target.cbFAK = Utils.findRequiredViewAsType(source, R.id.cb_FAK, "field 'cbFAK'", CheckBox.class);
    target.tvLongNum = Utils.findRequiredViewAsType(source, R.id.tv_long_num, "field 'tvLongNum'", TextView.class);
    target.tvShortNum = Utils.findRequiredViewAsType(source, R.id.tv_short_num, "field 'tvShortNum'", TextView.class);
    target.tvCloseNum = Utils.findRequiredViewAsType(source, R.id.tv_close_num, "field 'tvCloseNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_show_more, "field 'imgShowMore' and method 'onViewClicked'");
    target.imgShowMore = Utils.castView(view, R.id.img_show_more, "field 'imgShowMore'", ImageView.class);
    imgShowMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the fifteen tappable views; each one set up here has a matching line in unbind that
    // removes its listener.
    view = Utils.findRequiredView(source, R.id.img_account_filter, "field 'imgAccountFilter' and method 'onViewClicked'");
    target.imgAccountFilter = Utils.castView(view, R.id.img_account_filter, "field 'imgAccountFilter'", ImageView.class);
    imgAccountFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Copies target to a local and nulls the field before any other work, so a repeat call throws at
   * once without touching the fragment or the views.
   */
  @Override
  public void unbind() {
    TbQuantMakeConvenientOrderChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references into the view tree; fragment code
    // that reads one of these fields after unbind gets null.
    target.tvAccountName = null;
    target.editSearchView = null;
    target.imgSearch = null;
    target.tvDownLimitPrice = null;
    target.llDownLimit = null;
    target.tvUpLimitPrice = null;
    target.llUpLimit = null;
    target.tvEntrustBuyPrice = null;
    target.tvEntrustSellPrice = null;
    target.tvNum = null;
    target.llNum = null;
    target.editVolumeType = null;
    target.tvVolumeType = null;
    target.cbNum = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.editPrice = null;
    target.cbOffset = null;
    target.editOffset = null;
    target.llOffset = null;
    target.llPriceView = null;
    target.tvLongPrice = null;
    target.longDiv = null;
    target.tvLong = null;
    target.rlLong = null;
    target.tvShortPrice = null;
    target.shortDiv = null;
    target.tvShort = null;
    target.rlShort = null;
    target.tvClosePrice = null;
    target.closeDiv = null;
    target.tvClose = null;
    target.rlClose = null;
    target.tvCloseLong = null;
    target.tvCloseLongPrice = null;
    target.rlCloseLong = null;
    target.tvCloseShort = null;
    target.tvCloseShortPrice = null;
    target.rlCloseShort = null;
    target.llCloseAll = null;
    target.cbMakeSure = null;
    target.cbCalculationTrade = null;
    target.cbTradingAssistant = null;
    target.cbFOK = null;
    target.cbFAK = null;
    target.tvLongNum = null;
    target.tvShortNum = null;
    target.tvCloseNum = null;
    target.imgShowMore = null;
    target.imgAccountFilter = null;

    // Listeners are removed through the binder's own copies, since the fragment fields were just
    // nulled; this breaks the link from each view back to the captured fragment, and each copy was
    // set in the constructor, so none is null on the first call.
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    llDownLimitView.setOnClickListener(null);
    llDownLimitView = null;
    llUpLimitView.setOnClickListener(null);
    llUpLimitView = null;
    tvEntrustBuyPriceView.setOnClickListener(null);
    tvEntrustBuyPriceView = null;
    tvEntrustSellPriceView.setOnClickListener(null);
    tvEntrustSellPriceView = null;
    llNumView.setOnClickListener(null);
    llNumView = null;
    llPriceClickView.setOnClickListener(null);
    llPriceClickView = null;
    rlLongView.setOnClickListener(null);
    rlLongView = null;
    rlShortView.setOnClickListener(null);
    rlShortView = null;
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
    rlCloseLongView.setOnClickListener(null);
    rlCloseLongView = null;
    rlCloseShortView.setOnClickListener(null);
    rlCloseShortView = null;
    llCloseAllView.setOnClickListener(null);
    llCloseAllView = null;
    imgShowMoreView.setOnClickListener(null);
    imgShowMoreView = null;
    imgAccountFilterView.setOnClickListener(null);
    imgAccountFilterView = null;
  }
}

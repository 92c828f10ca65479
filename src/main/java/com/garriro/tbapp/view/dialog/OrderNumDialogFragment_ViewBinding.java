/*
 * Connects OrderNumDialogFragment's view fields and its single click handler to views in an
 * inflated layout, and disconnects them later. The constructor looks up each id in source, casts
 * the view to the type the field expects, and stores it in the target. For clickable views it also
 * attaches a debounced listener that forwards to target.onViewClicked. It keeps its own reference
 * to every clickable view so that unbind can detach those listeners after the target's fields are
 * cleared. unbind may run only once per instance.
 */
package com.garriro.tbapp.view.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class OrderNumDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already released.
   */
  private OrderNumDialogFragment target;

  /**
   * Kept apart from the target's fields because unbind nulls those first and still needs these
   * views to remove listeners. Two hint views have no target field at all.
   */
  private View tvCloseLongView;
  private View tvCloseShortView;
  private View tvOneView;
  private View tvFourView;
  private View tvSevenView;
  private View tvZeroZeroView;
  private View tvTwoView;
  private View tvFiveView;
  private View tvEightView;
  private View tvZeroView;
  private View tvThreeView;
  private View tvSixView;
  private View tvNineView;
  private View rlDeleteView;
  private View rlKeyboardDownView;
  private View rlKeyBoardAddView;
  private View rlReduceView;
  private View tvOkView;
  private View llLotsView;
  private View llMarginView;
  private View llRiskView;
  private View llMarketValueView;
  private View llLeverView;
  private View tvLongHintView;
  private View tvShortHintView;

  public OrderNumDialogFragment_ViewBinding(final OrderNumDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView;
    // the quoted text names the field in that error.
    target.tvBuyMax = Utils.findRequiredViewAsType(source, R.id.tv_buy_max, "field 'tvBuyMax'", TextView.class);
    target.tvSellMax = Utils.findRequiredViewAsType(source, R.id.tv_sell_max, "field 'tvSellMax'", TextView.class);
    View view;
    // Clickable fields are found as a plain View first, then cast, so the untyped view can also be
    // kept in tvCloseLongView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_close_long, "field 'tvCloseLong' and method 'onViewClicked'");
    target.tvCloseLong = Utils.castView(view, R.id.tv_close_long, "field 'tvCloseLong'", TextView.class);
    tvCloseLongView = view;
    // The anonymous listener captures target and hands over the clicked view, so onViewClicked
    // must tell the views apart by their ids. DebouncingOnClickListener ignores a click that comes
    // before a previous debounced click's re-enable has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the close-long view, wired to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_close_short, "field 'tvCloseShort' and method 'onViewClicked'");
    target.tvCloseShort = Utils.castView(view, R.id.tv_close_short, "field 'tvCloseShort'", TextView.class);
    tvCloseShortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five display fields are only looked up and get no listener, so taps on them reach no
    // handler here.
    target.tvLots = Utils.findRequiredViewAsType(source, R.id.tv_lots, "field 'tvLots'", TextView.class);
    target.tvMargin = Utils.findRequiredViewAsType(source, R.id.tv_margin, "field 'tvMargin'", TextView.class);
    target.tvRisk = Utils.findRequiredViewAsType(source, R.id.tv_risk, "field 'tvRisk'", TextView.class);
    target.tvMarketValue = Utils.findRequiredViewAsType(source, R.id.tv_market_value, "field 'tvMarketValue'", TextView.class);
    target.tvLever = Utils.findRequiredViewAsType(source, R.id.tv_lever, "field 'tvLever'", TextView.class);
    // Each keypad key, including the "00" key, gets its own listener, but all of them route to the
    // one onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast requires a TextView; any other view type under this id makes binding fail while the
    // layout is being bound.
    view = Utils.findRequiredView(source, R.id.tv_four, "field 'tvFour' and method 'onViewClicked'");
    target.tvFour = Utils.castView(view, R.id.tv_four, "field 'tvFour'", TextView.class);
    tvFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seven, "field 'tvSeven' and method 'onViewClicked'");
    target.tvSeven = Utils.castView(view, R.id.tv_seven, "field 'tvSeven'", TextView.class);
    tvSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The "00" key is bound exactly like the single digits, so onViewClicked sees it only through
    // the id tv_zero_zero.
    view = Utils.findRequiredView(source, R.id.tv_zero_zero, "field 'tvZeroZero' and method 'onViewClicked'");
    target.tvZeroZero = Utils.castView(view, R.id.tv_zero_zero, "field 'tvZeroZero'", TextView.class);
    tvZeroZeroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
    target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_five, "field 'tvFive' and method 'onViewClicked'");
    target.tvFive = Utils.castView(view, R.id.tv_five, "field 'tvFive'", TextView.class);
    tvFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eight, "field 'tvEight' and method 'onViewClicked'");
    target.tvEight = Utils.castView(view, R.id.tv_eight, "field 'tvEight'", TextView.class);
    tvEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The zero key is separate from the "00" key, with a different id and field.
    view = Utils.findRequiredView(source, R.id.tv_zero, "field 'tvZero' and method 'onViewClicked'");
    target.tvZero = Utils.castView(view, R.id.tv_zero, "field 'tvZero'", TextView.class);
    tvZeroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onViewClicked'");
    target.tvThree = Utils.castView(view, R.id.tv_three, "field 'tvThree'", TextView.class);
    tvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_six, "field 'tvSix' and method 'onViewClicked'");
    target.tvSix = Utils.castView(view, R.id.tv_six, "field 'tvSix'", TextView.class);
    tvSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nine, "field 'tvNine' and method 'onViewClicked'");
    target.tvNine = Utils.castView(view, R.id.tv_nine, "field 'tvNine'", TextView.class);
    tvNineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete and keyboard controls are cast to RelativeLayout, so the layout must give these
    // ids a RelativeLayout or subclass.
    view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rlDelete' and method 'onViewClicked'");
    target.rlDelete = Utils.castView(view, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    rlDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The keyboard-down control shares the handler; any hiding of the keypad happens in
    // onViewClicked, not here.
    view = Utils.findRequiredView(source, R.id.rl_keyboard_down, "field 'rlKeyboardDown' and method 'onViewClicked'");
    target.rlKeyboardDown = Utils.castView(view, R.id.rl_keyboard_down, "field 'rlKeyboardDown'", RelativeLayout.class);
    rlKeyboardDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name uses a capital B while the id uses lowercase; only the id matters for the
    // lookup.
    view = Utils.findRequiredView(source, R.id.rl_keyboard_add, "field 'rlKeyBoardAdd' and method 'onViewClicked'");
    target.rlKeyBoardAdd = Utils.castView(view, R.id.rl_keyboard_add, "field 'rlKeyBoardAdd'", RelativeLayout.class);
    rlKeyBoardAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is rl_keyboard_reduce but the field is rlReduce; the description string reports the
    // field name if binding fails.
    view = Utils.findRequiredView(source, R.id.rl_keyboard_reduce, "field 'rlReduce' and method 'onViewClicked'");
    target.rlReduce = Utils.castView(view, R.id.rl_keyboard_reduce, "field 'rlReduce'", RelativeLayout.class);
    rlReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The OK key is bound like the digit keys; confirming the order is decided in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These ll-prefixed fields are still cast to RelativeLayout, so the views under these ids must
    // be RelativeLayouts.
    view = Utils.findRequiredView(source, R.id.ll_lots, "field 'llLots' and method 'onViewClicked'");
    target.llLots = Utils.castView(view, R.id.ll_lots, "field 'llLots'", RelativeLayout.class);
    llLotsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tapping the whole margin row reaches the same handler as the keypad.
    view = Utils.findRequiredView(source, R.id.ll_margin, "field 'llMargin' and method 'onViewClicked'");
    target.llMargin = Utils.castView(view, R.id.ll_margin, "field 'llMargin'", RelativeLayout.class);
    llMarginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_risk, "field 'llRisk' and method 'onViewClicked'");
    target.llRisk = Utils.castView(view, R.id.ll_risk, "field 'llRisk'", RelativeLayout.class);
    llRiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The market-value row follows the same find, cast, keep and listen steps as the rows above.
    view = Utils.findRequiredView(source, R.id.ll_market_value, "field 'llMarketValue' and method 'onViewClicked'");
    target.llMarketValue = Utils.castView(view, R.id.ll_market_value, "field 'llMarketValue'", RelativeLayout.class);
    llMarketValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lever row is the last row that is both a field and clickable.
    view = Utils.findRequiredView(source, R.id.ll_lever, "field 'llLever' and method 'onViewClicked'");
    target.llLever = Utils.castView(view, R.id.ll_lever, "field 'llLever'", RelativeLayout.class);
    llLeverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox is only stored; changes to its checked state are not observed by this binding.
    target.cbBenchMark = Utils.findRequiredViewAsType(source, R.id.cb_bench_mark, "field 'cbBenchMark'", CheckBox.class);
    // Bound for clicks only, with no target field, so tvLongHintView is the only reference used to
    // detach the listener later.
    view = Utils.findRequiredView(source, R.id.tv_long_hint, "method 'onViewClicked'");
    tvLongHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same as the long hint: a click-only view whose sole reference is kept here.
    view = Utils.findRequiredView(source, R.id.tv_short_hint, "method 'onViewClicked'");
    tvShortHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and clears it before any other work, so a repeated unbind hits the
    // null check and throws.
    OrderNumDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field ensures that later use of a view from the fragment fails at once rather
    // than acting on a detached layout.
    target.tvBuyMax = null;
    target.tvSellMax = null;
    target.tvCloseLong = null;
    target.tvCloseShort = null;
    target.tvLots = null;
    target.tvMargin = null;
    target.tvRisk = null;
    target.tvMarketValue = null;
    target.tvLever = null;
    target.tvOne = null;
    target.tvFour = null;
    target.tvSeven = null;
    target.tvZeroZero = null;
    target.tvTwo = null;
    target.tvFive = null;
    target.tvEight = null;
    target.tvZero = null;
    target.tvThree = null;
    target.tvSix = null;
    target.tvNine = null;
    target.rlDelete = null;
    target.rlKeyboardDown = null;
    target.rlKeyBoardAdd = null;
    target.rlReduce = null;
    target.tvOk = null;
    target.llLots = null;
    target.llMargin = null;
    target.llRisk = null;
    target.llMarketValue = null;
    target.llLever = null;
    target.cbBenchMark = null;

    // Each anonymous listener holds the fragment, so removing it stops the views from keeping the
    // fragment reachable; each view field is then nulled.
    tvCloseLongView.setOnClickListener(null);
    tvCloseLongView = null;
    tvCloseShortView.setOnClickListener(null);
    tvCloseShortView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvFourView.setOnClickListener(null);
    tvFourView = null;
    tvSevenView.setOnClickListener(null);
    tvSevenView = null;
    tvZeroZeroView.setOnClickListener(null);
    tvZeroZeroView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    tvFiveView.setOnClickListener(null);
    tvFiveView = null;
    tvEightView.setOnClickListener(null);
    tvEightView = null;
    tvZeroView.setOnClickListener(null);
    tvZeroView = null;
    tvThreeView.setOnClickListener(null);
    tvThreeView = null;
    tvSixView.setOnClickListener(null);
    tvSixView = null;
    tvNineView.setOnClickListener(null);
    tvNineView = null;
    rlDeleteView.setOnClickListener(null);
    rlDeleteView = null;
    rlKeyboardDownView.setOnClickListener(null);
    rlKeyboardDownView = null;
    rlKeyBoardAddView.setOnClickListener(null);
    rlKeyBoardAddView = null;
    rlReduceView.setOnClickListener(null);
    rlReduceView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    llLotsView.setOnClickListener(null);
    llLotsView = null;
    llMarginView.setOnClickListener(null);
    llMarginView = null;
    llRiskView.setOnClickListener(null);
    llRiskView = null;
    llMarketValueView.setOnClickListener(null);
    llMarketValueView = null;
    llLeverView.setOnClickListener(null);
    llLeverView = null;
    // The two hint views are detached last; because they have no target field, this is the only
    // place their listeners are removed.
    tvLongHintView.setOnClickListener(null);
    tvLongHintView = null;
    tvShortHintView.setOnClickListener(null);
    tvShortHintView = null;
  }
}

/*
 * Binds a dialog fragment's views from an inflated layout. The constructor finds thirty-five views
 * by resource id and stores each in a field of the fragment. It attaches a debounced click
 * listener to nineteen of them, and each of these listeners forwards to the fragment's one
 * onViewClicked method. The binding keeps those nineteen views in its own fields, so unbind can
 * detach their listeners after it has nulled the fragment's fields. The layout must be inflated
 * before construction, and unbind can run only once per binding.
 */
package com.garriro.tbapp.view.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class StockOrderNumDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null here means the binding has already
   * been released.
   */
  private StockOrderNumDialogFragment target;

  /**
   * There are nineteen fields, one for each view that gets a listener, and they match the removals
   * in unbind. A new clickable view needs a field here, a listener in the constructor and a
   * removal in unbind. Without all three, that view keeps its listener and, through the listener,
   * the fragment.
   */
  private View llLotsView;
  private View llMarketValueView;
  private View llLeverView;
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
  private View rlKeyboardAddView;
  private View rlKeyboardReduceView;
  private View tvOkView;

  /**
   * Every lookup is required. A missing id or a view of the wrong class throws an exception whose
   * message names the quoted field. The views bound before the failure stay assigned, and their
   * listeners stay attached.
   */
  public StockOrderNumDialogFragment_ViewBinding(
      final StockOrderNumDialogFragment target, View source) {
    this.target = target;

    View view;
    // Display-only views are found and cast in one step with findRequiredViewAsType. They get no
    // listener, so unbind only has to null them.
    target.tvBuyMax = Utils.findRequiredViewAsType(source, R.id.tv_buy_max, "field 'tvBuyMax'", TextView.class);
    target.tvSellMax = Utils.findRequiredViewAsType(source, R.id.tv_sell_max, "field 'tvSellMax'", TextView.class);
    target.tvTypeLots = Utils.findRequiredViewAsType(source, R.id.tv_type_lots, "field 'tvTypeLots'", TextView.class);
    target.tvLots = Utils.findRequiredViewAsType(source, R.id.tv_lots, "field 'tvLots'", TextView.class);
    target.tvLotsMark = Utils.findRequiredViewAsType(source, R.id.tv_lots_mark, "field 'tvLotsMark'", TextView.class);
    // ll_lots is cast to RelativeLayout, whatever the field prefix suggests. The element with this
    // id in the layout must be a RelativeLayout or a subclass, or castView throws. The same holds
    // for ll_market_value and ll_lever.
    view = Utils.findRequiredView(source, R.id.ll_lots, "field 'llLots' and method 'onViewClicked'");
    target.llLots = Utils.castView(view, R.id.ll_lots, "field 'llLots'", RelativeLayout.class);
    llLotsView = view;
    // All nineteen listeners call the same onViewClicked. The fragment chooses what to do from the
    // view it is passed, so a click on a new id does only what that method makes of it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTypeMarketValue = Utils.findRequiredViewAsType(source, R.id.tv_type_market_value, "field 'tvTypeMarketValue'", TextView.class);
    target.tvMarketValue = Utils.findRequiredViewAsType(source, R.id.tv_market_value, "field 'tvMarketValue'", TextView.class);
    target.tvMarketMark = Utils.findRequiredViewAsType(source, R.id.tv_market_mark, "field 'tvMarketMark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_market_value, "field 'llMarketValue' and method 'onViewClicked'");
    target.llMarketValue = Utils.castView(view, R.id.ll_market_value, "field 'llMarketValue'", RelativeLayout.class);
    llMarketValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTypeLever = Utils.findRequiredViewAsType(source, R.id.tv_type_lever, "field 'tvTypeLever'", TextView.class);
    target.tvLever = Utils.findRequiredViewAsType(source, R.id.tv_lever, "field 'tvLever'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_lever, "field 'llLever' and method 'onViewClicked'");
    target.llLever = Utils.castView(view, R.id.ll_lever, "field 'llLever'", RelativeLayout.class);
    llLeverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The digit keys are bound in this order: one, four, seven, zero-zero, two, five, eight, zero,
    // three, six, nine. The order changes nothing about behaviour, only which missing id is
    // reported first.
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    tvOneView = view;
    // The debouncing flag in the library is shared by all its listeners. If tv_one is tapped and
    // tv_four is tapped before the main thread re-enables clicks, only the tv_one tap reaches
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The remaining controls follow the same steps: find, cast, keep, attach the listener.
    // rl_delete and the three rl_keyboard rows are RelativeLayouts, and tv_ok is a TextView.
    view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rlDelete' and method 'onViewClicked'");
    target.rlDelete = Utils.castView(view, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    rlDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_keyboard_down, "field 'rlKeyboardDown' and method 'onViewClicked'");
    target.rlKeyboardDown = Utils.castView(view, R.id.rl_keyboard_down, "field 'rlKeyboardDown'", RelativeLayout.class);
    rlKeyboardDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_keyboard_add, "field 'rlKeyboardAdd' and method 'onViewClicked'");
    target.rlKeyboardAdd = Utils.castView(view, R.id.rl_keyboard_add, "field 'rlKeyboardAdd'", RelativeLayout.class);
    rlKeyboardAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_keyboard_reduce, "field 'rlKeyboardReduce' and method 'onViewClicked'");
    target.rlKeyboardReduce = Utils.castView(view, R.id.rl_keyboard_reduce, "field 'rlKeyboardReduce'", RelativeLayout.class);
    rlKeyboardReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five RadioButtons and their RadioGroup are bound last and get no listeners here, so any
    // handling of the checked state is left to the fragment. unbind only nulls them.
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'rb4'", RadioButton.class);
    target.rb5 = Utils.findRequiredViewAsType(source, R.id.rb_5, "field 'rb5'", RadioButton.class);
    target.rgNum = Utils.findRequiredViewAsType(source, R.id.rg_num, "field 'rgNum'", RadioGroup.class);
  }

  /**
   * Runs in three stages: null target so that a second call throws, null the fragment's
   * thirty-five fields, then remove the nineteen listeners.
   */
  @Override
  public void unbind() {
    StockOrderNumDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled before any listener is removed. The binding's own view
    // fields are not touched at this point, so the removals below can still reach every view.
    target.tvBuyMax = null;
    target.tvSellMax = null;
    target.tvTypeLots = null;
    target.tvLots = null;
    target.tvLotsMark = null;
    target.llLots = null;
    target.tvTypeMarketValue = null;
    target.tvMarketValue = null;
    target.tvMarketMark = null;
    target.llMarketValue = null;
    target.tvTypeLever = null;
    target.tvLever = null;
    target.llLever = null;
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
    target.rlKeyboardAdd = null;
    target.rlKeyboardReduce = null;
    target.tvOk = null;
    target.rbAll = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.rgNum = null;

    // Removing each listener releases the fragment captured by that listener. Nulling the
    // binding's field afterwards leaves the binding holding no views.
    llLotsView.setOnClickListener(null);
    llLotsView = null;
    llMarketValueView.setOnClickListener(null);
    llMarketValueView = null;
    llLeverView.setOnClickListener(null);
    llLeverView = null;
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
    rlKeyboardAddView.setOnClickListener(null);
    rlKeyboardAddView = null;
    rlKeyboardReduceView.setOnClickListener(null);
    rlKeyboardReduceView = null;
    // tv_ok is released last, in the same order as the constructor. No removal depends on another,
    // so the order among them could change.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}

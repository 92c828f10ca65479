/*
 * Binds a pattern-edit fragment's views by resource id. The constructor looks up each required
 * view in source and stores it in the fragment's matching field. It also wires the reset, confirm
 * and cancel buttons to the fragment's single onViewClicked(View) handler. unbind() reverses this
 * once: it nulls the fragment's fields and detaches the three click listeners, and a second call
 * throws IllegalStateException.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.TBMaxHeightRecyclerView;

public class PatternEditFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); null marks the bindings as already released.
   */
  private PatternEditFragment target;

  /**
   * The three button views are kept only so unbind() can remove their click listeners; the
   * fragment reaches the same views through tvRest, tvMakeSure and tvCancel.
   */
  private View btnResetView;
  private View btnMakeSureView;
  private View btnCancelView;

  public PatternEditFragment_ViewBinding(final PatternEditFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has a different
    // type, so a layout lacking any of these ids fails here rather than later.
    target.tvTradeSide = Utils.findRequiredViewAsType(source, R.id.tv_trade_side, "field 'tvTradeSide'", TextView.class);
    target.rvTradeDirection = Utils.findRequiredViewAsType(source, R.id.rv_trade_direction, "field 'rvTradeDirection'", RecyclerView.class);
    target.llDirection = Utils.findRequiredViewAsType(source, R.id.ll_direction, "field 'llDirection'", LinearLayout.class);
    target.rvPatternParams = Utils.findRequiredViewAsType(source, R.id.rv_pattern_params, "field 'rvPatternParams'", TBMaxHeightRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'tvRest' and method 'onViewClicked'");
    target.tvRest = Utils.castView(view, R.id.btn_reset, "field 'tvRest'", TextView.class);
    btnResetView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding. All three
    // buttons pass their own view, so onViewClicked must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_make_sure, "field 'tvMakeSure' and method 'onViewClicked'");
    target.tvMakeSure = Utils.castView(view, R.id.btn_make_sure, "field 'tvMakeSure'", TextView.class);
    btnMakeSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.btn_cancel, "field 'tvCancel'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbParams = Utils.findRequiredViewAsType(source, R.id.cb_params, "field 'cbParams'", CheckBox.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.llSingleTimes= Utils.findRequiredViewAsType(source, R.id.ll_single_times, "field 'llSingleTimes'", LinearLayout.class);
    target.editSignalTime = Utils.findRequiredViewAsType(source, R.id.edit_signal_time, "field 'editSignalTime'", EditText.class);
  }

  @Override
  public void unbind() {
    PatternEditFragment target = this.target;
    // The target is swapped out before anything else, so a repeated unbind() fails fast instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTradeSide = null;
    target.rvTradeDirection = null;
    target.llDirection = null;
    target.rvPatternParams = null;
    target.tvRest = null;
    target.tvMakeSure = null;
    target.tvCancel = null;
    target.cbParams = null;
    target.llMore = null;
    target.llSingleTimes= null;
    target.editSignalTime = null;

    // These views are read from this binding's own fields, so clearing the fragment's fields above
    // does not affect detaching their listeners.
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnMakeSureView.setOnClickListener(null);
    btnMakeSureView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}

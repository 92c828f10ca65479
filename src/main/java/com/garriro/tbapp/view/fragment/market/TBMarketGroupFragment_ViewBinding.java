/*
 * Connects the views of TBMarketGroupFragment's layout to its fields and sends clicks on the two
 * "more" views to its onViewClicked. The constructor does all lookups and listener setup; unbind
 * undoes them and may run only once.
 */
package com.garriro.tbapp.view.fragment.market;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class TBMarketGroupFragment_ViewBinding implements Unbinder {
  private TBMarketGroupFragment target;

  private View rlMoreView;

  private View rlSecondMoreView;

  /**
   * Each required lookup throws if the id is absent or the view has the wrong type.
   * DebouncingOnClickListener ignores a second click that arrives right after the first.
   */
  public TBMarketGroupFragment_ViewBinding(final TBMarketGroupFragment target, View source) {
    this.target = target;

    View view;
    target.rvSecondLevel = Utils.findRequiredViewAsType(source, R.id.rv_second_level, "field 'rvSecondLevel'", RecyclerView.class);
    target.rvThirdLevel = Utils.findRequiredViewAsType(source, R.id.rv_third_level, "field 'rvThirdLevel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onViewClicked'");
    target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    rlMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fmContent = Utils.findRequiredViewAsType(source, R.id.fm_content, "field 'fmContent'", FrameLayout.class);
    target.llSecondLevel = Utils.findRequiredViewAsType(source, R.id.ll_second_level, "field 'llSecondLevel'", LinearLayout.class);
    target.viewSecondDiv = Utils.findRequiredView(source, R.id.view_second_div, "field 'viewSecondDiv'");
    target.llThirdLevel = Utils.findRequiredViewAsType(source, R.id.ll_third_level, "field 'llThirdLevel'", LinearLayout.class);
    target.viewThirdDiv = Utils.findRequiredView(source, R.id.view_third_div, "field 'viewThirdDiv'");
    // rl_second_more has no field on the target; its view is kept here only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.rl_second_more, "method 'onViewClicked'");
    rlSecondMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TBMarketGroupFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSecondLevel = null;
    target.rvThirdLevel = null;
    target.rlMore = null;
    target.fmContent = null;
    target.llSecondLevel = null;
    target.viewSecondDiv = null;
    target.llThirdLevel = null;
    target.viewThirdDiv = null;

    // Clearing the listeners drops the anonymous classes that still hold the target fragment.
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
    rlSecondMoreView.setOnClickListener(null);
    rlSecondMoreView = null;
  }
}

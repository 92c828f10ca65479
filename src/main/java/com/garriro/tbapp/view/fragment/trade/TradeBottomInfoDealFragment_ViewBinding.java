/*
 * Binds TradeBottomInfoDealFragment's layout by storing the account text, a divider, the deal list
 * and a hands text in the fragment's fields. Taps on the account, type and time views go to the
 * fragment's onViewClicked through debouncing listeners. The three tappable views are kept in this
 * binder so unbind can detach their listeners after nulling the fragment's fields.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class TradeBottomInfoDealFragment_ViewBinding implements Unbinder {
  private TradeBottomInfoDealFragment target;

  private View tvAccountView;

  private View tvTypeView;

  private View tvTimeView;

  public TradeBottomInfoDealFragment_ViewBinding(final TradeBottomInfoDealFragment target,
      View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onViewClicked'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    tvAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccountDiv = Utils.findRequiredView(source, R.id.tv_account_div, "field 'tvAccountDiv'");
    target.rvDeal = Utils.findRequiredViewAsType(source, R.id.rv_deal, "field 'rvDeal'", RecyclerView.class);
    target.tvHands = Utils.findRequiredViewAsType(source, R.id.tv_hands, "field 'tvHands'", TextView.class);
    // tv_type and tv_time are looked up only to receive clicks; the fragment has no field for
    // them, so the binder's private copies are the only references unbind can use to remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_type, "method 'onViewClicked'");
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "method 'onViewClicked'");
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target was nulled by the first call, so a second unbind throws here before clearing
    // anything.
    TradeBottomInfoDealFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccount = null;
    target.tvAccountDiv = null;
    target.rvDeal = null;
    target.tvHands = null;

    tvAccountView.setOnClickListener(null);
    tvAccountView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}

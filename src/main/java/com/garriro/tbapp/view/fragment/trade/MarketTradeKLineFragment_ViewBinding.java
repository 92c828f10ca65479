/*
 * Binds the candlestick, volume and tendency charts, the indicator value labels grouped in the
 * average, BOLL and EXPMA rows, and the surrounding containers into MarketTradeKLineFragment.
 * Three views, tvSwitch, klineIvRefresh and imgOpenClose, also get click listeners, and each one
 * forwards to the single onViewClicked(View) handler. That handler receives the clicked view, so
 * it can tell the three apart by id. Those three views are also stored in this binding, so that
 * unbind can detach their listeners after clearing every target field.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.chart.CombinedChartKline;

public class MarketTradeKLineFragment_ViewBinding implements Unbinder {
  private MarketTradeKLineFragment target;

  /**
   * These fields are kept only so unbind can detach the click listeners.
   */
  private View tvSwitchView;

  private View klineIvRefreshView;

  private View imgOpenCloseView;

  public MarketTradeKLineFragment_ViewBinding(final MarketTradeKLineFragment target,
      View source) {
    this.target = target;

    // This local variable is reused for each clickable view: first a required lookup, then a typed
    // cast, then the listener is set.
    View view;
    target.viewKlineTvMa5 = Utils.findRequiredViewAsType(source, R.id.view_kline_tv_ma5, "field 'viewKlineTvMa5'", TextView.class);
    target.viewKlineTvMa10 = Utils.findRequiredViewAsType(source, R.id.view_kline_tv_ma10, "field 'viewKlineTvMa10'", TextView.class);
    target.viewKlineTvMa20 = Utils.findRequiredViewAsType(source, R.id.view_kline_tv_ma20, "field 'viewKlineTvMa20'", TextView.class);
    target.viewKlineTvMa30 = Utils.findRequiredViewAsType(source, R.id.view_kline_tv_ma30, "field 'viewKlineTvMa30'", TextView.class);
    target.llAverage = Utils.findRequiredViewAsType(source, R.id.ll_average, "field 'llAverage'", LinearLayout.class);
    target.tvBollUp = Utils.findRequiredViewAsType(source, R.id.tv_boll_up, "field 'tvBollUp'", TextView.class);
    target.tvBollMiddle = Utils.findRequiredViewAsType(source, R.id.tv_boll_middle, "field 'tvBollMiddle'", TextView.class);
    target.tvBollDown = Utils.findRequiredViewAsType(source, R.id.tv_boll_down, "field 'tvBollDown'", TextView.class);
    target.llBoll = Utils.findRequiredViewAsType(source, R.id.ll_boll, "field 'llBoll'", LinearLayout.class);
    target.tvEma5 = Utils.findRequiredViewAsType(source, R.id.tv_ema_5, "field 'tvEma5'", TextView.class);
    target.tvEma10 = Utils.findRequiredViewAsType(source, R.id.tv_ema_10, "field 'tvEma10'", TextView.class);
    target.tvEma20 = Utils.findRequiredViewAsType(source, R.id.tv_ema_20, "field 'tvEma20'", TextView.class);
    target.tvEma60 = Utils.findRequiredViewAsType(source, R.id.tv_ema_60, "field 'tvEma60'", TextView.class);
    target.llExpma = Utils.findRequiredViewAsType(source, R.id.ll_expma, "field 'llExpma'", LinearLayout.class);
    // The description string names both the field and the method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onViewClicked'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    tvSwitchView = view;
    // The debouncing listener ignores further clicks until it is re-enabled on the main thread, so
    // a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that one handler can serve all three buttons.
        target.onViewClicked(p0);
      }
    });
    // The three chart fields share the CombinedChartKline type and differ only by layout id.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.k_line_chart, "field 'mChart'", CombinedChartKline.class);
    target.mChartVolume = Utils.findRequiredViewAsType(source, R.id.k_line_volume, "field 'mChartVolume'", CombinedChartKline.class);
    target.mChartTendency = Utils.findRequiredViewAsType(source, R.id.k_line_tendency, "field 'mChartTendency'", CombinedChartKline.class);
    view = Utils.findRequiredView(source, R.id.kline_iv_refresh, "field 'klineIvRefresh' and method 'onViewClicked'");
    target.klineIvRefresh = Utils.castView(view, R.id.kline_iv_refresh, "field 'klineIvRefresh'", ImageView.class);
    klineIvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.klineTvEntity = Utils.findRequiredViewAsType(source, R.id.kline_tv_entity, "field 'klineTvEntity'", TextView.class);
    target.rlTechnicalIndex = Utils.findRequiredViewAsType(source, R.id.rl_technical_index, "field 'rlTechnicalIndex'", RelativeLayout.class);
    target.flRightView = Utils.findRequiredViewAsType(source, R.id.fl_right_view, "field 'flRightView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_open_close, "field 'imgOpenClose' and method 'onViewClicked'");
    target.imgOpenClose = Utils.castView(view, R.id.img_open_close, "field 'imgOpenClose'", ImageView.class);
    imgOpenCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taking the target into a local variable and nulling the field makes a repeated unbind throw
    // instead of clearing fields twice.
    MarketTradeKLineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewKlineTvMa5 = null;
    target.viewKlineTvMa10 = null;
    target.viewKlineTvMa20 = null;
    target.viewKlineTvMa30 = null;
    target.llAverage = null;
    target.tvBollUp = null;
    target.tvBollMiddle = null;
    target.tvBollDown = null;
    target.llBoll = null;
    target.tvEma5 = null;
    target.tvEma10 = null;
    target.tvEma20 = null;
    target.tvEma60 = null;
    target.llExpma = null;
    target.tvSwitch = null;
    target.mChart = null;
    target.mChartVolume = null;
    target.mChartTendency = null;
    target.klineIvRefresh = null;
    target.klineTvEntity = null;
    target.rlTechnicalIndex = null;
    target.flRightView = null;
    target.imgOpenClose = null;

    // Each anonymous listener captures the target fragment, so detaching it stops these views from
    // holding the fragment after unbinding.
    tvSwitchView.setOnClickListener(null);
    tvSwitchView = null;
    klineIvRefreshView.setOnClickListener(null);
    klineIvRefreshView = null;
    imgOpenCloseView.setOnClickListener(null);
    imgOpenCloseView = null;
  }
}

/*
 * Binds MarketChildKLineFragment's indicator labels and rows, three CombinedChartKline charts and
 * side-panel views from its layout. Taps on three controls (the switch label, the refresh icon and
 * the open/close image) go to one shared onViewClicked(View). Because all three listeners call the
 * same method with the tapped view, the fragment must tell them apart by the view it receives. The
 * constructor expects every id to be present with the matching type. unbind() nulls all fields and
 * detaches all three listeners, and works only once.
 */
package com.garriro.tbapp.view.fragment.market;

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

public class MarketChildKLineFragment_ViewBinding implements Unbinder {
  private MarketChildKLineFragment target;

  /**
   * Clickable views kept only so unbind() can detach their listeners, with one field per wired
   * control.
   */
  private View view7f09058a;

  private View view7f0901b2;

  private View view7f090171;

  /**
   * Lookups run in order and the first missing or mistyped view throws, so a failure leaves
   * earlier fields set and later ones unassigned.
   */
  public MarketChildKLineFragment_ViewBinding(final MarketChildKLineFragment target,
      View source) {
    this.target = target;

    // Scratch variable: each clickable view passes through it before being cast and stored in its
    // own retained field.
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
    // Uses findRequiredView then castView, rather than findRequiredViewAsType, because the untyped
    // reference is also needed for the listener and the retained field.
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onViewClicked'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    view7f09058a = view;
    // DebouncingOnClickListener ignores taps that arrive while an earlier tap is still being
    // handled, so rapid repeat taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All three charts share the CombinedChartKline type, so only the id decides which field
    // receives which chart.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.k_line_chart, "field 'mChart'", CombinedChartKline.class);
    target.mChartVolume = Utils.findRequiredViewAsType(source, R.id.k_line_volume, "field 'mChartVolume'", CombinedChartKline.class);
    target.mChartTendency = Utils.findRequiredViewAsType(source, R.id.k_line_tendency, "field 'mChartTendency'", CombinedChartKline.class);
    view = Utils.findRequiredView(source, R.id.kline_iv_refresh, "field 'klineIvRefresh' and method 'onViewClicked'");
    target.klineIvRefresh = Utils.castView(view, R.id.kline_iv_refresh, "field 'klineIvRefresh'", ImageView.class);
    view7f0901b2 = view;
    // Same handler as the switch label. The fragment tells the refresh icon apart by the view
    // passed in.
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
    view7f090171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketChildKLineFragment target = this.target;
    // target doubles as the bound flag: null means unbind() already ran, and a repeat call throws
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without keeping them reachable.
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

    // Removing each listener breaks the chain from view to listener to fragment. The retained view
    // fields make this possible after the fragment's own fields were nulled.
    view7f09058a.setOnClickListener(null);
    view7f09058a = null;
    view7f0901b2.setOnClickListener(null);
    view7f0901b2 = null;
    view7f090171.setOnClickListener(null);
    view7f090171 = null;
  }
}

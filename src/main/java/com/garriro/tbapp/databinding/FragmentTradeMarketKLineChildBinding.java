/*
 * Holds typed references to the K-line screen's views: a price chart, a tendency chart, a volume
 * chart, several text views, a technical-index container, a mask view and the nested top
 * moving-average header binding. inflate builds the layout and passes its root to bind. bind
 * resolves nine children in a fixed order and either returns a complete instance or throws a
 * NullPointerException naming the first id it could not find. kLineChart and kLineVolume share the
 * CombinedChartKline type but come from different ids, so they are separate chart views.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.chart.CombinedChartKline;
import com.garriro.tbapp.widget.chart.TendencyCombinedChartKline;

public final class FragmentTradeMarketKLineChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeKLineIndex;

  @NonNull
  public final CombinedChartKline kLineChart;

  @NonNull
  public final TendencyCombinedChartKline kLineTendency;

  @NonNull
  public final CombinedChartKline kLineVolume;

  @NonNull
  public final TextView klineTvEntity;

  @NonNull
  public final RelativeLayout rlTechnicalIndex;

  /**
   * Stores the nested binding produced from the included header, not the header's root View.
   */
  @NonNull
  public final ViewKlineChartTopMaBinding topMa;

  @NonNull
  public final TextView tvViewType;

  /**
   * Typed as plain View, so bind accepts any view class under the viewMask id without a cast
   * failure.
   */
  @NonNull
  public final View viewMask;

  private FragmentTradeMarketKLineChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeKLineIndex, @NonNull CombinedChartKline kLineChart,
      @NonNull TendencyCombinedChartKline kLineTendency, @NonNull CombinedChartKline kLineVolume,
      @NonNull TextView klineTvEntity, @NonNull RelativeLayout rlTechnicalIndex,
      @NonNull ViewKlineChartTopMaBinding topMa, @NonNull TextView tvViewType,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.changeKLineIndex = changeKLineIndex;
    this.kLineChart = kLineChart;
    this.kLineTendency = kLineTendency;
    this.kLineVolume = kLineVolume;
    this.klineTvEntity = klineTvEntity;
    this.rlTechnicalIndex = rlTechnicalIndex;
    this.topMa = topMa;
    this.tvViewType = tvViewType;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeMarketKLineChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeMarketKLineChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind always gets the layout
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trade_market_k_line_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeMarketKLineChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The nine lookups run in declaration order, and each assigns id before searching. For
    // example, if k_line_volume is absent, the first three views are found, the fourth lookup
    // returns null, and the message names k_line_volume while the remaining ids are never
    // searched.
    missingId: {
      id = R.id.changeKLineIndex;
      TextView changeKLineIndex = ViewBindings.findChildViewById(rootView, id);
      if (changeKLineIndex == null) {
        break missingId;
      }

      id = R.id.k_line_chart;
      CombinedChartKline kLineChart = ViewBindings.findChildViewById(rootView, id);
      if (kLineChart == null) {
        break missingId;
      }

      id = R.id.k_line_tendency;
      TendencyCombinedChartKline kLineTendency = ViewBindings.findChildViewById(rootView, id);
      if (kLineTendency == null) {
        break missingId;
      }

      id = R.id.k_line_volume;
      CombinedChartKline kLineVolume = ViewBindings.findChildViewById(rootView, id);
      if (kLineVolume == null) {
        break missingId;
      }

      id = R.id.kline_tv_entity;
      TextView klineTvEntity = ViewBindings.findChildViewById(rootView, id);
      if (klineTvEntity == null) {
        break missingId;
      }

      id = R.id.rl_technical_index;
      RelativeLayout rlTechnicalIndex = ViewBindings.findChildViewById(rootView, id);
      if (rlTechnicalIndex == null) {
        break missingId;
      }

      id = R.id.top_ma;
      // The header is found as a plain View and only then wrapped by
      // ViewKlineChartTopMaBinding.bind. An absent top_ma is reported here under its own id, and
      // its inner views are left to that nested bind.
      View topMa = ViewBindings.findChildViewById(rootView, id);
      if (topMa == null) {
        break missingId;
      }
      ViewKlineChartTopMaBinding binding_topMa = ViewKlineChartTopMaBinding.bind(topMa);

      id = R.id.tvViewType;
      TextView tvViewType = ViewBindings.findChildViewById(rootView, id);
      if (tvViewType == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // All nine references are non-null here; the cast requires rootView to be a LinearLayout.
      return new FragmentTradeMarketKLineChildBinding((LinearLayout) rootView, changeKLineIndex,
          kLineChart, kLineTendency, kLineVolume, klineTvEntity, rlTechnicalIndex, binding_topMa,
          tvViewType, viewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

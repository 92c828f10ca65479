/*
 * Binds the views of the fragment_market_k_line_child layout, rooted in a LinearLayout, to typed
 * final fields, so callers reach the charts, labels, mask and included header without lookups of
 * their own. Either inflate overload creates the view tree and passes it to bind, which resolves
 * every child once and builds the holder. bind can also be called directly on a tree that was
 * inflated elsewhere. The fields are final, so a holder stays tied to the one tree it was bound
 * to.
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

public final class FragmentMarketKLineChildBinding implements ViewBinding {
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
   * Holds the nested binding for the included layout rather than its root view; bind builds it
   * from the view found under R.id.top_ma.
   */
  @NonNull
  public final ViewKlineChartTopMaBinding topMa;

  @NonNull
  public final View viewMask;

  private FragmentMarketKLineChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeKLineIndex, @NonNull CombinedChartKline kLineChart,
      @NonNull TendencyCombinedChartKline kLineTendency, @NonNull CombinedChartKline kLineVolume,
      @NonNull TextView klineTvEntity, @NonNull RelativeLayout rlTechnicalIndex,
      @NonNull ViewKlineChartTopMaBinding topMa, @NonNull View viewMask) {
    this.rootView = rootView;
    this.changeKLineIndex = changeKLineIndex;
    this.kLineChart = kLineChart;
    this.kLineTendency = kLineTendency;
    this.kLineVolume = kLineVolume;
    this.klineTvEntity = klineTvEntity;
    this.rlTechnicalIndex = rlTechnicalIndex;
    this.topMa = topMa;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketKLineChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketKLineChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for parent
    // but leaves attaching to the next step. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_market_k_line_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketKLineChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.changeKLineIndex;
      TextView changeKLineIndex = ViewBindings.findChildViewById(rootView, id);
      if (changeKLineIndex == null) {
        break missingId;
      }

      // Each id is stored before its search, so a break leaves it on the absent view. For example,
      // if k_line_volume and viewMask are both missing, the k_line_volume check breaks first and
      // that name is reported.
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
      // Looked up as a plain View because it is the root of an included layout; its binding is
      // created only after the null check.
      View topMa = ViewBindings.findChildViewById(rootView, id);
      if (topMa == null) {
        break missingId;
      }
      ViewKlineChartTopMaBinding binding_topMa = ViewKlineChartTopMaBinding.bind(topMa);

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, even though all the children were found.
      return new FragmentMarketKLineChildBinding((LinearLayout) rootView, changeKLineIndex,
          kLineChart, kLineTendency, kLineVolume, klineTvEntity, rlTechnicalIndex, binding_topMa,
          viewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

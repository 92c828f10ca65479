/*
 * Wraps the strategy_more_popup_window_layout layout, exposing its LinearLayout root and six
 * TextViews. inflate builds the tree and passes it to bind, which looks up each TextView by id in
 * a fixed order. The private constructor runs only if all six are found; otherwise bind throws
 * with the name of the first missing id. Every field of a returned instance is therefore non-null.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class StrategyMorePopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartTrade;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvStopTrade;

  @NonNull
  public final TextView tvWorkspace;

  /**
   * All six view parameters share the TextView type, so swapping two arguments in bind would
   * compile yet bind the wrong views.
   */
  private StrategyMorePopupWindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAll, @NonNull TextView tvStart, @NonNull TextView tvStartTrade,
      @NonNull TextView tvStop, @NonNull TextView tvStopTrade, @NonNull TextView tvWorkspace) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvStart = tvStart;
    this.tvStartTrade = tvStartTrade;
    this.tvStop = tvStop;
    this.tvStopTrade = tvStopTrade;
    this.tvWorkspace = tvWorkspace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrategyMorePopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrategyMorePopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root, with layout params from parent when given;
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.strategy_more_popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyMorePopupWindowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked from tv_all to tv_workspace; if both tv_start and tv_stop are missing,
      // only tv_start is reported.
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_trade;
      TextView tvStartTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTrade == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_stop_trade;
      TextView tvStopTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTrade == null) {
        break missingId;
      }

      id = R.id.tv_workspace;
      TextView tvWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkspace == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast still throws if the root is not a
      // LinearLayout.
      return new StrategyMorePopupWindowLayoutBinding((LinearLayout) rootView, tvAll, tvStart,
          tvStartTrade, tvStop, tvStopTrade, tvWorkspace);
    }
    // Converts the int id held at the break into its full resource name, such as one ending in
    // id/tv_stop, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

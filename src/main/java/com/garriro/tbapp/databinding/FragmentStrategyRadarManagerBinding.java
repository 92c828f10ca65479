/*
 * Binds the strategy-radar-manager layout, whose LinearLayout root also serves as the
 * flStrategyRadarContainer field and which holds an rv_radar RecyclerView. inflate builds
 * R.layout.fragment_strategy_radar_manager and passes the root to bind. bind needs only one
 * lookup, since the container is the root itself. getRoot and flStrategyRadarContainer therefore
 * return the same object.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentStrategyRadarManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout flStrategyRadarContainer;

  @NonNull
  public final RecyclerView rvRadar;

  private FragmentStrategyRadarManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flStrategyRadarContainer, @NonNull RecyclerView rvRadar) {
    this.rootView = rootView;
    this.flStrategyRadarContainer = flStrategyRadarContainer;
    this.rvRadar = rvRadar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrategyRadarManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrategyRadarManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_strategy_radar_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrategyRadarManagerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      // Taken from the root by cast, with no id search, so this field cannot trigger the
      // missing-view exception. A root that is not a LinearLayout throws ClassCastException here,
      // before any lookup.
      LinearLayout flStrategyRadarContainer = (LinearLayout) rootView;

      // The only lookup, so rv_radar is the only id that can be reported as missing.
      id = R.id.rv_radar;
      RecyclerView rvRadar = ViewBindings.findChildViewById(rootView, id);
      if (rvRadar == null) {
        break missingId;
      }

      return new FragmentStrategyRadarManagerBinding((LinearLayout) rootView,
          flStrategyRadarContainer, rvRadar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

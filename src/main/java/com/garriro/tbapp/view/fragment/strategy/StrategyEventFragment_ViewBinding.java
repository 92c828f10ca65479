/*
 * Binds a StrategyEventFragment's fields to views found by id in source and sends clicks from four
 * header rows to the fragment's onViewClicked through debounced listeners. The rl_last, rl_upDown
 * and rl_vum views get only a listener and no fragment field, so only this object holds them until
 * unbind. unbind nulls the eight fragment fields, clears the four listeners and throws if called
 * twice.
 */
package com.garriro.tbapp.view.fragment.strategy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.RadarMarketBottomView;

/**
 * Binds the radar event list, its sort headers and bottom bar; the four header clicks go to
 * onViewClicked.
 */
public class StrategyEventFragment_ViewBinding implements Unbinder {
  /**
   * unbind nulls this, and a null value marks the binding as already cleared.
   */
  private StrategyEventFragment target;

  private View rlNameView;
  private View rlLastView;
  private View rlUpDownView;
  private View rlVumView;

  public StrategyEventFragment_ViewBinding(final StrategyEventFragment target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // rlName is both a field and a click source, so its view is held twice: in the fragment and in
    // rlNameView.
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
    target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    rlNameView = view;
    // onViewClicked receives the clicked View, which is how one method serves all four header
    // rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgLast = Utils.findRequiredViewAsType(source, R.id.img_last, "field 'imgLast'", ImageView.class);
    target.imgVum = Utils.findRequiredViewAsType(source, R.id.img_vum, "field 'imgVum'", ImageView.class);
    target.imgUpDown = Utils.findRequiredViewAsType(source, R.id.img_upDown, "field 'imgUpDown'", ImageView.class);
    target.rvEvent = Utils.findRequiredViewAsType(source, R.id.rv_event, "field 'rvEvent'", RecyclerView.class);
    target.radarBottom = Utils.findRequiredViewAsType(source, R.id.radar_bottom, "field 'radarBottom'", RadarMarketBottomView.class);
    // Only the method is bound here; a missing rl_last still throws, with the description naming
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_last, "method 'onViewClicked'");
    rlLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upDown, "method 'onViewClicked'");
    rlUpDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vum, "method 'onViewClicked'");
    rlVumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taking the target into a local first lets the field be cleared before the fragment's views
    // are released.
    StrategyEventFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNum = null;
    target.rlName = null;
    target.imgLast = null;
    target.imgVum = null;
    target.imgUpDown = null;
    target.rvEvent = null;
    target.radarBottom = null;

    // Each stored view loses its listener and its reference, so this object holds no views after
    // unbind.
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlLastView.setOnClickListener(null);
    rlLastView = null;
    rlUpDownView.setOnClickListener(null);
    rlUpDownView = null;
    rlVumView.setOnClickListener(null);
    rlVumView = null;
  }
}

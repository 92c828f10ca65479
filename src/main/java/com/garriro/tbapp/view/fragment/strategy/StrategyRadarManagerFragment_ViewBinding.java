/*
 * Binds ten views of the radar manager screen into StrategyRadarManagerFragment fields, after the
 * parent binding has bound its own views. Each lookup is required, so a missing id throws, and the
 * message names the field. unbind clears the fields bound here first and then calls super.unbind,
 * which reverses the order used in the constructor.
 */
package com.garriro.tbapp.view.fragment.strategy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.view.fragment.BaseBackFragment_ViewBinding;

public class StrategyRadarManagerFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private StrategyRadarManagerFragment target;

  public StrategyRadarManagerFragment_ViewBinding(StrategyRadarManagerFragment target,
      View source) {
    // The parent binding runs first, so the base fields are bound before this screen's own views.
    super(target, source);
    this.target = target;

    target.rlMoreLeft = Utils.findRequiredViewAsType(source, R.id.rl_more_left, "field 'rlMoreLeft'", RelativeLayout.class);
    target.rlMoreRight = Utils.findRequiredViewAsType(source, R.id.rl_more_right, "field 'rlMoreRight'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // titleDividerView is looked up without a type cast, so any view type with this id is
    // accepted.
    target.titleDividerView = Utils.findRequiredView(source, R.id.title_divider_view, "field 'titleDividerView'");
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", Button.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.rvRadar = Utils.findRequiredViewAsType(source, R.id.rv_radar, "field 'rvRadar'", RecyclerView.class);
    // This id must refer to a LinearLayout in the layout, or the typed lookup fails.
    target.flStrategyRadarContainer = Utils.findRequiredViewAsType(source, R.id.fl_strategy_radar_container, "field 'flStrategyRadarContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StrategyRadarManagerFragment target = this.target;
    // A second unbind call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMoreLeft = null;
    target.rlMoreRight = null;
    target.tvRight = null;
    target.titleDividerView = null;
    target.imgEmpty = null;
    target.tvEmpty = null;
    target.btnMore = null;
    target.llEmptyView = null;
    target.rvRadar = null;
    target.flStrategyRadarContainer = null;

    // The parent unbinds last, so its fields outlive this class's fields during teardown.
    super.unbind();
  }
}

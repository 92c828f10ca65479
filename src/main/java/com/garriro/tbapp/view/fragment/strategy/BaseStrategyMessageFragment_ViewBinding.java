package com.garriro.tbapp.view.fragment.strategy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.ViewPagerTabIndicator;

/**
 * Binds the radar screen's title bar, tabs and pager, and routes the four title-bar clicks to
 * onViewClicked.
 */
public class BaseStrategyMessageFragment_ViewBinding implements Unbinder {
  private BaseStrategyMessageFragment target;

  public BaseStrategyMessageFragment_ViewBinding(final BaseStrategyMessageFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgRed = Utils.findRequiredViewAsType(source, R.id.img_red, "field 'imgRed'", ImageView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    target.rlTitleBarRight = Utils.findRequiredViewAsType(source, R.id.rl_title_bar_right, "field 'rlTitleBarRight'", RelativeLayout.class);
    target.tableIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tableIndicator'", ViewPagerTabIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.imgRefresh = Utils.findRequiredViewAsType(source, R.id.img_refresh, "field 'imgRefresh'", ImageView.class);
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    target.rlLeft.setOnClickListener(click);
    target.rlTitleBarRight.setOnClickListener(click);
    target.imgRefresh.setOnClickListener(click);
    target.imgRight.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    BaseStrategyMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgRed = null;
    target.imgLeft = null;
    target.imgRight = null;
    target.rlLeft = null;
    target.rlTitleBarRight = null;
    target.tableIndicator = null;
    target.viewPager = null;
    target.imgRefresh = null;
  }
}

/*
 * Connects a BaseStrategyMessageFragment to its inflated view through Butter Knife. The
 * constructor looks up each required view by id, stores it in the fragment's fields and gives four
 * of them a debounced click listener. unbind reverses this by nulling the fragment's fields and
 * detaching the listeners, and it may run only once. The four clickable views are also kept in
 * this object's own fields, so unbind can still reach them after the fragment's fields are
 * cleared.
 */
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
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private BaseStrategyMessageFragment target;

  /**
   * These references are kept only so unbind can remove the click listeners.
   */
  private View rlLeftView;
  private View rlTitleBarRightView;
  private View imgRefreshView;
  private View imgRightView;

  public BaseStrategyMessageFragment_ViewBinding(final BaseStrategyMessageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // class, and the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgRed = Utils.findRequiredViewAsType(source, R.id.img_red, "field 'imgRed'", ImageView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    // For clickable views the lookup and the cast are split, so the raw View can be stored and
    // given a listener; the description names the method too for the error message.
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    imgRightView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once; the View passed in tells the four sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onViewClicked'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_title_bar_right, "field 'rlTitleBarRight' and method 'onViewClicked'");
    target.rlTitleBarRight = Utils.castView(view, R.id.rl_title_bar_right, "field 'rlTitleBarRight'", RelativeLayout.class);
    rlTitleBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tableIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tableIndicator'", ViewPagerTabIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_refresh, "field 'imgRefresh' and method 'onViewClicked'");
    target.imgRefresh = Utils.castView(view, R.id.img_refresh, "field 'imgRefresh'", ImageView.class);
    imgRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseStrategyMessageFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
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

    // Listeners are removed through the stored views because the fragment's fields were already
    // nulled above.
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    rlTitleBarRightView.setOnClickListener(null);
    rlTitleBarRightView = null;
    imgRefreshView.setOnClickListener(null);
    imgRefreshView = null;
  }
}

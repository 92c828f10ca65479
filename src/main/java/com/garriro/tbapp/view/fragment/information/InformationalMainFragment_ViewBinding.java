/*
 * Wires InformationalMainFragment to its layout. The constructor looks up each view by id, casts
 * it into the fragment's fields, and attaches debouncing click listeners that all call
 * onViewClicked. unbind reverses this by clearing the fields and removing the listeners. It can
 * run only once, because a second call finds target null and throws.
 */
package com.garriro.tbapp.view.fragment.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.ViewPagerTabIndicator;
import com.youth.banner.Banner;

/**
 * Binding used by ButterKnife.bind in onCreateView: the title, tabs, pager and banner, and the
 * three title-bar clicks routed to onViewClicked.
 */
public class InformationalMainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then marks the bindings as cleared.
   */
  private InformationalMainFragment target;

  /**
   * The three clickable views are kept here, apart from the fragment fields, so unbind can remove
   * their listeners; rl_left and img_right have no field in the fragment at all.
   */
  private View imgRefreshView;
  private View rlLeftView;
  private View imgRightView;

  public InformationalMainFragment_ViewBinding(final InformationalMainFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tableIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tableIndicator'", ViewPagerTabIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.imgRed = Utils.findRequiredViewAsType(source, R.id.img_red, "field 'imgRed'", ImageView.class);
    // img_refresh is both a field and a click target, so it is found once as a plain View and then
    // cast, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.img_refresh, "field 'imgRefresh' and method 'onViewClicked'");
    target.imgRefresh = Utils.castView(view, R.id.img_refresh, "field 'imgRefresh'", ImageView.class);
    imgRefreshView = view;
    // The debouncing listener ignores taps that come too quickly after the last one, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.informationBanner = Utils.findRequiredViewAsType(source, R.id.information_banner, "field 'informationBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "method 'onViewClicked'");
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InformationalMainFragment target = this.target;
    // target is cleared before the fields, so a second unbind stops here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tableIndicator = null;
    target.viewPager = null;
    target.imgRed = null;
    target.imgRefresh = null;
    target.informationBanner = null;

    imgRefreshView.setOnClickListener(null);
    imgRefreshView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
  }
}

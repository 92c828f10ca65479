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
 * Binds the information screen's title bar, banner, tabs and pager, and routes the three
 * title-bar clicks to onViewClicked.
 */
public class InformationalMainFragment_ViewBinding implements Unbinder {
  private InformationalMainFragment target;

  public InformationalMainFragment_ViewBinding(final InformationalMainFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tableIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tableIndicator'", ViewPagerTabIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.imgRed = Utils.findRequiredViewAsType(source, R.id.img_red, "field 'imgRed'", ImageView.class);
    target.imgRefresh = Utils.findRequiredViewAsType(source, R.id.img_refresh, "field 'imgRefresh'", ImageView.class);
    target.informationBanner = Utils.findRequiredViewAsType(source, R.id.information_banner, "field 'informationBanner'", Banner.class);
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    Utils.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'").setOnClickListener(click);
    Utils.findRequiredView(source, R.id.img_right, "method 'onViewClicked'").setOnClickListener(click);
    target.imgRefresh.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    InformationalMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tableIndicator = null;
    target.viewPager = null;
    target.imgRed = null;
    target.imgRefresh = null;
    target.informationBanner = null;
  }
}

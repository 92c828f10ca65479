/*
 * Binds the fragment_switcher_market_line_view_page layout, whose root is a LinearLayout, to six
 * typed fields. Two of the fields are app widgets: a KLineInfoView and a ViewPagerTabIndicator.
 * The inflate overloads create the tree and route it through bind. bind looks up each child in a
 * fixed order and throws on the first one it cannot find. The constructor is private, so a binding
 * exists only when every view was found.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.KLineInfoView;
import com.garriro.tbapp.widget.ViewPagerTabIndicator;

public final class FragmentSwitcherMarketLineViewPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capitalised name derived from the K_info_view ID, so code that uses it
   * must use KInfoView exactly as written.
   */
  @NonNull
  public final KLineInfoView KInfoView;

  @NonNull
  public final FrameLayout flRightView;

  @NonNull
  public final ImageView imgOpenClose;

  /**
   * Although named like an image, this is declared and looked up as a RelativeLayout; a view of
   * another type with the imgSetting ID would fail the cast in bind.
   */
  @NonNull
  public final RelativeLayout imgSetting;

  @NonNull
  public final ViewPagerTabIndicator tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSwitcherMarketLineViewPageBinding(@NonNull LinearLayout rootView,
      @NonNull KLineInfoView KInfoView, @NonNull FrameLayout flRightView,
      @NonNull ImageView imgOpenClose, @NonNull RelativeLayout imgSetting,
      @NonNull ViewPagerTabIndicator tabIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.KInfoView = KInfoView;
    this.flRightView = flRightView;
    this.imgOpenClose = imgOpenClose;
    this.imgSetting = imgSetting;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitcherMarketLineViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container; the root comes back unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitcherMarketLineViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater size the root for that container;
    // adding it is left to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_switcher_market_line_view_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitcherMarketLineViewPageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. The first null breaks out with id still set to the view that
    // was not found, so the exception names exactly one missing view.
    missingId: {
      id = R.id.K_info_view;
      KLineInfoView KInfoView = ViewBindings.findChildViewById(rootView, id);
      if (KInfoView == null) {
        break missingId;
      }

      id = R.id.fl_right_view;
      FrameLayout flRightView = ViewBindings.findChildViewById(rootView, id);
      if (flRightView == null) {
        break missingId;
      }

      id = R.id.img_open_close;
      ImageView imgOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenClose == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      RelativeLayout imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      // findChildViewById is generic, so the declared type here decides the cast; a view of
      // another class under this ID throws ClassCastException instead of returning null.
      ViewPagerTabIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout's top element is a LinearLayout; a
      // bind call on any other root fails here.
      return new FragmentSwitcherMarketLineViewPageBinding((LinearLayout) rootView, KInfoView,
          flRightView, imgOpenClose, imgSetting, tabIndicator, viewPager);
    }
    // This is reached only through a break, and getResourceName turns the numeric id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

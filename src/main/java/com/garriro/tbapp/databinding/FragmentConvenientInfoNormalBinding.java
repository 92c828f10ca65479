/*
 * Gives typed access to the three children of a tab strip over a pager: the app's
 * ViewPagerTabIndicator, a ViewPager and a plain View. inflate builds the tree and bind resolves
 * each id in turn, throwing with the resource name of the first id it cannot find.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.ViewPagerTabIndicator;

/**
 * Binding for R.layout.fragment_convenient_info_normal: a tab strip over a pager.
 */
public final class FragmentConvenientInfoNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPagerTabIndicator tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewShadow;

  private FragmentConvenientInfoNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPagerTabIndicator tabIndicator, @NonNull ViewPager viewPager,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvenientInfoNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvenientInfoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_convenient_info_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvenientInfoNormalBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tab_indicator;
      // findChildViewById is generic, so the cast to ViewPagerTabIndicator happens on this
      // assignment. A view of another class under tab_indicator throws ClassCastException here
      // instead of being reported as missing.
      ViewPagerTabIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // viewShadow only has to exist; as a plain View, any view class under this id satisfies the
      // lookup.
      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout is detected only after all
      // three children were found.
      return new FragmentConvenientInfoNormalBinding((LinearLayout) rootView, tabIndicator,
          viewPager, viewShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

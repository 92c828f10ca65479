/*
 * Gives typed, null-checked access to the views of the fragment_switcher_market layout, whose root
 * is a RelativeLayout. Both inflate overloads build the view tree and hand it to bind. bind finds
 * each required child by ID and wraps the toolbar child in its own LayoutToolbarKLineBinding. Only
 * after every lookup succeeds does it call the private constructor, so every public field is
 * assigned once and is never null.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentSwitcherMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fmMarketContent1;

  @NonNull
  public final ImageView imgSwitchLand;

  /**
   * This is a nested binding, not a raw view: bind passes the found toolbar view to
   * LayoutToolbarKLineBinding.bind, which can throw in turn if that view's own children are
   * missing.
   */
  @NonNull
  public final LayoutToolbarKLineBinding toolbar;

  @NonNull
  public final ViewSwitcher viewSwitch;

  private FragmentSwitcherMarketBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fmMarketContent1, @NonNull ImageView imgSwitchLand,
      @NonNull LayoutToolbarKLineBinding toolbar, @NonNull ViewSwitcher viewSwitch) {
    this.rootView = rootView;
    this.fmMarketContent1 = fmMarketContent1;
    this.imgSwitchLand = imgSwitchLand;
    this.toolbar = toolbar;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitcherMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and gets
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitcherMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens on the next line when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_switcher_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitcherMarketBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it holding the first missing ID in
    // lookup order; the resource name is resolved only on that failure path.
    missingId: {
      id = R.id.fm_market_content1;
      FrameLayout fmMarketContent1 = ViewBindings.findChildViewById(rootView, id);
      if (fmMarketContent1 == null) {
        break missingId;
      }

      id = R.id.img_switch_land;
      ImageView imgSwitchLand = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchLand == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarKLineBinding binding_toolbar = LayoutToolbarKLineBinding.bind(toolbar);

      id = R.id.viewSwitch;
      ViewSwitcher viewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentSwitcherMarketBinding((RelativeLayout) rootView, fmMarketContent1,
          imgSwitchLand, binding_toolbar, viewSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

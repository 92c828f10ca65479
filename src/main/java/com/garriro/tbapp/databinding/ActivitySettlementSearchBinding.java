/*
 * Binds the settlement-search layout, a LinearLayout root holding a ViewPagerTabIndicator and a
 * ViewPager. inflate reads the layout and calls bind, which finds both views by id and returns
 * them in a binding. If either is missing, bind throws with that id's name.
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

public final class ActivitySettlementSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPagerTabIndicator tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySettlementSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPagerTabIndicator tabIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settlement_search, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the current lookup, so if the indicator is absent the error names tab_indicator
    // and view_pager is never searched.
    missingId: {
      id = R.id.tab_indicator;
      ViewPagerTabIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ActivitySettlementSearchBinding((LinearLayout) rootView, tabIndicator, viewPager);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

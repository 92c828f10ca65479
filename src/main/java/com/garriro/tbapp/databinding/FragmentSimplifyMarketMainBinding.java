/*
 * Wraps the fragment_simplify_market_main layout: a LinearLayout root and one FrameLayout found by
 * id, which both inflate overloads reach through bind.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentSimplifyMarketMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmSimplifyContent;

  private FragmentSimplifyMarketMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmSimplifyContent) {
    this.rootView = rootView;
    this.fmSimplifyContent = fmSimplifyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimplifyMarketMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimplifyMarketMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so the layout root, not parent, is
    // what bind receives.
    View root = inflater.inflate(R.layout.fragment_simplify_market_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimplifyMarketMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.fm_simplify_content;
      FrameLayout fmSimplifyContent = ViewBindings.findChildViewById(rootView, id);
      if (fmSimplifyContent == null) {
        break missingId;
      }

      // The root is cast only after the single lookup succeeds, so a missing fm_simplify_content
      // throws a NullPointerException naming it before any ClassCastException can arise.
      return new FragmentSimplifyMarketMainBinding((LinearLayout) rootView, fmSimplifyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

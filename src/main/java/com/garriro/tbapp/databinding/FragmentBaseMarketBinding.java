/*
 * Binds the market layout, whose root FrameLayout is also its only exposed view, so
 * flMarketContainer and getRoot() hand back the same object. Callers either inflate, where both
 * overloads end in bind, or call bind on a view they already hold.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.tbapp.R;

public final class FragmentBaseMarketBinding implements ViewBinding {
  /**
   * Kept only for getRoot(); it is the same instance stored in flMarketContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMarketContainer;

  private FragmentBaseMarketBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMarketContainer) {
    this.rootView = rootView;
    this.flMarketContainer = flMarketContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is done
    // separately below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_base_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseMarketBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than looked up, so a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout flMarketContainer = (FrameLayout) rootView;

    return new FragmentBaseMarketBinding((FrameLayout) rootView, flMarketContainer);
  }
}

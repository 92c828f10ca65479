/*
 * Binds the strategy layout, whose root FrameLayout is also its only exposed view, so
 * flStrategyContainer and getRoot() refer to the same object. The one-argument inflate delegates
 * with no parent, and every inflate path returns through bind.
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

public final class FragmentBaseStrategyBinding implements ViewBinding {
  /**
   * Returned by getRoot(); holds the same reference as flStrategyContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flStrategyContainer;

  private FragmentBaseStrategyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flStrategyContainer) {
    this.rootView = rootView;
    this.flStrategyContainer = flStrategyContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // the explicit addView below then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseStrategyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as the container, so no search is made; a root of another type fails this
    // cast with ClassCastException.
    FrameLayout flStrategyContainer = (FrameLayout) rootView;

    return new FragmentBaseStrategyBinding((FrameLayout) rootView, flStrategyContainer);
  }
}

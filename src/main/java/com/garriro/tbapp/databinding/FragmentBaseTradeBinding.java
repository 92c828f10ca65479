/*
 * Binds the trade layout, whose root FrameLayout is also its sole exposed view, so
 * flTradeContainer and getRoot() return the same object. Inflation through either overload always
 * finishes in bind, which also accepts an already inflated view.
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

public final class FragmentBaseTradeBinding implements ViewBinding {
  /**
   * Exposed through getRoot(); the same reference as flTradeContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTradeContainer;

  private FragmentBaseTradeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTradeContainer) {
    this.rootView = rootView;
    this.flTradeContainer = flTradeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens in the next step, and
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_base_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseTradeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so a root that is not a FrameLayout throws
    // ClassCastException on this cast.
    FrameLayout flTradeContainer = (FrameLayout) rootView;

    return new FragmentBaseTradeBinding((FrameLayout) rootView, flTradeContainer);
  }
}

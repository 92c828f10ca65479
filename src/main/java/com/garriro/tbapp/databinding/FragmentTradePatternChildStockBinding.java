/*
 * Binds fragment_trade_stock_normal's sibling layout, fragment_trade_pattern_child_stock, which
 * exposes no child fields. The binding therefore carries only the root LinearLayout: inflate
 * builds the tree and bind wraps it.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.tbapp.R;

public final class FragmentTradePatternChildStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTradePatternChildStockBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradePatternChildStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradePatternChildStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trade_pattern_child_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradePatternChildStockBinding bind(@NonNull View rootView) {
    // A null cast does not throw, so without this check a binding holding a null root could be
    // built. The check fails early with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are made, so any LinearLayout root is accepted; a root of another type
    // throws ClassCastException.
    return new FragmentTradePatternChildStockBinding((LinearLayout) rootView);
  }
}

/*
 * Binds the monitor layout, whose root FrameLayout doubles as its single exposed view, so
 * flMonitorContainer and getRoot() return one and the same object. Both inflate overloads finish
 * in bind, which callers can also use directly on an existing view.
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

public final class FragmentBaseMonitorBinding implements ViewBinding {
  /**
   * Returned by getRoot(); identical to flMonitorContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMonitorContainer;

  private FragmentBaseMonitorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMonitorContainer) {
    this.rootView = rootView;
    this.flMonitorContainer = flMonitorContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params without adding the view; the
    // add happens only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseMonitorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the container is the root itself; a non-FrameLayout root
    // makes this cast throw ClassCastException.
    FrameLayout flMonitorContainer = (FrameLayout) rootView;

    return new FragmentBaseMonitorBinding((FrameLayout) rootView, flMonitorContainer);
  }
}

/*
 * Wraps the fragment_information_web_main layout, whose root is itself a FrameLayout, and exposes
 * that root a second time under the name flInformationContainer. Unlike the other bindings here,
 * it does no child lookups: bind only rejects null and casts the given view.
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

public final class FragmentInformationWebMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flInformationContainer;

  private FragmentInformationWebMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flInformationContainer) {
    this.rootView = rootView;
    this.flInformationContainer = flInformationContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationWebMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationWebMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_information_web_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationWebMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flInformationContainer and rootView end up as the same object, so getRoot() ==
    // flInformationContainer. A root of any other type throws ClassCastException here.
    FrameLayout flInformationContainer = (FrameLayout) rootView;

    return new FragmentInformationWebMainBinding((FrameLayout) rootView,
        flInformationContainer);
  }
}

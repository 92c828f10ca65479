/*
 * Wraps the show_from_wx layout, whose LinearLayout root is the only view this binding exposes,
 * with no child views looked up. inflate creates the tree and passes it to bind, which checks for
 * null and casts it.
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

public final class ShowFromWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShowFromWxBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowFromWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowFromWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_from_wx, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowFromWxBinding bind(@NonNull View rootView) {
    // Fails at once with an exception naming rootView instead of storing a null root; a root that
    // is not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShowFromWxBinding((LinearLayout) rootView);
  }
}

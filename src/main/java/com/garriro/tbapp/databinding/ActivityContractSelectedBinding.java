/*
 * Binds the activity_contract_selected layout. inflate builds the view tree without letting the
 * inflater attach it, adds it to the parent only when asked, and then bind finds the single
 * FrameLayout with id fmContent beneath the LinearLayout root. Callers get that FrameLayout
 * through the fmContent field and the root through getRoot().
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

public final class ActivityContractSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  private ActivityContractSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmContent) {
    this.rootView = rootView;
    this.fmContent = fmContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    View root = inflater.inflate(R.layout.activity_contract_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractSelectedBinding bind(@NonNull View rootView) {
    int id;
    // If fmContent is absent, the break skips the return and the code below reports the id in a
    // NullPointerException.
    missingId: {
      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      return new ActivityContractSelectedBinding((LinearLayout) rootView, fmContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

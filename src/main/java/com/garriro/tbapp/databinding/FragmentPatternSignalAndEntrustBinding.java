/*
 * Binds the fragment_pattern_signal_and_entrust layout, a LinearLayout root holding two
 * FrameLayouts under fm_entrust and fm_signal, to typed fields. inflate builds the tree and passes
 * its root to bind, which checks fm_entrust first and then fm_signal, and throws on the first one
 * missing.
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

public final class FragmentPatternSignalAndEntrustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmEntrust;

  @NonNull
  public final FrameLayout fmSignal;

  private FragmentPatternSignalAndEntrustBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmEntrust, @NonNull FrameLayout fmSignal) {
    this.rootView = rootView;
    this.fmEntrust = fmEntrust;
    this.fmSignal = fmSignal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatternSignalAndEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so that bind gets the layout's root; when attachToParent is true,
   * addView attaches it and needs a non-null parent.
   */
  @NonNull
  public static FragmentPatternSignalAndEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pattern_signal_and_entrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternSignalAndEntrustBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the container that was not found.
    missingId: {
      id = R.id.fm_entrust;
      FrameLayout fmEntrust = ViewBindings.findChildViewById(rootView, id);
      if (fmEntrust == null) {
        break missingId;
      }

      id = R.id.fm_signal;
      FrameLayout fmSignal = ViewBindings.findChildViewById(rootView, id);
      if (fmSignal == null) {
        break missingId;
      }

      // Reached only when both containers exist; the root must be a LinearLayout for this cast.
      return new FragmentPatternSignalAndEntrustBinding((LinearLayout) rootView, fmEntrust,
          fmSignal);
    }
    // If both containers are missing, only fm_entrust is reported, since its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_pb_plate layout so callers skip their own id
 * lookups. Both inflate overloads build the view tree and hand it to bind, which finds each
 * required child by id in a fixed order and only then calls the private constructor, so an
 * instance never holds a null field. getRoot returns the LinearLayout root, which the caller
 * attaches or returns as the fragment's view.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentPbPlateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnLeft;

  @NonNull
  public final RelativeLayout btnRight;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final RecyclerView rvPlateContent;

  /**
   * Stored as a nested binding built in bind from the view with id tabBar, rather than as the raw
   * view.
   */
  @NonNull
  public final LayoutToolbarBinding tabBar;

  private FragmentPbPlateBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnLeft, @NonNull RelativeLayout btnRight,
      @NonNull FrameLayout fmContent, @NonNull RecyclerView rvPlateContent,
      @NonNull LayoutToolbarBinding tabBar) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.fmContent = fmContent;
    this.rvPlateContent = rvPlateContent;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPbPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPbPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params for the root, and the
    // addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pb_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPbPlateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnLeft;
      RelativeLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      RelativeLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.rvPlateContent;
      RecyclerView rvPlateContent = ViewBindings.findChildViewById(rootView, id);
      if (rvPlateContent == null) {
        break missingId;
      }

      id = R.id.tabBar;
      View tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_tabBar = LayoutToolbarBinding.bind(tabBar);

      // The cast requires the root itself to be a LinearLayout.
      return new FragmentPbPlateBinding((LinearLayout) rootView, btnLeft, btnRight, fmContent,
          rvPlateContent, binding_tabBar);
    }
    // Reached only through a break, so id holds the first id not found: with btnLeft present and
    // btnRight absent, the message names btnRight and fmContent onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

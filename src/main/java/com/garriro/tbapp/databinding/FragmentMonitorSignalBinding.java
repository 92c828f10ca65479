/*
 * Inflates or binds the fragment_monitor_signal layout, whose root is a RelativeLayout, and holds
 * final references to four FrameLayouts and the app's DragImageView. The inflate overloads build
 * the view tree and route its root through bind, which looks up all five IDs before calling the
 * private constructor. If any ID is absent, bind throws with that ID's resource name instead of
 * returning a partial binding.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.DragImageView;

public final class FragmentMonitorSignalBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other bindings here, and cast
   * accordingly in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fmAccount;

  @NonNull
  public final FrameLayout fmCommodity;

  @NonNull
  public final FrameLayout fmGroup;

  @NonNull
  public final FrameLayout fmType;

  @NonNull
  public final DragImageView imgMore;

  private FragmentMonitorSignalBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fmAccount, @NonNull FrameLayout fmCommodity,
      @NonNull FrameLayout fmGroup, @NonNull FrameLayout fmType, @NonNull DragImageView imgMore) {
    this.rootView = rootView;
    this.fmAccount = fmAccount;
    this.fmCommodity = fmCommodity;
    this.fmGroup = fmGroup;
    this.fmType = fmType;
    this.imgMore = imgMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorSignalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned; attaching is done by
    // the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_monitor_signal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorSignalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so with fm_group and img_more both missing, the message names
      // fm_group.
      id = R.id.fm_account;
      FrameLayout fmAccount = ViewBindings.findChildViewById(rootView, id);
      if (fmAccount == null) {
        break missingId;
      }

      id = R.id.fm_commodity;
      FrameLayout fmCommodity = ViewBindings.findChildViewById(rootView, id);
      if (fmCommodity == null) {
        break missingId;
      }

      id = R.id.fm_group;
      FrameLayout fmGroup = ViewBindings.findChildViewById(rootView, id);
      if (fmGroup == null) {
        break missingId;
      }

      id = R.id.fm_type;
      FrameLayout fmType = ViewBindings.findChildViewById(rootView, id);
      if (fmType == null) {
        break missingId;
      }

      id = R.id.img_more;
      // Assigned to the app's DragImageView, so a view of another class at img_more fails with
      // ClassCastException.
      DragImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentMonitorSignalBinding((RelativeLayout) rootView, fmAccount, fmCommodity,
          fmGroup, fmType, imgMore);
    }
    // Only a break reaches here, so id is the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

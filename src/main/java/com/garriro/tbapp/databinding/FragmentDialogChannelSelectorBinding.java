/*
 * Binds the fragment_dialog_channel_selector layout to two required child views, a LinearLayout
 * and a TBMaxHeightRecyclerView, under a LinearLayout root. inflate builds the tree and bind looks
 * up both ids. bind returns an instance or throws a NullPointerException that names the first id
 * not found.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.TBMaxHeightRecyclerView;

public final class FragmentDialogChannelSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  /**
   * The view with id rv_channel must be a TBMaxHeightRecyclerView or a subclass of it, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TBMaxHeightRecyclerView rvChannel;

  private FragmentDialogChannelSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull TBMaxHeightRecyclerView rvChannel) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.rvChannel = rvChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogChannelSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogChannelSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; it is then added to parent by
    // hand.
    View root = inflater.inflate(R.layout.fragment_dialog_channel_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogChannelSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llClose is checked first; if it is missing, rv_channel is never looked up and the message
      // names llClose.
      id = R.id.llClose;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rv_channel;
      TBMaxHeightRecyclerView rvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChannel == null) {
        break missingId;
      }

      return new FragmentDialogChannelSelectorBinding((LinearLayout) rootView, llClose, rvChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

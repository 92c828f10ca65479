/*
 * Gives typed access to the two views of the fragment_dialog_pb_market_group_selected layout, a
 * RelativeLayout and a TBMaxHeightRecyclerView. The inflate overloads build the tree and pass its
 * root to bind, which looks both children up by id, rlDown first, and builds the immutable binding
 * only if both exist.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.TBMaxHeightRecyclerView;

public final class FragmentDialogPbMarketGroupSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDown;

  @NonNull
  public final TBMaxHeightRecyclerView rvContent;

  private FragmentDialogPbMarketGroupSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDown, @NonNull TBMaxHeightRecyclerView rvContent) {
    this.rootView = rootView;
    this.rlDown = rlDown;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPbMarketGroupSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPbMarketGroupSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching happens below so that root,
    // not parent, reaches bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_pb_market_group_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPbMarketGroupSelectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked before rvContent, so if both are missing the message names rlDown.
      id = R.id.rlDown;
      RelativeLayout rlDown = ViewBindings.findChildViewById(rootView, id);
      if (rlDown == null) {
        break missingId;
      }

      id = R.id.rvContent;
      TBMaxHeightRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other class throws
      // ClassCastException here.
      return new FragmentDialogPbMarketGroupSelectedBinding((LinearLayout) rootView, rlDown,
          rvContent);
    }
    // Reached only by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

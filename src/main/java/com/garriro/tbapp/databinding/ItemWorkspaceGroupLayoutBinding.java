/*
 * Gives typed access to five required views of the item_workspace_group_layout layout under a
 * LinearLayout root, including two RecyclerViews, rvChild and rvChildGroup. Callers inflate
 * through either inflate method or pass an existing root to bind. bind resolves img_check,
 * ll_group, rv_child, rv_child_group and tv_group in that order and throws NullPointerException
 * for the first one absent, so no field of a returned binding is null.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ItemWorkspaceGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llGroup;

  /**
   * This class sets no adapter or layout manager on either RecyclerView; the caller sets them.
   */
  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final RecyclerView rvChildGroup;

  @NonNull
  public final TextView tvGroup;

  private ItemWorkspaceGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheck, @NonNull LinearLayout llGroup, @NonNull RecyclerView rvChild,
      @NonNull RecyclerView rvChildGroup, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.llGroup = llGroup;
    this.rvChild = rvChild;
    this.rvChildGroup = rvChildGroup;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkspaceGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkspaceGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; the parent, if given, only shapes
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.item_workspace_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkspaceGroupLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.rv_child;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      // rv_child_group is looked up separately from rv_child, so both ids must exist under the
      // root for bind to succeed.
      id = R.id.rv_child_group;
      RecyclerView rvChildGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvChildGroup == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      return new ItemWorkspaceGroupLayoutBinding((LinearLayout) rootView, imgCheck, llGroup, rvChild,
          rvChildGroup, tvGroup);
    }
    // For example, a layout without rv_child_group leaves id at R.id.rv_child_group, and tv_group
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

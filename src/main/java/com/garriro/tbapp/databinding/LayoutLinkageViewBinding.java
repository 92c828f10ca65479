/*
 * Wraps layout_linkage_view, whose LinearLayout root holds a FrameLayout header container and two
 * RecyclerViews. The inflate methods produce the root and pass it to bind. bind finds the three
 * children by id and stops with a NullPointerException naming the first one absent. linkageLayout
 * is the root itself, so it and getRoot return the same object.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

/**
 * A view binding for the layout file {@code layout_linkage_view.xml}. Contains a reference to each
 * view in the file that has an assigned ID. Also contains methods to inflate or bind the layout.
 */
public final class LayoutLinkageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout headerContainer;

  /**
   * Refers to the same LinearLayout as rootView; bind fills it from a cast of the root, not from a
   * lookup.
   */
  @NonNull
  public final LinearLayout linkageLayout;

  @NonNull
  public final RecyclerView rvPrimary;

  @NonNull
  public final RecyclerView rvSecondary;

  private LayoutLinkageViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout headerContainer, @NonNull LinearLayout linkageLayout,
      @NonNull RecyclerView rvPrimary, @NonNull RecyclerView rvSecondary) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.linkageLayout = linkageLayout;
    this.rvPrimary = rvPrimary;
    this.rvSecondary = rvSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinkageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinkageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_linkage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinkageViewBinding bind(@NonNull View rootView) {
    // id names the most recent lookup, so after a break it identifies the missing view, for
    // example R.id.rv_secondary when only the second RecyclerView is absent.
    int id;
    missingId: {
      id = R.id.header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // No lookup or id is needed because the root is this view, so this step cannot break out. A
      // root that is not a LinearLayout throws ClassCastException here, before rv_primary is
      // searched.
      LinearLayout linkageLayout = (LinearLayout) rootView;

      id = R.id.rv_primary;
      RecyclerView rvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (rvPrimary == null) {
        break missingId;
      }

      id = R.id.rv_secondary;
      RecyclerView rvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondary == null) {
        break missingId;
      }

      return new LayoutLinkageViewBinding((LinearLayout) rootView, headerContainer, linkageLayout,
          rvPrimary, rvSecondary);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

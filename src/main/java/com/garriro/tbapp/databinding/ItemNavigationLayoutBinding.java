/*
 * Binds item_navigation_layout, a RelativeLayout holding a single TextView, tv_navigation. Both
 * inflate overloads build the tree and call bind. bind succeeds only if that TextView is found
 * under the root; otherwise it throws a NullPointerException naming the ID.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ItemNavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNavigation;

  private ItemNavigationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNavigation) {
    this.rootView = rootView;
    this.tvNavigation = tvNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root that bind
    // needs. When attachToParent is true, the next line attaches it, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one child the block has two outcomes. If tv_navigation is found, the binding is
      // built; if not, control breaks to the throw with id equal to R.id.tv_navigation.
      id = R.id.tv_navigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      return new ItemNavigationLayoutBinding((RelativeLayout) rootView, tvNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

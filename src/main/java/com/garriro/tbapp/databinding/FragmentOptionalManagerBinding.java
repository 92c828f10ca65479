/*
 * Binds the fragment_optional_manager layout: a button, a RecyclerView, a TextView and a toolbar,
 * all under a LinearLayout root. inflate passes the inflated root to bind, which checks each id in
 * order. bind either returns an object with every field set or throws, naming the first missing
 * view. The toolbar is returned as its own LayoutToolbarBinding rather than as a plain View.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentOptionalManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddGroup;

  @NonNull
  public final RecyclerView rvView;

  /**
   * Nested binding for the view with id toolbar; its children are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmpty;

  private FragmentOptionalManagerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddGroup, @NonNull RecyclerView rvView, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnAddGroup = btnAddGroup;
    this.rvView = rvView;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the value returned is the layout's
    // root rather than parent; in that case parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_optional_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalManagerBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_add_group;
      Button btnAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGroup == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found and before tv_empty is checked, so a failure
      // inside LayoutToolbarBinding.bind shows up ahead of a missing tv_empty.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // All four lookups have succeeded here; the cast requires the root to be a LinearLayout.
      return new FragmentOptionalManagerBinding((LinearLayout) rootView, btnAddGroup, rvView,
          binding_toolbar, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

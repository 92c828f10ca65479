/*
 * Binds the fragment_tb_nature_list layout, a LinearLayout root holding a button and a
 * RecyclerView. The inflate overloads create the tree and pass it to bind. bind resolves both
 * children and then calls the private constructor, or throws a NullPointerException that names
 * whichever child is missing first.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentTbNatureListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddGroup;

  @NonNull
  public final RecyclerView rvView;

  private FragmentTbNatureListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddGroup,
      @NonNull RecyclerView rvView) {
    this.rootView = rootView;
    this.btnAddGroup = btnAddGroup;
    this.rvView = rvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTbNatureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTbNatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at inflation; the optional addView below does the attaching and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_tb_nature_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbNatureListBinding bind(@NonNull View rootView) {
    int id;
    // btn_add_group is checked before rv_view, so if both are absent the exception names
    // btn_add_group.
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

      // Requires the layout's root to be a LinearLayout; both children have already been checked
      // non-null.
      return new FragmentTbNatureListBinding((LinearLayout) rootView, btnAddGroup, rvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

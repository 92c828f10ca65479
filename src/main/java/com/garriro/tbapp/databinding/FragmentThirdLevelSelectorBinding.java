/*
 * Binds the fragment_third_level_selector layout, whose root is a LinearLayout holding one
 * RecyclerView. inflate builds the tree and passes its root to bind, which finds the RecyclerView
 * and wraps both views in an immutable holder.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentThirdLevelSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPlate;

  private FragmentThirdLevelSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPlate) {
    this.rootView = rootView;
    this.rvPlate = rvPlate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdLevelSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdLevelSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root. That root is
    // what bind expects, even when the caller asks to attach it.
    View root = inflater.inflate(R.layout.fragment_third_level_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdLevelSelectorBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id for the error below.
    int id;
    missingId: {
      id = R.id.rv_plate;
      RecyclerView rvPlate = ViewBindings.findChildViewById(rootView, id);
      if (rvPlate == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if the root is not a
      // LinearLayout.
      return new FragmentThirdLevelSelectorBinding((LinearLayout) rootView, rvPlate);
    }
    // Reached only when rv_plate is absent. It reports the id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

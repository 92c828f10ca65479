/*
 * Binds the item_building_net_position_info_value layout. Inflate loads it and passes the root to
 * bind, which takes the root itself as llItem and then finds three text views by id. All of these
 * go into final fields for callers to fill in.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ItemBuildingNetPositionInfoValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvNetChange;

  private ItemBuildingNetPositionInfoValueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvDateTime, @NonNull TextView tvNet,
      @NonNull TextView tvNetChange) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvDateTime = tvDateTime;
    this.tvNet = tvNet;
    this.tvNetChange = tvNetChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildingNetPositionInfoValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildingNetPositionInfoValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_building_net_position_info_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildingNetPositionInfoValueBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // Taken from the root, so it cannot be missing. A root that is not a LinearLayout throws
      // ClassCastException before any lookup.
      LinearLayout llItem = (LinearLayout) rootView;

      // Lookups run in this order, so if tvDateTime and tvNet are both absent the error names
      // tvDateTime.
      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvNet;
      TextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tvNetChange;
      TextView tvNetChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNetChange == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llItem; getRoot() and llItem return
      // the same view.
      return new ItemBuildingNetPositionInfoValueBinding((LinearLayout) rootView, llItem, tvDateTime,
          tvNet, tvNetChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

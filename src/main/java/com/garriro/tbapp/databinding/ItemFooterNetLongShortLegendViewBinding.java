/*
 * Inflates or wraps the item_footer_net_long_short_legend_view layout and exposes its
 * RelativeLayout root plus an ImageView, a LinearLayout, a nested RelativeLayout and two
 * TextViews. Both inflate overloads hand the new root to bind, the only caller of the private
 * constructor. bind checks the five ids in field order and throws on the first one not found, so
 * every field of a returned binding is set.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ItemFooterNetLongShortLegendViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llLegend;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMore;

  private ItemFooterNetLongShortLegendViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMore, @NonNull LinearLayout llLegend, @NonNull RelativeLayout rlMore,
      @NonNull TextView tvDescription, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.llLegend = llLegend;
    this.rlMore = rlMore;
    this.tvDescription = tvDescription;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterNetLongShortLegendViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterNetLongShortLegendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand since inflate with true would return the parent instead of the
    // inflated view. When attachToParent is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.item_footer_net_long_short_legend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterNetLongShortLegendViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgMore;
      // The lookup result is cast to the local variable's type. If imgMore named a view that is
      // not an ImageView, a ClassCastException would occur here rather than the missing-id
      // exception below.
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.llLegend;
      LinearLayout llLegend = ViewBindings.findChildViewById(rootView, id);
      if (llLegend == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Runs only after all five lookups succeeded; the root must be a RelativeLayout for this
      // cast to pass.
      return new ItemFooterNetLongShortLegendViewBinding((RelativeLayout) rootView, imgMore,
          llLegend, rlMore, tvDescription, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

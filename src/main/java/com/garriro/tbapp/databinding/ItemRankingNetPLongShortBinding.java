/*
 * Binds the item_ranking_net_p_long_short layout, using the same nine fields and types as
 * ItemProfitLossInfoBinding: a LinearLayout root, two plain Views, two LinearLayouts and four
 * TextViews. The two layouts must each keep those ids and classes. inflate creates the view tree
 * and passes its root to bind. bind looks up the eight children in order and throws at the first
 * one it cannot find, so any instance it returns has every field filled.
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

public final class ItemRankingNetPLongShortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ViewLong;

  @NonNull
  public final View ViewShort;

  @NonNull
  public final LinearLayout llLoss;

  @NonNull
  public final LinearLayout llProfit;

  @NonNull
  public final TextView tvLongP;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShortP;

  @NonNull
  public final TextView tvSort;

  /**
   * Private, so bind is the only way an instance is made, and bind calls it only when every lookup
   * has succeeded.
   */
  private ItemRankingNetPLongShortBinding(@NonNull LinearLayout rootView, @NonNull View ViewLong,
      @NonNull View ViewShort, @NonNull LinearLayout llLoss, @NonNull LinearLayout llProfit,
      @NonNull TextView tvLongP, @NonNull TextView tvName, @NonNull TextView tvShortP,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.ViewLong = ViewLong;
    this.ViewShort = ViewShort;
    this.llLoss = llLoss;
    this.llProfit = llProfit;
    this.tvLongP = tvLongP;
    this.tvName = tvName;
    this.tvShortP = tvShortP;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingNetPLongShortBinding inflate(@NonNull LayoutInflater inflater) {
    // The result belongs to no parent. Its root's layout_* attributes are not applied until a
    // caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingNetPLongShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the row root that bind needs. When attaching
    // is requested it is done by addView on the next lines, and a null parent there throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_ranking_net_p_long_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingNetPLongShortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if only tvShortP is absent, six lookups succeed, and the seventh leaves the block
    // with id equal to R.id.tvShortP. tvSort is never searched, and the exception names tvShortP.
    missingId: {
      id = R.id.ViewLong;
      View ViewLong = ViewBindings.findChildViewById(rootView, id);
      if (ViewLong == null) {
        break missingId;
      }

      id = R.id.ViewShort;
      View ViewShort = ViewBindings.findChildViewById(rootView, id);
      if (ViewShort == null) {
        break missingId;
      }

      id = R.id.llLoss;
      LinearLayout llLoss = ViewBindings.findChildViewById(rootView, id);
      if (llLoss == null) {
        break missingId;
      }

      id = R.id.llProfit;
      LinearLayout llProfit = ViewBindings.findChildViewById(rootView, id);
      if (llProfit == null) {
        break missingId;
      }

      id = R.id.tvLongP;
      TextView tvLongP = ViewBindings.findChildViewById(rootView, id);
      if (tvLongP == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShortP;
      TextView tvShortP = ViewBindings.findChildViewById(rootView, id);
      if (tvShortP == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout. Any other root type throws
      // ClassCastException here, even though all eight children were found.
      return new ItemRankingNetPLongShortBinding((LinearLayout) rootView, ViewLong, ViewShort,
          llLoss, llProfit, tvLongP, tvName, tvShortP, tvSort);
    }
    // Runs only after a break from the block. The label and this variable share a name, which Java
    // allows, and getResourceName throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

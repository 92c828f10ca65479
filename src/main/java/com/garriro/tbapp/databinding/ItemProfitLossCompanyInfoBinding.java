/*
 * Binds the item_profit_loss_company_info layout to eight typed child fields and its LinearLayout
 * root. inflate builds the tree and hands it to bind, which looks up the children in declaration
 * order, throws a NullPointerException naming the first one missing, and otherwise passes them all
 * to the private constructor. After construction the final fields keep pointing at the same views.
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

public final class ItemProfitLossCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ViewLong and ViewShort are typed as plain View, so any view class in the layout satisfies the
   * lookup, and callers only get View methods on them.
   */
  @NonNull
  public final View ViewLong;

  @NonNull
  public final View ViewShort;

  /**
   * llLoss and llProfit must be LinearLayout in the layout, or the assignment in bind throws
   * ClassCastException.
   */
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
   * View arguments are positional and several share a type, so a swap in the call from bind still
   * compiles; keep the order matching the fields.
   */
  private ItemProfitLossCompanyInfoBinding(@NonNull LinearLayout rootView, @NonNull View ViewLong,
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
  public static ItemProfitLossCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitLossCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_profit_loss_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitLossCompanyInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Each lookup runs only if all earlier ones succeeded, so with both llLoss and tvSort absent
    // the error names only llLoss.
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

      // All eight lookups succeeded by this point; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemProfitLossCompanyInfoBinding((LinearLayout) rootView, ViewLong, ViewShort,
          llLoss, llProfit, tvLongP, tvName, tvShortP, tvSort);
    }
    // id is the first id not found, so getResourceName gives its package:id/entry name, such as
    // id/tvSort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

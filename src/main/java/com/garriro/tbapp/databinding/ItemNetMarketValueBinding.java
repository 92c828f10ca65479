/*
 * Binds item_net_market_value, a LinearLayout root with two plain View children and four
 * TextViews. Field names copy the layout IDs as written, including the capitalised ViewHold and
 * ViewHoldChange. The inflate overloads feed bind, which searches for the six children in
 * declaration order. It throws at the first one not found, so a returned binding always has every
 * field set.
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

public final class ItemNetMarketValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with ID ViewHold satisfies bind. Callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View ViewHold;

  @NonNull
  public final View ViewHoldChange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTotalNum;

  private ItemNetMarketValueBinding(@NonNull LinearLayout rootView, @NonNull View ViewHold,
      @NonNull View ViewHoldChange, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvSort, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.ViewHold = ViewHold;
    this.ViewHoldChange = ViewHoldChange;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSort = tvSort;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetMarketValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetMarketValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the inflated root is returned. Attaching is left
    // to the addView call below.
    View root = inflater.inflate(R.layout.item_net_market_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetMarketValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order: ViewHold, ViewHoldChange, tvName, tvNum, tvSort, tvTotalNum.
      // When several are absent, only the first in this order appears in the exception; for
      // example, if tvNum and tvSort are both missing, tvNum is reported.
      id = R.id.ViewHold;
      View ViewHold = ViewBindings.findChildViewById(rootView, id);
      if (ViewHold == null) {
        break missingId;
      }

      id = R.id.ViewHoldChange;
      View ViewHoldChange = ViewBindings.findChildViewById(rootView, id);
      if (ViewHoldChange == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other root type throws ClassCastException even
      // though every child was found.
      return new ItemNetMarketValueBinding((LinearLayout) rootView, ViewHold, ViewHoldChange,
          tvName, tvNum, tvSort, tvTotalNum);
    }
    // id holds the failed lookup's ID, and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

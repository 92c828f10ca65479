/*
 * Binds the optional-market layout, whose only looked-up child is a single RecyclerView under a
 * LinearLayout root. inflate builds the tree and hands it to bind, which returns a binding or
 * throws naming rv_optional_market when that list is missing.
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

public final class FragmentTradeMarketOptionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOptionalMarket;

  private FragmentTradeMarketOptionalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOptionalMarket) {
    this.rootView = rootView;
    this.rvOptionalMarket = rvOptionalMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeMarketOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeMarketOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; with attachToParent true it
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_trade_market_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeMarketOptionalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup the break can only carry rv_optional_market, so any missing-view
    // exception from this method names that id.
    missingId: {
      id = R.id.rv_optional_market;
      RecyclerView rvOptionalMarket = ViewBindings.findChildViewById(rootView, id);
      if (rvOptionalMarket == null) {
        break missingId;
      }

      return new FragmentTradeMarketOptionalBinding((LinearLayout) rootView, rvOptionalMarket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

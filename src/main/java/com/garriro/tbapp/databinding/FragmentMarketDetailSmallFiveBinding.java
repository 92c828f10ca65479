/*
 * Binds the fragment_market_detail_small_five layout, whose LinearLayout root holds a
 * StockTradeInfoSmallView under info_view. FragmentMarketDetailFiveBinding looks up the same ID
 * for its StockTradeInfoBigView. inflate builds the tree and passes it to bind, which returns a
 * binding only when that view exists and otherwise throws a NullPointerException naming it.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.StockTradeInfoSmallView;

public final class FragmentMarketDetailSmallFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StockTradeInfoSmallView infoView;

  private FragmentMarketDetailSmallFiveBinding(@NonNull LinearLayout rootView,
      @NonNull StockTradeInfoSmallView infoView) {
    this.rootView = rootView;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketDetailSmallFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketDetailSmallFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. parent, if non-null, supplies layout params, and the explicit
    // addView below attaches the root only when asked.
    View root = inflater.inflate(R.layout.fragment_market_detail_small_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketDetailSmallFiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.info_view;
      StockTradeInfoSmallView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentMarketDetailSmallFiveBinding((LinearLayout) rootView, infoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

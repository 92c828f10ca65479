/*
 * Binds the fragment_market_detail_info layout, a LinearLayout root containing the RelativeLayout
 * rl_more_detail and the RecyclerView rv_deal. Both inflate overloads end in bind. bind looks the
 * two views up in that order and builds the binding only when both exist, so neither public field
 * is ever null.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentMarketDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlMoreDetail;

  @NonNull
  public final RecyclerView rvDeal;

  private FragmentMarketDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlMoreDetail, @NonNull RecyclerView rvDeal) {
    this.rootView = rootView;
    this.rlMoreDetail = rlMoreDetail;
    this.rvDeal = rvDeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the binding's root is never the
    // parent. A null parent is accepted only while attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_market_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketDetailInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rl_more_detail is missing, id still holds R.id.rl_more_detail and rv_deal is never looked
    // up, so the exception names only the first absent view.
    missingId: {
      id = R.id.rl_more_detail;
      RelativeLayout rlMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreDetail == null) {
        break missingId;
      }

      id = R.id.rv_deal;
      RecyclerView rvDeal = ViewBindings.findChildViewById(rootView, id);
      if (rvDeal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentMarketDetailInfoBinding((LinearLayout) rootView, rlMoreDetail, rvDeal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

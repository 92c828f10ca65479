/*
 * Turns the inflated fragment_ctp_deal_info layout, a LinearLayout root holding a RecyclerView and
 * three TextViews, into final typed fields. Both inflate overloads pass the new root to bind. bind
 * looks up the four ids in name order and throws a NullPointerException naming the first missing
 * one. The private constructor runs only when all four are found.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentCtpDealInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDeal;

  @NonNull
  public final TextView tvHands;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * The constructor is private, so each instance comes from bind with four non-null views in this
   * order.
   */
  private FragmentCtpDealInfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDeal,
      @NonNull TextView tvHands, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rvDeal = rvDeal;
    this.tvHands = tvHands;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCtpDealInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtpDealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself. A requested attachment is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ctp_deal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtpDealInfoBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id set to the first view that is missing.
    int id;
    missingId: {
      // Example: if rv_deal is present but tv_hands and tv_time are both missing, the break
      // happens at tv_hands. Only that id is named, and tv_time is never looked up.
      id = R.id.rv_deal;
      RecyclerView rvDeal = ViewBindings.findChildViewById(rootView, id);
      if (rvDeal == null) {
        break missingId;
      }

      id = R.id.tv_hands;
      TextView tvHands = ViewBindings.findChildViewById(rootView, id);
      if (tvHands == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups succeed. A root of another
      // type throws a ClassCastException here.
      return new FragmentCtpDealInfoBinding((LinearLayout) rootView, rvDeal, tvHands, tvTime,
          tvType);
    }
    // getResourceName expands the id that was current at the break into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

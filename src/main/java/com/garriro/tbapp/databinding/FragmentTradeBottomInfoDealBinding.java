/*
 * Binds the fragment_trade_bottom_info_deal layout: a LinearLayout root holding a RecyclerView,
 * four TextViews and one plain View. inflate creates the tree and passes its root to bind. bind
 * finds the six children in a fixed order and builds an immutable holder from them. A missing
 * child stops the lookup and turns into a NullPointerException that names its resource id.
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

public final class FragmentTradeBottomInfoDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDeal;

  @NonNull
  public final TextView tvAccount;

  /**
   * Typed as View rather than TextView, so the layout may use any view class for tv_account_div.
   */
  @NonNull
  public final View tvAccountDiv;

  @NonNull
  public final TextView tvHands;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private FragmentTradeBottomInfoDealBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDeal, @NonNull TextView tvAccount, @NonNull View tvAccountDiv,
      @NonNull TextView tvHands, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rvDeal = rvDeal;
    this.tvAccount = tvAccount;
    this.tvAccountDiv = tvAccountDiv;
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
  public static FragmentTradeBottomInfoDealBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeBottomInfoDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, which bind needs. Attaching
    // is done by hand below, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_trade_bottom_info_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeBottomInfoDealBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id for the error below.
    int id;
    // Order matters only for the message: with tv_hands and tv_type both missing, tv_hands is
    // reported because it is checked first.
    missingId: {
      id = R.id.rv_deal;
      RecyclerView rvDeal = ViewBindings.findChildViewById(rootView, id);
      if (rvDeal == null) {
        break missingId;
      }

      id = R.id.tv_account;
      // Assigning to a TextView casts the found view, so a view of another class under this id
      // throws ClassCastException instead of the missing-view error.
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_div;
      // Only null is rejected here; because the variable is typed View, any view class is
      // accepted.
      View tvAccountDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDiv == null) {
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

      // The cast requires a LinearLayout root; any other root class throws ClassCastException at
      // this point.
      return new FragmentTradeBottomInfoDealBinding((LinearLayout) rootView, rvDeal, tvAccount,
          tvAccountDiv, tvHands, tvTime, tvType);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

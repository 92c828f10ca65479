/*
 * Binds the fragment_trade_bottom_info_delegate layout: a LinearLayout root with a RecyclerView,
 * five TextViews and one plain View. inflate builds the tree and hands its root to bind. bind
 * fetches the seven children in a fixed order and keeps them in an immutable holder. The first
 * child not found ends the lookup, and its id is reported through a NullPointerException.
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

public final class FragmentTradeBottomInfoDelegateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDelegate;

  @NonNull
  public final TextView tvAccount;

  /**
   * Declared as View, so the layout may give tv_account_div any view class without breaking bind.
   */
  @NonNull
  public final View tvAccountDiv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHands;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private FragmentTradeBottomInfoDelegateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDelegate, @NonNull TextView tvAccount, @NonNull View tvAccountDiv,
      @NonNull TextView tvCancel, @NonNull TextView tvHands, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rvDelegate = rvDelegate;
    this.tvAccount = tvAccount;
    this.tvAccountDiv = tvAccountDiv;
    this.tvCancel = tvCancel;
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
  public static FragmentTradeBottomInfoDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeBottomInfoDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root for bind. Attaching, if
    // requested, happens afterwards, and it throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_trade_bottom_info_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeBottomInfoDelegateBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id for the error below.
    int id;
    // Seven ids are checked in order, and only the first missing one is reported. For example, if
    // tv_cancel and tv_time are both absent, the message names tv_cancel.
    missingId: {
      id = R.id.rv_delegate;
      RecyclerView rvDelegate = ViewBindings.findChildViewById(rootView, id);
      if (rvDelegate == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_div;
      // Accepts a view of any class; only a missing view stops the lookup.
      View tvAccountDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDiv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // The TextView variable forces a cast, so a non-TextView under tv_cancel raises
      // ClassCastException rather than the missing-view error.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      // ClassCastException is thrown here if the root is not a LinearLayout, even though every
      // child was found.
      return new FragmentTradeBottomInfoDelegateBinding((LinearLayout) rootView, rvDelegate,
          tvAccount, tvAccountDiv, tvCancel, tvHands, tvTime, tvType);
    }
    // id still holds the failed lookup's value, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

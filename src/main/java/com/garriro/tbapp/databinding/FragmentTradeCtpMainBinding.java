/*
 * Binds the fragment_trade_ctp_main layout: a LinearLayout root with two FrameLayout containers.
 * inflate builds the tree and passes its root to bind, which finds both frames and keeps them in
 * an immutable holder. If either frame is absent, it throws a NullPointerException naming that
 * frame's id.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentTradeCtpMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmOrder;

  @NonNull
  public final FrameLayout fmOtherInfo;

  private FragmentTradeCtpMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmOrder, @NonNull FrameLayout fmOtherInfo) {
    this.rootView = rootView;
    this.fmOrder = fmOrder;
    this.fmOtherInfo = fmOtherInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeCtpMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeCtpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind. If attaching is requested, it
    // happens afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_trade_ctp_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeCtpMainBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id for the error below.
    int id;
    // fm_order is checked before fm_other_info, so if both are absent the message names fm_order.
    missingId: {
      id = R.id.fm_order;
      FrameLayout fmOrder = ViewBindings.findChildViewById(rootView, id);
      if (fmOrder == null) {
        break missingId;
      }

      id = R.id.fm_other_info;
      FrameLayout fmOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (fmOtherInfo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even after both
      // frames were found.
      return new FragmentTradeCtpMainBinding((LinearLayout) rootView, fmOrder, fmOtherInfo);
    }
    // getResourceName turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

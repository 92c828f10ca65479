/*
 * Binds the fragment_trade_bottom_info_account layout: a LinearLayout root with a RecyclerView and
 * a TextView. inflate builds the tree and passes its root to bind. bind looks up both children in
 * turn and stores them in an immutable holder, or throws naming the first id it could not find.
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

public final class FragmentTradeBottomInfoAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final TextView viewMark;

  private FragmentTradeBottomInfoAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAccount, @NonNull TextView viewMark) {
    this.rootView = rootView;
    this.rvAccount = rvAccount;
    this.viewMark = viewMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeBottomInfoAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeBottomInfoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind. When attaching is
    // requested, it is done afterwards by hand, and a null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_trade_bottom_info_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeBottomInfoAccountBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id for the error below.
    int id;
    // rv_account is checked before view_mark, so if both are absent the message names rv_account.
    missingId: {
      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.view_mark;
      TextView viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      // The cast to LinearLayout is done only after both lookups succeed, and it fails with
      // ClassCastException for any other root class.
      return new FragmentTradeBottomInfoAccountBinding((LinearLayout) rootView, rvAccount,
          viewMark);
    }
    // id still holds the value from the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

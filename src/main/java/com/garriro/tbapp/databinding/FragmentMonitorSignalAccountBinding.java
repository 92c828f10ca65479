/*
 * Inflates or binds the fragment_monitor_signal_account layout and holds final references to its
 * LinearLayout root and seven child views, including two RecyclerViews and the app's own
 * HorizontalScrollView widget. The inflate overloads create the view tree and pass its root to
 * bind; bind finds every child by ID in a fixed order and only then constructs the binding through
 * the private constructor. A missing ID stops the lookups and raises an exception naming that ID.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.HorizontalScrollView;

public final class FragmentMonitorSignalAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAccountTitle;

  @NonNull
  public final RelativeLayout rlContract;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvGroupName;

  /**
   * Typed as the app's widget.HorizontalScrollView, not the android.widget class, so the view at
   * scrollview_h must be of that class.
   */
  @NonNull
  public final HorizontalScrollView scrollviewH;

  @NonNull
  public final TextView tvAccountName;

  /**
   * Reachable only from bind, after every lookup has returned non-null.
   */
  private FragmentMonitorSignalAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccountTitle, @NonNull RelativeLayout rlContract,
      @NonNull RelativeLayout rlGroupName, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvGroupName, @NonNull HorizontalScrollView scrollviewH,
      @NonNull TextView tvAccountName) {
    this.rootView = rootView;
    this.llAccountTitle = llAccountTitle;
    this.rlContract = rlContract;
    this.rlGroupName = rlGroupName;
    this.rvData = rvData;
    this.rvGroupName = rvGroupName;
    this.scrollviewH = scrollviewH;
    this.tvAccountName = tvAccountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorSignalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorSignalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; parent, if given, only
    // supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_monitor_signal_account, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorSignalAccountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // If several IDs are missing, only the first in this order is reported, e.g. with
      // rl_contract and rv_data both absent, the message names rl_contract.
      id = R.id.ll_account_title;
      LinearLayout llAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAccountTitle == null) {
        break missingId;
      }

      id = R.id.rl_contract;
      RelativeLayout rlContract = ViewBindings.findChildViewById(rootView, id);
      if (rlContract == null) {
        break missingId;
      }

      id = R.id.rl_group_name;
      RelativeLayout rlGroupName = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupName == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_group_name;
      RecyclerView rvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupName == null) {
        break missingId;
      }

      id = R.id.scrollview_h;
      // The result is assigned to the app's HorizontalScrollView type, so a different view class
      // at this ID fails with ClassCastException rather than returning null.
      HorizontalScrollView scrollviewH = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewH == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching getRoot's return type.
      return new FragmentMonitorSignalAccountBinding((LinearLayout) rootView, llAccountTitle,
          rlContract, rlGroupName, rvData, rvGroupName, scrollviewH, tvAccountName);
    }
    // Reached only via a break, so id still holds the ID whose lookup failed; getResourceName
    // gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

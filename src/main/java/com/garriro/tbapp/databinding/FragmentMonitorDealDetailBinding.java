/*
 * Turns the fragment_monitor_deal_detail layout into typed references to nine child views plus its
 * LinearLayout root. inflate builds the tree and hands its root to bind. bind checks each id in
 * turn and calls the private constructor only when all nine are found. The fields are therefore
 * final and never null, and a layout that drops any id fails at bind time rather than when the
 * field is first used.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.HorizontalScrollView;

public final class FragmentMonitorDealDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAccountView;

  @NonNull
  public final RelativeLayout rlContract;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvName;

  @NonNull
  public final HorizontalScrollView scrollviewH;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvContractName;

  /**
   * Only bind calls this, after it has checked every view for null.
   */
  private FragmentMonitorDealDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccountView, @NonNull RelativeLayout rlContract,
      @NonNull RelativeLayout rlGroupName, @NonNull RecyclerView rvAccount,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvName,
      @NonNull HorizontalScrollView scrollviewH, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvContractName) {
    this.rootView = rootView;
    this.llAccountView = llAccountView;
    this.rlContract = rlContract;
    this.rlGroupName = rlGroupName;
    this.rvAccount = rvAccount;
    this.rvData = rvData;
    this.rvName = rvName;
    this.scrollviewH = scrollviewH;
    this.swipeRefresh = swipeRefresh;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout params
    // from the parent, while the add itself is left to the step below.
    View root = inflater.inflate(R.layout.fragment_monitor_deal_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorDealDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first failing lookup ends the checks, so order decides what is reported: if
      // ll_account_view and swipe_refresh were both absent, the message would name ll_account_view
      // and the lookup for swipe_refresh would never run.
      id = R.id.ll_account_view;
      LinearLayout llAccountView = ViewBindings.findChildViewById(rootView, id);
      if (llAccountView == null) {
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

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_name;
      RecyclerView rvName = ViewBindings.findChildViewById(rootView, id);
      if (rvName == null) {
        break missingId;
      }

      id = R.id.scrollview_h;
      HorizontalScrollView scrollviewH = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewH == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // This layout's SwipeRefreshLayout uses the id swipe_refresh and the field swipeRefresh,
      // unlike swipe_refresh_widget in the condition binding.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a different root type throws ClassCastException after
      // all nine lookups have passed.
      return new FragmentMonitorDealDetailBinding((LinearLayout) rootView, llAccountView, rlContract,
          rlGroupName, rvAccount, rvData, rvName, scrollviewH, swipeRefresh, tvContractName);
    }
    // The message is built from the resource name of the failed id, for example one whose entry is
    // rv_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

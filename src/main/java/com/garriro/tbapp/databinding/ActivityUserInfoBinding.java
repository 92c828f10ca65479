/*
 * Holds references to the fourteen child views of the activity_user_info layout, plus its
 * LinearLayout root. Control always flows the same way: inflate (either overload) inflates the
 * layout and calls bind. bind resolves each child by ID in a fixed order and only then calls the
 * private constructor. If any child is missing, no binding is created and bind throws instead. So
 * callers never see a partially filled instance.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * LinearLayout to fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBindPC;

  @NonNull
  public final LinearLayout llCustomerDel;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvBindPc;

  @NonNull
  public final TextView tvBindStatus;

  @NonNull
  public final TextView tvCid;

  @NonNull
  public final TextView tvCrateTime;

  @NonNull
  public final TextView tvLoadCustomerTime;

  @NonNull
  public final TextView tvLoadEndTime;

  @NonNull
  public final TextView tvLoadFinish;

  @NonNull
  public final TextView tvPcBindName;

  @NonNull
  public final TextView tvPcBindStatus;

  @NonNull
  public final TextView tvTradeChannel;

  /**
   * Reachable only from bind, after every lookup has succeeded. This keeps the non-null
   * annotations on the fields true.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBindPC,
      @NonNull LinearLayout llCustomerDel, @NonNull TextView tvAccount,
      @NonNull TextView tvAppVersion, @NonNull TextView tvBindPc, @NonNull TextView tvBindStatus,
      @NonNull TextView tvCid, @NonNull TextView tvCrateTime, @NonNull TextView tvLoadCustomerTime,
      @NonNull TextView tvLoadEndTime, @NonNull TextView tvLoadFinish,
      @NonNull TextView tvPcBindName, @NonNull TextView tvPcBindStatus,
      @NonNull TextView tvTradeChannel) {
    this.rootView = rootView;
    this.llBindPC = llBindPC;
    this.llCustomerDel = llCustomerDel;
    this.tvAccount = tvAccount;
    this.tvAppVersion = tvAppVersion;
    this.tvBindPc = tvBindPc;
    this.tvBindStatus = tvBindStatus;
    this.tvCid = tvCid;
    this.tvCrateTime = tvCrateTime;
    this.tvLoadCustomerTime = tvLoadCustomerTime;
    this.tvLoadEndTime = tvLoadEndTime;
    this.tvLoadFinish = tvLoadFinish;
    this.tvPcBindName = tvPcBindName;
    this.tvPcBindStatus = tvPcBindStatus;
    this.tvTradeChannel = tvTradeChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument overload with no parent and no attaching. The returned root
    // has no container layout parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters can be generated. The third argument stays
    // false so that inflate returns the layout's own root, which bind needs, instead of the
    // parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // When attachToParent is true the parent must be non-null, or this addView call fails with a
    // NullPointerException. The view is added before bind runs, so a missing child view throws
    // only after the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path.
    // The id variable is reassigned before each search so the error can name the failing view.
    missingId: {
      // The resource name here mixes case (ll_BindPC) while the field is llBindPC. The lookup uses
      // the exact resource entry.
      id = R.id.ll_BindPC;
      LinearLayout llBindPC = ViewBindings.findChildViewById(rootView, id);
      if (llBindPC == null) {
        break missingId;
      }

      id = R.id.ll_customer_del;
      LinearLayout llCustomerDel = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerDel == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_bind_pc;
      TextView tvBindPc = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPc == null) {
        break missingId;
      }

      id = R.id.tv_bind_status;
      TextView tvBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBindStatus == null) {
        break missingId;
      }

      id = R.id.tv_cid;
      TextView tvCid = ViewBindings.findChildViewById(rootView, id);
      if (tvCid == null) {
        break missingId;
      }

      id = R.id.tv_crate_time;
      TextView tvCrateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCrateTime == null) {
        break missingId;
      }

      id = R.id.tv_load_customer_time;
      TextView tvLoadCustomerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadCustomerTime == null) {
        break missingId;
      }

      id = R.id.tv_load_end_time;
      TextView tvLoadEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadEndTime == null) {
        break missingId;
      }

      id = R.id.tv_load_finish;
      TextView tvLoadFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFinish == null) {
        break missingId;
      }

      id = R.id.tv_pc_bind_name;
      TextView tvPcBindName = ViewBindings.findChildViewById(rootView, id);
      if (tvPcBindName == null) {
        break missingId;
      }

      id = R.id.tv_pc_bind_status;
      TextView tvPcBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPcBindStatus == null) {
        break missingId;
      }

      id = R.id.tv_trade_channel;
      TextView tvTradeChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeChannel == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since many neighbouring
      // parameters share the type TextView and a swap would still compile.
      return new ActivityUserInfoBinding((LinearLayout) rootView, llBindPC, llCustomerDel, tvAccount,
          tvAppVersion, tvBindPc, tvBindStatus, tvCid, tvCrateTime, tvLoadCustomerTime, tvLoadEndTime,
          tvLoadFinish, tvPcBindName, tvPcBindStatus, tvTradeChannel);
    }
    // Example: if the layout lacks tv_cid, every lookup before it succeeds, id holds R.id.tv_cid,
    // and the thrown NullPointerException's message ends with the resource name for tv_cid. Views
    // after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

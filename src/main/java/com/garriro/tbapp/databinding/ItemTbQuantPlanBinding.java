/*
 * Gives typed access to the item_tb_quant_plan layout, a LinearLayout root with seven TextViews
 * whose ids are the same as in the entrust item binding. The inflate overloads create the tree and
 * hand it to bind, which checks each id in a fixed order and throws for the first one missing. A
 * successful bind yields an object whose public fields are all non-null and never reassigned.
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

public final class ItemTbQuantPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openClose;

  @NonNull
  public final TextView tvMuchEmpty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemTbQuantPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView openClose,
      @NonNull TextView tvMuchEmpty, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.openClose = openClose;
    this.tvMuchEmpty = tvMuchEmpty;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTbQuantPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTbQuantPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added after inflation when
    // requested, so parent must be non-null in that case or addView throws.
    View root = inflater.inflate(R.layout.item_tb_quant_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTbQuantPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.open_close;
      TextView openClose = ViewBindings.findChildViewById(rootView, id);
      if (openClose == null) {
        break missingId;
      }

      id = R.id.tv_much_empty;
      TextView tvMuchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMuchEmpty == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reaching tv_status means the five earlier lookups succeeded. If tv_status is absent, id is
      // R.id.tv_status when the block ends, and that name goes into the message.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemTbQuantPlanBinding((LinearLayout) rootView, openClose, tvMuchEmpty, tvName,
          tvNum, tvPrice, tvStatus, tvTime);
    }
    // The resource name is looked up only on the failure path, so a successful bind makes no
    // resource name queries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

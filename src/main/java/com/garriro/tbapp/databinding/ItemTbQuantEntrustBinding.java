/*
 * Gives typed access to the item_tb_quant_entrust layout, a LinearLayout root with seven
 * TextViews. Both inflate overloads build the tree and funnel into bind, which resolves
 * open_close, tv_much_empty, tv_name, tv_num, tv_price, tv_status and tv_time in that order. It
 * returns a binding only when all seven exist, and otherwise throws a NullPointerException naming
 * the first missing id. Instances hold these views and nothing else.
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

public final class ItemTbQuantEntrustBinding implements ViewBinding {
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

  /**
   * tvStatus is the one field this binding has beyond the six TextViews that the deal item binding
   * looks up under the same ids.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemTbQuantEntrustBinding(@NonNull LinearLayout rootView, @NonNull TextView openClose,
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
    // Returns the same LinearLayout that bind received, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemTbQuantEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTbQuantEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tb_quant_entrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTbQuantEntrustBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each step sets id, looks the view up among rootView's descendants and leaves the block on
    // null, so id names the first view not found.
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

      // Argument order must match the private constructor's parameter order, because all seven
      // values share the type TextView and a swap would still compile.
      return new ItemTbQuantEntrustBinding((LinearLayout) rootView, openClose, tvMuchEmpty, tvName,
          tvNum, tvPrice, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with a message like "Missing required view with ID:
    // com.garriro.tbapp:id/tv_status".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

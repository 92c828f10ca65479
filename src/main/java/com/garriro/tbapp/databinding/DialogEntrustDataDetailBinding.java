/*
 * Binds the dialog_entrust_data_detail layout: a LinearLayout root with fifteen required TextView
 * children. The two inflate methods inflate the layout and end in bind, and bind also accepts a
 * root inflated elsewhere. bind fetches the fifteen children one by one by resource id and
 * constructs the binding only after all of them are found, so every public field is non-null for
 * the life of the object. A missing child ends binding with a NullPointerException that names the
 * first id not found.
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

public final class DialogEntrustDataDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCjj;

  @NonNull
  public final TextView tvCjsz;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderSource;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSide;

  @NonNull
  public final TextView tvSrcTimestamp;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTjtb;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvYc;

  /**
   * Private: bind is the only caller, and it calls this only after every child lookup has
   * succeeded, so a partly filled binding cannot be created.
   */
  private DialogEntrustDataDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccount, @NonNull TextView tvCjj, @NonNull TextView tvCjsz,
      @NonNull TextView tvName, @NonNull TextView tvOrderId, @NonNull TextView tvOrderSource,
      @NonNull TextView tvPrice, @NonNull TextView tvSide, @NonNull TextView tvSrcTimestamp,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusInfo, @NonNull TextView tvTitle,
      @NonNull TextView tvTjtb, @NonNull TextView tvVolume, @NonNull TextView tvYc) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvCjj = tvCjj;
    this.tvCjsz = tvCjsz;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvOrderSource = tvOrderSource;
    this.tvPrice = tvPrice;
    this.tvSide = tvSide;
    this.tvSrcTimestamp = tvSrcTimestamp;
    this.tvStatus = tvStatus;
    this.tvStatusInfo = tvStatusInfo;
    this.tvTitle = tvTitle;
    this.tvTjtb = tvTjtb;
    this.tvVolume = tvVolume;
    this.tvYc = tvYc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEntrustDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEntrustDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root that bind
    // expects. Attaching is done separately, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_entrust_data_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEntrustDataDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps past the return to the throw below, leaving id set to the view that
    // was not found.
    missingId: {
      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // The search order decides which id is reported. If both tv_cjj and tv_yc are absent, the
      // break happens here and only tv_cjj appears in the message.
      id = R.id.tv_cjj;
      TextView tvCjj = ViewBindings.findChildViewById(rootView, id);
      if (tvCjj == null) {
        break missingId;
      }

      id = R.id.tv_cjsz;
      TextView tvCjsz = ViewBindings.findChildViewById(rootView, id);
      if (tvCjsz == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // Here tv_name is fetched as a plain TextView, whereas the deal detail binding needs an
      // AutofitTextView for the same id. The view in this layout only has to be a TextView or a
      // subclass.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_source;
      TextView tvOrderSource = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSource == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_side;
      TextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.tv_src_timestamp;
      TextView tvSrcTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvSrcTimestamp == null) {
        break missingId;
      }

      // tv_status and tv_status_info are separate ids, and both must be present.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_info;
      TextView tvStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tjtb;
      TextView tvTjtb = ViewBindings.findChildViewById(rootView, id);
      if (tvTjtb == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_yc;
      TextView tvYc = ViewBindings.findChildViewById(rootView, id);
      if (tvYc == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new DialogEntrustDataDetailBinding((LinearLayout) rootView, tvAccount, tvCjj, tvCjsz,
          tvName, tvOrderId, tvOrderSource, tvPrice, tvSide, tvSrcTimestamp, tvStatus, tvStatusInfo,
          tvTitle, tvTjtb, tvVolume, tvYc);
    }
    // getResourceName gives the full name of the missing id. A caller that wants to handle a
    // missing view must catch NullPointerException, because that is the type thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

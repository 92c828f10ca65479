/*
 * Binds the views of the dialog_deal_data_detail layout: a LinearLayout root holding eleven
 * required children, ten TextViews and one AutofitTextView. Both inflate methods inflate the
 * layout and end in bind, and bind can also take a root that was inflated elsewhere. bind looks up
 * every child by resource id and only then calls the private constructor, so a binding never
 * exists with a field left unset. Callers read the public final fields directly instead of
 * repeating view lookups.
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
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class DialogDealDataDetailBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot from the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final AutofitTextView tvName;

  @NonNull
  public final TextView tvOrderDealId;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTjtb;

  @NonNull
  public final TextView tvVolume;

  /**
   * Only bind calls this, and only after all eleven lookups have succeeded.
   */
  private DialogDealDataDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccount,
      @NonNull AutofitTextView tvName, @NonNull TextView tvOrderDealId, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderSource, @NonNull TextView tvPrice, @NonNull TextView tvSide,
      @NonNull TextView tvSrcTimestamp, @NonNull TextView tvTitle, @NonNull TextView tvTjtb,
      @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
    this.tvOrderDealId = tvOrderDealId;
    this.tvOrderId = tvOrderId;
    this.tvOrderSource = tvOrderSource;
    this.tvPrice = tvPrice;
    this.tvSide = tvSide;
    this.tvSrcTimestamp = tvSrcTimestamp;
    this.tvTitle = tvTitle;
    this.tvTjtb = tvTjtb;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDealDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDealDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout params for the root.
    // Inflating with true would return the parent rather than the layout root, while bind needs
    // the layout root.
    View root = inflater.inflate(R.layout.dialog_deal_data_detail, parent, false);
    // Attaching is done here instead, so parent must be non-null whenever attachToParent is true,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDealDataDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the resource id that was not
    // found, skips the constructor and falls through to the throw below.
    missingId: {
      // Lookups run in this fixed order and the first missing view ends the search. For example,
      // if tv_account is found but tv_name is not, id is left as R.id.tv_name and only that name
      // is reported, even if views further down are missing too.
      id = R.id.tv_account;
      // findChildViewById searches the root's descendants at any depth but not the root itself, so
      // none of these ids may sit on the root LinearLayout.
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The view with id tv_name must be an AutofitTextView or a subclass, because the generic
      // result is cast to this type on assignment.
      AutofitTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_deal_id;
      TextView tvOrderDealId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDealId == null) {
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

      // Reached only when every lookup has succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new DialogDealDataDetailBinding((LinearLayout) rootView, tvAccount, tvName,
          tvOrderDealId, tvOrderId, tvOrderSource, tvPrice, tvSide, tvSrcTimestamp, tvTitle, tvTjtb,
          tvVolume);
    }
    // Turns the failing int id into its full resource name for the message, so the error names the
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

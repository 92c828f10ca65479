/*
 * Inflates or wraps the item_deal_data_layout layout and keeps typed references to its
 * LinearLayout root and nine AutofitTextView children. The inflate overloads hand the new root to
 * bind. bind resolves the nine ids in a fixed order and calls the private constructor only after
 * every lookup has succeeded, so no field of a returned binding is null. Callers read the public
 * fields directly to fill in the views; nothing here writes to them.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class ItemDealDataLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot, which returns it with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView tvExchTimestamp;

  @NonNull
  public final AutofitTextView tvFillId;

  @NonNull
  public final AutofitTextView tvLocalId;

  @NonNull
  public final AutofitTextView tvPrice;

  @NonNull
  public final AutofitTextView tvSide;

  @NonNull
  public final AutofitTextView tvSource;

  @NonNull
  public final AutofitTextView tvTjtb;

  @NonNull
  public final AutofitTextView tvUser;

  @NonNull
  public final AutofitTextView tvVolume;

  private ItemDealDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView tvExchTimestamp, @NonNull AutofitTextView tvFillId,
      @NonNull AutofitTextView tvLocalId, @NonNull AutofitTextView tvPrice,
      @NonNull AutofitTextView tvSide, @NonNull AutofitTextView tvSource,
      @NonNull AutofitTextView tvTjtb, @NonNull AutofitTextView tvUser,
      @NonNull AutofitTextView tvVolume) {
    this.rootView = rootView;
    this.tvExchTimestamp = tvExchTimestamp;
    this.tvFillId = tvFillId;
    this.tvLocalId = tvLocalId;
    this.tvPrice = tvPrice;
    this.tvSide = tvSide;
    this.tvSource = tvSource;
    this.tvTjtb = tvTjtb;
    this.tvUser = tvUser;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; placing getRoot() in a container is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return the parent instead of the inflated view, so
    // attaching is done by hand below. When attachToParent is true, parent must not be null, or
    // addView fails.
    View root = inflater.inflate(R.layout.item_deal_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealDataLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_exch_timestamp;
      // The lookup is typed by its local variable. A view with this id that is not an
      // AutofitTextView ends in ClassCastException at this assignment rather than in the
      // missing-id path.
      AutofitTextView tvExchTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvExchTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_fill_id;
      AutofitTextView tvFillId = ViewBindings.findChildViewById(rootView, id);
      if (tvFillId == null) {
        break missingId;
      }

      id = R.id.tv_local_id;
      AutofitTextView tvLocalId = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalId == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AutofitTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_side;
      AutofitTextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.tv_source;
      AutofitTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_tjtb;
      AutofitTextView tvTjtb = ViewBindings.findChildViewById(rootView, id);
      if (tvTjtb == null) {
        break missingId;
      }

      id = R.id.tv_user;
      AutofitTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      AutofitTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the cast requires the layout root
      // to be a LinearLayout.
      return new ItemDealDataLayoutBinding((LinearLayout) rootView, tvExchTimestamp, tvFillId,
          tvLocalId, tvPrice, tvSide, tvSource, tvTjtb, tvUser, tvVolume);
    }
    // Turns the int id into its full package:type/entry resource name, so the exception names the
    // view that was absent. For example, with only tv_volume missing, the message ends in
    // id/tv_volume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

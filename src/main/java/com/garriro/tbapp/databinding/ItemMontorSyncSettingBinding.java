/*
 * Binds the item_montor_sync_setting layout to typed fields, so callers need no findViewById
 * calls. The layout has a LinearLayout root holding two EditTexts, an AutofitTextView and three
 * TextViews. Both inflate overloads end in bind, which looks up the six children by ID in a fixed
 * order and builds the instance only when every one is found. The fields are final and set once in
 * the private constructor, so a binding keeps pointing at the views of the one tree it was built
 * from.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class ItemMontorSyncSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final EditText editVolume;

  @NonNull
  public final AutofitTextView tvAccount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCombOffset;

  @NonNull
  public final TextView tvSide;

  private ItemMontorSyncSettingBinding(@NonNull LinearLayout rootView, @NonNull EditText editPrice,
      @NonNull EditText editVolume, @NonNull AutofitTextView tvAccount, @NonNull TextView tvCode,
      @NonNull TextView tvCombOffset, @NonNull TextView tvSide) {
    this.rootView = rootView;
    this.editPrice = editPrice;
    this.editVolume = editVolume;
    this.tvAccount = tvAccount;
    this.tvCode = tvCode;
    this.tvCombOffset = tvCombOffset;
    this.tvSide = tvSide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMontorSyncSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMontorSyncSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and bind gets the tree it expects. The parent only supplies layout params;
    // attaching is done by hand below. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_montor_sync_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMontorSyncSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing child. For example, if edit_price is found but edit_volume is not, id holds
    // R.id.edit_volume when the message is built.
    missingId: {
      id = R.id.edit_price;
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.edit_volume;
      EditText editVolume = ViewBindings.findChildViewById(rootView, id);
      if (editVolume == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AutofitTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_comb_offset;
      TextView tvCombOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvCombOffset == null) {
        break missingId;
      }

      id = R.id.tv_side;
      TextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ItemMontorSyncSettingBinding((LinearLayout) rootView, editPrice, editVolume,
          tvAccount, tvCode, tvCombOffset, tvSide);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

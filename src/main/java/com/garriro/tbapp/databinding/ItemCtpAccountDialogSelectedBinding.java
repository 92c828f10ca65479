/*
 * Wraps the item_ctp_account_dialog_selected layout so callers reach its four child views through
 * typed fields instead of repeated id lookups. Both inflate overloads end in bind, which checks
 * the children in a fixed order and builds an instance only when all four exist; otherwise it
 * throws with the name of the first missing id. The private constructor is called only from bind,
 * so every public field is non-null once an instance exists.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ItemCtpAccountDialogSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCompany;

  /**
   * Reached only from bind, after each of the four lookups has returned a view, so no field here
   * can hold null.
   */
  private ItemCtpAccountDialogSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img, @NonNull ImageView imgSelect, @NonNull TextView tvAccount,
      @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.img = img;
    this.imgSelect = imgSelect;
    this.tvAccount = tvAccount;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCtpAccountDialogSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from any parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCtpAccountDialogSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; a given parent only supplies layout params, and the add
    // is done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ctp_account_dialog_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCtpAccountDialogSelectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type fails this cast with a
      // ClassCastException.
      return new ItemCtpAccountDialogSelectedBinding((LinearLayout) rootView, img, imgSelect,
          tvAccount, tvCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_layout_history_entrust_name layout. Its RelativeLayout root doubles as
 * rlGroupName, and below it two AutofitTextViews, a TextView and a plain View are found by id.
 * inflate builds the tree and passes it to bind. bind fills every final field or throws a
 * NullPointerException naming the first missing id, so an instance never holds null views.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

/**
 * A view binding class for the <tt>R.layout.item_layout_history_entrust_name</tt> layout resource file.
 */
public final class ItemLayoutHistoryEntrustNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final AutofitTextView tvAccountName;

  @NonNull
  public final AutofitTextView tvContractName;

  @NonNull
  public final TextView tvTypeCode;

  /**
   * Typed as plain View, since only its presence is checked; bind's lookup accepts any view type
   * under this id.
   */
  @NonNull
  public final View viewDiv;

  /**
   * Private: instances come only from bind, which null-checks every view before calling it.
   */
  private ItemLayoutHistoryEntrustNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlGroupName, @NonNull AutofitTextView tvAccountName,
      @NonNull AutofitTextView tvContractName, @NonNull TextView tvTypeCode, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.rlGroupName = rlGroupName;
    this.tvAccountName = tvAccountName;
    this.tvContractName = tvContractName;
    this.tvTypeCode = tvTypeCode;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutHistoryEntrustNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutHistoryEntrustNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_history_entrust_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, because it is cast first, before any lookup. Children are
   * then searched in the order tv_account_name, tv_contract_name, tv_type_code, view_div.
   */
  @NonNull
  public static ItemLayoutHistoryEntrustNameBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    missingId: {
      // The root is used directly as rlGroupName; findChildViewById searches only below the root
      // and so could not return it.
      RelativeLayout rlGroupName = (RelativeLayout) rootView;

      id = R.id.tv_account_name;
      AutofitTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      AutofitTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_type_code;
      TextView tvTypeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCode == null) {
        break missingId;
      }

      // If view_div is the only missing view, the three text-view lookups succeed, and the break
      // leaves id at R.id.view_div for the message.
      id = R.id.view_div;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The repeated root cast cannot fail,
      // because the same cast already succeeded above.
      return new ItemLayoutHistoryEntrustNameBinding((RelativeLayout) rootView, rlGroupName,
          tvAccountName, tvContractName, tvTypeCode, viewDiv);
    }
    // Resolves the failed id to its resource name, so the message names the view instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_contract_member layout, a RelativeLayout root with the ImageView ImMain, the
 * TextView tvCode and the AutofitTextView tvName. bind resolves these three ids in that order. The
 * first one that is absent stops the lookup and is named in a NullPointerException, and only a
 * complete set reaches the private constructor. Both inflate overloads end in bind, and the
 * one-argument form inflates with no parent and no attachment.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class ItemContractMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImMain;

  @NonNull
  public final TextView tvCode;

  /**
   * Declared as AutofitTextView, unlike tvCode, so the layout's view with id tvName must be of
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final AutofitTextView tvName;

  private ItemContractMemberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImMain,
      @NonNull TextView tvCode, @NonNull AutofitTextView tvName) {
    this.rootView = rootView;
    this.ImMain = ImMain;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contract_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the resource name fetched after a break is the one that
    // failed, for example tvCode when ImMain was found and tvCode was not.
    missingId: {
      id = R.id.ImMain;
      ImageView ImMain = ViewBindings.findChildViewById(rootView, id);
      if (ImMain == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      AutofitTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new ItemContractMemberBinding((RelativeLayout) rootView, ImMain, tvCode, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

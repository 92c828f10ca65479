/*
 * Wraps the item_ctp_account_selected layout, giving typed access to its LinearLayout root, two
 * ImageViews and two TextViews. The inflate overloads build the view tree and pass its root to
 * bind. bind resolves the children in order and either returns a fully populated binding or
 * throws, naming the first child it could not find.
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

public final class ItemCtpAccountSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCompany;

  private ItemCtpAccountSelectedBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgDelete, @NonNull TextView tvAccount, @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.img = img;
    this.imgDelete = imgDelete;
    this.tvAccount = tvAccount;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCtpAccountSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCtpAccountSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; any attach happens by hand on the next
    // lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ctp_account_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCtpAccountSelectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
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

      return new ItemCtpAccountSelectedBinding((LinearLayout) rootView, img, imgDelete, tvAccount,
          tvCompany);
    }
    // Example: for a root lacking only tv_account, the img and img_delete checks pass and the
    // third breaks out with id set to R.id.tv_account. The message then ends with that id's full
    // resource name, in package:id/tv_account form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

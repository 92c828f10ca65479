/*
 * Gives typed access to the item_syn_account layout: a RelativeLayout root with the ImageView
 * img_check and the TextViews tv_name and tv_pc_name. The inflate overloads create the tree and
 * delegate to bind, which looks up the three children and throws for the first one absent. Only
 * bind reaches the private constructor, so every instance holds all four views, none of them null.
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

public final class ItemSynAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPcName;

  private ItemSynAccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCheck,
      @NonNull TextView tvName, @NonNull TextView tvPcName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.tvName = tvName;
    this.tvPcName = tvPcName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_syn_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.img_check;
      // Lookups run in the order img_check, tv_name, tv_pc_name. If the first two are found but
      // tv_pc_name is not, id still holds R.id.tv_pc_name when the block is left, so that name is
      // reported.
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pc_name;
      TextView tvPcName = ViewBindings.findChildViewById(rootView, id);
      if (tvPcName == null) {
        break missingId;
      }

      return new ItemSynAccountBinding((RelativeLayout) rootView, imgCheck, tvName, tvPcName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

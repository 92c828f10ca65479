/*
 * Binds item_layout_stock_market_name: the RelativeLayout root, exposed both through getRoot and
 * as rlName, plus TextViews at tv_code, tv_name and tv_number. Any inflate call ends in bind. bind
 * finds the three text views in that order and throws at the first missing id, so a binding is
 * built only when all are present. Its fields and lookups match the index market row's, but it
 * inflates its own layout.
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

public final class ItemLayoutStockMarketNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ItemLayoutStockMarketNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlName, @NonNull TextView tvCode, @NonNull TextView tvName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.rlName = rlName;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutStockMarketNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutStockMarketNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false regardless of the flag; addView below attaches it when
    // asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_layout_stock_market_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutStockMarketNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a wrong root type fails here first.
      RelativeLayout rlName = (RelativeLayout) rootView;

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemLayoutStockMarketNameBinding((RelativeLayout) rootView, rlName, tvCode, tvName,
          tvNumber);
    }
    // id holds the first lookup that returned null; getResourceName makes it readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

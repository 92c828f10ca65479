/*
 * Wraps the item_market_group_other layout, a LinearLayout root with one text view, so callers can
 * use tvInfo directly. inflate builds the layout and passes its root to bind, which checks that
 * the view exists before returning a binding.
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

public final class ItemMarketGroupOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once a binding exists, because bind throws before construction if tv_info is
   * absent.
   */
  @NonNull
  public final TextView tvInfo;

  private ItemMarketGroupOtherBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketGroupOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketGroupOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params;
    // the optional addView then attaches it once.
    View root = inflater.inflate(R.layout.item_market_group_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketGroupOtherBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ItemMarketGroupOtherBinding((LinearLayout) rootView, tvInfo);
    }
    // Reached only when tv_info is missing; the message holds the full resource name, which ends
    // in id/tv_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

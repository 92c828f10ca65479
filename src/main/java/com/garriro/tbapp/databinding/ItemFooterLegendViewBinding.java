/*
 * Inflates or wraps the item_footer_legend_view layout and exposes its RelativeLayout root
 * together with one LinearLayout and two TextViews. The inflate overloads pass the new root to
 * bind. bind finds all three ids before calling the private constructor; otherwise it throws,
 * naming the first id it could not find.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ItemFooterLegendViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLegend;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNetValue;

  private ItemFooterLegendViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLegend, @NonNull TextView tvDescription,
      @NonNull TextView tvNetValue) {
    this.rootView = rootView;
    this.llLegend = llLegend;
    this.tvDescription = tvDescription;
    this.tvNetValue = tvNetValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterLegendViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterLegendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with true would hand back the parent rather than this view, so attaching is done
    // separately. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_footer_legend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterLegendViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in the order llLegend, tv_description, tvNetValue. With only tvNetValue absent, id
      // is R.id.tvNetValue at the break, and that name reaches the message.
      id = R.id.llLegend;
      LinearLayout llLegend = ViewBindings.findChildViewById(rootView, id);
      if (llLegend == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNetValue;
      TextView tvNetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetValue == null) {
        break missingId;
      }

      return new ItemFooterLegendViewBinding((RelativeLayout) rootView, llLegend, tvDescription,
          tvNetValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_market_index_plate layout, whose root is a RelativeLayout rather than a
 * LinearLayout, so getRoot returns RelativeLayout. Its one required child is the FrameLayout
 * fm_stock_content. inflate builds the tree and passes it to bind, which either returns a binding
 * holding that frame or throws a NullPointerException naming its ID.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentMarketIndexPlateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fmStockContent;

  private FragmentMarketIndexPlateBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fmStockContent) {
    this.rootView = rootView;
    this.fmStockContent = fmStockContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketIndexPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketIndexPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, then adds it to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_market_index_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketIndexPlateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fm_stock_content;
      FrameLayout fmStockContent = ViewBindings.findChildViewById(rootView, id);
      if (fmStockContent == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a layout with another root type would
      // throw ClassCastException.
      return new FragmentMarketIndexPlateBinding((RelativeLayout) rootView, fmStockContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

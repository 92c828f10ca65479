/*
 * Binds the fragment_market_menu_setting layout, a LinearLayout holding three image views, to
 * final fields. The inflate overloads create the tree and call bind. bind finds the three children
 * in a fixed order and either returns the holder or throws, naming the first id it could not find.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentMarketMenuSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDownLimit;

  @NonNull
  public final ImageView imgUpLimit;

  @NonNull
  public final ImageView imgVum;

  private FragmentMarketMenuSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDownLimit, @NonNull ImageView imgUpLimit, @NonNull ImageView imgVum) {
    this.rootView = rootView;
    this.imgDownLimit = imgDownLimit;
    this.imgUpLimit = imgUpLimit;
    this.imgVum = imgVum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketMenuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the tree detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attaching happens in the next step
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_market_menu_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketMenuSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The checks run down, up, then vum. If img_up_limit and img_vum are both missing, id still
      // equals R.id.img_up_limit at the break, so that name appears in the message.
      id = R.id.img_down_limit;
      ImageView imgDownLimit = ViewBindings.findChildViewById(rootView, id);
      if (imgDownLimit == null) {
        break missingId;
      }

      id = R.id.img_up_limit;
      ImageView imgUpLimit = ViewBindings.findChildViewById(rootView, id);
      if (imgUpLimit == null) {
        break missingId;
      }

      id = R.id.img_vum;
      ImageView imgVum = ViewBindings.findChildViewById(rootView, id);
      if (imgVum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentMarketMenuSettingBinding((LinearLayout) rootView, imgDownLimit, imgUpLimit,
          imgVum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

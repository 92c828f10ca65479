/*
 * Binds layout_pw_market_type: a LinearLayout root holding a Button and a TBMaxHeightRecyclerView.
 * Either inflate overload inflates the layout and calls bind on the root, which looks up
 * btn_make_sure, then rv_data, and passes both to the private constructor.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.TBMaxHeightRecyclerView;

public final class LayoutPwMarketTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMakeSure;

  @NonNull
  public final TBMaxHeightRecyclerView rvData;

  private LayoutPwMarketTypeBinding(@NonNull LinearLayout rootView, @NonNull Button btnMakeSure,
      @NonNull TBMaxHeightRecyclerView rvData) {
    this.rootView = rootView;
    this.btnMakeSure = btnMakeSure;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwMarketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPwMarketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below instead of through inflate, so a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_pw_market_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPwMarketTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks to the throw below with id holding that view's ID;
    // if both are missing, btn_make_sure is reported, since it is looked up first.
    missingId: {
      id = R.id.btn_make_sure;
      Button btnMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeSure == null) {
        break missingId;
      }

      id = R.id.rv_data;
      TBMaxHeightRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new LayoutPwMarketTypeBinding((LinearLayout) rootView, btnMakeSure, rvData);
    }
    // getResourceName gives the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_simplify_type_adapter layout, whose root is itself the one bound view, so bind
 * does no child lookup and stores the same TextView as both the root and tvType.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garriro.tbapp.R;

public final class ItemSimplifyTypeAdapterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvType;

  private ItemSimplifyTypeAdapterBinding(@NonNull TextView rootView, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimplifyTypeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimplifyTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simplify_type_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimplifyTypeAdapterBinding bind(@NonNull View rootView) {
    // An explicit check gives a NullPointerException naming rootView, since there is no id lookup
    // that could report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root itself, so a root that is not a TextView throws ClassCastException; tvType
    // and rootView end up as the same object.
    TextView tvType = (TextView) rootView;

    return new ItemSimplifyTypeAdapterBinding((TextView) rootView, tvType);
  }
}

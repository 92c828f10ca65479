/*
 * Binds the item_broker_header layout. Inflate loads it and hands the root to bind, which requires
 * the tv_py text view; the binding keeps that view and the LinearLayout root in final fields.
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

public final class ItemBrokerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPy;

  private ItemBrokerHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPy) {
    this.rootView = rootView;
    this.tvPy = tvPy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrokerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so layout params from a container are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrokerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here. The root is added to parent afterwards when asked,
    // which fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_broker_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrokerHeaderBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // tv_py is the only required child, so it is the only id the error below can name.
      id = R.id.tv_py;
      TextView tvPy = ViewBindings.findChildViewById(rootView, id);
      if (tvPy == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemBrokerHeaderBinding((LinearLayout) rootView, tvPy);
    }
    // Reached only after a break; it reports the id as a resource name and throws a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

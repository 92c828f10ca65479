/*
 * Binds a popup layout whose LinearLayout root holds four text views, exposing them as final
 * fields that are never null once built. inflate creates the view tree from the layout resource
 * and passes its root to bind, and bind can also be used on an existing tree. bind searches the
 * root's descendants for each id in turn. It returns a binding only if all four are present, and
 * otherwise throws, naming the first absent one.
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

public final class PatterMorePopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStop;

  private PatterMorePopupWindowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvDelete, @NonNull TextView tvStart, @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatterMorePopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatterMorePopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only shapes the root's layout params, because attaching is left to the
    // explicit addView. That call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.patter_more_popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatterMorePopupWindowLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id is updated before every lookup, so after a break it identifies the missing view. If
    // tv_all and tv_delete exist but tv_start does not, id ends as R.id.tv_start and tv_stop is
    // never searched.
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the argument order must match the
      // constructor's, since all four views share the TextView type and a swap would still
      // compile.
      return new PatterMorePopupWindowLayoutBinding((LinearLayout) rootView, tvAll, tvDelete,
          tvStart, tvStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

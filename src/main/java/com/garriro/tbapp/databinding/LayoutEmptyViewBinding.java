/*
 * Binds the layout_empty_view layout. bind finds btn_more, img_empty and tv_empty below the given
 * root, reuses the root itself as llEmptyView, and returns one object holding all of them. Both
 * inflate methods inflate the layout and hand the result to bind. A missing child stops bind with
 * a NullPointerException naming its id.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

/**
 * A view binding for the layout_empty_view.xml file containing the relevant layout references for the file
 */
public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final ImageView imgEmpty;

  /**
   * Not a separate child: this is the same object as rootView, so this field and getRoot refer to
   * one LinearLayout.
   */
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final TextView tvEmpty;

  private LayoutEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnMore,
      @NonNull ImageView imgEmpty, @NonNull LinearLayout llEmptyView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.imgEmpty = imgEmpty;
    this.llEmptyView = llEmptyView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's root. When asked to
    // attach, addView does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      // No lookup happens here, because the root itself is cast, and a root that is not a
      // LinearLayout throws a ClassCastException. id still holds img_empty, which does no harm
      // because the next lookup sets its own id before any break.
      LinearLayout llEmptyView = (LinearLayout) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutEmptyViewBinding((LinearLayout) rootView, btnMore, imgEmpty, llEmptyView,
          tvEmpty);
    }
    // Reached only through a break, so id holds the first missing id in lookup order. For example,
    // with both btn_more and tv_empty absent, the message names btn_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

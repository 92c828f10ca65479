/*
 * Binds the two-view item_k_line_view_type layout. The LinearLayout root serves both as getRoot()
 * and as llItem, and the text view tv_name is the only child found by id. inflate builds the tree
 * and delegates to bind, which throws a NullPointerException naming tv_name if it is absent.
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

/**
 * Both public fields are final and non-null once constructed, so holders can keep an instance for
 * the life of the row view.
 */
public final class ItemKLineViewTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root; bind casts the root view instead of searching for it.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvName;

  private ItemKLineViewTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKLineViewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKLineViewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_k_line_view_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a LinearLayout, because the cast on the first line of the block
   * runs before any lookup. A root of another type therefore throws ClassCastException even if
   * tv_name exists.
   */
  @NonNull
  public static ItemKLineViewTypeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    missingId: {
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_name;
      // findChildViewById looks only below rootView, which is why the root itself is never looked
      // up this way.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casts the root a second time for the rootView field; the cast cannot fail here, since the
      // same cast already succeeded above.
      return new ItemKLineViewTypeBinding((LinearLayout) rootView, llItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

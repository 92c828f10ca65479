/*
 * Binds the expandable_filter_view_layout, a LinearLayout root holding two TextViews and a
 * MyGridView, to typed final fields. inflate creates the tree and passes it to bind, which fills
 * the private constructor only after all three child IDs are found and otherwise throws
 * NullPointerException with the missing resource name.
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
import com.garriro.tbapp.widget.MyGridView;

/**
 * 展开后的filter view
 */
public final class ExpandableFilterViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView entire;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final TextView title;

  private ExpandableFilterViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView entire, @NonNull MyGridView gridView, @NonNull TextView title) {
    this.rootView = rootView;
    this.entire = entire;
    this.gridView = gridView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableFilterViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableFilterViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply the root's LayoutParams while attach stays false; addView then
    // attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.expandable_filter_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableFilterViewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Example: if gridView is absent, entire is found, id is left as R.id.gridView, and the break
    // jumps past the return to the throw.
    missingId: {
      id = R.id.entire;
      TextView entire = ViewBindings.findChildViewById(rootView, id);
      if (entire == null) {
        break missingId;
      }

      id = R.id.gridView;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; otherwise
      // ClassCastException is thrown here.
      return new ExpandableFilterViewLayoutBinding((LinearLayout) rootView, entire, gridView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

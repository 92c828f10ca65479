/*
 * Binds the item_position_ratio layout to typed fields. inflate builds the view tree and passes it
 * to bind, which looks up four required children by id and hands them, with the LinearLayout root,
 * to the private constructor. The fields are final and set once, so a binding keeps pointing at
 * the tree it was built from. If any child is absent, binding stops with a NullPointerException
 * instead of returning a partly filled object.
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

public final class ItemPositionRatioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ViewMark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvVolume;

  private ItemPositionRatioBinding(@NonNull LinearLayout rootView, @NonNull View ViewMark,
      @NonNull TextView tvName, @NonNull TextView tvRatio, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.ViewMark = ViewMark;
    this.tvName = tvName;
    this.tvRatio = tvRatio;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositionRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // done in the next step; attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.item_position_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionRatioBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.ViewMark;
      // findChildViewById searches below rootView and returns null on no match; the result is cast
      // to the declared field type at this assignment.
      View ViewMark = ViewBindings.findChildViewById(rootView, id);
      if (ViewMark == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRatio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // LinearLayout and throws ClassCastException for any other view type.
      return new ItemPositionRatioBinding((LinearLayout) rootView, ViewMark, tvName, tvRatio,
          tvVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

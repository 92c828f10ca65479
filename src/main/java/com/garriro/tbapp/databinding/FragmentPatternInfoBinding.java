/*
 * Binds the fragment_pattern_info layout, whose root is a RelativeLayout, to three typed fields: a
 * DragImageView, a LinearLayout and a RecyclerView. inflate builds the tree and passes its root to
 * bind. bind finds each ID in order and throws NullPointerException naming the first one absent,
 * so an instance never holds a null field.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.DragImageView;

public final class FragmentPatternInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragImageView imgMore;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final RecyclerView rvPatterInfo;

  private FragmentPatternInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull DragImageView imgMore, @NonNull LinearLayout llTable,
      @NonNull RecyclerView rvPatterInfo) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.llTable = llTable;
    this.rvPatterInfo = rvPatterInfo;
  }

  /**
   * Returns the root typed as RelativeLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatternInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false, so bind receives the layout's root and not the parent; when
   * attachToParent is true, the root is then added with addView, which requires a non-null parent.
   */
  @NonNull
  public static FragmentPatternInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pattern_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks on null, so the code after the block sees the
    // first ID that failed.
    missingId: {
      id = R.id.img_more;
      DragImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.ll_table;
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.rv_patter_info;
      RecyclerView rvPatterInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPatterInfo == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentPatternInfoBinding((RelativeLayout) rootView, imgMore, llTable,
          rvPatterInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

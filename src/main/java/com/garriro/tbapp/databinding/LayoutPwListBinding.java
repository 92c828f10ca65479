/*
 * Binds layout_pw_list, a LinearLayout root with one TBMaxHeightRecyclerView looked up below it.
 * Either inflate overload inflates the layout and calls bind on its root, which throws a
 * NullPointerException naming ll_popup_window if that view is absent.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.TBMaxHeightRecyclerView;

public final class LayoutPwListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object that getRoot returns, not to a separate child.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TBMaxHeightRecyclerView llPopupWindow;

  private LayoutPwListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TBMaxHeightRecyclerView llPopupWindow) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llPopupWindow = llPopupWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPwListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pw_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPwListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken by casting rootView instead of by lookup, since findChildViewById searches only the
      // views below the root. It needs no null check, and a root that is not a LinearLayout throws
      // ClassCastException here before any lookup.
      LinearLayout llContent = (LinearLayout) rootView;
      id = R.id.ll_popup_window;
      TBMaxHeightRecyclerView llPopupWindow = ViewBindings.findChildViewById(rootView, id);
      if (llPopupWindow == null) {
        break missingId;
      }

      return new LayoutPwListBinding((LinearLayout) rootView, llContent, llPopupWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

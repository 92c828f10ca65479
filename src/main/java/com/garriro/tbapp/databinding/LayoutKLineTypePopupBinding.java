/*
 * Binds the layout_k_line_type_popup layout, holding its LinearLayout root and a
 * TBMaxHeightRecyclerView child found by id. The inflate overloads inflate the layout and pass it
 * to bind. bind throws a NullPointerException naming ll_popup_window when that child is absent.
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

/**
 * A view binding for the layout_k_line_type_popup.xml file containing the relevant layout references for the file
 */
public final class LayoutKLineTypePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Declared as the app's TBMaxHeightRecyclerView, so the view under R.id.ll_popup_window must be
   * that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final TBMaxHeightRecyclerView llPopupWindow;

  private LayoutKLineTypePopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TBMaxHeightRecyclerView llPopupWindow) {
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
  public static LayoutKLineTypePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKLineTypePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_k_line_type_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKLineTypePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout therefore throws a
      // ClassCastException even when ll_popup_window is present.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_popup_window;
      TBMaxHeightRecyclerView llPopupWindow = ViewBindings.findChildViewById(rootView, id);
      if (llPopupWindow == null) {
        break missingId;
      }

      return new LayoutKLineTypePopupBinding((LinearLayout) rootView, llContent, llPopupWindow);
    }
    // Reachable only from the single break above, so id is always ll_popup_window here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

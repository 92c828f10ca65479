/*
 * Binds layout_patter_contract_selector: a LinearLayout root holding an ImageView and a
 * TBMaxHeightRecyclerView. bind looks both up below the root and passes them to the private
 * constructor; either inflate overload inflates the layout first and calls bind on its root. Any
 * absent child ends bind with a NullPointerException that names its resource ID.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.TBMaxHeightRecyclerView;

public final class LayoutPatterContractSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Declared with the project's own widget class, so the view with ll_popup_window must be that
   * class or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TBMaxHeightRecyclerView llPopupWindow;

  private LayoutPatterContractSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull TBMaxHeightRecyclerView llPopupWindow) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llPopupWindow = llPopupWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatterContractSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatterContractSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to; attachment is the addView below, which throws
    // if parent is null.
    View root = inflater.inflate(R.layout.layout_patter_contract_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatterContractSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_popup_window;
      TBMaxHeightRecyclerView llPopupWindow = ViewBindings.findChildViewById(rootView, id);
      if (llPopupWindow == null) {
        break missingId;
      }

      return new LayoutPatterContractSelectorBinding((LinearLayout) rootView, imgClose,
          llPopupWindow);
    }
    // Only reached through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

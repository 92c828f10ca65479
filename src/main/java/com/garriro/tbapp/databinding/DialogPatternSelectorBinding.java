/*
 * Gives typed access to the dialog_pattern_selector layout. The fields cover two buttons, a search
 * field of the project's EliminateEditText type, two image views, a search container, a back-area
 * RelativeLayout and a max-height list. inflate produces the tree and passes it to bind. bind
 * searches for each child in a fixed order and wraps the results around the LinearLayout root. If
 * one child is absent, bind throws a NullPointerException with that child's resource name instead
 * of returning a partial binding.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.EliminateEditText;
import com.garriro.tbapp.widget.TBMaxHeightRecyclerView;

public final class DialogPatternSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMakeCancel;

  @NonNull
  public final Button btnMakeSure;

  /**
   * The field is typed as the project's own EliminateEditText widget, so the layout must declare
   * that class, or a subclass, at this id.
   */
  @NonNull
  public final EliminateEditText editSearchView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llSearchView;

  /**
   * A RelativeLayout child. Its own children are not exposed by this binding.
   */
  @NonNull
  public final RelativeLayout rlBackView;

  @NonNull
  public final TBMaxHeightRecyclerView rvPatter;

  /**
   * The constructor is reachable only through bind, which guarantees all eight view arguments are
   * non-null.
   */
  private DialogPatternSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMakeCancel, @NonNull Button btnMakeSure,
      @NonNull EliminateEditText editSearchView, @NonNull ImageView imgSearch,
      @NonNull ImageView ivLeft, @NonNull LinearLayout llSearchView,
      @NonNull RelativeLayout rlBackView, @NonNull TBMaxHeightRecyclerView rvPatter) {
    this.rootView = rootView;
    this.btnMakeCancel = btnMakeCancel;
    this.btnMakeSure = btnMakeSure;
    this.editSearchView = editSearchView;
    this.imgSearch = imgSearch;
    this.ivLeft = ivLeft;
    this.llSearchView = llSearchView;
    this.rlBackView = rlBackView;
    this.rvPatter = rvPatter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatternSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatternSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the root. The addView below does that instead and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pattern_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatternSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The eight searches run in field order, starting with btn_make_cancel. The first absent view
    // ends the block, and the later searches are skipped.
    missingId: {
      id = R.id.btn_make_cancel;
      Button btnMakeCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeCancel == null) {
        break missingId;
      }

      id = R.id.btn_make_sure;
      Button btnMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeSure == null) {
        break missingId;
      }

      id = R.id.edit_search_view;
      EliminateEditText editSearchView = ViewBindings.findChildViewById(rootView, id);
      if (editSearchView == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_search_view;
      LinearLayout llSearchView = ViewBindings.findChildViewById(rootView, id);
      if (llSearchView == null) {
        break missingId;
      }

      id = R.id.rl_back_view;
      RelativeLayout rlBackView = ViewBindings.findChildViewById(rootView, id);
      if (rlBackView == null) {
        break missingId;
      }

      // Example: if the first seven views are found but rv_patter is not, id stays R.id.rv_patter,
      // and that resource name appears in the exception.
      id = R.id.rv_patter;
      TBMaxHeightRecyclerView rvPatter = ViewBindings.findChildViewById(rootView, id);
      if (rvPatter == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogPatternSelectorBinding((LinearLayout) rootView, btnMakeCancel, btnMakeSure,
          editSearchView, imgSearch, ivLeft, llSearchView, rlBackView, rvPatter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

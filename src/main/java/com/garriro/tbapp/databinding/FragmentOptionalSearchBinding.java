/*
 * Binds the fragment_optional_search layout under a LinearLayout root: a button, an
 * EliminateEditText, two ImageViews, a LinearLayout, a RelativeLayout, a RecyclerView, a TextView
 * and a nested LayoutEmptyViewBinding. inflate builds the layout detached and passes its root to
 * bind. bind looks up nine ids in order and returns an object only if all are found; otherwise it
 * throws, naming the first missing view.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.EliminateEditText;

public final class FragmentOptionalSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EliminateEditText editSearchView;

  /**
   * A nested binding rather than a View; the children of that view are read through it.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llSearchView;

  @NonNull
  public final RelativeLayout rlBackView;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TextView tvSearchHint;

  private FragmentOptionalSearchBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSearch, @NonNull EliminateEditText editSearchView,
      @NonNull LayoutEmptyViewBinding emptyView, @NonNull ImageView imgSearch,
      @NonNull ImageView ivLeft, @NonNull LinearLayout llSearchView,
      @NonNull RelativeLayout rlBackView, @NonNull RecyclerView rvSearchList,
      @NonNull TextView tvSearchHint) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.editSearchView = editSearchView;
    this.emptyView = emptyView;
    this.imgSearch = imgSearch;
    this.ivLeft = ivLeft;
    this.llSearchView = llSearchView;
    this.rlBackView = rlBackView;
    this.rvSearchList = rvSearchList;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout's root, since with true
    // LayoutInflater would return parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_optional_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalSearchBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Example: if btn_search and edit_search_view are present but emptyView is missing, id is
    // R.id.emptyView on the break, LayoutEmptyViewBinding.bind is never called, and the message
    // names emptyView.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edit_search_view;
      EliminateEditText editSearchView = ViewBindings.findChildViewById(rootView, id);
      if (editSearchView == null) {
        break missingId;
      }

      // Unlike the other ids, this one is in camel case, so an edit to the layout must keep it
      // spelled exactly as emptyView.
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs only once emptyView is found; if it throws, the lookups after it are skipped.
      LayoutEmptyViewBinding binding_emptyView = LayoutEmptyViewBinding.bind(emptyView);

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

      id = R.id.rv_search_list;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // Reached when all nine lookups succeeded; the cast fails with a ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentOptionalSearchBinding((LinearLayout) rootView, btnSearch, editSearchView,
          binding_emptyView, imgSearch, ivLeft, llSearchView, rlBackView, rvSearchList,
          tvSearchHint);
    }
    // Resolves the stored id to its resource name, so the message names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

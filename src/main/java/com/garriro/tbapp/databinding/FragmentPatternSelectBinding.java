/*
 * Binds the fragment_pattern_select layout to typed fields: a cancel button, an EliminateEditText
 * search box, two image views, search and back containers, and a list, all under a LinearLayout
 * root. inflate builds the tree from the layout and passes its root to bind, or callers call bind
 * directly on an existing tree. bind checks the seven IDs in a fixed order and throws on the first
 * one absent, so every field of a returned instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.EliminateEditText;

public final class FragmentPatternSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.btn_cancel, the same ID name the pattern-edit binding uses; each lookup
   * searches only its own root, so the two do not clash.
   */
  @NonNull
  public final Button btnCancel;

  /**
   * An app widget type; the view under edit_search_view must be an EliminateEditText, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EliminateEditText editSearchView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llSearchView;

  @NonNull
  public final RelativeLayout rlBackView;

  @NonNull
  public final RecyclerView rvPatter;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentPatternSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull EliminateEditText editSearchView, @NonNull ImageView imgSearch,
      @NonNull ImageView ivLeft, @NonNull LinearLayout llSearchView,
      @NonNull RelativeLayout rlBackView, @NonNull RecyclerView rvPatter) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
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

  /**
   * Inflates without a parent, leaving the tree unattached and its root's layout attributes
   * unresolved against any container.
   */
  @NonNull
  public static FragmentPatternSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout parameters and always inflates with attach false, so that bind
   * receives the layout's root; attaching then happens through addView, which needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static FragmentPatternSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pattern_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternSelectBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the ID whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      id = R.id.rv_patter;
      RecyclerView rvPatter = ViewBindings.findChildViewById(rootView, id);
      if (rvPatter == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new FragmentPatternSelectBinding((LinearLayout) rootView, btnCancel, editSearchView,
          imgSearch, ivLeft, llSearchView, rlBackView, rvPatter);
    }
    // Names the first missing ID in the exception. For example, if img_search is absent, the two
    // lookups before it pass, and the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

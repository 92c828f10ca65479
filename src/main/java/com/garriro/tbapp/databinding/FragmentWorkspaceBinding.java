/*
 * Gives typed access to four child views of the fragment_workspace layout: a search field, a
 * RecyclerView and two TextViews. Either inflate path ends in bind, which checks the ids in the
 * order edit_search, rv_group, tv_close, tv_open. It stops at the first absent one with a
 * NullPointerException carrying its resource name. Only a complete set reaches the private
 * constructor, and the root is cast to LinearLayout.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.EliminateEditText;

public final class FragmentWorkspaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EliminateEditText, so the view at edit_search must be that class or a subclass.
   */
  @NonNull
  public final EliminateEditText editSearch;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOpen;

  private FragmentWorkspaceBinding(@NonNull LinearLayout rootView,
      @NonNull EliminateEditText editSearch, @NonNull RecyclerView rvGroup,
      @NonNull TextView tvClose, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.rvGroup = rvGroup;
    this.tvClose = tvClose;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_workspace, parent, false);
    // When attaching, parent must not be null; the view is added with the LayoutParams the
    // inflater made from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkspaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.edit_search;
      EliminateEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      return new FragmentWorkspaceBinding((LinearLayout) rootView, editSearch, rvGroup, tvClose,
          tvOpen);
    }
    // id still holds the value set just before the failed check. If only tv_open is missing, the
    // first three pass and the message names tv_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_dialog_future_broker_list_content layout. The
 * inflate methods inflate the layout and pass its root to bind. bind finds each of ten required
 * ids in turn, and either builds an instance holding them all or throws an exception naming the
 * first missing id. Two fields are project widget types, so the layout must use those exact
 * classes (or subclasses) at their ids.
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
import com.garriro.tbapp.widget.SideBar;

public final class FragmentDialogFutureBrokerListContentBinding implements ViewBinding {

  /**
   * Same object bind received, cast to LinearLayout; exposed only through getRoot.
   */
  @NonNull

  private final LinearLayout rootView;
  @NonNull
  public final Button btnCancel;
  @NonNull
  public final EliminateEditText editSearchView;
  @NonNull
  public final ImageView imgClose;
  @NonNull
  public final ImageView imgSearch;
  @NonNull
  public final ImageView ivLeft;
  @NonNull
  public final LinearLayout llSearchView;
  @NonNull
  public final RelativeLayout rlBackView;
  @NonNull
  public final RecyclerView rvBroker;
  @NonNull
  public final SideBar sideBar;
  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so all ten fields are non-null; parameter order must match the argument
   * list in bind.
   */
  private FragmentDialogFutureBrokerListContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull EliminateEditText editSearchView,
      @NonNull ImageView imgClose, @NonNull ImageView imgSearch, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llSearchView, @NonNull RelativeLayout rlBackView,
      @NonNull RecyclerView rvBroker, @NonNull SideBar sideBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.editSearchView = editSearchView;
    this.imgClose = imgClose;
    this.imgSearch = imgSearch;
    this.ivLeft = ivLeft;
    this.llSearchView = llSearchView;
    this.rlBackView = rlBackView;
    this.rvBroker = rvBroker;
    this.sideBar = sideBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogFutureBrokerListContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws NullPointerException. If
   * bind then fails, the root stays attached.
   */
  @NonNull
  public static FragmentDialogFutureBrokerListContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_dialog_future_broker_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout for the final cast to succeed, even when every id is
   * found.
   */
  @NonNull
  public static FragmentDialogFutureBrokerListContentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.edit_search_view;
      // The assignment casts the found view, so a plain EditText at edit_search_view causes
      // ClassCastException here, not the missing-id error.
      EliminateEditText editSearchView = ViewBindings.findChildViewById(rootView, id);
      if (editSearchView == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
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

      id = R.id.rv_broker;
      RecyclerView rvBroker = ViewBindings.findChildViewById(rootView, id);
      if (rvBroker == null) {
        break missingId;
      }

      id = R.id.sideBar;
      // As with the search field, the view at this id must be a SideBar or a subclass of it.
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDialogFutureBrokerListContentBinding((LinearLayout) rootView, btnCancel,
          editSearchView, imgClose, imgSearch, ivLeft, llSearchView, rlBackView, rvBroker, sideBar,
          tvTitle);
    }
    // id still holds the failed lookup, because each break happens right after its own assignment
    // to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

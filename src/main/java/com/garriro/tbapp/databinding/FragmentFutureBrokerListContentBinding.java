/*
 * Binds the broker list layout. inflate builds the tree, and bind finds eight required children by
 * ID, then returns a holder of typed references or throws naming the first missing ID. The holder
 * keeps a RecyclerView, plain views and two project widgets, EliminateEditText and SideBar, and
 * sets up none of them. Adapters, listeners and search handling belong to the caller.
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
import com.garriro.tbapp.widget.SideBar;

/**
 * Built only from bind, so all eight view fields are non-null in any instance.
 */
public final class FragmentFutureBrokerListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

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
  public final RecyclerView rvBroker;

  @NonNull
  public final SideBar sideBar;

  private FragmentFutureBrokerListContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull EliminateEditText editSearchView,
      @NonNull ImageView imgSearch, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llSearchView, @NonNull RelativeLayout rlBackView,
      @NonNull RecyclerView rvBroker, @NonNull SideBar sideBar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.editSearchView = editSearchView;
    this.imgSearch = imgSearch;
    this.ivLeft = ivLeft;
    this.llSearchView = llSearchView;
    this.rlBackView = rlBackView;
    this.rvBroker = rvBroker;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFutureBrokerListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFutureBrokerListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, and a given parent only supplies
    // LayoutParams. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_future_broker_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFutureBrokerListContentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run in field-name order, btnCancel first and sideBar last. The first null ends the
    // block with id set to that view's ID; a layout without rv_broker reports rv_broker even if
    // sideBar is absent too.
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

      id = R.id.rv_broker;
      RecyclerView rvBroker = ViewBindings.findChildViewById(rootView, id);
      if (rvBroker == null) {
        break missingId;
      }

      // The only camel-case ID here, so the field and the resource share one name.
      id = R.id.sideBar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all eight lookups pass, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentFutureBrokerListContentBinding((LinearLayout) rootView, btnCancel,
          editSearchView, imgSearch, ivLeft, llSearchView, rlBackView, rvBroker, sideBar);
    }
    // The message names the ID still held in id when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

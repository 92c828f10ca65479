/*
 * Binds the contract popup window view layout: two LinearLayout groups and ten TextViews, each
 * held in a final field. Both inflate overloads inflate R.layout.layout_contract_poupu_window_view
 * and pass the root to bind. Bind checks all twelve ids in declaration order before calling the
 * private constructor. The first id it fails to find ends binding with a NullPointerException
 * carrying that id's resource name. Because lookups are scoped to the given root, ids that share a
 * name with views in other layouts resolve only within this tree.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class LayoutContractPoupuWindowViewBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayout since bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found as a child LinearLayout. Bind requires both this group and llSingle to exist in the same
   * tree, whichever one a caller shows.
   */
  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final LinearLayout llSingle;

  @NonNull
  public final TextView tvAddOrRemoveOptional;

  @NonNull
  public final TextView tvBatchAddOrRemove;

  @NonNull
  public final TextView tvBatchMove;

  @NonNull
  public final TextView tvBatchOrder;

  @NonNull
  public final TextView tvHandicapDetail;

  @NonNull
  public final TextView tvMinuteLine;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvRemoveSelection;

  @NonNull
  public final TextView tvSelectionMore;

  @NonNull
  public final TextView tvTrade;

  /**
   * Private, so every instance comes from bind with all twelve views already found.
   */
  private LayoutContractPoupuWindowViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBatch, @NonNull LinearLayout llSingle,
      @NonNull TextView tvAddOrRemoveOptional, @NonNull TextView tvBatchAddOrRemove,
      @NonNull TextView tvBatchMove, @NonNull TextView tvBatchOrder,
      @NonNull TextView tvHandicapDetail, @NonNull TextView tvMinuteLine,
      @NonNull TextView tvPlate, @NonNull TextView tvRemoveSelection,
      @NonNull TextView tvSelectionMore, @NonNull TextView tvTrade) {
    this.rootView = rootView;
    this.llBatch = llBatch;
    this.llSingle = llSingle;
    this.tvAddOrRemoveOptional = tvAddOrRemoveOptional;
    this.tvBatchAddOrRemove = tvBatchAddOrRemove;
    this.tvBatchMove = tvBatchMove;
    this.tvBatchOrder = tvBatchOrder;
    this.tvHandicapDetail = tvHandicapDetail;
    this.tvMinuteLine = tvMinuteLine;
    this.tvPlate = tvPlate;
    this.tvRemoveSelection = tvRemoveSelection;
    this.tvSelectionMore = tvSelectionMore;
    this.tvTrade = tvTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractPoupuWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractPoupuWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own LinearLayout instead of the
    // parent that attaching would return.
    View root = inflater.inflate(R.layout.layout_contract_poupu_window_view, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractPoupuWindowViewBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means a break leaves the failing id in place. If every view
    // up to tv_plate exists but tv_remove_selection does not, id equals R.id.tv_remove_selection
    // when the block is left.
    missingId: {
      id = R.id.ll_batch;
      // findChildViewById searches only below rootView and returns null for an absent id. Its
      // generic result is cast to LinearLayout at this assignment.
      LinearLayout llBatch = ViewBindings.findChildViewById(rootView, id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.ll_single;
      LinearLayout llSingle = ViewBindings.findChildViewById(rootView, id);
      if (llSingle == null) {
        break missingId;
      }

      id = R.id.tv_add_or_remove_optional;
      TextView tvAddOrRemoveOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOrRemoveOptional == null) {
        break missingId;
      }

      id = R.id.tv_batch_add_or_remove;
      TextView tvBatchAddOrRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchAddOrRemove == null) {
        break missingId;
      }

      id = R.id.tv_batch_move;
      TextView tvBatchMove = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchMove == null) {
        break missingId;
      }

      id = R.id.tv_batch_order;
      TextView tvBatchOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchOrder == null) {
        break missingId;
      }

      id = R.id.tv_handicap_detail;
      TextView tvHandicapDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicapDetail == null) {
        break missingId;
      }

      // This lookup is limited to rootView, so a tv_minute_line in another inflated layout cannot
      // be picked up here.
      id = R.id.tv_minute_line;
      TextView tvMinuteLine = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteLine == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tv_remove_selection;
      TextView tvRemoveSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveSelection == null) {
        break missingId;
      }

      id = R.id.tv_selection_more;
      TextView tvSelectionMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionMore == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      // Throws ClassCastException if the root itself is not a LinearLayout, even when all twelve
      // children were found.
      return new LayoutContractPoupuWindowViewBinding((LinearLayout) rootView, llBatch, llSingle,
          tvAddOrRemoveOptional, tvBatchAddOrRemove, tvBatchMove, tvBatchOrder, tvHandicapDetail,
          tvMinuteLine, tvPlate, tvRemoveSelection, tvSelectionMore, tvTrade);
    }
    // Reached only by breaking out of the labeled block. The resource name in the message
    // identifies which required view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

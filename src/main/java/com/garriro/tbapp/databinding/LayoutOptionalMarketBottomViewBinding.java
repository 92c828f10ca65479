/*
 * Gives typed, non-null references to the root and twenty-three child views of the
 * layout_optional_market_bottom_view layout, so callers skip repeated ID lookups. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds each child in a fixed
 * order and hands them, with the root cast to LinearLayout, to the private constructor; the fields
 * never change after that. If any child is absent, bind stops at the first gap and throws a
 * NullPointerException naming that ID, so a returned binding never has an empty field.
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

public final class LayoutOptionalMarketBottomViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * inflated root to that class before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, as is divRemove, so bind accepts whatever widget carries that ID; the
   * other children are looked up as LinearLayout or TextView.
   */
  @NonNull
  public final View divDelete;

  @NonNull
  public final View divRemove;

  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final LinearLayout llMove;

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
  public final TextView tvBatchSelectAll;

  @NonNull
  public final TextView tvHandicapDetail;

  @NonNull
  public final TextView tvKLine;

  @NonNull
  public final TextView tvMinuteLine;

  @NonNull
  public final TextView tvMoveBottom;

  @NonNull
  public final TextView tvMoveDown;

  @NonNull
  public final TextView tvMoveTop;

  @NonNull
  public final TextView tvMoveUp;

  @NonNull
  public final TextView tvPatterRun;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvRemoveSelection;

  @NonNull
  public final TextView tvRemoveSingleSelection;

  @NonNull
  public final TextView tvSelectionMore;

  @NonNull
  public final TextView tvTrade;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private LayoutOptionalMarketBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull View divDelete, @NonNull View divRemove, @NonNull LinearLayout llBatch,
      @NonNull LinearLayout llMove, @NonNull LinearLayout llSingle,
      @NonNull TextView tvAddOrRemoveOptional, @NonNull TextView tvBatchAddOrRemove,
      @NonNull TextView tvBatchMove, @NonNull TextView tvBatchOrder,
      @NonNull TextView tvBatchSelectAll, @NonNull TextView tvHandicapDetail,
      @NonNull TextView tvKLine, @NonNull TextView tvMinuteLine, @NonNull TextView tvMoveBottom,
      @NonNull TextView tvMoveDown, @NonNull TextView tvMoveTop, @NonNull TextView tvMoveUp,
      @NonNull TextView tvPatterRun, @NonNull TextView tvPlate, @NonNull TextView tvRemoveSelection,
      @NonNull TextView tvRemoveSingleSelection, @NonNull TextView tvSelectionMore,
      @NonNull TextView tvTrade) {
    this.rootView = rootView;
    this.divDelete = divDelete;
    this.divRemove = divRemove;
    this.llBatch = llBatch;
    this.llMove = llMove;
    this.llSingle = llSingle;
    this.tvAddOrRemoveOptional = tvAddOrRemoveOptional;
    this.tvBatchAddOrRemove = tvBatchAddOrRemove;
    this.tvBatchMove = tvBatchMove;
    this.tvBatchOrder = tvBatchOrder;
    this.tvBatchSelectAll = tvBatchSelectAll;
    this.tvHandicapDetail = tvHandicapDetail;
    this.tvKLine = tvKLine;
    this.tvMinuteLine = tvMinuteLine;
    this.tvMoveBottom = tvMoveBottom;
    this.tvMoveDown = tvMoveDown;
    this.tvMoveTop = tvMoveTop;
    this.tvMoveUp = tvMoveUp;
    this.tvPatterRun = tvPatterRun;
    this.tvPlate = tvPlate;
    this.tvRemoveSelection = tvRemoveSelection;
    this.tvRemoveSingleSelection = tvRemoveSingleSelection;
    this.tvSelectionMore = tvSelectionMore;
    this.tvTrade = tvTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionalMarketBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have nothing to resolve against, so they
    // are dropped, and a later addView without params falls back to the container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionalMarketBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false but still passes parent, so the root gets layout params
    // built by the parent from its layout_ attributes; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_optional_market_bottom_view, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; with false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout whose subtree holds all twenty-three IDs; a root
   * of another class throws ClassCastException at the final cast, after every lookup has
   * succeeded.
   */
  @NonNull
  public static LayoutOptionalMarketBottomViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the throw below, skipping the return, and id
    // still holds the ID that failed. For example, if div_delete is found but div_remove is not,
    // the break happens with id equal to R.id.div_remove, and the message names that view, never a
    // later one.
    missingId: {
      id = R.id.div_delete;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the ID is absent; its generic result is cast to the declared type, so a view of the
      // wrong class throws ClassCastException here instead of reaching the null check.
      View divDelete = ViewBindings.findChildViewById(rootView, id);
      if (divDelete == null) {
        break missingId;
      }

      id = R.id.div_remove;
      View divRemove = ViewBindings.findChildViewById(rootView, id);
      if (divRemove == null) {
        break missingId;
      }

      id = R.id.ll_batch;
      LinearLayout llBatch = ViewBindings.findChildViewById(rootView, id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.ll_move;
      LinearLayout llMove = ViewBindings.findChildViewById(rootView, id);
      if (llMove == null) {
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

      id = R.id.tv_batch_select_all;
      TextView tvBatchSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_handicap_detail;
      TextView tvHandicapDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicapDetail == null) {
        break missingId;
      }

      id = R.id.tv_K_line;
      TextView tvKLine = ViewBindings.findChildViewById(rootView, id);
      if (tvKLine == null) {
        break missingId;
      }

      id = R.id.tv_minute_line;
      TextView tvMinuteLine = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteLine == null) {
        break missingId;
      }

      id = R.id.tv_move_bottom;
      TextView tvMoveBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveBottom == null) {
        break missingId;
      }

      id = R.id.tv_move_down;
      TextView tvMoveDown = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveDown == null) {
        break missingId;
      }

      id = R.id.tv_move_top;
      TextView tvMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveTop == null) {
        break missingId;
      }

      id = R.id.tv_move_up;
      TextView tvMoveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveUp == null) {
        break missingId;
      }

      id = R.id.tv_patter_run;
      TextView tvPatterRun = ViewBindings.findChildViewById(rootView, id);
      if (tvPatterRun == null) {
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

      id = R.id.tv_remove_single_selection;
      TextView tvRemoveSingleSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveSingleSelection == null) {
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

      // Reached only when all twenty-three lookups returned non-null views.
      return new LayoutOptionalMarketBottomViewBinding((LinearLayout) rootView, divDelete,
          divRemove, llBatch, llMove, llSingle, tvAddOrRemoveOptional, tvBatchAddOrRemove,
          tvBatchMove, tvBatchOrder, tvBatchSelectAll, tvHandicapDetail, tvKLine, tvMinuteLine,
          tvMoveBottom, tvMoveDown, tvMoveTop, tvMoveUp, tvPatterRun, tvPlate, tvRemoveSelection,
          tvRemoveSingleSelection, tvSelectionMore, tvTrade);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message,
    // and itself throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is returned; the exception propagates to the caller of bind, or
    // through either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

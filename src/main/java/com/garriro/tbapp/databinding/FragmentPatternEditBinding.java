/*
 * Binds the views of the fragment_pattern_edit layout to typed, final fields, so callers reach its
 * three buttons, checkbox, text input, three containers, two lists and label without their own
 * lookups. An instance comes only from bind, either on a view tree the caller already has or
 * through inflate, which builds the tree from the layout and then hands its root to bind. bind
 * resolves all eleven child IDs in a fixed order and throws on the first one that is absent, so a
 * constructed object never holds a null field. The root of the tree must itself be a LinearLayout.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.TBMaxHeightRecyclerView;

public final class FragmentPatternEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnMakeSure;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CheckBox cbParams;

  @NonNull
  public final EditText editSignalTime;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llSingleTimes;

  /**
   * An app widget rather than a plain RecyclerView; the view under rv_pattern_params must be of
   * this class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TBMaxHeightRecyclerView rvPatternParams;

  @NonNull
  public final RecyclerView rvTradeDirection;

  @NonNull
  public final TextView tvTradeSide;

  /**
   * Private so that every instance is created by bind after its null checks; the constructor only
   * stores the references it is given.
   */
  private FragmentPatternEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnMakeSure, @NonNull Button btnReset, @NonNull CheckBox cbParams,
      @NonNull EditText editSignalTime, @NonNull LinearLayout llDirection,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llSingleTimes,
      @NonNull TBMaxHeightRecyclerView rvPatternParams, @NonNull RecyclerView rvTradeDirection,
      @NonNull TextView tvTradeSide) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMakeSure = btnMakeSure;
    this.btnReset = btnReset;
    this.cbParams = cbParams;
    this.editSignalTime = editSignalTime;
    this.llDirection = llDirection;
    this.llMore = llMore;
    this.llSingleTimes = llSingleTimes;
    this.rvPatternParams = rvPatternParams;
    this.rvTradeDirection = rvTradeDirection;
    this.tvTradeSide = tvTradeSide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the new tree is not attached anywhere.
   */
  @NonNull
  public static FragmentPatternEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can build layout parameters for the root, and
   * attach is always false there, because inflating with attach true would return the parent
   * instead of the layout's root, and bind needs that root. Attaching is done separately with
   * addView. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentPatternEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pattern_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed; each step assigns it before searching.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // ID; each check below turns that null into a break out of the block.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_make_sure;
      Button btnMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeSure == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cb_params;
      CheckBox cbParams = ViewBindings.findChildViewById(rootView, id);
      if (cbParams == null) {
        break missingId;
      }

      id = R.id.edit_signal_time;
      EditText editSignalTime = ViewBindings.findChildViewById(rootView, id);
      if (editSignalTime == null) {
        break missingId;
      }

      id = R.id.ll_direction;
      LinearLayout llDirection = ViewBindings.findChildViewById(rootView, id);
      if (llDirection == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_single_times;
      LinearLayout llSingleTimes = ViewBindings.findChildViewById(rootView, id);
      if (llSingleTimes == null) {
        break missingId;
      }

      id = R.id.rv_pattern_params;
      TBMaxHeightRecyclerView rvPatternParams = ViewBindings.findChildViewById(rootView, id);
      if (rvPatternParams == null) {
        break missingId;
      }

      id = R.id.rv_trade_direction;
      RecyclerView rvTradeDirection = ViewBindings.findChildViewById(rootView, id);
      if (rvTradeDirection == null) {
        break missingId;
      }

      id = R.id.tv_trade_side;
      TextView tvTradeSide = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeSide == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast means that binding a tree whose
      // root is not a LinearLayout throws ClassCastException here.
      return new FragmentPatternEditBinding((LinearLayout) rootView, btnCancel, btnMakeSure,
          btnReset, cbParams, editSignalTime, llDirection, llMore, llSingleTimes, rvPatternParams,
          rvTradeDirection, tvTradeSide);
    }
    // Converts the failing numeric ID into its resource name for the message. For example, if
    // ll_more is absent, the seven lookups before it succeed, id is left at R.id.ll_more, and the
    // exception names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

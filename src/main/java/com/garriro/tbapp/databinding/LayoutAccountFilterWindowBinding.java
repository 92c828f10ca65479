/*
 * Gives typed, final references to the views of the account filter window layout, so callers can
 * use them without looking each one up by id again. Both inflate overloads inflate
 * R.layout.layout_account_filter_window and pass the root to bind. Bind can also be called
 * directly on a root that is already inflated. Bind looks up eleven child views by id and calls
 * the private constructor only when every one was found, so an instance never holds a null
 * reference.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.TBMaxHeightRecyclerView;

public final class LayoutAccountFilterWindowBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnMakeSure;

  @NonNull
  public final RadioButton rbCenter;

  @NonNull
  public final RadioButton rbExchangePlace;

  @NonNull
  public final RadioButton rbLocal;

  @NonNull
  public final RadioButton rbSimulation;

  /**
   * Found by its own id, separately from the four radio buttons above, so bind never checks that
   * those buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TBMaxHeightRecyclerView rvAccount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed a
   * null check there.
   */
  private LayoutAccountFilterWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnMakeSure, @NonNull RadioButton rbCenter,
      @NonNull RadioButton rbExchangePlace, @NonNull RadioButton rbLocal,
      @NonNull RadioButton rbSimulation, @NonNull RadioGroup rg,
      @NonNull TBMaxHeightRecyclerView rvAccount, @NonNull TextView tvHint,
      @NonNull TextView tvStartTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMakeSure = btnMakeSure;
    this.rbCenter = rbCenter;
    this.rbExchangePlace = rbExchangePlace;
    this.rbLocal = rbLocal;
    this.rbSimulation = rbSimulation;
    this.rg = rg;
    this.rvAccount = rvAccount;
    this.tvHint = tvHint;
    this.tvStartTime = tvStartTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountFilterWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountFilterWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that fit
    // parent without adding the view. Attaching is done by hand below, so bind always receives the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.layout_account_filter_window, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountFilterWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view in this order. For example, if btn_cancel is found but btn_make_sure is not, id equals
    // R.id.btn_make_sure when control leaves the block.
    missingId: {
      id = R.id.btn_cancel;
      // Searches the views below rootView and yields null when no view carries the id.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_make_sure;
      TextView btnMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeSure == null) {
        break missingId;
      }

      id = R.id.rb_center;
      RadioButton rbCenter = ViewBindings.findChildViewById(rootView, id);
      if (rbCenter == null) {
        break missingId;
      }

      id = R.id.rb_exchange_place;
      RadioButton rbExchangePlace = ViewBindings.findChildViewById(rootView, id);
      if (rbExchangePlace == null) {
        break missingId;
      }

      id = R.id.rb_local;
      RadioButton rbLocal = ViewBindings.findChildViewById(rootView, id);
      if (rbLocal == null) {
        break missingId;
      }

      id = R.id.rb_simulation;
      RadioButton rbSimulation = ViewBindings.findChildViewById(rootView, id);
      if (rbSimulation == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rv_account;
      TBMaxHeightRecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, even if every
      // child was found.
      return new LayoutAccountFilterWindowBinding((LinearLayout) rootView, btnCancel, btnMakeSure,
          rbCenter, rbExchangePlace, rbLocal, rbSimulation, rg, rvAccount, tvHint, tvStartTime,
          tvType);
    }
    // Reached only through a break. getResourceName turns the id into a package:type/entry string
    // such as com.garriro.tbapp:id/tv_hint for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

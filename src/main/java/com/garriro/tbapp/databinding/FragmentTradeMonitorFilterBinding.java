/*
 * Binds the monitor filter layout, which has two buttons and four RecyclerViews under a
 * LinearLayout root, exposed as final typed fields. Both inflate overloads end in bind. bind
 * resolves the six ids in declaration order and either returns an instance whose fields are all
 * non-null or throws a NullPointerException naming the first absent id.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentTradeMonitorFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class attaches no listeners to accomplish or reset, so callers wire their behaviour after
   * binding.
   */
  @NonNull
  public final Button accomplish;

  @NonNull
  public final Button reset;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final RecyclerView rvCondition;

  @NonNull
  public final RecyclerView rvFormula;

  @NonNull
  public final RecyclerView rvGoods;

  private FragmentTradeMonitorFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button accomplish, @NonNull Button reset, @NonNull RecyclerView rvAccount,
      @NonNull RecyclerView rvCondition, @NonNull RecyclerView rvFormula,
      @NonNull RecyclerView rvGoods) {
    this.rootView = rootView;
    this.accomplish = accomplish;
    this.reset = reset;
    this.rvAccount = rvAccount;
    this.rvCondition = rvCondition;
    this.rvFormula = rvFormula;
    this.rvGoods = rvGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeMonitorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params are applied and the returned root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeMonitorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trade_monitor_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeMonitorFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If rv_condition were absent, accomplish, reset and rv_account would resolve, the fourth
    // lookup would break with id set to rv_condition, and rv_formula and rv_goods would never be
    // searched.
    missingId: {
      id = R.id.accomplish;
      Button accomplish = ViewBindings.findChildViewById(rootView, id);
      if (accomplish == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.rv_condition;
      RecyclerView rvCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvCondition == null) {
        break missingId;
      }

      id = R.id.rv_formula;
      RecyclerView rvFormula = ViewBindings.findChildViewById(rootView, id);
      if (rvFormula == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      // All six references were checked non-null before this constructor call.
      return new FragmentTradeMonitorFilterBinding((LinearLayout) rootView, accomplish, reset,
          rvAccount, rvCondition, rvFormula, rvGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_settlement_day layout, exposing three TextViews under a LinearLayout root.
 * inflate builds the tree and calls bind, which finds btn_search, tv_day_time and tv_settlment in
 * that order and constructs the binding only when all three exist, otherwise throwing a
 * NullPointerException with the first missing id's resource name.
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

public final class FragmentSettlementDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the view with id btn_search only needs to be a TextView or subclass
   * for the lookup's cast to succeed.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final TextView tvSettlment;

  private FragmentSettlementDayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch,
      @NonNull TextView tvDayTime, @NonNull TextView tvSettlment) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.tvDayTime = tvDayTime;
    this.tvSettlment = tvSettlment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettlementDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettlementDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs;
    // attaching to parent is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_settlement_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettlementDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.tv_day_time;
      TextView tvDayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTime == null) {
        break missingId;
      }

      id = R.id.tv_settlment;
      TextView tvSettlment = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlment == null) {
        break missingId;
      }

      return new FragmentSettlementDayBinding((LinearLayout) rootView, btnSearch, tvDayTime,
          tvSettlment);
    }
    // getResourceName turns the int id into a readable name, for example one ending in
    // id/tv_day_time when that view is missing, in which case the tv_settlment lookup was skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

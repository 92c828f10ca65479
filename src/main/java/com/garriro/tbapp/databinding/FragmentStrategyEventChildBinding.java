/*
 * Binds the seventeen child views of the strategy-event-child layout to typed fields in one pass.
 * inflate creates the view tree from R.layout.fragment_strategy_event_child and passes its root to
 * bind, which fetches each child by id in a fixed order. bind calls the private constructor only
 * when every lookup succeeded. Besides plain Android widgets, the fields include two
 * RecyclerViews, a RadarMarketBottomView and an AutofitTextView, so a layout that uses a different
 * class under one of these ids fails at assignment. Nothing changes after construction.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.garriro.tbapp.widget.RadarMarketBottomView;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class FragmentStrategyEventChildBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLast;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final ImageView imgUpDown;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final TextView pUpDown;

  @NonNull
  public final TextView price;

  @NonNull
  public final RadarMarketBottomView radarBottom;

  @NonNull
  public final RelativeLayout rlLast;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RelativeLayout rlUpDown;

  /**
   * Neither RecyclerView gets an adapter or layout manager here; callers must attach those before
   * any items show.
   */
  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final RecyclerView rvTable;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AutofitTextView tvType;

  /**
   * Arguments follow field order. Several share a type, such as the four RelativeLayouts, so
   * swapping two of them would compile and silently mismatch fields.
   */
  private FragmentStrategyEventChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLast, @NonNull ImageView imgType, @NonNull ImageView imgUpDown,
      @NonNull LinearLayout llTable, @NonNull TextView pUpDown, @NonNull TextView price,
      @NonNull RadarMarketBottomView radarBottom, @NonNull RelativeLayout rlLast,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlType,
      @NonNull RelativeLayout rlUpDown, @NonNull RecyclerView rvEvent, @NonNull RecyclerView rvTable,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull AutofitTextView tvType) {
    this.rootView = rootView;
    this.imgLast = imgLast;
    this.imgType = imgType;
    this.imgUpDown = imgUpDown;
    this.llTable = llTable;
    this.pUpDown = pUpDown;
    this.price = price;
    this.radarBottom = radarBottom;
    this.rlLast = rlLast;
    this.rlName = rlName;
    this.rlType = rlType;
    this.rlUpDown = rlUpDown;
    this.rvEvent = rvEvent;
    this.rvTable = rvTable;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so layout params declared on the root are not
   * applied by the inflater.
   */
  @NonNull
  public static FragmentStrategyEventChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrategyEventChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the return value the layout's root. With
    // attach set to true, the inflater would return parent, and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_strategy_event_child, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; the child is appended after parent's existing
      // children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seventeen lookups run one after another, and the first null stops the scan, so only one
   * missing id is reported even when several are absent.
   */
  @NonNull
  public static FragmentStrategyEventChildBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.img_last;
      ImageView imgLast = ViewBindings.findChildViewById(rootView, id);
      if (imgLast == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      // Ids are matched exactly as declared, mixed case included, so this one is reported as
      // "com.garriro.tbapp:id/img_upDown" if it is absent.
      id = R.id.img_upDown;
      ImageView imgUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDown == null) {
        break missingId;
      }

      id = R.id.ll_table;
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.p_up_down;
      TextView pUpDown = ViewBindings.findChildViewById(rootView, id);
      if (pUpDown == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The assignment casts, so this id must sit on a RadarMarketBottomView or a subclass of it.
      id = R.id.radar_bottom;
      RadarMarketBottomView radarBottom = ViewBindings.findChildViewById(rootView, id);
      if (radarBottom == null) {
        break missingId;
      }

      id = R.id.rl_last;
      RelativeLayout rlLast = ViewBindings.findChildViewById(rootView, id);
      if (rlLast == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.rl_up_down;
      RelativeLayout rlUpDown = ViewBindings.findChildViewById(rootView, id);
      if (rlUpDown == null) {
        break missingId;
      }

      // The two RecyclerViews are fetched by separate ids, and each must exist in the layout for
      // bind to succeed.
      id = R.id.rv_event;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.rv_table;
      RecyclerView rvTable = ViewBindings.findChildViewById(rootView, id);
      if (rvTable == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AutofitTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; the children are passed in
      // constructor order.
      return new FragmentStrategyEventChildBinding((LinearLayout) rootView, imgLast, imgType,
          imgUpDown, llTable, pUpDown, price, radarBottom, rlLast, rlName, rlType, rlUpDown,
          rvEvent, rvTable, tvName, tvNum, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Combines fixed text with the name from getResourceName; no binding is built when any lookup
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

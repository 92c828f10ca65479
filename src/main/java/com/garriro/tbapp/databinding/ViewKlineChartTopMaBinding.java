/*
 * Gives typed access to the containers and text views of the view_kline_chart_top_ma layout, whose
 * root is a LinearLayout. inflate builds the layout and hands its root to bind. bind searches the
 * tree for each of twenty ids and throws a NullPointerException with the resource name of the
 * first one missing; otherwise it passes all twenty views with the root to the private
 * constructor. The instance then only holds these final references, and getRoot returns the root
 * for adding to a hierarchy.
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

/**
 * The root is held only in the private rootView field and reached through getRoot; none of the
 * twenty public fields points to it.
 */
public final class ViewKlineChartTopMaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five LinearLayout fields are found by id like the text views, so changing a container's
   * type in the layout would make its assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout ll60120;

  @NonNull
  public final LinearLayout llAverage;

  @NonNull
  public final LinearLayout llBoll;

  @NonNull
  public final LinearLayout llExpma;

  @NonNull
  public final LinearLayout llSar;

  @NonNull
  public final TextView tvBollDown;

  @NonNull
  public final TextView tvBollMiddle;

  @NonNull
  public final TextView tvBollUp;

  @NonNull
  public final TextView tvEma10;

  @NonNull
  public final TextView tvEma20;

  @NonNull
  public final TextView tvEma30;

  @NonNull
  public final TextView tvEma5;

  @NonNull
  public final TextView tvSar;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView viewKlineTvMa10;

  @NonNull
  public final TextView viewKlineTvMa120;

  @NonNull
  public final TextView viewKlineTvMa20;

  @NonNull
  public final TextView viewKlineTvMa30;

  @NonNull
  public final TextView viewKlineTvMa5;

  @NonNull
  public final TextView viewKlineTvMa60;

  /**
   * Takes the root and twenty children in the same order as bind supplies them; swapping two
   * arguments of equal type would still compile but wire fields to the wrong views.
   */
  private ViewKlineChartTopMaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll60120,
      @NonNull LinearLayout llAverage, @NonNull LinearLayout llBoll, @NonNull LinearLayout llExpma,
      @NonNull LinearLayout llSar, @NonNull TextView tvBollDown, @NonNull TextView tvBollMiddle,
      @NonNull TextView tvBollUp, @NonNull TextView tvEma10, @NonNull TextView tvEma20,
      @NonNull TextView tvEma30, @NonNull TextView tvEma5, @NonNull TextView tvSar,
      @NonNull TextView tvSwitch, @NonNull TextView viewKlineTvMa10,
      @NonNull TextView viewKlineTvMa120, @NonNull TextView viewKlineTvMa20,
      @NonNull TextView viewKlineTvMa30, @NonNull TextView viewKlineTvMa5,
      @NonNull TextView viewKlineTvMa60) {
    this.rootView = rootView;
    this.ll60120 = ll60120;
    this.llAverage = llAverage;
    this.llBoll = llBoll;
    this.llExpma = llExpma;
    this.llSar = llSar;
    this.tvBollDown = tvBollDown;
    this.tvBollMiddle = tvBollMiddle;
    this.tvBollUp = tvBollUp;
    this.tvEma10 = tvEma10;
    this.tvEma20 = tvEma20;
    this.tvEma30 = tvEma30;
    this.tvEma5 = tvEma5;
    this.tvSar = tvSar;
    this.tvSwitch = tvSwitch;
    this.viewKlineTvMa10 = viewKlineTvMa10;
    this.viewKlineTvMa120 = viewKlineTvMa120;
    this.viewKlineTvMa20 = viewKlineTvMa20;
    this.viewKlineTvMa30 = viewKlineTvMa30;
    this.viewKlineTvMa5 = viewKlineTvMa5;
    this.viewKlineTvMa60 = viewKlineTvMa60;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKlineChartTopMaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKlineChartTopMaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but false for attaching, so it returns the
    // layout root; that root is then added by hand when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_kline_chart_top_ma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is only cast to LinearLayout at the final construction, so a root of another type
   * passes all lookups and then throws ClassCastException.
   */
  @NonNull
  public static ViewKlineChartTopMaBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is reported below.
    int id;
    // Every failing check breaks out of this labelled block, while success returns from inside it,
    // so the lines after the block run only when a view was absent.
    missingId: {
      // Ids are checked in string order of their names, so ll_60_120 goes first and tv_ema_5 comes
      // after tv_ema_30; with both tv_ema_5 and tv_sar absent, tv_ema_5 is reported because it is
      // checked earlier.
      id = R.id.ll_60_120;
      LinearLayout ll60120 = ViewBindings.findChildViewById(rootView, id);
      if (ll60120 == null) {
        break missingId;
      }

      id = R.id.ll_average;
      LinearLayout llAverage = ViewBindings.findChildViewById(rootView, id);
      if (llAverage == null) {
        break missingId;
      }

      id = R.id.ll_boll;
      LinearLayout llBoll = ViewBindings.findChildViewById(rootView, id);
      if (llBoll == null) {
        break missingId;
      }

      id = R.id.ll_expma;
      LinearLayout llExpma = ViewBindings.findChildViewById(rootView, id);
      if (llExpma == null) {
        break missingId;
      }

      id = R.id.ll_sar;
      LinearLayout llSar = ViewBindings.findChildViewById(rootView, id);
      if (llSar == null) {
        break missingId;
      }

      id = R.id.tv_boll_down;
      TextView tvBollDown = ViewBindings.findChildViewById(rootView, id);
      if (tvBollDown == null) {
        break missingId;
      }

      id = R.id.tv_boll_middle;
      TextView tvBollMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvBollMiddle == null) {
        break missingId;
      }

      id = R.id.tv_boll_up;
      TextView tvBollUp = ViewBindings.findChildViewById(rootView, id);
      if (tvBollUp == null) {
        break missingId;
      }

      id = R.id.tv_ema_10;
      TextView tvEma10 = ViewBindings.findChildViewById(rootView, id);
      if (tvEma10 == null) {
        break missingId;
      }

      id = R.id.tv_ema_20;
      TextView tvEma20 = ViewBindings.findChildViewById(rootView, id);
      if (tvEma20 == null) {
        break missingId;
      }

      id = R.id.tv_ema_30;
      TextView tvEma30 = ViewBindings.findChildViewById(rootView, id);
      if (tvEma30 == null) {
        break missingId;
      }

      id = R.id.tv_ema_5;
      TextView tvEma5 = ViewBindings.findChildViewById(rootView, id);
      if (tvEma5 == null) {
        break missingId;
      }

      id = R.id.tv_sar;
      TextView tvSar = ViewBindings.findChildViewById(rootView, id);
      if (tvSar == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // Among these ids ma120 is checked right after ma10, and ma5 after ma30, again following
      // string order rather than numeric order.
      id = R.id.view_kline_tv_ma10;
      TextView viewKlineTvMa10 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvMa10 == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_ma120;
      TextView viewKlineTvMa120 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvMa120 == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_ma20;
      TextView viewKlineTvMa20 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvMa20 == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_ma30;
      TextView viewKlineTvMa30 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvMa30 == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_ma5;
      TextView viewKlineTvMa5 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvMa5 == null) {
        break missingId;
      }

      id = R.id.view_kline_tv_ma60;
      TextView viewKlineTvMa60 = ViewBindings.findChildViewById(rootView, id);
      if (viewKlineTvMa60 == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null, so every field of the new binding
      // is set.
      return new ViewKlineChartTopMaBinding((LinearLayout) rootView, ll60120, llAverage, llBoll,
          llExpma, llSar, tvBollDown, tvBollMiddle, tvBollUp, tvEma10, tvEma20, tvEma30, tvEma5,
          tvSar, tvSwitch, viewKlineTvMa10, viewKlineTvMa120, viewKlineTvMa20, viewKlineTvMa30,
          viewKlineTvMa5, viewKlineTvMa60);
    }
    // id still holds the entry whose lookup failed, e.g. R.id.tv_switch, and getResourceName
    // expands it to the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

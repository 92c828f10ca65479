/*
 * Wraps one inflated copy of the fragment_simplify_market_index_plate_child layout, resolving
 * twenty views by id under a LinearLayout root and keeping them in final public fields. The flow
 * matches the other bindings: either inflate overload calls bind, bind looks each view up in a
 * fixed order, and only a complete set reaches the private constructor. The first view not found
 * ends binding with a NullPointerException naming its id. The binding holds no other state and
 * never replaces a reference once set.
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
import com.garriro.tbapp.widget.StockMarketBottomView;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class FragmentSimplifyMarketIndexPlateChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPUpDown;

  @NonNull
  public final ImageView imgPriceUpDown;

  @NonNull
  public final ImageView imgVolUpDown;

  /**
   * A nested LinearLayout found by id under the root, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final StockMarketBottomView marketBottomView;

  @NonNull
  public final TextView pUpDown;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlUpDown;

  @NonNull
  public final RelativeLayout rlVol;

  /**
   * Bound under the id rv_data; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlateCode;

  /**
   * Typed as the project's AutofitTextView, so the layout must place that class, or a subclass, at
   * tv_plate_name, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutofitTextView tvPlateName;

  @NonNull
  public final TextView tvPlatePositionVol;

  @NonNull
  public final TextView tvPlatePrice;

  @NonNull
  public final TextView tvPlateUpDownP;

  /**
   * Declared as a TextView, so whatever sits at view_mark must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView viewMark;

  @NonNull
  public final TextView vol;

  /**
   * Twenty views arrive by position and many share the type TextView, so a swapped argument at the
   * call in bind would still compile and bind the wrong view; the parameter order and that call
   * must stay in step.
   */
  private FragmentSimplifyMarketIndexPlateChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPUpDown, @NonNull ImageView imgPriceUpDown,
      @NonNull ImageView imgVolUpDown, @NonNull LinearLayout llContent,
      @NonNull StockMarketBottomView marketBottomView, @NonNull TextView pUpDown,
      @NonNull TextView price, @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlUpDown, @NonNull RelativeLayout rlVol,
      @NonNull RecyclerView rvData, @NonNull TextView tvName, @NonNull TextView tvPlateCode,
      @NonNull AutofitTextView tvPlateName, @NonNull TextView tvPlatePositionVol,
      @NonNull TextView tvPlatePrice, @NonNull TextView tvPlateUpDownP, @NonNull TextView viewMark,
      @NonNull TextView vol) {
    this.rootView = rootView;
    this.imgPUpDown = imgPUpDown;
    this.imgPriceUpDown = imgPriceUpDown;
    this.imgVolUpDown = imgVolUpDown;
    this.llContent = llContent;
    this.marketBottomView = marketBottomView;
    this.pUpDown = pUpDown;
    this.price = price;
    this.rlName = rlName;
    this.rlPrice = rlPrice;
    this.rlUpDown = rlUpDown;
    this.rlVol = rlVol;
    this.rvData = rvData;
    this.tvName = tvName;
    this.tvPlateCode = tvPlateCode;
    this.tvPlateName = tvPlateName;
    this.tvPlatePositionVol = tvPlatePositionVol;
    this.tvPlatePrice = tvPlatePrice;
    this.tvPlateUpDownP = tvPlateUpDownP;
    this.viewMark = viewMark;
    this.vol = vol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimplifyMarketIndexPlateChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimplifyMarketIndexPlateChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent while keeping
    // the layout root as the return value for bind.
    View root = inflater.inflate(R.layout.fragment_simplify_market_index_plate_child, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimplifyMarketIndexPlateChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view; if everything up to
    // tv_plate_code resolves but tv_plate_name is absent, id ends as R.id.tv_plate_name and the
    // later lookups never run.
    missingId: {
      id = R.id.img_p_up_down;
      // Lookups go through ViewBindings.findChildViewById, which searches rootView's descendants
      // and returns null when the id is absent.
      ImageView imgPUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imgPUpDown == null) {
        break missingId;
      }

      id = R.id.img_price_up_down;
      ImageView imgPriceUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceUpDown == null) {
        break missingId;
      }

      id = R.id.img_vol_up_down;
      ImageView imgVolUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imgVolUpDown == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.market_bottom_view;
      StockMarketBottomView marketBottomView = ViewBindings.findChildViewById(rootView, id);
      if (marketBottomView == null) {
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

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_up_down;
      RelativeLayout rlUpDown = ViewBindings.findChildViewById(rootView, id);
      if (rlUpDown == null) {
        break missingId;
      }

      id = R.id.rl_vol;
      RelativeLayout rlVol = ViewBindings.findChildViewById(rootView, id);
      if (rlVol == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plate_code;
      TextView tvPlateCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateCode == null) {
        break missingId;
      }

      id = R.id.tv_plate_name;
      AutofitTextView tvPlateName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateName == null) {
        break missingId;
      }

      id = R.id.tv_plate_position_vol;
      TextView tvPlatePositionVol = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatePositionVol == null) {
        break missingId;
      }

      id = R.id.tv_plate_price;
      TextView tvPlatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatePrice == null) {
        break missingId;
      }

      id = R.id.tv_plate_up_down_p;
      TextView tvPlateUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateUpDownP == null) {
        break missingId;
      }

      id = R.id.view_mark;
      TextView viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      id = R.id.vol;
      TextView vol = ViewBindings.findChildViewById(rootView, id);
      if (vol == null) {
        break missingId;
      }

      // The cast succeeds only when the view passed to bind is a LinearLayout; it runs after all
      // twenty lookups pass.
      return new FragmentSimplifyMarketIndexPlateChildBinding((LinearLayout) rootView, imgPUpDown,
          imgPriceUpDown, imgVolUpDown, llContent, marketBottomView, pUpDown, price, rlName,
          rlPrice, rlUpDown, rlVol, rvData, tvName, tvPlateCode, tvPlateName, tvPlatePositionVol,
          tvPlatePrice, tvPlateUpDownP, viewMark, vol);
    }
    // Turns the id left by the break into a package:type/entry name for the message, such as one
    // ending in id/tv_plate_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_simplify_market_child_optional layout to typed final fields.
 * Alongside the list, the header rows and the bottom view, this layout adds an llGroupEmpty
 * container and two text views, tvAddContract and tvAddSelf, for sixteen children in all. Both
 * inflate overloads inflate the layout and pass its root to bind. bind resolves the children by id
 * in a fixed order and constructs the binding. The first lookup that returns null aborts with an
 * exception naming that view. The root must be a LinearLayout, since bind casts it.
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
import com.garriro.tbapp.widget.OptionalMarketBottomView;

public final class FragmentSimplifyMarketChildOptionalBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPUpDown;

  @NonNull
  public final ImageView imgPriceUpDown;

  @NonNull
  public final ImageView imgVolUpDown;

  /**
   * One of the three children found only in this layout; bind requires it like every other view,
   * so a layout without ll_group_empty cannot be bound.
   */
  @NonNull
  public final LinearLayout llGroupEmpty;

  /**
   * Typed as OptionalMarketBottomView; the view that bind finds under market_bottom_view is
   * assigned to this type, so a different class there throws a ClassCastException.
   */
  @NonNull
  public final OptionalMarketBottomView marketBottomView;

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

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Required like every other field; bind looks it up after rv_content and before tv_add_self.
   */
  @NonNull
  public final TextView tvAddContract;

  @NonNull
  public final TextView tvAddSelf;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView vol;

  /**
   * Called only by bind once all sixteen views are non-null; the constructor just records them, in
   * the same order bind found them.
   */
  private FragmentSimplifyMarketChildOptionalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPUpDown, @NonNull ImageView imgPriceUpDown,
      @NonNull ImageView imgVolUpDown, @NonNull LinearLayout llGroupEmpty,
      @NonNull OptionalMarketBottomView marketBottomView, @NonNull TextView pUpDown,
      @NonNull TextView price, @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlUpDown, @NonNull RelativeLayout rlVol,
      @NonNull RecyclerView rvContent, @NonNull TextView tvAddContract,
      @NonNull TextView tvAddSelf, @NonNull TextView tvName, @NonNull TextView vol) {
    this.rootView = rootView;
    this.imgPUpDown = imgPUpDown;
    this.imgPriceUpDown = imgPriceUpDown;
    this.imgVolUpDown = imgVolUpDown;
    this.llGroupEmpty = llGroupEmpty;
    this.marketBottomView = marketBottomView;
    this.pUpDown = pUpDown;
    this.price = price;
    this.rlName = rlName;
    this.rlPrice = rlPrice;
    this.rlUpDown = rlUpDown;
    this.rlVol = rlVol;
    this.rvContent = rvContent;
    this.tvAddContract = tvAddContract;
    this.tvAddSelf = tvAddSelf;
    this.tvName = tvName;
    this.vol = vol;
  }

  /**
   * Returns the same stored LinearLayout on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root has no parent-derived layout params
   * until the caller places it.
   */
  @NonNull
  public static FragmentSimplifyMarketChildOptionalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimplifyMarketChildOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that parent can still supply layout params during
    // inflation; parent must be non-null whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.fragment_simplify_market_child_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Always routes through bind, so every required view is checked here.
    return bind(root);
  }

  /**
   * Looks up the sixteen children in field order, so ll_group_empty is checked fourth, before
   * market_bottom_view; id is reassigned before each lookup and names the first failure.
   */
  @NonNull
  public static FragmentSimplifyMarketChildOptionalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_p_up_down;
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

      // Its place in the sequence decides which id gets reported: if both ll_group_empty and
      // market_bottom_view were missing, only ll_group_empty would be named.
      id = R.id.ll_group_empty;
      LinearLayout llGroupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llGroupEmpty == null) {
        break missingId;
      }

      id = R.id.market_bottom_view;
      OptionalMarketBottomView marketBottomView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_add_contract;
      TextView tvAddContract = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContract == null) {
        break missingId;
      }

      // tv_add_self comes after tv_add_contract, so a layout lacking both reports tv_add_contract.
      id = R.id.tv_add_self;
      TextView tvAddSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSelf == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vol;
      TextView vol = ViewBindings.findChildViewById(rootView, id);
      if (vol == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the cast throws a ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentSimplifyMarketChildOptionalBinding((LinearLayout) rootView, imgPUpDown,
          imgPriceUpDown, imgVolUpDown, llGroupEmpty, marketBottomView, pUpDown, price, rlName,
          rlPrice, rlUpDown, rlVol, rvContent, tvAddContract, tvAddSelf, tvName, vol);
    }
    // Resolves the failing id to a full name such as com.garriro.tbapp:id/tv_add_self, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, ending the bind with no partial binding returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

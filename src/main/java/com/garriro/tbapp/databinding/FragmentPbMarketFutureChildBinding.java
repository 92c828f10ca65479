/*
 * Binds the views of the layout fragment_pb_market_future_child to typed, final fields, so callers
 * reach each view without their own id lookups. The inflate overloads build the view tree from
 * that layout and hand its root to bind. bind looks up each required child id in a fixed order and
 * stops at the first one that is absent. If all are found it builds the binding through the
 * private constructor; otherwise it throws with the missing id's resource name. Once built, a
 * binding holds the same view objects for its lifetime and exposes the layout root through
 * getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loren.component.view.widget.HorizontalRecyclerView;
import com.loren.component.view.widget.SwipeHorizontalScrollView;
import com.garriro.tbapp.R;

public final class FragmentPbMarketFutureChildBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to LinearLayout, so the layout's top-level
   * element must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The twenty ImageView fields come in pairs named Mark and SortType, one pair for each of ten
   * name stems such as HoldCrash, Price and ZFP.
   */
  @NonNull
  public final ImageView imgHoldCrashMark;

  @NonNull
  public final ImageView imgHoldCrashSortType;

  @NonNull
  public final ImageView imgHoldDifMark;

  @NonNull
  public final ImageView imgHoldDifSortType;

  @NonNull
  public final ImageView imgHoldTurnOverMark;

  @NonNull
  public final ImageView imgHoldTurnOverSortType;

  @NonNull
  public final ImageView imgHoldVolMark;

  @NonNull
  public final ImageView imgHoldVolSortType;

  @NonNull
  public final ImageView imgPriceMark;

  @NonNull
  public final ImageView imgPriceSortType;

  @NonNull
  public final ImageView imgTotalTurnOverMark;

  @NonNull
  public final ImageView imgTotalTurnOverSortType;

  @NonNull
  public final ImageView imgTotalVolMark;

  @NonNull
  public final ImageView imgTotalVolSortType;

  @NonNull
  public final ImageView imgUpDownPMark;

  @NonNull
  public final ImageView imgUpDownPSortType;

  @NonNull
  public final ImageView imgUpDownSMark;

  @NonNull
  public final ImageView imgUpDownSSortType;

  @NonNull
  public final ImageView imgZFPMark;

  @NonNull
  public final ImageView imgZFPSortType;

  /**
   * There are eleven RelativeLayout fields. Nine share a stem with an ImageView pair; rlLast and
   * rlName have no ImageView pair.
   */
  @NonNull
  public final RelativeLayout rlHoldCrash;

  @NonNull
  public final RelativeLayout rlHoldDif;

  @NonNull
  public final RelativeLayout rlHoldTurnOver;

  @NonNull
  public final RelativeLayout rlHoldVol;

  @NonNull
  public final RelativeLayout rlLast;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlTotalTurnOver;

  @NonNull
  public final RelativeLayout rlTotalVol;

  @NonNull
  public final RelativeLayout rlUpDownP;

  @NonNull
  public final RelativeLayout rlUpDownS;

  @NonNull
  public final RelativeLayout rlZFP;

  /**
   * HorizontalRecyclerView comes from the com.loren component library. This binding only stores
   * the reference and calls none of its methods.
   */
  @NonNull
  public final HorizontalRecyclerView rvStock;

  /**
   * Like rvStock, this view is only found and stored here; its scrolling behaviour is defined
   * elsewhere.
   */
  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  /**
   * tvCancel is the only TextView whose stem matches no RelativeLayout or ImageView field. Of the
   * other eleven TextViews, tvPrice has no RelativeLayout of the same stem, and tvName has no
   * ImageView pair.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHoldCrash;

  @NonNull
  public final TextView tvHoldDif;

  @NonNull
  public final TextView tvHoldTurnOver;

  @NonNull
  public final TextView tvHoldVol;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalTurnOver;

  @NonNull
  public final TextView tvTotalVol;

  @NonNull
  public final TextView tvUpDownP;

  @NonNull
  public final TextView tvUpDownS;

  @NonNull
  public final TextView tvZFP;

  /**
   * The parameter order must match the argument list in bind exactly. Since all forty-seven
   * arguments are views, and most share one of three types, a swap between two of the same type
   * would still compile but would bind the wrong views.
   */
  private FragmentPbMarketFutureChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHoldCrashMark, @NonNull ImageView imgHoldCrashSortType,
      @NonNull ImageView imgHoldDifMark, @NonNull ImageView imgHoldDifSortType,
      @NonNull ImageView imgHoldTurnOverMark, @NonNull ImageView imgHoldTurnOverSortType,
      @NonNull ImageView imgHoldVolMark, @NonNull ImageView imgHoldVolSortType,
      @NonNull ImageView imgPriceMark, @NonNull ImageView imgPriceSortType,
      @NonNull ImageView imgTotalTurnOverMark, @NonNull ImageView imgTotalTurnOverSortType,
      @NonNull ImageView imgTotalVolMark, @NonNull ImageView imgTotalVolSortType,
      @NonNull ImageView imgUpDownPMark, @NonNull ImageView imgUpDownPSortType,
      @NonNull ImageView imgUpDownSMark, @NonNull ImageView imgUpDownSSortType,
      @NonNull ImageView imgZFPMark, @NonNull ImageView imgZFPSortType,
      @NonNull RelativeLayout rlHoldCrash, @NonNull RelativeLayout rlHoldDif,
      @NonNull RelativeLayout rlHoldTurnOver, @NonNull RelativeLayout rlHoldVol,
      @NonNull RelativeLayout rlLast, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlTotalTurnOver, @NonNull RelativeLayout rlTotalVol,
      @NonNull RelativeLayout rlUpDownP, @NonNull RelativeLayout rlUpDownS,
      @NonNull RelativeLayout rlZFP, @NonNull HorizontalRecyclerView rvStock,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvCancel,
      @NonNull TextView tvHoldCrash, @NonNull TextView tvHoldDif, @NonNull TextView tvHoldTurnOver,
      @NonNull TextView tvHoldVol, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTotalTurnOver, @NonNull TextView tvTotalVol, @NonNull TextView tvUpDownP,
      @NonNull TextView tvUpDownS, @NonNull TextView tvZFP) {
    // Stores the same references it receives; no view is created, copied or changed here.
    this.rootView = rootView;
    this.imgHoldCrashMark = imgHoldCrashMark;
    this.imgHoldCrashSortType = imgHoldCrashSortType;
    this.imgHoldDifMark = imgHoldDifMark;
    this.imgHoldDifSortType = imgHoldDifSortType;
    this.imgHoldTurnOverMark = imgHoldTurnOverMark;
    this.imgHoldTurnOverSortType = imgHoldTurnOverSortType;
    this.imgHoldVolMark = imgHoldVolMark;
    this.imgHoldVolSortType = imgHoldVolSortType;
    this.imgPriceMark = imgPriceMark;
    this.imgPriceSortType = imgPriceSortType;
    this.imgTotalTurnOverMark = imgTotalTurnOverMark;
    this.imgTotalTurnOverSortType = imgTotalTurnOverSortType;
    this.imgTotalVolMark = imgTotalVolMark;
    this.imgTotalVolSortType = imgTotalVolSortType;
    this.imgUpDownPMark = imgUpDownPMark;
    this.imgUpDownPSortType = imgUpDownPSortType;
    this.imgUpDownSMark = imgUpDownSMark;
    this.imgUpDownSSortType = imgUpDownSSortType;
    this.imgZFPMark = imgZFPMark;
    this.imgZFPSortType = imgZFPSortType;
    this.rlHoldCrash = rlHoldCrash;
    this.rlHoldDif = rlHoldDif;
    this.rlHoldTurnOver = rlHoldTurnOver;
    this.rlHoldVol = rlHoldVol;
    this.rlLast = rlLast;
    this.rlName = rlName;
    this.rlTotalTurnOver = rlTotalTurnOver;
    this.rlTotalVol = rlTotalVol;
    this.rlUpDownP = rlUpDownP;
    this.rlUpDownS = rlUpDownS;
    this.rlZFP = rlZFP;
    this.rvStock = rvStock;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvCancel = tvCancel;
    this.tvHoldCrash = tvHoldCrash;
    this.tvHoldDif = tvHoldDif;
    this.tvHoldTurnOver = tvHoldTurnOver;
    this.tvHoldVol = tvHoldVol;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTotalTurnOver = tvTotalTurnOver;
    this.tvTotalVol = tvTotalVol;
    this.tvUpDownP = tvUpDownP;
    this.tvUpDownS = tvUpDownS;
    this.tvZFP = tvZFP;
  }

  /**
   * Returns the stored root each time, so repeated calls yield one identical object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes are not turned into LayoutParams,
   * because LayoutInflater needs a parent to build them. The caller must set layout parameters
   * itself when adding the root to a container.
   */
  @NonNull
  public static FragmentPbMarketFutureChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentPbMarketFutureChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent. With false, LayoutInflater still uses a non-null parent to generate matching
    // LayoutParams. The attachment then happens by hand below, so bind always receives the layout
    // root itself.
    View root = inflater.inflate(R.layout.fragment_pb_market_future_child, parent, false);
    // The root is added only after inflation, and before bind runs. A failure in bind therefore
    // leaves the view already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id absent from the inflated tree makes bind throw, so inflate never returns a partial
    // binding.
    return bind(root);
  }

  /**
   * Accepts any view already built from this layout, for example one inflated by a fragment or an
   * adapter, and does not inflate anything itself. Each lookup uses
   * ViewBindings.findChildViewById, which searches beneath rootView. The found view is assigned to
   * a local whose declared type fixes the expected class, so a view of another class with the same
   * id would raise ClassCastException.
   */
  @NonNull
  public static FragmentPbMarketFutureChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that cannot be found.
    int id;
    // Each lookup first stores its id in id, then breaks out of the labelled block if the view is
    // null. Code after the block therefore only runs on failure, and id then names exactly the
    // view that was not found. For example, if only tvHoldVol were absent, the thirty-nine lookups
    // before it succeed, id becomes R.id.tvHoldVol, and the seven lookups after it are skipped.
    missingId: {
      // The lookups run in the same order as the fields are declared, so the reported id is the
      // earliest missing one in that order, not necessarily the only one.
      id = R.id.imgHoldCrashMark;
      ImageView imgHoldCrashMark = ViewBindings.findChildViewById(rootView, id);
      if (imgHoldCrashMark == null) {
        break missingId;
      }

      id = R.id.imgHoldCrashSortType;
      ImageView imgHoldCrashSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgHoldCrashSortType == null) {
        break missingId;
      }

      id = R.id.imgHoldDifMark;
      ImageView imgHoldDifMark = ViewBindings.findChildViewById(rootView, id);
      if (imgHoldDifMark == null) {
        break missingId;
      }

      id = R.id.imgHoldDifSortType;
      ImageView imgHoldDifSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgHoldDifSortType == null) {
        break missingId;
      }

      id = R.id.imgHoldTurnOverMark;
      ImageView imgHoldTurnOverMark = ViewBindings.findChildViewById(rootView, id);
      if (imgHoldTurnOverMark == null) {
        break missingId;
      }

      id = R.id.imgHoldTurnOverSortType;
      ImageView imgHoldTurnOverSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgHoldTurnOverSortType == null) {
        break missingId;
      }

      id = R.id.imgHoldVolMark;
      ImageView imgHoldVolMark = ViewBindings.findChildViewById(rootView, id);
      if (imgHoldVolMark == null) {
        break missingId;
      }

      id = R.id.imgHoldVolSortType;
      ImageView imgHoldVolSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgHoldVolSortType == null) {
        break missingId;
      }

      id = R.id.imgPriceMark;
      ImageView imgPriceMark = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceMark == null) {
        break missingId;
      }

      id = R.id.imgPriceSortType;
      ImageView imgPriceSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceSortType == null) {
        break missingId;
      }

      id = R.id.imgTotalTurnOverMark;
      ImageView imgTotalTurnOverMark = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalTurnOverMark == null) {
        break missingId;
      }

      id = R.id.imgTotalTurnOverSortType;
      ImageView imgTotalTurnOverSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalTurnOverSortType == null) {
        break missingId;
      }

      id = R.id.imgTotalVolMark;
      ImageView imgTotalVolMark = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalVolMark == null) {
        break missingId;
      }

      id = R.id.imgTotalVolSortType;
      ImageView imgTotalVolSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalVolSortType == null) {
        break missingId;
      }

      id = R.id.imgUpDownPMark;
      ImageView imgUpDownPMark = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDownPMark == null) {
        break missingId;
      }

      id = R.id.imgUpDownPSortType;
      ImageView imgUpDownPSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDownPSortType == null) {
        break missingId;
      }

      id = R.id.imgUpDownSMark;
      ImageView imgUpDownSMark = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDownSMark == null) {
        break missingId;
      }

      id = R.id.imgUpDownSSortType;
      ImageView imgUpDownSSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDownSSortType == null) {
        break missingId;
      }

      id = R.id.imgZFPMark;
      ImageView imgZFPMark = ViewBindings.findChildViewById(rootView, id);
      if (imgZFPMark == null) {
        break missingId;
      }

      id = R.id.imgZFPSortType;
      ImageView imgZFPSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgZFPSortType == null) {
        break missingId;
      }

      // The RelativeLayout lookups follow the same pattern as the ImageView ones. A RelativeLayout
      // missing from the layout file stops bind here, even if every ImageView was found.
      id = R.id.rlHoldCrash;
      RelativeLayout rlHoldCrash = ViewBindings.findChildViewById(rootView, id);
      if (rlHoldCrash == null) {
        break missingId;
      }

      id = R.id.rlHoldDif;
      RelativeLayout rlHoldDif = ViewBindings.findChildViewById(rootView, id);
      if (rlHoldDif == null) {
        break missingId;
      }

      id = R.id.rlHoldTurnOver;
      RelativeLayout rlHoldTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (rlHoldTurnOver == null) {
        break missingId;
      }

      id = R.id.rlHoldVol;
      RelativeLayout rlHoldVol = ViewBindings.findChildViewById(rootView, id);
      if (rlHoldVol == null) {
        break missingId;
      }

      id = R.id.rlLast;
      RelativeLayout rlLast = ViewBindings.findChildViewById(rootView, id);
      if (rlLast == null) {
        break missingId;
      }

      id = R.id.rlName;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rlTotalTurnOver;
      RelativeLayout rlTotalTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalTurnOver == null) {
        break missingId;
      }

      id = R.id.rlTotalVol;
      RelativeLayout rlTotalVol = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalVol == null) {
        break missingId;
      }

      id = R.id.rlUpDownP;
      RelativeLayout rlUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (rlUpDownP == null) {
        break missingId;
      }

      id = R.id.rlUpDownS;
      RelativeLayout rlUpDownS = ViewBindings.findChildViewById(rootView, id);
      if (rlUpDownS == null) {
        break missingId;
      }

      id = R.id.rlZFP;
      RelativeLayout rlZFP = ViewBindings.findChildViewById(rootView, id);
      if (rlZFP == null) {
        break missingId;
      }

      // The two custom views are checked in the same way. Their class names must match the ones
      // used in the layout file, or the assignment to these locals fails with a cast error.
      id = R.id.rvStock;
      HorizontalRecyclerView rvStock = ViewBindings.findChildViewById(rootView, id);
      if (rvStock == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvHoldCrash;
      TextView tvHoldCrash = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldCrash == null) {
        break missingId;
      }

      id = R.id.tvHoldDif;
      TextView tvHoldDif = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldDif == null) {
        break missingId;
      }

      id = R.id.tvHoldTurnOver;
      TextView tvHoldTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldTurnOver == null) {
        break missingId;
      }

      id = R.id.tvHoldVol;
      TextView tvHoldVol = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldVol == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalTurnOver;
      TextView tvTotalTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTurnOver == null) {
        break missingId;
      }

      id = R.id.tvTotalVol;
      TextView tvTotalVol = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVol == null) {
        break missingId;
      }

      id = R.id.tvUpDownP;
      TextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      id = R.id.tvUpDownS;
      TextView tvUpDownS = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownS == null) {
        break missingId;
      }

      id = R.id.tvZFP;
      TextView tvZFP = ViewBindings.findChildViewById(rootView, id);
      if (tvZFP == null) {
        break missingId;
      }

      // Reached only when all forty-six lookups succeeded. Here rootView itself is cast to
      // LinearLayout, which is where a root of another type would fail.
      return new FragmentPbMarketFutureChildBinding((LinearLayout) rootView, imgHoldCrashMark,
          imgHoldCrashSortType, imgHoldDifMark, imgHoldDifSortType, imgHoldTurnOverMark,
          imgHoldTurnOverSortType, imgHoldVolMark, imgHoldVolSortType, imgPriceMark,
          imgPriceSortType, imgTotalTurnOverMark, imgTotalTurnOverSortType, imgTotalVolMark,
          imgTotalVolSortType, imgUpDownPMark, imgUpDownPSortType, imgUpDownSMark,
          imgUpDownSSortType, imgZFPMark, imgZFPSortType, rlHoldCrash, rlHoldDif, rlHoldTurnOver,
          rlHoldVol, rlLast, rlName, rlTotalTurnOver, rlTotalVol, rlUpDownP, rlUpDownS, rlZFP,
          rvStock, swipeHorizontalView, tvCancel, tvHoldCrash, tvHoldDif, tvHoldTurnOver, tvHoldVol,
          tvName, tvPrice, tvTotalTurnOver, tvTotalVol, tvUpDownP, tvUpDownS, tvZFP);
    }
    // Only reached through a break, so id always holds the id that was not found. getResourceName
    // yields the package:type/entry form. For example, a missing tvZFP gives an entry of id/tvZFP
    // with the app package in front.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null is what lets every field above be @NonNull. Callers see
    // the failure at bind time, with the view's resource name, instead of a later null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

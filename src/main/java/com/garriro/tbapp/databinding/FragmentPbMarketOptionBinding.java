/*
 * Connects the views of the fragment_pb_market_option layout to typed final fields, so callers
 * reach each one without looking it up again. The two inflate overloads build the view tree from
 * the layout resource and may add it to a parent. Both then pass the tree to bind. bind looks up
 * each required child by id in a fixed order. If any child is absent, it throws a
 * NullPointerException that names the first missing id. Otherwise it passes every view found to
 * the private constructor. Each call returns a new, independent binding, and no state is shared
 * between instances.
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

/**
 * Holds one final reference per required view plus the root. The constructor is private, so the
 * static bind method is the only way to get an instance. That method has checked every reference
 * for null first.
 */
public final class FragmentPbMarketOptionBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout. getRoot hands back this same object, and
   * it is the view a caller attaches to or returns from its container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The 24 ImageView fields come in groups that differ only by suffix, such as Mark and SortType.
   * Each is filled from the R.id of the same name, and that mapping is kept by bind, not by the
   * field order.
   */
  @NonNull
  public final ImageView imgEndDayMark;

  @NonNull
  public final ImageView imgEndDaySortType;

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
  public final ImageView imgStrikePriceMark;

  @NonNull
  public final ImageView imgStrikePriceSortType;

  @NonNull
  public final ImageView imgTotalTurnOverMark;

  @NonNull
  public final ImageView imgTotalTurnOverSortType;

  @NonNull
  public final ImageView imgTotalVolMark;

  @NonNull
  public final ImageView imgTotalVolSortType;

  @NonNull
  public final ImageView imgUpDown;

  @NonNull
  public final ImageView imgUpDownMark;

  @NonNull
  public final ImageView imgUpDownPMark;

  @NonNull
  public final ImageView imgUpDownPSortType;

  @NonNull
  public final ImageView imgUpDownS;

  @NonNull
  public final ImageView imgUpDownSMark;

  /**
   * The 13 RelativeLayout fields are filled by the RelativeLayout lookups in bind. Declaring a
   * different view class at one of these ids in the layout makes bind fail with a
   * ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final RelativeLayout rlEndDay;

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
  public final RelativeLayout rlStrikePrice;

  @NonNull
  public final RelativeLayout rlTotalTurnOver;

  @NonNull
  public final RelativeLayout rlTotalVol;

  @NonNull
  public final RelativeLayout rlUpDown;

  @NonNull
  public final RelativeLayout rlUpDownP;

  @NonNull
  public final RelativeLayout rlUpDownS;

  /**
   * Typed as the HorizontalRecyclerView widget from the com.loren component library. The view at
   * R.id.rvStock in the layout must be that class or a subclass, or the typed assignment in bind
   * fails with a cast error.
   */
  @NonNull
  public final HorizontalRecyclerView rvStock;

  /**
   * Typed as SwipeHorizontalScrollView from the same component library. It is found by
   * R.id.swipeHorizontalView under the same rule as rvStock.
   */
  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  /**
   * The 14 TextView fields, from tvCancel through tvUpDownS, are looked up last in bind. Their
   * absence therefore surfaces only after every image, layout and scroll view has been found.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEndDay;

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
  public final TextView tvStrikePrice;

  @NonNull
  public final TextView tvTotalTurnOver;

  @NonNull
  public final TextView tvTotalVol;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final TextView tvUpDownP;

  @NonNull
  public final TextView tvUpDownS;

  /**
   * Receives the 53 views in exactly the order the fields are declared. Adding a view to this
   * binding means adding a field, a parameter, an assignment here and a lookup in bind, all at
   * matching positions. Two views of the same type passed in the wrong order would compile but
   * point fields at the wrong widgets.
   */
  private FragmentPbMarketOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEndDayMark, @NonNull ImageView imgEndDaySortType,
      @NonNull ImageView imgHoldCrashMark, @NonNull ImageView imgHoldCrashSortType,
      @NonNull ImageView imgHoldDifMark, @NonNull ImageView imgHoldDifSortType,
      @NonNull ImageView imgHoldTurnOverMark, @NonNull ImageView imgHoldTurnOverSortType,
      @NonNull ImageView imgHoldVolMark, @NonNull ImageView imgHoldVolSortType,
      @NonNull ImageView imgPriceMark, @NonNull ImageView imgPriceSortType,
      @NonNull ImageView imgStrikePriceMark, @NonNull ImageView imgStrikePriceSortType,
      @NonNull ImageView imgTotalTurnOverMark, @NonNull ImageView imgTotalTurnOverSortType,
      @NonNull ImageView imgTotalVolMark, @NonNull ImageView imgTotalVolSortType,
      @NonNull ImageView imgUpDown, @NonNull ImageView imgUpDownMark,
      @NonNull ImageView imgUpDownPMark, @NonNull ImageView imgUpDownPSortType,
      @NonNull ImageView imgUpDownS, @NonNull ImageView imgUpDownSMark,
      @NonNull RelativeLayout rlEndDay, @NonNull RelativeLayout rlHoldCrash,
      @NonNull RelativeLayout rlHoldDif, @NonNull RelativeLayout rlHoldTurnOver,
      @NonNull RelativeLayout rlHoldVol, @NonNull RelativeLayout rlLast,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlStrikePrice,
      @NonNull RelativeLayout rlTotalTurnOver, @NonNull RelativeLayout rlTotalVol,
      @NonNull RelativeLayout rlUpDown, @NonNull RelativeLayout rlUpDownP,
      @NonNull RelativeLayout rlUpDownS, @NonNull HorizontalRecyclerView rvStock,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvCancel,
      @NonNull TextView tvEndDay, @NonNull TextView tvHoldCrash, @NonNull TextView tvHoldDif,
      @NonNull TextView tvHoldTurnOver, @NonNull TextView tvHoldVol, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvStrikePrice,
      @NonNull TextView tvTotalTurnOver, @NonNull TextView tvTotalVol, @NonNull TextView tvUpDown,
      @NonNull TextView tvUpDownP, @NonNull TextView tvUpDownS) {
    // Stored exactly as passed, with no copying or wrapping, so getRoot returns the same instance
    // that bind received.
    this.rootView = rootView;
    this.imgEndDayMark = imgEndDayMark;
    this.imgEndDaySortType = imgEndDaySortType;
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
    this.imgStrikePriceMark = imgStrikePriceMark;
    this.imgStrikePriceSortType = imgStrikePriceSortType;
    this.imgTotalTurnOverMark = imgTotalTurnOverMark;
    this.imgTotalTurnOverSortType = imgTotalTurnOverSortType;
    this.imgTotalVolMark = imgTotalVolMark;
    this.imgTotalVolSortType = imgTotalVolSortType;
    this.imgUpDown = imgUpDown;
    this.imgUpDownMark = imgUpDownMark;
    this.imgUpDownPMark = imgUpDownPMark;
    this.imgUpDownPSortType = imgUpDownPSortType;
    this.imgUpDownS = imgUpDownS;
    this.imgUpDownSMark = imgUpDownSMark;
    this.rlEndDay = rlEndDay;
    this.rlHoldCrash = rlHoldCrash;
    this.rlHoldDif = rlHoldDif;
    this.rlHoldTurnOver = rlHoldTurnOver;
    this.rlHoldVol = rlHoldVol;
    this.rlLast = rlLast;
    this.rlName = rlName;
    this.rlStrikePrice = rlStrikePrice;
    this.rlTotalTurnOver = rlTotalTurnOver;
    this.rlTotalVol = rlTotalVol;
    this.rlUpDown = rlUpDown;
    this.rlUpDownP = rlUpDownP;
    this.rlUpDownS = rlUpDownS;
    this.rvStock = rvStock;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvCancel = tvCancel;
    this.tvEndDay = tvEndDay;
    this.tvHoldCrash = tvHoldCrash;
    this.tvHoldDif = tvHoldDif;
    this.tvHoldTurnOver = tvHoldTurnOver;
    this.tvHoldVol = tvHoldVol;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStrikePrice = tvStrikePrice;
    this.tvTotalTurnOver = tvTotalTurnOver;
    this.tvTotalVol = tvTotalVol;
    this.tvUpDown = tvUpDown;
    this.tvUpDownP = tvUpDownP;
    this.tvUpDownS = tvUpDownS;
  }

  /**
   * Implements ViewBinding.getRoot with a narrower LinearLayout return type. Callers can then use
   * the root as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a view that has no parent yet.
   */
  @NonNull
  public static FragmentPbMarketOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent means the inflater has no container to build layout params from.
    // The root's own layout attributes from the XML are therefore not turned into LayoutParams
    // until someone adds it to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used by the inflater to create suitable LayoutParams for the root.
   * attachToParent only decides whether the root is also added to that parent. When attachToParent
   * is true, parent must be non-null.
   */
  @NonNull
  public static FragmentPbMarketOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag to LayoutInflater. With true, LayoutInflater.inflate
    // returns the parent, not the inflated root, and bind would then cast and search the wrong
    // view. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.fragment_pb_market_option, parent, false);
    // Adds the root only after inflation, so the returned binding still wraps the layout's own
    // root. If attachToParent is true and parent is null, the addView call throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching does not change what is found. The lookups search the subtree under
    // root, which addView leaves unchanged.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, for example one a fragment received from
   * elsewhere, not only views from inflate. The view must be a LinearLayout. That is checked only
   * by the cast at the end, after all 53 lookups succeed.
   */
  @NonNull
  public static FragmentPbMarketOptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so it can be reported below.
    int id;
    // The label and the String declared after the block are both named missingId. Java keeps
    // labels and variables in separate namespaces, so they do not clash. Leaving the block by
    // break is the only path that reaches the throw.
    missingId: {
      // id is reassigned before every lookup, so after a break it holds the id that failed.
      // Example: if imgEndDayMark is present but imgEndDaySortType is not, the second check breaks
      // with id equal to R.id.imgEndDaySortType, and only that one name is reported.
      id = R.id.imgEndDayMark;
      // The result type comes from the declared local. Because this method is generic, the cast
      // happens at this assignment, and a view of another class at this id raises
      // ClassCastException rather than returning null.
      ImageView imgEndDayMark = ViewBindings.findChildViewById(rootView, id);
      if (imgEndDayMark == null) {
        break missingId;
      }

      id = R.id.imgEndDaySortType;
      ImageView imgEndDaySortType = ViewBindings.findChildViewById(rootView, id);
      if (imgEndDaySortType == null) {
        break missingId;
      }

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

      id = R.id.imgStrikePriceMark;
      ImageView imgStrikePriceMark = ViewBindings.findChildViewById(rootView, id);
      if (imgStrikePriceMark == null) {
        break missingId;
      }

      id = R.id.imgStrikePriceSortType;
      ImageView imgStrikePriceSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgStrikePriceSortType == null) {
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

      // imgUpDown and imgUpDownS have no SortType partner in this sequence, unlike most ImageView
      // pairs. Each is still a required lookup that aborts the bind if absent.
      id = R.id.imgUpDown;
      ImageView imgUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDown == null) {
        break missingId;
      }

      id = R.id.imgUpDownMark;
      ImageView imgUpDownMark = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDownMark == null) {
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

      id = R.id.imgUpDownS;
      ImageView imgUpDownS = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDownS == null) {
        break missingId;
      }

      id = R.id.imgUpDownSMark;
      ImageView imgUpDownSMark = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDownSMark == null) {
        break missingId;
      }

      // RelativeLayout lookups start here and follow the same pattern. Each one sets id, searches,
      // then breaks on null.
      id = R.id.rlEndDay;
      RelativeLayout rlEndDay = ViewBindings.findChildViewById(rootView, id);
      if (rlEndDay == null) {
        break missingId;
      }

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

      // rlLast and rlName have no matching img lookups in bind. They are still required, and the
      // layout must declare them.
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

      id = R.id.rlStrikePrice;
      RelativeLayout rlStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (rlStrikePrice == null) {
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

      id = R.id.rlUpDown;
      RelativeLayout rlUpDown = ViewBindings.findChildViewById(rootView, id);
      if (rlUpDown == null) {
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

      // Lookup of the recycler view. The library type is enforced by the typed local, as described
      // for the field.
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

      // TextView lookups start here. tvCancel is the first text view, so a layout missing every
      // text view reports tvCancel.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEndDay;
      TextView tvEndDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDay == null) {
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

      id = R.id.tvStrikePrice;
      TextView tvStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikePrice == null) {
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

      id = R.id.tvUpDown;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tvUpDownP;
      TextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      // Last lookup in the block. Passing this check means all 53 child views were found, and
      // control falls through to the constructor call.
      id = R.id.tvUpDownS;
      TextView tvUpDownS = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownS == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on the root's type. A root of another class
      // throws ClassCastException here, after all lookups have already succeeded. The argument
      // list must stay in constructor-parameter order.
      return new FragmentPbMarketOptionBinding((LinearLayout) rootView, imgEndDayMark,
          imgEndDaySortType, imgHoldCrashMark, imgHoldCrashSortType, imgHoldDifMark,
          imgHoldDifSortType, imgHoldTurnOverMark, imgHoldTurnOverSortType, imgHoldVolMark,
          imgHoldVolSortType, imgPriceMark, imgPriceSortType, imgStrikePriceMark,
          imgStrikePriceSortType, imgTotalTurnOverMark, imgTotalTurnOverSortType, imgTotalVolMark,
          imgTotalVolSortType, imgUpDown, imgUpDownMark, imgUpDownPMark, imgUpDownPSortType,
          imgUpDownS, imgUpDownSMark, rlEndDay, rlHoldCrash, rlHoldDif, rlHoldTurnOver, rlHoldVol,
          rlLast, rlName, rlStrikePrice, rlTotalTurnOver, rlTotalVol, rlUpDown, rlUpDownP, rlUpDownS,
          rvStock, swipeHorizontalView, tvCancel, tvEndDay, tvHoldCrash, tvHoldDif, tvHoldTurnOver,
          tvHoldVol, tvName, tvPrice, tvStrikePrice, tvTotalTurnOver, tvTotalVol, tvUpDown,
          tvUpDownP, tvUpDownS);
    }
    // Turns the numeric id left by the break into its resource name in package:type/entry form, so
    // the message names the view, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with a message ending in the missing entry, for example
    // id/tvCancel. The failure appears at bind time rather than later when a field is first used.
    // No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

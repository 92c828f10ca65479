/*
 * Wraps the view tree of the fragment_pb_market_index_child layout in an object that holds a
 * typed, non-null reference to each of its 33 identified child views plus the LinearLayout root.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated view to bind. Both paths end in bind, which looks every view up once and hands them all
 * to the private constructor. After that the fields are final, so a holder never queries the tree
 * again and stays tied to the one hierarchy it was built from. If any view is absent, bind throws
 * instead of returning a partly filled holder.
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

public final class FragmentPbMarketIndexChildBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it is given to LinearLayout and stores it, so
   * it is the same object the caller inflated or supplied, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fourteen ImageView fields come in pairs, a Mark view and a SortType view for each of seven
   * column names. This class only stores them and sets no image, so any state they show is set by
   * the caller.
   */
  @NonNull
  public final ImageView imgDownNumMark;

  @NonNull
  public final ImageView imgDownNumSortType;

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
  public final ImageView imgUpNumMark;

  @NonNull
  public final ImageView imgUpNumSortType;

  @NonNull
  public final ImageView imgZFPMark;

  @NonNull
  public final ImageView imgZFPSortType;

  /**
   * The eight RelativeLayout fields are found by ID like the others. Nothing here attaches
   * listeners to them or changes their layout.
   */
  @NonNull
  public final RelativeLayout rlDownNum;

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
  public final RelativeLayout rlUpNum;

  @NonNull
  public final RelativeLayout rlZFP;

  /**
   * These two fields use project widget classes rather than framework ones. bind's lookup is
   * assigned straight to variables of these types, so if the layout put a different class under
   * the same ID, that assignment would fail with a ClassCastException at runtime.
   */
  @NonNull
  public final HorizontalRecyclerView rvStock;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  /**
   * The nine TextView fields are held for the caller to fill or read; none of them is given text
   * in this class.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDownNum;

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
  public final TextView tvUpNum;

  @NonNull
  public final TextView tvZFP;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor just copies each reference into its matching final field.
   */
  private FragmentPbMarketIndexChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDownNumMark, @NonNull ImageView imgDownNumSortType,
      @NonNull ImageView imgPriceMark, @NonNull ImageView imgPriceSortType,
      @NonNull ImageView imgTotalTurnOverMark, @NonNull ImageView imgTotalTurnOverSortType,
      @NonNull ImageView imgTotalVolMark, @NonNull ImageView imgTotalVolSortType,
      @NonNull ImageView imgUpDownPMark, @NonNull ImageView imgUpDownPSortType,
      @NonNull ImageView imgUpNumMark, @NonNull ImageView imgUpNumSortType,
      @NonNull ImageView imgZFPMark, @NonNull ImageView imgZFPSortType,
      @NonNull RelativeLayout rlDownNum, @NonNull RelativeLayout rlLast,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlTotalTurnOver,
      @NonNull RelativeLayout rlTotalVol, @NonNull RelativeLayout rlUpDownP,
      @NonNull RelativeLayout rlUpNum, @NonNull RelativeLayout rlZFP,
      @NonNull HorizontalRecyclerView rvStock, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TextView tvCancel, @NonNull TextView tvDownNum, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTotalTurnOver, @NonNull TextView tvTotalVol,
      @NonNull TextView tvUpDownP, @NonNull TextView tvUpNum, @NonNull TextView tvZFP) {
    this.rootView = rootView;
    this.imgDownNumMark = imgDownNumMark;
    this.imgDownNumSortType = imgDownNumSortType;
    this.imgPriceMark = imgPriceMark;
    this.imgPriceSortType = imgPriceSortType;
    this.imgTotalTurnOverMark = imgTotalTurnOverMark;
    this.imgTotalTurnOverSortType = imgTotalTurnOverSortType;
    this.imgTotalVolMark = imgTotalVolMark;
    this.imgTotalVolSortType = imgTotalVolSortType;
    this.imgUpDownPMark = imgUpDownPMark;
    this.imgUpDownPSortType = imgUpDownPSortType;
    this.imgUpNumMark = imgUpNumMark;
    this.imgUpNumSortType = imgUpNumSortType;
    this.imgZFPMark = imgZFPMark;
    this.imgZFPSortType = imgZFPSortType;
    this.rlDownNum = rlDownNum;
    this.rlLast = rlLast;
    this.rlName = rlName;
    this.rlTotalTurnOver = rlTotalTurnOver;
    this.rlTotalVol = rlTotalVol;
    this.rlUpDownP = rlUpDownP;
    this.rlUpNum = rlUpNum;
    this.rlZFP = rlZFP;
    this.rvStock = rvStock;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvCancel = tvCancel;
    this.tvDownNum = tvDownNum;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTotalTurnOver = tvTotalTurnOver;
    this.tvTotalVol = tvTotalVol;
    this.tvUpDownP = tvUpDownP;
    this.tvUpNum = tvUpNum;
    this.tvZFP = tvZFP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root belongs to no container. The
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentPbMarketIndexChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPbMarketIndexChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for that parent, and the explicit addView below does the
    // attaching. With attachToParent true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pb_market_index_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach step, so if a lookup fails the newly inflated view has already
    // been added to parent when the exception propagates.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all 33 IDs, such as one inflated elsewhere. The view
   * passed in must itself be a LinearLayout, or the cast before the return throws.
   */
  @NonNull
  public static FragmentPbMarketIndexChildBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup. When a lookup returns
    // null and control breaks out, id still holds the ID that was not found.
    int id;
    // The labeled block gives all failures a single exit: each null check breaks to the code after
    // the block, and only the path where every view is found reaches the return inside it.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if imgPriceMark and
      // tvZFP were both absent, the error names only imgPriceMark's ID, because the block is left
      // at the third lookup.
      id = R.id.imgDownNumMark;
      ImageView imgDownNumMark = ViewBindings.findChildViewById(rootView, id);
      if (imgDownNumMark == null) {
        break missingId;
      }

      id = R.id.imgDownNumSortType;
      ImageView imgDownNumSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgDownNumSortType == null) {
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

      id = R.id.imgUpNumMark;
      ImageView imgUpNumMark = ViewBindings.findChildViewById(rootView, id);
      if (imgUpNumMark == null) {
        break missingId;
      }

      id = R.id.imgUpNumSortType;
      ImageView imgUpNumSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgUpNumSortType == null) {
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

      id = R.id.rlDownNum;
      RelativeLayout rlDownNum = ViewBindings.findChildViewById(rootView, id);
      if (rlDownNum == null) {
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

      id = R.id.rlUpNum;
      RelativeLayout rlUpNum = ViewBindings.findChildViewById(rootView, id);
      if (rlUpNum == null) {
        break missingId;
      }

      id = R.id.rlZFP;
      RelativeLayout rlZFP = ViewBindings.findChildViewById(rootView, id);
      if (rlZFP == null) {
        break missingId;
      }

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

      id = R.id.tvDownNum;
      TextView tvDownNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDownNum == null) {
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

      id = R.id.tvUpNum;
      TextView tvUpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUpNum == null) {
        break missingId;
      }

      id = R.id.tvZFP;
      TextView tvZFP = ViewBindings.findChildViewById(rootView, id);
      if (tvZFP == null) {
        break missingId;
      }

      // The root's type is checked only here, after all lookups succeed. A root of another type
      // that holds every ID therefore fails with a ClassCastException rather than the missing-view
      // error.
      return new FragmentPbMarketIndexChildBinding((LinearLayout) rootView, imgDownNumMark,
          imgDownNumSortType, imgPriceMark, imgPriceSortType, imgTotalTurnOverMark,
          imgTotalTurnOverSortType, imgTotalVolMark, imgTotalVolSortType, imgUpDownPMark,
          imgUpDownPSortType, imgUpNumMark, imgUpNumSortType, imgZFPMark, imgZFPSortType,
          rlDownNum, rlLast, rlName, rlTotalTurnOver, rlTotalVol, rlUpDownP, rlUpNum, rlZFP,
          rvStock, swipeHorizontalView, tvCancel, tvDownNum, tvName, tvPrice, tvTotalTurnOver,
          tvTotalVol, tvUpDownP, tvUpNum, tvZFP);
    }
    // getResourceName turns the numeric ID left from the failed lookup into its full resource
    // name, so the message names the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract on bind, so callers never receive a partly bound
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_pb_market_child layout so callers can reach
 * them without repeated id lookups. Control enters through inflate, which turns the layout
 * resource into a view tree and passes its root to bind; bind can also be called directly on a
 * tree that was inflated elsewhere. bind looks up each required view by id in a fixed order, stops
 * at the first one not found and throws, and otherwise hands all of them to the private
 * constructor. The resulting object only stores those references; it keeps no other state and does
 * not change the views.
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
 * Immutable once built: every field is final and set once by the private constructor, and
 * instances come only from bind, so a caller holding a binding can use any field without a null
 * check. Renaming or retyping a view in the layout means editing four places together: the field,
 * the constructor parameter, the lookup in bind and the argument in bind's constructor call.
 */
public final class FragmentPbMarketChildBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot; because its type is
   * LinearLayout, the layout's outermost element must be a LinearLayout, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of nine Mark/SortType image pairs (HoldCrash, HoldDif, HoldTurnOver, HoldVol, Price,
   * TotalTurnOver, TotalVol, UpDownP, ZFP). Each pair shares its name stem with one TextView
   * below. Each stem except Price also has a RelativeLayout; Price has tvPrice but no rl field.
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
  public final ImageView imgZFPMark;

  @NonNull
  public final ImageView imgZFPSortType;

  /**
   * llEmptyMore and llGroupEmpty are required like every other view here, so a layout variant that
   * drops either container makes bind throw, even if the fragment never shows it.
   */
  @NonNull
  public final LinearLayout llEmptyMore;

  @NonNull
  public final LinearLayout llGroupEmpty;

  @NonNull
  public final RelativeLayout rlHoldCrash;

  @NonNull
  public final RelativeLayout rlHoldDif;

  @NonNull
  public final RelativeLayout rlHoldTurnOver;

  @NonNull
  public final RelativeLayout rlHoldVol;

  /**
   * rlLast and rlName are the only RelativeLayouts without a Mark/SortType image pair; rlName
   * shares its stem with tvName.
   */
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
  public final RelativeLayout rlZFP;

  /**
   * Declared with the HorizontalRecyclerView type, so the view at R.id.rvStock must be an instance
   * of that class; a view of another class there fails with ClassCastException when bind assigns
   * the lookup result.
   */
  @NonNull
  public final HorizontalRecyclerView rvStock;

  /**
   * Same rule as rvStock: the view at R.id.swipeHorizontalView must be a
   * SwipeHorizontalScrollView.
   */
  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvAddContract;

  @NonNull
  public final TextView tvAddSelf;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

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
  public final TextView tvZFP;

  /**
   * Private, so bind is the only way in; it stores each argument as given and performs no checks,
   * relying on bind to have rejected nulls already. Many parameters share a type, so the argument
   * order in bind must match this parameter order exactly, because a swap would still compile and
   * silently wire the wrong view to a field.
   */
  private FragmentPbMarketChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHoldCrashMark, @NonNull ImageView imgHoldCrashSortType,
      @NonNull ImageView imgHoldDifMark, @NonNull ImageView imgHoldDifSortType,
      @NonNull ImageView imgHoldTurnOverMark, @NonNull ImageView imgHoldTurnOverSortType,
      @NonNull ImageView imgHoldVolMark, @NonNull ImageView imgHoldVolSortType,
      @NonNull ImageView imgPriceMark, @NonNull ImageView imgPriceSortType,
      @NonNull ImageView imgTotalTurnOverMark, @NonNull ImageView imgTotalTurnOverSortType,
      @NonNull ImageView imgTotalVolMark, @NonNull ImageView imgTotalVolSortType,
      @NonNull ImageView imgUpDownPMark, @NonNull ImageView imgUpDownPSortType,
      @NonNull ImageView imgZFPMark, @NonNull ImageView imgZFPSortType,
      @NonNull LinearLayout llEmptyMore, @NonNull LinearLayout llGroupEmpty,
      @NonNull RelativeLayout rlHoldCrash, @NonNull RelativeLayout rlHoldDif,
      @NonNull RelativeLayout rlHoldTurnOver, @NonNull RelativeLayout rlHoldVol,
      @NonNull RelativeLayout rlLast, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlTotalTurnOver, @NonNull RelativeLayout rlTotalVol,
      @NonNull RelativeLayout rlUpDownP, @NonNull RelativeLayout rlZFP,
      @NonNull HorizontalRecyclerView rvStock, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TextView tvAddContract, @NonNull TextView tvAddSelf, @NonNull TextView tvCancel,
      @NonNull TextView tvHint, @NonNull TextView tvHoldCrash, @NonNull TextView tvHoldDif,
      @NonNull TextView tvHoldTurnOver, @NonNull TextView tvHoldVol, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTotalTurnOver, @NonNull TextView tvTotalVol,
      @NonNull TextView tvUpDownP, @NonNull TextView tvZFP) {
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
    this.imgZFPMark = imgZFPMark;
    this.imgZFPSortType = imgZFPSortType;
    this.llEmptyMore = llEmptyMore;
    this.llGroupEmpty = llGroupEmpty;
    this.rlHoldCrash = rlHoldCrash;
    this.rlHoldDif = rlHoldDif;
    this.rlHoldTurnOver = rlHoldTurnOver;
    this.rlHoldVol = rlHoldVol;
    this.rlLast = rlLast;
    this.rlName = rlName;
    this.rlTotalTurnOver = rlTotalTurnOver;
    this.rlTotalVol = rlTotalVol;
    this.rlUpDownP = rlUpDownP;
    this.rlZFP = rlZFP;
    this.rvStock = rvStock;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvAddContract = tvAddContract;
    this.tvAddSelf = tvAddSelf;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
    this.tvHoldCrash = tvHoldCrash;
    this.tvHoldDif = tvHoldDif;
    this.tvHoldTurnOver = tvHoldTurnOver;
    this.tvHoldVol = tvHoldVol;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTotalTurnOver = tvTotalTurnOver;
    this.tvTotalVol = tvTotalVol;
    this.tvUpDownP = tvUpDownP;
    this.tvZFP = tvZFP;
  }

  /**
   * Implements ViewBinding with the narrower LinearLayout return type, so callers get the root
   * without a cast; it is the same object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout
   * parameters for any container; the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentPbMarketChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced for addView.
   */
  @NonNull
  public static FragmentPbMarketChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters for the
    // parent's type while still returning the layout's own root. Inflating with true would return
    // parent instead, which bind would then search and cast. Example: with a FrameLayout parent
    // and attachToParent true, root is the LinearLayout, it receives FrameLayout parameters, and
    // only then is added by addView.
    View root = inflater.inflate(R.layout.fragment_pb_market_child, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if a required view is missing the exception is
      // thrown after root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the lookups search beneath rootView and the final cast requires a
   * LinearLayout. Nothing is cached, so calling bind twice on one tree yields two bindings that
   * refer to the same view objects.
   */
  @NonNull
  public static FragmentPbMarketChildBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it in the error below.
    int id;
    // Lookups run in field-name order, so when several views are missing only the earliest in this
    // sequence is reported; adding that view and running again may reveal the next one.
    missingId: {
      id = R.id.imgHoldCrashMark;
      // findChildViewById returns null for an id it cannot find instead of throwing. Its generic
      // result is cast at this assignment, so a view of the wrong class throws ClassCastException
      // here rather than taking the missing-view path.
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

      id = R.id.llEmptyMore;
      LinearLayout llEmptyMore = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyMore == null) {
        break missingId;
      }

      // The layout id is ll_group_empty while the field is llGroupEmpty; tv_add_contract and
      // tv_add_self below differ from their fields in the same way. When tracing one of these
      // views in the layout, search by the R.id name, not the field name.
      id = R.id.ll_group_empty;
      LinearLayout llGroupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llGroupEmpty == null) {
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

      id = R.id.tv_add_contract;
      TextView tvAddContract = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContract == null) {
        break missingId;
      }

      id = R.id.tv_add_self;
      TextView tvAddSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSelf == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      // tvZFP is the last check. A new required view needs its own lookup in this chain and its
      // argument at the matching position in the constructor call below.
      id = R.id.tvZFP;
      TextView tvZFP = ViewBindings.findChildViewById(rootView, id);
      if (tvZFP == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null. The cast of
      // rootView is the last step that can fail here, and it fails with ClassCastException, not
      // the NullPointerException below.
      return new FragmentPbMarketChildBinding((LinearLayout) rootView, imgHoldCrashMark,
          imgHoldCrashSortType, imgHoldDifMark, imgHoldDifSortType, imgHoldTurnOverMark,
          imgHoldTurnOverSortType, imgHoldVolMark, imgHoldVolSortType, imgPriceMark,
          imgPriceSortType, imgTotalTurnOverMark, imgTotalTurnOverSortType, imgTotalVolMark,
          imgTotalVolSortType, imgUpDownPMark, imgUpDownPSortType, imgZFPMark, imgZFPSortType,
          llEmptyMore, llGroupEmpty, rlHoldCrash, rlHoldDif, rlHoldTurnOver, rlHoldVol, rlLast,
          rlName, rlTotalTurnOver, rlTotalVol, rlUpDownP, rlZFP, rvStock, swipeHorizontalView,
          tvAddContract, tvAddSelf, tvCancel, tvHint, tvHoldCrash, tvHoldDif, tvHoldTurnOver,
          tvHoldVol, tvName, tvPrice, tvTotalTurnOver, tvTotalVol, tvUpDownP, tvZFP);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. For example, if tvHint is the first view not found, id was last set to
    // R.id.tvHint, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a complete binding or throws this
    // NullPointerException, whose message carries the name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one inflated layout to typed references so callers can reach its views without repeated
 * lookups. Callers either go through one of the two inflate overloads, which both end in bind, or
 * pass an already inflated root straight to bind. bind looks up 47 child views by resource id in a
 * fixed order, stops at the first one that is absent and throws, and otherwise hands every
 * reference plus the root to the private constructor. The finished object holds only final fields
 * set once, and getRoot exposes the root that was bound.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.garriro.tbapp.widget.FixedHeadScrollView;
import com.garriro.tbapp.widget.TBMaxHeightRecyclerView;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

/**
 * Instances come only from bind, since the constructor is private, so every instance has passed
 * the full lookup and none of its view fields can be null.
 */
public final class FragmentBandsCompareContractChildBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it with the same view it searched, cast
   * to RelativeLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is assigned once in the constructor and refers to a view
   * inside the root held in rootView, so it stays valid as long as that view hierarchy is in use.
   */
  @NonNull
  public final EditText editDay;

  /**
   * Declared with the project's own scroll view type, so bind's lookup for this id fails with a
   * ClassCastException, not a null, if the layout puts a view of another type under this id.
   */
  @NonNull
  public final FixedHeadScrollView fixScroll;

  /**
   * The thirteen image fields from here on are plain ImageView references; the binding stores them
   * but sets no image, state or listener on them.
   */
  @NonNull
  public final ImageView imgNetChangeSortType;

  @NonNull
  public final ImageView imgNetLongChangeMarkTop;

  @NonNull
  public final ImageView imgNetLongChangeSortType;

  @NonNull
  public final ImageView imgNetLongChangeSortTypeTop;

  @NonNull
  public final ImageView imgNetLongSortType;

  @NonNull
  public final ImageView imgNetLongSortTypeTop;

  @NonNull
  public final ImageView imgNetShortChangeMarkTop;

  @NonNull
  public final ImageView imgNetShortChangeSortType;

  @NonNull
  public final ImageView imgNetShortChangeSortTypeTop;

  @NonNull
  public final ImageView imgNetShortMarkTop;

  @NonNull
  public final ImageView imgNetShortSortType;

  @NonNull
  public final ImageView imgNetShortSortTypeTop;

  @NonNull
  public final ImageView imgNetValueSortType;

  /**
   * The five LinearLayout fields are container references only; whatever children they hold are
   * reachable here only if they also have their own field below.
   */
  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final LinearLayout llInfoSelect;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTitleBottom;

  @NonNull
  public final LinearLayout llTopTable;

  /**
   * The ten RelativeLayout fields are looked up in the same way as the others, and any one of them
   * missing from the layout makes bind throw before the later lookups run.
   */
  @NonNull
  public final RelativeLayout rlNet;

  @NonNull
  public final RelativeLayout rlNetChange;

  @NonNull
  public final RelativeLayout rlNetLong;

  @NonNull
  public final RelativeLayout rlNetLongChange;

  @NonNull
  public final RelativeLayout rlNetLongChangeTop;

  @NonNull
  public final RelativeLayout rlNetLongTop;

  @NonNull
  public final RelativeLayout rlNetShort;

  @NonNull
  public final RelativeLayout rlNetShortChange;

  @NonNull
  public final RelativeLayout rlNetShortChangeTop;

  @NonNull
  public final RelativeLayout rlNetShortTop;

  /**
   * Typed as the project's RecyclerView subclass, so the layout must declare that subclass for
   * this id for the cast in bind to succeed; no adapter or layout manager is attached here.
   */
  @NonNull
  public final TBMaxHeightRecyclerView rvContractChar;

  /**
   * A plain RecyclerView reference; setting its adapter and layout manager is left to whoever
   * holds the binding.
   */
  @NonNull
  public final RecyclerView rvLongShort;

  /**
   * Typed as the project's auto-fitting text view, unlike the other text fields, so it is the only
   * text field whose lookup needs that subclass in the layout.
   */
  @NonNull
  public final AutofitTextView tvContract;

  /**
   * The fourteen TextView fields that follow are set from the lookups at the end of bind, in the
   * same order as declared here.
   */
  @NonNull
  public final TextView tvNameTop;

  @NonNull
  public final TextView tvNetChange;

  @NonNull
  public final TextView tvNetLong;

  @NonNull
  public final TextView tvNetLongChange;

  @NonNull
  public final TextView tvNetLongChangeTop;

  @NonNull
  public final TextView tvNetLongTop;

  @NonNull
  public final TextView tvNetShort;

  @NonNull
  public final TextView tvNetShortChange;

  @NonNull
  public final TextView tvNetShortChangeTop;

  @NonNull
  public final TextView tvNetShortTop;

  @NonNull
  public final TextView tvNetValue;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTable;

  @NonNull
  public final TextView tvTime;

  /**
   * Only stores its arguments; it does no lookup or check, relying on bind to have found every
   * view first, which keeps the annotated non-null fields true in practice.
   */
  private FragmentBandsCompareContractChildBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editDay, @NonNull FixedHeadScrollView fixScroll,
      @NonNull ImageView imgNetChangeSortType, @NonNull ImageView imgNetLongChangeMarkTop,
      @NonNull ImageView imgNetLongChangeSortType, @NonNull ImageView imgNetLongChangeSortTypeTop,
      @NonNull ImageView imgNetLongSortType, @NonNull ImageView imgNetLongSortTypeTop,
      @NonNull ImageView imgNetShortChangeMarkTop, @NonNull ImageView imgNetShortChangeSortType,
      @NonNull ImageView imgNetShortChangeSortTypeTop, @NonNull ImageView imgNetShortMarkTop,
      @NonNull ImageView imgNetShortSortType, @NonNull ImageView imgNetShortSortTypeTop,
      @NonNull ImageView imgNetValueSortType, @NonNull LinearLayout llContract,
      @NonNull LinearLayout llInfoSelect, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTitleBottom, @NonNull LinearLayout llTopTable,
      @NonNull RelativeLayout rlNet, @NonNull RelativeLayout rlNetChange,
      @NonNull RelativeLayout rlNetLong, @NonNull RelativeLayout rlNetLongChange,
      @NonNull RelativeLayout rlNetLongChangeTop, @NonNull RelativeLayout rlNetLongTop,
      @NonNull RelativeLayout rlNetShort, @NonNull RelativeLayout rlNetShortChange,
      @NonNull RelativeLayout rlNetShortChangeTop, @NonNull RelativeLayout rlNetShortTop,
      @NonNull TBMaxHeightRecyclerView rvContractChar, @NonNull RecyclerView rvLongShort,
      @NonNull AutofitTextView tvContract, @NonNull TextView tvNameTop,
      @NonNull TextView tvNetChange, @NonNull TextView tvNetLong, @NonNull TextView tvNetLongChange,
      @NonNull TextView tvNetLongChangeTop, @NonNull TextView tvNetLongTop,
      @NonNull TextView tvNetShort, @NonNull TextView tvNetShortChange,
      @NonNull TextView tvNetShortChangeTop, @NonNull TextView tvNetShortTop,
      @NonNull TextView tvNetValue, @NonNull TextView tvSort, @NonNull TextView tvTable,
      @NonNull TextView tvTime) {
    // The root is stored alongside the children so getRoot can return the exact view the children
    // were found under.
    this.rootView = rootView;
    this.editDay = editDay;
    this.fixScroll = fixScroll;
    this.imgNetChangeSortType = imgNetChangeSortType;
    this.imgNetLongChangeMarkTop = imgNetLongChangeMarkTop;
    this.imgNetLongChangeSortType = imgNetLongChangeSortType;
    this.imgNetLongChangeSortTypeTop = imgNetLongChangeSortTypeTop;
    this.imgNetLongSortType = imgNetLongSortType;
    this.imgNetLongSortTypeTop = imgNetLongSortTypeTop;
    this.imgNetShortChangeMarkTop = imgNetShortChangeMarkTop;
    this.imgNetShortChangeSortType = imgNetShortChangeSortType;
    this.imgNetShortChangeSortTypeTop = imgNetShortChangeSortTypeTop;
    this.imgNetShortMarkTop = imgNetShortMarkTop;
    this.imgNetShortSortType = imgNetShortSortType;
    this.imgNetShortSortTypeTop = imgNetShortSortTypeTop;
    this.imgNetValueSortType = imgNetValueSortType;
    this.llContract = llContract;
    this.llInfoSelect = llInfoSelect;
    this.llTime = llTime;
    this.llTitleBottom = llTitleBottom;
    this.llTopTable = llTopTable;
    this.rlNet = rlNet;
    this.rlNetChange = rlNetChange;
    this.rlNetLong = rlNetLong;
    this.rlNetLongChange = rlNetLongChange;
    this.rlNetLongChangeTop = rlNetLongChangeTop;
    this.rlNetLongTop = rlNetLongTop;
    this.rlNetShort = rlNetShort;
    this.rlNetShortChange = rlNetShortChange;
    this.rlNetShortChangeTop = rlNetShortChangeTop;
    this.rlNetShortTop = rlNetShortTop;
    this.rvContractChar = rvContractChar;
    this.rvLongShort = rvLongShort;
    this.tvContract = tvContract;
    this.tvNameTop = tvNameTop;
    this.tvNetChange = tvNetChange;
    this.tvNetLong = tvNetLong;
    this.tvNetLongChange = tvNetLongChange;
    this.tvNetLongChangeTop = tvNetLongChangeTop;
    this.tvNetLongTop = tvNetLongTop;
    this.tvNetShort = tvNetShort;
    this.tvNetShortChange = tvNetShortChange;
    this.tvNetShortChangeTop = tvNetShortChangeTop;
    this.tvNetShortTop = tvNetShortTop;
    this.tvNetValue = tvNetValue;
    this.tvSort = tvSort;
    this.tvTable = tvTable;
    this.tvTime = tvTime;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls give the same view; a caller
   * that inflated with attachToParent false still has to add this view somewhere to show it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout parameters from a
   * parent and must be added to one by the caller.
   */
  @NonNull
  public static FragmentBandsCompareContractChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The caller may pass a parent with attachToParent false to let the inflater derive layout
   * parameters for the root without adding it; with attachToParent true the parent must not be
   * null, since addView is called on it.
   */
  @NonNull
  public static FragmentBandsCompareContractChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false for attaching, so the inflater returns the layout's own root
    // rather than the parent; attaching is then done by hand below, which keeps root pointing at
    // the view that bind must search.
    View root = inflater.inflate(R.layout.fragment_bands_compare_contract_child, parent, false);
    // Attaching happens before binding, so if bind then throws for a missing view the root has
    // already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the root obtained above means both inflate overloads share bind's lookup and failure
    // rules.
    return bind(root);
  }

  /**
   * Works on any view, not only one produced by inflate, as long as it is a RelativeLayout holding
   * all 47 ids; each lookup is done once, here, and never again for the life of the binding.
   */
  @NonNull
  public static FragmentBandsCompareContractChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the throw at the end with a single break,
    // while the success path returns from inside the block and never reaches that throw.
    missingId: {
      // id is reassigned before each lookup and only read after a break, so at that point it
      // always holds the id of the view that was not found.
      id = R.id.editDay;
      // The lookup searches under rootView for this id, and the generic result is cast to the
      // declared local type, so a view of the wrong type throws ClassCastException here instead of
      // returning null.
      EditText editDay = ViewBindings.findChildViewById(rootView, id);
      if (editDay == null) {
        // Breaking on the first null means later views are never searched; with editDay missing,
        // id is still R.id.editDay and the error names only that view even if others are also
        // absent.
        break missingId;
      }

      // Lookups run in field declaration order, so with editDay present and fixScroll missing, id
      // ends as R.id.fixScroll and the message names that id.
      id = R.id.fixScroll;
      FixedHeadScrollView fixScroll = ViewBindings.findChildViewById(rootView, id);
      if (fixScroll == null) {
        break missingId;
      }

      id = R.id.imgNetChangeSortType;
      ImageView imgNetChangeSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgNetChangeSortType == null) {
        break missingId;
      }

      id = R.id.imgNetLongChangeMarkTop;
      ImageView imgNetLongChangeMarkTop = ViewBindings.findChildViewById(rootView, id);
      if (imgNetLongChangeMarkTop == null) {
        break missingId;
      }

      id = R.id.imgNetLongChangeSortType;
      ImageView imgNetLongChangeSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgNetLongChangeSortType == null) {
        break missingId;
      }

      id = R.id.imgNetLongChangeSortTypeTop;
      ImageView imgNetLongChangeSortTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (imgNetLongChangeSortTypeTop == null) {
        break missingId;
      }

      id = R.id.imgNetLongSortType;
      ImageView imgNetLongSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgNetLongSortType == null) {
        break missingId;
      }

      id = R.id.imgNetLongSortTypeTop;
      ImageView imgNetLongSortTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (imgNetLongSortTypeTop == null) {
        break missingId;
      }

      id = R.id.imgNetShortChangeMarkTop;
      ImageView imgNetShortChangeMarkTop = ViewBindings.findChildViewById(rootView, id);
      if (imgNetShortChangeMarkTop == null) {
        break missingId;
      }

      id = R.id.imgNetShortChangeSortType;
      ImageView imgNetShortChangeSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgNetShortChangeSortType == null) {
        break missingId;
      }

      id = R.id.imgNetShortChangeSortTypeTop;
      ImageView imgNetShortChangeSortTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (imgNetShortChangeSortTypeTop == null) {
        break missingId;
      }

      id = R.id.imgNetShortMarkTop;
      ImageView imgNetShortMarkTop = ViewBindings.findChildViewById(rootView, id);
      if (imgNetShortMarkTop == null) {
        break missingId;
      }

      id = R.id.imgNetShortSortType;
      ImageView imgNetShortSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgNetShortSortType == null) {
        break missingId;
      }

      id = R.id.imgNetShortSortTypeTop;
      ImageView imgNetShortSortTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (imgNetShortSortTypeTop == null) {
        break missingId;
      }

      id = R.id.imgNetValueSortType;
      ImageView imgNetValueSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgNetValueSortType == null) {
        break missingId;
      }

      id = R.id.llContract;
      LinearLayout llContract = ViewBindings.findChildViewById(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.llInfoSelect;
      LinearLayout llInfoSelect = ViewBindings.findChildViewById(rootView, id);
      if (llInfoSelect == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llTitleBottom;
      LinearLayout llTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBottom == null) {
        break missingId;
      }

      id = R.id.llTopTable;
      LinearLayout llTopTable = ViewBindings.findChildViewById(rootView, id);
      if (llTopTable == null) {
        break missingId;
      }

      id = R.id.rlNet;
      RelativeLayout rlNet = ViewBindings.findChildViewById(rootView, id);
      if (rlNet == null) {
        break missingId;
      }

      id = R.id.rlNetChange;
      RelativeLayout rlNetChange = ViewBindings.findChildViewById(rootView, id);
      if (rlNetChange == null) {
        break missingId;
      }

      id = R.id.rlNetLong;
      RelativeLayout rlNetLong = ViewBindings.findChildViewById(rootView, id);
      if (rlNetLong == null) {
        break missingId;
      }

      id = R.id.rlNetLongChange;
      RelativeLayout rlNetLongChange = ViewBindings.findChildViewById(rootView, id);
      if (rlNetLongChange == null) {
        break missingId;
      }

      id = R.id.rlNetLongChangeTop;
      RelativeLayout rlNetLongChangeTop = ViewBindings.findChildViewById(rootView, id);
      if (rlNetLongChangeTop == null) {
        break missingId;
      }

      id = R.id.rlNetLongTop;
      RelativeLayout rlNetLongTop = ViewBindings.findChildViewById(rootView, id);
      if (rlNetLongTop == null) {
        break missingId;
      }

      id = R.id.rlNetShort;
      RelativeLayout rlNetShort = ViewBindings.findChildViewById(rootView, id);
      if (rlNetShort == null) {
        break missingId;
      }

      id = R.id.rlNetShortChange;
      RelativeLayout rlNetShortChange = ViewBindings.findChildViewById(rootView, id);
      if (rlNetShortChange == null) {
        break missingId;
      }

      id = R.id.rlNetShortChangeTop;
      RelativeLayout rlNetShortChangeTop = ViewBindings.findChildViewById(rootView, id);
      if (rlNetShortChangeTop == null) {
        break missingId;
      }

      id = R.id.rlNetShortTop;
      RelativeLayout rlNetShortTop = ViewBindings.findChildViewById(rootView, id);
      if (rlNetShortTop == null) {
        break missingId;
      }

      // This lookup and the two after it resolve to project subclasses, so a layout that uses a
      // base view type for these ids fails on the cast, not on the null check.
      id = R.id.rvContractChar;
      TBMaxHeightRecyclerView rvContractChar = ViewBindings.findChildViewById(rootView, id);
      if (rvContractChar == null) {
        break missingId;
      }

      id = R.id.rvLongShort;
      RecyclerView rvLongShort = ViewBindings.findChildViewById(rootView, id);
      if (rvLongShort == null) {
        break missingId;
      }

      id = R.id.tvContract;
      AutofitTextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvNameTop;
      TextView tvNameTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTop == null) {
        break missingId;
      }

      id = R.id.tvNetChange;
      TextView tvNetChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNetChange == null) {
        break missingId;
      }

      id = R.id.tvNetLong;
      TextView tvNetLong = ViewBindings.findChildViewById(rootView, id);
      if (tvNetLong == null) {
        break missingId;
      }

      id = R.id.tvNetLongChange;
      TextView tvNetLongChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNetLongChange == null) {
        break missingId;
      }

      id = R.id.tvNetLongChangeTop;
      TextView tvNetLongChangeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNetLongChangeTop == null) {
        break missingId;
      }

      id = R.id.tvNetLongTop;
      TextView tvNetLongTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNetLongTop == null) {
        break missingId;
      }

      id = R.id.tvNetShort;
      TextView tvNetShort = ViewBindings.findChildViewById(rootView, id);
      if (tvNetShort == null) {
        break missingId;
      }

      id = R.id.tvNetShortChange;
      TextView tvNetShortChange = ViewBindings.findChildViewById(rootView, id);
      if (tvNetShortChange == null) {
        break missingId;
      }

      id = R.id.tvNetShortChangeTop;
      TextView tvNetShortChangeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNetShortChangeTop == null) {
        break missingId;
      }

      id = R.id.tvNetShortTop;
      TextView tvNetShortTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNetShortTop == null) {
        break missingId;
      }

      id = R.id.tvNetValue;
      TextView tvNetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetValue == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvTable;
      TextView tvTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTable == null) {
        break missingId;
      }

      // The last lookup; only when it also succeeds does control fall through to the constructor
      // call with all 47 locals non-null.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast only here, after every child was found, so a root of the wrong type
      // surfaces as a ClassCastException and not as a missing-view error.
      return new FragmentBandsCompareContractChildBinding((RelativeLayout) rootView, editDay,
          fixScroll, imgNetChangeSortType, imgNetLongChangeMarkTop, imgNetLongChangeSortType,
          imgNetLongChangeSortTypeTop, imgNetLongSortType, imgNetLongSortTypeTop,
          imgNetShortChangeMarkTop, imgNetShortChangeSortType, imgNetShortChangeSortTypeTop,
          imgNetShortMarkTop, imgNetShortSortType, imgNetShortSortTypeTop, imgNetValueSortType,
          llContract, llInfoSelect, llTime, llTitleBottom, llTopTable, rlNet, rlNetChange, rlNetLong,
          rlNetLongChange, rlNetLongChangeTop, rlNetLongTop, rlNetShort, rlNetShortChange,
          rlNetShortChangeTop, rlNetShortTop, rvContractChar, rvLongShort, tvContract, tvNameTop,
          tvNetChange, tvNetLong, tvNetLongChange, tvNetLongChangeTop, tvNetLongTop, tvNetShort,
          tvNetShortChange, tvNetShortChangeTop, tvNetShortTop, tvNetValue, tvSort, tvTable, tvTime);
    }
    // Reached only through a break; the numeric id is turned into its full resource name, such as
    // the package, type and entry of the missing view, so the message can be read without looking
    // the number up.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name, so callers cannot tell
    // it apart from other null errors by type alone, only by its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

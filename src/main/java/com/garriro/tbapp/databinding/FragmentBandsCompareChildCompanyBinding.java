/*
 * Wraps the fragment_bands_compare_child_company layout, rooted at a RelativeLayout, as 18 typed
 * child-view fields. The inflate overloads create the layout and pass the root to bind, and bind
 * can also be called on its own for a tree inflated elsewhere. bind checks each id in field order,
 * stops at the first view it cannot find and throws with that view's resource name, so a binding
 * that is returned has no null fields. The private constructor only stores the views bind found.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

/**
 * Immutable once built; each inflate or bind call produces a separate binding for its own view
 * tree.
 */
public final class FragmentBandsCompareChildCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, so the view under this id must be an EditText or a subclass;
   * findChildViewById returns it as the type of the variable it is assigned to, and a mismatch
   * surfaces as a ClassCastException in bind.
   */
  @NonNull
  public final EditText editDay;

  @NonNull
  public final ImageView imgChangeSortType;

  @NonNull
  public final ImageView imgTotalNumSortType;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTitleBottom;

  @NonNull
  public final LinearLayout llTop;

  /**
   * rbLong and rbShort are bound separately from rgLongShort; bind requires all three ids but does
   * not check that the buttons are children of that group.
   */
  @NonNull
  public final RadioButton rbLong;

  @NonNull
  public final RadioButton rbShort;

  @NonNull
  public final RadioGroup rgLongShort;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final RelativeLayout rlTotalNum;

  @NonNull
  public final RecyclerView rvLongShort;

  @NonNull
  public final TextView tvChange;

  /**
   * tvCompany uses AutofitTextView rather than a plain TextView, so the view with this id must be
   * of that type for the assignment in bind to succeed.
   */
  @NonNull
  public final AutofitTextView tvCompany;

  @NonNull
  public final TextView tvTable;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Private; bind is the only caller, and it passes the views in the same order as the fields are
   * declared.
   */
  private FragmentBandsCompareChildCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editDay, @NonNull ImageView imgChangeSortType,
      @NonNull ImageView imgTotalNumSortType, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llTitleBottom,
      @NonNull LinearLayout llTop, @NonNull RadioButton rbLong, @NonNull RadioButton rbShort,
      @NonNull RadioGroup rgLongShort, @NonNull RelativeLayout rlChange,
      @NonNull RelativeLayout rlTotalNum, @NonNull RecyclerView rvLongShort,
      @NonNull TextView tvChange, @NonNull AutofitTextView tvCompany, @NonNull TextView tvTable,
      @NonNull TextView tvTime, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.editDay = editDay;
    this.imgChangeSortType = imgChangeSortType;
    this.imgTotalNumSortType = imgTotalNumSortType;
    this.llCompany = llCompany;
    this.llTime = llTime;
    this.llTitleBottom = llTitleBottom;
    this.llTop = llTop;
    this.rbLong = rbLong;
    this.rbShort = rbShort;
    this.rgLongShort = rgLongShort;
    this.rlChange = rlChange;
    this.rlTotalNum = rlTotalNum;
    this.rvLongShort = rvLongShort;
    this.tvChange = tvChange;
    this.tvCompany = tvCompany;
    this.tvTable = tvTable;
    this.tvTime = tvTime;
    this.tvTotalNum = tvTotalNum;
  }

  /**
   * Returns the same RelativeLayout object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBandsCompareChildCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandsCompareChildCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root instead of the
    // parent; attachToParent is honoured by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bands_compare_child_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBandsCompareChildCompanyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // The lookups go from editDay to tvTotalNum in field order, and only the first view found
    // missing is reported even if several are absent.
    missingId: {
      id = R.id.editDay;
      EditText editDay = ViewBindings.findChildViewById(rootView, id);
      if (editDay == null) {
        break missingId;
      }

      id = R.id.imgChangeSortType;
      ImageView imgChangeSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeSortType == null) {
        break missingId;
      }

      id = R.id.imgTotalNumSortType;
      ImageView imgTotalNumSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalNumSortType == null) {
        break missingId;
      }

      id = R.id.llCompany;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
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

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rbLong;
      RadioButton rbLong = ViewBindings.findChildViewById(rootView, id);
      if (rbLong == null) {
        break missingId;
      }

      id = R.id.rbShort;
      RadioButton rbShort = ViewBindings.findChildViewById(rootView, id);
      if (rbShort == null) {
        break missingId;
      }

      id = R.id.rgLongShort;
      RadioGroup rgLongShort = ViewBindings.findChildViewById(rootView, id);
      if (rgLongShort == null) {
        break missingId;
      }

      id = R.id.rlChange;
      RelativeLayout rlChange = ViewBindings.findChildViewById(rootView, id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.rlTotalNum;
      RelativeLayout rlTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalNum == null) {
        break missingId;
      }

      id = R.id.rvLongShort;
      RecyclerView rvLongShort = ViewBindings.findChildViewById(rootView, id);
      if (rvLongShort == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      AutofitTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvTable;
      TextView tvTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTable == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentBandsCompareChildCompanyBinding((RelativeLayout) rootView, editDay,
          imgChangeSortType, imgTotalNumSortType, llCompany, llTime, llTitleBottom, llTop, rbLong,
          rbShort, rgLongShort, rlChange, rlTotalNum, rvLongShort, tvChange, tvCompany, tvTable,
          tvTime, tvTotalNum);
    }
    // Example: with editDay present but imgChangeSortType missing, the second lookup breaks with
    // id equal to R.id.imgChangeSortType, and the message ends with that resource's
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the layout_contract_top_view layout in one object with a typed, non-null
 * field for each of eighteen child views. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated view to bind directly.
 * bind looks up every child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. A binding object therefore exists only when all eighteen children were
 * found under the root.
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

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

/**
 * A view binding for the layout_contract_top_view.xml file containing the relevant layout references for the file
 */
public final class LayoutContractTopViewBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the given view to LinearLayout only after all child
   * lookups succeed, so a root of another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHandicapMark;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlInfoView;

  @NonNull
  public final LinearLayout rlPrice;

  @NonNull
  public final TextView tvAveragePrice;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvClosePrice;

  @NonNull
  public final TextView tvHeightPrice;

  @NonNull
  public final TextView tvLowestPrice;

  @NonNull
  public final TextView tvOffsetPercentage;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvPercent;

  /**
   * Declared as the app's AutofitTextView rather than a plain TextView. A view of another class
   * under R.id.tv_price fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final AutofitTextView tvPrice;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final TextView tvUpDownPercent;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private LayoutContractTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHandicapMark, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlInfoView,
      @NonNull LinearLayout rlPrice, @NonNull TextView tvAveragePrice, @NonNull TextView tvClose,
      @NonNull TextView tvClosePrice, @NonNull TextView tvHeightPrice,
      @NonNull TextView tvLowestPrice, @NonNull TextView tvOffsetPercentage,
      @NonNull TextView tvOpen, @NonNull TextView tvOpenPrice, @NonNull TextView tvP,
      @NonNull TextView tvPercent, @NonNull AutofitTextView tvPrice, @NonNull TextView tvUpDown,
      @NonNull TextView tvUpDownPercent) {
    this.rootView = rootView;
    this.imgHandicapMark = imgHandicapMark;
    this.llContent = llContent;
    this.llTop = llTop;
    this.rlInfoView = rlInfoView;
    this.rlPrice = rlPrice;
    this.tvAveragePrice = tvAveragePrice;
    this.tvClose = tvClose;
    this.tvClosePrice = tvClosePrice;
    this.tvHeightPrice = tvHeightPrice;
    this.tvLowestPrice = tvLowestPrice;
    this.tvOffsetPercentage = tvOffsetPercentage;
    this.tvOpen = tvOpen;
    this.tvOpenPrice = tvOpenPrice;
    this.tvP = tvP;
    this.tvPercent = tvPercent;
    this.tvPrice = tvPrice;
    this.tvUpDown = tvUpDown;
    this.tvUpDownPercent = tvUpDownPercent;
  }

  /**
   * Returns the exact view bind received. After inflate with attachToParent true, that view is
   * already a child of the given parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root cannot be resolved against
   * a container. The caller must attach the returned root itself.
   */
  @NonNull
  public static LayoutContractTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout parameters from it. attachToRoot is always false so
    // that inflate returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.layout_contract_top_view, parent, false);
    // Attaching is done here instead, through addView, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractTopViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Any failed lookup leaves this labeled block early. Falling out of it always means a required
    // view was absent, and control reaches the throw below.
    missingId: {
      id = R.id.imgHandicapMark;
      // Searches below rootView for a view with this id and yields null when none matches. A null
      // at any step takes the missing-id path, and the remaining lookups are skipped.
      ImageView imgHandicapMark = ViewBindings.findChildViewById(rootView, id);
      if (imgHandicapMark == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_info_view;
      RelativeLayout rlInfoView = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoView == null) {
        break missingId;
      }

      id = R.id.rl_price;
      LinearLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv_average_price;
      TextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_close_price;
      TextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_height_price;
      TextView tvHeightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightPrice == null) {
        break missingId;
      }

      id = R.id.tv_lowest_price;
      TextView tvLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestPrice == null) {
        break missingId;
      }

      id = R.id.tv_offset_percentage;
      TextView tvOffsetPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetPercentage == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_price;
      TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tvP;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AutofitTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tv_up_down_percent;
      TextView tvUpDownPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownPercent == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view. The root is cast last, so a
      // missing child is reported before a wrong root type.
      return new LayoutContractTopViewBinding((LinearLayout) rootView, imgHandicapMark, llContent,
          llTop, rlInfoView, rlPrice, tvAveragePrice, tvClose, tvClosePrice, tvHeightPrice,
          tvLowestPrice, tvOffsetPercentage, tvOpen, tvOpenPrice, tvP, tvPercent, tvPrice, tvUpDown,
          tvUpDownPercent);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // tv_price gives a name of the form com.garriro.tbapp:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

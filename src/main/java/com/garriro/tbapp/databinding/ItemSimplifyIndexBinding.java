/*
 * Holds typed references to the views of the item_simplify_index layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated tree straight to bind. bind
 * resolves twelve child ids in a fixed order, and only when all are found does the private
 * constructor store them in public final fields. getRoot then returns the LinearLayout that was
 * bound. If any id is absent, no instance is built and a NullPointerException names the first
 * missing id.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class ItemSimplifyIndexBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; it stays private, so getRoot is the way callers
   * reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlNameInfo;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final AutofitTextView tvName;

  @NonNull
  public final AutofitTextView tvPositionNum;

  @NonNull
  public final AutofitTextView tvPositionVol;

  @NonNull
  public final AutofitTextView tvPrice;

  @NonNull
  public final AutofitTextView tvPriceDownLimit;

  @NonNull
  public final AutofitTextView tvPriceUpLimit;

  @NonNull
  public final AutofitTextView tvUpDownP;

  @NonNull
  public final TextView viewMark;

  /**
   * Private so instances come only from bind, which has already null-checked every view passed
   * here; the constructor only stores them.
   */
  private ItemSimplifyIndexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llPrice, @NonNull RelativeLayout rlNameInfo, @NonNull TextView tvCode,
      @NonNull AutofitTextView tvName, @NonNull AutofitTextView tvPositionNum,
      @NonNull AutofitTextView tvPositionVol, @NonNull AutofitTextView tvPrice,
      @NonNull AutofitTextView tvPriceDownLimit, @NonNull AutofitTextView tvPriceUpLimit,
      @NonNull AutofitTextView tvUpDownP, @NonNull TextView viewMark) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llPrice = llPrice;
    this.rlNameInfo = rlNameInfo;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvPositionNum = tvPositionNum;
    this.tvPositionVol = tvPositionVol;
    this.tvPrice = tvPrice;
    this.tvPriceDownLimit = tvPriceDownLimit;
    this.tvPriceUpLimit = tvPriceUpLimit;
    this.tvUpDownP = tvUpDownP;
    this.viewMark = viewMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimplifyIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimplifyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_simplify_index, parent, false);
    // Attaching happens by hand after inflating; with attachToParent true, parent must be non-null
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means a layout that lacks a required view fails the same way whether
    // the caller inflated it here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static ItemSimplifyIndexBinding bind(@NonNull View rootView) {
    // id is reassigned just before each lookup, so after a break it still holds the id that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the single
    // error path below. For example, if ll_content and ll_price resolve but rl_name_info does not,
    // id is left at R.id.rl_name_info and the remaining nine ids are never searched.
    missingId: {
      id = R.id.ll_content;
      // findChildViewById looks among the views under rootView; a null result means the id is not
      // present there.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rl_name_info;
      RelativeLayout rlNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlNameInfo == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AutofitTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position_num;
      AutofitTextView tvPositionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionNum == null) {
        break missingId;
      }

      id = R.id.tv_position_vol;
      AutofitTextView tvPositionVol = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionVol == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AutofitTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_downLimit;
      AutofitTextView tvPriceDownLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDownLimit == null) {
        break missingId;
      }

      id = R.id.tv_price_upLimit;
      AutofitTextView tvPriceUpLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUpLimit == null) {
        break missingId;
      }

      id = R.id.tv_up_down_p;
      AutofitTextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      id = R.id.view_mark;
      TextView viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout root to be a
      // LinearLayout, and any other root type throws ClassCastException here rather than the
      // missing-id error.
      return new ItemSimplifyIndexBinding((LinearLayout) rootView, llContent, llPrice, rlNameInfo,
          tvCode, tvName, tvPositionNum, tvPositionVol, tvPrice, tvPriceDownLimit, tvPriceUpLimit,
          tvUpDownP, viewMark);
    }
    // Reached only through a break. The first missing id is reported by resource name, e.g.
    // "com.garriro.tbapp:id/ll_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a row layout with a LinearLayout root to nine child views found by id, plus llItem, which
 * is the root itself. The inflate overloads inflate the layout and pass the result to bind. Bind
 * resolves each id once in a fixed order and throws, naming the resource, at the first one that is
 * absent. The child types are fixed by the declarations: tvName must be an AutofitTextView, and
 * viewDiv may be any View.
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

public final class ItemPatternSelectBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot and also stored as llItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAccountMark;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlIntroduce;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvDataFrom;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIntroduce;

  /**
   * Must be an AutofitTextView in the layout; any other class at id tv_name makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final AutofitTextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so any widget class at id view_div is accepted.
   */
  @NonNull
  public final View viewDiv;

  /**
   * Private; bind reaches it only after all nine lookups returned non-null.
   */
  private ItemPatternSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAccountMark, @NonNull LinearLayout llItem,
      @NonNull RelativeLayout rlIntroduce, @NonNull TextView tvCycle, @NonNull TextView tvDataFrom,
      @NonNull TextView tvInfo, @NonNull TextView tvIntroduce, @NonNull AutofitTextView tvName,
      @NonNull TextView tvType, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.imgAccountMark = imgAccountMark;
    this.llItem = llItem;
    this.rlIntroduce = rlIntroduce;
    this.tvCycle = tvCycle;
    this.tvDataFrom = tvDataFrom;
    this.tvInfo = tvInfo;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvType = tvType;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no parent layout params.
   */
  @NonNull
  public static ItemPatternSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does it when attachToParent is true, which then requires
   * parent to be non-null.
   */
  @NonNull
  public static ItemPatternSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pattern_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if img_account_mark, rl_introduce and tv_cycle resolve but tv_data_from does not, the
   * block exits with id equal to R.id.tv_data_from, and later ids are never checked.
   */
  @NonNull
  public static ItemPatternSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_account_mark;
      ImageView imgAccountMark = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountMark == null) {
        break missingId;
      }

      // Cast happens here, so a root that is not a LinearLayout throws ClassCastException before
      // any later lookup.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rl_introduce;
      RelativeLayout rlIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (rlIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_data_from;
      TextView tvDataFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDataFrom == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AutofitTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      // Reached only when every required view was found.
      return new ItemPatternSelectBinding((LinearLayout) rootView, imgAccountMark, llItem,
          rlIntroduce, tvCycle, tvDataFrom, tvInfo, tvIntroduce, tvName, tvType, viewDiv);
    }
    // Converts the id left by the break into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

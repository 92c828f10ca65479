/*
 * Binds the views of the fragment_dialog_k_line_index_type layout to typed fields: twenty besides
 * the root, namely six ImageViews, seven LinearLayouts, four RadioButtons, one RadioGroup and two
 * TextViews. inflate builds the tree from that layout, optionally adds it to a parent, and gives
 * the root to bind. bind resolves each id in a fixed order and returns an immutable holder only
 * when every view is found. The first absent id ends the search and is the one reported in the
 * exception.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentDialogKLineIndexTypeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it is given to that type. It is reached
   * through getRoot rather than exposed as a field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMa10;

  @NonNull
  public final ImageView imgMa120;

  @NonNull
  public final ImageView imgMa20;

  @NonNull
  public final ImageView imgMa30;

  @NonNull
  public final ImageView imgMa5;

  @NonNull
  public final ImageView imgMa60;

  @NonNull
  public final LinearLayout llMa10;

  @NonNull
  public final LinearLayout llMa120;

  @NonNull
  public final LinearLayout llMa20;

  @NonNull
  public final LinearLayout llMa30;

  @NonNull
  public final LinearLayout llMa5;

  @NonNull
  public final LinearLayout llMa60;

  @NonNull
  public final LinearLayout llMaSet;

  @NonNull
  public final RadioButton rbBOLL;

  @NonNull
  public final RadioButton rbEMA;

  @NonNull
  public final RadioButton rbMA;

  @NonNull
  public final RadioButton rbSAR;

  /**
   * rg is looked up by its own id like any other view; bind does not check that the four
   * RadioButtons sit inside it.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvRollover;

  @NonNull
  public final TextView tvSet;

  /**
   * Only bind calls this private constructor, so every field is set once from a non-null lookup
   * and never changes.
   */
  private FragmentDialogKLineIndexTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMa10, @NonNull ImageView imgMa120, @NonNull ImageView imgMa20,
      @NonNull ImageView imgMa30, @NonNull ImageView imgMa5, @NonNull ImageView imgMa60,
      @NonNull LinearLayout llMa10, @NonNull LinearLayout llMa120, @NonNull LinearLayout llMa20,
      @NonNull LinearLayout llMa30, @NonNull LinearLayout llMa5, @NonNull LinearLayout llMa60,
      @NonNull LinearLayout llMaSet, @NonNull RadioButton rbBOLL, @NonNull RadioButton rbEMA,
      @NonNull RadioButton rbMA, @NonNull RadioButton rbSAR, @NonNull RadioGroup rg,
      @NonNull TextView tvRollover, @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.imgMa10 = imgMa10;
    this.imgMa120 = imgMa120;
    this.imgMa20 = imgMa20;
    this.imgMa30 = imgMa30;
    this.imgMa5 = imgMa5;
    this.imgMa60 = imgMa60;
    this.llMa10 = llMa10;
    this.llMa120 = llMa120;
    this.llMa20 = llMa20;
    this.llMa30 = llMa30;
    this.llMa5 = llMa5;
    this.llMa60 = llMa60;
    this.llMaSet = llMaSet;
    this.rbBOLL = rbBOLL;
    this.rbEMA = rbEMA;
    this.rbMA = rbMA;
    this.rbSAR = rbSAR;
    this.rg = rg;
    this.tvRollover = tvRollover;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no parent-derived layout params and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentDialogKLineIndexTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogKLineIndexTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflater returns the
    // layout's root rather than the parent, which bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_dialog_k_line_index_type, parent, false);
    // parent must be non-null when attachToParent is true; a null parent with true throws a
    // NullPointerException from addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly with a root inflated elsewhere; it does no inflation itself and only
   * reads children by id.
   */
  @NonNull
  public static FragmentDialogKLineIndexTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, so if img_ma10 and rg were both absent, the message
      // would name img_ma10 only.
      id = R.id.img_ma10;
      ImageView imgMa10 = ViewBindings.findChildViewById(rootView, id);
      if (imgMa10 == null) {
        break missingId;
      }

      id = R.id.img_ma120;
      ImageView imgMa120 = ViewBindings.findChildViewById(rootView, id);
      if (imgMa120 == null) {
        break missingId;
      }

      id = R.id.img_ma20;
      ImageView imgMa20 = ViewBindings.findChildViewById(rootView, id);
      if (imgMa20 == null) {
        break missingId;
      }

      id = R.id.img_ma30;
      ImageView imgMa30 = ViewBindings.findChildViewById(rootView, id);
      if (imgMa30 == null) {
        break missingId;
      }

      id = R.id.img_ma5;
      ImageView imgMa5 = ViewBindings.findChildViewById(rootView, id);
      if (imgMa5 == null) {
        break missingId;
      }

      id = R.id.img_ma60;
      ImageView imgMa60 = ViewBindings.findChildViewById(rootView, id);
      if (imgMa60 == null) {
        break missingId;
      }

      id = R.id.ll_ma_10;
      LinearLayout llMa10 = ViewBindings.findChildViewById(rootView, id);
      if (llMa10 == null) {
        break missingId;
      }

      id = R.id.ll_ma_120;
      LinearLayout llMa120 = ViewBindings.findChildViewById(rootView, id);
      if (llMa120 == null) {
        break missingId;
      }

      id = R.id.ll_ma_20;
      LinearLayout llMa20 = ViewBindings.findChildViewById(rootView, id);
      if (llMa20 == null) {
        break missingId;
      }

      id = R.id.ll_ma_30;
      LinearLayout llMa30 = ViewBindings.findChildViewById(rootView, id);
      if (llMa30 == null) {
        break missingId;
      }

      id = R.id.ll_ma_5;
      LinearLayout llMa5 = ViewBindings.findChildViewById(rootView, id);
      if (llMa5 == null) {
        break missingId;
      }

      id = R.id.ll_ma_60;
      LinearLayout llMa60 = ViewBindings.findChildViewById(rootView, id);
      if (llMa60 == null) {
        break missingId;
      }

      id = R.id.ll_ma_set;
      LinearLayout llMaSet = ViewBindings.findChildViewById(rootView, id);
      if (llMaSet == null) {
        break missingId;
      }

      id = R.id.rb_BOLL;
      RadioButton rbBOLL = ViewBindings.findChildViewById(rootView, id);
      if (rbBOLL == null) {
        break missingId;
      }

      id = R.id.rb_EMA;
      RadioButton rbEMA = ViewBindings.findChildViewById(rootView, id);
      if (rbEMA == null) {
        break missingId;
      }

      id = R.id.rb_MA;
      RadioButton rbMA = ViewBindings.findChildViewById(rootView, id);
      if (rbMA == null) {
        break missingId;
      }

      id = R.id.rb_SAR;
      RadioButton rbSAR = ViewBindings.findChildViewById(rootView, id);
      if (rbSAR == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tvRollover;
      TextView tvRollover = ViewBindings.findChildViewById(rootView, id);
      if (tvRollover == null) {
        break missingId;
      }

      id = R.id.tvSet;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all twenty lookups succeed. A root of
      // another type throws ClassCastException here rather than the missing-view
      // NullPointerException.
      return new FragmentDialogKLineIndexTypeBinding((RelativeLayout) rootView, imgMa10, imgMa120,
          imgMa20, imgMa30, imgMa5, imgMa60, llMa10, llMa120, llMa20, llMa30, llMa5, llMa60,
          llMaSet, rbBOLL, rbEMA, rbMA, rbSAR, rg, tvRollover, tvSet);
    }
    // getResourceName gives package:type/entry, e.g. com.garriro.tbapp:id/rg, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare nothing, and a missing view surfaces
    // at runtime when the binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

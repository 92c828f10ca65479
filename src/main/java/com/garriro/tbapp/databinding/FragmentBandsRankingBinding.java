/*
 * Wraps fragment_bands_ranking, which has the same day, contract, time and child-container views
 * as the layout bound by FragmentBandsProfitLossBinding. The difference is that it uses four radio
 * buttons (rbLongShort, rbNet, rbNetP, rbVol) plus rg instead of two. inflate creates the tree and
 * passes its root to bind, which resolves thirteen views in a fixed order; the private constructor
 * then stores them. Holding the binding keeps the whole view tree reachable.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class FragmentBandsRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editDay;

  @NonNull
  public final FrameLayout fmChildContent;

  @NonNull
  public final ImageView imgContract;

  @NonNull
  public final ImageView imgTimeNext;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RadioButton rbLongShort;

  @NonNull
  public final RadioButton rbNet;

  @NonNull
  public final RadioButton rbNetP;

  @NonNull
  public final RadioButton rbVol;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final AutofitTextView tvContract;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that only bind, after checking all thirteen views, can build an instance.
   */
  private FragmentBandsRankingBinding(@NonNull LinearLayout rootView, @NonNull EditText editDay,
      @NonNull FrameLayout fmChildContent, @NonNull ImageView imgContract,
      @NonNull ImageView imgTimeNext, @NonNull LinearLayout llContract,
      @NonNull LinearLayout llTime, @NonNull RadioButton rbLongShort, @NonNull RadioButton rbNet,
      @NonNull RadioButton rbNetP, @NonNull RadioButton rbVol, @NonNull RadioGroup rg,
      @NonNull AutofitTextView tvContract, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.editDay = editDay;
    this.fmChildContent = fmChildContent;
    this.imgContract = imgContract;
    this.imgTimeNext = imgTimeNext;
    this.llContract = llContract;
    this.llTime = llTime;
    this.rbLongShort = rbLongShort;
    this.rbNet = rbNet;
    this.rbNetP = rbNetP;
    this.rbVol = rbVol;
    this.rg = rg;
    this.tvContract = tvContract;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBandsRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandsRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns parent, not the inflated
    // root, when told to attach; the root is attached by hand next.
    View root = inflater.inflate(R.layout.fragment_bands_ranking, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBandsRankingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // The lookups run in a fixed order and stop at the first miss. For example, if rbNet and
    // tvTime were both absent, the exception names rbNet, since id was last set to rbNet before
    // the break.
    missingId: {
      id = R.id.editDay;
      EditText editDay = ViewBindings.findChildViewById(rootView, id);
      if (editDay == null) {
        break missingId;
      }

      id = R.id.fmChildContent;
      FrameLayout fmChildContent = ViewBindings.findChildViewById(rootView, id);
      if (fmChildContent == null) {
        break missingId;
      }

      id = R.id.imgContract;
      ImageView imgContract = ViewBindings.findChildViewById(rootView, id);
      if (imgContract == null) {
        break missingId;
      }

      id = R.id.imgTimeNext;
      ImageView imgTimeNext = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeNext == null) {
        break missingId;
      }

      id = R.id.llContract;
      LinearLayout llContract = ViewBindings.findChildViewById(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rbLongShort;
      // The result is cast to the declared variable type at this assignment, so a view with this
      // id but a different class fails with ClassCastException rather than null.
      RadioButton rbLongShort = ViewBindings.findChildViewById(rootView, id);
      if (rbLongShort == null) {
        break missingId;
      }

      id = R.id.rbNet;
      RadioButton rbNet = ViewBindings.findChildViewById(rootView, id);
      if (rbNet == null) {
        break missingId;
      }

      id = R.id.rbNetP;
      RadioButton rbNetP = ViewBindings.findChildViewById(rootView, id);
      if (rbNetP == null) {
        break missingId;
      }

      id = R.id.rbVol;
      RadioButton rbVol = ViewBindings.findChildViewById(rootView, id);
      if (rbVol == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tvContract;
      AutofitTextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All thirteen views were found; the cast assumes the root is a LinearLayout.
      return new FragmentBandsRankingBinding((LinearLayout) rootView, editDay, fmChildContent,
          imgContract, imgTimeNext, llContract, llTime, rbLongShort, rbNet, rbNetP, rbVol, rg,
          tvContract, tvTime);
    }
    // Runs only after a break, with id holding the missing view's id, which getResourceName turns
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

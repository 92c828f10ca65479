/*
 * Wraps the fragment_bands_profit_loss layout in one object whose public fields reach its eleven
 * named views without repeated lookups. Callers either use inflate, which inflates the layout and
 * hands the root to bind, or call bind directly on a root they already hold. bind resolves every
 * id once, and the constructor only stores the results. The binding holds references into the view
 * tree but does not manage that tree's lifecycle, so it stays usable only as long as the tree
 * does.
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

public final class FragmentBandsProfitLossBinding implements ViewBinding {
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
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbContract;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final AutofitTextView tvContract;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private FragmentBandsProfitLossBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editDay, @NonNull FrameLayout fmChildContent,
      @NonNull ImageView imgContract, @NonNull ImageView imgTimeNext,
      @NonNull LinearLayout llContract, @NonNull LinearLayout llTime,
      @NonNull RadioButton rbCompany, @NonNull RadioButton rbContract, @NonNull RadioGroup rg,
      @NonNull AutofitTextView tvContract, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.editDay = editDay;
    this.fmChildContent = fmChildContent;
    this.imgContract = imgContract;
    this.imgTimeNext = imgTimeNext;
    this.llContract = llContract;
    this.llTime = llTime;
    this.rbCompany = rbCompany;
    this.rbContract = rbContract;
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
  public static FragmentBandsProfitLossBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandsProfitLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater would then return parent instead of
    // the layout root, and bind needs the root; parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_bands_profit_loss, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so passing a null parent with true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBandsProfitLossBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves behind the id of the
    // view that was not found. For example, if llContract is absent, the lookups stop there, the
    // message names llContract, and the views after it are never checked.
    missingId: {
      id = R.id.editDay;
      // ViewBindings.findChildViewById searches the children of rootView for the id and yields
      // null when none matches.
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

      id = R.id.rbCompany;
      RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rbContract;
      RadioButton rbContract = ViewBindings.findChildViewById(rootView, id);
      if (rbContract == null) {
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

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new FragmentBandsProfitLossBinding((LinearLayout) rootView, editDay, fmChildContent,
          imgContract, imgTimeNext, llContract, llTime, rbCompany, rbContract, rg, tvContract,
          tvTime);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view readably instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

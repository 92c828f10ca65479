/*
 * Holds the views of the fragment_bands_building layout: a FrameLayout container, broker and
 * contract rows with their texts, and a RadioGroup with two RadioButtons. Either inflate overload
 * creates the tree and calls bind, and bind can also wrap a tree inflated elsewhere. bind resolves
 * eight ids in the order listed and throws on the first that is absent, so every returned binding
 * has all eight views and the root. The ids here are camelCase, so each field shares its id's
 * spelling.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentBandsBuildingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmChildContent;

  @NonNull
  public final LinearLayout llBroker;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final RadioButton rbLongShort;

  @NonNull
  public final RadioButton rbNet;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvBroker;

  /**
   * Requested by its own class AutofitTextView, so a view of another class under tvContract would
   * fail the cast in bind.
   */
  @NonNull
  public final AutofitTextView tvContract;

  private FragmentBandsBuildingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmChildContent, @NonNull LinearLayout llBroker,
      @NonNull LinearLayout llContract, @NonNull RadioButton rbLongShort,
      @NonNull RadioButton rbNet, @NonNull RadioGroup rg, @NonNull TextView tvBroker,
      @NonNull AutofitTextView tvContract) {
    this.rootView = rootView;
    this.fmChildContent = fmChildContent;
    this.llBroker = llBroker;
    this.llContract = llContract;
    this.rbLongShort = rbLongShort;
    this.rbNet = rbNet;
    this.rg = rg;
    this.tvBroker = tvBroker;
    this.tvContract = tvContract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBandsBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandsBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is fixed so that attaching happens only through the addView below. parent, if
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_bands_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBandsBuildingBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id holds the missing one.
    int id;
    missingId: {
      id = R.id.fmChildContent;
      FrameLayout fmChildContent = ViewBindings.findChildViewById(rootView, id);
      if (fmChildContent == null) {
        break missingId;
      }

      id = R.id.llBroker;
      LinearLayout llBroker = ViewBindings.findChildViewById(rootView, id);
      if (llBroker == null) {
        break missingId;
      }

      id = R.id.llContract;
      LinearLayout llContract = ViewBindings.findChildViewById(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.rbLongShort;
      // rbLongShort and rbNet are found by their own ids anywhere under the root, not through rg,
      // so the lookup does not depend on where they sit in the tree.
      RadioButton rbLongShort = ViewBindings.findChildViewById(rootView, id);
      if (rbLongShort == null) {
        break missingId;
      }

      id = R.id.rbNet;
      RadioButton rbNet = ViewBindings.findChildViewById(rootView, id);
      if (rbNet == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tvBroker;
      TextView tvBroker = ViewBindings.findChildViewById(rootView, id);
      if (tvBroker == null) {
        break missingId;
      }

      id = R.id.tvContract;
      AutofitTextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast here throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new FragmentBandsBuildingBinding((LinearLayout) rootView, fmChildContent, llBroker,
          llContract, rbLongShort, rbNet, rg, tvBroker, tvContract);
    }
    // Every failure path ends here: the id of the first missing view becomes its resource name in
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

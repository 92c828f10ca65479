/*
 * Wraps the fragment_bands_compare layout, whose root must be a LinearLayout, exposing four child
 * views: a FrameLayout, two RadioButtons and a RadioGroup. inflate creates the layout and hands it
 * to bind, which finds each child by id and either builds the binding or throws naming the first
 * missing id.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentBandsCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmChildContent;

  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbContract;

  /**
   * rg is bound as its own field; bind does not check that rbCompany and rbContract sit inside it,
   * only that each id exists somewhere under the root.
   */
  @NonNull
  public final RadioGroup rg;

  private FragmentBandsCompareBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmChildContent, @NonNull RadioButton rbCompany,
      @NonNull RadioButton rbContract, @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.fmChildContent = fmChildContent;
    this.rbCompany = rbCompany;
    this.rbContract = rbContract;
    this.rg = rg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBandsCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandsCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, the parent only supplies layout params here; attaching happens
    // below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bands_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBandsCompareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Checks run fmChildContent, rbCompany, rbContract, rg; for example, if only rg is missing,
    // the first three succeed and the error names rg's id.
    missingId: {
      id = R.id.fmChildContent;
      FrameLayout fmChildContent = ViewBindings.findChildViewById(rootView, id);
      if (fmChildContent == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentBandsCompareBinding((LinearLayout) rootView, fmChildContent, rbCompany,
          rbContract, rg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_single_hands_settting layout, resolving a RadioGroup and three RadioButtons
 * by id under a LinearLayout root. Either inflate overload hands the new tree to bind, which looks
 * the four views up in turn and builds the binding only when all are found. The fields stay fixed
 * after construction; reading or changing the checked button goes through them.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentSingleHandsSetttingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final RadioButton rbRightAndLeft;

  @NonNull
  public final RadioGroup rgViewType;

  private FragmentSingleHandsSetttingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbLeft, @NonNull RadioButton rbRight,
      @NonNull RadioButton rbRightAndLeft, @NonNull RadioGroup rgViewType) {
    this.rootView = rootView;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.rbRightAndLeft = rbRightAndLeft;
    this.rgViewType = rgViewType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleHandsSetttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleHandsSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_single_hands_settting, parent, false);
    // This needs a non-null parent; the tree was inflated without attaching so that the layout
    // root is what bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleHandsSetttingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // The buttons are found from rootView, not from rgViewType, so binding does not check that
      // they sit inside the group, only that their ids exist under the root.
      id = R.id.rbLeft;
      RadioButton rbLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbLeft == null) {
        break missingId;
      }

      id = R.id.rbRight;
      RadioButton rbRight = ViewBindings.findChildViewById(rootView, id);
      if (rbRight == null) {
        break missingId;
      }

      id = R.id.rbRightAndLeft;
      RadioButton rbRightAndLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbRightAndLeft == null) {
        break missingId;
      }

      // The group is resolved last, so if a button and the group are both missing, the exception
      // names the button.
      id = R.id.rgViewType;
      RadioGroup rgViewType = ViewBindings.findChildViewById(rootView, id);
      if (rgViewType == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all four views are found.
      return new FragmentSingleHandsSetttingBinding((LinearLayout) rootView, rbLeft, rbRight,
          rbRightAndLeft, rgViewType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

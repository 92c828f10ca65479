/*
 * Binds the views of the fragment_dialog_k_line_index layout to typed fields. Either inflate
 * overload builds the view tree from that layout, adds it to a parent if asked, and passes its
 * root to bind. bind looks up five TextViews by id in a fixed order and wraps them with the root
 * in an immutable holder only when all five are found. Callers then read the public fields and
 * show getRoot().
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentDialogKLineIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDMI;

  @NonNull
  public final TextView tvKDJ;

  @NonNull
  public final TextView tvMACD;

  @NonNull
  public final TextView tvRSI;

  @NonNull
  public final TextView tvWR;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private FragmentDialogKLineIndexBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDMI,
      @NonNull TextView tvKDJ, @NonNull TextView tvMACD, @NonNull TextView tvRSI,
      @NonNull TextView tvWR) {
    this.rootView = rootView;
    this.tvDMI = tvDMI;
    this.tvKDJ = tvKDJ;
    this.tvMACD = tvMACD;
    this.tvRSI = tvRSI;
    this.tvWR = tvWR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogKLineIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogKLineIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use it for the root's layout params
    // while still returning the layout's own root. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_k_line_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogKLineIndexBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvDMI;
      TextView tvDMI = ViewBindings.findChildViewById(rootView, id);
      if (tvDMI == null) {
        break missingId;
      }

      id = R.id.tvKDJ;
      TextView tvKDJ = ViewBindings.findChildViewById(rootView, id);
      if (tvKDJ == null) {
        break missingId;
      }

      id = R.id.tvMACD;
      TextView tvMACD = ViewBindings.findChildViewById(rootView, id);
      if (tvMACD == null) {
        break missingId;
      }

      id = R.id.tvRSI;
      TextView tvRSI = ViewBindings.findChildViewById(rootView, id);
      if (tvRSI == null) {
        break missingId;
      }

      id = R.id.tvWR;
      TextView tvWR = ViewBindings.findChildViewById(rootView, id);
      if (tvWR == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayout root. A view of another type
      // throws ClassCastException, but only after all five lookups pass.
      return new FragmentDialogKLineIndexBinding((LinearLayout) rootView, tvDMI, tvKDJ, tvMACD,
          tvRSI, tvWR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

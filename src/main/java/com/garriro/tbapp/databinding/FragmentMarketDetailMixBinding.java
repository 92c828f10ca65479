/*
 * Binds the fragment_market_detail_mix layout: a LinearLayout root with two FrameLayouts,
 * fm_detail and fm_five, an inner LinearLayout ll_detail and the TextView tv_info. Obtain it
 * through inflate or, for an existing tree, through bind. bind checks the four IDs in that order
 * and throws on the first one not found, so a returned binding has no null fields.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentMarketDetailMixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmDetail;

  @NonNull
  public final FrameLayout fmFive;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvInfo;

  private FragmentMarketDetailMixBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmDetail, @NonNull FrameLayout fmFive, @NonNull LinearLayout llDetail,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.fmDetail = fmDetail;
    this.fmFive = fmFive;
    this.llDetail = llDetail;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketDetailMixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketDetailMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, then
    // attaches it to parent only on request. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_market_detail_mix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketDetailMixBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, which lets the shared error path below
    // report whichever view was missing. For example, with ll_detail absent, fm_detail and fm_five
    // pass and the message names ll_detail.
    missingId: {
      id = R.id.fm_detail;
      FrameLayout fmDetail = ViewBindings.findChildViewById(rootView, id);
      if (fmDetail == null) {
        break missingId;
      }

      id = R.id.fm_five;
      FrameLayout fmFive = ViewBindings.findChildViewById(rootView, id);
      if (fmFive == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Reached only after all four views are found. The cast assumes the layout root is a
      // LinearLayout.
      return new FragmentMarketDetailMixBinding((LinearLayout) rootView, fmDetail, fmFive, llDetail,
          tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_landscape_main_market layout: a LinearLayout root holding a FrameLayout, an
 * ImageView, a RelativeLayout and a RecyclerView, each exposed as a public final field. The
 * inflate methods create the root view and call bind. bind looks up the four ids in order and
 * returns an instance only when every one is present; otherwise it names the first missing id in
 * an exception.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentLandscapeMainMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RecyclerView rvMarketContent;

  private FragmentLandscapeMainMarketBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmContent, @NonNull ImageView imgLeft, @NonNull RelativeLayout rlLeft,
      @NonNull RecyclerView rvMarketContent) {
    this.rootView = rootView;
    this.fmContent = fmContent;
    this.imgLeft = imgLeft;
    this.rlLeft = rlLeft;
    this.rvMarketContent = rvMarketContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandscapeMainMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandscapeMainMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_landscape_main_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the views below rootView, so every id must belong to a
   * descendant and not to rootView itself.
   */
  @NonNull
  public static FragmentLandscapeMainMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Example: with fm_content, img_left and rl_left present but rv_market_content absent, three
      // lookups succeed, id ends as R.id.rv_market_content, and the exception names that id.
      id = R.id.fm_content;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rv_market_content;
      RecyclerView rvMarketContent = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketContent == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a LinearLayout but has all
      // four children still fails, with ClassCastException rather than the missing-view error.
      return new FragmentLandscapeMainMarketBinding((LinearLayout) rootView, fmContent, imgLeft,
          rlLeft, rvMarketContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

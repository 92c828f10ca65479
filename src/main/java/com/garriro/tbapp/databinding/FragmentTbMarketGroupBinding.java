/*
 * Binds the fragment_tb_market_group layout, whose root is a LinearLayout, to nine typed child
 * views. The children include second-level and third-level containers, each with a RecyclerView,
 * plus two plain divider views. Both inflate paths end in bind. bind checks the nine IDs one after
 * another and builds the binding only when all of them resolve. The first unresolved ID is
 * reported through a NullPointerException.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentTbMarketGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final LinearLayout llSecondLevel;

  @NonNull
  public final LinearLayout llThirdLevel;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlSecondMore;

  @NonNull
  public final RecyclerView rvSecondLevel;

  @NonNull
  public final RecyclerView rvThirdLevel;

  /**
   * Declared as plain View, so any view class carrying this ID satisfies bind, and no cast can
   * fail for it.
   */
  @NonNull
  public final View viewSecondDiv;

  @NonNull
  public final View viewThirdDiv;

  private FragmentTbMarketGroupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmContent, @NonNull LinearLayout llSecondLevel,
      @NonNull LinearLayout llThirdLevel, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlSecondMore, @NonNull RecyclerView rvSecondLevel,
      @NonNull RecyclerView rvThirdLevel, @NonNull View viewSecondDiv, @NonNull View viewThirdDiv) {
    this.rootView = rootView;
    this.fmContent = fmContent;
    this.llSecondLevel = llSecondLevel;
    this.llThirdLevel = llThirdLevel;
    this.rlMore = rlMore;
    this.rlSecondMore = rlSecondMore;
    this.rvSecondLevel = rvSecondLevel;
    this.rvThirdLevel = rvThirdLevel;
    this.viewSecondDiv = viewSecondDiv;
    this.viewThirdDiv = viewThirdDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTbMarketGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is supplied, so the root is returned detached; callers that need parent layout
    // params should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTbMarketGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so parent only supplies layout
    // params, and the root is added to it only in the branch below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_tb_market_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbMarketGroupBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share one id variable. Whichever lookup comes back null first leaves its ID in
    // id, and the code below uses that value to name the missing view.
    missingId: {
      id = R.id.fm_content;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.ll_second_level;
      LinearLayout llSecondLevel = ViewBindings.findChildViewById(rootView, id);
      if (llSecondLevel == null) {
        break missingId;
      }

      id = R.id.ll_third_level;
      LinearLayout llThirdLevel = ViewBindings.findChildViewById(rootView, id);
      if (llThirdLevel == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_second_more;
      RelativeLayout rlSecondMore = ViewBindings.findChildViewById(rootView, id);
      if (rlSecondMore == null) {
        break missingId;
      }

      id = R.id.rv_second_level;
      RecyclerView rvSecondLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondLevel == null) {
        break missingId;
      }

      id = R.id.rv_third_level;
      RecyclerView rvThirdLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvThirdLevel == null) {
        break missingId;
      }

      id = R.id.view_second_div;
      View viewSecondDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDiv == null) {
        break missingId;
      }

      // This is the last required child. When it resolves, all nine fields are known to be
      // non-null before the constructor runs.
      id = R.id.view_third_div;
      View viewThirdDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewThirdDiv == null) {
        break missingId;
      }

      // The cast ties bind to layouts whose root is a LinearLayout; a different root type throws
      // ClassCastException even when every child exists.
      return new FragmentTbMarketGroupBinding((LinearLayout) rootView, fmContent, llSecondLevel,
          llThirdLevel, rlMore, rlSecondMore, rvSecondLevel, rvThirdLevel, viewSecondDiv,
          viewThirdDiv);
    }
    // Only the break path reaches this line. getResourceName turns the failing id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

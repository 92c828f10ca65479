/*
 * Binds the fragment_monitor_monitor layout, whose top view is a RelativeLayout, to fifteen typed
 * fields. These include two RecyclerViews, the app's own HorizontalScrollView and several text and
 * divider views. Callers either inflate, which creates the tree and delegates to bind, or call
 * bind on a tree they already have. bind checks every required id in a fixed order, throws on the
 * first absent one, and only then builds the immutable holder. getRoot hands back the
 * RelativeLayout that all fields sit beneath.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.HorizontalScrollView;

/**
 * Instances come only from bind, so holding one guarantees all fifteen views were found under the
 * same root.
 */
public final class FragmentMonitorMonitorBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the layout's RelativeLayout top element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout llCheckView;

  @NonNull
  public final RelativeLayout rlContract;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvName;

  /**
   * The HorizontalScrollView here is the com.garriro.tbapp.widget class, not android.widget's; the
   * view in the layout must be that class or a subclass for the lookup's assignment to succeed.
   */
  @NonNull
  public final HorizontalScrollView scrollviewH;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvCheckText;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewDiv;

  @NonNull
  public final View viewDiv2;

  /**
   * Typed TextView despite the name, so callers can set text on it directly; a plain View under
   * view_mark would fail the lookup's assignment.
   */
  @NonNull
  public final TextView viewMark;

  /**
   * Private so that bind's checks always run first; the order of parameters matches the order of
   * the fields.
   */
  private FragmentMonitorMonitorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCheck, @NonNull ImageView imgSetting,
      @NonNull LinearLayout llCheckView, @NonNull RelativeLayout rlContract,
      @NonNull RelativeLayout rlGroupName, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvName, @NonNull HorizontalScrollView scrollviewH,
      @NonNull TextView tvAccountName, @NonNull TextView tvCheckText,
      @NonNull TextView tvContractName, @NonNull TextView tvType, @NonNull View viewDiv,
      @NonNull View viewDiv2, @NonNull TextView viewMark) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgSetting = imgSetting;
    this.llCheckView = llCheckView;
    this.rlContract = rlContract;
    this.rlGroupName = rlGroupName;
    this.rvData = rvData;
    this.rvName = rvName;
    this.scrollviewH = scrollviewH;
    this.tvAccountName = tvAccountName;
    this.tvCheckText = tvCheckText;
    this.tvContractName = tvContractName;
    this.tvType = tvType;
    this.viewDiv = viewDiv;
    this.viewDiv2 = viewDiv2;
    this.viewMark = viewMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no parent-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's own root, not the parent; parent
    // is used only for layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_monitor_monitor, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorMonitorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds exactly the missing view's
      // id. Only the first absent view in this order is reported: with img_setting and tv_type
      // both absent, the message names img_setting.
      id = R.id.img_check;
      // The result is assigned to the declared type, so a view of the wrong class under this id
      // throws ClassCastException here, not the missing-view exception.
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.ll_check_view;
      LinearLayout llCheckView = ViewBindings.findChildViewById(rootView, id);
      if (llCheckView == null) {
        break missingId;
      }

      id = R.id.rl_contract;
      RelativeLayout rlContract = ViewBindings.findChildViewById(rootView, id);
      if (rlContract == null) {
        break missingId;
      }

      id = R.id.rl_group_name;
      RelativeLayout rlGroupName = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupName == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_name;
      RecyclerView rvName = ViewBindings.findChildViewById(rootView, id);
      if (rvName == null) {
        break missingId;
      }

      id = R.id.scrollview_h;
      HorizontalScrollView scrollviewH = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewH == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_check_text;
      TextView tvCheckText = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckText == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      id = R.id.view_div2;
      View viewDiv2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv2 == null) {
        break missingId;
      }

      id = R.id.view_mark;
      TextView viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a
      // RelativeLayout, even when every child was found.
      return new FragmentMonitorMonitorBinding((RelativeLayout) rootView, imgCheck, imgSetting,
          llCheckView, rlContract, rlGroupName, rvData, rvName, scrollviewH, tvAccountName,
          tvCheckText, tvContractName, tvType, viewDiv, viewDiv2, viewMark);
    }
    // Reached only after a break. The exception carries the resource name, such as
    // "com.garriro.tbapp:id/img_check", instead of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no instance ever holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

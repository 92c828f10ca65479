/*
 * Binds the fragment_monitor_position layout, a LinearLayout whose children include two
 * RecyclerViews, the app's HorizontalScrollView, a title row and several text and divider views.
 * It uses many of the same id names as the monitor binding but adds ll_position_title and lacks
 * the check, setting and mark views. inflate builds the tree and delegates to bind, which resolves
 * all eleven ids in a fixed order and throws at the first missing one. Only a fully resolved set
 * reaches the private constructor, so every field of an instance is non-null.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentMonitorPositionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPositionTitle;

  @NonNull
  public final RelativeLayout rlContract;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvName;

  /**
   * The com.garriro.tbapp.widget HorizontalScrollView, not android.widget's; the view under
   * scrollview_h must be of that class.
   */
  @NonNull
  public final HorizontalScrollView scrollviewH;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewDiv;

  @NonNull
  public final View viewDiv2;

  /**
   * Private so that every instance passes bind's null checks first.
   */
  private FragmentMonitorPositionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPositionTitle, @NonNull RelativeLayout rlContract,
      @NonNull RelativeLayout rlGroupName, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvName, @NonNull HorizontalScrollView scrollviewH,
      @NonNull TextView tvAccountName, @NonNull TextView tvContractName, @NonNull TextView tvType,
      @NonNull View viewDiv, @NonNull View viewDiv2) {
    this.rootView = rootView;
    this.llPositionTitle = llPositionTitle;
    this.rlContract = rlContract;
    this.rlGroupName = rlGroupName;
    this.rvData = rvData;
    this.rvName = rvName;
    this.scrollviewH = scrollviewH;
    this.tvAccountName = tvAccountName;
    this.tvContractName = tvContractName;
    this.tvType = tvType;
    this.viewDiv = viewDiv;
    this.viewDiv2 = viewDiv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller attaches getRoot and supplies layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_monitor_position, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorPositionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The search is limited to rootView's subtree, so shared id names such as rv_data resolve to
      // this layout's views only. id is set before each lookup and, after a break, names the first
      // absent view in this order.
      id = R.id.ll_position_title;
      // Assigning to the declared type means a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      LinearLayout llPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPositionTitle == null) {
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

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentMonitorPositionBinding((LinearLayout) rootView, llPositionTitle,
          rlContract, rlGroupName, rvData, rvName, scrollviewH, tvAccountName, tvContractName,
          tvType, viewDiv, viewDiv2);
    }
    // getResourceName turns the id into a name such as "com.garriro.tbapp:id/tv_type" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // This keeps the binding all-or-nothing: either all eleven views are available or the caller
    // gets this exception and no instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

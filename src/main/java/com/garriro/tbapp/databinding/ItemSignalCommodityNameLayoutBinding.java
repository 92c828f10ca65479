/*
 * Binds the item_signal_commodity_name_layout resource: a LinearLayout root with six children of
 * mixed types, namely two RelativeLayouts, two TextViews, an AutofitTextView and a plain View.
 * inflate builds the tree and passes it to bind. bind looks up the children in field order, casts
 * each to its field type and either constructs the binding or throws naming the first id not
 * found. Fields are final and set only in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class ItemSignalCommodityNameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RelativeLayout rvName;

  @NonNull
  public final TextView tvAccountCode;

  @NonNull
  public final AutofitTextView tvAccountName;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so the lookup for view_div accepts any widget class and can only fail by
   * being absent.
   */
  @NonNull
  public final View viewDiv;

  private ItemSignalCommodityNameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlGroupName, @NonNull RelativeLayout rvName,
      @NonNull TextView tvAccountCode, @NonNull AutofitTextView tvAccountName,
      @NonNull TextView tvType, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.rlGroupName = rlGroupName;
    this.rvName = rvName;
    this.tvAccountCode = tvAccountCode;
    this.tvAccountName = tvAccountName;
    this.tvType = tvType;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignalCommodityNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignalCommodityNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the false leaves attaching to the addView call
    // below.
    View root = inflater.inflate(R.layout.item_signal_commodity_name_layout, parent, false);
    if (attachToParent) {
      // Runs only for a true attachToParent, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignalCommodityNameLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.rl_group_name;
      // The assignment casts the generic lookup result. A view with id rl_group_name that is not a
      // RelativeLayout throws ClassCastException instead of being reported missing, and the same
      // holds for rv_name below.
      RelativeLayout rlGroupName = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupName == null) {
        break missingId;
      }

      id = R.id.rv_name;
      RelativeLayout rvName = ViewBindings.findChildViewById(rootView, id);
      if (rvName == null) {
        break missingId;
      }

      id = R.id.tv_account_code;
      TextView tvAccountCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCode == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      // The cast target is AutofitTextView here, not TextView, so a plain TextView with this id
      // would throw ClassCastException.
      AutofitTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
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

      // The root cast to LinearLayout comes last, so a mismatched root type is detected only after
      // all six children have been found.
      return new ItemSignalCommodityNameLayoutBinding((LinearLayout) rootView, rlGroupName, rvName,
          tvAccountCode, tvAccountName, tvType, viewDiv);
    }
    // Gives the resource name of the id that caused the break; with rv_name and view_div both
    // absent, it names rv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

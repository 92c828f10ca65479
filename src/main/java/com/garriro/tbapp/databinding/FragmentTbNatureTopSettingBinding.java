/*
 * Binds the fragment_tb_nature_top_setting layout, whose root is a LinearLayout, to six child
 * sections that are all LinearLayouts. The inflate overloads build the view tree and route it
 * through bind. bind looks up the six IDs in a fixed order and throws on the first one that is
 * missing. The private constructor then stores the found views in final fields, so a returned
 * binding always has all six sections.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentTbNatureTopSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six section fields share the LinearLayout type, so a section whose ID is moved onto
   * another widget class would fail the cast in bind.
   */
  @NonNull
  public final LinearLayout customerTopSetting;

  @NonNull
  public final LinearLayout futureTopSetting;

  @NonNull
  public final LinearLayout marketMenuSetting;

  @NonNull
  public final LinearLayout marketTopSetting;

  @NonNull
  public final LinearLayout optionTopSetting;

  @NonNull
  public final LinearLayout stockTopSetting;

  private FragmentTbNatureTopSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customerTopSetting, @NonNull LinearLayout futureTopSetting,
      @NonNull LinearLayout marketMenuSetting, @NonNull LinearLayout marketTopSetting,
      @NonNull LinearLayout optionTopSetting, @NonNull LinearLayout stockTopSetting) {
    this.rootView = rootView;
    this.customerTopSetting = customerTopSetting;
    this.futureTopSetting = futureTopSetting;
    this.marketMenuSetting = marketMenuSetting;
    this.marketTopSetting = marketTopSetting;
    this.optionTopSetting = optionTopSetting;
    this.stockTopSetting = stockTopSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTbNatureTopSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTbNatureTopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never attaches the root; the branch
    // below attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tb_nature_top_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbNatureTopSettingBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is updated so that a failed lookup leaves it pointing at the absent
    // section. Because lookups run in field order, the earliest missing section is the one
    // reported.
    missingId: {
      id = R.id.customer_top_setting;
      LinearLayout customerTopSetting = ViewBindings.findChildViewById(rootView, id);
      if (customerTopSetting == null) {
        break missingId;
      }

      id = R.id.future_top_setting;
      LinearLayout futureTopSetting = ViewBindings.findChildViewById(rootView, id);
      if (futureTopSetting == null) {
        break missingId;
      }

      id = R.id.market_menu_setting;
      LinearLayout marketMenuSetting = ViewBindings.findChildViewById(rootView, id);
      if (marketMenuSetting == null) {
        break missingId;
      }

      id = R.id.market_top_setting;
      LinearLayout marketTopSetting = ViewBindings.findChildViewById(rootView, id);
      if (marketTopSetting == null) {
        break missingId;
      }

      id = R.id.option_top_setting;
      LinearLayout optionTopSetting = ViewBindings.findChildViewById(rootView, id);
      if (optionTopSetting == null) {
        break missingId;
      }

      // This is the final check. Passing it means all six sections were found under rootView.
      id = R.id.stock_top_setting;
      LinearLayout stockTopSetting = ViewBindings.findChildViewById(rootView, id);
      if (stockTopSetting == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; otherwise bind throws
      // ClassCastException after all lookups succeed.
      return new FragmentTbNatureTopSettingBinding((LinearLayout) rootView, customerTopSetting,
          futureTopSetting, marketMenuSetting, marketTopSetting, optionTopSetting, stockTopSetting);
    }
    // Reached only via a break. The resource name of the stored id becomes part of the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

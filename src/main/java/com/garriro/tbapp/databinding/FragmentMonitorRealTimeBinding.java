/*
 * Inflates or binds the fragment_monitor_real_time layout and holds final references to its
 * LinearLayout root and eight child views: one FrameLayout, one LinearLayout, one RadioGroup and
 * five RadioButtons. Both inflate overloads end in bind, which looks each view up by ID and only
 * then calls the private constructor, so a returned binding has every field set. If the layout
 * lacks any of those IDs, bind throws instead of returning a partial binding.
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

public final class FragmentMonitorRealTimeBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, whose LinearLayout return type depends on the cast
   * made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmMonitorContent;

  @NonNull
  public final LinearLayout llMonitorTable;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAccount;

  @NonNull
  public final RadioButton rbMonitor;

  @NonNull
  public final RadioButton rbOrderDeal;

  @NonNull
  public final RadioButton rbPattern;

  @NonNull
  public final RadioButton rbSingleManager;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the final fields
   * can be null.
   */
  private FragmentMonitorRealTimeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmMonitorContent, @NonNull LinearLayout llMonitorTable,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAccount,
      @NonNull RadioButton rbMonitor, @NonNull RadioButton rbOrderDeal,
      @NonNull RadioButton rbPattern, @NonNull RadioButton rbSingleManager) {
    this.rootView = rootView;
    this.fmMonitorContent = fmMonitorContent;
    this.llMonitorTable = llMonitorTable;
    this.radioGroup = radioGroup;
    this.rbAccount = rbAccount;
    this.rbMonitor = rbMonitor;
    this.rbOrderDeal = rbOrderDeal;
    this.rbPattern = rbPattern;
    this.rbSingleManager = rbSingleManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is left unattached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentMonitorRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, and attaching
    // happens below, so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_monitor_real_time, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorRealTimeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order; if several IDs are absent, only the first is reported,
      // e.g. with rb_account and rb_pattern both missing the message names rb_account.
      id = R.id.fm_monitor_content;
      FrameLayout fmMonitorContent = ViewBindings.findChildViewById(rootView, id);
      if (fmMonitorContent == null) {
        break missingId;
      }

      id = R.id.ll_monitor_table;
      LinearLayout llMonitorTable = ViewBindings.findChildViewById(rootView, id);
      if (llMonitorTable == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_account;
      RadioButton rbAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbAccount == null) {
        break missingId;
      }

      id = R.id.rb_monitor;
      RadioButton rbMonitor = ViewBindings.findChildViewById(rootView, id);
      if (rbMonitor == null) {
        break missingId;
      }

      id = R.id.rb_order_deal;
      RadioButton rbOrderDeal = ViewBindings.findChildViewById(rootView, id);
      if (rbOrderDeal == null) {
        break missingId;
      }

      id = R.id.rb_pattern;
      RadioButton rbPattern = ViewBindings.findChildViewById(rootView, id);
      if (rbPattern == null) {
        break missingId;
      }

      id = R.id.rb_single_manager;
      RadioButton rbSingleManager = ViewBindings.findChildViewById(rootView, id);
      if (rbSingleManager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentMonitorRealTimeBinding((LinearLayout) rootView, fmMonitorContent,
          llMonitorTable, radioGroup, rbAccount, rbMonitor, rbOrderDeal, rbPattern,
          rbSingleManager);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null;
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

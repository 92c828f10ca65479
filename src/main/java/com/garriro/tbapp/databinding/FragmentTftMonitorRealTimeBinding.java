/*
 * Binds the fragment_tft_monitor_real_time layout to typed references. inflate builds the view
 * tree and hands its root to bind. bind looks up a frame, a table container, a radio group and
 * four radio buttons, and keeps them all in one immutable holder. Callers reach the child views
 * through the public fields and the root through getRoot. bind can also be called by itself on a
 * tree inflated elsewhere, as long as that tree's root is a LinearLayout.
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

public final class FragmentTftMonitorRealTimeBinding implements ViewBinding {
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
  public final RadioButton rbOrderDeal;

  @NonNull
  public final RadioButton rbPattern;

  @NonNull
  public final RadioButton rbSingleManager;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling here.
   */
  private FragmentTftMonitorRealTimeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmMonitorContent, @NonNull LinearLayout llMonitorTable,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAccount,
      @NonNull RadioButton rbOrderDeal, @NonNull RadioButton rbPattern,
      @NonNull RadioButton rbSingleManager) {
    this.rootView = rootView;
    this.fmMonitorContent = fmMonitorContent;
    this.llMonitorTable = llMonitorTable;
    this.radioGroup = radioGroup;
    this.rbAccount = rbAccount;
    this.rbOrderDeal = rbOrderDeal;
    this.rbPattern = rbPattern;
    this.rbSingleManager = rbSingleManager;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the class bind cast the root to, so
   * callers need no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentTftMonitorRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTftMonitorRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the step below so that bind always gets the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_tft_monitor_real_time, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTftMonitorRealTimeBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its id for the error below.
    int id;
    // Lookups run in a fixed order, so when several ids are absent the error names the first one.
    // For example, with both rb_account and rb_pattern missing, the message reports rb_account.
    missingId: {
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

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // all seven lookups have succeeded.
      return new FragmentTftMonitorRealTimeBinding((LinearLayout) rootView, fmMonitorContent,
          llMonitorTable, radioGroup, rbAccount, rbOrderDeal, rbPattern, rbSingleManager);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

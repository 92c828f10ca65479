/*
 * Inflates or binds the fragment_monitor_refresh_dialog layout and keeps final references to its
 * LinearLayout root and twelve child views: six Buttons, two CheckBoxes, two EditTexts and two
 * TextViews. A binding comes either from one of the inflate overloads, which inflate the layout
 * and hand the root to bind, or from calling bind on an existing view tree. bind resolves all
 * twelve IDs in a fixed order before constructing, so any instance it returns is fully populated,
 * and a layout missing one of the IDs raises an exception naming that ID.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentMonitorRefreshDialogBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; its static type relies on the LinearLayout cast at
   * the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinuousAdd;

  @NonNull
  public final Button btnContinuousReduce;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnTimeAdd;

  @NonNull
  public final Button btnTimeReduce;

  @NonNull
  public final CheckBox cbContinuous;

  @NonNull
  public final CheckBox cbRefresh;

  @NonNull
  public final EditText etContinuous;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private FragmentMonitorRefreshDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnContinuousAdd,
      @NonNull Button btnContinuousReduce, @NonNull Button btnSubmit, @NonNull Button btnTimeAdd,
      @NonNull Button btnTimeReduce, @NonNull CheckBox cbContinuous, @NonNull CheckBox cbRefresh,
      @NonNull EditText etContinuous, @NonNull EditText etTime, @NonNull TextView tvHint1,
      @NonNull TextView tvHint2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinuousAdd = btnContinuousAdd;
    this.btnContinuousReduce = btnContinuousReduce;
    this.btnSubmit = btnSubmit;
    this.btnTimeAdd = btnTimeAdd;
    this.btnTimeReduce = btnTimeReduce;
    this.cbContinuous = cbContinuous;
    this.cbRefresh = cbRefresh;
    this.etContinuous = etContinuous;
    this.etTime = etTime;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent container, so the inflated root is neither attached nor given
   * parent layout params.
   */
  @NonNull
  public static FragmentMonitorRefreshDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorRefreshDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout params without the
    // inflater returning the parent itself; attaching, if asked for, is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_monitor_refresh_dialog, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing ID still throws after the view
    // has been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorRefreshDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // Each lookup searches under rootView; the order decides which ID is reported, e.g. if
      // btn_submit and et_time are both absent, the message names btn_submit, whose lookup comes
      // fourth.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continuous_add;
      Button btnContinuousAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuousAdd == null) {
        break missingId;
      }

      id = R.id.btn_continuous_reduce;
      Button btnContinuousReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuousReduce == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_time_add;
      Button btnTimeAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeAdd == null) {
        break missingId;
      }

      id = R.id.btn_time_reduce;
      Button btnTimeReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeReduce == null) {
        break missingId;
      }

      id = R.id.cb_continuous;
      CheckBox cbContinuous = ViewBindings.findChildViewById(rootView, id);
      if (cbContinuous == null) {
        break missingId;
      }

      id = R.id.cb_refresh;
      CheckBox cbRefresh = ViewBindings.findChildViewById(rootView, id);
      if (cbRefresh == null) {
        break missingId;
      }

      id = R.id.et_continuous;
      EditText etContinuous = ViewBindings.findChildViewById(rootView, id);
      if (etContinuous == null) {
        break missingId;
      }

      id = R.id.et_time;
      EditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException even when all twelve children were found.
      return new FragmentMonitorRefreshDialogBinding((LinearLayout) rootView, btnCancel,
          btnContinuousAdd, btnContinuousReduce, btnSubmit, btnTimeAdd, btnTimeReduce, cbContinuous,
          cbRefresh, etContinuous, etTime, tvHint1, tvHint2);
    }
    // Only a break reaches here, so id is the last ID assigned, the one whose view was missing;
    // getResourceName gives its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as a NullPointerException so that no caller ever receives a binding holding a null
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the two pickers of the dialog_common_datetime layout, a DatePicker and a TimePicker under
 * a LinearLayout root. inflate turns the layout into views and calls bind, which requires both
 * children. bind throws NullPointerException naming the absent id, or returns a binding holding
 * the root and both pickers.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class DialogCommonDatetimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datepicker;

  @NonNull
  public final TimePicker timepicker;

  private DialogCommonDatetimeBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker datepicker, @NonNull TimePicker timepicker) {
    this.rootView = rootView;
    this.datepicker = datepicker;
    this.timepicker = timepicker;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the layout's root class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that attaching happens only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_datetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonDatetimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks here with id still set, so the code after the block knows which
    // child was absent.
    missingId: {
      id = R.id.datepicker;
      DatePicker datepicker = ViewBindings.findChildViewById(rootView, id);
      if (datepicker == null) {
        break missingId;
      }

      // Reached only after datepicker was found. If both pickers are absent, datepicker is the one
      // reported.
      id = R.id.timepicker;
      TimePicker timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogCommonDatetimeBinding((LinearLayout) rootView, datepicker, timepicker);
    }
    // getResourceName returns the qualified package:type/entry form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_fragment_calendar_selector layout: a LinearLayout root holding an ImageView, a
 * DayPickerView from the calendarlistview library and a TextView, all required. inflate ends in
 * bind, which finds the three children by id and builds the binding, or throws with the first id
 * it could not find.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.calendarlistview.library.DayPickerView;
import com.garriro.tbapp.R;

public final class DialogFragmentCalendarSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final DayPickerView pickerView;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentCalendarSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull DayPickerView pickerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.pickerView = pickerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCalendarSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCalendarSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root for bind. Attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_calendar_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCalendarSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks here with id set to that view's resource id.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The view with id pickerView must be a DayPickerView or a subclass, or the assignment
      // throws ClassCastException.
      id = R.id.pickerView;
      DayPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      // R.id.tvTitle is a separate resource id from the R.id.tv_title used by the other dialog
      // bindings, so this layout must use exactly this id.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views are present. The root must be a LinearLayout.
      return new DialogFragmentCalendarSelectorBinding((LinearLayout) rootView, imgClose,
          pickerView, tvTitle);
    }
    // Names the missing id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

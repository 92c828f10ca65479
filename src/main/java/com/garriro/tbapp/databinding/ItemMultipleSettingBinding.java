/*
 * Wraps the item_multiple_setting layout, a LinearLayout holding one EditText and one TextView, in
 * a typed binding. The inflate overloads create the view tree and hand it to bind. bind resolves
 * both children by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ItemMultipleSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editMultiple;

  @NonNull
  public final TextView tvAccountName;

  private ItemMultipleSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editMultiple, @NonNull TextView tvAccountName) {
    this.rootView = rootView;
    this.editMultiple = editMultiple;
    this.tvAccountName = tvAccountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends its layout params. Because attachToRoot is false, the
    // returned view is the inflated root, which is what bind must receive. Attaching happens
    // afterwards, only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_multiple_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, and the two are checked in order: edit_multiple first,
      // then tv_account_name. If both are absent, only edit_multiple is reported.
      id = R.id.edit_multiple;
      EditText editMultiple = ViewBindings.findChildViewById(rootView, id);
      if (editMultiple == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      return new ItemMultipleSettingBinding((LinearLayout) rootView, editMultiple, tvAccountName);
    }
    // Runs only after a break, with id still holding the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

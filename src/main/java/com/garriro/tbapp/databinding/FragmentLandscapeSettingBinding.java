/*
 * Wraps the fragment_landscape_setting layout, whose LinearLayout root holds a RadioGroup and four
 * RadioButtons, and exposes each child as a final field so callers never look them up themselves.
 * Callers use inflate to build the hierarchy or bind to wrap one that already exists. Both paths
 * end in bind, which finds every child by ID and throws before building an instance if any one is
 * absent.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentLandscapeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbDouble;

  @NonNull
  public final RadioButton rbLandscape;

  @NonNull
  public final RadioButton rbLandscapeDouble;

  @NonNull
  public final RadioButton rbNo;

  /**
   * The group is looked up from the root like its buttons, not used to find them, so bind succeeds
   * whatever nesting the layout gives the buttons, as long as they sit somewhere beneath the root.
   */
  @NonNull
  public final RadioGroup rgLandscape;

  private FragmentLandscapeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbDouble, @NonNull RadioButton rbLandscape,
      @NonNull RadioButton rbLandscapeDouble, @NonNull RadioButton rbNo,
      @NonNull RadioGroup rgLandscape) {
    this.rootView = rootView;
    this.rbDouble = rbDouble;
    this.rbLandscape = rbLandscape;
    this.rbLandscapeDouble = rbLandscapeDouble;
    this.rbNo = rbNo;
    this.rgLandscape = rgLandscape;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandscapeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandscapeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, while still using parent, when given, to build the root's layout params; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_landscape_setting, parent, false);
    if (attachToParent) {
      // parent is nullable, so passing attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandscapeSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one throw site with id still holding the
    // ID that failed, so the message names the first missing view.
    missingId: {
      id = R.id.rb_double;
      RadioButton rbDouble = ViewBindings.findChildViewById(rootView, id);
      if (rbDouble == null) {
        break missingId;
      }

      id = R.id.rb_landscape;
      RadioButton rbLandscape = ViewBindings.findChildViewById(rootView, id);
      if (rbLandscape == null) {
        break missingId;
      }

      id = R.id.rb_landscape_double;
      RadioButton rbLandscapeDouble = ViewBindings.findChildViewById(rootView, id);
      if (rbLandscapeDouble == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rg_landscape;
      RadioGroup rgLandscape = ViewBindings.findChildViewById(rootView, id);
      if (rgLandscape == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new FragmentLandscapeSettingBinding((LinearLayout) rootView, rbDouble, rbLandscape,
          rbLandscapeDouble, rbNo, rgLandscape);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a row layout to its root LinearLayout and six child views, resolved once by bind and held
 * in final fields. Both inflate overloads inflate the layout and pass the result to bind. Bind
 * checks ids in a fixed order and throws on the first missing one. Here llItem is the root view
 * itself, not a looked-up child, so llItem and getRoot refer to one object.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ItemPatternEditBinding implements ViewBinding {
  /**
   * The view bind received; llItem holds the same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAccountMark;

  /**
   * Set from rootView rather than found by id, so no lookup can fail for it.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlMenu;

  /**
   * Declared as EditText, so the view with id tv_edit must be an EditText or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvEdit;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvParamName;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private; bind calls it only after every required view is found.
   */
  private ItemPatternEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAccountMark, @NonNull LinearLayout llItem,
      @NonNull RelativeLayout rlMenu, @NonNull EditText tvEdit, @NonNull TextView tvMenu,
      @NonNull TextView tvParamName, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.imgAccountMark = imgAccountMark;
    this.llItem = llItem;
    this.rlMenu = rlMenu;
    this.tvEdit = tvEdit;
    this.tvMenu = tvMenu;
    this.tvParamName = tvParamName;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without parent layout params.
   */
  @NonNull
  public static ItemPatternEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView, not by the inflater; attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static ItemPatternEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pattern_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with img_account_mark and rl_menu present but tv_edit missing, id holds R.id.tv_edit
   * at the break and the exception names that resource.
   */
  @NonNull
  public static ItemPatternEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_account_mark;
      ImageView imgAccountMark = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountMark == null) {
        break missingId;
      }

      // Taken straight from the root, so it is the same object later passed as rootView.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rl_menu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      EditText tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_param_name;
      TextView tvParamName = ViewBindings.findChildViewById(rootView, id);
      if (tvParamName == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded; a non-LinearLayout root would already have failed
      // at the llItem cast.
      return new ItemPatternEditBinding((LinearLayout) rootView, imgAccountMark, llItem, rlMenu,
          tvEdit, tvMenu, tvParamName, tvTypeName);
    }
    // Turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

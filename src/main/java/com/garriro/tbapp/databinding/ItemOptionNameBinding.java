/*
 * Gives typed references to the three views of the item_option_name layout. inflate builds the
 * view tree, optionally adding it to a parent, and passes the root to bind, which looks up tv_name
 * then view_mark and either builds the binding or throws a NullPointerException naming the first
 * missing id; the root is exposed both through getRoot and as rlName.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public final class ItemOptionNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final RelativeLayout rlName;
  
  /**
   * The view with id tv_name must be an AutofitTextView or a subclass, or the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final AutofitTextView tvName;
  
  @NonNull
  public final TextView viewMark;
  
  private ItemOptionNameBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlName,
      @NonNull AutofitTextView tvName, @NonNull TextView viewMark) {
    this.rootView = rootView;
    this.rlName = rlName;
    this.tvName = tvName;
    this.viewMark = viewMark;
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static ItemOptionNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ItemOptionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs, while
    // parent still supplies its layout params; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_option_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ItemOptionNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      RelativeLayout rlName = (RelativeLayout) rootView;
      id = R.id.tv_name;
      AutofitTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_mark;
      TextView viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      return new ItemOptionNameBinding((RelativeLayout) rootView, rlName, tvName, viewMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

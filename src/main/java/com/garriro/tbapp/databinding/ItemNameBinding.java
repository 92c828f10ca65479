/*
 * Binds item_name, whose RelativeLayout root is exposed twice: through getRoot and as rlName. It
 * also exposes three text children. bind takes rlName straight from the root without a lookup,
 * then finds tv_code, tv_name and view_mark in that order. The first one absent stops binding with
 * a NullPointerException that names it.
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

public final class ItemNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind casts the root itself into this field instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final AutofitTextView tvName;

  /**
   * The view with ID view_mark is assigned to a TextView, so the layout must declare it as a
   * TextView or a subclass, whatever its name suggests.
   */
  @NonNull
  public final TextView viewMark;

  private ItemNameBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlName,
      @NonNull TextView tvCode, @NonNull AutofitTextView tvName, @NonNull TextView viewMark) {
    this.rootView = rootView;
    this.rlName = rlName;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.viewMark = viewMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlName needs no null check, because casting a non-null rootView never yields null. A root
      // that is not a RelativeLayout throws ClassCastException here, before any child is looked
      // up.
      RelativeLayout rlName = (RelativeLayout) rootView;

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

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

      return new ItemNameBinding((RelativeLayout) rootView, rlName, tvCode, tvName, viewMark);
    }
    // id still holds the ID of the child whose lookup failed. The root is never the view reported,
    // since it is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

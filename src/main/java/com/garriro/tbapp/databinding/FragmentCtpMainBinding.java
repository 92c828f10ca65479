/*
 * Turns the inflated fragment_ctp_main layout into a binding with a LinearLayout root and one
 * FrameLayout, fmContent. inflate creates the root and passes it to bind, which throws a
 * NullPointerException naming the id if fm_content is absent.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentCtpMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  private FragmentCtpMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fmContent) {
    this.rootView = rootView;
    this.fmContent = fmContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCtpMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root. Attachment, when requested, is done by
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ctp_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtpMainBinding bind(@NonNull View rootView) {
    // With only one id there is no labelled block: the lookup, the check and the throw all sit
    // inline.
    int id = R.id.fm_content;
    FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
    if (fmContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast to LinearLayout runs only after fm_content is found. A root of another type throws
    // a ClassCastException here.
    return new FragmentCtpMainBinding((LinearLayout) rootView, fmContent);
  }
}

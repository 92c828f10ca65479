/*
 * Binds the fragment_webview_no_title layout, whose root must be a RelativeLayout, to typed fields
 * for a DragImageView and a WebView. inflate builds the tree and calls bind, which looks both
 * views up by id and throws a NullPointerException naming the first one missing.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.DragImageView;

public final class FragmentWebviewNoTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragImageView imgEnd;

  /**
   * Typed as android.webkit.WebView, so the view at R.id.webView must be one or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private FragmentWebviewNoTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull DragImageView imgEnd, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgEnd = imgEnd;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape LayoutParams; attaching is done by addView when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_webview_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewNoTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // img_end is checked before webView, so when both are absent the message names img_end.
    missingId: {
      id = R.id.img_end;
      DragImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting a root that is not a RelativeLayout throws ClassCastException here, after both
      // lookups have succeeded.
      return new FragmentWebviewNoTitleBinding((RelativeLayout) rootView, imgEnd, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

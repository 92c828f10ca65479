/*
 * Provides typed references into the dialog_result_success layout: one button, an image and two
 * text views under a LinearLayout root. inflate builds the view tree and hands it to bind. bind
 * finds the four children by id in a fixed order and returns a binding only when all of them are
 * present. Otherwise it throws a NullPointerException naming the missing id.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class DialogResultSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMakeSure;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final TextView tvResultContent;

  @NonNull
  public final TextView tvResultTitle;

  /**
   * The constructor is private, so a binding exists only after bind has confirmed that each view
   * is non-null.
   */
  private DialogResultSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnMakeSure,
      @NonNull ImageView imgResult, @NonNull TextView tvResultContent,
      @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.btnMakeSure = btnMakeSure;
    this.imgResult = imgResult;
    this.tvResultContent = tvResultContent;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResultSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params. This suits a dialog that installs the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step. Attaching is done by the addView below, so
    // attachToParent being true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_result_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go button, image, content text, then title. The first one that fails decides which
    // id is reported.
    missingId: {
      id = R.id.btn_make_sure;
      Button btnMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeSure == null) {
        break missingId;
      }

      id = R.id.img_result;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.tv_result_content;
      TextView tvResultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvResultContent == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogResultSuccessBinding((LinearLayout) rootView, btnMakeSure, imgResult,
          tvResultContent, tvResultTitle);
    }
    // Example: if the button and image resolve but tv_result_content is absent, the message names
    // tv_result_content, and tv_result_title is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the four TextViews of the fragment_dialog_k_line_rollover layout to typed fields. inflate
 * creates the tree from that layout, attaches it to a parent only when asked, and passes its root
 * to bind. bind looks up tvBackward, tvCancel, tvEmpty and tvForward in that order and builds the
 * holder only if none is missing.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentDialogKLineRolloverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBackward;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvForward;

  /**
   * Reached only through bind, so the four TextView fields are never null once an instance exists.
   */
  private FragmentDialogKLineRolloverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBackward, @NonNull TextView tvCancel, @NonNull TextView tvEmpty,
      @NonNull TextView tvForward) {
    this.rootView = rootView;
    this.tvBackward = tvBackward;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
    this.tvForward = tvForward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogKLineRolloverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogKLineRolloverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, so the
    // returned root is the layout's own. attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_k_line_rollover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogKLineRolloverBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvBackward;
      TextView tvBackward = ViewBindings.findChildViewById(rootView, id);
      if (tvBackward == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvForward;
      TextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      return new FragmentDialogKLineRolloverBinding((LinearLayout) rootView, tvBackward, tvCancel,
          tvEmpty, tvForward);
    }
    // Only the first absent id in lookup order is reported, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

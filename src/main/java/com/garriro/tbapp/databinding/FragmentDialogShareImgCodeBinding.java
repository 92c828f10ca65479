/*
 * Holds typed references to the three LinearLayout children of the fragment_dialog_share_img_code
 * layout, whose root must itself be a LinearLayout. Both inflate methods inflate the layout and
 * pass its root to bind. bind finds each child by ID in a fixed order and builds the object only
 * when all three exist; otherwise it throws, naming the first missing ID.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentDialogShareImgCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llToSave;

  @NonNull
  public final LinearLayout llToWx;

  private FragmentDialogShareImgCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llToSave, @NonNull LinearLayout llToWx) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llToSave = llToSave;
    this.llToWx = llToWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogShareImgCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogShareImgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params. Attachment is
    // deferred so that bind gets the layout's own root, and calling with attachToParent true and a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_share_img_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogShareImgCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the ID that was not found, and
      // only that first missing one is reported.
      id = R.id.llClose;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_to_save;
      LinearLayout llToSave = ViewBindings.findChildViewById(rootView, id);
      if (llToSave == null) {
        break missingId;
      }

      id = R.id.ll_to_wx;
      LinearLayout llToWx = ViewBindings.findChildViewById(rootView, id);
      if (llToWx == null) {
        break missingId;
      }

      return new FragmentDialogShareImgCodeBinding((LinearLayout) rootView, llClose, llToSave,
          llToWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

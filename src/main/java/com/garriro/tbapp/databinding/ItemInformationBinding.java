/*
 * Binds the item_information layout. inflate builds the view tree and passes it to bind, which
 * finds the image and two text views by id below the root and stores them, with the root, in final
 * fields. The root must be a RelativeLayout. A missing view ends in a NullPointerException that
 * names its id, rather than a half-filled binding.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

/**
 * A view binding class for the <tt>R.layout.item_information</tt> layout resource file.
 */
public final class ItemInformationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is set from the same view that bind searched.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemInformationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view; addView does, only when asked, so attachToParent set to
   * true needs a non-null parent.
   */
  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All three fields come from lookups, and the root is cast only in the final constructor call.
   * So a root that is not a RelativeLayout fails with ClassCastException only after every lookup
   * has succeeded.
   */
  @NonNull
  public static ItemInformationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    missingId: {
      // The order img, tv_time, tv_title decides which id is reported when several views are
      // missing: the first one in that order.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemInformationBinding((RelativeLayout) rootView, img, tvTime, tvTitle);
    }
    // Resolves the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the setting-detail layout, a LinearLayout root holding nine required views that include an
 * androidx Toolbar, a FrameLayout and a ProgressBar. inflate reads the layout and forwards its
 * root to bind. bind looks up each view by id and stops at the first missing one, throwing with
 * its name; otherwise it builds the binding through the private constructor.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ActivitySettingDetailBinding implements ViewBinding {
  /**
   * Private root reference returned by getRoot, typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitleBarRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivitySettingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivLeft, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitleBarRight,
      @NonNull Toolbar toolbar, @NonNull TextView tvSave, @NonNull TextView tvSmallTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivLeft = ivLeft;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.rlTitleBarRight = rlTitleBarRight;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller places getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_setting_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and lands on the error path, with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_title_bar_right;
      RelativeLayout rlTitleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBarRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The assignment casts to the androidx Toolbar class, so a platform android.widget.Toolbar
      // under this id would throw ClassCastException rather than count as missing.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_small_title;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; it throws ClassCastException if the bound root
      // is not a LinearLayout.
      return new ActivitySettingDetailBinding((LinearLayout) rootView, flContent, ivLeft,
          progressBar, rlBack, rlTitleBarRight, toolbar, tvSave, tvSmallTitle, tvTitle);
    }
    // Converts the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the NonNull promise on every field, since no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

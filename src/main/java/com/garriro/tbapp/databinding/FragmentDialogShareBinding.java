/*
 * Binds the fragment_dialog_share layout: a LinearLayout root holding three ImageViews, three
 * RelativeLayouts and one LinearLayout, each reachable through a final field. inflate creates the
 * tree and passes its root to bind. bind looks up every id in the order firend, llClose,
 * qq_friend, rl_qq, rl_time_line, rl_wechat, wechat and constructs the binding only when none is
 * missing; otherwise it throws, naming the first absent id.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentDialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firend;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final ImageView qqFriend;

  @NonNull
  public final RelativeLayout rlQq;

  @NonNull
  public final RelativeLayout rlTimeLine;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final ImageView wechat;

  /**
   * Parameters follow field order; three are ImageView and three RelativeLayout, so swapped
   * arguments of the same type would compile and bind the wrong views.
   */
  private FragmentDialogShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView firend,
      @NonNull LinearLayout llClose, @NonNull ImageView qqFriend, @NonNull RelativeLayout rlQq,
      @NonNull RelativeLayout rlTimeLine, @NonNull RelativeLayout rlWechat,
      @NonNull ImageView wechat) {
    this.rootView = rootView;
    this.firend = firend;
    this.llClose = llClose;
    this.qqFriend = qqFriend;
    this.rlQq = rlQq;
    this.rlTimeLine = rlTimeLine;
    this.rlWechat = rlWechat;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params but keeps root as the value bind
    // receives; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if firend and wechat were both missing, the message would
      // name firend only.
      id = R.id.firend;
      ImageView firend = ViewBindings.findChildViewById(rootView, id);
      if (firend == null) {
        break missingId;
      }

      id = R.id.llClose;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.qq_friend;
      ImageView qqFriend = ViewBindings.findChildViewById(rootView, id);
      if (qqFriend == null) {
        break missingId;
      }

      id = R.id.rl_qq;
      RelativeLayout rlQq = ViewBindings.findChildViewById(rootView, id);
      if (rlQq == null) {
        break missingId;
      }

      id = R.id.rl_time_line;
      RelativeLayout rlTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeLine == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.wechat;
      ImageView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // Only reached with all seven views found; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentDialogShareBinding((LinearLayout) rootView, firend, llClose, qqFriend,
          rlQq, rlTimeLine, rlWechat, wechat);
    }
    // The message uses the resource name, such as <package>:id/rl_qq, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

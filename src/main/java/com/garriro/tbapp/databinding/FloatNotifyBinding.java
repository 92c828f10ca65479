/*
 * Holds direct references to the views of the float_notify layout so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind, which looks up
 * each child by id and fails on the first one missing. bind can also be called on a tree that
 * already exists. The instance keeps no state beyond these final references.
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

public final class FloatNotifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout llFloatView;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageType;

  private FloatNotifyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout llFloatView, @NonNull TextView messageContent,
      @NonNull TextView messageTime, @NonNull TextView messageType) {
    this.rootView = rootView;
    this.icon = icon;
    this.llFloatView = llFloatView;
    this.messageContent = messageContent;
    this.messageTime = messageTime;
    this.messageType = messageType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout parameters. The root
    // is added afterwards only when asked, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.float_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatNotifyBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id holds the missing one.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so llFloatView is the same object
      // getRoot() returns. A root that is not a RelativeLayout throws ClassCastException here,
      // before message_content, message_time and message_type are checked.
      RelativeLayout ll_floatView = (RelativeLayout) rootView;

      id = R.id.message_content;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_type;
      TextView messageType = ViewBindings.findChildViewById(rootView, id);
      if (messageType == null) {
        break missingId;
      }

      return new FloatNotifyBinding((RelativeLayout) rootView, icon, ll_floatView,
          messageContent, messageTime, messageType);
    }
    // getResourceName turns the numeric id back into its resource name, so the message names the
    // first view missing in lookup order. For example, it names message_time when both
    // message_time and message_type are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

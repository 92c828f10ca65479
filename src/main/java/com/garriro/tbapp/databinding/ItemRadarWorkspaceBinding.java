/*
 * Binds the item_radar_workspace layout. After inflation, bind copies its root LinearLayout and
 * eleven children (three ImageViews, three RelativeLayouts and five TextViews) into public final
 * fields, and callers then change content through those fields. Both inflate overloads end in
 * bind, and bind is the only code that calls the private constructor. The lookups run in the order
 * the fields are declared and stop at the first id they cannot find, so an instance exists only
 * when all eleven views were found under the given root.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ItemRadarWorkspaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOpenCloseMark;

  @NonNull
  public final ImageView imgStartStopMark;

  @NonNull
  public final ImageView imgStartStopTime;

  @NonNull
  public final RelativeLayout rlOpenClose;

  @NonNull
  public final RelativeLayout rlStartStop;

  @NonNull
  public final RelativeLayout rlTimeState;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenCloseRadar;

  @NonNull
  public final TextView tvStartStop;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores references and nothing else, so each field stays tied to the one view tree that bind
   * searched. Binding a second inflated root gives a second, independent instance.
   */
  private ItemRadarWorkspaceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOpenCloseMark, @NonNull ImageView imgStartStopMark,
      @NonNull ImageView imgStartStopTime, @NonNull RelativeLayout rlOpenClose,
      @NonNull RelativeLayout rlStartStop, @NonNull RelativeLayout rlTimeState,
      @NonNull TextView tvGroup, @NonNull TextView tvName, @NonNull TextView tvOpenCloseRadar,
      @NonNull TextView tvStartStop, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgOpenCloseMark = imgOpenCloseMark;
    this.imgStartStopMark = imgStartStopMark;
    this.imgStartStopTime = imgStartStopTime;
    this.rlOpenClose = rlOpenClose;
    this.rlStartStop = rlStartStop;
    this.rlTimeState = rlTimeState;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
    this.tvOpenCloseRadar = tvOpenCloseRadar;
    this.tvStartStop = tvStartStop;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadarWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row. The caller must add getRoot() to a container itself if the row
    // should appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadarWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always called with attachToParent false so that it returns the row's root instead
    // of parent. If the flag is set, the root is added to parent by hand afterwards, and a null
    // parent then fails at addView.
    View root = inflater.inflate(R.layout.item_radar_workspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadarWorkspaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById is generic, so the declared type of each local decides what class the
    // found view must be. A view that has the right id but a different class fails with
    // ClassCastException at the assignment, not with the missing-view exception below.
    missingId: {
      // id is overwritten before every lookup, which lets the code after the block report exactly
      // which lookup came back null.
      id = R.id.img_open_close_mark;
      ImageView imgOpenCloseMark = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenCloseMark == null) {
        break missingId;
      }

      id = R.id.img_start_stop_mark;
      ImageView imgStartStopMark = ViewBindings.findChildViewById(rootView, id);
      if (imgStartStopMark == null) {
        break missingId;
      }

      id = R.id.img_start_stop_time;
      ImageView imgStartStopTime = ViewBindings.findChildViewById(rootView, id);
      if (imgStartStopTime == null) {
        break missingId;
      }

      id = R.id.rl_open_close;
      RelativeLayout rlOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenClose == null) {
        break missingId;
      }

      id = R.id.rl_start_stop;
      RelativeLayout rlStartStop = ViewBindings.findChildViewById(rootView, id);
      if (rlStartStop == null) {
        break missingId;
      }

      id = R.id.rl_time_state;
      RelativeLayout rlTimeState = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeState == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_close_radar;
      TextView tvOpenCloseRadar = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCloseRadar == null) {
        break missingId;
      }

      id = R.id.tv_start_stop;
      TextView tvStartStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStop == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. Children matching is not enough,
      // and a root of another type throws ClassCastException here.
      return new ItemRadarWorkspaceBinding((LinearLayout) rootView, imgOpenCloseMark,
          imgStartStopMark, imgStartStopTime, rlOpenClose, rlStartStop, rlTimeState, tvGroup,
          tvName, tvOpenCloseRadar, tvStartStop, tvStatus);
    }
    // This runs only when the block above was exited by a break. id then holds the first absent
    // id, and getResourceName throws Resources.NotFoundException if that id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying the full resource name, for example
    // "com.garriro.tbapp:id/tv_status".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

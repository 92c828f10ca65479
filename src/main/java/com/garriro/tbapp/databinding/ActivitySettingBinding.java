/*
 * Collects typed references to the seventeen required views of the settings layout, whose root is
 * a LinearLayout. inflate reads the layout resource, optionally adds the root to a parent, and
 * delegates to bind. bind resolves every view by id in a fixed order. It either returns a complete
 * binding through the private constructor or throws, naming the first id it could not find.
 * Callers read the public final fields, and nothing in the class changes after construction.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout's own top view, exposed through getRoot rather than as a public field; its type
   * comes from the cast bind applies to the inflated root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFloat;

  @NonNull
  public final ImageView imgNight;

  @NonNull
  public final ImageView imgPosition;

  @NonNull
  public final ImageView imgSystemNotice;

  @NonNull
  public final LinearLayout llChannelSetting;

  @NonNull
  public final LinearLayout llHandsSetting;

  @NonNull
  public final LinearLayout llLandscapeSetting;

  @NonNull
  public final LinearLayout llMessageCenterSetting;

  @NonNull
  public final LinearLayout llMineSetting;

  @NonNull
  public final LinearLayout llNightSetting;

  @NonNull
  public final LinearLayout llNoticeSetting;

  @NonNull
  public final LinearLayout llSystemNoticeSetting;

  @NonNull
  public final LinearLayout marketChannelSetting;

  @NonNull
  public final LinearLayout marketTopSetting;

  /**
   * The only Spinner in the binding; bind checks only that it exists and sets no adapter or
   * selection on it.
   */
  @NonNull
  public final Spinner serverHost;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvSystemNotice;

  /**
   * Private constructor; bind is its single caller and supplies views already checked for null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFloat,
      @NonNull ImageView imgNight, @NonNull ImageView imgPosition, @NonNull ImageView imgSystemNotice,
      @NonNull LinearLayout llChannelSetting, @NonNull LinearLayout llHandsSetting,
      @NonNull LinearLayout llLandscapeSetting, @NonNull LinearLayout llMessageCenterSetting,
      @NonNull LinearLayout llMineSetting, @NonNull LinearLayout llNightSetting,
      @NonNull LinearLayout llNoticeSetting, @NonNull LinearLayout llSystemNoticeSetting,
      @NonNull LinearLayout marketChannelSetting, @NonNull LinearLayout marketTopSetting,
      @NonNull Spinner serverHost, @NonNull TextView tvNight, @NonNull TextView tvSystemNotice) {
    this.rootView = rootView;
    this.imgFloat = imgFloat;
    this.imgNight = imgNight;
    this.imgPosition = imgPosition;
    this.imgSystemNotice = imgSystemNotice;
    this.llChannelSetting = llChannelSetting;
    this.llHandsSetting = llHandsSetting;
    this.llLandscapeSetting = llLandscapeSetting;
    this.llMessageCenterSetting = llMessageCenterSetting;
    this.llMineSetting = llMineSetting;
    this.llNightSetting = llNightSetting;
    this.llNoticeSetting = llNoticeSetting;
    this.llSystemNoticeSetting = llSystemNoticeSetting;
    this.marketChannelSetting = marketChannelSetting;
    this.marketTopSetting = marketTopSetting;
    this.serverHost = serverHost;
    this.tvNight = tvNight;
    this.tvSystemNotice = tvSystemNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // its layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; passing parent only lets the inflater create
    // LayoutParams of the parent's kind for the root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attachment happens after inflation, so attachToParent true with a null parent fails in
    // addView with NullPointerException; that combination is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called on the root whether or not it was attached, since it searches only below the
    // root.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so that, after a break, it still holds the id that failed.
    // The lines after this block run only on that path.
    missingId: {
      id = R.id.img_float;
      // The result is cast to ImageView at this assignment, so a view of an unrelated class under
      // this id throws ClassCastException instead of breaking out.
      ImageView imgFloat = ViewBindings.findChildViewById(rootView, id);
      if (imgFloat == null) {
        break missingId;
      }

      id = R.id.img_night;
      ImageView imgNight = ViewBindings.findChildViewById(rootView, id);
      if (imgNight == null) {
        break missingId;
      }

      id = R.id.img_position;
      ImageView imgPosition = ViewBindings.findChildViewById(rootView, id);
      if (imgPosition == null) {
        break missingId;
      }

      id = R.id.img_system_notice;
      ImageView imgSystemNotice = ViewBindings.findChildViewById(rootView, id);
      if (imgSystemNotice == null) {
        break missingId;
      }

      id = R.id.ll_channel_setting;
      LinearLayout llChannelSetting = ViewBindings.findChildViewById(rootView, id);
      if (llChannelSetting == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike its neighbours, and the field name matches it as
      // written.
      id = R.id.llHandsSetting;
      LinearLayout llHandsSetting = ViewBindings.findChildViewById(rootView, id);
      if (llHandsSetting == null) {
        break missingId;
      }

      id = R.id.ll_landscape_setting;
      LinearLayout llLandscapeSetting = ViewBindings.findChildViewById(rootView, id);
      if (llLandscapeSetting == null) {
        break missingId;
      }

      id = R.id.ll_message_center_setting;
      LinearLayout llMessageCenterSetting = ViewBindings.findChildViewById(rootView, id);
      if (llMessageCenterSetting == null) {
        break missingId;
      }

      id = R.id.ll_mine_setting;
      LinearLayout llMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (llMineSetting == null) {
        break missingId;
      }

      id = R.id.ll_night_setting;
      LinearLayout llNightSetting = ViewBindings.findChildViewById(rootView, id);
      if (llNightSetting == null) {
        break missingId;
      }

      id = R.id.ll_notice_setting;
      LinearLayout llNoticeSetting = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeSetting == null) {
        break missingId;
      }

      id = R.id.ll_system_notice_setting;
      LinearLayout llSystemNoticeSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSystemNoticeSetting == null) {
        break missingId;
      }

      id = R.id.market_channel_setting;
      LinearLayout marketChannelSetting = ViewBindings.findChildViewById(rootView, id);
      if (marketChannelSetting == null) {
        break missingId;
      }

      id = R.id.market_top_setting;
      LinearLayout marketTopSetting = ViewBindings.findChildViewById(rootView, id);
      if (marketTopSetting == null) {
        break missingId;
      }

      id = R.id.server_host;
      Spinner serverHost = ViewBindings.findChildViewById(rootView, id);
      if (serverHost == null) {
        break missingId;
      }

      id = R.id.tv_night;
      TextView tvNight = ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
        break missingId;
      }

      id = R.id.tv_system_notice;
      TextView tvSystemNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemNotice == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the cast to LinearLayout requires
      // the bound root to be of that class.
      return new ActivitySettingBinding((LinearLayout) rootView, imgFloat, imgNight, imgPosition,
          imgSystemNotice, llChannelSetting, llHandsSetting, llLandscapeSetting,
          llMessageCenterSetting, llMineSetting, llNightSetting, llNoticeSetting,
          llSystemNoticeSetting, marketChannelSetting, marketTopSetting, serverHost, tvNight,
          tvSystemNotice);
    }
    // Resolves the failed id to its full resource name, in package:id/name form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // With two views missing, say img_float and tv_night, only img_float appears here because the
    // search stops at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

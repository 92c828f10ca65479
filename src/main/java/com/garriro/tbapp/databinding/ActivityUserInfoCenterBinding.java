/*
 * Binds the activity_user_info_center layout: a LinearLayout root and twenty-five required
 * children of several widget types, held as public final fields. Each inflate overload inflates
 * the layout and defers to bind. bind searches the root for each child ID in declaration order and
 * builds the instance through the private constructor only once all of them are found. A missing
 * ID ends the search at once and produces a NullPointerException naming that ID. The declared
 * field types must match the widget classes in the layout.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ActivityUserInfoCenterBinding implements ViewBinding {
  /**
   * The root of the inflated hierarchy, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bindPhone;

  @NonNull
  public final Button btnBindWx;

  @NonNull
  public final Button btnChangePsw;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnUnRegister;

  @NonNull
  public final ImageView imgGroupCode;

  @NonNull
  public final ImageView imgQrCode;

  /**
   * Declared as RelativeLayout despite its prefix, as are llSchool, llShopping, llVideo and llWww.
   * Code that uses them as LinearLayout will not compile, while llRegister, llUnRegister and
   * llUserInfo really are LinearLayout.
   */
  @NonNull
  public final RelativeLayout llHome;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final RelativeLayout llSchool;

  @NonNull
  public final RelativeLayout llShopping;

  @NonNull
  public final LinearLayout llUnRegister;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RelativeLayout llVideo;

  @NonNull
  public final RelativeLayout llWww;

  @NonNull
  public final RelativeLayout rlAppInfo;

  @NonNull
  public final TextView tvAPP;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvgz;

  @NonNull
  public final TextView userAsset;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView userWx;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView wx;

  /**
   * Twenty-six parameters, all non-null and stored without change. Only bind calls this, after
   * confirming each view exists.
   */
  private ActivityUserInfoCenterBinding(@NonNull LinearLayout rootView, @NonNull Button bindPhone,
      @NonNull Button btnBindWx, @NonNull Button btnChangePsw, @NonNull Button btnRegister,
      @NonNull Button btnUnRegister, @NonNull ImageView imgGroupCode, @NonNull ImageView imgQrCode,
      @NonNull RelativeLayout llHome, @NonNull LinearLayout llRegister,
      @NonNull RelativeLayout llSchool, @NonNull RelativeLayout llShopping,
      @NonNull LinearLayout llUnRegister, @NonNull LinearLayout llUserInfo,
      @NonNull RelativeLayout llVideo, @NonNull RelativeLayout llWww,
      @NonNull RelativeLayout rlAppInfo, @NonNull TextView tvAPP, @NonNull TextView tvShop,
      @NonNull TextView tvgz, @NonNull TextView userAsset, @NonNull TextView userName,
      @NonNull TextView userPhone, @NonNull TextView userWx, @NonNull TextView w,
      @NonNull TextView wx) {
    this.rootView = rootView;
    this.bindPhone = bindPhone;
    this.btnBindWx = btnBindWx;
    this.btnChangePsw = btnChangePsw;
    this.btnRegister = btnRegister;
    this.btnUnRegister = btnUnRegister;
    this.imgGroupCode = imgGroupCode;
    this.imgQrCode = imgQrCode;
    this.llHome = llHome;
    this.llRegister = llRegister;
    this.llSchool = llSchool;
    this.llShopping = llShopping;
    this.llUnRegister = llUnRegister;
    this.llUserInfo = llUserInfo;
    this.llVideo = llVideo;
    this.llWww = llWww;
    this.rlAppInfo = rlAppInfo;
    this.tvAPP = tvAPP;
    this.tvShop = tvShop;
    this.tvgz = tvgz;
    this.userAsset = userAsset;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userWx = userWx;
    this.w = w;
    this.wx = wx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for adding the
    // returned root to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout's root rather than the
    // parent. The parent, if any, is used only for layout parameters.
    View root = inflater.inflate(R.layout.activity_user_info_center, parent, false);
    // Requires a non-null parent when true; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump straight to the shared error code below.
    // The return at the end of the block is reached only when all twenty-five lookups succeed.
    missingId: {
      id = R.id.bind_phone;
      // ViewBindings.findChildViewById returns its result through an unchecked generic cast. If
      // the layout declares a different widget class for this ID, the assignment to Button throws
      // ClassCastException rather than returning null. The same holds for every lookup below.
      Button bindPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.btn_bind_wx;
      Button btnBindWx = ViewBindings.findChildViewById(rootView, id);
      if (btnBindWx == null) {
        break missingId;
      }

      id = R.id.btn_change_psw;
      Button btnChangePsw = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePsw == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_un_register;
      Button btnUnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnUnRegister == null) {
        break missingId;
      }

      id = R.id.img_group_code;
      ImageView imgGroupCode = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupCode == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.ll_home;
      RelativeLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_register;
      LinearLayout llRegister = ViewBindings.findChildViewById(rootView, id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.ll_school;
      RelativeLayout llSchool = ViewBindings.findChildViewById(rootView, id);
      if (llSchool == null) {
        break missingId;
      }

      id = R.id.ll_shopping;
      RelativeLayout llShopping = ViewBindings.findChildViewById(rootView, id);
      if (llShopping == null) {
        break missingId;
      }

      id = R.id.ll_un_register;
      LinearLayout llUnRegister = ViewBindings.findChildViewById(rootView, id);
      if (llUnRegister == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_video;
      RelativeLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.ll_www;
      RelativeLayout llWww = ViewBindings.findChildViewById(rootView, id);
      if (llWww == null) {
        break missingId;
      }

      id = R.id.rl_app_info;
      RelativeLayout rlAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlAppInfo == null) {
        break missingId;
      }

      // For tvAPP, tvShop and tvgz the resource name equals the field name, unlike the snake_case
      // IDs elsewhere. A renamed ID must be changed here and in the layout together.
      id = R.id.tvAPP;
      TextView tvAPP = ViewBindings.findChildViewById(rootView, id);
      if (tvAPP == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tvgz;
      TextView tvgz = ViewBindings.findChildViewById(rootView, id);
      if (tvgz == null) {
        break missingId;
      }

      id = R.id.user_asset;
      TextView userAsset = ViewBindings.findChildViewById(rootView, id);
      if (userAsset == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_wx;
      TextView userWx = ViewBindings.findChildViewById(rootView, id);
      if (userWx == null) {
        break missingId;
      }

      id = R.id.w;
      TextView w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.wx;
      TextView wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayout root. Passing any other view type
      // throws ClassCastException here, after all child lookups have already passed.
      return new ActivityUserInfoCenterBinding((LinearLayout) rootView, bindPhone, btnBindWx,
          btnChangePsw, btnRegister, btnUnRegister, imgGroupCode, imgQrCode, llHome, llRegister,
          llSchool, llShopping, llUnRegister, llUserInfo, llVideo, llWww, rlAppInfo, tvAPP, tvShop,
          tvgz, userAsset, userName, userPhone, userWx, w, wx);
    }
    // Example: with every view present except user_wx, the loop of lookups stops at user_wx. The
    // lookups for w and wx never run, and the message ends with the resource name of user_wx, not
    // of a later ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

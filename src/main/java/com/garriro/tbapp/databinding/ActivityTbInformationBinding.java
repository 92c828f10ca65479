/*
 * Gives typed access to the views of the activity_tb_information layout. A caller either inflates
 * the layout through one of the two inflate methods or passes an already inflated root to bind.
 * Both paths end in bind, which finds every required child by ID and hands them to the private
 * constructor. An instance therefore exists only when all twelve child views were found, so each
 * public field is non-null for the life of the binding.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ActivityTbInformationBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable from outside only through getRoot. bind requires it to
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imgMark;

  @NonNull
  public final RelativeLayout rlCheckVersion;

  @NonNull
  public final RelativeLayout rlIntroduce;

  @NonNull
  public final RelativeLayout rlTbAgree;

  @NonNull
  public final RelativeLayout rlTbAgreement;

  @NonNull
  public final RelativeLayout rlTbEmail;

  @NonNull
  public final RelativeLayout rlTbNet;

  @NonNull
  public final RelativeLayout rlTbServer;

  @NonNull
  public final RelativeLayout rlTbWb;

  @NonNull
  public final RelativeLayout rlTbWx;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionUpdate;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found.
   */
  private ActivityTbInformationBinding(@NonNull LinearLayout rootView, @NonNull TextView imgMark,
      @NonNull RelativeLayout rlCheckVersion, @NonNull RelativeLayout rlIntroduce,
      @NonNull RelativeLayout rlTbAgree, @NonNull RelativeLayout rlTbAgreement,
      @NonNull RelativeLayout rlTbEmail, @NonNull RelativeLayout rlTbNet,
      @NonNull RelativeLayout rlTbServer, @NonNull RelativeLayout rlTbWb,
      @NonNull RelativeLayout rlTbWx, @NonNull TextView tvVersion,
      @NonNull TextView tvVersionUpdate) {
    this.rootView = rootView;
    this.imgMark = imgMark;
    this.rlCheckVersion = rlCheckVersion;
    this.rlIntroduce = rlIntroduce;
    this.rlTbAgree = rlTbAgree;
    this.rlTbAgreement = rlTbAgreement;
    this.rlTbEmail = rlTbEmail;
    this.rlTbNet = rlTbNet;
    this.rlTbServer = rlTbServer;
    this.rlTbWb = rlTbWb;
    this.rlTbWx = rlTbWx;
    this.tvVersion = tvVersion;
    this.tvVersionUpdate = tvVersionUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere. The caller must place it in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done below instead. With attach set,
    // LayoutInflater.inflate returns the parent rather than the inflated root, and bind would then
    // search the wrong view. Passing the parent still lets the inflater build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_tb_information, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise the addView call throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its ID in id before searching. On a break, id names the first view that
    // was not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.img_mark;
      TextView imgMark = ViewBindings.findChildViewById(rootView, id);
      if (imgMark == null) {
        break missingId;
      }

      id = R.id.rl_check_version;
      RelativeLayout rlCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckVersion == null) {
        break missingId;
      }

      id = R.id.rl_introduce;
      RelativeLayout rlIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (rlIntroduce == null) {
        break missingId;
      }

      id = R.id.rl_tb_agree;
      RelativeLayout rlTbAgree = ViewBindings.findChildViewById(rootView, id);
      if (rlTbAgree == null) {
        break missingId;
      }

      id = R.id.rl_tb_agreement;
      RelativeLayout rlTbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlTbAgreement == null) {
        break missingId;
      }

      id = R.id.rl_tb_email;
      RelativeLayout rlTbEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlTbEmail == null) {
        break missingId;
      }

      id = R.id.rl_tb_net;
      RelativeLayout rlTbNet = ViewBindings.findChildViewById(rootView, id);
      if (rlTbNet == null) {
        break missingId;
      }

      id = R.id.rl_tb_server;
      RelativeLayout rlTbServer = ViewBindings.findChildViewById(rootView, id);
      if (rlTbServer == null) {
        break missingId;
      }

      id = R.id.rl_tb_wb;
      RelativeLayout rlTbWb = ViewBindings.findChildViewById(rootView, id);
      if (rlTbWb == null) {
        break missingId;
      }

      id = R.id.rl_tb_wx;
      RelativeLayout rlTbWx = ViewBindings.findChildViewById(rootView, id);
      if (rlTbWx == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_update;
      TextView tvVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionUpdate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is given a view that is not the root of this layout.
      return new ActivityTbInformationBinding((LinearLayout) rootView, imgMark, rlCheckVersion,
          rlIntroduce, rlTbAgree, rlTbAgreement, rlTbEmail, rlTbNet, rlTbServer, rlTbWb, rlTbWx,
          tvVersion, tvVersionUpdate);
    }
    // Example: if rl_tb_agree is absent, id still holds R.id.rl_tb_agree. getResourceName then
    // returns a name ending in id/rl_tb_agree, and the message reads "Missing required view with
    // ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of the fragment_pb_market_main layout, whose root is a CustomDrawerLayout,
 * in a holder with final typed references to 17 child views. The inflate overloads build the tree
 * and pass it to bind. bind resolves each ID, throws an exception naming the first absent one, and
 * otherwise hands everything to the private constructor. The root is exposed twice, through
 * getRoot and through the drawerLayout field, and both refer to the same object.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.CustomDrawerLayout;

public final class FragmentPbMarketMainBinding implements ViewBinding {
  @NonNull
  private final CustomDrawerLayout rootView;

  @NonNull
  public final RelativeLayout btnLeft;

  @NonNull
  public final RelativeLayout btnLeft2;

  @NonNull
  public final RelativeLayout btnRight;

  @NonNull
  public final RelativeLayout btnRight2;

  /**
   * Holds the same instance as rootView. bind fills it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final CustomDrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final FrameLayout fmLeftContent;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgBind;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llBottomPlate;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlBind;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvPlateContent;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that only bind creates instances, after confirming every lookup succeeded; the
   * constructor copies each reference into its final field.
   */
  private FragmentPbMarketMainBinding(@NonNull CustomDrawerLayout rootView,
      @NonNull RelativeLayout btnLeft, @NonNull RelativeLayout btnLeft2,
      @NonNull RelativeLayout btnRight, @NonNull RelativeLayout btnRight2,
      @NonNull CustomDrawerLayout drawerLayout, @NonNull FrameLayout fmContent,
      @NonNull FrameLayout fmLeftContent, @NonNull ImageView imgAdd, @NonNull ImageView imgBind,
      @NonNull ImageView imgLeft, @NonNull ImageView imgSearch,
      @NonNull LinearLayout llBottomPlate, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlBind, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvPlateContent,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnLeft2 = btnLeft2;
    this.btnRight = btnRight;
    this.btnRight2 = btnRight2;
    this.drawerLayout = drawerLayout;
    this.fmContent = fmContent;
    this.fmLeftContent = fmLeftContent;
    this.imgAdd = imgAdd;
    this.imgBind = imgBind;
    this.imgLeft = imgLeft;
    this.imgSearch = imgSearch;
    this.llBottomPlate = llBottomPlate;
    this.rlAdd = rlAdd;
    this.rlBind = rlBind;
    this.rlLeft = rlLeft;
    this.rlSearch = rlSearch;
    this.rvPlateContent = rvPlateContent;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CustomDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPbMarketMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPbMarketMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; parent only supplies layout params, and the explicit
    // addView does the attaching. So attachToParent true with a null parent throws a
    // NullPointerException, and a later bind failure leaves the view already added.
    View root = inflater.inflate(R.layout.fragment_pb_market_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a CustomDrawerLayout. It is cast twice: once for drawerLayout
   * partway through the lookups, and once at the return.
   */
  @NonNull
  public static FragmentPbMarketMainBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.btnLeft;
      RelativeLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnLeft2;
      RelativeLayout btnLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft2 == null) {
        break missingId;
      }

      id = R.id.btnRight;
      RelativeLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btnRight2;
      RelativeLayout btnRight2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRight2 == null) {
        break missingId;
      }

      // The root is not looked up by ID because findChildViewById searches rootView's descendants,
      // not rootView itself. Because the cast happens here, a root of another type fails with
      // ClassCastException after the four btn lookups succeed and before fmContent is checked.
      CustomDrawerLayout drawerLayout = (CustomDrawerLayout) rootView;

      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.fmLeftContent;
      FrameLayout fmLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (fmLeftContent == null) {
        break missingId;
      }

      // From here several resource IDs use underscores, such as img_add and rl_search, while the
      // fields are camelCase. Renaming in the layout must keep these ID names, and an error
      // reports the ID's resource name, not the field name.
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_bind;
      ImageView imgBind = ViewBindings.findChildViewById(rootView, id);
      if (imgBind == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.llBottomPlate;
      LinearLayout llBottomPlate = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPlate == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_bind;
      RelativeLayout rlBind = ViewBindings.findChildViewById(rootView, id);
      if (rlBind == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rvPlateContent;
      RecyclerView rvPlateContent = ViewBindings.findChildViewById(rootView, id);
      if (rvPlateContent == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all 17 lookups returned views, so every constructor argument is
      // non-null.
      return new FragmentPbMarketMainBinding((CustomDrawerLayout) rootView, btnLeft, btnLeft2,
          btnRight, btnRight2, drawerLayout, fmContent, fmLeftContent, imgAdd, imgBind, imgLeft,
          imgSearch, llBottomPlate, rlAdd, rlBind, rlLeft, rlSearch, rvPlateContent, tvType);
    }
    // Converts the ID left from the failed lookup into its resource name; a missing rl_search, for
    // instance, yields a message ending in that ID's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

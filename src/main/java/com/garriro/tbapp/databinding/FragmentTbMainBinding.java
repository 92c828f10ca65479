/*
 * Binds the fragment_tb_main layout, whose root is a LinearLayout. It gives typed access to a
 * BottomBar, a DrawerLayout, two FrameLayout containers and a RelativeLayout. Either inflate
 * overload creates the tree and calls bind. bind finds the five children in a set order and then
 * builds the immutable binding. A missing child stops the process with a NullPointerException
 * naming its ID.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.BottomBar;

public final class FragmentTbMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBar bottomBar;

  /**
   * The DrawerLayout is looked up as a descendant of the LinearLayout root, not as the root
   * itself, so getRoot() and this field are different views.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final FrameLayout fmSetting;

  @NonNull
  public final RelativeLayout leftDrawer;

  private FragmentTbMainBinding(@NonNull LinearLayout rootView, @NonNull BottomBar bottomBar,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flMainContainer,
      @NonNull FrameLayout fmSetting, @NonNull RelativeLayout leftDrawer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.drawerLayout = drawerLayout;
    this.flMainContainer = flMainContainer;
    this.fmSetting = fmSetting;
    this.leftDrawer = leftDrawer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTbMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attachToParent is fixed to false; passing true here would have nothing to
    // add the root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTbMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but never attached by the
    // inflater; the following branch attaches it, and that branch fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_tb_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbMainBinding bind(@NonNull View rootView) {
    int id;
    // Setting id just before each lookup means a break carries the exact ID that was not found,
    // for example drawer_layout if bottom_bar exists but the drawer does not.
    missingId: {
      id = R.id.bottom_bar;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fl_main_container;
      FrameLayout flMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMainContainer == null) {
        break missingId;
      }

      id = R.id.fm_setting;
      FrameLayout fmSetting = ViewBindings.findChildViewById(rootView, id);
      if (fmSetting == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      RelativeLayout leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; the cast to LinearLayout still
      // fails if the layout root has another type.
      return new FragmentTbMainBinding((LinearLayout) rootView, bottomBar, drawerLayout,
          flMainContainer, fmSetting, leftDrawer);
    }
    // getResourceName converts the stored numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the check account window layout, exposing its confirm and cancel text views, an image, a
 * selector row, a list and a text label as final fields. Inflation goes through one of the two
 * inflate overloads, which both end in bind, or a caller binds an existing root directly. Bind
 * verifies the six ids in a fixed order before building the instance, and throws a
 * NullPointerException that names the first id it cannot find.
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
import com.garriro.tbapp.widget.TBMaxHeightRecyclerView;

public final class LayoutCheckAccountWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnMakeSure;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RelativeLayout rlSelectorAll;

  @NonNull
  public final TBMaxHeightRecyclerView rvAccount;

  @NonNull
  public final TextView tvAll;

  private LayoutCheckAccountWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnMakeSure, @NonNull ImageView imgCheck,
      @NonNull RelativeLayout rlSelectorAll, @NonNull TBMaxHeightRecyclerView rvAccount,
      @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMakeSure = btnMakeSure;
    this.imgCheck = imgCheck;
    this.rlSelectorAll = rlSelectorAll;
    this.rvAccount = rvAccount;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckAccountWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckAccountWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here, so the returned root is always the inflated layout that bind
    // expects, never parent.
    View root = inflater.inflate(R.layout.layout_check_account_window, parent, false);
    // A true attachToParent with a null parent fails at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckAccountWindowBinding bind(@NonNull View rootView) {
    int id;
    // The id is updated before every lookup, so a break leaves it pointing at the first missing
    // view. For example, a layout without rl_selector_all stops the block with id equal to
    // R.id.rl_selector_all.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_make_sure;
      TextView btnMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeSure == null) {
        break missingId;
      }

      id = R.id.img_check;
      // findChildViewById is generic, so a view with this id but of a different type fails with
      // ClassCastException at this assignment rather than returning null.
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.rl_selector_all;
      RelativeLayout rlSelectorAll = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectorAll == null) {
        break missingId;
      }

      id = R.id.rv_account;
      TBMaxHeightRecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // Needs the root itself to be a LinearLayout. Any other root type throws ClassCastException
      // here.
      return new LayoutCheckAccountWindowBinding((LinearLayout) rootView, btnCancel, btnMakeSure,
          imgCheck, rlSelectorAll, rvAccount, tvAll);
    }
    // Only reached via break. The message uses the full resource name rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

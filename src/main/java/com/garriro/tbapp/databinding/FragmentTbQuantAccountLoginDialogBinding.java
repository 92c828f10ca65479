/*
 * Holds the views of an account picker dialog: two Buttons, a check ImageView, a RecyclerView for
 * the account list and two TextViews. inflate builds the layout and bind resolves the six ids in
 * order, throwing with the name of the first one missing, then casts the root to LinearLayout.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

/**
 * Binding for R.layout.fragment_tb_quant_account_login_dialog: an account list with a select-all row.
 */
public final class FragmentTbQuantAccountLoginDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgCheck;

  /**
   * Only the RecyclerView itself is bound here. Its rows come from whatever adapter and layout
   * manager the caller sets, not from this binding.
   */
  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final TextView tvSelectedAll;

  @NonNull
  public final TextView tvTitle;

  private FragmentTbQuantAccountLoginDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull ImageView imgCheck,
      @NonNull RecyclerView rvAccount, @NonNull TextView tvSelectedAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.imgCheck = imgCheck;
    this.rvAccount = rvAccount;
    this.tvSelectedAll = tvSelectedAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTbQuantAccountLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params even when attachToParent is false. When it is true, parent must
   * be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentTbQuantAccountLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tb_quant_account_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbQuantAccountLoginDialogBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Here btn_cancel is read as a Button, while the order dialog binding reads the same id
      // constant as a TextView. Each layout decides the class, and a mismatch would throw
      // ClassCastException on this assignment.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tv_selected_all;
      TextView tvSelectedAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructed only when all six ids resolved. The fields refer to the views already in the
      // inflated tree.
      return new FragmentTbQuantAccountLoginDialogBinding((LinearLayout) rootView, btnCancel,
          btnSubmit, imgCheck, rvAccount, tvSelectedAll, tvTitle);
    }
    // For example, a layout without rv_account passes btn_cancel, btn_submit and img_check, then
    // breaks with id set to rv_account, which is the name this lookup reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

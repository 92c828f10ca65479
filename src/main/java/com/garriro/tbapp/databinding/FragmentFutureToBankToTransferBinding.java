/*
 * Binds the transfer form layout, which holds a button, three EliminateEditText inputs and two
 * TextViews under a LinearLayout root. inflate creates the tree and passes its root to bind. bind
 * either returns a holder with all six references or throws naming the first ID it could not find.
 * Reading input, checking it and acting on the button are left to the caller.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.EliminateEditText;

/**
 * The private constructor means only bind makes instances, so no field is ever null.
 */
public final class FragmentFutureToBankToTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final EliminateEditText editBank;

  @NonNull
  public final EliminateEditText editCrash;

  @NonNull
  public final EliminateEditText editCrashDetail;

  @NonNull
  public final TextView tvBankCode;

  @NonNull
  public final TextView tvFuture;

  /**
   * Parameter order must match the bind call, which passes views in the order they were looked up.
   */
  private FragmentFutureToBankToTransferBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTransfer, @NonNull EliminateEditText editBank,
      @NonNull EliminateEditText editCrash, @NonNull EliminateEditText editCrashDetail,
      @NonNull TextView tvBankCode, @NonNull TextView tvFuture) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.editBank = editBank;
    this.editCrash = editCrash;
    this.editCrashDetail = editCrashDetail;
    this.tvBankCode = tvBankCode;
    this.tvFuture = tvFuture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFutureToBankToTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFutureToBankToTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the result is the layout root; when attachToParent is true
    // it is added by hand next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_future_to_bank_to_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFutureToBankToTransferBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run in this order: btn_transfer, edit_bank, edit_crash, edit_crash_detail,
    // tv_bank_code, tv_future. If both edit_crash and tv_future are missing, edit_crash is
    // reported, because the block stops at its null.
    missingId: {
      id = R.id.btn_transfer;
      Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.edit_bank;
      EliminateEditText editBank = ViewBindings.findChildViewById(rootView, id);
      if (editBank == null) {
        break missingId;
      }

      id = R.id.edit_crash;
      EliminateEditText editCrash = ViewBindings.findChildViewById(rootView, id);
      if (editCrash == null) {
        break missingId;
      }

      id = R.id.edit_crash_detail;
      EliminateEditText editCrashDetail = ViewBindings.findChildViewById(rootView, id);
      if (editCrashDetail == null) {
        break missingId;
      }

      id = R.id.tv_bank_code;
      TextView tvBankCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCode == null) {
        break missingId;
      }

      id = R.id.tv_future;
      TextView tvFuture = ViewBindings.findChildViewById(rootView, id);
      if (tvFuture == null) {
        break missingId;
      }

      // Casting here means a root that is not a LinearLayout passes every lookup and then fails
      // with ClassCastException.
      return new FragmentFutureToBankToTransferBinding((LinearLayout) rootView, btnTransfer,
          editBank, editCrash, editCrashDetail, tvBankCode, tvFuture);
    }
    // Converts the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

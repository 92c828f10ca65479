/*
 * Binds the layout fragment_bank_to_future_transfer, whose root is a LinearLayout, to seven typed
 * fields: a button, three EliminateEditText inputs and three text views. The inflate methods
 * produce the root and pass it to bind, which finds each child by id in turn and throws on the
 * first one it cannot find.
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

public final class FragmentBankToFutureTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTransfer;

  /**
   * EliminateEditText is this app's own widget class. The view under each of these ids must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EliminateEditText editBank;

  @NonNull
  public final EliminateEditText editCrash;

  @NonNull
  public final EliminateEditText editCrashDetail;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankCode;

  @NonNull
  public final TextView tvSearchBank;

  private FragmentBankToFutureTransferBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTransfer, @NonNull EliminateEditText editBank,
      @NonNull EliminateEditText editCrash, @NonNull EliminateEditText editCrashDetail,
      @NonNull TextView tvBank, @NonNull TextView tvBankCode, @NonNull TextView tvSearchBank) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.editBank = editBank;
    this.editCrash = editCrash;
    this.editCrashDetail = editCrashDetail;
    this.tvBank = tvBank;
    this.tvBankCode = tvBankCode;
    this.tvSearchBank = tvSearchBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankToFutureTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankToFutureTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params, and attaching is done by hand below. A non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bank_to_future_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankToFutureTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The XML ids use underscores, as in btn_transfer, while the fields use camel case. A search
      // for a field name therefore does not find its id, and the failure message shows the
      // underscore form.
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

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_code;
      TextView tvBankCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCode == null) {
        break missingId;
      }

      id = R.id.tv_search_bank;
      TextView tvSearchBank = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBank == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // view class, even when all seven children are present.
      return new FragmentBankToFutureTransferBinding((LinearLayout) rootView, btnTransfer, editBank,
          editCrash, editCrashDetail, tvBank, tvBankCode, tvSearchBank);
    }
    // Without tv_search_bank, for example, the first six lookups succeed, id ends as
    // R.id.tv_search_bank, and the message ends in id/tv_search_bank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

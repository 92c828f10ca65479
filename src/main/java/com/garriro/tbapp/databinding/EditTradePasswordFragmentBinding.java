/*
 * Binds the edit_trade_password_fragment layout to typed references: a LinearLayout root, a Button
 * and three EliminateEditText fields, with the same IDs and field names as the funds-password
 * binding. inflate builds the tree and delegates to bind; bind alone resolves children, so it is
 * the single place that decides whether an instance can exist.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.EliminateEditText;

/**
 * 修改交易密码
 */
public final class EditTradePasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePsw;

  @NonNull
  public final EliminateEditText editAgainPsw;

  @NonNull
  public final EliminateEditText editNewPsw;

  @NonNull
  public final EliminateEditText editOriginalPsw;

  private EditTradePasswordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangePsw, @NonNull EliminateEditText editAgainPsw,
      @NonNull EliminateEditText editNewPsw, @NonNull EliminateEditText editOriginalPsw) {
    this.rootView = rootView;
    this.btnChangePsw = btnChangePsw;
    this.editAgainPsw = editAgainPsw;
    this.editNewPsw = editNewPsw;
    this.editOriginalPsw = editOriginalPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTradePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater creates no LayoutParams for the root, so its layout_
    // attributes are dropped and the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTradePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_trade_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTradePasswordFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookup order sets which ID is reported when several are missing: a layout lacking both the
      // button and edit_original_psw reports btn_change_psw, the first one checked.
      id = R.id.btn_change_psw;
      Button btnChangePsw = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePsw == null) {
        break missingId;
      }

      id = R.id.edit_again_psw;
      EliminateEditText editAgainPsw = ViewBindings.findChildViewById(rootView, id);
      if (editAgainPsw == null) {
        break missingId;
      }

      id = R.id.edit_new_psw;
      EliminateEditText editNewPsw = ViewBindings.findChildViewById(rootView, id);
      if (editNewPsw == null) {
        break missingId;
      }

      id = R.id.edit_original_psw;
      EliminateEditText editOriginalPsw = ViewBindings.findChildViewById(rootView, id);
      if (editOriginalPsw == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException rather than the missing-view error.
      return new EditTradePasswordFragmentBinding((LinearLayout) rootView, btnChangePsw,
          editAgainPsw, editNewPsw, editOriginalPsw);
    }
    // Only reached through a break, so id is the ID that failed; getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the contract price top setting layout, holding three buttons, an EliminateEditText, an
 * ImageView, a RecyclerView and a TextView under a LinearLayout root. inflate builds the hierarchy
 * from fragment_contract_price_top_setting and hands it to bind. bind resolves the seven children
 * by id one after another and constructs the binding only when all resolve. A null lookup ends the
 * sequence at once and bind throws with that id's resource name.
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
import com.garriro.tbapp.widget.EliminateEditText;

public final class FragmentContractPriceTopSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSaveAgain;

  @NonNull
  public final EliminateEditText editStairText;

  @NonNull
  public final ImageView imgMarkAll;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so the only way to obtain an instance is through bind, after all seven references
   * were checked non-null.
   */
  private FragmentContractPriceTopSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDelete, @NonNull Button btnSave, @NonNull Button btnSaveAgain,
      @NonNull EliminateEditText editStairText, @NonNull ImageView imgMarkAll,
      @NonNull RecyclerView rvType, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.btnSaveAgain = btnSaveAgain;
    this.editStairText = editStairText;
    this.imgMarkAll = imgMarkAll;
    this.rvType = rvType;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractPriceTopSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractPriceTopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true then requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_contract_price_top_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractPriceTopSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The three buttons are checked before the other views, so if btn_save and tv_save are both
      // absent the error names btn_save.
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_save_again;
      // The assignment casts to Button, so a view with this id of an unrelated type throws
      // ClassCastException before the null test.
      Button btnSaveAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAgain == null) {
        break missingId;
      }

      id = R.id.edit_stair_text;
      EliminateEditText editStairText = ViewBindings.findChildViewById(rootView, id);
      if (editStairText == null) {
        break missingId;
      }

      id = R.id.img_mark_all;
      ImageView imgMarkAll = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkAll == null) {
        break missingId;
      }

      id = R.id.rv_type;
      // The search covers the root's descendants and returns the first match, so an id repeated in
      // the layout resolves to whichever occurrence is found first.
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeeded; a root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new FragmentContractPriceTopSettingBinding((LinearLayout) rootView, btnDelete, btnSave,
          btnSaveAgain, editStairText, imgMarkAll, rvType, tvSave);
    }
    // id was last set by the step that failed, so it names the missing view; getResourceName
    // expands it to package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

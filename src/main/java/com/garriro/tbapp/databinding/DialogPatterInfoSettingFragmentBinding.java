/*
 * Connects the dialog_patter_info_setting_fragment layout to fourteen typed views: three clickable
 * text views, four edit fields, a nested LinearLayout and six labels. inflate builds the tree and
 * passes the root to bind. bind resolves each child by id in declaration order and builds the
 * binding only once all of them are found. Otherwise it throws a NullPointerException naming the
 * first id it could not find. getRoot exposes the LinearLayout root, which callers pass to the
 * dialog or container that displays it.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class DialogPatterInfoSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three action fields are typed as TextView, not Button, so callers get TextView's API. The
   * layout must declare views compatible with that type.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnMakeSure;

  @NonNull
  public final TextView btnReset;

  /**
   * The four EditText fields share no state with the labels. Reading or writing their text is left
   * to whoever holds the binding.
   */
  @NonNull
  public final EditText editHistoryBar;

  @NonNull
  public final EditText editOpenBar;

  @NonNull
  public final EditText editStartBar;

  @NonNull
  public final EditText editTerm;

  /**
   * A nested LinearLayout inside the root. It is distinct from rootView even though both have the
   * same type.
   */
  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvHistoryBar;

  @NonNull
  public final TextView tvN;

  @NonNull
  public final TextView tvOpenBar;

  @NonNull
  public final TextView tvStartBar;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private and fills every field from bind's verified lookups, so no field is
   * ever null after construction.
   */
  private DialogPatterInfoSettingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnMakeSure, @NonNull TextView btnReset,
      @NonNull EditText editHistoryBar, @NonNull EditText editOpenBar,
      @NonNull EditText editStartBar, @NonNull EditText editTerm, @NonNull LinearLayout llType,
      @NonNull TextView tvHistoryBar, @NonNull TextView tvN, @NonNull TextView tvOpenBar,
      @NonNull TextView tvStartBar, @NonNull TextView tvTerm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMakeSure = btnMakeSure;
    this.btnReset = btnReset;
    this.editHistoryBar = editHistoryBar;
    this.editOpenBar = editOpenBar;
    this.editStartBar = editStartBar;
    this.editTerm = editTerm;
    this.llType = llType;
    this.tvHistoryBar = tvHistoryBar;
    this.tvN = tvN;
    this.tvOpenBar = tvOpenBar;
    this.tvStartBar = tvStartBar;
    this.tvTerm = tvTerm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatterInfoSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no container. The root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatterInfoSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens only through the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_patter_info_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatterInfoSettingFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The fourteen lookups run in the same order as the fields. Each one overwrites id before
    // searching, so a failed search leaves id pointing at exactly the view that was not found.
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

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.edit_history_bar;
      EditText editHistoryBar = ViewBindings.findChildViewById(rootView, id);
      if (editHistoryBar == null) {
        break missingId;
      }

      id = R.id.edit_open_bar;
      EditText editOpenBar = ViewBindings.findChildViewById(rootView, id);
      if (editOpenBar == null) {
        break missingId;
      }

      id = R.id.edit_start_bar;
      EditText editStartBar = ViewBindings.findChildViewById(rootView, id);
      if (editStartBar == null) {
        break missingId;
      }

      id = R.id.edit_term;
      EditText editTerm = ViewBindings.findChildViewById(rootView, id);
      if (editTerm == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_history_Bar;
      TextView tvHistoryBar = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryBar == null) {
        break missingId;
      }

      id = R.id.tv_N;
      TextView tvN = ViewBindings.findChildViewById(rootView, id);
      if (tvN == null) {
        break missingId;
      }

      id = R.id.tv_open_Bar;
      TextView tvOpenBar = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBar == null) {
        break missingId;
      }

      id = R.id.tv_start_Bar;
      TextView tvStartBar = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBar == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout. Any other type fails here
      // with ClassCastException.
      return new DialogPatterInfoSettingFragmentBinding((LinearLayout) rootView, btnCancel,
          btnMakeSure, btnReset, editHistoryBar, editOpenBar, editStartBar, editTerm, llType,
          tvHistoryBar, tvN, tvOpenBar, tvStartBar, tvTerm, tvTitle);
    }
    // Example: if the three action views and the four edit fields resolve but ll_type does not, id
    // is R.id.ll_type. The message then ends with that entry's "package:id/ll_type" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_optional_manager_edit layout under a LinearLayout root: two EliminateEditText
 * fields, two LinearLayouts, a RecyclerView, six TextViews and a toolbar wrapped in
 * LayoutToolbarBinding. inflate builds the layout detached and passes its root to bind. bind
 * resolves twelve ids in a fixed order, binds the toolbar as soon as it is found, and throws on
 * the first id that is absent. The ids rv_view and toolbar are also required by the
 * fragment_optional_manager binding, so both layouts must declare them.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.EliminateEditText;

public final class FragmentOptionalManagerEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EliminateEditText, so the layout must use that class or a subclass for this id; a
   * plain EditText would fail the cast in bind.
   */
  @NonNull
  public final EliminateEditText editSecondaryText;

  @NonNull
  public final EliminateEditText editStairText;

  @NonNull
  public final LinearLayout llEditMore;

  @NonNull
  public final LinearLayout llGroupEmpty;

  @NonNull
  public final RecyclerView rvView;

  /**
   * Bound through LayoutToolbarBinding, whose own fields give access to the toolbar's children.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddContract;

  @NonNull
  public final TextView tvAddSelf;

  @NonNull
  public final TextView tvAutoAdd;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSecondaryName;

  @NonNull
  public final TextView tvStairName;

  private FragmentOptionalManagerEditBinding(@NonNull LinearLayout rootView,
      @NonNull EliminateEditText editSecondaryText, @NonNull EliminateEditText editStairText,
      @NonNull LinearLayout llEditMore, @NonNull LinearLayout llGroupEmpty,
      @NonNull RecyclerView rvView, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvAddContract, @NonNull TextView tvAddSelf, @NonNull TextView tvAutoAdd,
      @NonNull TextView tvDelete, @NonNull TextView tvSecondaryName,
      @NonNull TextView tvStairName) {
    this.rootView = rootView;
    this.editSecondaryText = editSecondaryText;
    this.editStairText = editStairText;
    this.llEditMore = llEditMore;
    this.llGroupEmpty = llGroupEmpty;
    this.rvView = rvView;
    this.toolbar = toolbar;
    this.tvAddContract = tvAddContract;
    this.tvAddSelf = tvAddSelf;
    this.tvAutoAdd = tvAutoAdd;
    this.tvDelete = tvDelete;
    this.tvSecondaryName = tvSecondaryName;
    this.tvStairName = tvStairName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalManagerEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalManagerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the layout's own root comes back instead of parent; attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_optional_manager_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalManagerEditBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Example: if every view through ll_group_empty exists but rv_view does not, id holds
    // R.id.rv_view when the block is left, the toolbar and the later TextViews are never looked
    // up, and the message names rv_view.
    missingId: {
      id = R.id.edit_secondary_text;
      EliminateEditText editSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (editSecondaryText == null) {
        break missingId;
      }

      id = R.id.edit_stair_text;
      EliminateEditText editStairText = ViewBindings.findChildViewById(rootView, id);
      if (editStairText == null) {
        break missingId;
      }

      id = R.id.ll_edit_more;
      LinearLayout llEditMore = ViewBindings.findChildViewById(rootView, id);
      if (llEditMore == null) {
        break missingId;
      }

      id = R.id.ll_group_empty;
      LinearLayout llGroupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llGroupEmpty == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binds the toolbar's inner views right away; a throw here ends bind before tv_add_contract
      // and the rest are checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_add_contract;
      TextView tvAddContract = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContract == null) {
        break missingId;
      }

      id = R.id.tv_add_self;
      TextView tvAddSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSelf == null) {
        break missingId;
      }

      id = R.id.tv_auto_add;
      TextView tvAutoAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoAdd == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_secondary_name;
      TextView tvSecondaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryName == null) {
        break missingId;
      }

      id = R.id.tv_stair_name;
      TextView tvStairName = ViewBindings.findChildViewById(rootView, id);
      if (tvStairName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; every argument has already passed its
      // null test.
      return new FragmentOptionalManagerEditBinding((LinearLayout) rootView, editSecondaryText,
          editStairText, llEditMore, llGroupEmpty, rvView, binding_toolbar, tvAddContract,
          tvAddSelf, tvAutoAdd, tvDelete, tvSecondaryName, tvStairName);
    }
    // getResourceName gives the package-qualified name for the stored id, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

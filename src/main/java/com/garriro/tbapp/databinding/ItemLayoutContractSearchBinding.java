/*
 * Binds the item_layout_contract_search layout, with a LinearLayout root, one image and three text
 * views. inflate creates the tree and delegates to bind. bind looks up the four children by id in
 * order and, only when all are present, builds a binding whose fields are final and non-null. If
 * any child is missing, bind throws a NullPointerException naming it, and no binding is returned.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class ItemLayoutContractSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields keep the layout's own id names, such as add and order, and are public so holders can
   * set text and listeners directly.
   */
  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView codeName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView order;

  private ItemLayoutContractSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull TextView codeName, @NonNull TextView name, @NonNull TextView order) {
    this.rootView = rootView;
    this.add = add;
    this.codeName = codeName;
    this.name = name;
    this.order = order;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutContractSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only decides whether addView is called afterward; the inflater is always told
   * not to attach, so the view is never added twice.
   */
  @NonNull
  public static ItemLayoutContractSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_contract_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order add, code_name, name, order, and the root is cast to LinearLayout
   * only at the end. A root of the wrong type therefore fails with ClassCastException after all
   * four lookups succeed.
   */
  @NonNull
  public static ItemLayoutContractSearchBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    missingId: {
      // id is overwritten before every lookup. After a break, it holds the id of the first view
      // that was not found.
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.code_name;
      TextView codeName = ViewBindings.findChildViewById(rootView, id);
      if (codeName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The last required view; if it alone is missing, the message names order.
      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ItemLayoutContractSearchBinding((LinearLayout) rootView, add, codeName, name,
          order);
    }
    // The exception message carries the full resource name, so the missing view can be identified
    // without mapping numeric ids by hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

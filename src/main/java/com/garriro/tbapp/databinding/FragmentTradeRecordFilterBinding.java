/*
 * Binds fragment_trade_record_filter: two buttons, two price EditTexts and three RecyclerViews
 * under a LinearLayout root. Both inflate overloads pass the inflated root to bind. bind finds
 * each child in a fixed order and builds the binding only when all seven exist; otherwise it
 * throws with the resource name of the first missing id.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentTradeRecordFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button accomplish;

  @NonNull
  public final EditText editPriceEnd;

  @NonNull
  public final EditText editPriceStart;

  @NonNull
  public final Button reset;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvStatus;

  /**
   * Private, so only bind creates instances, and only after every view has been found. The
   * constructor stores each reference once.
   */
  private FragmentTradeRecordFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button accomplish, @NonNull EditText editPriceEnd, @NonNull EditText editPriceStart,
      @NonNull Button reset, @NonNull RecyclerView rvAccount, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvStatus) {
    this.rootView = rootView;
    this.accomplish = accomplish;
    this.editPriceEnd = editPriceEnd;
    this.editPriceStart = editPriceStart;
    this.reset = reset;
    this.rvAccount = rvAccount;
    this.rvGoods = rvGoods;
    this.rvStatus = rvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind receives the layout's own root. When asked, attaching
    // happens separately through addView.
    View root = inflater.inflate(R.layout.fragment_trade_record_filter, parent, false);
    // The parent must be non-null when attachToParent is true. The root is added before bind runs,
    // so it stays in the parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeRecordFilterBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If accomplish and edit_price_end exist but
      // edit_price_start does not, the break leaves id equal to R.id.edit_price_start, and reset
      // and the three lists are never searched.
      id = R.id.accomplish;
      Button accomplish = ViewBindings.findChildViewById(rootView, id);
      if (accomplish == null) {
        break missingId;
      }

      id = R.id.edit_price_end;
      EditText editPriceEnd = ViewBindings.findChildViewById(rootView, id);
      if (editPriceEnd == null) {
        break missingId;
      }

      id = R.id.edit_price_start;
      EditText editPriceStart = ViewBindings.findChildViewById(rootView, id);
      if (editPriceStart == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rv_account;
      // The found view is cast to androidx RecyclerView. A view with this id of another class
      // throws ClassCastException rather than being treated as missing.
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must be a LinearLayout, or this
      // cast throws.
      return new FragmentTradeRecordFilterBinding((LinearLayout) rootView, accomplish, editPriceEnd,
          editPriceStart, reset, rvAccount, rvGoods, rvStatus);
    }
    // The numeric id is converted to its resource name so the exception message says which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

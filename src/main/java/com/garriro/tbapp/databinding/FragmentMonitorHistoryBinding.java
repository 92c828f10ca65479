/*
 * Turns the fragment_monitor_history layout into a binding over its LinearLayout root and twelve
 * child views. inflate builds the tree and passes the root to bind. bind looks each id up in order
 * and calls the private constructor only when all twelve are found, so every public field is final
 * and non-null. The binding only hands out the views; it sets no listeners, checked state or text.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentMonitorHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmMonitorContent;

  @NonNull
  public final ImageView imgLast;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llMonitorTable;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The three radio buttons are fetched separately from radioGroup, each by its own id anywhere
   * under the root, and bind does not check that they sit inside the group.
   */
  @NonNull
  public final RadioButton rbAccount;

  @NonNull
  public final RadioButton rbDeal;

  @NonNull
  public final RadioButton rbOrder;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; only bind calls it, once all twelve views have been found.
   */
  private FragmentMonitorHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmMonitorContent, @NonNull ImageView imgLast,
      @NonNull ImageView imgNext, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llMonitorTable, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbAccount, @NonNull RadioButton rbDeal, @NonNull RadioButton rbOrder,
      @NonNull TextView tvAccount, @NonNull TextView tvLocal, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.fmMonitorContent = fmMonitorContent;
    this.imgLast = imgLast;
    this.imgNext = imgNext;
    this.llFilter = llFilter;
    this.llMonitorTable = llMonitorTable;
    this.radioGroup = radioGroup;
    this.rbAccount = rbAccount;
    this.rbDeal = rbDeal;
    this.rbOrder = rbOrder;
    this.tvAccount = tvAccount;
    this.tvLocal = tvLocal;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true; passing the parent still
    // lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_monitor_history, parent, false);
    if (attachToParent) {
      // This explicit add needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after the add, so a missing id throws with the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first missing view stops the checks, so the id reported is the earliest absent one in
      // this order: if img_next and tv_time were both missing, only img_next would be named.
      id = R.id.fm_monitor_content;
      FrameLayout fmMonitorContent = ViewBindings.findChildViewById(rootView, id);
      if (fmMonitorContent == null) {
        break missingId;
      }

      id = R.id.img_last;
      // Each result is cast to its variable's type, so an id bound to a view of another class
      // throws ClassCastException rather than breaking out.
      ImageView imgLast = ViewBindings.findChildViewById(rootView, id);
      if (imgLast == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_monitor_table;
      LinearLayout llMonitorTable = ViewBindings.findChildViewById(rootView, id);
      if (llMonitorTable == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_account;
      RadioButton rbAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbAccount == null) {
        break missingId;
      }

      id = R.id.rb_deal;
      RadioButton rbDeal = ViewBindings.findChildViewById(rootView, id);
      if (rbDeal == null) {
        break missingId;
      }

      id = R.id.rb_order;
      RadioButton rbOrder = ViewBindings.findChildViewById(rootView, id);
      if (rbOrder == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so any other type throws ClassCastException after
      // all twelve lookups pass.
      return new FragmentMonitorHistoryBinding((LinearLayout) rootView, fmMonitorContent, imgLast,
          imgNext, llFilter, llMonitorTable, radioGroup, rbAccount, rbDeal, rbOrder, tvAccount,
          tvLocal, tvTime);
    }
    // id is the one that failed, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

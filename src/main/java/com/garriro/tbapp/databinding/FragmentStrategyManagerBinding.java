/*
 * Gives typed access to the three children of the strategy-manager layout: a Button, a
 * RecyclerView and a TextView. inflate builds R.layout.fragment_strategy_manager and passes the
 * root to bind, which finds the three children in order and throws if one is missing. Callers get
 * the top view from getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentStrategyManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvEmptyHint;

  /**
   * Reachable only from bind, after all three lookups have succeeded.
   */
  private FragmentStrategyManagerBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull RecyclerView rvContent, @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rvContent = rvContent;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrategyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrategyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the inflated root, not parent.
    View root = inflater.inflate(R.layout.fragment_strategy_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrategyManagerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      // btn_save is checked first, so it is the id reported whenever it is among the missing
      // views.
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout; all three children are non-null here.
      return new FragmentStrategyManagerBinding((LinearLayout) rootView, btnSave, rvContent,
          tvEmptyHint);
    }
    // Names the first absent view in lookup order, such as "com.garriro.tbapp:id/btn_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

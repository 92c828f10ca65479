/*
 * Binds the contract selection layout, exposing three RecyclerViews beneath a LinearLayout root.
 * inflate builds the hierarchy from fragment_contract_selected and passes it to bind, which looks
 * up each list by id and constructs the binding only when all three are found. The first missing
 * one stops the sequence and is named in the thrown exception.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentContractSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvMember;

  /**
   * Private, so instances exist only after bind confirmed all three lists.
   */
  private FragmentContractSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGroup, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvMember) {
    this.rootView = rootView;
    this.rvGroup = rvGroup;
    this.rvList = rvList;
    this.rvMember = rvMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_contract_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractSelectedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The ids here share the fields' camelCase spelling; lookups run rvGroup, rvList, rvMember,
      // so with rvList and rvMember both absent, rvList is reported.
      id = R.id.rvGroup;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvMember;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root cast assumes a LinearLayout and
      // throws ClassCastException otherwise.
      return new FragmentContractSelectedBinding((LinearLayout) rootView, rvGroup, rvList, rvMember);
    }
    // id still holds the failing id because each step sets it before its lookup; the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_information_content layout, a LinearLayout root containing a TextView with id
 * btn_to_uni and a nested toolbar layout. Both inflate methods end in bind, which finds the
 * TextView first and then the toolbar view. It hands the toolbar view to
 * LayoutInformationFragmentToolbarBinding.bind and stores the result before building this object.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentInformationContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnToUni;

  /**
   * Holds a nested binding object rather than a plain view, so the toolbar's children are reached
   * through this field's own members.
   */
  @NonNull
  public final LayoutInformationFragmentToolbarBinding toolbar;

  private FragmentInformationContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnToUni, @NonNull LayoutInformationFragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnToUni = btnToUni;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate, parent is null and attachToParent is false, so no view is
    // added and bind runs on a detached root.
    View root = inflater.inflate(R.layout.fragment_information_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationContentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_to_uni;
      TextView btnToUni = ViewBindings.findChildViewById(rootView, id);
      if (btnToUni == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only its presence is checked here; the types of its children
      // are left to the nested binding's bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutInformationFragmentToolbarBinding binding_toolbar = LayoutInformationFragmentToolbarBinding.bind(toolbar);

      return new FragmentInformationContentBinding((LinearLayout) rootView, btnToUni,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the trade main layout: a FrameLayout content area plus an included toolbar that carries
 * its own binding, both exposed as typed fields. The inflate overloads build the tree and pass the
 * root to bind. bind checks that both children exist and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.garriro.tbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbapp.R;

public final class FragmentTradeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTradeContent;

  @NonNull
  public final LayoutMainTradeFragmentToolbarBinding toolbar;

  private FragmentTradeMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTradeContent, @NonNull LayoutMainTradeFragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.flTradeContent = flTradeContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout root; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_trade_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_trade_content;
      FrameLayout flTradeContent = ViewBindings.findChildViewById(rootView, id);
      if (flTradeContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because it is the root of an included layout. Its
      // inner views are left to the nested binding's bind, and the toolbar field stores that
      // binding, not the View.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutMainTradeFragmentToolbarBinding binding_toolbar = LayoutMainTradeFragmentToolbarBinding.bind(toolbar);

      return new FragmentTradeMainBinding((LinearLayout) rootView, flTradeContent, binding_toolbar
          );
    }
    // At this point id still holds fl_trade_content or toolbar, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

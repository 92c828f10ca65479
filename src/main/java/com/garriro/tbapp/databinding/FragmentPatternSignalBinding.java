/*
 * Binds the fragment_pattern_signal layout's LinearLayout container and RecyclerView to typed
 * fields under a LinearLayout root. inflate builds the tree and passes its root to bind, which
 * looks up ll_table and then rv_signal and throws NullPointerException, naming the first one
 * absent.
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

public final class FragmentPatternSignalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final RecyclerView rvSignal;

  private FragmentPatternSignalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTable, @NonNull RecyclerView rvSignal) {
    this.rootView = rootView;
    this.llTable = llTable;
    this.rvSignal = rvSignal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatternSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so that the layout's own root reaches bind; attaching is left to
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentPatternSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pattern_signal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternSignalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so the code after the block knows which view was
    // not found.
    missingId: {
      id = R.id.ll_table;
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.rv_signal;
      RecyclerView rvSignal = ViewBindings.findChildViewById(rootView, id);
      if (rvSignal == null) {
        break missingId;
      }

      // Only reached when both views exist; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new FragmentPatternSignalBinding((LinearLayout) rootView, llTable, rvSignal);
    }
    // Reports the resource name of the missing ID; for example, a layout without rv_signal passes
    // the ll_table check and fails here with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

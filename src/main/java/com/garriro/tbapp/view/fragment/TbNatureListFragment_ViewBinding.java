/*
 * Binds TbNatureListFragment's rvView and btnAddGroup from the inflated view and sends add-button
 * clicks to onViewClicked through DebouncingOnClickListener. unbind clears both fields and the
 * click listener.
 */
package com.garriro.tbapp.view.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class TbNatureListFragment_ViewBinding implements Unbinder {
  private TbNatureListFragment target;

  private View btnAddGroupView;

  public TbNatureListFragment_ViewBinding(final TbNatureListFragment target, View source) {
    this.target = target;

    View view;
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_group, "field 'btnAddGroup' and method 'onViewClicked'");
    target.btnAddGroup = Utils.castView(view, R.id.btn_add_group, "field 'btnAddGroup'", Button.class);
    btnAddGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TbNatureListFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.btnAddGroup = null;

    btnAddGroupView.setOnClickListener(null);
    btnAddGroupView = null;
  }
}

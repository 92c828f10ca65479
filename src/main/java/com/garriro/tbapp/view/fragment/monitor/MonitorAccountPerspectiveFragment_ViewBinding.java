/*
 * Binds three FrameLayout views from the given root to the matching fields of a
 * MonitorAccountPerspectiveFragment: fm_account, fm_category and fm_position. unbind sets those
 * fields back to null. No click handlers are attached.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class MonitorAccountPerspectiveFragment_ViewBinding implements Unbinder {
  private MonitorAccountPerspectiveFragment target;

  public MonitorAccountPerspectiveFragment_ViewBinding(MonitorAccountPerspectiveFragment target,
                                                       View source) {
    this.target = target;

    target.fmAccount = Utils.findRequiredViewAsType(source, R.id.fm_account, "field 'fmAccount'", FrameLayout.class);
    target.fmCategory = Utils.findRequiredViewAsType(source, R.id.fm_category, "field 'fmCategory'", FrameLayout.class);
    target.fmPosition = Utils.findRequiredViewAsType(source, R.id.fm_position, "field 'fmPosition'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MonitorAccountPerspectiveFragment target = this.target;
    // A second unbind call throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fmAccount = null;
    target.fmCategory = null;
    target.fmPosition = null;
  }
}

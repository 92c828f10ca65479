/*
 * Binds three FrameLayout views from the given root to a MonitorHistoryAccountFragment:
 * fm_account, fm_category and fm_position. unbind nulls those fields again. It has the same
 * structure as the perspective binding, but for a different fragment class.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class MonitorHistoryAccountFragment_ViewBinding implements Unbinder {
  private MonitorHistoryAccountFragment target;

  public MonitorHistoryAccountFragment_ViewBinding(MonitorHistoryAccountFragment target,
                                                   View source) {
    this.target = target;

    target.fmAccount = Utils.findRequiredViewAsType(source, R.id.fm_account, "field 'fmAccount'", FrameLayout.class);
    target.fmCategory = Utils.findRequiredViewAsType(source, R.id.fm_category, "field 'fmCategory'", FrameLayout.class);
    target.fmPosition = Utils.findRequiredViewAsType(source, R.id.fm_position, "field 'fmPosition'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MonitorHistoryAccountFragment target = this.target;
    // Repeated calls throw because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fmAccount = null;
    target.fmCategory = null;
    target.fmPosition = null;
  }
}

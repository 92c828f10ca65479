/*
 * Binds the real-time monitor fragment's three radio buttons, their radio group and a content
 * frame layout to the fragment's fields. No click handlers are set up here, so only the target is
 * kept, and unbind just nulls the five fields once.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class MonitorRealTimeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; no view references are stored because no listeners need removing.
   */
  private MonitorRealTimeFragment target;

  @UiThread
  public MonitorRealTimeFragment_ViewBinding(MonitorRealTimeFragment target, View source) {
    this.target = target;

    // Each lookup fails if the layout lacks the id, and the view is cast to the declared type of
    // the field.
    target.rbAccount = Utils.findRequiredViewAsType(source, R.id.rb_account, "field 'rbAccount'", RadioButton.class);
    target.rbOrderDeal = Utils.findRequiredViewAsType(source, R.id.rb_order_deal, "field 'rbOrderDeal'", RadioButton.class);
    target.rbMonitor = Utils.findRequiredViewAsType(source, R.id.rb_monitor, "field 'rbMonitor'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.fmMonitorContent = Utils.findRequiredViewAsType(source, R.id.fm_monitor_content, "field 'fmMonitorContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorRealTimeFragment target = this.target;
    // Calling unbind a second time throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbAccount = null;
    target.rbOrderDeal = null;
    target.rbMonitor = null;
    target.radioGroup = null;
    target.fmMonitorContent = null;
  }
}

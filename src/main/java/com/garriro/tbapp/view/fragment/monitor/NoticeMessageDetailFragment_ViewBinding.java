/*
 * Extends the base back-fragment binding, letting the parent bind its own fields first, then binds
 * three text views for a notice message's type, content and date. unbind clears these three fields
 * and then hands off to the parent's unbind.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.view.fragment.BaseBackFragment_ViewBinding;

public class NoticeMessageDetailFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  /**
   * Separate from any target the parent binding holds, so this class can check and clear its own
   * state independently.
   */
  private NoticeMessageDetailFragment target;

  @UiThread
  public NoticeMessageDetailFragment_ViewBinding(NoticeMessageDetailFragment target, View source) {
    // Runs the parent's bindings before this class touches the target, so the base fields are set
    // up first.
    super(target, source);

    this.target = target;

    target.messageType = Utils.findRequiredViewAsType(source, R.id.message_type, "field 'messageType'", TextView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", TextView.class);
    target.messageDate = Utils.findRequiredViewAsType(source, R.id.message_date, "field 'messageDate'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeMessageDetailFragment target = this.target;
    // Checks this class's own target; the parent's unbind then does its own check on its state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageType = null;
    target.messageContent = null;
    target.messageDate = null;

    // Called last so the parent clears its fields only after this class's fields have been
    // released.
    super.unbind();
  }
}

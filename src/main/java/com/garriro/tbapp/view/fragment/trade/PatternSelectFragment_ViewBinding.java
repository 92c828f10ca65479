/*
 * Binds a pattern-selection fragment on top of the base back-fragment binding. The superclass
 * binds its views first; this class then fills the pattern list and the search field and sends
 * cancel clicks to the fragment's no-argument onViewClicked(). unbind() clears these and then
 * hands over to the superclass.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.view.fragment.BaseBackFragment_ViewBinding;
import com.garriro.tbapp.widget.EliminateEditText;

public class PatternSelectFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private PatternSelectFragment target;

  private View btnCancelView;

  public PatternSelectFragment_ViewBinding(final PatternSelectFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvPatter = Utils.findRequiredViewAsType(source, R.id.rv_patter, "field 'rvPatter'", RecyclerView.class);
    target.editSearchView = Utils.findRequiredViewAsType(source, R.id.edit_search_view, "field 'editSearchView'", EliminateEditText.class);
    // No field receives the cancel button; the view is kept only so unbind() can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PatternSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPatter = null;
    target.editSearchView = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;

    // Runs last, so the base fields are cleared after this class's own.
    super.unbind();
  }
}

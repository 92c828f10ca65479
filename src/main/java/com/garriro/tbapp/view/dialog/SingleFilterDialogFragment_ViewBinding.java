/*
 * Binds a dialog fragment's views from an inflated layout. The constructor finds four
 * RecyclerViews, four check-mark ImageViews and eight clickable views by resource id and stores
 * them in the fragment's fields. Each click is sent to the fragment's one onViewClicked method.
 * The binding keeps its own references to the eight clickable views, so unbind can still remove
 * their listeners after it clears the fragment's fields. The layout must be inflated before
 * construction, and unbind can run only once per binding.
 */
package com.garriro.tbapp.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class SingleFilterDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null here means the binding has already
   * been released.
   */
  private SingleFilterDialogFragment target;

  /**
   * One field for each view that gets a click listener. These fields still hold their views after
   * unbind nulls the fragment's fields, which is how unbind can still reach the views to remove
   * the listeners.
   */
  private View btnRestView;
  private View btnMakeSureView;
  private View btnCancelView;
  private View rlGroupView;
  private View rlTypeView;
  private View rlCommodityView;
  private View rlAccountView;
  private View btnRefreshView;

  /**
   * Every lookup is required. If source has no view with the id, or the view is not of the
   * requested class, the library throws an exception whose message contains the quoted field
   * description. Any fields and listeners set before that point stay in place.
   */
  public SingleFilterDialogFragment_ViewBinding(final SingleFilterDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rvGroup'", RecyclerView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.rvCommodity = Utils.findRequiredViewAsType(source, R.id.rv_commodity, "field 'rvCommodity'", RecyclerView.class);
    target.rvAccount = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'rvAccount'", RecyclerView.class);
    // Each clickable view is found once, cast for the fragment's field, and also kept uncast in
    // the binding's own field. All eight share onViewClicked, so the fragment has to tell them
    // apart from the view it is passed.
    view = Utils.findRequiredView(source, R.id.btn_rest, "field 'btnRest' and method 'onViewClicked'");
    target.btnRest = Utils.castView(view, R.id.btn_rest, "field 'btnRest'", TextView.class);
    btnRestView = view;
    // The debouncing listener drops a click that comes in before the previous debounced click has
    // been re-enabled on the main thread. So a fast double tap on btn_rest reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_make_sure, "field 'btnMakeSure' and method 'onViewClicked'");
    target.btnMakeSure = Utils.castView(view, R.id.btn_make_sure, "field 'btnMakeSure'", TextView.class);
    btnMakeSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgGroupCk = Utils.findRequiredViewAsType(source, R.id.img_group_ck, "field 'imgGroupCk'", ImageView.class);
    // Only the RelativeLayout row takes clicks. Its check-mark ImageView, bound just above, is a
    // plain field with no listener.
    view = Utils.findRequiredView(source, R.id.rl_group, "field 'rlGroup' and method 'onViewClicked'");
    target.rlGroup = Utils.castView(view, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
    rlGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTypeCk = Utils.findRequiredViewAsType(source, R.id.img_type_ck, "field 'imgTypeCk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgCommodityCk = Utils.findRequiredViewAsType(source, R.id.img_commodity_ck, "field 'imgCommodityCk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_commodity, "field 'rlCommodity' and method 'onViewClicked'");
    target.rlCommodity = Utils.castView(view, R.id.rl_commodity, "field 'rlCommodity'", RelativeLayout.class);
    rlCommodityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgAccountCk = Utils.findRequiredViewAsType(source, R.id.img_account_ck, "field 'imgAccountCk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_account, "field 'rlAccount' and method 'onViewClicked'");
    target.rlAccount = Utils.castView(view, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    rlAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", TextView.class);
    btnRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The fragment's sixteen view fields are cleared first and the eight listeners after them.
   * Because target is nulled at the start, a second call fails with an IllegalStateException and
   * clears nothing.
   */
  @Override
  public void unbind() {
    SingleFilterDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGroup = null;
    target.rvType = null;
    target.rvCommodity = null;
    target.rvAccount = null;
    target.btnRest = null;
    target.btnMakeSure = null;
    target.btnCancel = null;
    target.imgGroupCk = null;
    target.rlGroup = null;
    target.imgTypeCk = null;
    target.rlType = null;
    target.imgCommodityCk = null;
    target.rlCommodity = null;
    target.imgAccountCk = null;
    target.rlAccount = null;
    target.btnRefresh = null;

    // Each anonymous listener holds the fragment through the captured target. Removing it stops
    // that view from keeping the fragment reachable.
    btnRestView.setOnClickListener(null);
    btnRestView = null;
    btnMakeSureView.setOnClickListener(null);
    btnMakeSureView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    rlGroupView.setOnClickListener(null);
    rlGroupView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
    rlCommodityView.setOnClickListener(null);
    rlCommodityView = null;
    rlAccountView.setOnClickListener(null);
    rlAccountView = null;
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
  }
}

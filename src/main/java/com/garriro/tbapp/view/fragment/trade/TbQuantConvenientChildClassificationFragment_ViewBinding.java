/*
 * Binds six views of a contract-classification child fragment by resource id: a contract name
 * label, two layouts, two lists and a horizontal scroller, each written straight into the
 * fragment's fields. It extends no base binding and sets no listeners. unbind() nulls the same six
 * fields and may run only once.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.HorizontalScrollView;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public class TbQuantConvenientChildClassificationFragment_ViewBinding implements Unbinder {
  private TbQuantConvenientChildClassificationFragment target;

  public TbQuantConvenientChildClassificationFragment_ViewBinding(
      TbQuantConvenientChildClassificationFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so the layout must
    // supply all six.
    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", AutofitTextView.class);
    target.rlGroupName = Utils.findRequiredViewAsType(source, R.id.rl_group_name, "field 'rlGroupName'", RelativeLayout.class);
    target.rvName = Utils.findRequiredViewAsType(source, R.id.rv_name, "field 'rvName'", RecyclerView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.scrollviewH = Utils.findRequiredViewAsType(source, R.id.scrollview_h, "field 'scrollviewH'", HorizontalScrollView.class);
    target.rlContract = Utils.findRequiredViewAsType(source, R.id.rl_contract, "field 'rlContract'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TbQuantConvenientChildClassificationFragment target = this.target;
    // A null target means unbind() has already run, so a repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContractName = null;
    target.rlGroupName = null;
    target.rvName = null;
    target.rvData = null;
    target.scrollviewH = null;
    target.rlContract = null;
  }
}

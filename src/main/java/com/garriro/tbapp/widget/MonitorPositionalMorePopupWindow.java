/*
 * Shows a full-width bottom popup for one market contract, displaying its name and code and
 * offering six actions. The constructor inflates the layout, wires every action row to this
 * object's onClick, and then configures the underlying popup. setContractBean fills the two labels
 * and can be called again whenever the shown contract changes. onClick maps the tapped row to one
 * method of the IPopupWindowItemClickedListener supplied at construction, and then closes the
 * popup.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

public class MonitorPositionalMorePopupWindow extends TbPopupWindow implements View.OnClickListener {
    AutofitTextView name;
    AutofitTextView codeName;
    private IPopupWindowItemClickedListener mListener;

    public MonitorPositionalMorePopupWindow(Context mContext, View parentView, IPopupWindowItemClickedListener listener) {
        super(parentView, null);
        this.mListener = listener;
        View layoutView = View.inflate(mContext, R.layout.layout_monitor_positional_more, null);
        name = (AutofitTextView) layoutView.findViewById(R.id.name);
        codeName = (AutofitTextView) layoutView.findViewById(R.id.code_name);
        layoutView.findViewById(R.id.k_line).setOnClickListener(this);
        layoutView.findViewById(R.id.mine_line).setOnClickListener(this);
        layoutView.findViewById(R.id.plant).setOnClickListener(this);
        layoutView.findViewById(R.id.add).setOnClickListener(this);
        layoutView.findViewById(R.id.fastOrder).setOnClickListener(this);
        layoutView.findViewById(R.id.order).setOnClickListener(this);

        initPopupWindow(layoutView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.popup_window_bottom_anim);
    }

    /**
     * marketCodeBean must not be null, since both getters are called on it without a check.
     */
    public void setContractBean(MarketCodeBean marketCodeBean) {
        name.setText(marketCodeBean.getName());
        codeName.setText(marketCodeBean.getCode());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.plant:
                mListener.plateClickedListener();
                dismiss();
                break;
            case R.id.k_line:
                mListener.kLineClickedListener();
                dismiss();
                break;
            case R.id.mine_line:
                mListener.mineLineClickedListener();
                dismiss();
                break;
            case R.id.add:
                mListener.addClickedListener();
                dismiss();
                break;
            case R.id.fastOrder:
                mListener.fastOrderClickedListener();
                dismiss();
                break;
            case R.id.order:
                mListener.orderClickedListener();
                dismiss();
                break;

        }
    }

    protected void initPopupWindow(View view, int width, int height) {
        super.initPopupWindow(view, width, height);
    }

    public interface IPopupWindowItemClickedListener {
        public void mineLineClickedListener();

        public void kLineClickedListener();

        public void plateClickedListener();

        public void addClickedListener();

        public void fastOrderClickedListener();

        public void orderClickedListener();

    }
}

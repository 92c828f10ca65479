/*
 * Pop-up list of three options sized to 40% of a screen value. Each option click sends a fixed
 * position to the listener, then dismisses the window.
 */
package com.garriro.tbapp.widget.chart;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import butterknife.OnClick;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.util.ScreenUtils;
import com.garriro.tbapp.widget.TbPopupWindow;

public class TradeSelectedPopupWindow extends TbPopupWindow {
    private IPopupWindowItemClickedListener mListener;

    public TradeSelectedPopupWindow(Context context, View parent, IPopupWindowItemClickedListener listener) {
        super(parent, null);
        mListener = listener;
        View view = View.inflate(context, R.layout.layout_trade_selected_popup_window, null);
        // The width is 40% of the first value from ScreenUtils.getScreenDisplay(), truncated to
        // int; the height wraps the content.
        int width = (int) (ScreenUtils.getScreenDisplay()[0] * 0.4);
        initPopupWindow(view, width, WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setClippingEnabled(true);
    }


    /**
     * 初始化popupwindow
     */
    @Override
    protected void initPopupWindow(View view, int width, int height) {
        super.initPopupWindow(view, width, height);
        // The constructor calls this override, so every instance gets the popup background right
        // after the base setup.
        mPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.popup_background));
    }

    @OnClick({R.id.tv_stock, R.id.tv_strike, R.id.tv_normal})
    public void onViewClicked(View view) {
        // The mapping is tv_normal to 0, tv_strike to 1 and tv_stock to 2. The listener is called
        // without a null check, so it must be supplied.
        switch (view.getId()) {
            case R.id.tv_normal:
                mListener.onItemClicked(0);
                dismiss();
                break;
            case R.id.tv_strike:
                mListener.onItemClicked(1);
                dismiss();
                break;
            case R.id.tv_stock:
                mListener.onItemClicked(2);
                dismiss();
                break;
        }
    }

    /**
     * popupwindow中 item的点击事件 回调监听
     */
    public interface IPopupWindowItemClickedListener {
        void onItemClicked(int position);
    }
}

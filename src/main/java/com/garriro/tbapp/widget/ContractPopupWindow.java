/*
 * A single row of five contract actions shown in a full-width popup 45dp tall. Each tap becomes a
 * fixed integer code for IPopupWindowItemClickedListener, and then the popup is dismissed.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.util.DensityUtils;

/**
 * Description：合约详情PopupWindow
 */
public class ContractPopupWindow extends TbPopupWindow {
    @BindView(R.id.tv_K_line)
    TextView tvKLine;
    @BindView(R.id.tv_trade)
    TextView tvTrade;
    @BindView(R.id.tv_selection)
    TextView tvSelection;
    @BindView(R.id.tv_minute_line)
    TextView tvMinuteLine;
    @BindView(R.id.tv_handicap)
    TextView tvHandicap;
    private IPopupWindowItemClickedListener mListener;

    public ContractPopupWindow(Context context, View parent, IPopupWindowItemClickedListener listener) {
        super(parent, null);
        mListener = listener;
        View contentView = View.inflate(context, R.layout.layout_contract_poupu_window, null);
        // The 45dp height is converted to pixels with the app context, so the bar keeps its
        // physical size on any screen density.
        initPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(TBApplication.getAppContext(),45));
        mPopupWindow.setClippingEnabled(true);
    }

    @Override
    protected void initPopupWindow(View contentView, int width, int height) {
        super.initPopupWindow(contentView, width, height);
        mPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_pw_bg));
    }

    @OnClick({R.id.tv_handicap, R.id.tv_K_line, R.id.tv_minute_line, R.id.tv_trade, R.id.tv_selection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_handicap:
                mListener.onItemClicked(1);
                break;
            case R.id.tv_K_line:
                mListener.onItemClicked(2);
                break;
            case R.id.tv_minute_line:
                mListener.onItemClicked(3);
                break;
            case R.id.tv_trade:
                mListener.onItemClicked(4);
                break;
            case R.id.tv_selection:
                mListener.onItemClicked(5);
                break;
            default:
                break;
        }
        // Dismissal sits outside the switch, so the popup closes after every tap that reaches this
        // method, including the default path.
        dismiss();
    }

    /**
     * itemType carries one of the codes 1 to 5 set in onViewClicked.
     */
    public interface IPopupWindowItemClickedListener {
        void onItemClicked(int itemType);
    }
}

/*
 * Shows a horizontal row of MarketMoreBean entries in a popup and forwards a tapped entry to the
 * Callback. The constructor inflates the layout, sets up the window, and stores the callback
 * before createContent wires the adapter. A tap does not dismiss the window, so the owner decides
 * when to close it. setData refreshes the entries through the adapter.
 */
package com.garriro.tbapp.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.MarketMoreAdapter;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.MarketMoreBean;

import java.util.List;

public class MarketMorePopupWindow extends TbPopupWindow {
    private Callback mCallBack;
    RecyclerView mContainer;
    private MarketMoreAdapter popupAdapter;
    private LinearLayoutManager layoutManager;

    public MarketMorePopupWindow(View parentView, List<MarketMoreBean> data, Callback callback) {
        super(parentView, null);
        View contentView = LayoutInflater.from(TBApplication.getAppContext()).inflate(R.layout.layout_market_more_popup_window, null);
        mContainer = contentView.findViewById(R.id.rvContent);
        initPopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.xiadan_dialog));
        setAnimationStyle(R.style.anim_top_to_bottom_style);
        mCallBack = callback;
        createContent(data);
    }



    private void createContent(List<MarketMoreBean> data) {
        popupAdapter = new MarketMoreAdapter(data, new MarketMoreAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(MarketMoreBean clickedBean, int position) {
                // With a null callback, taps do nothing. The position argument is not used.
                if (mCallBack != null) {
                    mCallBack.onPopupWindowItemClicked(clickedBean);
                }
            }
        });

        mContainer.setAdapter(popupAdapter);
        layoutManager = new LinearLayoutManager(mParentView.getContext());
        // Horizontal orientation lays the entries out side by side in one scrolling row.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mContainer.setLayoutManager(layoutManager);
        mContainer.setHasFixedSize(true);
    }

    public void setData(List<MarketMoreBean> listData) {
        // The window is updated first and then the adapter receives the new entries; with no
        // adapter, only the update happens.
        mPopupWindow.update();
        if (popupAdapter != null) {
            popupAdapter.setMarketTypeData(listData);
        }
    }

    /**
     * 回调
     */
    public interface Callback {
        void onPopupWindowItemClicked(MarketMoreBean marketMoreBean);
    }
}

/*
 * Lets the user pick one market type from a list of NatureTableBean entries and commit it with a
 * confirm button. Taps only move the selected flag inside the stored list and track the current
 * choice in mSelectedBean; nothing leaves the popup until the button is pressed. Confirming posts
 * a MarketTypeChangedEvent on the default EventBus and stores the chosen index under a futures or
 * stock preference key. It then calls the callback and dismisses.
 */
package com.garriro.tbapp.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.MarketTypeAdapter;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.event.MarketTypeChangedEvent;
import com.garriro.tbapp.model.bean.NatureTableBean;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MarketTypePopupWindow extends TbPopupWindow {

    private Callback mCallBack;

    RecyclerView mContainer;
    private boolean isFuture;

    private NatureTableBean mSelectedBean;

    private List<NatureTableBean> mListData;

    Button btnMakeSure;

    private MarketTypeAdapter popupListAdapter;

    /**
     * isFuture is a Boolean unboxed into a boolean field, so passing null throws a
     * NullPointerException. selectBean must be non-null, because every tap and the confirm button
     * read its index.
     */
    public MarketTypePopupWindow(View rootContent, List<NatureTableBean> listData, NatureTableBean selectBean, Callback callBack,Boolean isFuture) {
        super(rootContent, null);

        View contentView = LayoutInflater.from(TBApplication.getAppContext()).inflate(R.layout.layout_pw_market_type, null);
        mContainer = contentView.findViewById(R.id.rv_data);
        btnMakeSure = contentView.findViewById(R.id.btn_make_sure);
        initPopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_pw_bg));
        setAnimationStyle(R.style.anim_top_to_bottom_style);
        mCallBack = callBack;
        this.isFuture = isFuture;
        mSelectedBean = selectBean;
        createContent(listData);
    }

    private void createContent(List<NatureTableBean> listData) {
        mListData = listData;
        popupListAdapter = new MarketTypeAdapter(listData, new MarketTypeAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(NatureTableBean clicked, int position) {
                //如果点击的是当前item，则不执行任何操作
                if (clicked.getIndex() == mSelectedBean.getIndex()) {
                    return;
                }
                // Beans are matched by index rather than by identity, so the initial selectBean
                // need not be an element of the list. For example, with index 2 selected and index
                // 5 tapped, bean 2 is cleared, bean 5 is set and becomes mSelectedBean, and all
                // others are cleared.
                for (NatureTableBean bean : mListData) {
                    //取消之前选中的番位
                    if (bean.getIndex() == mSelectedBean.getIndex()) {
                        bean.setSelected(false);
                    } else if (bean.getIndex() == clicked.getIndex()) {
                        bean.setSelected(true);
                        mSelectedBean = bean;
                    } else {
                        bean.setSelected(false);
                    }
                }
                // The adapter redraws from the updated flags; no callback fires on a tap.
                popupListAdapter.setMarketTypeData(mListData);
            }
        });

        mContainer.setAdapter(popupListAdapter);
        mContainer.setLayoutManager(new LinearLayoutManager(mParentView.getContext()));
        mContainer.setHasFixedSize(true);

        btnMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event, the stored preference and the callback all receive the same
                // mSelectedBean, so they agree on the chosen index.
                MarketTypeChangedEvent event = new MarketTypeChangedEvent(mSelectedBean);
                EventBus.getDefault().post(event);
                if(isFuture){
                    //保存切换的期货交易类型
                    SharedPreferenceHelper.putInt("FutureMarketType", mSelectedBean.getIndex());
                }else {
                    //保存切换的股票交易类型
                    SharedPreferenceHelper.putInt("stockMarketType", mSelectedBean.getIndex());
                }
                mCallBack.onPopupWindowItemClicked(mSelectedBean);
                dismiss();
            }
        });
    }

    public void setData(List<NatureTableBean> listData) {
        // Replacing mListData makes later taps update the new list instead of the old one.
        mListData = listData;
        mPopupWindow.update();
        if (popupListAdapter != null) {
            popupListAdapter.setMarketTypeData(listData);
        }
    }

    /**
     * Builds no views or adapter; it only passes parentView and params to TbPopupWindow.
     */
    protected MarketTypePopupWindow(View parentView, Map<String, String> params) {
        super(parentView, params);

    }

    /**
     * 市场类型选择回调
     */
    public interface Callback {
        void onPopupWindowItemClicked(NatureTableBean bean);
    }
}

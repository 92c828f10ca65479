/*
 * Shows a popup list of K-line view types built from ViewTypeBean entries and reports the user's
 * pick through onViewItemClick. The constructor inflates the layout, sets up the window through
 * TbPopupWindow, stores the beans and listener, and then calls createContent, which hands that
 * same list to KLineViewTypeAdapter. A tap either moves the selected flag within the shared list
 * and reports the bean, or reports a bottom-view click for an entry whose type index is -1. Both
 * paths dismiss the popup.
 */
package com.garriro.tbapp.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.KLineViewTypeAdapter;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.ViewTypeBean;

import java.util.List;

public class KLineViewTypePopupWindow extends TbPopupWindow {
    private onViewItemClick listener;
    private List<ViewTypeBean> beans;
    TBMaxHeightRecyclerView mContainer;
    private KLineViewTypeAdapter popupAdapter;

    public KLineViewTypePopupWindow(View parentView, List<ViewTypeBean> beans, onViewItemClick listener) {
        super(parentView, null);
        View contentView = LayoutInflater.from(TBApplication.getAppContext()).inflate(R.layout.layout_k_line_type_popup, null);
        mContainer = contentView.findViewById(R.id.ll_popup_window);
        initPopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_popup_window_bg));
        setAnimationStyle(R.style.anim_left_to_right_style);
        // Both fields are set before createContent because the adapter is built from beans and its
        // click handler calls listener.
        this.beans = beans;
        this.listener = listener;
        createContent();
    }

    private void createContent() {
        popupAdapter = new KLineViewTypeAdapter(beans, new KLineViewTypeAdapter.IClickedListener() {
            @Override
            public void onItemSelected(ViewTypeBean selectedBean) {
                // A type index of -1 marks the bottom entry, which changes no selection. Otherwise
                // every bean whose type index equals the tapped one is marked selected and the
                // rest are cleared. For example, tapping index 3 in [1, 3, 5] leaves only the
                // middle bean selected.
                if (selectedBean.getTypeIndex() != -1) {
                    for (int i = 0; i < beans.size(); i++) {
                        if (selectedBean.getTypeIndex() == beans.get(i).getTypeIndex()) {
                            beans.get(i).setSelected(true);
                        }else{
                            beans.get(i).setSelected(false);
                        }
                    }
                    // The adapter is refreshed with the updated flags before the listener runs and
                    // the popup closes.
                    popupAdapter.setData(beans);
                    listener.onPopupWindowItemClicked(selectedBean);
                    dismiss();
                } else {
                    listener.onBottomViewClicked();
                    dismiss();
                }
            }
        });
        mContainer.setAdapter(popupAdapter);
        mContainer.setLayoutManager(new LinearLayoutManager(mParentView.getContext()));
        mContainer.setHasFixedSize(true);
    }

    public interface onViewItemClick {
        void onPopupWindowItemClicked(ViewTypeBean viewTypeBean);

        void onBottomViewClicked();
    }
}

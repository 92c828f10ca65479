/*
 * A popup that lists SearchBean items in a height-limited recycler and reports the tapped item to
 * a callback. The public constructor inflates the layout, configures the window and builds the
 * adapter in that order. setData later swaps the list and records an isManager flag, which is sent
 * with each item tap. The close icon dismisses the popup.
 */
package com.garriro.tbapp.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.PatterContractSelectorAdapter;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.SearchBean;

import java.util.List;
import java.util.Map;

public class PatterContractSelectorPopupWindow extends TbPopupWindow {

    TBMaxHeightRecyclerView mContainer;
    ImageView imgClose;
    private PatterContractSelectorAdapter patterAdapter;
    private boolean isManager;

    /**
     * Hands the anchor view and name parameters to the base popup; the public constructor passes
     * null for the parameters.
     */
    protected PatterContractSelectorPopupWindow(View parentView, Map<String, String> nameParams) {
        super(parentView, nameParams);
    }

    public PatterContractSelectorPopupWindow(View parentView, List<SearchBean> data, ItemClickedListenerCallback callback) {
        this(parentView, null);
        // Inflated with a null root, so the root's layout params are not applied; the window size
        // comes from the wrap-content values given to initPopupWindow.
        View popupView = LayoutInflater.from(TBApplication.getAppContext())
                .inflate(R.layout.layout_patter_contract_selector, null);
        mContainer = popupView.findViewById(R.id.ll_popup_window);
        imgClose = popupView.findViewById(R.id.img_close);
        initPopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_popup_window_bg));
        setAnimationStyle(R.style.anim_top_to_bottom_style);
        createContent(data, callback);

    }

    private void createContent(List<SearchBean> data, ItemClickedListenerCallback callback) {
        // The anonymous listener reads isManager when an item is tapped, not when the adapter is
        // built, so the value from the latest setData is what the callback gets; before any
        // setData it is false.
        patterAdapter = new PatterContractSelectorAdapter(data, new PatterContractSelectorAdapter.IPlateItemClickedListener() {
            @Override
            public void onItemClicked(SearchBean bean) {
                callback.onItemClicked(bean, isManager);
            }
        });
        mContainer.setAdapter(patterAdapter);
        mContainer.setLayoutManager(new LinearLayoutManager(mParentView.getContext()));
        // Tells the recycler that content changes do not alter its own size.
        mContainer.setHasFixedSize(true);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Stores the flag before the adapter gets the data, so a tap on the new rows reports the
     * matching isManager. The adapter null check only matters if the protected constructor was
     * used, since the public one always builds the adapter.
     */
    public void setData(List<SearchBean> data, boolean isManager) {
        this.isManager = isManager;
        mPopupWindow.update();
        if (patterAdapter != null)
            patterAdapter.setData(data);
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(SearchBean bean, boolean isManager);
    }
}

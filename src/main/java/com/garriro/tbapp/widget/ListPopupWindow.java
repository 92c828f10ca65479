/*
 * A generic popup that lists items of type T through PopupListAdapter and returns the tapped item
 * to a Callback. The public constructor inflates the layout, sets up the window, its background
 * and animation, and then builds the list. A tap forwards the item and dismisses the popup.
 * setData replaces the items shown.
 */
package com.garriro.tbapp.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.Callback.ItemClickedListenerCallback;
import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.PopupListAdapter;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.common.ResourceUtils;

import java.util.List;
import java.util.Map;

public class ListPopupWindow<T> extends TbPopupWindow {

    TBMaxHeightRecyclerView mContainer;
    private PopupListAdapter<T> popupListAdapter;

    public ListPopupWindow(View rootContent, List<T> listData, Callback<T> callBack) {
        super(rootContent, null);

        View contentView = LayoutInflater.from(TBApplication.getAppContext()).inflate(R.layout.layout_pw_list, null);
        mContainer = contentView.findViewById(R.id.ll_popup_window);

        initPopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_pw_bg));
        setAnimationStyle(R.style.anim_top_to_bottom_style);
        createContent(listData, callBack);
    }

    private void createContent(List<T> listData, Callback<T> callBack) {
        popupListAdapter = new PopupListAdapter<>(listData, new ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(Object item) {
                // The adapter's listener receives an Object, so the item is cast back to T without
                // a check. The callback runs before dismiss.
                callBack.onPopupWindowItemClicked((T) item);
                dismiss();
            }
        });

        mContainer.setAdapter(popupListAdapter);
        mContainer.setLayoutManager(new LinearLayoutManager(mParentView.getContext()));
        mContainer.setHasFixedSize(true);
    }


    public void setData(List<T> listData){
        mPopupWindow.update();
        // The adapter is null for instances built through the protected constructor, which creates
        // no list; for those, only the window update runs.
        if (popupListAdapter!=null)
            popupListAdapter.setData(listData);
    }

    protected ListPopupWindow(View parentView, Map<String, String> params) {
        super(parentView, params);

    }

    public interface Callback<T> {
        void onPopupWindowItemClicked(T item);
    }
}

/*
 * Shows every SecondLevelBean as a right-aligned side panel with a three-column grid and single
 * selection. setLevelData stores the list and remembers the first item already marked selected.
 * onResume rebuilds the adapter each time from the current list. Tapping an item with a new code
 * marks it selected, clears the others, refreshes the adapter and notifies the listener. onStart
 * sizes the window to 260dp wide and the screen height less 58dp, with a right-to-left animation.
 */
package com.garriro.tbapp.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.SecondLevelPlateFilterAdapter;
import com.garriro.tbapp.model.bean.SecondLevelBean;
import com.garriro.tbapp.util.DensityUtils;

import java.util.List;

/**
 * 二级板块弹出选择界面 同时展示所有的二级板块
 */
public class SecondLevelSelectorFragment extends DialogFragment {
    /**
     * This is null until onCreateView runs, which is why initRecyclerView checks it.
     */
    private RecyclerView rvPlate;

    private SecondLevelPlateFilterAdapter filterAdapter;
    private Window window;

    private ItemClickedListener listener;
    private List<SecondLevelBean> SecondLevelBeans;
    /**
     * Holds the currently selected item; it is used to ignore repeated taps on the same code.
     */
    private SecondLevelBean selectedLevelBean;

    public void setItemClickedListener(ItemClickedListener listener) {
        this.listener = listener;
    }

    public static SecondLevelSelectorFragment newInstance() {
        Bundle args = new Bundle();
        SecondLevelSelectorFragment fragment = new SecondLevelSelectorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_third_level_selector, container, false);
        rvPlate = (RecyclerView) view.findViewById(R.id.rv_plate);
        return view;
    }

    /**
     * Called from every onResume, so a new adapter is built with the current list each time the
     * panel comes back to the foreground.
     */
    private void initRecyclerView() {
        if (rvPlate == null) {
            return;
        }
        filterAdapter = new SecondLevelPlateFilterAdapter(SecondLevelBeans, new SecondLevelPlateFilterAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(SecondLevelBean bean, int position) {
                // A tap on the already-selected code returns without refreshing or notifying. For
                // example, with A selected, tapping A does nothing, while tapping B selects B,
                // clears A and passes B to the listener.
                if (selectedLevelBean != null && bean.getCode().equals(selectedLevelBean.getCode())) {
                    return;
                }
                // Matching is by code, so items that share a code are all marked selected, and
                // selectedLevelBean ends on the last of them.
                for (int i = 0; i < SecondLevelBeans.size(); i++) {
                    if (SecondLevelBeans.get(i).getCode().equals(bean.getCode())) {
                        SecondLevelBeans.get(i).setSelected(true);
                        selectedLevelBean = SecondLevelBeans.get(i);
                    } else {
                        SecondLevelBeans.get(i).setSelected(false);
                    }
                }
                filterAdapter.setListData(SecondLevelBeans);
                if (listener != null) {
                    listener.itemClicked(bean, position);
                }
            }
        });
        rvPlate.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvPlate.setAdapter(filterAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        initRecyclerView();
    }

    /**
     * levelDatas must be non-null because its size is read. If no item is marked selected,
     * selectedLevelBean keeps its previous value.
     */
    public void setLevelData(List<SecondLevelBean> levelDatas) {
        this.SecondLevelBeans = levelDatas;
        for (int i = 0; i < levelDatas.size(); i++) {
            if (levelDatas.get(i).isSelected()) {
                selectedLevelBean = levelDatas.get(i);
                break;
            }
        }
        // Before the first onResume the adapter does not exist yet, and the list reaches the grid
        // through initRecyclerView instead.
        if (filterAdapter != null) {
            filterAdapter.setListData(SecondLevelBeans);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_right_left_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        //设置dialog右对齐显示
        params.gravity = Gravity.RIGHT;
        params.width = getResources().getDisplayMetrics().widthPixels;
        // The height is the display height minus 58dp in pixels; if dp2px gives 174 for 58dp, a
        // 2340-pixel display yields 2166.
        int height = getResources().getDisplayMetrics().heightPixels - DensityUtils.dp2px(getContext(), 58);
        params.verticalMargin = 100f;
        window.setAttributes(params);
        // setLayout runs after setAttributes and replaces the full-screen width set above, so the
        // final window is 260dp wide at the computed height.
        getDialog().getWindow().setLayout(DensityUtils.dp2px(getContext(), 260), height);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface ItemClickedListener {
        void itemClicked(SecondLevelBean bean, int position);
    }

}

/*
 * Shows a list of ThirdLevelBean items as a three-column grid inside a title-less dialog that
 * slides in and sits on the right edge, and lets the user pick one. The caller hands over data
 * through setLevelData, which may run before or after the view exists. onResume then builds the
 * adapter from whatever list is held at that moment. A click marks the beans whose code matches as
 * selected, refreshes the adapter and forwards the clicked bean and its position to the registered
 * ItemClickedListener.
 */
package com.garriro.tbapp.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.LevelPlateFilterAdapter;
import com.garriro.tbapp.model.bean.ThirdLevelBean;
import com.garriro.tbapp.util.DensityUtils;

import java.util.List;

public class ThirdLevelSelectorFragment extends DialogFragment {

    private Window window;
    private RecyclerView rvPlate;
    private List<ThirdLevelBean> thirdLevelBeans;
    private LevelPlateFilterAdapter filterAdapter;
    /**
     * Last chosen bean, used to ignore a repeated click on the same code; it is set either from
     * the first pre-flagged bean in setLevelData or by a click.
     */
    private ThirdLevelBean selectedThireLevelBean;
    private ItemClickedListener listener;

    public void setItemClickedListener(ItemClickedListener listener) {
        this.listener = listener;
    }

    public ThirdLevelSelectorFragment() {
        // Required empty public constructor
    }

    public static ThirdLevelSelectorFragment newInstance() {
        Bundle args = new Bundle();
        ThirdLevelSelectorFragment fragment = new ThirdLevelSelectorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE,0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_third_level_selector, container, false);
        rvPlate = view.findViewById(R.id.rv_plate);
        return view;
    }

    /**
     * Returns early when onCreateView has not run yet, because rvPlate is still null then. It is
     * called on every onResume, so each resume builds a new adapter from the current
     * thirdLevelBeans list.
     */
    private void initRecyclerView() {
        if (rvPlate == null) {
            return;
        }
        filterAdapter = new LevelPlateFilterAdapter(thirdLevelBeans, new LevelPlateFilterAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(ThirdLevelBean bean, int position) {
                // Clicking the code that is already selected changes no state and does not reach
                // the listener.
                if (selectedThireLevelBean != null && bean.getCode().equals(selectedThireLevelBean.getCode())) {
                    return;
                }
                // The flags are rewritten on the caller's own list, so the caller sees the new
                // selection too. Example: codes A, B, C with A selected; clicking C sets A false,
                // B false, C true and selectedThireLevelBean to C.
                for (int i = 0; i < thirdLevelBeans.size(); i++) {
                    if (thirdLevelBeans.get(i).getCode().equals(bean.getCode())) {
                        thirdLevelBeans.get(i).setSelected(true);
                        selectedThireLevelBean = thirdLevelBeans.get(i);
                    } else {
                        thirdLevelBeans.get(i).setSelected(false);
                    }
                }
                filterAdapter.setListData(thirdLevelBeans);
                if (listener != null) {
                    listener.itemClicked(bean, position);
                }
            }
        });
        // Lays the items out in three columns per row.
        rvPlate.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvPlate.setAdapter(filterAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        initRecyclerView();
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, and records the first bean
     * already flagged as selected. If no bean is flagged, the earlier selection stays as it was.
     * If the adapter exists it is refreshed now; otherwise initRecyclerView picks the list up on
     * the next onResume. A null list throws at size().
     */
    public void setLevelData(List<ThirdLevelBean> bean) {
        this.thirdLevelBeans = bean;
        for (int i = 0; i < bean.size(); i++) {
            if (bean.get(i).isSelected()) {
                selectedThireLevelBean = bean.get(i);
                break;
            }
        }
        if (filterAdapter != null) {
            filterAdapter.setListData(thirdLevelBeans);
        }
    }

    /**
     * Window setup happens in onStart, when the dialog's window is available. The final setLayout
     * call makes the window 260 dp wide and sets its height to the screen height minus 58 dp. That
     * call replaces the screen-width value written to params just before it.
     */
    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_right_left_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.RIGHT;
        params.width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels - DensityUtils.dp2px(getContext(),58);
        params.verticalMargin = 100f;
        window.setAttributes(params);
        getDialog().getWindow().setLayout(DensityUtils.dp2px(getContext(),260), height);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface ItemClickedListener {
        public void itemClicked(ThirdLevelBean bean, int position);
    }
}

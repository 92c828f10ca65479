/*
 * Shows a three-column grid of strategy units in a right-anchored dialog and lets the user pick
 * one, then either open it or cancel back to the pick it started with. The caller hands in the
 * list through setUnitList before the dialog resumes, because onResume builds the adapter from
 * that list and reads its size. The selection is kept in each bean's selected flag, so changes
 * land on the caller's own objects. A title search box, shown only for more than 20 units, fills a
 * separate result list that the adapter shows in place of the full one, and ItemClickedListener
 * must be set before any button is tapped.
 */
package com.garriro.tbapp.view.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.StrategyUnitDialogFilterAdapter;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.bean.StrategyUnitInfoBean;
import com.garriro.tbapp.util.DensityUtils;
import com.garriro.tbapp.widget.EliminateEditText;

import java.util.ArrayList;
import java.util.List;

public class StrategyUnitSelectorFragment extends DialogFragment implements View.OnClickListener {
    private RecyclerView rvPlate;
    private Button btnCancel;
    private TextView tvCancel;
    private TextView tvOpenWorkspace;
   private LinearLayout llSearchView;
    private EliminateEditText editText;
    private ItemClickedListener listener;
    /**
     * The current pick, replaced on every grid click; the open button passes this one to the
     * listener.
     */
    private StrategyUnitInfoBean selectedUnitInfoBean;
    /**
     * The pick found when setUnitList ran, kept so cancel can restore it. Grid clicks only replace
     * selectedUnitInfoBean with a bean they have just flagged, so whenever this field is non-null
     * the current pick is non-null too, and cancel reads both titles.
     */
    private StrategyUnitInfoBean selectedInfoBean;
    private List<StrategyUnitInfoBean> unitBeans;
    /**
     * Units matching the current search text; when it is empty, the grid click handler treats the
     * full list as the one on screen.
     */
    private List<StrategyUnitInfoBean> searchBeans;
    private Window window;
    private StrategyUnitDialogFilterAdapter workspaceAdapter;

    public void setItemClickedListener(ItemClickedListener listener) {
        this.listener = listener;
    }

    public static StrategyUnitSelectorFragment newInstance() {
        Bundle args = new Bundle();
        StrategyUnitSelectorFragment fragment = new StrategyUnitSelectorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_strategy_unit_selector, container, false);
        rvPlate = view.findViewById(R.id.rv_plate);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvOpenWorkspace = view.findViewById(R.id.tv_open_workspace);
        btnCancel = view.findViewById(R.id.btn_cancel);
        editText=view.findViewById(R.id.edit_search_view) ;
        llSearchView=view.findViewById(R.id.ll_search_view);
        searchBeans=new ArrayList<>() ;

        tvCancel.setOnClickListener(this);
        tvOpenWorkspace.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        editText.addTextChangedListener(new TextWatcher() {
            //内容改变前的回调方法，s:输入框内容在文本改变前的字符串；start:字符在文本改变前的起始下标；count:文本改变前后字符变化数量；
            // after:字符改变后新字符串的长度;一般不使用。
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            //内容改变的回调方法，s:输入框内容在文本改变后的字符串；start:字符在文本改变的开始下标；before:文本改变前的长度；
            //count:文本改变后的长度；一般会与beforeTextChanged方法同步使用。
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Results are dropped on every keystroke, so afterTextChanged rebuilds them from
                // scratch instead of adding to the previous search.
                searchBeans.clear();
            }

            //text在最终内容上进行修改回调，可以操作最终的结果text
            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(editText.getText())){
                    // The text is trimmed, so input made only of spaces becomes an empty string
                    // that every title contains, and all units are listed. Matching is a
                    // case-sensitive substring test on the module title.
                    String str = editText.getText().toString().trim();
                    for (int i = 0;i<unitBeans.size();i++){
                        if(unitBeans.get(i).getModuleTitle().contains(str)){
                            searchBeans.add(unitBeans.get(i));
                        }
                    }
                    // When nothing matches, the adapter gets an empty list and the grid is blank.
                    workspaceAdapter.setListData(searchBeans);
                }else{
                    searchBeans.clear();
                    workspaceAdapter.setListData(unitBeans);
                }
            }
        });
        return view;
    }

    private void initRecyclerView() {
        if (rvPlate == null) {
            return;
        }

        workspaceAdapter = new StrategyUnitDialogFilterAdapter(unitBeans, new StrategyUnitDialogFilterAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(StrategyUnitInfoBean infoBean, int position) {
                // -1 means the earlier pick is not among the rows shown, so there is no old row to
                // refresh. When several units share the old title, all are cleared and only the
                // last index is refreshed.
                int oldSelectedPosition = -1;
                // Rows to refresh must be indexed in the list the adapter currently shows, not in
                // the full list.
                List<StrategyUnitInfoBean> shownBeans = searchBeans.isEmpty() ? unitBeans : searchBeans;
                //将对应已选中数据设置未选中、并刷新
                if (selectedUnitInfoBean != null) {
                    for (int i=0; i< unitBeans.size(); i++) {
                        if (selectedUnitInfoBean.getModuleTitle().equals(unitBeans.get(i).getModuleTitle())) {
                            unitBeans.get(i).setSelected(false);
                            oldSelectedPosition = shownBeans.indexOf(unitBeans.get(i));
                        }
                    }
                }
                if (oldSelectedPosition > -1) {
                    workspaceAdapter.notifyItemChanged(oldSelectedPosition);
                }

                infoBean.setSelected(true);
                selectedUnitInfoBean = infoBean;
                workspaceAdapter.notifyItemChanged(position);
            }
        });
        // Three cells per row.
        rvPlate.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvPlate.setAdapter(workspaceAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is built again from the full list on each resume, so a resumed dialog shows
        // every unit.
        initRecyclerView();
        // For example, 21 units show the search bar and 20 hide it; unitBeans must already be set
        // here, or this call throws.
        if(unitBeans.size() > 20){
            llSearchView.setVisibility(View.VISIBLE);
        }else{
            llSearchView.setVisibility(View.GONE);
        }
    }

    public void setUnitList(List<StrategyUnitInfoBean> unitBeans) {
        this.unitBeans = unitBeans;
        // Only the first bean with its flag set becomes the pick; if none is flagged, both picks
        // keep their earlier values (null on a fresh fragment).
        for (int i = 0; i< this.unitBeans.size(); i++) {
            if (this.unitBeans.get(i).isSelected()) {
                selectedUnitInfoBean = this.unitBeans.get(i);
                break;
            }
        }
        selectedInfoBean = selectedUnitInfoBean;
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_right_left_anim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.RIGHT;
        layoutParams.width = this.getResources().getDisplayMetrics().widthPixels;

        // The height is the screen height less 108dp in pixels, so the dialog leaves that strip
        // uncovered; the width is the full screen width.
        int distanceHeight = this.getResources().getDisplayMetrics().heightPixels
                - DensityUtils.dp2px(getContext(), 108f);
        layoutParams.verticalMargin = 20f;
        window.setAttributes(layoutParams);
        getDialog().getWindow().setLayout(this.getResources().getDisplayMetrics().widthPixels, distanceHeight);

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // The starting pick is restored only when its title differs from the current one;
                // with no starting pick, the current choice stays as it is.
                if (selectedInfoBean != null &&! selectedInfoBean.getModuleTitle().equals(selectedUnitInfoBean.getModuleTitle())) {
                    int oldSelectedPosition = 0;
                    int newSelectedPosition = 0;
                    // Positions come from the full list unitBeans; if no title matches, the
                    // default of 0 refreshes the first row.
                    for (int i=0; i< unitBeans.size(); i++) {
                        if (selectedUnitInfoBean.getModuleTitle().equals(unitBeans.get(i).getModuleTitle())) {
                            unitBeans.get(i).setSelected(false);
                            oldSelectedPosition = i;
                        }
                        if (selectedInfoBean.getModuleTitle().equals(unitBeans.get(i).getModuleTitle())) {
                            unitBeans.get(i).setSelected(true);
                            newSelectedPosition = i;
                        }
                    }
                    selectedUnitInfoBean = selectedInfoBean;
                    workspaceAdapter.notifyItemChanged(oldSelectedPosition);
                    workspaceAdapter.notifyItemChanged(newSelectedPosition);
                }
                // The listener hears of the cancel before the dialog closes.
                listener.cancel();
                dismiss();
                break;
            case R.id.tv_open_workspace:
                // Opening does not close the dialog; the listener decides what happens next.
                if (null != selectedUnitInfoBean) {
                    listener.itemClicked(selectedUnitInfoBean);
                } else {
                    TBToast.show("请选择要打开的策略工作区");
                }
                break;
            case R.id.btn_cancel:
                // Drops the results and shows the full list again; the text in the search box is
                // left unchanged.
                searchBeans.clear();
                workspaceAdapter.setListData(unitBeans);
                break;
        }
    }

    public interface ItemClickedListener {
        void itemClicked(StrategyUnitInfoBean infoBean);
        void cancel();
    }
}

/*
 * Drop-down filter popup that lists the distinct user codes, code types and exchange codes found
 * in MonitorBean records as three toggle grids of 3 columns. setAccountList supplies the records
 * and the selections already applied, and resetAllData rebuilds the three MonitorFilterBean lists
 * from them and passes them to the adapters. Tapping an item flips its selected flag in place.
 * Submit gathers the selected names and sends them to IPopupWindowItemClickedListener.filterData,
 * while Reset clears the applied selections, rebuilds the grids and calls resetView. The
 * constructor's call to initPopupWindow creates the lists and adapters before any setter runs.
 */
package com.garriro.tbapp.widget.chart;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.MonitorInfoFilterAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.MonitorBean;
import com.garriro.tbapp.model.bean.MonitorFilterBean;
import com.garriro.tbapp.widget.TBMaxHeightRecyclerView;
import com.garriro.tbapp.widget.TbPopupWindow;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** * @Description: 筛选器弹框 */
public class MonitorFilterPopupWindow extends TbPopupWindow {
    private static final String TAG = MonitorFilterPopupWindow.class.getSimpleName();

    TBMaxHeightRecyclerView rvAccount, rvType, rvContract;
    TextView tvReset, tvSubmit;

    private Context mContext;
    /**
     * Names applied by the last filter; after setAccountList these are the caller's own list
     * objects, so Reset clears them for the caller too.
     */
    private List<String> name;
    private List<String> type;
    private List<String> code;
    private List<MonitorBean> accountBeans;
    /**
     * Backing lists shared with the three adapters; clicks toggle their items in place and
     * resetAllData replaces their contents.
     */
    private List<MonitorFilterBean> mAccount, mType, mCode;
    private LinearLayoutManager accountLayoutManager;
    private LinearLayoutManager typeLayoutManager;
    private LinearLayoutManager codeLayoutManager;
    private MonitorInfoFilterAdapter mAccountAdapter, mTypeAdapter, mCodeAdapter;
    private IPopupWindowItemClickedListener mListener;

    /**
     * Callback for the host: filterData receives the selected account, type and code names, and
     * resetView follows a Reset.
     */
    public interface IPopupWindowItemClickedListener {
        void filterData(List<String> name, List<String> type, List<String> code);

        void resetView();
    }

    public MonitorFilterPopupWindow(Context context, View parentView, IPopupWindowItemClickedListener listener) {
        super(parentView, null);
        this.mContext = context;
        this.mListener = listener;
        View contentView;
        contentView = View.inflate(context, R.layout.layout_monitor_filter_poupu_window, null);
        rvAccount = contentView.findViewById(R.id.rv_account);
        rvType = contentView.findViewById(R.id.rv_type);
        rvContract = contentView.findViewById(R.id.rv_contract);
        tvReset = contentView.findViewById(R.id.tv_reset);
        tvSubmit = contentView.findViewById(R.id.tv_submit);
        // Must run after the view lookups and after mContext is set, because the override below
        // attaches grid layout managers, adapters and click listeners to these views.
        initPopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setOutsideTouchable(true);
        setAnimationStyle(R.style.anim_top_to_bottom_style);
    }

    /**
     * Copies the records into accountBeans but keeps references to the three selection lists; the
     * constructor always creates mAccountAdapter, so each call rebuilds the grids.
     */
    public void setAccountList(List<MonitorBean> beans, List<String> name, List<String> type, List<String> code) {
        if (accountBeans == null) {
            accountBeans = new ArrayList<>();
        } else {
            accountBeans.clear();
        }
        accountBeans.addAll(beans);
        this.name = name;
        this.type = type;
        this.code = code;
        if (mAccountAdapter != null) {
            resetAllData();
        }
    }

    private void resetAllData() {
        if (mAccount != null) {
            mAccount.clear();
        }
        if (mType != null) {
            mType.clear();
        }
        if (mCode != null) {
            mCode.clear();
        }
        // Sets drop duplicates, so beans with user codes A, A and B give two account items, A and
        // B; HashSet iteration leaves their on-screen order unspecified.
        Set<String> account = new HashSet<>();
        Set<String> tpye = new HashSet<>();
        Set<String> codeSet = new HashSet<>();
        for (int i = 0; i < accountBeans.size(); i++) {
            account.add(accountBeans.get(i).getUserCode());
            tpye.add(accountBeans.get(i).getCodeType());
            codeSet.add(accountBeans.get(i).getCodeExch());
        }
        for (String str : account) {
            mAccount.add(new MonitorFilterBean(str, false));
        }
        for (String str : tpye) {
            mType.add(new MonitorFilterBean(str, false));
        }
        for (String str : codeSet) {
            mCode.add(new MonitorFilterBean(str, false));
        }
        // Marks again the items whose name appears in the applied selection: name [B] selects item
        // B and leaves A off, and an applied name absent from the records gets no item.
        if (name.size() > 0) {
            for (int i = 0; i < mAccount.size(); i++) {
                for (int j = 0; j < name.size(); j++) {
                    if (mAccount.get(i).getName().equals(name.get(j))) {
                        mAccount.get(i).setSelected(true);
                        break;
                    }
                }
            }
        }
        if (type.size() > 0) {
            for (int i = 0; i < mType.size(); i++) {
                for (int j = 0; j < type.size(); j++) {
                    if (mType.get(i).getName().equals(type.get(j))) {
                        mType.get(i).setSelected(true);
                        break;
                    }
                }
            }
        }
        if (code.size() > 0) {
            for (int i = 0; i < mCode.size(); i++) {
                for (int j = 0; j < code.size(); j++) {
                    if (mCode.get(i).getName().equals(code.get(j))) {
                        mCode.get(i).setSelected(true);
                    }
                }
            }
        }
        // Hands the rebuilt lists to the adapters so the grids show them.
        if (mAccountAdapter != null) {
            mAccountAdapter.setListData(mAccount);
        }
        if (mTypeAdapter != null) {
            mTypeAdapter.setListData(mType);
        }
        if (mCodeAdapter != null) {
            mCodeAdapter.setListData(mCode);
        }
    }

    /**
     * Called once from the constructor; it creates empty selection lists so resetAllData works
     * even before setAccountList, and gives each grid three vertical columns.
     */
    @Override
    protected void initPopupWindow(View contentView, int width, int height) {
        super.initPopupWindow(contentView, width, height);
        mPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.white_layout_shape));
        mAccount = new ArrayList<>();
        mType = new ArrayList<>();
        mCode = new ArrayList<>();
        name = new ArrayList<>();
        type = new ArrayList<>();
        code = new ArrayList<>();
        accountLayoutManager = new GridLayoutManager(mContext, 3);
        accountLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAccountAdapter = new MonitorInfoFilterAdapter(mAccount, new MonitorInfoFilterAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(MonitorFilterBean bean, int position) {
                // A toggle changes only the in-memory bean; nothing is reported until Submit, and
                // an unsubmitted toggle lasts until resetAllData rebuilds the list.
                bean.setSelected(!bean.isSelected());
                mAccountAdapter.notifyItemChanged(position);
            }
        });
        rvAccount.setLayoutManager(accountLayoutManager);
        rvAccount.setAdapter(mAccountAdapter);

        typeLayoutManager = new GridLayoutManager(mContext, 3);
        typeLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mTypeAdapter = new MonitorInfoFilterAdapter(mType, new MonitorInfoFilterAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(MonitorFilterBean bean, int position) {
                bean.setSelected(!bean.isSelected());
                mTypeAdapter.notifyItemChanged(position);
            }
        });
        rvType.setLayoutManager(typeLayoutManager);
        rvType.setAdapter(mTypeAdapter);

        codeLayoutManager = new GridLayoutManager(mContext, 3);
        codeLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mCodeAdapter = new MonitorInfoFilterAdapter(mCode, new MonitorInfoFilterAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(MonitorFilterBean bean, int position) {
                bean.setSelected(!bean.isSelected());
                mCodeAdapter.notifyItemChanged(position);
            }
        });
        rvContract.setLayoutManager(codeLayoutManager);
        rvContract.setAdapter(mCodeAdapter);

        // Clears the applied selections first so resetAllData rebuilds every item unselected, then
        // notifies the host.
        tvReset.setOnClickListener(v -> {
            name.clear();
            type.clear();
            code.clear();
            resetAllData();
            mListener.resetView();
        });

        tvSubmit.setOnClickListener(v -> {
            List<String> newAccount = new ArrayList<>();
            for (int i = 0; i < mAccount.size(); i++) {
                if (mAccount.get(i).isSelected()) {
                    newAccount.add(mAccount.get(i).getName());
                }
            }
            List<String> newType = new ArrayList<>();
            for (int i = 0; i < mType.size(); i++) {
                if (mType.get(i).isSelected()) {
                    newType.add(mType.get(i).getName());
                }
            }
            List<String> newCode = new ArrayList<>();
            for (int i = 0; i < mCode.size(); i++) {
                if (mCode.get(i).isSelected()) {
                    newCode.add(mCode.get(i).getName());
                }
            }
            // With nothing selected the host is not called, so its current filter stays; the popup
            // closes either way.
            if (newAccount.size() > 0 || newType.size() > 0 || newCode.size() > 0) {
                mListener.filterData(newAccount, newType, newCode);
            }
            dismiss();
        });


    }
}

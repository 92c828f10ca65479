/*
 * Shows a filter panel for trade records: account and symbol toggle grids built from a RecordBean
 * list, a fixed grid of seven open/close status options, and a pair of price range fields.
 * initView creates the lists and adapters, and setRecordBeanList stores the records and rebuilds
 * the entries through resetView. The accomplish button checks the price range, then sends the
 * checked accounts, symbols, both price bounds and the status indexes to a RecordFilterCallback.
 * The reset button clears the selections and the price fields, then calls resetRecord. resetView
 * uses the lists and adapters without a null check, so records must be supplied only after
 * initView has run.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.Callback.RecordFilterCallback;
import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.MonitorFilterAdapter;
import com.garriro.tbapp.base.BaseFragment;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.bean.RankBean;
import com.garriro.tbapp.model.bean.RecordBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TradeRecordFilterFragment extends BaseFragment {
    RecyclerView rvAccount;
    RecyclerView rvGoods;
    EditText editPriceStart;
    EditText editPriceEnd;
    RecyclerView rvStatus;
    Button reset;
    Button accomplish;
    /**
     * Holds the records that the account and symbol entries are built from. setRecordBeanList
     * replaces it, and initView sets it to an empty list.
     */
    private List<RecordBean> mDataes;
    private List<RankBean> mAccountList, mGoodsList, mStatusList;
    private MonitorFilterAdapter mAccountAdapter, mGoodsAdapter, mStatusAdapter;
    private LinearLayoutManager linearLayoutManager1, linearLayoutManager2, linearLayoutManager3;

    private RecordFilterCallback iCallBack;

    public void setFilterCallBack(RecordFilterCallback callBack) {
        iCallBack = callBack;
    }

    public static TradeRecordFilterFragment newInstance() {

        Bundle args = new Bundle();

        TradeRecordFilterFragment fragment = new TradeRecordFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilds the grids right away from the new list, which requires initView to have created the
     * adapters.
     */
    public void setRecordBeanList(List<RecordBean> list) {
        mDataes = list;
        resetView();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_record_filter, container, false);
        rvAccount = view.findViewById(R.id.rv_account);
        rvGoods = view.findViewById(R.id.rv_goods);
        editPriceStart = view.findViewById(R.id.edit_price_start);
        editPriceEnd = view.findViewById(R.id.edit_price_end);
        rvStatus = view.findViewById(R.id.rv_status);
        reset = view.findViewById(R.id.reset);
        accomplish = view.findViewById(R.id.accomplish);
        view.findViewById(R.id.accomplish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        return view;
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initView() {
        // initView puts an empty list here, so any record list stored earlier is dropped and the
        // grids start with no accounts or goods.
        mDataes = new ArrayList<>();
        mAccountList = new ArrayList<>();
        mGoodsList = new ArrayList<>();
        mStatusList = new ArrayList<>();
        // Three cells per row, top to bottom, so the seven status options take three rows (3, 3,
        // 1).
        linearLayoutManager1 = new GridLayoutManager(_mActivity, 3);
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        mStatusAdapter = new MonitorFilterAdapter(mStatusList, new MonitorFilterAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(RankBean bean, int position) {
                // The toggle changes the bean held in mStatusList itself, and accomplish reads the
                // selection from that list.
                bean.setChecked(!bean.isChecked());
                mStatusAdapter.notifyItemChanged(position);
            }
        });
        rvStatus.setLayoutManager(linearLayoutManager1);
        rvStatus.setAdapter(mStatusAdapter);

        linearLayoutManager2 = new GridLayoutManager(_mActivity, 3);
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        mAccountAdapter = new MonitorFilterAdapter(mAccountList, new MonitorFilterAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(RankBean bean, int position) {
                bean.setChecked(!bean.isChecked());
                mAccountAdapter.notifyItemChanged(position);
            }
        });
        rvAccount.setLayoutManager(linearLayoutManager2);
        rvAccount.setAdapter(mAccountAdapter);

        linearLayoutManager3 = new GridLayoutManager(_mActivity, 3);
        linearLayoutManager3.setOrientation(RecyclerView.VERTICAL);
        mGoodsAdapter = new MonitorFilterAdapter(mGoodsList, new MonitorFilterAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(RankBean bean, int position) {
                bean.setChecked(!bean.isChecked());
                mGoodsAdapter.notifyItemChanged(position);
            }
        });
        rvGoods.setLayoutManager(linearLayoutManager3);
        rvGoods.setAdapter(mGoodsAdapter);

    }

    /**
     * Clears all three lists and refills them, so every earlier checked state is lost. The status
     * options are rebuilt too, even though they do not depend on mDataes.
     */
    private void resetView() {
        mAccountList.clear();
        mGoodsList.clear();
        mStatusList.clear();
        Set<String> accountSet = new HashSet<String>();
        Set<String> goodsSet = new HashSet<String>();
        // Duplicate accounts and symbols collapse in the sets. For example, four records with
        // accounts A, A, B, A give two account cells. HashSet order is not defined.
        for (int i = 0; i < mDataes.size(); i++) {
            accountSet.add(mDataes.get(i).getAccount());
            goodsSet.add(mDataes.get(i).getSymbol());
        }

        String[] accountS = accountSet.toArray(new String[accountSet.size()]);
        for (int i = 0; i < accountS.length; i++) {
            mAccountList.add(new RankBean(2, accountS[i], false));
        }

        String[] goodS = goodsSet.toArray(new String[goodsSet.size()]);
        for (int i = 0; i < goodS.length; i++) {
            mGoodsList.add(new RankBean(3, goodS[i], false));
        }
        // Each status bean carries a side index from 1 to 7 as its third argument. Accomplish
        // reports these indexes, not the text. For example, checking the close-today and
        // close-auto cells sends [5, 7].
        RankBean openBean = new RankBean(1, ResourceUtils.getString(R.string.comboffset_open), 1, false);
        RankBean openBean_auto = new RankBean(1, ResourceUtils.getString(R.string.comboffset_open_auto), 2, false);
        RankBean close_auto_bean = new RankBean(1, ResourceUtils.getString(R.string.comboffset_auto_open_close), 3, false);
        RankBean closeBean = new RankBean(1, ResourceUtils.getString(R.string.comboffset_close), 4, false);
        RankBean closeTodayBean = new RankBean(1, ResourceUtils.getString(R.string.comboffset_close_today), 5, false);
        RankBean closeYesterdayBean = new RankBean(1, ResourceUtils.getString(R.string.comboffset_close_yesterday), 6, false);
        RankBean closeAutoBean = new RankBean(1, ResourceUtils.getString(R.string.comboffset_close_auto), 7, false);
        // The order of these adds fixes the order of the cells in the status grid.
        mStatusList.add(openBean);
        mStatusList.add(openBean_auto);
        mStatusList.add(close_auto_bean);
        mStatusList.add(closeBean);
        mStatusList.add(closeTodayBean);
        mStatusList.add(closeYesterdayBean);
        mStatusList.add(closeAutoBean);
        mAccountAdapter.setListData(mAccountList);
        mGoodsAdapter.setListData(mGoodsList);
        mStatusAdapter.setListData(mStatusList);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.accomplish:
                // Both bounds stay 0 unless their field holds text, and those zeros are what reach
                // the callback.
                float pricestr = 0;
                float priceEnd = 0;
                // An empty field counts as 0. Text that is not a number is reported and stops
                // here with no callback.
                try {
                    if (!TextUtils.isEmpty(editPriceStart.getText().toString())) {
                        pricestr = Float.parseFloat(editPriceStart.getText().toString());
                    }
                    if (!TextUtils.isEmpty(editPriceEnd.getText().toString())) {
                        priceEnd = Float.parseFloat(editPriceEnd.getText().toString());
                    }
                } catch (NumberFormatException e) {
                    TBToast.show("价格格式不正确");
                    return;
                }
                // The bounds are only compared when an end is entered, so a start alone passes.
                // Equal bounds, including both empty as 0 and 0, pass.
                if (!TextUtils.isEmpty(editPriceEnd.getText().toString()) && pricestr > priceEnd) {
                    TBToast.show("最低价不能大于最高价");
                    return;
                }
                // Accounts and goods are reported by their names. An empty list means nothing in
                // that grid was checked.
                List<String> accountChecked = new ArrayList<>();
                for (int i = 0; i < mAccountList.size(); i++) {
                    if (mAccountList.get(i).isChecked()) {
                        accountChecked.add(mAccountList.get(i).getRankName());
                    }
                }

                List<String> goodsChecked = new ArrayList<>();
                for (int i = 0; i < mGoodsList.size(); i++) {
                    if (mGoodsList.get(i).isChecked()) {
                        goodsChecked.add(mGoodsList.get(i).getRankName());
                    }
                }

                // Only the side indexes of checked status entries are collected, in grid order, so
                // the result is ascending.
                List<Integer> statusChecked = new ArrayList<>();
                for (int i = 0; i < mStatusList.size(); i++) {
                    if (mStatusList.get(i).isChecked()) {
                        statusChecked.add(mStatusList.get(i).getSideIndex());
                    }
                }

                // The callback always gets both bounds as numbers. For example, a start of 10 with
                // an empty end sends 10 and 0 and passes the range check.
                iCallBack.onRecordAccomplishClick(accountChecked, goodsChecked, pricestr, priceEnd, statusChecked);
                break;
            case R.id.reset:
                // Only the flags are cleared here. The entries stay, and passing the lists back to
                // the adapters redraws every cell unchecked.
                for (int i = 0; i < mAccountList.size(); i++) {
                    (mAccountList.get(i)).setChecked(false);
                }
                for (int i = 0; i < mGoodsList.size(); i++) {
                    (mGoodsList.get(i)).setChecked(false);
                }
                for (int i = 0; i < mStatusList.size(); i++) {
                    (mStatusList.get(i)).setChecked(false);
                }
                mAccountAdapter.setListData(mAccountList);
                mGoodsAdapter.setListData(mGoodsList);
                mStatusAdapter.setListData(mStatusList);
                // Emptying the fields makes the next accomplish read both bounds as 0 and skip the
                // range check.
                editPriceStart.setText("");
                editPriceEnd.setText("");
                iCallBack.resetRecord();

                break;
        }
    }

}

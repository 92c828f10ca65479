/*
 * Shows a filter panel of four toggle grids (conditions, accounts, goods, formulas) and hands the
 * user's choices to a MonitorCallback. initView creates the backing lists and one
 * MonitorFilterAdapter per grid, and each adapter's click handler flips the tapped RankBean's
 * checked flag and redraws that cell. setControlMonitorList stores a SymbolBean list and calls
 * resetView, which rebuilds the fixed condition entries and derives distinct account and symbol
 * entries from that list. The accomplish button gathers the current selections for the callback,
 * and the reset button unchecks everything and notifies it. setMonitorCallBack has to be called
 * before either button is pressed, because both paths call the callback directly.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.Callback.MonitorCallback;
import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.MonitorFilterAdapter;
import com.garriro.tbapp.base.BaseFragment;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.RankBean;
import com.garriro.tbapp.model.bean.SymbolBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TradeMonitorFilterFragment extends BaseFragment {
    Button reset;
    Button accomplish;
    RecyclerView rvCondition;
    RecyclerView rvAccount;
    RecyclerView rvGoods;
    RecyclerView rvFormula;
    /**
     * The four lists are created in initView and given to their adapters by reference. resetView
     * and the click handlers change them in place. While mConditionList is null, initView has not
     * run.
     */
    private List<RankBean> mConditionList;
    private List<RankBean> mAccountList;
    private List<RankBean> mGoodsList;
    private List<RankBean> mFormulaList;

    private MonitorCallback callback;
    private LinearLayoutManager linearLayoutManager1,linearLayoutManager2,linearLayoutManager3,linearLayoutManager4;
    private MonitorFilterAdapter mConditionAdapter,mAccountAdapter,mGoodsAdapter,mFormulaAdapter;

    /**
     * Source for the account and goods entries. resetView reads it each time it rebuilds the
     * grids.
     */
    private List<SymbolBean> symbolBeans;

    /**
     * The arguments Bundle is empty, so the fragment gets all its data later through the setters.
     */
    public static TradeMonitorFilterFragment newInstance() {

        Bundle args = new Bundle();

        TradeMonitorFilterFragment fragment = new TradeMonitorFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * If the views are not initialised yet, resetView returns early and the list is only stored.
     * The grids then fill on a later call made after initView.
     */
    public void setControlMonitorList(List<SymbolBean> symbolBeans){
        this.symbolBeans=symbolBeans;
        resetView();
    }
    public void setMonitorCallBack( MonitorCallback callBack){
        callback=callBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both buttons route to onViewClicked, which chooses the action from the clicked view's
        // id.
        View view = inflater.inflate(R.layout.fragment_trade_monitor_filter, container, false);
        reset=view.findViewById(R.id.reset);
        accomplish=view.findViewById(R.id.accomplish);
        rvCondition=view.findViewById(R.id.rv_condition);
        rvAccount=view.findViewById(R.id.rv_account);
        rvGoods=view.findViewById(R.id.rv_goods);
        rvFormula=view.findViewById(R.id.rv_formula);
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

        mConditionList=new ArrayList<>();
        mAccountList=new ArrayList<>();
        mGoodsList=new ArrayList<>();
        mFormulaList=new ArrayList<>();
        // Each grid lays out three cells per row from top to bottom, so the three condition
        // entries fill exactly one row. GridLayoutManager extends LinearLayoutManager, which is
        // why it fits the LinearLayoutManager fields.
        linearLayoutManager1 = new GridLayoutManager(_mActivity, 3);
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);

        mConditionAdapter = new MonitorFilterAdapter(mConditionList, new MonitorFilterAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(RankBean bean,int position) {
                // The bean lives in the fragment's own list, so this toggle is the state that
                // onViewClicked later reads. The adapter is not asked for it.
                bean.setChecked(!bean.isChecked());
                mConditionAdapter.notifyItemChanged(position);
            }
        });
        rvCondition.setLayoutManager(linearLayoutManager1);
        rvCondition.setAdapter(mConditionAdapter);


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
            public void onItemClicked(RankBean bean,int position) {
                bean.setChecked(!bean.isChecked());
                mGoodsAdapter.notifyItemChanged(position);
            }
        });
        rvGoods.setLayoutManager(linearLayoutManager3);
        rvGoods.setAdapter(mGoodsAdapter);

        linearLayoutManager4 = new GridLayoutManager(_mActivity, 3);
        linearLayoutManager4.setOrientation(RecyclerView.VERTICAL);

        mFormulaAdapter = new MonitorFilterAdapter(mFormulaList, new MonitorFilterAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(RankBean bean, int position) {
                bean.setChecked(!bean.isChecked());
                mFormulaAdapter.notifyItemChanged(position);
            }



        });
        rvFormula.setLayoutManager(linearLayoutManager4);
        rvFormula.setAdapter(mFormulaAdapter);
    }

    /**
     * Rebuilds every list from scratch, so any checked state from before is lost. Every entry
     * starts unchecked.
     */
    public void resetView(){
        // initView has not run yet
        if (mConditionList==null){
            return;
        }
        mConditionList.clear();
        mAccountList.clear();
        mGoodsList.clear();
        mFormulaList.clear();
        // The condition entries are type 1 and come from string resources. Because they are
        // re-added after the clear, the list always holds exactly these three.
        mConditionList.add(new RankBean(1,ResourceUtils.getString(R.string.net_position),false));
        mConditionList.add(new RankBean(1,ResourceUtils.getString(R.string.show_no_match),false));
        mConditionList.add(new RankBean(1,ResourceUtils.getString(R.string.hide_hand),false));



        // The sets drop duplicates. For example, rows (A,X), (A,Y) and (B,X) give accounts {A,B}
        // and goods {X,Y}. HashSet order is not defined, so the cell order can change between
        // rebuilds.
        Set<String> accountSet=new HashSet<String>();
        Set<String> goodsSet=new HashSet<String>();
        Set<String> formulaSet=new HashSet<String>();
        for (int i=0;i<symbolBeans.size();i++){
            accountSet.add(symbolBeans.get(i).getAcct());
            goodsSet.add(symbolBeans.get(i).getSym());
        }

        // Account entries are tagged type 2 and goods entries type 3. Each one carries the raw
        // string as its name.
        String[] accountS=accountSet.toArray(new String[accountSet.size()]);

        for (int i=0;i<accountS.length;i++){
            mAccountList.add(new RankBean(2,accountS[i],false));
        }

        String[] goodS=goodsSet.toArray(new String[goodsSet.size()]);
        for (int i=0;i<goodS.length;i++){
            mGoodsList.add(new RankBean(3,goodS[i],false));
        }

        // Passes the rebuilt lists back to the adapters so the grids show the new entries.
        mConditionAdapter.setListData(mConditionList);
        mAccountAdapter.setListData(mAccountList);
        mGoodsAdapter.setListData(mGoodsList);
        mFormulaAdapter.setListData(mFormulaList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.accomplish:
                // Checked conditions are passed on as whole RankBean objects. Accounts and goods
                // are reduced to their names.
                List<RankBean> listChecked=new ArrayList<>();
                for (int i=0;i<mConditionList.size();i++){
                    if(mConditionList.get(i).isChecked()){
                        listChecked.add(mConditionList.get(i));
                    }
                }

                List<String> accountChecked=new ArrayList<>();
                for (int i=0;i<mAccountList.size();i++){
                    if (mAccountList.get(i).isChecked()){
                        accountChecked.add(mAccountList.get(i).getRankName());
                    }
                }

                List<String> goodsChecked=new ArrayList<>();
                for (int i=0;i<mGoodsList.size();i++){
                    if (mGoodsList.get(i).isChecked()){
                        goodsChecked.add(mGoodsList.get(i).getRankName());
                    }
                }

                List<String> formulaChecked=new ArrayList<>();
                for (int i=0;i<mFormulaList.size();i++){
                        formulaChecked.add(mFormulaList.get(i).getRankName());
                }
                callback.onAccomplishClick(listChecked,accountChecked,goodsChecked,formulaChecked);
                break;
            // Unlike resetView, this keeps every entry and only clears the flags. The lists are
            // handed to the adapters again so every cell redraws unchecked.
            case R.id.reset:
                for (int i=0;i<mConditionList.size();i++){
                    (mConditionList.get(i)).setChecked(false);
                }
                for (int i=0;i<mAccountList.size();i++){
                    (mAccountList.get(i)).setChecked(false);
                }
                for (int i=0;i<mGoodsList.size();i++){
                    (mGoodsList.get(i)).setChecked(false);
                }
                for (int i=0;i<mFormulaList.size();i++){
                    (mFormulaList.get(i)).setChecked(false);
                }
                mConditionAdapter.setListData(mConditionList);
                mAccountAdapter.setListData(mAccountList);
                mGoodsAdapter.setListData(mGoodsList);
                mFormulaAdapter.setListData(mFormulaList);
                callback.reset();

                break;
        }
    }

}

/*
 * Shows trade deals in a sortable list. initView subscribes to TbQuantDealResult events, and each
 * event is filtered against the parent TradeBottomInfoFragment's account list so only deals of
 * selected accounts remain. The filtered deals are then sorted by the current sort type and pushed
 * to the adapter. The last successful result is kept so accountListChanged can filter it again,
 * and tapping a column header changes the sort type and re-sorts. Tapping a row passes its
 * exchange code up to the parent, and the subscription is released in onDestroyView.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.TradeDealInfoAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.bean.TbQuantAccountBean;
import com.garriro.tbapp.model.bean.TbQuantDealBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TbQuantDealResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

//成交信息
public class TradeBottomInfoDealFragment extends BaseContentFragment {
    TextView tvAccount;
    View tvAccountDiv;
    RecyclerView rvDeal;
    TextView tvHands;

    /**
     * Current sort key, one of the three constants below; it starts at time order and stays the
     * same when new results arrive.
     */
    private int sortType = DEAL_SORT_TIME;
    private static final int DEAL_SORT_TIME = 0;
    private static final int DEAL_SORT_ACCOUNT = 1;
    private static final int DEAL_SORT_TYPE = 2;

    private Subscription mDealListSubscription;
    /**
     * The last result with an empty error message, kept so accountListChanged can re-filter it.
     */
    private TbQuantDealResult mDealListResult;
    /**
     * Read from the arguments in onCreate; it only chooses the label of the quantity column.
     */
    private boolean isStock;
    private List<TbQuantDealBean> mDealList;
    private TradeDealInfoAdapter dealInfoAdapter;
    /**
     * Copy of the parent's account list, refreshed for each result; its size decides whether the
     * account column is shown (only for more than one account).
     */
    private List<TbQuantAccountBean> accountBeans;

    public static TradeBottomInfoDealFragment newInstance(boolean isStock) {
        Bundle args = new Bundle();
        TradeBottomInfoDealFragment fragment = new TradeBottomInfoDealFragment();
        args.putBoolean("keyBoolean", isStock);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on arguments being present, which newInstance always provides together with this
        // key.
        isStock = getArguments().getBoolean("keyBoolean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_bottom_info_deal, container, false);
        tvAccount = (TextView) view.findViewById(R.id.tv_account);
        tvAccountDiv = view.findViewById(R.id.tv_account_div);
        rvDeal = (RecyclerView) view.findViewById(R.id.rv_deal);
        tvHands = (TextView) view.findViewById(R.id.tv_hands);

        // column headers switch the sort order
        View.OnClickListener sortClickListener = v -> onViewClicked(v);
        view.findViewById(R.id.tv_time).setOnClickListener(sortClickListener);
        view.findViewById(R.id.tv_type).setOnClickListener(sortClickListener);
        view.findViewById(R.id.tv_account).setOnClickListener(sortClickListener);
        return view;
    }

    @Override
    protected void initView() {
        mDealList = new ArrayList<>();
        accountBeans = new ArrayList<>();
        if (isStock) {
            tvHands.setText("数量");
        } else {
            tvHands.setText("手数");
        }

        mDealListSubscription = RxBus.getInstance().toObservable(TbQuantDealResult.class).subscribe(result -> {
            handlerDealListResult(result);
        });
        dealInfoAdapter = new TradeDealInfoAdapter(mDealList,false);

        rvDeal.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvDeal.setAdapter(dealInfoAdapter);

        // The click handler casts getParentFragment to TradeBottomInfoFragment, so this fragment
        // must be hosted by that type.
        dealInfoAdapter.setItemClickedListener(new TradeDealInfoAdapter.IItemClickedListener() {
            @Override
            public void itemClicked(TbQuantDealBean bean) {
                ((TradeBottomInfoFragment)getParentFragment()).setParentHashCode(bean.getCodeExch());
            }
        });
    }

    private void handlerDealListResult(TbQuantDealResult result) {
        // Both lists are cleared and the adapter refreshed first, so an error result or a missing
        // parent or account list leaves the table empty instead of showing old deals.
        mDealList.clear();
        accountBeans.clear();
        if (dealInfoAdapter != null) {
            dealInfoAdapter.setDealData(mDealList,false);
        }
        if (TextUtils.isEmpty(result.getErrorMsg())){
            // Stored before the parent checks, so accountListChanged can retry later even if the
            // parent wasn't ready this time.
            mDealListResult = result;
            if (((TradeBottomInfoFragment) getParentFragment()) == null) {
                Logger.i(">>>-=","deal pr is null");
                return;
            }
            if (((TradeBottomInfoFragment) getParentFragment()).getAccountList() == null) {
                Logger.i(">>>-=","deal list is null");
                return;
            }
            accountBeans.addAll(((TradeBottomInfoFragment) getParentFragment()).getAccountList());
            // With zero or one account, the account column and its divider are hidden.
            if (accountBeans.size() > 1){
                tvAccount.setVisibility(View.VISIBLE);
                tvAccountDiv.setVisibility(View.VISIBLE);
            }else {
                tvAccount.setVisibility(View.GONE);
                tvAccountDiv.setVisibility(View.GONE);
            }

            if (result.getDealList() != null && result.getDealList().size() > 0) {
                // The outer loop walks accounts, so deals come out grouped by account order.
                // Example: accounts A (selected) and B (not selected) with deals A1, B1, A2 keep
                // A1 and A2. A deal matching no selected account is dropped.
                for (int i = 0; i < accountBeans.size(); i++) {
                    TbQuantAccountBean accountBean = accountBeans.get(i);
                    for (int j = 0; j < result.dealList.size(); j++){
                        if (result.getDealList().get(j).getUserCode().equals(accountBean.getUserCode())
                            && accountBean.isSelected()) {
                            mDealList.add(result.getDealList().get(j));
                        }
                    }
                }
            }
            // sortDealList also hands the list to the adapter, so it runs even when no deals
            // matched.
            sortDealList();
        }else {
            TBToast.show(result.getErrorMsg());
        }
    }

    /**
     * Works before initView as well: it creates the list if missing and only updates an existing
     * adapter.
     */
    public void clearAllData() {
        if (mDealList != null) {
            mDealList.clear();
        } else {
            mDealList = new ArrayList<>();
        }
        if (dealInfoAdapter != null) {
            dealInfoAdapter.setDealData(mDealList,false);
        }
    }

    /** The deals last received are filtered again against a new account list. */
    public void accountListChanged() {
        if (mDealListResult != null) handlerDealListResult(mDealListResult);
    }

    /**
     * Sorts mDealList in place by sortType and always ends by pushing it to the adapter with the
     * multi-account flag.
     */
    private void sortDealList() {
        switch (sortType) {
            case DEAL_SORT_TIME:
                // Sorting is skipped when the list is empty or the first deal has an empty user
                // code; the list then keeps its filter order.
                if (mDealList.size() > 0 && !TextUtils.isEmpty(mDealList.get(0).getUserCode())) {
                    Collections.sort(mDealList, new Comparator<TbQuantDealBean>() {
                        @Override
                        public int compare(TbQuantDealBean o1, TbQuantDealBean o2) {
                            // Orders newest first: timestamps 100, 300, 200 become 300, 200, 100,
                            // and equal timestamps count as ties.
                            if (o1.getExchTimestamp() == o2.getExchTimestamp()){
                                return 0;
                            }
                            return o1.getExchTimestamp() > o2.getExchTimestamp() ? -1 : 1;
                        }
                    });
                }
                break;
            case DEAL_SORT_ACCOUNT:
                if (mDealList.size() > 0 && !TextUtils.isEmpty(mDealList.get(0).getUserCode())) {
                    Collections.sort(mDealList, new Comparator<TbQuantDealBean>() {
                        @Override
                        public int compare(TbQuantDealBean o1, TbQuantDealBean o2) {
                            // Ascending string order of user code; Collections.sort is stable, so
                            // deals of one account keep their previous relative order.
                            return o1.getUserCode().compareTo(o2.getUserCode());
                        }
                    });
                }
                break;
            case DEAL_SORT_TYPE:
                if (mDealList.size() > 0 && !TextUtils.isEmpty(mDealList.get(0).getUserCode())) {
                    Collections.sort(mDealList, new Comparator<TbQuantDealBean>() {
                        @Override
                        public int compare(TbQuantDealBean o1, TbQuantDealBean o2) {
                            // Ascending string order of exchange code, which groups deals of the
                            // same instrument together.
                            return o1.getCodeExch().compareTo(o2.getCodeExch());
                        }
                    });
                }
                break;
                default:
                    break;
        }
        // The second argument is true only when more than one account is known.
        dealInfoAdapter.setDealData(mDealList,accountBeans.size() > 1 ? true : false);
    }

    /**
     * Each header sets its sort type and re-sorts the current list; clicks from any other view id
     * are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                sortType = DEAL_SORT_TIME;
                sortDealList();
                break;
            case R.id.tv_account:
                sortType = DEAL_SORT_ACCOUNT;
                sortDealList();
                break;
            case R.id.tv_type:
                sortType = DEAL_SORT_TYPE;
                sortDealList();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the deal subscription so later results don't update this fragment after its
        // view is destroyed.
        RxBus.getInstance().UnSubscribe(mDealListSubscription);
    }

}

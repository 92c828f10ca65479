/*
 * Shows the trade fills for one selected account as two lists kept in step, a name column and a
 * horizontally scrollable data table, with a strip of account tabs above them. Results arrive as
 * TbQuantDealResult events on the RxBus subscription opened in initTitleView and released in
 * onDestroyView. handlerDealListResult stores every fill, builds the account tabs from the
 * distinct user codes through getAccountList, and filterData pushes only the selected account's
 * fills into both adapters. A tab tap and dealAccountChanged from the parent both end in
 * filterData.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.TbDealAccountAdapter;
import com.garriro.tbapp.adapter.TbDealDataAdapter;
import com.garriro.tbapp.adapter.TbItemNameAdapter;
import com.garriro.tbapp.base.BaseFragment;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.DealAccountBean;
import com.garriro.tbapp.model.bean.TbQuantDealBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TbQuantDealResult;
import com.garriro.tbapp.view.dialog.DealDataDetailFragment;
import com.garriro.tbapp.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Subscription;

public class MonitorDealDetailFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    TextView tvContractName;
    RelativeLayout rlGroupName;
    RecyclerView rvName;
    RecyclerView rvData;
    HorizontalScrollView scrollviewH;
    RelativeLayout rlContract;
    ImageView imgEmpty;
    TextView tvEmpty;
    LinearLayout llEmptyView;
    private TbItemNameAdapter mNameAdapter;
    private TbDealDataAdapter mDataAdapter;
    /**
     * Every fill from the latest result, for all accounts; filterData hands the adapters new
     * filtered lists, so this one stays complete for re-filtering on each account switch.
     */
    private List<TbQuantDealBean> mDealList;
    private Subscription mDealListSubscription;
    /**
     * No arguments are put in the bundle.
     */
    public static MonitorDealDetailFragment newInstance() {
        Bundle args = new Bundle();
        MonitorDealDetailFragment fragment = new MonitorDealDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    SwipeRefreshLayout swipeRefresh;
    RecyclerView rvAccount;
    LinearLayout llAccountView;
    private TbDealAccountAdapter mAccountAdapter;
    private List<DealAccountBean> mAccountList;
    //用来标识当前选择的交易账号是哪一个
    private DealAccountBean mSelectedAccount;
    /**
     * Time in milliseconds of the previous double-click callback on a data row, compared against
     * the next one to decide whether the detail dialog opens.
     */
    private long lastClickTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor_deal_detail, container, false);

        tvContractName = (TextView) view.findViewById(R.id.tv_contract_name);
        rlGroupName = (RelativeLayout) view.findViewById(R.id.rl_group_name);
        rvName = (RecyclerView) view.findViewById(R.id.rv_name);
        rvData = (RecyclerView) view.findViewById(R.id.rv_data);
        scrollviewH = (HorizontalScrollView) view.findViewById(R.id.scrollview_h);
        rlContract = (RelativeLayout) view.findViewById(R.id.rl_contract);
        imgEmpty = (ImageView) view.findViewById(R.id.img_empty);
        tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        llEmptyView = (LinearLayout) view.findViewById(R.id.ll_empty_view);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        rvAccount = (RecyclerView) view.findViewById(R.id.rv_account);
        llAccountView = (LinearLayout) view.findViewById(R.id.ll_account_view);
        return view;
    }

    @Override
    protected void initTitleView() {
        // Every TbQuantDealResult posted on the bus goes to handlerDealListResult; the
        // subscription is kept so onDestroyView can release it.
        mDealListSubscription = RxBus.getInstance().toObservable(TbQuantDealResult.class).subscribe(this::handlerDealListResult);
    }

    @Override
    protected void initView() {
        mDealList = new ArrayList<>();
        mAccountList = new ArrayList<>();
        mAccountAdapter = new TbDealAccountAdapter(mAccountList, new TbDealAccountAdapter.IDealItemClickedListener() {
            @Override
            public void onItemClicked(DealAccountBean bean, int position) {
                // Clears the flag on every tab before marking the tapped one, so only the tapped
                // tab stays marked; the adapter is then given the list again to redraw the flags.
                for (int i = 0; i < mAccountList.size(); i++) {
                    mAccountList.get(i).setSelected(false);
                }
                bean.setSelected(true);
                mSelectedAccount = bean;
                mAccountAdapter.setDealData(mAccountList);
                //刷新数据
                filterData();
            }
        });
        rvAccount.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.HORIZONTAL, false));
        rvAccount.setAdapter(mAccountAdapter);
        mNameAdapter = new TbItemNameAdapter<>(mDealList);
        rvName.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvName.setNestedScrollingEnabled(false);
        rvName.setAdapter(mNameAdapter);
        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Mirrors the name column's scroll onto the data table only while the name column
                // is being dragged or flung; scrollBy leaves the other list idle, so its own
                // listener does not send the scroll back and the two lists do not echo each other.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvData.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        mDataAdapter = new TbDealDataAdapter(mDealList);
        mDataAdapter.setItemDoubleClickListener(new TbDealDataAdapter.ItemDoubleClickListener() {
            @Override
            public void onDoubleClicked(TbQuantDealBean dealBean) {
                long currentTime = System.currentTimeMillis();
                // Opens the dialog only when this callback follows the previous one by under 500
                // ms: callbacks at 1000 and 1400 ms give 400 and open it, while 1000 and 1600 give
                // 600 and only record the new time.
                if (currentTime - lastClickTime < 500) {
                    DealDataDetailFragment dealFragment = DealDataDetailFragment.newListInstance(dealBean);
                    dealFragment.show(_mActivity.getFragmentManager(), DealDataDetailFragment.class.getSimpleName());
                }
                lastClickTime = currentTime;
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvData.setAdapter(mDataAdapter);
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same one-way sync in the other direction: a drag on the data table moves the
                // name column by the same dy.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && null != rvName) {
                    //同步滚动名称列表
                    rvName.scrollBy(dx, dy);

                }
            }
        });
        swipeRefresh.setOnRefreshListener(this);
        // Starts the first load at once rather than waiting for a pull gesture.
        onRefresh();
    }

    private void handlerDealListResult(TbQuantDealResult result) {
        // The spinner stops and pull-to-refresh is switched off as soon as any result arrives,
        // empty or not, so later reloads come only from onRefresh calls made by the parent.
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setEnabled(false);
        // An empty or null result shows the empty view and empties the tables.
        if (result.getDealList() != null && result.getDealList().size() > 0) {
            llEmptyView.setVisibility(View.GONE);
            mDealList.clear();
            mDealList.addAll(result.getDealList());
            //获取所有的账户名
            Set<String> strings = new HashSet<>();
            for (int i = 0; i < mDealList.size(); i++) {
                strings.add(mDealList.get(i).getUserCode());
            }
            //设置账户名列表
            mAccountList.clear();
            // getAccountList receives a non-empty set here because this branch needs at least one
            // fill, which keeps its get(0) calls in range.
            mAccountList.addAll(getAccountList(strings));
            mAccountAdapter.setDealData(mAccountList);
            //刷新对应的账号列表
            filterData();
        } else {
            llEmptyView.setVisibility(View.VISIBLE);
            tvEmpty.setText(ResourceUtils.getString(R.string.list_item_empty));
            mDealList.clear();
            filterData();
        }
        //不根据成交数据是否为空来控制账户栏是否显示，而是根据账户个数来控制
        if (TBQuantMutualManager.getTBQuantInstance().getAccountListData() != null
                && TBQuantMutualManager.getTBQuantInstance().getAccountListData().size() >= 2) {
            llAccountView.setVisibility(View.VISIBLE);
        } else {
            llAccountView.setVisibility(View.GONE);
        }
    }

    /**
     * 获取账号列表数据
     */
    public List<DealAccountBean> getAccountList(Set<String> beans) {
        // The set is copied into a list so it can be indexed; the order follows the HashSet's
        // iteration, so the "first" account used by the fallbacks below is whichever code comes
        // first there.
        List<String> list = new ArrayList<>(beans);
        //获取到对应的账号列表
        // 1:如果是其他的切换，直接设置第一个账户为选中账号
        // 2:如果是委托改变账户，这里设置的账户跟委托的账户一致
        List<DealAccountBean> accountBeans = new ArrayList<>();
        //如果还没有选择过，直接标记第一个为选中的
        if (mSelectedAccount == null) {
            // Requires the parent fragment to be a MonitorDealFragment; its current account is the
            // code last passed to setCurrentAccountIndex, or null if none was.
            String selectedAccount = ((MonitorDealFragment)getParentFragment()).getCurrentAccount();
            if (TextUtils.isEmpty(selectedAccount)) {
                for (int i = 0; i < list.size(); i++) {
                    DealAccountBean bean;
                    bean = new DealAccountBean(list.get(i), false);
                    accountBeans.add(bean);
                }
                // With no account preferred by the parent, the first code becomes the selection.
                accountBeans.get(0).setSelected(true);
                mSelectedAccount = accountBeans.get(0);
                return accountBeans;
            } else {
                //找到自己对应的变成选中的
                for (int i = 0; i < list.size(); i++) {
                    DealAccountBean bean;
                    // Example: codes [A, B] with parent account B mark B; with parent account C
                    // nothing matches, mSelectedAccount stays null and the check below falls back
                    // to A.
                    if (list.get(i).equals(selectedAccount)) {
                        bean = new DealAccountBean(list.get(i), true);
                        mSelectedAccount = bean;
                    } else {
                        bean = new DealAccountBean(list.get(i), false);
                    }
                    accountBeans.add(bean);
                }
                if (mSelectedAccount == null) {
                    accountBeans.get(0).setSelected(true);
                    mSelectedAccount = accountBeans.get(0);
                }
                return accountBeans;
            }
            //之前已经选择过的，对应在原来的基础上修改
        } else {
            // A selection already exists, so all new beans start unselected and the one whose code
            // matches is marked; mSelectedAccount then keeps pointing at the old bean, which works
            // because filterData compares only its code.
            boolean isHas = false;
            for (int i = 0; i < list.size(); i++) {
                DealAccountBean bean;
                bean = new DealAccountBean(list.get(i), false);
                accountBeans.add(bean);
            }
            //看列表中是否有原来选择的，找到就选中
            for (int i = 0; i < accountBeans.size(); i++) {
                if (accountBeans.get(i).getCode().equals(mSelectedAccount.getCode())) {
                    isHas = true;
                    accountBeans.get(i).setSelected(true);
                }
            }
            // The old account is missing from the new result, e.g. A was selected but the codes
            // are now [B, C]: the first entry, B, becomes the selection.
            if (!isHas) {
                //如果之前已经选择的不是在里面的，则选择第一个作为选择的标志
                accountBeans.get(0).setSelected(true);
                mSelectedAccount = accountBeans.get(0);
            }
        }
        return accountBeans;
    }

    private void filterData() {
        // Without a selection nothing is pushed and the tables keep what they showed.
        if (mSelectedAccount == null) {
            return;
        }
        // A new list on each call leaves mDealList intact; both adapters get the same filtered
        // list so the name column and data table line up row for row.
        List<TbQuantDealBean> mFilterList = new ArrayList<>();
        for (int i = 0; i < mDealList.size(); i++) {
            if (mDealList.get(i).getUserCode().equals(mSelectedAccount.getCode())) {
                mFilterList.add(mDealList.get(i));
            }
        }
        mNameAdapter.setTbQuantAccountData(mFilterList);
        mDataAdapter.setDealData(mFilterList);

    }

    /**
     * 改变当前的选中账户，这个改变是从外部传进来的，不是直接点击自己列表的
     */
    public void dealAccountChanged(String selectedAccount) {
        // mAccountList is null until initView runs, so calls from the parent before then are
        // ignored.
        if (mAccountList == null) {
            return;
        }
        // The first pass only checks that the code is present; an unknown code returns here and
        // leaves the current selection and tables as they are, instead of the second pass clearing
        // every flag.
        boolean isInclude = false;
        for (int i = 0; i < mAccountList.size(); i++) {
            if (mAccountList.get(i).getCode().equals(selectedAccount)) {
                isInclude = true;
            }
        }
        if (!isInclude) {
            return;
        }
        for (int i = 0; i < mAccountList.size(); i++) {
            if (mAccountList.get(i).getCode().equals(selectedAccount)) {
                mAccountList.get(i).setSelected(true);
                mSelectedAccount = mAccountList.get(i);
            } else {
                mAccountList.get(i).setSelected(false);
            }
        }
        mAccountAdapter.setDealData(mAccountList);
        filterData();
    }

    /**
     * Clears the fills and hides the account bar but keeps mAccountList and mSelectedAccount, so
     * the next result reselects the old account when its code is still present.
     */
    public void clearAllData() {
        if (mDealList == null) {
            return;
        }
        llAccountView.setVisibility(View.GONE);
        mDealList.clear();
        mNameAdapter.setTbQuantAccountData(mDealList);
        mDataAdapter.setDealData(mDealList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bus subscription made in initTitleView so results stop reaching this
        // fragment's views after they are destroyed.
        RxBus.getInstance().UnSubscribe(mDealListSubscription);
    }

    @Override
    public void onRefresh() {
        // A fill request is made only when the manager has at least one account; with none the
        // spinner is stopped here, since nothing was requested that could stop it.
        if (TBQuantMutualManager.getTBQuantInstance().getAccountListData() != null && TBQuantMutualManager.getTBQuantInstance().getAccountListData().size() > 0) {
            TBQuantMutualManager.getTBQuantInstance().getFillList();
        } else {
            swipeRefresh.setRefreshing(false);
        }
    }
}

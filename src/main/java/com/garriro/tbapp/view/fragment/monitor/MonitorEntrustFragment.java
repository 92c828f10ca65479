/*
 * Shows one trading account's working orders as two lists side by side: a fixed name column and a
 * horizontally scrollable data column, with a strip of account chips above them. onRefresh only
 * asks TBQuantMutualManager for the order list. handlerEntrustListResult receives each
 * EntrustListResult from RxBus, replaces mOrderList and rebuilds mAccountList from the user codes.
 * filterData then builds a new list of the orders whose user code matches mSelectedAccount and
 * hands it to both adapters, so both columns show the same rows. Tapping a chip, a call from the
 * parent to entrustAccountChanged, or the defaults chosen in getAccountList can change the
 * selected account, and each of these ends in filterData.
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

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.TbEntrustAccountAdapter;
import com.garriro.tbapp.adapter.TbEntrustDataAdapter;
import com.garriro.tbapp.adapter.TbEntrustNameAdapter;
import com.garriro.tbapp.base.BaseFragment;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.EntrustAccountBean;
import com.garriro.tbapp.model.bean.TbQuantOrderBean;
import com.garriro.tbapp.model.body.TbQuantCancelNormalOrderBody;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.EntrustListResult;
import com.garriro.tbapp.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbapp.view.dialog.EntrustDataDetailFragment;
import com.garriro.tbapp.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Subscription;

public class MonitorEntrustFragment extends BaseFragment {

    RelativeLayout rlGroupName;
    TextView tvContractName;
    RecyclerView rvName;
    RecyclerView rvData;
    ImageView imgEmpty;
    TextView tvEmpty;
    LinearLayout llEmptyView;
    HorizontalScrollView scrollviewH;
    RecyclerView rvAccount;
    RelativeLayout rlContract;
    LinearLayout llAccountView;

    private TbEntrustDataAdapter mDataAdapter;
    private TbEntrustNameAdapter mNameAdapter;
    private List<TbQuantOrderBean> mOrderList;

    private TbEntrustAccountAdapter mAccountAdapter;
    private List<EntrustAccountBean> mAccountList;
    /**
     * The account whose orders are shown. It is null until one is resolved, and filterData and
     * getAccountList fill it with the first account when it is null. Only its code is compared, so
     * it may be a bean that is no longer in mAccountList.
     */
    private EntrustAccountBean mSelectedAccount;

    /**
     * Time of the previous click reported by the data adapter, used to detect two calls within 500
     * ms.
     */
    private long lastClickTime;

    /**
     * Kept so that onDestroyView can unsubscribe from the order-list events.
     */
    private Subscription mEntrustListSubscription;

    public static MonitorEntrustFragment newInstance() {
        Bundle args = new Bundle();
        MonitorEntrustFragment fragment = new MonitorEntrustFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor_entrust, container, false);
        tvContractName = (TextView) view.findViewById(R.id.tv_contract_name);
        rlGroupName = (RelativeLayout) view.findViewById(R.id.rl_group_name);
        rvName = (RecyclerView) view.findViewById(R.id.rv_name);
        rvData = (RecyclerView) view.findViewById(R.id.rv_data);
        scrollviewH = (HorizontalScrollView) view.findViewById(R.id.scrollview_h);
        rlContract = (RelativeLayout) view.findViewById(R.id.rl_contract);
        imgEmpty = (ImageView) view.findViewById(R.id.img_empty);
        tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        rvAccount = (RecyclerView) view.findViewById(R.id.rv_account);
        llEmptyView = (LinearLayout) view.findViewById(R.id.ll_empty_view);
        llAccountView = (LinearLayout) view.findViewById(R.id.ll_account_view);
        return view;
    }

    @Override
    protected void initTitleView() {
        // No scheduler is set here, so the handler runs on the thread that posts the event.
        // Because the handler updates views, results must be posted on the main thread.
        mEntrustListSubscription = RxBus.getInstance().toObservable(EntrustListResult.class)
                .subscribe(entrustListResult -> handlerEntrustListResult(entrustListResult));
    }

    @Override
    protected void initView() {
        mOrderList = new ArrayList<>();
        mAccountList = new ArrayList<>();
        mAccountAdapter = new TbEntrustAccountAdapter(mAccountList, new TbEntrustAccountAdapter.IEntrustItemClickedListener() {
            @Override
            public void onItemClicked(EntrustAccountBean bean, int position) {
                // Every other chip is deselected first, so at most one chip shows as selected
                // before the adapter is refreshed.
                for (int i = 0; i < mAccountList.size(); i++) {
                    mAccountList.get(i).setSelected(false);
                }
                bean.setSelected(true);
                mSelectedAccount = bean;
                mAccountAdapter.setEntrustData(mAccountList);
                filterData();
            }
        });
        rvAccount.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        rvAccount.setAdapter(mAccountAdapter);

        // Both adapters start with mOrderList, but filterData later replaces their data with the
        // filtered list.
        mNameAdapter = new TbEntrustNameAdapter(mOrderList);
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
                // Scrolls are forwarded only while this list is being dragged or flung.
                // rvData.scrollBy leaves rvData idle, so rvData's own listener does not echo the
                // offset back and the two listeners do not loop.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try{
                        rvData.scrollBy(dx, dy);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });

        mDataAdapter = new TbEntrustDataAdapter(mOrderList);
        mDataAdapter.setItemDoubleClickListener(new TbEntrustDataAdapter.ItemDoubleClickListener() {
            @Override
            public void onDoubleClicked(TbQuantOrderBean positionBean) {
                long currentTime = System.currentTimeMillis();
                // Two calls within 500 ms open the detail dialog. For example, with calls at 1000
                // and 1400, the gap of 400 opens it; a third call at 1700 also opens it, because
                // lastClickTime has moved to 1400.
                if (currentTime - lastClickTime < 500) {
                    EntrustDataDetailFragment detailFragment = EntrustDataDetailFragment.newListInstance(positionBean);
                    detailFragment.show(_mActivity.getFragmentManager(), EntrustDataDetailFragment.class.getSimpleName());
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
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && rvName != null) {
                    rvName.scrollBy(dx, dy);
                }
            }
        });

        mNameAdapter.setCancelOrderListener(new TbEntrustNameAdapter.ICancelOrderListener() {
            @Override
            public void cancelOrder(TbQuantOrderBean bean) {
                String content ;
                final TbQuantOrderBean orderBean = bean;
                // Status 3 and any status of 5 or above count as not cancellable. For these the
                // dialog only shows the status text.
                if(orderBean.getStatus() == 3 || orderBean.getStatus() >= 5){
                    content = String.format("该订单 %s 无法撤销！",orderBean.getStatusString());
                }else {
                    content = String.format("确定撤销：%s 的订单吗？",orderBean.getCodeExch());
                }
                final AlertMessageDialogFragment dialogFragment = new AlertMessageDialogFragment();
                dialogFragment.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                dialogFragment.setContent(content);
                dialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        // The same status check is repeated on submit, so confirming the dialog
                        // for a non-cancellable order only closes it.
                        if(orderBean.getStatus() != 3 && orderBean.getStatus() < 5){
                            ArrayList<TbQuantCancelNormalOrderBody> list = new ArrayList<>();
                            // Each cancel request carries a single order, identified by its index,
                            // local order id and hash code.
                            TbQuantCancelNormalOrderBody body = new TbQuantCancelNormalOrderBody(orderBean.getIndex(),orderBean.getLocalOrderId(),orderBean.getHashCode());
                            list.add(body);
                            TBQuantMutualManager.getTBQuantInstance().cancelNormalOrder(list);
                        }
                        dialogFragment.dismiss();
                    }

                    @Override
                    public void cancel() {

                    }
                });

                dialogFragment.show(getFragmentManager(), AlertMessageDialogFragment.class.getSimpleName());
            }
        });
        onRefresh();
    }

    /**
     * A non-empty result replaces all orders and rebuilds the account strip from the distinct user
     * codes. A null or empty body shows the empty view and empties the order lists; the account
     * strip stays.
     */
    private void handlerEntrustListResult(EntrustListResult result) {
        if(result.getBody() != null && result.getBody().size() > 0){
            llEmptyView.setVisibility(View.GONE);
            mOrderList.clear();
            mOrderList.addAll(result.getBody());
            // The set removes duplicate user codes. The chips then follow the set's iteration
            // order, not the order of the orders.
            HashSet<String> strings = new HashSet<>();
            for (int i = 0; i < mOrderList.size(); i++) {
                strings.add(mOrderList.get(i).getUserCode());
            }
            mAccountList.clear();
            mAccountList.addAll(getAccountList(strings));
            mAccountAdapter.setEntrustData(mAccountList);
            filterData();
        }else {
            llEmptyView.setVisibility(View.VISIBLE);
            tvEmpty.setText(ResourceUtils.getString(R.string.list_item_empty));
            // mAccountList and mSelectedAccount are kept, so filterData still runs but finds no
            // orders and empties both columns.
            mOrderList.clear();
            filterData();
        }
        // The strip's visibility depends on how many accounts the manager holds (two or more), not
        // on how many accounts appear in the orders.
        if(TBQuantMutualManager.getTBQuantInstance().getAccountListData().size() < 2){
            llAccountView.setVisibility(View.GONE);
        }else {
            llAccountView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new list each time, so the adapters never share mOrderList after the first result.
     * With no accounts, both columns are emptied.
     */
    private void filterData() {
        List<TbQuantOrderBean> mFilterList = new ArrayList<>();
        // Falls back to the first chip when nothing is selected yet.
        if (null == mSelectedAccount && mAccountList.size() > 0) {
            mSelectedAccount = mAccountList.get(0);
        }
        if (null != mSelectedAccount) {
            for (int i = 0; i < mOrderList.size(); i++) {
                if (mOrderList.get(i).getUserCode().equals(mSelectedAccount.getCode())) {
                    mFilterList.add(mOrderList.get(i));
                }
            }
        }
        mNameAdapter.setTbQuantAccountData(mFilterList);
        mDataAdapter.setEntrustData(mFilterList);
    }

    /**
     * A null mOrderList means initView has not run yet. The chips and the selected account are
     * left as they are, only hidden.
     */
    public void clearAllData() {
        if (null == mOrderList) {
            return;
        }
        llAccountView.setVisibility(View.GONE);
        mOrderList.clear();
        mNameAdapter.setTbQuantAccountData(mOrderList);
        mDataAdapter.setEntrustData(mOrderList);
    }

    /**
     * Builds one chip per distinct user code and decides which chip is selected. The handler calls
     * it only with a non-empty set, which the get(0) fallbacks require.
     */
    public List<EntrustAccountBean> getAccountList(Set<String> beans) {
        List<String> list = new ArrayList<>(beans);
        List<EntrustAccountBean> accountBeans = new ArrayList<>();
        // On the first result the choice comes from the parent, which must be a
        // MonitorDealFragment for this cast to work.
        if (mSelectedAccount == null) {
            String selectedAccount = ((MonitorDealFragment) getParentFragment()).getCurrentAccount();
            if (TextUtils.isEmpty(selectedAccount)) {
                for (int i = 0; i < list.size(); i++) {
                    accountBeans.add(new EntrustAccountBean(list.get(i), false));
                }
                accountBeans.get(0).setSelected(true);
                mSelectedAccount = accountBeans.get(0);
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).equals(selectedAccount)) {
                        accountBeans.add(new EntrustAccountBean(list.get(i), true));
                        // Exactly one bean is added per index, so index i is the bean just added.
                        mSelectedAccount = accountBeans.get(i);
                    } else {
                        accountBeans.add(new EntrustAccountBean(list.get(i), false));
                    }
                }
                // The parent's account is not among the order codes, so the first chip is used.
                if (mSelectedAccount == null) {
                    accountBeans.get(0).setSelected(true);
                    mSelectedAccount = accountBeans.get(0);
                }
            }

        } else {
            // An earlier selection is kept if its code still appears among the orders. Otherwise
            // the first chip replaces it.
            boolean isHas = false;
            for (int i = 0; i < list.size(); i++) {
                accountBeans.add(new EntrustAccountBean(list.get(i), false));
            }
            for (int i = 0; i < accountBeans.size(); i++) {
                if (accountBeans.get(i).getCode().equals(mSelectedAccount.getCode())) {
                    isHas = true;
                    accountBeans.get(i).setSelected(true);
                }
            }
            if (!isHas) {
                accountBeans.get(0).setSelected(true);
                mSelectedAccount = accountBeans.get(0);
            }

        }

        return accountBeans;
    }

    /**
     * Applies an account chosen elsewhere. A code not among the current chips is ignored, so the
     * current selection stays.
     */
    public void entrustAccountChanged(String selectedAccount){
        if(mAccountList == null){
            return;
        }
        boolean isInclude = false;
        for (int i = 0; i < mAccountList.size(); i++) {
            if(mAccountList.get(i).getCode().equals(selectedAccount)){
                isInclude = true;
            }
        }
        if(!isInclude){
            return;
        }

        for (int i = 0; i < mAccountList.size(); i++) {
            if(mAccountList.get(i).getCode().equals(selectedAccount)){
                mAccountList.get(i).setSelected(true);
                mSelectedAccount = mAccountList.get(i);
            }else {
                mAccountList.get(i).setSelected(false);
            }
        }
        mAccountAdapter.setEntrustData(mAccountList);
        filterData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops result events from reaching this fragment's views once they are destroyed.
        RxBus.getInstance().UnSubscribe(mEntrustListSubscription);
    }

    /**
     * Only sends the request, and only when the manager has at least one account. The orders
     * arrive later through the RxBus event.
     */
    public void onRefresh(){
        if(TBQuantMutualManager.getTBQuantInstance().getAccountListData() != null
                && TBQuantMutualManager.getTBQuantInstance().getAccountListData().size() > 0 ){
            TBQuantMutualManager.getTBQuantInstance().getOrderList();
        }
    }
}

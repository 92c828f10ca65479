/*
 * Shows strategy signal monitoring in four child panels (group, type, commodity, account) and a
 * filter dialog, all fed by results that arrive over RxBus. A query starts in refreshMonitorData,
 * which asks TBQuantMutualManager for the monitor list. The task ID that comes back is stored, and
 * 5000 ms later pullDataById pulls the data, whose result lands in handlerPullResult. A result
 * with dataType 0 triggers a filter request. Any other type fills the panels and queues the next
 * full refresh 5000 ms on, so polling repeats while the fragment is visible. Every delayed step
 * goes through mHandler, whose queue is emptied on onSupportInvisible and restarted by
 * onSupportVisible once isLoadData is set.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.MonitorPullFilterBean;
import com.garriro.tbapp.model.bean.SignalAccountBean;
import com.garriro.tbapp.model.bean.SignalCommodityBean;
import com.garriro.tbapp.model.bean.SignalGroupBean;
import com.garriro.tbapp.model.bean.SignalTypeBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.MonitorTaskIdResult;
import com.garriro.tbapp.network.response.PushNoticeResult;
import com.garriro.tbapp.network.response.SignalClearResult;
import com.garriro.tbapp.network.response.SignalPullResult;
import com.garriro.tbapp.view.dialog.SingleFilterDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.DragImageView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * @description 监控-策略监控-信号监控主
 */
public class MonitorSignalFragment extends BaseContentFragment {

    /**
     * Message codes for mHandler, each mapped to one step of the polling cycle in handleMessage;
     * refreshMonitorData removes all three before starting a new cycle.
     */
    private static final int REFRESH_ALL_MONITOR_DATA = 0;
    private static final int FILTER_MONITOR_DATA = 1;
    private static final int PULL_DATA_DELAY = 2;

    FrameLayout fmGroup;
    FrameLayout fmType;
    FrameLayout fmCommodity;
    FrameLayout fmAccount;
    ImageView imgEmpty;
    TextView tvEmpty;
    Button btnMore;
    DragImageView imgMore;
    LinearLayout llEmptyView;
    /**
     * isVisible gates refreshMonitorData; isLoadData records that a query has been started so that
     * onSupportVisible can resume polling.
     */
    private boolean isVisible;
    private boolean isLoadData;
    private MonitorSignalGroupFragment groupFragment;
    private MonitorSignalTypeFragment typeFragment;
    private MonitorSignalCommodityFragment commodityFragment;
    private MonitorSignalAccountFragment accountFragment;
    private SingleFilterDialogFragment filterFragment;

    private Subscription signalPullResultSubscription;
    private Subscription taskIdSubscription;
    private Subscription signalClearSubscription;

    /**
     * Last non-empty successful pull; updateFilterBean builds the default filter from it and
     * resultIsChanged uses it as the baseline for list sizes.
     */
    private SignalPullResult mPullResult;
    /**
     * True, with mFilterBean non-null, after the dialog's submit, and cleared by its refresh
     * callback; while true, each new task ID is copied into mFilterBean.
     */
    private boolean isFilter;
    private MonitorPullFilterBean mFilterBean;
    /**
     * Last ID from handlerTaskIdResult; pullDataById skips the pull while it is empty, and the
     * default and clear filter beans carry it.
     */
    private String taskId;
    /**
     * Retries after a not-ready error; reset to 0 by each new query and each successful pull, and
     * capped at 10 in handlerPullResult.
     */
    private int loadTimes;
    private MonitorPullFilterBean mDefaultFilterBean;
    /**
     * Set once the dialog has received unfiltered data in the final block of handlerPullResult;
     * nothing here resets it.
     */
    private boolean isSetDialogData;

    /**
     * Built with the no-argument constructor, so handleMessage runs on the looper of the thread
     * that constructs the fragment, and removeCallbacksAndMessages(null) in onSupportInvisible
     * cancels whichever step is pending.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_ALL_MONITOR_DATA:
                    refreshMonitorData();
                    break;
                case FILTER_MONITOR_DATA:
                    filterMonitorData();
                    break;
                case PULL_DATA_DELAY:
                    pullDataById();
                    break;
            }
        }
    };

    public MonitorSignalFragment() {

    }

    public static MonitorSignalFragment newInstance() {
        Bundle args = new Bundle();
        MonitorSignalFragment fragment = new MonitorSignalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // img_more and btn_more both route clicks to onViewClicked, which tells them apart by view
        // ID.
        View view = inflater.inflate(R.layout.fragment_monitor_signal, container, false);
        imgMore = (DragImageView) view.findViewById(R.id.img_more);
        fmGroup = (FrameLayout) view.findViewById(R.id.fm_group);
        fmType = (FrameLayout) view.findViewById(R.id.fm_type);
        fmCommodity = (FrameLayout) view.findViewById(R.id.fm_commodity);
        fmAccount = (FrameLayout) view.findViewById(R.id.fm_account);
        imgEmpty = (ImageView) view.findViewById(R.id.img_empty);
        tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        btnMore = (Button) view.findViewById(R.id.btn_more);
        llEmptyView = (LinearLayout) view.findViewById(R.id.ll_empty_view);
        view.findViewById(R.id.img_more).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.btn_more).setOnClickListener(v -> onViewClicked(v));
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // A TFT binding shows an unsupported-feature notice and returns before isVisible is set,
        // leaving it unchanged, so refreshMonitorData does nothing unless the flag was already
        // true.
        if (TBQuantMutualManager.getTBQuantInstance().isBindPcIsTFT()) {
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText("ZDLF 暂不支持该功能");
            return;
        }
        // When bound, the start-query button is shown. When not bound, the connect hint is shown
        // and the button hidden, so no query can be started from here.
        if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
            tvEmpty.setVisibility(View.GONE);
            btnMore.setVisibility(View.VISIBLE);
            btnMore.setText("开始查询");
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
            btnMore.setVisibility(View.GONE);
        }
        // Polling resumes on return only if a cycle was started earlier.
        isVisible = true;
        if (isLoadData) {
            mHandler.sendEmptyMessage(REFRESH_ALL_MONITOR_DATA);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Clearing every pending message stops the polling loop while the fragment is hidden;
        // isLoadData stays true, so the next onSupportVisible restarts the cycle with a full
        // refresh.
        isVisible = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initView() {
        // The four child panels are created and attached to their frames; handlerPullResult later
        // hands each its matching list.
        groupFragment = MonitorSignalGroupFragment.newInstance();
        typeFragment = MonitorSignalTypeFragment.newInstance();
        commodityFragment = MonitorSignalCommodityFragment.newInstance();
        accountFragment = MonitorSignalAccountFragment.newInstance();
        loadRootFragment(R.id.fm_group, groupFragment);
        loadRootFragment(R.id.fm_type, typeFragment);
        loadRootFragment(R.id.fm_commodity, commodityFragment);
        loadRootFragment(R.id.fm_account, accountFragment);
        initFilterView();

        // Each subscription routes one result type to its handler, and all three are released in
        // onDestroyView. The empty view stays visible until a non-empty pull result hides it.
        signalPullResultSubscription = RxBus.getInstance().toObservable(SignalPullResult.class)
                .subscribe(signalPullResult -> handlerPullResult(signalPullResult));

        taskIdSubscription = RxBus.getInstance().toObservable(MonitorTaskIdResult.class)
                .subscribe(taskIdResult -> handlerTaskIdResult(taskIdResult));

        signalClearSubscription = RxBus.getInstance().toObservable(SignalClearResult.class)
                .subscribe(clearResult -> handlerClearResult(clearResult));
        llEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * The null check covers calls made before onCreateView has bound the views; it returns the
     * screen to the connect hint and hides the query button.
     */
    public void clearAllData() {
        if (tvEmpty != null) {
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
            btnMore.setVisibility(View.GONE);
        }

    }

    private void initFilterView() {
        if (filterFragment == null) {
            filterFragment = SingleFilterDialogFragment.newInstance();
            // Submit and refresh both start a new query through refreshMonitorData, while cancel
            // and reset leave the state untouched.
            filterFragment.setItemClickedListener(new SingleFilterDialogFragment.IFilterListener() {
                @Override
                public void filterSubmit(SignalPullResult signalPullResult) {
                    // Builds the user filter from the dialog's result, skipping rows coded "汇总".
                    // Groups, catalogs and accounts are keyed by code or key, goods by getCodeID,
                    // and each keeps the dialog's selected flag. Example: groups [汇总, A selected,
                    // B unselected] give the group filter [A=true, B=false].
                    mFilterBean = new MonitorPullFilterBean();
                    MonitorPullFilterBean.FilterData filterData = new MonitorPullFilterBean.FilterData();
                    List<SignalGroupBean> groupSubBeanList = signalPullResult.getGroupList();
                    List<MonitorPullFilterBean.FilterBean> groupList = new ArrayList<>();
                    for (SignalGroupBean groupSubBean : groupSubBeanList) {
                        if (!groupSubBean.getCode().equals("汇总")) {
                            groupList.add(new MonitorPullFilterBean.FilterBean(groupSubBean.getCode(), groupSubBean.isSelected()));
                        }
                    }
                    filterData.setGroupList(groupList);
                    List<SignalTypeBean> catalogSubBeanList = signalPullResult.getCatalogList();
                    List<MonitorPullFilterBean.FilterBean> catalogueList = new ArrayList<>();
                    for (SignalTypeBean catalogSubBean : catalogSubBeanList) {
                        if (!catalogSubBean.getCode().equals("汇总")) {
                            catalogueList.add(new MonitorPullFilterBean.FilterBean(catalogSubBean.getCode(), catalogSubBean.isSelected()));
                        }
                    }
                    filterData.setCatalogList(catalogueList);
                    List<SignalCommodityBean> goodsSubBeanList = signalPullResult.getGoodsList();
                    List<MonitorPullFilterBean.FilterGoodsBean> goodsList = new ArrayList<>();
                    for (SignalCommodityBean goodsSubBean : goodsSubBeanList) {
                        if (!goodsSubBean.getCode().equals("汇总")) {
                            goodsList.add(new MonitorPullFilterBean.FilterGoodsBean(goodsSubBean.getCodeID(), goodsSubBean.isSelected()));
                        }
                    }
                    filterData.setGoodsList(goodsList);
                    List<SignalAccountBean> accountSubBeanList = signalPullResult.getAccountList();
                    List<MonitorPullFilterBean.FilterBean> accountList = new ArrayList<>();
                    for (SignalAccountBean accountSubBean : accountSubBeanList) {
                        if (!accountSubBean.getKey().equals("汇总")) {
                            // The "虚拟账户" account is unselected on the dialog's own bean before it
                            // is copied, so on this path it is sent as unselected.
                            if (accountSubBean.getKey().equals("虚拟账户")) {
                                accountSubBean.setSelected(false);
                            }
                            accountList.add(new MonitorPullFilterBean.FilterBean(accountSubBean.getKey(), accountSubBean.isSelected()));
                        }
                    }
                    filterData.setAccountList(accountList);
                    mFilterBean.setFilterData(filterData);
                    // No task ID is set here; handlerTaskIdResult copies the new ID into
                    // mFilterBean once the task started by refreshMonitorData is reported.
                    isFilter = true;
                    refreshMonitorData();
                }

                @Override
                public void filterCancel() {
                }

                @Override
                public void filterReset() {

                }

                @Override
                public void refresh() {
                    // With mFilterBean null, filterMonitorData falls back to mDefaultFilterBean,
                    // and resultIsChanged compares list sizes again.
                    isFilter = false;
                    mFilterBean = null;
                    refreshMonitorData();
                }
            });
            filterFragment.setCancelable(false);
        }
    }

    private void handlerNoticeResult(PushNoticeResult result) {
    }

    /**
     * An empty error message means success: the ID is stored and the first pull is queued 5000 ms
     * later. On an error the message is shown and no pull is queued, so the cycle ends until
     * another query starts.
     */
    private void handlerTaskIdResult(MonitorTaskIdResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            taskId = result.getTaskID();
            if (isFilter && mFilterBean != null) {
                mFilterBean.setTaskID(taskId);
            }
            mHandler.sendEmptyMessageDelayed(PULL_DATA_DELAY, 5000);
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    public void bindSuccess(){
        tvEmpty.setVisibility(View.GONE);
        btnMore.setVisibility(View.VISIBLE);
        btnMore.setText("开始查询");
    }

    /**
     * Starts a fresh cycle. It drops every queued step so nothing from the previous cycle runs,
     * marks loading as begun and resets the retry count. It then requests the monitor list, whose
     * task ID arrives in handlerTaskIdResult. A call made while the fragment is not visible does
     * nothing.
     */
    public void refreshMonitorData() {
        if (!isVisible) {
            return;
        }
        mHandler.removeMessages(REFRESH_ALL_MONITOR_DATA);
        mHandler.removeMessages(FILTER_MONITOR_DATA);
        mHandler.removeMessages(PULL_DATA_DELAY);
        isLoadData = true;
        loadTimes = 0;
        TBQuantMutualManager.getTBQuantInstance().getStrategyMonitorList();
    }

    /**
     * Sends the user filter when one was submitted, otherwise the default filter from
     * updateFilterBean; with neither present, no request is made.
     */
    private void filterMonitorData() {
        if (mFilterBean != null) {
            TBQuantMutualManager.getTBQuantInstance().getStrategyFilterData(mFilterBean);
        } else {
            if (mDefaultFilterBean != null) {
                TBQuantMutualManager.getTBQuantInstance().getStrategyFilterData(mDefaultFilterBean);
            }
        }
    }

    /**
     * Requires mPullResult, which handlerPullResult sets just before calling this. Every non-"汇总"
     * group, catalog and goods row is marked selected, and every account except "虚拟账户". The flags
     * are written into mPullResult's own beans, the objects handlerPullResult then may pass to the
     * dialog. Example: accounts [汇总, 虚拟账户, X] become [虚拟账户=false, X=true].
     */
    public void updateFilterBean() {
        mDefaultFilterBean = new MonitorPullFilterBean();
        mDefaultFilterBean.setTaskID(taskId);
        MonitorPullFilterBean.FilterData filterData = new MonitorPullFilterBean.FilterData();
        List<SignalGroupBean> groupSubBeanList = mPullResult.getGroupList();
        List<MonitorPullFilterBean.FilterBean> groupList = new ArrayList<>();
        for (SignalGroupBean groupSubBean : groupSubBeanList) {
            if (!groupSubBean.getCode().equals("汇总")) {
                groupSubBean.setSelected(true);
                groupList.add(new MonitorPullFilterBean.FilterBean(groupSubBean.getCode(), groupSubBean.isSelected()));
            }
        }
        filterData.setGroupList(groupList);
        List<SignalTypeBean> catalogSubBeanList = mPullResult.getCatalogList();
        List<MonitorPullFilterBean.FilterBean> catalogueList = new ArrayList<>();
        for (SignalTypeBean catalogSubBean : catalogSubBeanList) {
            if (!catalogSubBean.getCode().equals("汇总")) {
                catalogSubBean.setSelected(true);
                catalogueList.add(new MonitorPullFilterBean.FilterBean(catalogSubBean.getCode(), catalogSubBean.isSelected()));
            }
        }
        filterData.setCatalogList(catalogueList);
        List<SignalCommodityBean> goodsSubBeanList = mPullResult.getGoodsList();
        List<MonitorPullFilterBean.FilterGoodsBean> goodsList = new ArrayList<>();
        for (SignalCommodityBean goodsSubBean : goodsSubBeanList) {
            if (!goodsSubBean.getCode().equals("汇总")) {
                goodsSubBean.setSelected(true);
                goodsList.add(new MonitorPullFilterBean.FilterGoodsBean(goodsSubBean.getCodeID(), goodsSubBean.isSelected()));
            }
        }
        filterData.setGoodsList(goodsList);
        List<SignalAccountBean> accountSubBeanList = mPullResult.getAccountList();
        List<MonitorPullFilterBean.FilterBean> accountList = new ArrayList<>();
        for (SignalAccountBean accountSubBean : accountSubBeanList) {
            if (!accountSubBean.getKey().equals("汇总")) {
                if (accountSubBean.getKey().equals("虚拟账户")) {
                    accountSubBean.setSelected(false);
                } else {
                    accountSubBean.setSelected(true);
                }
                accountList.add(new MonitorPullFilterBean.FilterBean(accountSubBean.getKey(), accountSubBean.isSelected()));
            }
        }
        filterData.setAccountList(accountList);
        mDefaultFilterBean.setFilterData(filterData);
        // Queued rather than run directly, so the filter request happens on a later handler turn
        // and onSupportInvisible can still cancel it.
        mHandler.sendEmptyMessage(FILTER_MONITOR_DATA);
    }

    /**
     * Sends a filter bean that carries the current task ID and four empty lists to
     * clearStrategyFilterData; it runs after each non-zero dataType result.
     */
    private void clearAndResetData() {
        MonitorPullFilterBean mClearFilterBean = new MonitorPullFilterBean();
        MonitorPullFilterBean.FilterData filterData = new MonitorPullFilterBean.FilterData();
        List<MonitorPullFilterBean.FilterBean> groupList = new ArrayList<>();
        filterData.setCatalogList(groupList);
        List<MonitorPullFilterBean.FilterBean> catalogueList = new ArrayList<>();
        filterData.setGroupList(catalogueList);
        List<MonitorPullFilterBean.FilterGoodsBean> goodsList = new ArrayList<>();
        filterData.setGoodsList(goodsList);
        List<MonitorPullFilterBean.FilterBean> accountList = new ArrayList<>();
        filterData.setAccountList(accountList);
        mClearFilterBean.setTaskID(taskId);
        mClearFilterBean.setFilterData(filterData);
        TBQuantMutualManager.getTBQuantInstance().clearStrategyFilterData(mClearFilterBean);
    }

    /**
     * Handles each pulled result. The two not-ready messages (key missing from the dictionary,
     * query before filtering) retry the pull every 5000 ms; other errors are shown and end
     * loading. In both cases queued refresh and filter steps are dropped, but a retry just queued
     * survives. Example: loadTimes 0 through 9 each queue a retry, so the eleventh such error
     * finds loadTimes at 10 and only dismisses the dialog.
     */
    private void handlerPullResult(SignalPullResult pullResult) {
        if (!TextUtils.isEmpty(pullResult.getErrMsg())) {
            if (pullResult.getErrMsg().equals("给定关键字不在字典中。") || pullResult.getErrMsg().equals("请先查询，再过滤数据!")) {
                if (loadTimes < 10) {
                    loadTimes++;
                    mHandler.sendEmptyMessageDelayed(PULL_DATA_DELAY, 5000);
                } else {
                    ((MonitorSingleManagerFragment) getParentFragment()).dismissProgressDialog();
                }
            } else {
                TBToast.show(pullResult.getErrMsg());
                ((MonitorSingleManagerFragment) getParentFragment()).dismissProgressDialog();
            }
            mHandler.removeMessages(REFRESH_ALL_MONITOR_DATA);
            mHandler.removeMessages(FILTER_MONITOR_DATA);
            return;
        }
        loadTimes = 0;
        // Requires the parent to be a MonitorSingleManagerFragment, or the cast throws
        // ClassCastException.
        MonitorSingleManagerFragment parentFragment= (MonitorSingleManagerFragment)getParentFragment();
        parentFragment.dismissProgressDialog();

        // All four lists empty counts as no data: the empty view returns with a re-query label and
        // nothing is queued, so polling stops until the button is pressed.
        if (pullResult.getGroupList().size() == 0 && pullResult.getCatalogList().size() == 0
                && pullResult.getGoodsList().size() == 0 && pullResult.getAccountList().size() == 0) {
            llEmptyView.setVisibility(View.VISIBLE);
            tvEmpty.setText("暂无策略监控数据");
            tvEmpty.setVisibility(View.VISIBLE);
            btnMore.setText("重新查询");
            return;
        }
        llEmptyView.setVisibility(View.GONE);
        // Must run before mPullResult is replaced, because resultIsChanged compares against the
        // previous result.
        boolean changed = resultIsChanged(pullResult);
        mPullResult = pullResult;
        // dataType 0 sends the default filter request instead of showing data. Any other type
        // updates the four panels, queues the next full refresh in 5000 ms and sends the
        // clear-filter request.
        if (pullResult.getDataType() == 0) {
            updateFilterBean();
        } else {
            groupFragment.setSignalGroupData(pullResult.getGroupList());
            typeFragment.setSignalTypeData(pullResult.getCatalogList());
            commodityFragment.setSignalCommodityData(pullResult.getGoodsList());
            accountFragment.setSignalAccountData(pullResult.getAccountList());
            mHandler.sendEmptyMessageDelayed(REFRESH_ALL_MONITOR_DATA, 5000);
            clearAndResetData();
        }
        // A changed result replaces the dialog's lists. While isFilter is true, resultIsChanged
        // returns false once a previous result exists, so the user's selection in the dialog is
        // kept.
        if (changed) {
            filterFragment.setPullData(pullResult);
        }
        imgMore.setVisibility(View.VISIBLE);
        // Here the dialog is given unfiltered data only once, and never while a user filter is active.
        if (filterFragment != null && !isFilter && !isSetDialogData) {
            filterFragment.setPullData(mPullResult);
            isSetDialogData = true;
        }
    }

    private void handlerClearResult(SignalClearResult clearResult) {
        TextUtils.isEmpty(clearResult.getErrMsg());
    }

    /**
     * The pull needs a task ID; when none has arrived yet, the queued pull does nothing.
     */
    private void pullDataById() {
        if (!TextUtils.isEmpty(taskId)) {
            TBQuantMutualManager.getTBQuantInstance().getStrategyPullData(taskId);
        }
    }

    /*
     * 没有旧结果时视为变化；筛选状态下视为未变化；否则比较各列表的数量
     * */
    private boolean resultIsChanged(SignalPullResult pullResult) {
        if (mPullResult == null) {
            return true;
        }
        if (isFilter) {
            return false;
        }
        // Only list sizes are compared, so lists with the same lengths but different entries count
        // as unchanged. Example: 3 old groups against 3 new groups with other codes gives false.
        return mPullResult.getGroupList().size() != pullResult.getGroupList().size()
                || mPullResult.getCatalogList().size() != pullResult.getCatalogList().size()
                || mPullResult.getGoodsList().size() != pullResult.getGoodsList().size()
                || mPullResult.getAccountList().size() != pullResult.getAccountList().size();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the three RxBus subscriptions taken in initView.
        RxBus.getInstance().UnSubscribe(signalPullResultSubscription, taskIdSubscription, signalClearSubscription);
    }

    /**
     * index 0 to 3 selects the group, type, commodity or account frame. show=true hides the other
     * three and show=false makes them visible again; other values change nothing. Example:
     * showOrHideView(2, true) hides group, type and account, leaving only commodity.
     */
    public void showOrHideView(int index, boolean show) {
        switch (index) {
            case 0:
                fmType.setVisibility(show ? View.GONE : View.VISIBLE);
                fmCommodity.setVisibility(show ? View.GONE : View.VISIBLE);
                fmAccount.setVisibility(show ? View.GONE : View.VISIBLE);
                break;
            case 1:
                fmGroup.setVisibility(show ? View.GONE : View.VISIBLE);
                fmCommodity.setVisibility(show ? View.GONE : View.VISIBLE);
                fmAccount.setVisibility(show ? View.GONE : View.VISIBLE);
                break;
            case 2:
                fmGroup.setVisibility(show ? View.GONE : View.VISIBLE);
                fmType.setVisibility(show ? View.GONE : View.VISIBLE);
                fmAccount.setVisibility(show ? View.GONE : View.VISIBLE);
                break;
            case 3:
                fmGroup.setVisibility(show ? View.GONE : View.VISIBLE);
                fmType.setVisibility(show ? View.GONE : View.VISIBLE);
                fmCommodity.setVisibility(show ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * img_more opens the filter dialog through the activity's fragment manager. btn_more shows the
     * parent's progress dialog and starts a query; handlerPullResult dismisses that dialog.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_more:
                filterFragment.show(_mActivity.getSupportFragmentManager(), SingleFilterDialogFragment.class.getSimpleName());
                break;
            case R.id.btn_more:
                MonitorSingleManagerFragment monitorSingleManagerFragment= (MonitorSingleManagerFragment) getParentFragment();
                monitorSingleManagerFragment.showProgressDialog(ResourceUtils.getString(R.string.loading));
                refreshMonitorData();
                break;
        }
    }
}

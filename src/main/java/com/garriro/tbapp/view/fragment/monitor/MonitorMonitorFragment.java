/*
 * Shows monitored positions as two side-by-side lists, contract names on the left and a data table
 * on the right, both backed by the same MonitorBean list, and runs polling, sorting, filtering,
 * selection, sync and manual-position actions on it. While the fragment is visible, onRefresh asks
 * TBQuantMutualManager for the monitor list. handlerMonitorListResult keeps the full result in
 * mExcessiveMonitorList, restores earlier selections, filters it into mMonitorList, sorts it, and
 * queues the next refresh through mHandler five seconds later. User actions arrive through
 * onViewClicked and the settings popup's monitorFilter callback; these open dialogs and send
 * requests through TBQuantMutualManager. Handlers for each result type are subscribed on RxBus in
 * initTitleView and released in onDestroyView, and selection lives on the beans themselves, so
 * both adapters always show the same state.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.TbMonitorDataAdapter;
import com.garriro.tbapp.adapter.TbMonitorNameAdapter;
import com.garriro.tbapp.base.BaseFragment;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.MonitorBean;
import com.garriro.tbapp.model.bean.MonitorInfoBean;
import com.garriro.tbapp.model.bean.MonitorManualBean;
import com.garriro.tbapp.model.bean.MonitorSyncBean;
import com.garriro.tbapp.model.body.ManualCleanBody;
import com.garriro.tbapp.model.body.ManualUpdateBody;
import com.garriro.tbapp.model.body.MonitorSyncBody;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.MonitorInfoResult;
import com.garriro.tbapp.network.response.MonitorListResult;
import com.garriro.tbapp.network.response.MonitorManualCleanResult;
import com.garriro.tbapp.network.response.MonitorManualUpdateResult;
import com.garriro.tbapp.network.response.MonitorSyncListResult;
import com.garriro.tbapp.network.response.TBMonitorSyncResult;
import com.garriro.tbapp.network.response.TbQuantMonitorManualListResult;
import com.garriro.tbapp.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbapp.view.dialog.MonitorMutualSettingDialogFragment;
import com.garriro.tbapp.view.dialog.MonitorRefreshDialogFragment;
import com.garriro.tbapp.view.dialog.MonitorSyncDialogFragment;
import com.garriro.tbapp.view.dialog.MonitorSyncSettingDialogFragment;
import com.garriro.tbapp.widget.MonitorSettingPopupWindow;
import com.garriro.tbapp.widget.chart.MonitorFilterPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

/**
 * Implements the settings popup's listener, so monitorFilter receives the popup's numbered menu
 * actions and onDismiss runs when the popup closes.
 */
public class MonitorMonitorFragment extends BaseFragment implements MonitorSettingPopupWindow.IMonitorFilterListener {
    TextView tvType;
    RecyclerView rvName;
    RecyclerView rvData;
    ImageView imgSetting;
    ImageView imgEmpty;
    TextView tvEmpty;
    Button btnMore;
    LinearLayout llEmptyView;
    RelativeLayout rvContractName;
    LinearLayout llCheckView;
    ImageView imgCheck;
    TextView tvCheckText;

    /**
     * Both adapters are built on the same mMonitorList instance and are handed either that list or
     * a not-match subset together, so row i in the name list and row i in the data table always
     * refer to the same bean.
     */
    private TbMonitorNameAdapter mNameAdapter;
    private TbMonitorDataAdapter mDataAdapter;
    private MonitorSettingPopupWindow mSettingPopupWindow;
    private AlertMessageDialogFragment alertSettingDialog;
    private AlertMessageDialogFragment alertDialog;
    private MonitorMutualSettingDialogFragment settingDialogFragment;
    private MonitorFilterPopupWindow filterPopupWindow;
    /**
     * The list currently shown: mExcessiveMonitorList after the account, type and exchange filters
     * and after sorting. Actions that act on "all" or "selected" positions read from this list, so
     * entries hidden by a filter are never included.
     */
    private List<MonitorBean> mMonitorList;
    /**
     * Full, unfiltered copy of the latest list result. filterDataInfo always starts from this
     * list, and handlerMonitorListResult matches against it to carry selection flags across a
     * refresh.
     */
    private List<MonitorBean> mExcessiveMonitorList;//监控持仓被过滤
    /**
     * An empty list means no filter on that field. filterDataInfo replaces these three references
     * with the lists it is given, so afterwards they may be the same objects the filter popup
     * holds.
     */
    private List<String> mFilterName;//过滤的账号
    private List<String> mFilterType;//过滤的合约品种
    private List<String> mFilterCode;//过滤的合约交易所
    /**
     * Tracks the select-all toggle in the check view; resetListData and a failed sync set it back
     * to false together with the check icon and text.
     */
    private boolean isSelectAll;
    /**
     * Set by the visibility callbacks; onRefresh only requests data while this is true, which is
     * what stops the polling loop once the fragment is hidden.
     */
    private boolean isVisible;

    private Subscription mMonitorSyncSubscription;
    private Subscription mMonitorListSubscription;
    private Subscription mMonitorMutualSubscription;//获取手工仓数据返回（弹框编辑手工仓）
    private Subscription mMonitorMutualUpdateSubscription;//手工仓更新返回结果
    private Subscription mMonitorMutualCleanSubscription;//手工仓清除返回结果
    private Subscription mMonitorInfoSubscription;//监控的模式信息刷新返回
    private Subscription mMonitorSyncListSubscription;

    private int sortType = 1;// 排序类型 0 账号排序，1品种排序，2合约排序
    /**
     * Message code used for every scheduled or immediate refresh, so removeMessages with it can
     * cancel any pending refresh before a new one is queued.
     */
    private static final int REFRESH_DATA = 0x234;
    /**
     * When true, the adapters get a separate list holding only beans whose isMatchAll is false,
     * while mMonitorList itself keeps every filtered entry.
     */
    private boolean isShowNotMatch;//是否只显示不匹配的仓位
    /**
     * Created without a Looper, so it binds to the thread that builds the fragment, and onRefresh
     * runs on that thread both for immediate and delayed refresh messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_DATA:
                    onRefresh();
                    break;
            }
        }
    };

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static MonitorMonitorFragment newInstance() {
        Bundle args = new Bundle();
        MonitorMonitorFragment fragment = new MonitorMonitorFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, as Fragment.onCreateView requires; the fragment
        // framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_monitor_monitor, container, false);
        tvType = view.findViewById(R.id.tv_type);
        rvName = view.findViewById(R.id.rv_name);
        rvData = view.findViewById(R.id.rv_data);
        imgSetting = view.findViewById(R.id.img_setting);
        imgEmpty = view.findViewById(R.id.img_empty);
        tvEmpty = view.findViewById(R.id.tv_empty);
        btnMore = view.findViewById(R.id.btn_more);
        llEmptyView = view.findViewById(R.id.ll_empty_view);
        rvContractName = view.findViewById(R.id.rl_group_name);
        llCheckView = view.findViewById(R.id.ll_check_view);
        imgCheck = view.findViewById(R.id.img_check);
        tvCheckText = view.findViewById(R.id.tv_check_text);

        // Every clickable header and button forwards to onViewClicked, which switches on the view
        // id. The contract-name and account-name headers are wired here only and have no field.
        view.findViewById(R.id.ll_check_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        view.findViewById(R.id.tv_contract_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        view.findViewById(R.id.tv_account_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        view.findViewById(R.id.btn_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        view.findViewById(R.id.img_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        view.findViewById(R.id.tv_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Marks the fragment visible and queues an immediate refresh; each list result then queues the
     * next one, so this starts the five-second polling cycle.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        mHandler.sendEmptyMessage(REFRESH_DATA);
    }

    /**
     * Dismisses the settings popup and drops any queued refresh. A list result that arrives later
     * still queues a refresh, but onRefresh then sees isVisible false and sends no request, so
     * polling ends.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        if (mSettingPopupWindow != null && mSettingPopupWindow.isShowing()) {
            mSettingPopupWindow.dismiss();
        }
        mHandler.removeMessages(REFRESH_DATA);
    }

    /**
     * Registers one RxBus handler per result type. Each Subscription is stored in a field so
     * onDestroyView can release all seven; without that the lambdas would keep calling into a
     * destroyed view.
     */
    @Override
    protected void initTitleView() {
        mMonitorListSubscription = RxBus.getInstance().toObservable(MonitorListResult.class)
                .subscribe(result -> handlerMonitorListResult(result));
        mMonitorSyncSubscription = RxBus.getInstance().toObservable(TBMonitorSyncResult.class)
                .subscribe(result -> handlerSyncResult(result));
        mMonitorMutualSubscription = RxBus.getInstance().toObservable(TbQuantMonitorManualListResult.class)
                .subscribe(result -> handleManualListResult(result));
        mMonitorMutualUpdateSubscription = RxBus.getInstance().toObservable(MonitorManualUpdateResult.class)
                .subscribe(result -> handleManualUpdateResult(result));
        mMonitorMutualCleanSubscription = RxBus.getInstance().toObservable(MonitorManualCleanResult.class)
                .subscribe(result -> handleManualCleanResult(result));
        mMonitorSyncListSubscription = RxBus.getInstance().toObservable(MonitorSyncListResult.class)
                .subscribe(monitorSyncListResult -> handleMonitorSyncListResult(monitorSyncListResult));
        mMonitorInfoSubscription = RxBus.getInstance().toObservable(MonitorInfoResult.class)
                .subscribe(monitorInfoResult -> handleMonitorInfoResult(monitorInfoResult));
    }

    /**
     * Resets the display state to its defaults: not-match view off, sorting by type, and empty
     * data and filter lists. The adapters are created here, so this must run before any result
     * handler touches mNameAdapter or mDataAdapter.
     */
    @Override
    protected void initView() {
        isShowNotMatch = false;
        sortType = 1;
        mMonitorList = new ArrayList<>();
        mExcessiveMonitorList = new ArrayList<>();
        mFilterName = new ArrayList<>();
        mFilterType = new ArrayList<>();
        mFilterCode = new ArrayList<>();
        //左侧合约昵称列表
        mNameAdapter = new TbMonitorNameAdapter(mMonitorList);
        rvName.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvName.setNestedScrollingEnabled(false);
        rvName.setAdapter(mNameAdapter);
        // Keeps the name list vertically aligned with the data table by forwarding each scroll
        // delta. Only a list whose scroll state is not idle forwards, so the scrollBy applied to
        // the other list does not send the same delta back.
        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        // The exception is caught and printed so that a scroll that cannot be
                        // forwarded does not end the gesture with a crash.
                        rvData.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        });
        // Tapping a row toggles that bean's selected flag. While the filter popup is open, taps
        // are ignored. Both adapters are notified because they share the bean.
        mNameAdapter.setItemSelectedListener(new TbMonitorNameAdapter.IItemSelectedListener() {
            @Override
            public void onItemSelected(MonitorBean monitorBean, int position) {
                if (filterPopupWindow != null) {
                    if (filterPopupWindow.isShowing()) return;
                }
                monitorBean.setSelected(!monitorBean.isSelected());
                mDataAdapter.notifyDataSetChanged();
                mNameAdapter.notifyDataSetChanged();
            }
        });

        //右侧数据表格
        mDataAdapter = new TbMonitorDataAdapter(mMonitorList);
        rvData.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvData.setAdapter(mDataAdapter);
        // Mirror of the name-list listener: drags on the data table move the name list by the same
        // delta.
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    if (rvName != null) {
                        rvName.scrollBy(dx, dy);
                    }
                }
            }
        });
        // Same toggle as the name list's, so a row can be selected from either side.
        mDataAdapter.setItemSelectedListener(new TbMonitorDataAdapter.IItemSelectedListener() {
            @Override
            public void onItemSelected(MonitorBean monitorBean, int position) {
                if (filterPopupWindow != null) {
                    if (filterPopupWindow.isShowing()) return;
                }
                monitorBean.setSelected(!monitorBean.isSelected());
                mDataAdapter.notifyDataSetChanged();
                mNameAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Handles each polled list. A non-empty list carries selections over, replaces the full copy,
     * re-applies the stored filters and then sorts. An empty or null list clears everything.
     * Either way, the next refresh is queued.
     */
    private void handlerMonitorListResult(MonitorListResult result) {
        if (result.getData() != null && result.getData().size() > 0) {
            llEmptyView.setVisibility(View.GONE);
            imgSetting.setVisibility(View.VISIBLE);
            btnMore.setVisibility(View.GONE);
            //还原刷新时选中状态
            if (mExcessiveMonitorList.size() > 0) {
                // Restores each old selection onto the new bean with the same hashCode and
                // userCode. For example, if an old bean with hashCode 7 and user A was selected,
                // the new bean with hashCode 7 and user A becomes selected. Only the first match
                // gets the flag, and new beans with no old match keep whatever flag they arrived
                // with.
                int size = mExcessiveMonitorList.size();
                for (int i = 0; i < size; i++) {
                    for (int j = 0; j < result.getData().size(); j++) {
                        if (mExcessiveMonitorList.get(i).getHashCode() == result.getData().get(j).getHashCode()
                                && mExcessiveMonitorList.get(i).getUserCode().equals(result.getData().get(j).getUserCode())) {
                            result.getData().get(j).setSelected(mExcessiveMonitorList.get(i).isSelected());
                            break;
                        }
                    }
                }
            }
            // This runs only after the restore loop, because the loop reads the old contents that
            // these two lines replace.
            mExcessiveMonitorList.clear();
            mExcessiveMonitorList.addAll(result.getData());
            // Filtering comes before sorting because filterDataInfo refills mMonitorList in filter
            // order, and sortMonitorList then puts it in the chosen column order and applies the
            // not-match view.
            filterDataInfo(mFilterName, mFilterType, mFilterCode);
            sortMonitorList();
            // The popup's choices are refreshed only while it is hidden, so an open popup keeps
            // the lists it was shown with.
            if (filterPopupWindow != null) {
                if (!filterPopupWindow.isShowing()) {
                    filterPopupWindow.setAccountList(result.getData(), mFilterName, mFilterType, mFilterCode);
                }
            }
        } else {
            // clearAllData also empties the three filter lists, so an empty result drops any
            // active filter.
            clearAllData();
            llEmptyView.setVisibility(View.VISIBLE);
            imgSetting.setVisibility(View.GONE);
            tvEmpty.setText("持仓信息为空");
            btnMore.setEnabled(true);
            btnMore.setVisibility(View.GONE);
        }
        // Removing first ensures at most one refresh is pending. The delay is 5000 ms, so a
        // visible fragment polls about every five seconds after each answer.
        mHandler.removeMessages(REFRESH_DATA);
        mHandler.sendEmptyMessageDelayed(REFRESH_DATA, 5000);
    }

    /**
     * 清空所有数据
     */
    public void clearAllData() {
        // On a non-null list this also clears all three filters. It then hands the same list to
        // both adapters, which now show nothing.
        if (mMonitorList == null) {
            mMonitorList = new ArrayList<>();
        } else {
            mMonitorList.clear();
            mFilterName.clear();
            mFilterType.clear();
            mFilterCode.clear();
        }
        mNameAdapter.setTbQuantMonitorData(mMonitorList);
        mDataAdapter.setMonitorData(mMonitorList);
    }

    /**
     * 列表排序
     */
    private void sortMonitorList() {
        // Sorting is skipped when the list is empty or its first entry has an empty userCode.
        // Collections.sort is stable, so entries with equal keys keep their earlier order. For
        // example, with sortType 1 and types [cu, al, cu], the result is [al, cu, cu], with the
        // two cu rows in their prior order.
        if (mMonitorList.size() > 0 && !TextUtils.isEmpty(mMonitorList.get(0).getUserCode())) {
            switch (sortType) {
                case 0:
                    Collections.sort(mMonitorList, new Comparator<MonitorBean>() {
                        @Override
                        public int compare(MonitorBean o1, MonitorBean o2) {
                            return o1.getUserCode().compareTo(o2.getUserCode());
                        }
                    });
                    break;
                case 1:
                    Collections.sort(mMonitorList, new Comparator<MonitorBean>() {
                        @Override
                        public int compare(MonitorBean o1, MonitorBean o2) {
                            return o1.getCodeType().compareTo(o2.getCodeType());
                        }
                    });
                    break;
                case 2:
                    Collections.sort(mMonitorList, new Comparator<MonitorBean>() {
                        @Override
                        public int compare(MonitorBean o1, MonitorBean o2) {
                            return o1.getCodeExch().compareTo(o2.getCodeExch());
                        }
                    });
                    break;
            }
        }
        // The not-match subset is rebuilt from the freshly sorted list, so it keeps the same
        // order. mMonitorList stays complete for later actions.
        if (isShowNotMatch) {
            List<MonitorBean> monitorBeans = new ArrayList<>();
            for (int i = 0; i < mMonitorList.size(); i++) {
                if (!mMonitorList.get(i).isMatchAll()) {
                    monitorBeans.add(mMonitorList.get(i));
                }
            }
            mNameAdapter.setTbQuantMonitorData(monitorBeans);
            mDataAdapter.setMonitorData(monitorBeans);
        } else {
            mNameAdapter.setTbQuantMonitorData(mMonitorList);
            mDataAdapter.setMonitorData(mMonitorList);
        }
    }

    private void handlerSyncResult(TBMonitorSyncResult result) {
        //监控同步持仓返回处理
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            //清除所有选中状态
            resetListData();
            // resetListData just handed the adapters the whole mMonitorList, so the not-match
            // subset is rebuilt here to keep that view in place after a successful sync.
            if (isShowNotMatch) {
                List<MonitorBean> monitorBeans = new ArrayList<>();
                for (int i = 0; i < mMonitorList.size(); i++) {
                    if (!mMonitorList.get(i).isMatchAll()) {
                        monitorBeans.add(mMonitorList.get(i));
                    }
                }
                mNameAdapter.setTbQuantMonitorData(monitorBeans);
                mDataAdapter.setMonitorData(monitorBeans);
            }
        } else {
            // On failure, every selection is cleared and the select-all toggle and its icon and
            // text are turned off. The adapters then receive the whole list, as resetListData
            // would do.
            TBToast.show("同步失败：" + result.getErrorMsg());
            for (int i = 0; i < mMonitorList.size(); i++) {
                mMonitorList.get(i).setSelected(false);
            }
            isSelectAll = false;
            imgCheck.setSelected(false);
            tvCheckText.setSelected(isSelectAll);
            mNameAdapter.setTbQuantMonitorData(mMonitorList);
            mDataAdapter.setMonitorData(mMonitorList);
        }
    }

    /**
     * 获取手工仓列表，弹框编辑手工仓
     */
    private void handleManualListResult(TbQuantMonitorManualListResult result) {
        // Closes the progress dialog opened when the manual-position request was confirmed in
        // monitorFilter case 3, whatever the outcome.
        dismissProgressDialogIfShowing();
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            List<MonitorManualBean> data = result.getData();
            List<MonitorManualBean> newData = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                MonitorManualBean bean = data.get(i);
                // Each returned entry is matched to a shown bean by index and hashCode so the
                // dialog can show its current manual long and short positions as old values.
                // Entries with no shown match are still passed on, without old values.
                MonitorBean monitorBean = findMonitorBean(bean.getIndex(), bean.getHashCode());
                if (monitorBean != null) {
                    bean.setOldLongPos(monitorBean.getManualLongPos());
                    bean.setOldShortPos(monitorBean.getManualShortPos());
                }
                newData.add(bean);
            }
            // An empty reply means none of the requested positions can be edited, so no dialog
            // opens.
            if (newData.size() == 0) {
                TBToast.show("合约不允许设置同步和设检查点");
                return;
            }

            settingDialogFragment = MonitorMutualSettingDialogFragment.newInstance(newData);
            settingDialogFragment.setDismissListener(new MonitorMutualSettingDialogFragment.IDialogDismissListener() {
                @Override
                public void submitList(List<MonitorManualBean> lists, float marke) {
                    ArrayList<ManualUpdateBody> bodies = new ArrayList<>();
                    for (int i = 0; i < lists.size(); i++) {
                        ManualUpdateBody body = new ManualUpdateBody();
                        body.setHashCode(lists.get(i).getHashCode());
                        body.setIndex(lists.get(i).getIndex());
                        // Each submitted position is multiplied by marke and rounded with
                        // Math.round. For example, long 2 with marke 1.5 gives 3.0, which is sent
                        // as 3. Index and hashCode are copied unchanged so each body refers to the
                        // same position.
                        body.setLongPos(Math.round(lists.get(i).getLongPos() * marke));
                        body.setShortPos(Math.round(lists.get(i).getShortPos() * marke));
                        bodies.add(body);
                    }
                    TBQuantMutualManager.getTBQuantInstance().monitorManualUpdate(bodies);
                    settingDialogFragment.dismiss();
                }

                @Override
                public void cancel() {
                    settingDialogFragment.dismiss();
                }
            });
            // Shown through the activity's fragment manager, as the other result dialogs are,
            // while the confirmation alerts in monitorFilter use the child fragment manager.
            settingDialogFragment.show(_mActivity.getFragmentManager(), MonitorMutualSettingDialogFragment.class.getSimpleName());
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    /**
     * 手工仓清除返回结果处理
     */
    private void handleManualCleanResult(MonitorManualCleanResult result) {
        //手工仓清除返回处理，
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            // On success every shown selection is cleared. On success or failure, the pending
            // refresh is replaced by an immediate one, so the table soon shows the position values
            // returned by the next list.
            for (int i = 0; i < mMonitorList.size(); i++) {
                mMonitorList.get(i).setSelected(false);
            }
        } else {
            TBToast.show(result.getErrorMsg());
        }
        mHandler.removeMessages(REFRESH_DATA);
        mHandler.sendEmptyMessage(REFRESH_DATA);
    }

    /**
     * 手工仓更新返回结果
     */
    private void handleManualUpdateResult(MonitorManualUpdateResult result) {
        //手工仓更新返回处理，
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            // Same handling as the clean result: on success selections are cleared, and on success
            // or failure an immediate refresh replaces any queued one.
            for (int i = 0; i < mMonitorList.size(); i++) {
                mMonitorList.get(i).setSelected(false);
            }
        } else {
            TBToast.show(result.getErrorMsg());
        }
        mHandler.removeMessages(REFRESH_DATA);
        mHandler.sendEmptyMessage(REFRESH_DATA);
    }

    /**
     * 第一次获取到同步信息返回结果
     */
    private void handleMonitorSyncListResult(MonitorSyncListResult monitorSyncListResult) {
        // Closes the progress dialog whatever the outcome. Only a successful, non-empty reply
        // opens the sync dialog. Selections are reset in every case.
        dismissProgressDialogIfShowing();
        if (TextUtils.isEmpty(monitorSyncListResult.getErrorMsg())) {
            if (monitorSyncListResult.getData() != null && monitorSyncListResult.getData().size() > 0) {
                showMonitorWindow(monitorSyncListResult.getData());
            }
        } else if (!TextUtils.isEmpty(monitorSyncListResult.getErrorMsg())) {
            TBToast.show(monitorSyncListResult.getErrorMsg());
        }
        resetListData();
    }

    /**
     * 刷新模式信息返回结果
     */
    private void handleMonitorInfoResult(MonitorInfoResult monitorInfoResult) {
        // An error result shows nothing. On success, a dialog lists the returned data; choosing an
        // item passes it to setPatternModelInfo, and either choosing or closing hides the check
        // view.
        if (TextUtils.isEmpty(monitorInfoResult.getErrorMsg())) {
            MonitorRefreshDialogFragment dialogFragment = MonitorRefreshDialogFragment.newListInstance(monitorInfoResult.getData());
            dialogFragment.setResultListener(new MonitorRefreshDialogFragment.IMonitorResultListener() {
                @Override
                public void MonitorResult(MonitorInfoBean monitorInfoBean) {
                    TBQuantMutualManager.getTBQuantInstance().setPatternModelInfo(monitorInfoBean);
                    llCheckView.setVisibility(View.GONE);
                }

                @Override
                public void dismiss() {
                    llCheckView.setVisibility(View.GONE);
                }
            });
            dialogFragment.show(_mActivity.getFragmentManager(), MonitorRefreshDialogFragment.class.getSimpleName());
        }
    }

    /**
     * 重置列表数据选中状态
     */
    private void resetListData() {
        // Clears every selection and the select-all toggle, then hands both adapters the whole
        // mMonitorList. That ends any not-match view, so callers that need it re-apply it.
        for (int i = 0; i < mMonitorList.size(); i++) {
            mMonitorList.get(i).setSelected(false);
        }
        isSelectAll = false;
        imgCheck.setSelected(false);
        tvCheckText.setSelected(isSelectAll);
        mNameAdapter.setTbQuantMonitorData(mMonitorList);
        mDataAdapter.setMonitorData(mMonitorList);
    }

    /**
     * Linear search over the shown list only. It returns the first bean whose index and hashCode
     * both match, or null when a position is filtered out or absent.
     */
    private MonitorBean findMonitorBean(int index, long hashcode) {
        MonitorBean bean = null;
        for (int i = 0; i < mMonitorList.size(); i++) {
            if (index == mMonitorList.get(i).getIndex() && hashcode == mMonitorList.get(i).getHashCode()) {
                bean = mMonitorList.get(i);
                break;
            }
        }
        return bean;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases all seven RxBus subscriptions so none of the handlers run against views that
        // are gone.
        RxBus.getInstance().UnSubscribe(mMonitorListSubscription, mMonitorSyncSubscription,
                mMonitorMutualSubscription,
                mMonitorMutualUpdateSubscription,
                mMonitorMutualCleanSubscription,
                mMonitorSyncListSubscription,
                mMonitorInfoSubscription);
        if (mHandler != null) {
            // Passing null removes every callback and message, so no queued refresh fires after
            // the view is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public void onRefresh() {
        // A request is sent only when the manager holds at least one account and the fragment is
        // visible. The resulting list, handled by handlerMonitorListResult, queues the next call.
        if (TBQuantMutualManager.getTBQuantInstance().getAccountListData() != null &&
                TBQuantMutualManager.getTBQuantInstance().getAccountListData().size() > 0) {
            if (isVisible) {
                TBQuantMutualManager.getTBQuantInstance().getMonitorList();
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_setting:
                // The settings popup is created once and then toggled. The select-all check view
                // is shown only while the popup is open, and hides again when the popup closes.
                if (mSettingPopupWindow == null) {
                    mSettingPopupWindow = new MonitorSettingPopupWindow(_mActivity, this);
                }
                if (mSettingPopupWindow.isShowing()) {
                    mSettingPopupWindow.dismiss();
                    llCheckView.setVisibility(View.GONE);
                } else {
                    llCheckView.setVisibility(View.VISIBLE);
                    mSettingPopupWindow.showUp(imgSetting, 50, 30);
                }
                break;
            case R.id.ll_check_view:
                // Select-all flips the flag and applies it to every shown entry. Entries hidden by
                // filters keep their own flags in mExcessiveMonitorList.
                isSelectAll = !isSelectAll;
                imgCheck.setSelected(isSelectAll);
                tvCheckText.setSelected(isSelectAll);
                for (int i = 0; i < mMonitorList.size(); i++) {
                    mMonitorList.get(i).setSelected(isSelectAll);
                }
                mNameAdapter.setTbQuantMonitorData(mMonitorList);
                mDataAdapter.setMonitorData(mMonitorList);
                break;
            case R.id.tv_account_name:
                //排序账号(升序)
                sortType = 0;
                sortMonitorList();
                break;
            case R.id.tv_contract_name:
                //排序合约(升序)
                sortType = 2;
                sortMonitorList();
                break;
            case R.id.tv_type:
                //排序品种(升序)
                sortType = 1;
                sortMonitorList();
                break;
            default:
                break;
        }
    }

    @Override
    public void monitorFilter(int type) {
        // Actions from the settings popup, chosen by type: 0 toggles the not-match view, 1 syncs
        // selected positions, 2 syncs every shown position, 3 edits manual positions, 4 clears
        // manual positions, 5 opens the filter popup and 6 refreshes the pattern information.
        switch (type) {
            case 0:
                //切换只显示不匹配的持仓
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "ShowNotMatchEvent");
                // Filters on isMatchAll, as sortMonitorList does when it rebuilds the view.
                isShowNotMatch = !isShowNotMatch;
                // The subset is built from mMonitorList as it stands, so it holds the current
                // filter and sort order.
                if (isShowNotMatch) {
                    List<MonitorBean> monitorBeans = new ArrayList<>();
                    for (int i = 0; i < mMonitorList.size(); i++) {
                        if (!mMonitorList.get(i).isMatchAll()) {
                            monitorBeans.add(mMonitorList.get(i));
                        }
                    }
                    mNameAdapter.setTbQuantMonitorData(monitorBeans);
                    mDataAdapter.setMonitorData(monitorBeans);
                } else {
                    mNameAdapter.setTbQuantMonitorData(mMonitorList);
                    mDataAdapter.setMonitorData(mMonitorList);
                }
                llCheckView.setVisibility(View.GONE);
                break;
            case 1:
                //选中同步
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "SelectedSyncEvent");
                // Collects the selected shown beans for the confirmation dialog; with none
                // selected, a toast appears and no dialog opens.
                List<MonitorBean> monitorSyncBodies = new ArrayList<>();
                for (int i = 0; i < mMonitorList.size(); i++) {
                    if (mMonitorList.get(i).isSelected()) {
                        monitorSyncBodies.add(mMonitorList.get(i));
                    }
                }
                if (monitorSyncBodies.size() == 0) {
                    TBToast.show("请选择持仓");
                    return;
                }

                MonitorSyncDialogFragment dialogFragment = MonitorSyncDialogFragment.newInstance(monitorSyncBodies);
                dialogFragment.setDismissListener(new MonitorSyncDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submitList() {
                        // The sync bodies are rebuilt from the selection at the moment of
                        // confirmation, each carrying only index and hashCode. The cast holds
                        // because the list was created as an ArrayList.
                        List<MonitorSyncBody> monitorSyncBodies = new ArrayList<>();
                        for (int i = 0; i < mMonitorList.size(); i++) {
                            if (mMonitorList.get(i).isSelected()) {
                                MonitorSyncBody body = new MonitorSyncBody(mMonitorList.get(i).getIndex(),
                                        mMonitorList.get(i).getHashCode());
                                monitorSyncBodies.add(body);
                            }
                        }
                        showProgressDialog(ResourceUtils.getString(R.string.load_data_ing));
                        TBQuantMutualManager.getTBQuantInstance().monitorSyncOrderList((ArrayList<MonitorSyncBody>) monitorSyncBodies);
                        mSettingPopupWindow.dismiss();
                        llCheckView.setVisibility(View.GONE);
                    }

                    @Override
                    public void cancel() {
                        // Cancelling clears all selections through resetListData before closing
                        // the popup.
                        resetListData();
                        mSettingPopupWindow.dismiss();
                        llCheckView.setVisibility(View.GONE);
                    }
                });
                dialogFragment.show(_mActivity.getFragmentManager(), dialogFragment.getClass().getSimpleName());
                break;
            case 2:
                //立即同步
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "AllSyncEvent");
                // Syncs every shown entry, selected or not; positions hidden by a filter are not
                // included.
                MonitorSyncDialogFragment dialogAllFragment = MonitorSyncDialogFragment.newInstance(mMonitorList);
                dialogAllFragment.setDismissListener(new MonitorSyncDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submitList() {
                        List<MonitorSyncBody> monitorSyncBodies = new ArrayList<>();
                        for (int i = 0; i < mMonitorList.size(); i++) {
                            MonitorSyncBody body = new MonitorSyncBody(mMonitorList.get(i).getIndex(),
                                    mMonitorList.get(i).getHashCode());
                            monitorSyncBodies.add(body);
                        }
                        TBQuantMutualManager.getTBQuantInstance().monitorSyncOrderList((ArrayList<MonitorSyncBody>) monitorSyncBodies);
                        showProgressDialog(ResourceUtils.getString(R.string.load_data_ing));
                        mSettingPopupWindow.dismiss();
                        llCheckView.setVisibility(View.GONE);
                    }

                    @Override
                    public void cancel() {
                        // Clears each bean's flag and refreshes the adapters, but leaves
                        // isSelectAll and the check icon as they were.
                        for (int i = 0; i < mMonitorList.size(); i++) {
                            mMonitorList.get(i).setSelected(false);
                        }
                        mNameAdapter.setTbQuantMonitorData(mMonitorList);
                        mDataAdapter.setMonitorData(mMonitorList);
                        mSettingPopupWindow.dismiss();
                        llCheckView.setVisibility(View.GONE);
                    }
                });
                dialogAllFragment.show(_mActivity.getFragmentManager(), dialogAllFragment.getClass().getSimpleName());
                break;
            case 3:
                //手工仓编辑
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "SettingManualEvent");
                // Builds index and hashCode bodies for the selected shown positions; with none
                // selected, a toast appears and the flow stops. The list is captured by the
                // confirm callback, which sends it as the manual-list request.
                List<MonitorSyncBody> monitorSetting = new ArrayList<>();
                monitorSetting.clear();
                for (int i = 0; i < mMonitorList.size(); i++) {
                    if (mMonitorList.get(i).isSelected()) {
                        MonitorSyncBody body = new MonitorSyncBody(mMonitorList.get(i).getIndex(),
                                mMonitorList.get(i).getHashCode());
                        monitorSetting.add(body);
                    }
                }
                if (monitorSetting.size() == 0) {
                    TBToast.show("请选择持仓");
                    return;
                }
                alertSettingDialog = new AlertMessageDialogFragment();
                alertSettingDialog.setShowCancel(true);
                alertSettingDialog.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                alertSettingDialog.setContent("设置手工仓将会把账户仓减系统仓设置为手工仓!确认继续?");
                alertSettingDialog.setCancelText(ResourceUtils.getString(R.string.btn_cancel));
                alertSettingDialog.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
                alertSettingDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        showProgressDialog(ResourceUtils.getString(R.string.load_data_ing));
                        TBQuantMutualManager.getTBQuantInstance().getMonitorManualList((ArrayList<MonitorSyncBody>) monitorSetting);
                        alertSettingDialog.dismiss();
                        mSettingPopupWindow.dismiss();
                        llCheckView.setVisibility(View.GONE);
                    }

                    @Override
                    public void cancel() {
                        alertSettingDialog.dismiss();
                        mSettingPopupWindow.dismiss();
                        llCheckView.setVisibility(View.GONE);
                    }
                });
                // Back-press and outside taps cannot close this confirmation, so it ends only
                // through its submit or cancel buttons, each of which also closes the popup and
                // hides the check view.
                alertSettingDialog.setCancelable(false);
                if (!alertSettingDialog.isVisible()) {
                    alertSettingDialog.show(getChildFragmentManager(), alertSettingDialog.getClass().getSimpleName());
                }
                break;
            case 4:
                //清除手工仓
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "ClearMonitorEvent");
                // Clearing manual positions asks for confirmation and then targets every shown
                // entry, not only the selected ones.
                alertDialog = new AlertMessageDialogFragment();
                alertDialog.setShowCancel(true);
                alertDialog.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                alertDialog.setContent("清除手工仓将会把手工仓设置为0，确认是否继续？");
                alertDialog.setCancelText(ResourceUtils.getString(R.string.btn_cancel));
                alertDialog.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
                alertDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        // Each clean body carries the index and hashCode of one shown position.
                        // handleManualCleanResult then triggers an immediate refresh.
                        List<ManualCleanBody> cleanBodies = new ArrayList<>();
                        for (int i = 0; i < mMonitorList.size(); i++) {
                            cleanBodies.add(new ManualCleanBody(mMonitorList.get(i).getIndex(), mMonitorList.get(i).getHashCode()));
                        }
                        TBQuantMutualManager.getTBQuantInstance().monitorManualClean((ArrayList<ManualCleanBody>) cleanBodies);
                        alertDialog.dismiss();
                        mSettingPopupWindow.dismiss();
                        llCheckView.setVisibility(View.GONE);
                    }

                    @Override
                    public void cancel() {
                        alertDialog.dismiss();
                        mSettingPopupWindow.dismiss();
                        llCheckView.setVisibility(View.GONE);
                    }
                });
                // Unlike the manual-position alert, this one can be dismissed by back-press or
                // outside tap without running either callback.
                alertDialog.setCancelable(true);
                if (!alertDialog.isVisible()) {
                    alertDialog.show(getChildFragmentManager(), alertDialog.getClass().getSimpleName());
                }
                break;
            case 5:
                //合约过滤
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "MonitorFilterEvent");
                // Nothing happens when no entries are shown, unless a filter that matches
                // nothing is set, so that it can be reset.
                if ((mMonitorList == null || mMonitorList.size() == 0)
                        && mFilterName.isEmpty() && mFilterType.isEmpty() && mFilterCode.isEmpty()) {
                    return;
                }
                // The filter popup is created once, on its first use, with the current shown list
                // as its choices; later list results update it through setAccountList in
                // handlerMonitorListResult.
                if (null == filterPopupWindow) {
                    filterPopupWindow = new MonitorFilterPopupWindow(_mActivity, rvContractName, new MonitorFilterPopupWindow.IPopupWindowItemClickedListener() {
                        @Override
                        public void resetView() {
                            // Clearing the stored filters and refreshing lets the next list result
                            // pass filterDataInfo unfiltered.
                            mFilterName.clear();
                            mFilterCode.clear();
                            mFilterType.clear();
                            onRefresh();
                        }

                        @Override
                        public void filterData(List<String> name, List<String> type, List<String> code) {
                            // Applies the chosen filters right away without sorting; the next list
                            // result sorts the filtered list again.
                            filterDataInfo(name, type, code);
                        }
                    });
                    filterPopupWindow.setAccountList(mMonitorList, mFilterName, mFilterType, mFilterCode);
                }
                filterPopupWindow.showAsDown(0, 0);
                llCheckView.setVisibility(View.GONE);
                break;
            case 6:
                //模式信息刷新
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "MonitorRefreshEvent");
                // Requests the pattern information; the result is handled by
                // handleMonitorInfoResult, which shows the selection dialog.
                TBQuantMutualManager.getTBQuantInstance().getMonitorSettingInfo();
                break;
        }
    }

    @Override
    public void onDismiss() {
        llCheckView.setVisibility(View.GONE);
    }

    private void filterDataInfo(List<String> accountName, List<String> typeList, List<String> codeList) {
        // With all three lists empty, the full copy is restored and the stored filter lists are
        // left unchanged.
        if (accountName.size() == 0 && typeList.size() == 0 && codeList.size() == 0) {
            mMonitorList.clear();
            mMonitorList.addAll(mExcessiveMonitorList);
        } else {
            // Stores the given lists as the active filters, so the next polled result is filtered
            // the same way.
            mFilterName = accountName;
            mFilterType = typeList;
            mFilterCode = codeList;
            List<MonitorBean> filterList = new ArrayList<>();
            List<MonitorBean> typeFilterList = new ArrayList<>();
            List<MonitorBean> codeFilterList = new ArrayList<>();
            int beanSize = mExcessiveMonitorList.size();
            // Three stages run in a fixed order: account, then type, then exchange, each narrowing
            // the previous stage's output; an empty stage passes everything through. Matches are
            // appended per filter value, so results follow the order of the filter values. For
            // example, names [A] and codes [X] over {A/cu/X, A/al/Y, B/cu/X} give {A/cu/X, A/al/Y}
            // after the first stage and {A/cu/X} at the end.
            if (accountName.size() > 0) {
                for (int i = 0; i < accountName.size(); i++) {
                    for (int j = 0; j < beanSize; j++) {
                        if (mExcessiveMonitorList.get(j).getUserCode().equals(accountName.get(i))) {
                            filterList.add(mExcessiveMonitorList.get(j));
                        }
                    }
                }
            } else {
                filterList.addAll(mExcessiveMonitorList);
            }

            if (typeList.size() > 0) {
                for (int i = 0; i < typeList.size(); i++) {
                    for (int j = 0; j < filterList.size(); j++) {
                        if (filterList.get(j).getCodeType().equals(typeList.get(i))) {
                            typeFilterList.add(filterList.get(j));
                        }
                    }
                }
            } else {
                typeFilterList.addAll(filterList);
            }

            if (codeList.size() > 0) {
                for (int i = 0; i < codeList.size(); i++) {
                    for (int j = 0; j < typeFilterList.size(); j++) {
                        if (codeList.get(i).equals(typeFilterList.get(j).getCodeExch())) {
                            codeFilterList.add(typeFilterList.get(j));
                        }
                    }
                }
            } else {
                codeFilterList.addAll(typeFilterList);
            }
            // When nothing matches, the shown list is emptied; the toast appears only if it held
            // entries.
            if (codeFilterList.size() == 0) {
                // The toast depends on the list from before filtering, so a filter that empties an
                // already empty list stays silent.
                if (mMonitorList.size() > 0) {
                    TBToast.show("没有符合条件的合约");
                }
                mMonitorList.clear();
            } else {
                mMonitorList.clear();
                mMonitorList.addAll(codeFilterList);
            }
        }
        // Both adapters receive the whole filtered list, so an active not-match view is replaced
        // until sortMonitorList or a toggle applies it again.
        mNameAdapter.setTbQuantMonitorData(mMonitorList);
        mDataAdapter.setMonitorData(mMonitorList);
    }

    /**
     * 显示第一次获取到的同步信息
     */
    private void showMonitorWindow(List<MonitorSyncBean> monitorSyncBeans) {
        // Every offered entry is marked selected before the dialog opens, so all positions start
        // checked and the user deselects the ones to leave out.
        List<MonitorSyncBean> addbeans = new ArrayList<>();
        for (int i = 0; i < monitorSyncBeans.size(); i++) {
            monitorSyncBeans.get(i).setSelected(true);
            addbeans.add(monitorSyncBeans.get(i));
        }
        MonitorSyncSettingDialogFragment dialogFragment = MonitorSyncSettingDialogFragment.newInstance(addbeans);
        dialogFragment.setDismissListener(new MonitorSyncSettingDialogFragment.IDialogDismissListener() {
            @Override
            public void submitList(List<MonitorSyncBean> monitorSyncBeans) {
                // Only entries still selected when the dialog is submitted are sent. The cast
                // holds because newList is created as an ArrayList.
                List<MonitorSyncBean> newList = new ArrayList<>();
                for (int i = 0; i < monitorSyncBeans.size(); i++) {
                    if (monitorSyncBeans.get(i).isSelected()) {
                        newList.add(monitorSyncBeans.get(i));
                    }
                }
                TBQuantMutualManager.getTBQuantInstance().monitorSyncOrderNew((ArrayList<MonitorSyncBean>) newList);
            }

            @Override
            public void cancel() {
                // Cancelling the dialog clears every shown selection and the select-all toggle.
                resetListData();
            }
        });
        dialogFragment.show(_mActivity.getFragmentManager(), dialogFragment.getClass().getSimpleName());
    }
}

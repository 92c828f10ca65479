/*
 * Shows the trade units of one strategy workspace as a selectable list and sends batch commands
 * for the units the user selects. The Handler drives a chain of requests: a unit-list request
 * returns a StrategyUnitInfoListResult, which picks a workspace and posts a read. The read returns
 * a StrategyContractInfoResult that fills the list and starts polling. Each
 * StrategyQueryInfoResult schedules the next poll five seconds later, and only while the fragment
 * is visible. strategyInfoList is the same list object the adapter shows. mSelectedContractList
 * carries the selection across reloads by matching unit names. Command replies arrive as
 * CmdErrorMsgResult and force an immediate poll.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.StrategyContractInfoAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.StrategyContractBean;
import com.garriro.tbapp.model.bean.StrategyContractInfoBean;
import com.garriro.tbapp.model.bean.StrategyUnitBean;
import com.garriro.tbapp.model.bean.StrategyUnitInfoBean;
import com.garriro.tbapp.model.body.RiskManageSettingBean;
import com.garriro.tbapp.model.body.StrategyTradeAutoBody;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.CmdErrorMsgResult;
import com.garriro.tbapp.network.response.StrategyContractInfoResult;
import com.garriro.tbapp.network.response.StrategyQueryInfoResult;
import com.garriro.tbapp.network.response.StrategyUnitInfoListResult;
import com.garriro.tbapp.view.dialog.AlertMessageDialogFragment;
import com.garriro.tbapp.view.dialog.CategoryTradeAutoDialogFragment;
import com.garriro.tbapp.view.dialog.StrategyUnitSelectorFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.DragImageView;
import com.garriro.tbapp.widget.StrategyMorePopupWindow;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Subscription;

/**
 * 信号-策略-合约
 */
public class MonitorSignalChildTradeFragment extends BaseContentFragment implements StrategyMorePopupWindow.IStrategyMoreListener {

    /**
     * View references are bound in onCreateView; initView and the result handlers toggle them
     * between the list and the empty-state panel.
     */
    LinearLayout llTable;
    RecyclerView rvStrategyContractList;
    DragImageView imgMore;
    LinearLayout llEmptyView;
    TextView tvEmpty;
    Button btnMore;

    private StrategyMorePopupWindow mMorePopupWindow;
    private CategoryTradeAutoDialogFragment tradeAutoDialogFragment;
    private StrategyContractInfoAdapter contractAdapter;
    /**
     * Rows currently shown; the adapter holds this same list, so every clear/addAll here changes
     * what the adapter renders.
     */
    private List<StrategyContractInfoBean> strategyInfoList;
    /**
     * Workspaces from the last unit-list result; the selector dialog and the btnMore label both
     * read it.
     */
    private List<StrategyUnitInfoBean> strategyUnitInfoBeans;
    /**
     * One unit per row of strategyInfoList, rebuilt on each contract-info result and sent as the
     * poll payload after de-duplication.
     */
    private List<StrategyUnitBean> unitBeans;
    /**
     * Scratch list of unit IDs for the selected rows, refilled just before each batch command.
     */
    private List<StrategyUnitBean> mSelectedUnitBeans;

    private StrategyUnitSelectorFragment workspaceSelectorFragment;
    /**
     * Workspace currently opened; null until a workspace is picked or auto-chosen, and reset to
     * null when the server reports it does not exist.
     */
    private StrategyUnitInfoBean mSelectedBean;

    /**
     * isVisible gates polling; isSelectedAll is the toggle state of the popup's select-all action.
     */
    private boolean isVisible, isSelectedAll;

    /**
     * Rows the user has ticked; matched against fresh rows by unit name, not by object, so it
     * survives list reloads.
     */
    private List<StrategyContractInfoBean> mSelectedContractList;
    private Subscription strategyWorkspaceListResultSubscription;
    private Subscription strategyInfoResultSubscription;
    private Subscription strategyQueryResultSubscription;
    private Subscription cmdErrorMsgResultSubscription;
    /**
     * Distinct `what` codes for the three deferred actions; pending ones can be cancelled by code
     * with removeMessages.
     */
    private final static int HANDLE_STRATEGY_REFRESH = 1423;
    private final static int HANDLE_REFRESH_UNIT_LIST = 1045;
    private final static int HANDLE_STRATEGY_READ = 1734;

    /**
     * A Handler with no Looper argument binds to the Looper of the thread that builds the
     * fragment, so these requests run there and can be delayed, de-duplicated or cancelled.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLE_REFRESH_UNIT_LIST:
                    TBQuantMutualManager.getTBQuantInstance().getProgramTradeList();
                    break;
                case HANDLE_STRATEGY_REFRESH:
                    // Polls only when units are known and the page is visible, so a queued message
                    // that fires after the page is hidden sends nothing.
                    if (unitBeans != null && unitBeans.size() > 0 && isVisible) {
                        // keep only the first unit for each distinct ID
                        Set<Long> ids = new HashSet<>();
                        for (int i = 0; i < unitBeans.size(); i++) {
                            ids.add(unitBeans.get(i).getID());
                        }
                        List<StrategyUnitBean> unitBeansNew = new ArrayList<>();
                        // The output order follows the set's iteration order, not the original
                        // list order; e.g. IDs [7, 3, 7] give two beans, one for 7 and one for 3.
                        List<Long> listId = new ArrayList<>(ids);
                        for (int i = 0; i < listId.size(); i++) {
                            for (int j = 0; j < unitBeans.size(); j++) {
                                if (listId.get(i).equals(unitBeans.get(j).getID())) {
                                    unitBeansNew.add(unitBeans.get(j));
                                    break;
                                }
                            }
                        }
                        TBQuantMutualManager.getTBQuantInstance().refreshProgramTradeInfo(unitBeansNew);
                    }
                    break;
                // Opens the selected workspace by title; its reply arrives as
                // StrategyContractInfoResult and is handled by handlerStrategyInfoResult.
                case HANDLE_STRATEGY_READ:
                    if (mSelectedBean != null) {
                        TBQuantMutualManager.getTBQuantInstance().openProgramTradeWorkspace(mSelectedBean.getModuleTitle());
                    }
                    break;
            }
        }
    };

    /**
     * Creates the fragment with an empty argument Bundle; it needs no parameters.
     */
    public static MonitorSignalChildTradeFragment newInstance() {
        Bundle args = new Bundle();
        MonitorSignalChildTradeFragment fragment = new MonitorSignalChildTradeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the views and sends both clickable views to onClickView, which tells them apart by
        // id.
        View view = inflater.inflate(R.layout.fragment_monitor_signal_trade, container, false);
        llTable = (LinearLayout) view.findViewById(R.id.ll_table);
        rvStrategyContractList = (RecyclerView) view.findViewById(R.id.rv_strategy_list);
        imgMore = (DragImageView) view.findViewById(R.id.img_more);
        llEmptyView = (LinearLayout) view.findViewById(R.id.ll_empty_view);
        tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        btnMore = (Button) view.findViewById(R.id.btn_more);
        view.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        view.findViewById(R.id.btn_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        return view;
    }

    /**
     * Restarts polling on return only if rows were already loaded; otherwise polling starts when
     * contract info arrives.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        if (strategyInfoList != null && strategyInfoList.size() > 0) {
            mHandle.sendEmptyMessage(HANDLE_STRATEGY_REFRESH);
        }
    }

    /**
     * Hides the popup and cancels any queued poll so no refresh is requested while the page is off
     * screen.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        if (mMorePopupWindow != null && mMorePopupWindow.isShowing()) {
            mMorePopupWindow.dismiss();
        }
        mHandle.removeMessages(HANDLE_STRATEGY_REFRESH);
    }

    @Override
    protected void initView() {
        workspaceSelectorFragment = StrategyUnitSelectorFragment.newInstance();
        // Picking a workspace in the selector switches to it through updateStrategyUnitInfo and
        // then closes the dialog.
        workspaceSelectorFragment.setItemClickedListener(new StrategyUnitSelectorFragment.ItemClickedListener() {
            @Override
            public void itemClicked(StrategyUnitInfoBean strategyUnitInfoBean) {
                updateStrategyUnitInfo(strategyUnitInfoBean);
                workspaceSelectorFragment.dismissAllowingStateLoss();
            }

            @Override
            public void cancel() {

            }
        });
        strategyUnitInfoBeans = new ArrayList<>();
        LinearLayoutManager uLinearLayoutManager = new LinearLayoutManager(_mActivity);
        uLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        strategyInfoList = new ArrayList<>();
        mSelectedContractList = new ArrayList<>();
        // Row clicks toggle selection: a selected row is unticked and its first same-name entry is
        // removed from mSelectedContractList; an unselected row is ticked and appended. Only the
        // clicked row is redrawn.
        contractAdapter = new StrategyContractInfoAdapter(strategyInfoList, new StrategyContractInfoAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(StrategyContractInfoBean strategyContractInfoBean, int position) {
                if (strategyContractInfoBean.isSelected()) {
                    int index = -1;
                    for (int i = 0; i < mSelectedContractList.size(); i++) {
                        if (mSelectedContractList.get(i).getUnitName().equals(strategyContractInfoBean.getUnitName())) {
                            index = i;
                            break;
                        }
                    }
                    if (index != -1) {
                        mSelectedContractList.remove(index);
                    }
                    strategyContractInfoBean.setSelected(false);
                } else {
                    strategyContractInfoBean.setSelected(true);
                    mSelectedContractList.add(strategyContractInfoBean);
                }

                contractAdapter.notifyItemChanged(position);
            }
        });
        rvStrategyContractList.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvStrategyContractList.setAdapter(contractAdapter);
        unitBeans = new ArrayList<>();
        mSelectedUnitBeans = new ArrayList<>();
        // Each subscription routes one result type from the manager to its handler; onDestroyView
        // releases all four.
        strategyWorkspaceListResultSubscription = RxBus.getInstance().toObservable(StrategyUnitInfoListResult.class)
                .subscribe(result -> handlerWorkspaceListResult(result));
        strategyInfoResultSubscription = RxBus.getInstance().toObservable(StrategyContractInfoResult.class)
                .subscribe(result -> handlerStrategyInfoResult(result));
        strategyQueryResultSubscription = RxBus.getInstance().toObservable(StrategyQueryInfoResult.class)
                .subscribe(result -> handlerQueryResult(result));
        cmdErrorMsgResultSubscription = RxBus.getInstance().toObservable(CmdErrorMsgResult.class)
                .subscribe(result -> handlerCmdErrorMsgResult(result));
        refreshAllData();
    }

    /**
     * Starts the whole chain by asking for the workspace list; the reply is handled by
     * handlerWorkspaceListResult.
     */
    public void refreshAllData() {
        mHandle.sendEmptyMessage(HANDLE_REFRESH_UNIT_LIST);
    }

    /**
     * Drops every pending message, which stops polling and any delayed read. The early return
     * covers a call before initView has created the lists. mSelectedBean and the selection list
     * are kept.
     */
    public void clearAllData() {
        mHandle.removeCallbacksAndMessages(null);
        if (strategyUnitInfoBeans == null) {
            return;
        }
        strategyUnitInfoBeans.clear();
        strategyInfoList.clear();
        contractAdapter.setListData(strategyInfoList);
    }

    /**
     * Switching to a workspace with the same title does nothing. Switching from one workspace to
     * another waits 1500 ms before reading, and earlier pending reads and polls are removed, so
     * rapid switches collapse into a single read of the last choice. The first choice reads at
     * once.
     */
    private void updateStrategyUnitInfo(StrategyUnitInfoBean bean) {
        if (mSelectedBean != null) {
            if (mSelectedBean.getModuleTitle().equals(bean.getModuleTitle())) {
                return;
            }
            // Keeps exactly one workspace flagged as selected, matched by title, so the selector
            // shows the new choice.
            for (int i = 0; i < strategyUnitInfoBeans.size(); i++) {
                if (strategyUnitInfoBeans.get(i).getModuleTitle().equals(bean.getModuleTitle())) {
                    strategyUnitInfoBeans.get(i).setSelected(true);
                } else {
                    strategyUnitInfoBeans.get(i).setSelected(false);
                }
            }

            mSelectedBean = bean;
            mHandle.removeMessages(HANDLE_STRATEGY_READ);
            mHandle.removeMessages(HANDLE_STRATEGY_REFRESH);
            mHandle.sendEmptyMessageDelayed(HANDLE_STRATEGY_READ, 1500);
        } else {
            // With no previous selection only the new bean is flagged; other beans' flags are left
            // unchanged.
            bean.setSelected(true);
            mSelectedBean = bean;
            mHandle.removeMessages(HANDLE_STRATEGY_READ);
            mHandle.removeMessages(HANDLE_STRATEGY_REFRESH);
            mHandle.sendEmptyMessage(HANDLE_STRATEGY_READ);
        }
        // The old workspace's row selection no longer applies, so select-all and the ticked rows
        // are reset before the new data arrives.
        isSelectedAll = false;
        if (mMorePopupWindow != null) {
            mMorePopupWindow.setIsSelectedAll(false);
        }
        if (mMorePopupWindow != null && mMorePopupWindow.isShowing()) {
            mMorePopupWindow.dismiss();
        }
        // The parent must be a MonitorSingleManagerFragment or this cast throws;
        // handlerStrategyInfoResult dismisses the progress dialog once contract info comes back.
        mSelectedContractList.clear();
        ((MonitorSingleManagerFragment) getParentFragment()).showProgressDialog(ResourceUtils.getString(R.string.load_data_ing));
    }

    /**
     * Handles the workspace list. On success it replaces strategyUnitInfoBeans; an empty list
     * shows the empty state and stops there. On error it shows an alert and still falls through to
     * the selection step below.
     */
    private void handlerWorkspaceListResult(StrategyUnitInfoListResult result) {
        if (TextUtils.isEmpty(result.getErrMsg())) {
            // A null workspace list with no error keeps the previous contents.
            if (result.getStrategyUnitInfoBeans() != null) {
                strategyUnitInfoBeans.clear();
                strategyUnitInfoBeans.addAll(result.getStrategyUnitInfoBeans());
                if (strategyUnitInfoBeans.size() == 0) {
                    llEmptyView.setVisibility(View.VISIBLE);
                    tvEmpty.setText("您尚未创建策略交易，请在PC端创建策略后进行操作");
                    btnMore.setVisibility(View.VISIBLE);
                    // The button says refresh here because no workspaces exist; onClickView then
                    // re-requests the list instead of opening the selector.
                    btnMore.setText("刷新");
                    imgMore.setVisibility(View.GONE);
                    return;
                } else {
                    imgMore.setVisibility(View.VISIBLE);
                    llEmptyView.setVisibility(View.GONE);
                }
            }
        } else {
            String error = "";
            // One specific bad-request message for programTrade.list is replaced by a hint to
            // upgrade the PC side; any other error text is shown as received.
            if (result.getErrMsg().equals("错误的请求:programTrade.list")) {
                error = "当前版本PC可能不支持该功能，请将PC端升级至最新版本";
            } else {
                error = result.getErrMsg();
            }
            AlertMessageDialogFragment alertDialog = new AlertMessageDialogFragment();
            alertDialog.setShowCancel(true);
            alertDialog.setTitle(ResourceUtils.getString(R.string.alert_title_text));
            alertDialog.setContent(error);
            alertDialog.setShowCancel(false);
            alertDialog.setCancelText(ResourceUtils.getString(R.string.btn_cancel));
            alertDialog.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
            alertDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    alertDialog.dismiss();
                }

                @Override
                public void cancel() {
                    alertDialog.dismiss();
                }
            });
            alertDialog.setCancelable(true);
            alertDialog.show(getChildFragmentManager(), alertDialog.getClass().getSimpleName());
        }

        // Keeps the current workspace if it is still listed, matched by title; otherwise
        // auto-selects the first workspace whose getOpen() is true. If no workspace is open, the
        // user is asked to open one.
        if (mSelectedBean != null) {
            for (int i = 0; i < strategyUnitInfoBeans.size(); i++) {
                if (strategyUnitInfoBeans.get(i).getModuleTitle().equals(mSelectedBean.getModuleTitle())) {
                    strategyUnitInfoBeans.get(i).setSelected(true);
                    break;
                }
            }
        } else {
            for (int i = 0; i < strategyUnitInfoBeans.size(); i++) {
                if (strategyUnitInfoBeans.get(i).getOpen()) {
                    strategyUnitInfoBeans.get(i).setSelected(true);
                    mSelectedBean = strategyUnitInfoBeans.get(i);
                    break;
                }

            }
            if (mSelectedBean != null) {
                imgMore.setVisibility(View.VISIBLE);
                llEmptyView.setVisibility(View.GONE);
            } else {
                llEmptyView.setVisibility(View.VISIBLE);
                tvEmpty.setText("当前无正在运行的策略单元,请先打开工作区");
                btnMore.setVisibility(View.VISIBLE);
                // When workspaces exist but none is open, the button opens the selector instead of
                // refreshing.
                if (strategyUnitInfoBeans.size() > 0) {
                    btnMore.setText("打开工作区");
                } else {
                    btnMore.setText("刷新");
                }

                imgMore.setVisibility(View.GONE);
            }
        }
        // Requests a read in every case that reaches here; if no workspace is selected, the
        // handler ignores it.
        mHandle.sendEmptyMessage(HANDLE_STRATEGY_READ);
    }

    /**
     * Handles the reply to a workspace read. The progress dialog from updateStrategyUnitInfo is
     * dismissed first, whatever the outcome.
     */
    private void handlerStrategyInfoResult(StrategyContractInfoResult result) {
        ((MonitorSingleManagerFragment) getParentFragment()).dismissProgressDialog();
        if (TextUtils.isEmpty(result.getErrMsg())) {
            StrategyContractBean infoBean = result.getInfoBean();
            if (infoBean != null && TextUtils.isEmpty(infoBean.getErrMsg())) {
                strategyInfoList.clear();
                strategyInfoList.addAll(infoBean.getTradeuntList());
                // Re-ticks fresh rows whose unit name matches a kept selection; e.g. kept names
                // {A, C} with new rows [A, B, C] tick A and C. The kept entries still point to the
                // old row objects.
                if (!mSelectedContractList.isEmpty()) {
                    for (int i = 0; i < mSelectedContractList.size(); i++) {
                        for (int j = 0; j < strategyInfoList.size(); j++) {
                            if (mSelectedContractList.get(i).getUnitName().equals(strategyInfoList.get(j).getUnitName())) {
                                strategyInfoList.get(j).setSelected(true);
                                break;
                            }
                        }
                    }
                }
                contractAdapter.setListData(strategyInfoList);

                // Rebuilds the poll payload from the new rows; several rows may share one unit ID,
                // which the refresh handler de-duplicates.
                unitBeans.clear();
                for (int i = 0; i < strategyInfoList.size(); i++) {
                    unitBeans.add(strategyInfoList.get(i).getUnitID());
                }
                // An empty row list shows the empty state and starts no polling.
                if (strategyInfoList.size() == 0) {
                    llEmptyView.setVisibility(View.VISIBLE);
                    tvEmpty.setText("当前策略无可交易合约，请在PC端创建策略后进行操作");
                    btnMore.setVisibility(View.VISIBLE);
                    btnMore.setText("刷新");

                    imgMore.setVisibility(View.GONE);
                    return;
                } else {
                    imgMore.setVisibility(View.VISIBLE);
                    llEmptyView.setVisibility(View.GONE);
                }
                // The first poll is sent at once; later polls are chained from handlerQueryResult.
                mHandle.sendEmptyMessage(HANDLE_STRATEGY_REFRESH);
            } else if (infoBean != null) {
                boolean isRefresh = true;
                // A message containing the "does not exist" marker clears the current workspace,
                // so the dialog only confirms; other errors offer a retry.
                if (infoBean.getErrMsg().contains("不存在")) {
                    isRefresh = false;
                    mSelectedBean = null;
                }
                AlertMessageDialogFragment alertDialog = new AlertMessageDialogFragment();
                alertDialog.setShowCancel(true);
                alertDialog.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                alertDialog.setContent(infoBean.getErrMsg());
                alertDialog.setShowCancel(false);
                alertDialog.setCancelText(ResourceUtils.getString(R.string.btn_cancel));
                alertDialog.setSubmitText(ResourceUtils.getString(isRefresh ? R.string.btn_refresh : R.string.btn_submit));
                boolean finalIsRefresh = isRefresh;
                alertDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        alertDialog.dismiss();
                        // The retry shows progress and re-reads the same workspace after 3000 ms.
                        if (finalIsRefresh) {
                            ((MonitorSingleManagerFragment) getParentFragment()).showProgressDialog(ResourceUtils.getString(R.string.load_data_ing));
                            mHandle.sendEmptyMessageDelayed(HANDLE_STRATEGY_READ, 3000);
                        }
                    }

                    @Override
                    public void cancel() {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.setCancelable(true);
                alertDialog.show(getChildFragmentManager(), alertDialog.getClass().getSimpleName());
            }
        } else {
            TBToast.show(result.getErrMsg());
        }
    }

    /**
     * Handles each poll reply. On success it replaces the rows, re-ticks the kept selection and
     * schedules the next poll in 5000 ms. Error replies show a toast and schedule nothing, which
     * ends polling until another path posts a refresh.
     */
    private void handlerQueryResult(StrategyQueryInfoResult result) {
        if (TextUtils.isEmpty(result.getErrMsg())) {
            StrategyContractBean infoBean = result.getInfoBean();
            if (infoBean != null && TextUtils.isEmpty(infoBean.getErrMsg())) {
                // A reply with more rows than the units being tracked is dropped without
                // rescheduling; e.g. 3 tracked units and 4 returned rows stop the poll chain here.
                if (infoBean.getTradeuntList().size() > unitBeans.size()) {
                    return;
                }
                // unitBeans is not rebuilt here, so the next poll keeps asking for the units from
                // the last contract-info result.
                strategyInfoList.clear();
                strategyInfoList.addAll(infoBean.getTradeuntList());
                if (!mSelectedContractList.isEmpty()) {
                    for (int i = 0; i < mSelectedContractList.size(); i++) {
                        for (int j = 0; j < strategyInfoList.size(); j++) {
                            if (mSelectedContractList.get(i).getUnitName().equals(strategyInfoList.get(j).getUnitName())) {
                                strategyInfoList.get(j).setSelected(true);
                                break;
                            }
                        }
                    }
                }
                contractAdapter.setListData(strategyInfoList);
                mHandle.sendEmptyMessageDelayed(HANDLE_STRATEGY_REFRESH, 5000);
            }
        } else {
            TBToast.show(result.getErrMsg());
        }
    }

    /**
     * Handles a batch command reply. Success shows a toast and polls at once; pending polls are
     * removed first so two polls are not queued. An error from either level is shown in an alert.
     */
    private void handlerCmdErrorMsgResult(CmdErrorMsgResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            if (result.getErrorBean() != null && TextUtils.isEmpty(result.getErrorBean().getErrMsg())) {
                String errorMsg = ResourceUtils.getString(R.string.handle_success);
                TBToast.show(errorMsg);
                mHandle.removeMessages(HANDLE_STRATEGY_REFRESH);
                mHandle.sendEmptyMessage(HANDLE_STRATEGY_REFRESH);
            } else if (result.getErrorBean() != null) {
                String errorMsg = result.getErrorBean().getErrMsg();
                AlertMessageDialogFragment alertDialog = new AlertMessageDialogFragment();
                alertDialog.setShowCancel(true);
                alertDialog.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                alertDialog.setContent(errorMsg);
                alertDialog.setShowCancel(false);
                alertDialog.setCancelText(ResourceUtils.getString(R.string.btn_cancel));
                alertDialog.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
                alertDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.setCancelable(true);
                alertDialog.show(getChildFragmentManager(), alertDialog.getClass().getSimpleName());
            }
        } else {
            String errorMsg = result.getErrorMsg();
            AlertMessageDialogFragment alertDialog = new AlertMessageDialogFragment();
            alertDialog.setShowCancel(true);
            alertDialog.setTitle(ResourceUtils.getString(R.string.alert_title_text));
            alertDialog.setContent(errorMsg);
            alertDialog.setShowCancel(false);
            alertDialog.setCancelText(ResourceUtils.getString(R.string.btn_cancel));
            alertDialog.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
            alertDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    alertDialog.dismiss();
                }

                @Override
                public void cancel() {
                    alertDialog.dismiss();
                }
            });
            alertDialog.setCancelable(true);
            alertDialog.show(getChildFragmentManager(), alertDialog.getClass().getSimpleName());
        }

    }

    /**
     * Releases the RxBus subscriptions made in initView so no result handler touches views after
     * they are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getInstance().UnSubscribe(strategyWorkspaceListResultSubscription,
                strategyInfoResultSubscription,
                strategyQueryResultSubscription,
                cmdErrorMsgResultSubscription);
    }

    @Override
    public void strategyMore(int index) {
        switch (index) {
            case 0:
                // The settings dialog is built once and reused. Its callback reads
                // mSelectedContractList when the user confirms, not when the dialog opens, and
                // sends the settings with those unit IDs through programTradeAuto.
                if (tradeAutoDialogFragment == null) {
                    tradeAutoDialogFragment = CategoryTradeAutoDialogFragment.newInstance();
                    tradeAutoDialogFragment.setMakeOrderListener(new CategoryTradeAutoDialogFragment.IOrderInterface() {
                        @Override
                        public void orderInfo(int clockCap, long marketValue, int preMarketValue, boolean enableSingleCap, int singleCap, boolean enableNoDealChechan, boolean enablePositionLimited, int positionLimited) {
                            StrategyTradeAutoBody strategyTradeAutoBody = new StrategyTradeAutoBody();
                            strategyTradeAutoBody.setClockOpenCap(clockCap);
                            strategyTradeAutoBody.setMarketValue(marketValue);
                            strategyTradeAutoBody.setPreMarketValuePercent(preMarketValue);
                            strategyTradeAutoBody.setEnableSingleCap(enableSingleCap);
                            strategyTradeAutoBody.setSingleCap(singleCap);
                            strategyTradeAutoBody.setEnableNoDealChechan(enableNoDealChechan);
                            strategyTradeAutoBody.setEnablePositionLimited(enablePositionLimited);
                            strategyTradeAutoBody.setPositionLimited(positionLimited);
                            mSelectedUnitBeans.clear();
                            for (int i = 0; i < mSelectedContractList.size(); i++) {
                                mSelectedUnitBeans.add(mSelectedContractList.get(i).getUnitID());
                            }
                            RiskManageSettingBean settingBean = new RiskManageSettingBean();
                            settingBean.setRiskManageSetting(strategyTradeAutoBody);
                            settingBean.setTradeUnitList(mSelectedUnitBeans);
                            TBQuantMutualManager.getTBQuantInstance().programTradeAuto(settingBean);

                        }
                    });
                    tradeAutoDialogFragment.setCancelable(false);
                }
                // Runs after the lazy build, so the dialog exists even when nothing is selected;
                // it is only shown when rows are ticked and it is not already added.
                if (mSelectedContractList.size() == 0) {
                    TBToast.show("请先选则要操作的策略单元");
                    return;
                }
                if (!tradeAutoDialogFragment.isAdded()) {
                    tradeAutoDialogFragment.show(_mActivity.getSupportFragmentManager(), CategoryTradeAutoDialogFragment.class.getSimpleName());
                }
                break;
            case 1:
                if (mSelectedContractList.size() == 0) {
                    TBToast.show("请先选则要操作的策略单元");
                    return;
                }
                // Unit IDs are taken from the ticked rows in the order they were ticked;
                // duplicates are not removed.
                mSelectedUnitBeans.clear();
                for (int i = 0; i < mSelectedContractList.size(); i++) {
                    mSelectedUnitBeans.add(mSelectedContractList.get(i).getUnitID());
                }
                TBQuantMutualManager.getTBQuantInstance().cmdProgramTradeWorkspace(mSelectedUnitBeans, "stopauto");
                break;
            case 2:
                if (mSelectedContractList.size() == 0) {
                    TBToast.show("请先选则要操作的策略单元");
                    return;
                }
                mSelectedUnitBeans.clear();
                for (int i = 0; i < mSelectedContractList.size(); i++) {
                    mSelectedUnitBeans.add(mSelectedContractList.get(i).getUnitID());
                }
                TBQuantMutualManager.getTBQuantInstance().cmdProgramTradeWorkspace(mSelectedUnitBeans, "startunit");
                break;
            case 3:
                if (mSelectedContractList.size() == 0) {
                    TBToast.show("请先选则要操作的策略单元");
                    return;
                }
                mSelectedUnitBeans.clear();
                for (int i = 0; i < mSelectedContractList.size(); i++) {
                    mSelectedUnitBeans.add(mSelectedContractList.get(i).getUnitID());
                }
                TBQuantMutualManager.getTBQuantInstance().cmdProgramTradeWorkspace(mSelectedUnitBeans, "stopunit");
                break;
            case 4:
                // Flips the flag, then rebuilds the selection from scratch; e.g. 3 rows with the
                // flag becoming true tick all 3 and add each to mSelectedContractList, and
                // becoming false unticks them and leaves the list empty.
                isSelectedAll = !isSelectedAll;
                mSelectedContractList.clear();
                if (isSelectedAll) {
                    for (int i = 0; i < strategyInfoList.size(); i++) {
                        strategyInfoList.get(i).setSelected(true);
                        mSelectedContractList.add(strategyInfoList.get(i));
                    }
                } else {
                    for (int i = 0; i < strategyInfoList.size(); i++) {
                        strategyInfoList.get(i).setSelected(false);
                    }
                }
                contractAdapter.setListData(strategyInfoList);
                break;
            case 5:
                // The isAdded check keeps a second tap from showing the dialog twice; the current
                // workspace list is passed to it just after show.
                if (workspaceSelectorFragment != null && !workspaceSelectorFragment.isAdded()) {
                    workspaceSelectorFragment.show(_mActivity.getSupportFragmentManager(), StrategyUnitSelectorFragment.class.getSimpleName());
                    workspaceSelectorFragment.setUnitList(strategyUnitInfoBeans);
                }
                break;
        }
    }

    public void onClickView(View view) {
        // btn_more opens the selector when workspaces are known and otherwise re-requests the
        // list; img_more creates the popup once and toggles it.
        switch (view.getId()) {
            case R.id.btn_more:
                if (strategyUnitInfoBeans != null && strategyUnitInfoBeans.size() > 0) {
                    if (workspaceSelectorFragment != null && !workspaceSelectorFragment.isAdded()) {
                        workspaceSelectorFragment.show(_mActivity.getSupportFragmentManager(), StrategyUnitSelectorFragment.class.getSimpleName());
                        workspaceSelectorFragment.setUnitList(strategyUnitInfoBeans);
                    }
                } else {
                    mHandle.sendEmptyMessage(HANDLE_REFRESH_UNIT_LIST);
                }

                break;
            case R.id.img_more:
                if (mMorePopupWindow == null) {
                    mMorePopupWindow = new StrategyMorePopupWindow(_mActivity, this);
                }
                if (mMorePopupWindow.isShowing()) {
                    mMorePopupWindow.dismiss();
                } else {
                    mMorePopupWindow.showUp(imgMore, 50, 30);
                }
                break;
        }
    }

}

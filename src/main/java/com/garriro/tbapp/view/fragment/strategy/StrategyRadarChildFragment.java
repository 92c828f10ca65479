/*
 * Shows the strategy-radar workspaces of the connected TBQuant client as a horizontal row of
 * selectable accounts, with the radar history of the selected one listed below. Data arrives as
 * RxBus events. A workspace result rebuilds the account list from type-4 workspaces and restores
 * the selection. It then refreshes the timer icon and requests history through
 * TBQuantMutualManager, and the history result is filtered down to the selected workspace.
 * mSelectedAccount, workspaceInfoList, mAccountList and radarEntities are shared by every handler.
 * User taps send start, stop or open commands, and the three subscriptions made in initView are
 * released in onDestroyView.
 */
package com.garriro.tbapp.view.fragment.strategy;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.StrategyRadarAdapter;
import com.garriro.tbapp.adapter.TbEntrustAccountAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FargmentStrategyRadarChildBinding;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.WorkspacesManager;
import com.garriro.tbapp.model.bean.EntrustAccountBean;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.RadarEntity;
import com.garriro.tbapp.model.bean.TbRadarBean;
import com.garriro.tbapp.model.bean.WorkspaceInfo;
import com.garriro.tbapp.model.bean.WorkspacesBean;
import com.garriro.tbapp.model.body.RadarManagerBody;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.StrategyRadarHistoryListResult;
import com.garriro.tbapp.network.response.StrategyRadarListResult;
import com.garriro.tbapp.network.response.TBWorkspaceResult;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.view.dialog.TbRadarManagerDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Registers itself for the state icon, the empty-view button and the more button, so a single
 * onClick switches on the view id to tell them apart.
 */
public class StrategyRadarChildFragment extends BaseContentFragment implements View.OnClickListener {

    private TbEntrustAccountAdapter mAccountAdapter;
    private List<EntrustAccountBean> mAccountList;
    /**
     * Points at an element of mAccountList and is kept across list rebuilds by matching group name
     * and code; it stays null until a workspace result with at least one workspace arrives.
     */
    private EntrustAccountBean mSelectedAccount;
    private Subscription mRadarSubscription;
    private Subscription mTbWorkspaceResultSubscription;
    private Subscription mStrategyRadarHistoryListResultSubscription;
    private FargmentStrategyRadarChildBinding binding;
    /**
     * The same list instance is handed to radarAdapter, and it is cleared and refilled on each
     * history result.
     */
    private List<TbRadarBean> radarBeans;
    private StrategyRadarAdapter radarAdapter;
    /**
     * Null until the first successful workspace result; after that the same list is cleared and
     * reused.
     */
    private List<WorkspaceInfo> workspaceInfoList;
    /**
     * Rebuilt alongside mAccountList, one entry per workspace name; the selected flags are set
     * only by getRadarEntities.
     */
    private List<RadarEntity> radarEntities;//每个工作区当前启动状态

    /**
     * Arguments are an empty Bundle; all state comes from RxBus events after initView.
     */
    public static StrategyRadarChildFragment newInstance() {

        Bundle args = new Bundle();

        StrategyRadarChildFragment fragment = new StrategyRadarChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding holds every view reference used below and is set to null in onDestroyView.
        binding = FargmentStrategyRadarChildBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // The lists and adapters are created before the subscriptions, because each event handler
        // clears or fills them.
        radarEntities = new ArrayList<>();
        initEmptyView();
        initTableView();
        initRadarListView();
        // Each handler is invoked with the event object posted on RxBus; the Subscription handles
        // are kept so onDestroyView can release them.
        mTbWorkspaceResultSubscription = RxBus.getInstance().toObservable(TBWorkspaceResult.class).subscribe(event -> handlerWorkSpaceResult(event));
        mRadarSubscription = RxBus.getInstance().toObservable(StrategyRadarListResult.class).subscribe(event -> handlerRadarListResult(event));
        mStrategyRadarHistoryListResultSubscription = RxBus.getInstance().toObservable(StrategyRadarHistoryListResult.class)
                .subscribe(event -> handlerRadarHistoryListResult(event));
        // All three views route to onClick, which dispatches on v.getId().
        binding.imgState.setOnClickListener(this);
        binding.emptyView.btnMore.setOnClickListener(this);
        binding.rlMore.setOnClickListener(this);
    }

    /**
     * Shows the not-connected message with the action button hidden; used at start-up and whenever
     * the token check does not return "ok".
     */
    private void initEmptyView() {
        if (binding.emptyView.llEmptyView != null) {
            binding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
            binding.emptyView.tvEmpty.setText(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
            binding.emptyView.btnMore.setVisibility(View.GONE);
        }
    }

    /**
     * Only the exact string "ok" reveals the table and history areas; null, empty or any other
     * text falls back to the empty view. The isEmpty test runs before equals, so a null result
     * never reaches equals.
     */
    public void setCheckTokenResult(String result) {
        if (!TextUtils.isEmpty(result) && result.equals("ok") && binding.llWorkspaceTable != null) {
            binding.llWorkspaceTable.setVisibility(View.VISIBLE);
            binding.llHistoryView.setVisibility(View.VISIBLE);
        } else {
            initEmptyView();
        }
    }

    /**
     * 选股表头
     */
    private void initTableView() {

        // This list instance is shared with the adapter through setEntrustData, so flag changes
        // made on its beans are the ones the adapter renders.
        mAccountList = new ArrayList<>();

        mAccountAdapter = new TbEntrustAccountAdapter(mAccountList, new TbEntrustAccountAdapter.IEntrustItemClickedListener() {
            @Override
            public void onItemClicked(EntrustAccountBean bean, int position) {
                // Clears every flag first so exactly one account is marked. It then refreshes the
                // adapter, sets the timer icon for the new account and decides between the empty
                // view and a history request.
                for (int i = 0; i < mAccountList.size(); i++) {
                    mAccountList.get(i).setSelected(false);
                }
                bean.setSelected(true);
                mSelectedAccount = bean;
                mAccountAdapter.setEntrustData(mAccountList);
                //更新定时选股状态
                updateTimeState();
                loadHistorySelectedAccountInfo();
            }
        });
        binding.rvAccount.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        binding.rvAccount.setAdapter(mAccountAdapter);
    }

    //选股历史数据
    private void initRadarListView() {
        // radarBeans is passed to the adapter and later refilled in place by
        // handlerRadarHistoryListResult.
        radarBeans = new ArrayList<>();
        radarAdapter = new StrategyRadarAdapter(radarBeans, new StrategyRadarAdapter.OnItemClickedListener() {
            @Override
            public void onRadarClickedListener(TbRadarBean bean) {
                try {
                    ArrayList<MarketCodeBean> beans = new ArrayList<>();
                    MarketCodeBean data = new MarketCodeBean(String.valueOf(bean.getCodeID()), bean.getGoodsAbbr(), bean.getGoodsCode());
                    beans.add(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.rvRadar.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.rvRadar.setAdapter(radarAdapter);
    }

    /**
     * Keeps only the entries whose name equals the selected code, concatenating their data if
     * several match. For example, with entries named w1 and w2 and w2 selected, only w2's rows are
     * shown. Matching and the adapter refresh happen only when an account is selected; an error
     * message is toasted instead.
     */
    private void handlerRadarHistoryListResult(StrategyRadarHistoryListResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            radarBeans.clear();
            if (mSelectedAccount != null) {
                for (int i = 0; i < result.getRadarData().size(); i++) {
                    if (result.getRadarData().get(i).getName().equals(mSelectedAccount.getCode())) {
                        radarBeans.addAll(result.getRadarData().get(i).getData());
                    }
                }
                radarAdapter.setRadarData(radarBeans);
            }
        } else {
            TBToast.show(result.getErrorMsg());
        }

    }

    /**
     * 获取工作区状态
     */
    private void handlerWorkSpaceResult(TBWorkspaceResult result) {
        // Takes the workspace list from WorkspacesManager rather than from the event itself; the
        // event only signals success or carries the error text.
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            if (workspaceInfoList == null) {
                workspaceInfoList = new ArrayList<>();
            } else {
                workspaceInfoList.clear();
            }
            // Type 4 selects the strategy-radar workspaces; an empty result switches to the empty
            // view.
            workspaceInfoList.addAll(WorkspacesManager.getInstance().getWorkspaceByType(4));
            if (workspaceInfoList.size() > 0) {
                showRadarView();
            } else {
                showEmptyView();
            }

        } else {
            TBToast.show(result.getErrorMsg());
        }
    }


    /**
     * Unlike the other handlers, an error here is not shown; on success, history is requested with
     * an empty group list.
     */
    private void handlerRadarListResult(StrategyRadarListResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            //默认加载
            List<String> radars = new ArrayList<>();
            loadRadarHistory(radars);
        }
    }

    /**
     * Hides the table and tells the user no strategy radar has been created yet and that it should
     * be created in TBQuant on the PC.
     */
    private void showEmptyView() {
        binding.llWorkspaceTable.setVisibility(View.GONE);
        binding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
        binding.emptyView.tvEmpty.setText("您尚未创建策略雷达，快去PC端TBQuant创建吧");
        binding.emptyView.btnMore.setVisibility(View.GONE);
    }

    /**
     * Flattens groups into one account per workspace. For example, group "" holding w1 and w2 plus
     * group G holding w3 gives accounts (-,w1), (-,w2) and (G,w3), and entities w1, w2 and w3.
     * Empty group names become "-", the same substitution getSelectedWorkspaceBean applies when
     * matching back.
     */
    private void showRadarView() {
        mAccountList.clear();
        radarEntities.clear();
        for (int i = 0; i < workspaceInfoList.size(); i++) {
            for (int j = 0; j < workspaceInfoList.get(i).getWorkspaces().size(); j++) {
                EntrustAccountBean bean = new EntrustAccountBean();
                if (TextUtils.isEmpty(workspaceInfoList.get(i).getGroup())) {
                    bean.setGroupName("-");
                } else {
                    bean.setGroupName(workspaceInfoList.get(i).getGroup());
                }
                bean.setCode(workspaceInfoList.get(i).getWorkspaces().get(j).getName());
                // The open flag is true only when is_open equals the opened-state literal; any
                // other value leaves the workspace treated as closed.
                bean.setOpen(workspaceInfoList.get(i).getWorkspaces().get(j).getIs_open().equals("已打开"));
                // The state string copied here is what updateTimeState and the state icon click
                // test for timeWork or allWork.
                bean.setState(workspaceInfoList.get(i).getWorkspaces().get(j).getStatus());
                mAccountList.add(bean);

                RadarEntity entity = new RadarEntity();
                entity.setName(workspaceInfoList.get(i).getWorkspaces().get(j).getName());
                entity.setSelected(false);
                radarEntities.add(entity);
            }
        }

        mAccountAdapter.setEntrustData(mAccountList);
        binding.llWorkspaceTable.setVisibility(View.VISIBLE);
        // On the first result the first account is selected. Later, the previous selection is
        // looked up by group name and code. If none matches, index stays 0, so the first account
        // is selected again. For example, if w2 was selected and the new list is w1 and w3, w1
        // becomes selected.
        if (mSelectedAccount == null) {
            if (mAccountList.size() > 0) {
                mAccountList.get(0).setSelected(true);
                mSelectedAccount = mAccountList.get(0);
            }
        } else if (mAccountList.size() > 0) {
            int index = 0;
            for (int i = 0; i < mAccountList.size(); i++) {
                mAccountList.get(i).setSelected(false);
                if (mAccountList.get(i).getGroupName().equals(mSelectedAccount.getGroupName())
                        && mAccountList.get(i).getCode().equals(mSelectedAccount.getCode())) {
                    index = i;
                }
            }
            mAccountList.get(index).setSelected(true);
            mSelectedAccount = mAccountList.get(index);
        }

        //更新定时选股状态
        if (mSelectedAccount != null) {
            updateTimeState();
        }


        // Safe to call with no selection: the method returns at once in that case.
        loadHistorySelectedAccountInfo();

    }

    /**
     * 控制定时选股界面状态
     */
    private void updateTimeState() {
        if (!TextUtils.isEmpty(mSelectedAccount.getState()) && (mSelectedAccount.getState().equals("timeWork")
                || mSelectedAccount.getState().equals("allWork"))) {
            binding.imgState.setSelected(true);
        } else {
            binding.imgState.setSelected(false);
        }
    }

    /**
     * Has three outcomes. A closed workspace gets the empty view with an open-workspace button. An
     * open workspace whose status is noWork gets the empty view with a run button. Otherwise the
     * empty view is hidden and history is requested for the selected code. If no matching
     * WorkspacesBean is found, the view is left unchanged.
     */
    private void loadHistorySelectedAccountInfo() {
        if (mSelectedAccount == null) {
            return;
        }

        if (mSelectedAccount.isOpen()) {

            WorkspacesBean workspacesBean = getSelectedWorkspaceBean();
            if (workspacesBean == null) {
                return;
            }
            // Reads the status from the WorkspacesBean found in workspaceInfoList rather than from
            // the account's state; showRadarView copied both from the same getStatus value.
            if (!TextUtils.isEmpty(workspacesBean.getStatus()) && workspacesBean.getStatus().equals("noWork")) {
                binding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
                binding.emptyView.tvEmpty.setText("该工作区当前无执行中的选股任务");
                binding.emptyView.btnMore.setVisibility(View.VISIBLE);
                binding.emptyView.btnMore.setText("执行选股");
            } else {
                binding.emptyView.llEmptyView.setVisibility(View.GONE);
                List<String> strings = new ArrayList<>();
                strings.add(mSelectedAccount.getCode());
                loadRadarHistory(strings);
            }
        } else {
            binding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
            binding.emptyView.tvEmpty.setText("该工作区已关闭，请打开工作区");
            binding.emptyView.btnMore.setVisibility(View.VISIBLE);
            binding.emptyView.btnMore.setText("打开工作区");
        }
    }

    /**
     * Only sends the request; the answer comes back as a StrategyRadarHistoryListResult event
     * handled by handlerRadarHistoryListResult.
     */
    public void loadRadarHistory(List<String> groups) {
        TBQuantMutualManager.getTBQuantInstance().getStrategyRadarHistory(groups);
    }

    public EntrustAccountBean getSelectedAccount() {
        return mSelectedAccount;
    }

    /**
     * Resets every entity's flag and marks the one whose name equals the selected code, the last
     * one if names repeat. With no selection the flags are left untouched. The field's own list is
     * returned, so callers see and can change the same objects.
     */
    public List<RadarEntity> getRadarEntities() {
        if (mSelectedAccount != null) {
            int index = -1;
            for (int i = 0; i < radarEntities.size(); i++) {
                if (radarEntities.get(i).getName().equals(mSelectedAccount.getCode())) {
                    index = i;
                }
                radarEntities.get(i).setSelected(false);
            }
            if (index != -1) {
                radarEntities.get(index).setSelected(true);
            }
        }
        return radarEntities;
    }

    @Override
    public void onDestroyView() {
        // The three subscriptions are created together in initView, so they are released only when
        // all three exist.
        if (mTbWorkspaceResultSubscription != null && mRadarSubscription != null && mStrategyRadarHistoryListResultSubscription != null) {
            RxBus.getInstance().UnSubscribe(mTbWorkspaceResultSubscription, mRadarSubscription, mStrategyRadarHistoryListResultSubscription);
        }
        super.onDestroyView();
        // Cleared after super.onDestroyView so no view reference outlives the view.
        binding = null;
    }

    /**
     * Returns null when nothing is selected or nothing matches. Groups with an empty name are
     * matched under "-", the name their accounts are listed with. The break leaves only
     * the inner loop, so later groups are still scanned and the last match wins.
     */
    private WorkspacesBean getSelectedWorkspaceBean() {
        WorkspacesBean workspacesBean = null;
        if (mSelectedAccount == null) {
            return workspacesBean;
        }
        for (int i = 0; i < workspaceInfoList.size(); i++) {
            if ((TextUtils.isEmpty(workspaceInfoList.get(i).getGroup()) ? "-" : workspaceInfoList.get(i).getGroup()).equals(TBTextUtils.getTextNotNull(mSelectedAccount.getGroupName()))) {
                for (int j = 0; j < workspaceInfoList.get(i).getWorkspaces().size(); j++) {
                    if (mSelectedAccount.getCode().equals(workspaceInfoList.get(i).getWorkspaces().get(j).getName())) {
                        workspacesBean = workspaceInfoList.get(i).getWorkspaces().get(j);
                        break;
                    }
                }
            }
        }
        return workspacesBean;
    }

    /**
     * 定时监控对话框
     */
    private void radarStartTime(boolean startTime) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(_mActivity);
        TextView textView = new TextView(_mActivity);
        textView.setText("提示");
        textView.setPadding(40, 20, 10, 10);
        textView.setTextSize(16);
        textView.setTextColor(ResourceUtils.getColor(R.color.text_red));
        dialog.setCustomTitle(textView);
        if (startTime) {
            dialog.setMessage("该策略定时选股已停止，确认启动？");
        } else {
            dialog.setMessage("该策略定时选股正在进行，确认停止？");
        }


        dialog.setPositiveButton(startTime ? "启动" : "停止", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                List<String> groups = new ArrayList<>();
                // The selected code is read when the button is pressed, not when the dialog was
                // built.
                groups.add(mSelectedAccount.getCode());
                if (startTime) {
                    strategyManager("cmd.strategyRadar.startTime", groups);
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "StartTimingStrategyEvent");
                } else {
                    strategyManager("cmd.strategyRadar.stopTime", groups);
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "EndTimingStrategyEvent");
                }
                dialog.dismiss();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setCancelable(true);
        // Button colours are set after show(), because AlertDialog creates its buttons only when
        // shown and getButton returns null before that.
        AlertDialog build = dialog.create();
        build.show();
        build.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.colorPrimary));
        build.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));

    }

    /**
     * 批量选股工作区管理
     *
     * @param operateType 操作字段
     * @param groups      工作区
     */
    public void strategyManager(String operateType, List<String> groups) {
        RadarManagerBody managerBody = new RadarManagerBody();
        managerBody.setCommand(operateType);
        managerBody.setWorkspace(groups);

        List<RadarManagerBody> bodies = new ArrayList<>();
        bodies.add(managerBody);

        TBQuantMutualManager.getTBQuantInstance().strategyRadarManager(bodies);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Repeats the decision made in loadHistorySelectedAccountInfo rather than reading the
            // button text, so the action matches the message shown. With no selection or no
            // matching workspace, the tap does nothing.
            case R.id.btn_more: {
                if (mSelectedAccount != null) {
                    WorkspacesBean workspacesBean = getSelectedWorkspaceBean();
                    if (mSelectedAccount.isOpen()) {
                        //执行选股
                        if (workspacesBean == null) {
                            return;
                        }
                        // Builds the same startTime command body that strategyManager would build,
                        // for the selected workspace only.
                        if ("noWork".equals(workspacesBean.getStatus())) {
                            RadarManagerBody managerBody = new RadarManagerBody();
                            managerBody.setCommand("cmd.strategyRadar.startTime");
                            List<String> group = new ArrayList<>();
                            group.add(mSelectedAccount.getCode());
                            managerBody.setWorkspace(group);

                            List<RadarManagerBody> bodies = new ArrayList<>();
                            bodies.add(managerBody);

                            TBQuantMutualManager.getTBQuantInstance().strategyRadarManager(bodies);
                        } else {
                            // The workspace is running, so the empty view is hidden and the
                            // history is fetched again.
                            binding.emptyView.llEmptyView.setVisibility(View.GONE);
                            List<String> strings = new ArrayList<>();
                            strings.add(mSelectedAccount.getCode());
                            loadRadarHistory(strings);
                        }
                    } else {
                        //打开工作区
                        if (workspacesBean == null) {
                            return;
                        }
                        List<String> cmd = new ArrayList<>();
                        // Keeps every option string containing "open" anywhere, by substring
                        // match; if none is found, a toast asks the user to select a workspace
                        // instead of sending an empty command list.
                        for (int j = 0; j < workspacesBean.getOption().size(); j++) {
                            if (workspacesBean.getOption().get(j).contains("open")) {
                                cmd.add(workspacesBean.getOption().get(j));
                            }
                        }
                        if (cmd.size() > 0) {
                            TBQuantMutualManager.getTBQuantInstance().openCloseWorkspace(cmd);
                        } else {
                            TBToast.show("请选择工作区");
                        }
                    }
                }

            }
            break;
            case R.id.img_state:
                // Ignored when nothing is selected or the state is empty, so radarStartTime always
                // has an account to read.
                if (mSelectedAccount == null || TextUtils.isEmpty(mSelectedAccount.getState())) {
                    return;
                }
                if (mSelectedAccount.getState().equals("timeWork") || mSelectedAccount.getState().equals("allWork")) {
                    //停止定时选股
                    radarStartTime(false);
                } else {
                    //启动定时选股
                    radarStartTime(true);
                }
                break;
            case R.id.rl_more:
                // The menu opens only while TBQuantMutualManager reports a successful bind;
                // otherwise the not-connected toast is shown.
                if (!TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
                    TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
                    return;
                }
                PopupMenu popupMenu = new PopupMenu(_mActivity, binding.rlMore, Gravity.RIGHT);
                popupMenu.inflate(R.menu.radar_setting);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.radar_start_workplace:
                                //启动工作区
                                if (getRadarEntities().size() > 0) {
                                    TbRadarManagerDialogFragment dialogFragment = TbRadarManagerDialogFragment.newListInstance(true, getRadarEntities());
                                    dialogFragment.setSettingListener(new TbRadarManagerDialogFragment.ISettingListener() {
                                        @Override
                                        public void managerClicked(List<RadarEntity> beans, boolean isStart, int type) {
                                            List<String> groups = new ArrayList<>();
                                            for (int i = 0; i < beans.size(); i++) {
                                                if (!TextUtils.isEmpty(beans.get(i).getName())) {
                                                    groups.add(beans.get(i).getName());
                                                }
                                            }
                                            if (type == 0) {
                                                strategyManager("cmd.strategyRadar.startNormal", groups);
                                            } else {
                                                strategyManager("cmd.strategyRadar.startTime", groups);
                                            }
                                        }
                                    });
                                    dialogFragment.show(_mActivity.getFragmentManager(), TbRadarManagerDialogFragment.class.getName());
                                } else {
                                    TBToast.show(ResourceUtils.getString(R.string.radar_workspace_is_null));
                                }

                                // The analytics event is sent whether the dialog opened or the
                                // empty-list toast was shown.
                                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "StartStrategyEvent");
                                break;
                            case R.id.radar_close_workplace:
                                //关闭工作区
                                if (getRadarEntities().size() > 0) {
                                    TbRadarManagerDialogFragment dialogFragment = TbRadarManagerDialogFragment.newListInstance(false, getRadarEntities());
                                    dialogFragment.setSettingListener(new TbRadarManagerDialogFragment.ISettingListener() {
                                        @Override
                                        public void managerClicked(List<RadarEntity> beans, boolean isStart, int type) {
                                            List<String> groups = new ArrayList<>();
                                            for (int i = 0; i < beans.size(); i++) {
                                                if (!TextUtils.isEmpty(beans.get(i).getName())) {
                                                    groups.add(beans.get(i).getName());
                                                }
                                            }
                                            if (type == 0) {
                                                strategyManager("cmd.strategyRadar.stopNormal", groups);
                                            } else if (type == 1) {
                                                strategyManager("cmd.strategyRadar.stopTime", groups);
                                            } else {
                                                strategyManager("cmd.strategyRadar.stopAll", groups);
                                            }
                                        }
                                    });
                                    dialogFragment.show(_mActivity.getFragmentManager(), TbRadarManagerDialogFragment.class.getName());

                                } else {
                                    TBToast.show(ResourceUtils.getString(R.string.radar_workspace_is_null));
                                }

                                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "EndStrategyEvent");
                                break;
                            // This item only records an analytics event.
                            case R.id.radar_workplace_manager:
                                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "WorkspaceManagerEvent");
                                break;
                        }
                        // Returns true for every item id, including ids not matched above.
                        return true;
                    }
                });
                popupMenu.show();
                break;
        }
    }


}

/*
 * Lists strategy-radar workspaces from a bound PC and sends open/close, start/stop and timed
 * start/stop commands to them through TBQuantMutualManager. initView builds the adapter,
 * subscribes to TBWorkspaceGroupResult on RxBus, and sends the first list query. Each result
 * flattens the group tree into workspaceInfoList, then shows it or the empty view. Every command
 * is followed by a delayed re-query, one or two seconds later, so the rows reflect the new state.
 * Queries are sent only while a PC is bound.
 */
package com.garriro.tbapp.view.fragment.strategy;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.RadarWorkspaceAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.ThreadPoolManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.WorkspaceGroupInfo;
import com.garriro.tbapp.model.bean.WorkspacesBean;
import com.garriro.tbapp.model.body.RadarManagerBody;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TBWorkspaceGroupResult;
import com.garriro.tbapp.view.fragment.BaseBackFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class StrategyRadarManagerFragment extends BaseBackFragment {

    RelativeLayout rlMoreLeft;
    RelativeLayout rlMoreRight;
    TextView tvRight;
    View titleDividerView;
    ImageView imgEmpty;
    TextView tvEmpty;
    Button btnMore;
    LinearLayout llEmptyView;
    RecyclerView rvRadar;
    LinearLayout flStrategyRadarContainer;
    /**
     * Built over workspaceInfoList and given the list again through setEntrustData after each
     * non-empty result.
     */
    private RadarWorkspaceAdapter radarAdapter;

    /**
     * A flat list of workspaces from all groups at every nesting depth, cleared and refilled on
     * each successful result.
     */
    private List<WorkspacesBean> workspaceInfoList;

    private Subscription mTbWorkspaceResultSubscription;

    public static StrategyRadarManagerFragment newInstance() {
        Bundle args = new Bundle();
        StrategyRadarManagerFragment fragment = new StrategyRadarManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_strategy_radar_manager, container, false);
        rlMoreLeft = view.findViewById(R.id.rl_more_left);
        rlMoreRight = view.findViewById(R.id.rl_more_right);
        tvRight = view.findViewById(R.id.tv_right);
        titleDividerView = view.findViewById(R.id.title_divider_view);
        imgEmpty = view.findViewById(R.id.img_empty);
        tvEmpty = view.findViewById(R.id.tv_empty);
        btnMore = view.findViewById(R.id.btn_more);
        llEmptyView = view.findViewById(R.id.ll_empty_view);
        rvRadar = view.findViewById(R.id.rv_radar);
        flStrategyRadarContainer = view.findViewById(R.id.fl_strategy_radar_container);
        return view;
    }

    /**
     * Left empty because initView hides the search entry.
     */
    @Override
    protected void toSearchView() {
    }

    @Override
    protected void initView() {
        setTitle("策略雷达");
        workspaceInfoList = new ArrayList<>();
        hideSearchView();
        hideNoticeView();
        radarAdapter = new RadarWorkspaceAdapter(workspaceInfoList, new RadarWorkspaceAdapter.IItemClickedListener() {
            @Override
            public void onOpenCloseClicked(WorkspacesBean selectedRadarBean) {
                List<String> cmd = new ArrayList<>();
                // An open workspace sends its options that contain "close", and any other state
                // sends those that contain "open". Example: options ["w_open", "w_close"] with
                // is_open "已打开" give cmd ["w_close"]. Matching is by substring.
                if (!TextUtils.isEmpty(selectedRadarBean.getIs_open()) && selectedRadarBean.getIs_open().equals("已打开")) {
                    for (int i = 0; i < selectedRadarBean.getOption().size(); i++) {
                        if (selectedRadarBean.getOption().get(i).contains("close")) {
                            cmd.add(selectedRadarBean.getOption().get(i));
                        }
                    }
                } else {
                    for (int i = 0; i < selectedRadarBean.getOption().size(); i++) {
                        if (selectedRadarBean.getOption().get(i).contains("open")) {
                            cmd.add(selectedRadarBean.getOption().get(i));
                        }
                    }
                }
                // With no matching option, no command is sent and no refresh is scheduled.
                if (cmd.size() > 0) {
                    TBQuantMutualManager.getTBQuantInstance().openCloseWorkspace(cmd);
                    ThreadPoolManager.postToUIDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getWorkspaceList();
                        }
                    }, 1000);
                }

            }

            @Override
            public void onStartStopClicked(WorkspacesBean selectedRadarBean) {
                // An empty status is treated as a workspace that is not open yet.
                if (TextUtils.isEmpty(selectedRadarBean.getStatus())) {
                    TBToast.show("请先打开工作区");
                } else {
                    List<String> group = new ArrayList<>();
                    group.add(selectedRadarBean.getName());
                    // allWork and normalWork send stopNormal, noWork sends startNormal, and
                    // timeWork only shows a toast. Any other value sends nothing, yet the refresh
                    // below is still scheduled.
                    switch (selectedRadarBean.getStatus()) {
                        case "allWork":
                        case "normalWork":
                            strategyManager("cmd.strategyRadar.stopNormal", group);
                            break;
                        case "timeWork":
                            TBToast.show("当前策略正在执行定时选股");
                            break;
                        case "noWork":
                            strategyManager("cmd.strategyRadar.startNormal", group);
                            break;
                    }
                }
                ThreadPoolManager.postToUIDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getWorkspaceList();
                    }
                }, 1000);
            }

            @Override
            public void onTimeClicked(WorkspacesBean selectedRadarBean) {
                if (TextUtils.isEmpty(selectedRadarBean.getStatus())) {
                    TBToast.show("请先打开工作区");
                } else {
                    List<String> group = new ArrayList<>();
                    group.add(selectedRadarBean.getName());
                    // timeWork and allWork mean timed selection is running, so the dialog offers
                    // to stop it; any other status offers to start it.
                    if (selectedRadarBean.getStatus().equals("timeWork") || selectedRadarBean.getStatus().equals("allWork")) {
                        radarStartTime(false, selectedRadarBean);
                    } else {
                        radarStartTime(true, selectedRadarBean);
                    }
                }
                ThreadPoolManager.postToUIDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getWorkspaceList();
                    }
                }, 2000);
            }
        });
        rvRadar.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvRadar.setAdapter(radarAdapter);
        // Released in onDestroyView.
        mTbWorkspaceResultSubscription = RxBus.getInstance().toObservable(TBWorkspaceGroupResult.class).subscribe(this::handlerWorkSpaceResult);

        getWorkspaceList(); //发送查询指令
    }

    private void getWorkspaceList() {
        // An unbound session sends no query, so no result arrives and the list stays as it was.
        if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
            TBQuantMutualManager.getTBQuantInstance().getWorkspaceGroupList();
        }
    }

    private void handlerWorkSpaceResult(TBWorkspaceGroupResult data) {
        hideProgressBar();
        // On error the toast is shown and the current list is left unchanged.
        if (TextUtils.isEmpty(data.getErrorMsg())) {
            if (workspaceInfoList == null) {
                workspaceInfoList = new ArrayList<>();
            } else {
                workspaceInfoList.clear();
            }

            // Null or empty data leaves the cleared list empty, which leads to the empty view.
            if (data.getData() != null && data.getData().size() > 0) {
                List<WorkspaceGroupInfo> workspaceInfoes = data.getData();
                addWorkspaceData(workspaceInfoes);
            }
            if (workspaceInfoList.size() > 0) {
                llEmptyView.setVisibility(View.GONE);
                radarAdapter.setEntrustData(workspaceInfoList);
            } else {
                // In the empty case the adapter is only notified, and the empty layout is shown
                // with its hint text.
                radarAdapter.notifyDataSetChanged();
                showEmptyView();
            }
        } else {
            TBToast.show(data.getErrorMsg());
        }
    }

    /**
     * Depth-first: a group's own workspaces are added before its children's. Example: group A with
     * [w1] and child B with [w2, w3] yields w1, w2, w3.
     */
    private void addWorkspaceData(List<WorkspaceGroupInfo> workspaceInfoes) {
        for (int i = 0; i < workspaceInfoes.size(); i++) {
            List<WorkspacesBean> items = workspaceInfoes.get(i).getWorkspaces();
            for (int j = 0; j < items.size(); j++) {
                WorkspacesBean itemData = items.get(j);
                workspaceInfoList.add(itemData);
            }
            if (workspaceInfoes.get(i).getChilds() != null && workspaceInfoes.get(i).getChilds().size() > 0) {
                //递归到底层
                addWorkspaceData(workspaceInfoes.get(i).getChilds());
            }
        }
    }

    /**
     * The more button is hidden, so the empty view shows only the hint.
     */
    private void showEmptyView() {
        llEmptyView.setVisibility(View.VISIBLE);
        tvEmpty.setText("您尚未创建策略雷达，快去PC端TBQuant创建吧");
        btnMore.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getInstance().UnSubscribe(mTbWorkspaceResultSubscription);
    }

    /**
     * When start is true, the dialog confirms starting timed selection; otherwise it confirms
     * stopping it. Confirm sends the command, logs an analytics event and re-queries after two
     * seconds; cancel only dismisses.
     */
    private void radarStartTime(boolean start, WorkspacesBean selectedRadarBean) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(_mActivity);
        TextView textView = new TextView(_mActivity);
        textView.setText("提示");
        textView.setPadding(40, 20, 10, 10);
        textView.setTextSize(16);
        textView.setTextColor(ResourceUtils.getColor(R.color.text_red));
        dialog.setCustomTitle(textView);
        if (start) {
            dialog.setMessage("该策略定时选股已停止，确认启动？");
        } else {
            dialog.setMessage("该策略定时选股正在进行，确认停止？");
        }
        dialog.setPositiveButton(start ? "启动" : "停止", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                List<String> group = new ArrayList<>();
                group.add(selectedRadarBean.getName());
                if (start) {
                    strategyManager("cmd.strategyRadar.startTime", group);
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "StartTimingStrategyEvent");
                } else {
                    strategyManager("cmd.strategyRadar.stopTime", group);
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "EndTimingStrategyEvent");
                }
                ThreadPoolManager.postToUIDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getWorkspaceList();
                    }
                }, 2000);
                dialog.dismiss();
            }

        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.colorPrimary));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));
    }

    /**
     * Wraps one command and the target workspace names into a single body, sent as a one-element
     * list.
     */
    public void strategyManager(String command, List<String> group) {
        List<RadarManagerBody> bodies = new ArrayList<>();
        RadarManagerBody body = new RadarManagerBody();
        body.setCommand(command);
        body.setWorkspace(group);
        bodies.add(body);
        TBQuantMutualManager.getTBQuantInstance().strategyRadarManager(bodies);
    }
}

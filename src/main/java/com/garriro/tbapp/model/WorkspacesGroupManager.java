/*
 * Keeps one shared copy of the workspace-group list from the last server reply.
 * setWorkspaceGroupResult stores the data only when the error message is empty; otherwise it logs
 * and shows a data-error toast. In both cases it posts the whole result on RxBus, so listeners
 * receive failures too. Storing the list marks each group with an empty name as open.
 */
package com.garriro.tbapp.model;

import android.text.TextUtils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.bean.WorkspaceGroupInfo;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TBWorkspaceGroupResult;

import java.util.ArrayList;
import java.util.List;

public class WorkspacesGroupManager {

    public static final String NO_WORK = "noWork";
    public static final String NORMAL_WORK = "normalWork";
    public static final String TIME_WORK = "timeWork";
    public static final String ALL_WORK = "allWork";
    public static final int WORKSPACE_ALL = -1;
    public static final int STRATEGY_RESEARCH_TYPE = 1;//策略研究
    public static final int STRATEGY_TRADE_TYPE = 2;//策略交易
    public static final int STRATEGY_RADAR_TYPE = 4;//策略雷达
    public static final int QUANTITATIVE_LOOK_TYPE = 8;//盘中量化
    private List<WorkspaceGroupInfo> allWorkspaceList = new ArrayList<>();

    private WorkspacesGroupManager() {
    }

    private static class WorkspacesManagerHolder {
        public static WorkspacesGroupManager manager = new WorkspacesGroupManager();
    }

    public static WorkspacesGroupManager getInstance() {
        return WorkspacesManagerHolder.manager;
    }

    public void setWorkspaceGroupResult(TBWorkspaceGroupResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            setWorkspaceGroupList(result.getData());
        } else {
            Logger.i(">>>-=", "data_error 10");
            TBToast.show(ResourceUtils.getString(R.string.data_error));
        }
        RxBus.getInstance().post(result);
    }

    public void setWorkspaceGroupList(List<WorkspaceGroupInfo> workspaceList) {
        // Keeps the caller's list rather than a copy, so the open flags set below also change the
        // caller's objects.
        this.allWorkspaceList = workspaceList;
        for (WorkspaceGroupInfo groupInfo : workspaceList) {
            if (TextUtils.isEmpty(groupInfo.getGroup())) {
                groupInfo.setOpen(true);
            }
        }
    }
}

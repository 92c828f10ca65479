/*
 * Holds one shared copy of the full workspace list and builds filtered views of it by workspace
 * type. Each WorkspaceInfo is a named group of WorkspacesBean entries. The filter makes new
 * WorkspaceInfo objects that carry the group name and only the entries whose type equals the
 * requested value exactly.
 */
package com.garriro.tbapp.model;

import android.text.TextUtils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.WorkspaceInfo;
import com.garriro.tbapp.model.bean.WorkspacesBean;

import java.util.ArrayList;
import java.util.List;

public class WorkspacesManager {

    public static final String NO_WORK = "noWork";
    public static final String NORMAL_WORK = "normalWork";
    public static final String TIME_WORK = "timeWork";
    public static final String ALL_WORK = "allWork";
    public static final int WORKSPACE_ALL = -1;
    public static final int STRATEGY_RESEARCH_TYPE = 1;//策略研究
    public static final int STRATEGY_TRADE_TYPE = 2;//策略交易
    public static final int STRATEGY_RADAR_TYPE = 4;//策略雷达
    public static final int QUANTITATIVE_LOOK_TYPE = 8;//盘中量化
    private List<WorkspaceInfo> allWorkspaceList = new ArrayList<>();

    private WorkspacesManager(){
    }

    private static class WorkspacesManagerHolder{
        public static WorkspacesManager manager = new WorkspacesManager();
    }

    public static WorkspacesManager getInstance(){
        return WorkspacesManagerHolder.manager;
    }

    public List<WorkspaceInfo> getWorkspaceList(){
        return allWorkspaceList;
    }

    /**
     * Stores the given list itself, and getWorkspaceList returns the same list, so callers share
     * it and can change it.
     */
    public void setWorkspaceList(List<WorkspaceInfo> workspaceList){
        this.allWorkspaceList = workspaceList;
    }

    /**
     * 根据工作类型进行筛选
     */
    public List<WorkspaceInfo> getWorkspaceByType(int type){
         // Groups with no matching entries, or with a null or empty workspace list, are left out,
         // and a blank group name gets the default label. Example: type 2 against groups A [1, 2]
         // and B [4] returns only A with its one type-2 entry. The new groups share the original
         // WorkspacesBean objects.
         List<WorkspaceInfo> workspaceList=new ArrayList<>();
         for(int i=0;i<allWorkspaceList.size();i++){
             WorkspaceInfo info=allWorkspaceList.get(i);
             WorkspaceInfo workInfo=new WorkspaceInfo();

             if (!TextUtils.isEmpty(info.getGroup())){
                 workInfo.setGroup(info.getGroup());
             }else{
                 workInfo.setGroup(ResourceUtils.getString(R.string.default_text));
             }
             List<WorkspacesBean> workspaces=new ArrayList<>();
             if(info.getWorkspaces()!=null&&info.getWorkspaces().size()>0){
                 List<WorkspacesBean> spaces=info.getWorkspaces();
                 for(int j=0;j<spaces.size();j++){
                     if(spaces.get(j).getType()==type){
                         workspaces.add(spaces.get(j));
                     }
                 }

                 if(workspaces.size()>0){
                     workInfo.setWorkspaces(workspaces);
                     workspaceList.add(workInfo);
                 }
             }

         }


        return workspaceList;
    }

}

/*
 * Keeps bound-PC records, one per TBQuant id, in the local database through DaoManager, using
 * mInfo as a working copy that methods reload from the database before reading. saveInfo merges a
 * CheckTokenResult into a matching record or inserts a new one; the getters look up the record for
 * the id stored in SharedPreferenceHelper; the delete methods remove the first record with a
 * matching id. Only the two delete methods are synchronized.
 */
package com.garriro.tbapp.model;

import android.text.TextUtils;

import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.dao.DaoManager;
import com.garriro.tbapp.dao.PCInfoBean;
import com.garriro.tbapp.network.response.CheckTokenResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:绑定PC相关信息的管理器，从权限API返回之后保存为本地实体
 */
public class BindPcManager {

    /**
     * getInfo returns this same list, so any later reload changes what earlier callers hold.
     */
    private List<PCInfoBean> mInfo;

    private BindPcManager() {
        mInfo = new ArrayList<>();
    }

    private static class BindPcManagerHolder {
        public static BindPcManager manager = new BindPcManager();
    }

    public static BindPcManager getInstance() {
        return BindPcManagerHolder.manager;
    }

    /**
     * 保存绑定的pc信息，与已有信息进行对比
     */
    public void saveInfo(CheckTokenResult result) {
        // A result without a host name is ignored and nothing is saved.
        if (TextUtils.isEmpty(result.getHostName())) {
            return;
        }
        //从本地数据库获取信息
        mInfo.clear();
        mInfo.addAll(DaoManager.getInstance().getPcInfoList());
        boolean isUpdate = false;
        PCInfoBean infoBean = null;
        //与本地保存的信息做对比
        for (PCInfoBean bean : mInfo) {
            // Every record with the same id is updated in memory and the last match becomes
            // infoBean; records that differ get their selection cleared on these objects, but only
            // infoBean is passed to updatePcInfo.
            if (bean.getTBQuantID().equals(result.getTBQuantID())) {
                //存在该用户，更新其信息
                isUpdate = true;
                bean.setAccessToken(result.getAccessToken());
                bean.setAuthId(result.getAuthId());
                bean.setHostName(result.getHostName());
                bean.setRemoteAddr(result.getRemoteAddr());
                bean.setUserId(result.getUserId());
                bean.setProductId(result.getProductId());
                infoBean = bean;
            } else {
                bean.setIsSelected(false);
            }
        }
        //存到数据库中
        if (isUpdate) {
            DaoManager.getInstance().updatePcInfo(infoBean);
        } else {
            // With no match a new record is built from the result and saved; its selection flag is
            // not set here.
            PCInfoBean bean = new PCInfoBean();
            bean.setUserId(result.getUserId());
            bean.setAccessToken(result.getAccessToken());
            bean.setAuthId(result.getAuthId());
            bean.setHostName(result.getHostName());
            bean.setRemoteAddr(result.getRemoteAddr());
            bean.setTBQuantID(result.getTBQuantID());
            bean.setProductId(result.getProductId());
            DaoManager.getInstance().saveNewPcInfo(bean);
        }
    }

    /**
     * 从本地保存的绑定的pc信息中获取对应tbquant的授权码
     *
     * @return 绑定PC中显示的昵称即xAuthId 如有匹配项则返回，否则返回空字符串
     */
    public String getBindNickName() {
        // Reloads first, then returns the authId of the first record whose id matches the stored
        // TBQuant id, or an empty string when nothing matches or no id is stored.
        getInfo();
        String nickName = "";
        String tbQuantId = SharedPreferenceHelper.getTbQuantId();
        if (!TextUtils.isEmpty(tbQuantId)) {
            for (PCInfoBean bean : mInfo) {
                if (bean.getTBQuantID().equals(tbQuantId)) {
                    return bean.getAuthId();
                }
            }
        }
        return nickName;
    }

    /**
     * 从本地保存的绑定的pc信息中获取对应tbquant的用户user_id
     */
    public String getBindUserId() {
        // Same lookup as getBindNickName, returning the userId instead.
        getInfo();
        String userId = "";
        String tbQuantId = SharedPreferenceHelper.getTbQuantId();
        if (!TextUtils.isEmpty(tbQuantId)) {
            for (PCInfoBean bean : mInfo) {
                if (bean.getTBQuantID().equals(tbQuantId)) {
                    return bean.getUserId();
                }
            }
        }
        return userId;
    }

    /**
     * 获取绑定信息
     *
     * @return 返回绑定的详细信息
     */
    public List<PCInfoBean> getInfo() {
        mInfo.clear();
        mInfo.addAll(DaoManager.getInstance().getPcInfoList());

        return mInfo;
    }

    /**
     * 删除失效的授权码，即Tbquant账号与id对应关系
     */
    public synchronized void deleteInvalid() {
        //获取本地的用户账号
        String tbqId = SharedPreferenceHelper.getTbQuantId();
        // With no stored id nothing is deleted; otherwise only the first matching record is
        // removed.
        if (!TextUtils.isEmpty(tbqId)) {
            getInfo();
            for (PCInfoBean infoBean : mInfo) {
                if (infoBean.getTBQuantID().equals(tbqId)) {
                    DaoManager.getInstance().deletePcInfo(infoBean.getId());
                    break;
                }
            }
        }
    }

    /**
     * 删除指定账号
     */
    public synchronized void deleteInfo(PCInfoBean bean) {
        // Matches by TBQuant id rather than by the passed bean's database id, and removes only the
        // first match.
        getInfo();
        for (PCInfoBean infoBean : mInfo) {
            if (infoBean.getTBQuantID().equals(bean.getTBQuantID())) {
                DaoManager.getInstance().deletePcInfo(infoBean.getId());
                break;
            }
        }
    }
}

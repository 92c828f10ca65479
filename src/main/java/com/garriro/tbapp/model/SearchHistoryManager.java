/*
 * Keeps recent searches in an in-memory list and mirrors them to database rows through DaoManager,
 * holding at most 20 distinct codes. saveHistory matches on code and writes a row each time.
 * getSearchMembers rebuilds the list from the stored rows and returns it newest first. The single
 * instance comes from a holder class, and no method is synchronized.
 */
package com.garriro.tbapp.model;

import com.garriro.tbapp.dao.DaoManager;
import com.garriro.tbapp.dao.TbSearchBody;
import com.garriro.tbapp.model.bean.SearchBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 用于获取历史搜索字段管理
 *
 */
public class SearchHistoryManager {

    /**
     * The same list object is returned by getSearchMembers and then cleared and refilled on each
     * call, so callers hold a live view of it.
     */
    private List<SearchBean> mListMember = new ArrayList<>();

    /**
     * The JVM initialises the holder class only on the first getInstance call, and only once,
     * which makes the singleton lazy.
     */
    private static final class SearchHistoryManagerHolder {
        public static SearchHistoryManager manager = new SearchHistoryManager();
    }

    public static SearchHistoryManager getInstance() {
        return SearchHistoryManager.SearchHistoryManagerHolder.manager;
    }

    private SearchHistoryManager() {
    }


    /**
     * A bean's name is stored as the row's name, and its code is stored as nameDes.
     */
    public void saveHistory(SearchBean searchBean){
        TbSearchBody tbSearchBody = new TbSearchBody();
        tbSearchBody.setName(searchBean.getName());
        tbSearchBody.setNameDes(searchBean.getCode());
        if (mListMember.size() != 0){
            boolean isExist = false;
            int position = -1;
            for (int i = 0; i<mListMember.size();i++){
                if (mListMember.get(i).getCode().equals(searchBean.getCode())){
                    isExist = true;
                    position = i;
                    break;
                }
            }
            // A repeated code leaves the memory list unchanged. Its stored row is handed to
            // removeLastSearchData, and a fresh row is then saved below, so in the database the
            // code moves to the newest position.
            if (isExist){
                DaoManager.getInstance().removeLastSearchData(mListMember.get(position).getCode());
            }else {
                mListMember.add(searchBean);
                // For example, 20 entries plus a new code make 21, so the oldest one is dropped.
                // The stored list is read before the new row is saved, so its first row is never
                // the code just added.
                if (mListMember.size() > 20){
                    // The oldest stored row goes (rows load in the order they were saved).
                    SearchBean bean = new SearchBean();
                    bean.setCode(DaoManager.getInstance().getSearchHistory().get(0).getNameDes());
                    mListMember.remove(bean);
                    DaoManager.getInstance().removeLastSearchData(bean.getCode());
                }
            }
        }else {
            mListMember.add(searchBean);
        }

        DaoManager.getInstance().saveSearchHistory(tbSearchBody);
    }
    public void clearHistory(){
        mListMember.clear();
        DaoManager.getInstance().clearSearchHistory();
    }
    /**
     * Rows become beans with nameDes mapped back to code. Beans that contains() treats as equal to
     * one already added are skipped.
     */
    public List<SearchBean> getSearchMembers(){
        mListMember.clear();
        List<TbSearchBody> bodies = DaoManager.getInstance().getSearchHistory();
        if (bodies != null && bodies.size() != 0){
            List<SearchBean> allMembers = new ArrayList<>();
            for (TbSearchBody body : bodies){
                SearchBean bean = new SearchBean();
                bean.setName(body.getName());
                bean.setCode(body.getNameDes());
                allMembers.add(bean);
            }
            for (SearchBean memberBean : allMembers){
                if (!mListMember.contains(memberBean)){
                    mListMember.add(memberBean);
                }
            }
            // Rows are read in the order they were saved, so reversing the list puts the last
            // search first.
            Collections.reverse(mListMember);
            return mListMember;
        }else {
            // With no rows, the list just cleared is returned empty.
            return mListMember;
        }
    }

}

/*
 * Stacks three child fragments in their own frames: account capital, code-type category and
 * position. setData passes history results to the account and category children.
 * categorySelectedChanged passes the category selection on to the position child. showViewAllPage
 * hides the other frames while one child is expanded. isVisible follows the support visibility
 * callbacks, so the "no record" toast appears only while this page is visible.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.bean.HistoryAccountResultBean;
import com.garriro.tbapp.model.bean.HistoryCodeTypeBean;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.List;

public class MonitorHistoryAccountFragment extends BaseContentFragment {

    FrameLayout fmAccount;
    FrameLayout fmCategory;
    FrameLayout fmPosition;

    private MonitorHistoryChildAccountFragment mAccountFragment;
    private MonitorHistoryChildCategoryFragment mCategoryFragment;
    private MonitorHistoryChildPositionFragment mPositionFragment;

    /**
     * Set by onSupportVisible and cleared by onSupportInvisible.
     */
    private boolean isVisible;

    public static MonitorHistoryAccountFragment newInstance() {
        Bundle args = new Bundle();
        MonitorHistoryAccountFragment fragment = new MonitorHistoryAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor_history_account, container, false);
        fmAccount = (FrameLayout) view.findViewById(R.id.fm_account);
        fmCategory = (FrameLayout) view.findViewById(R.id.fm_category);
        fmPosition = (FrameLayout) view.findViewById(R.id.fm_position);
        return view;
    }

    @Override
    protected void initView() {
        mAccountFragment = MonitorHistoryChildAccountFragment.newInstance();
        mCategoryFragment = MonitorHistoryChildCategoryFragment.newInstance();
        mPositionFragment = MonitorHistoryChildPositionFragment.newInstance();
        // Each child is placed into its own frame from the inflated layout.
        loadRootFragment(R.id.fm_account,mAccountFragment);
        loadRootFragment(R.id.fm_category,mCategoryFragment);
        loadRootFragment(R.id.fm_position,mPositionFragment);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
    }

    /**
     * The children still receive empty lists, so their old rows are cleared. The position child is
     * not given data here.
     */
    public void setData(HistoryAccountResultBean resultBean,String accountDisPlay){
        HistoryAccountResultBean.DataBean dataBean = resultBean.getData();
        if(dataBean.getCapitals().size() == 0 && isVisible){
            TBToast.show("当前条件下无记录");
        }
        mAccountFragment.setCapitalData(dataBean.getCapitals(),accountDisPlay);
        mCategoryFragment.setCodeTypeData(dataBean.getCodeTypes());
    }

    /**
     * Null checks let this run before initView has created the children.
     */
    public void clearAllData(){
        if(mAccountFragment != null){
            mAccountFragment.clearData();
        }
        if(mPositionFragment != null){
            mPositionFragment.clearData();
        }
       if(mCategoryFragment != null){
           mCategoryFragment.clearData();
       }
    }
    public void categorySelectedChanged(List<HistoryCodeTypeBean> mTypeList){
        if(mPositionFragment != null){
            mPositionFragment.changeCategorySelected(mTypeList);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 某一栏展开查看全部时，隐藏另外两栏
     **/
    public void showViewAllPage(int index,boolean isShow) {
        // Index 0 is the account frame, 1 the category frame and 2 the position frame. For
        // example, index 1 with isShow true hides account and position and leaves category
        // visible; isShow false shows all three again. Any other index changes nothing.
        switch (index){
            case 0:
                fmPosition.setVisibility(isShow ? View.GONE : View.VISIBLE);
                fmCategory.setVisibility(isShow ? View.GONE : View.VISIBLE);
                break;
            case 1:
                fmAccount.setVisibility(isShow ? View.GONE : View.VISIBLE);
                fmPosition.setVisibility(isShow ? View.GONE : View.VISIBLE);
                break;
            case 2:
                fmAccount.setVisibility(isShow ? View.GONE : View.VISIBLE);
                fmCategory.setVisibility(isShow ? View.GONE : View.VISIBLE);
                break;
        }
    }
}

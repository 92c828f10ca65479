/*
 * Hosts the futures order panel and the bottom info panel, and feeds both from shared data.
 * Capital and position results arriving on RxBus are stored and forwarded to both children.
 * setAccountList keeps futures accounts that have ordinary-order privilege, keeps earlier
 * deselections, and replays the stored results. setHashCode changes the current contract only when
 * that contract is tradable. initView subscribes and onDestroyView unsubscribes, so results are
 * handled only while the view exists.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.bean.TbQuantAccountBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.CapitalListResult;
import com.garriro.tbapp.network.response.PositionListResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class TradeFutureNormalFragment extends BaseContentFragment {

    FrameLayout fmOrder;
    FrameLayout fmOtherInfo;


    private TradeFutureNormalChildFragment mChildFragment;
    private TradeBottomInfoFragment mInfoFragment;
    /**
     * Created in initView and released together in onDestroyView.
     */
    private Subscription mCapitalListSubscription, mPositionListSubscription;
    private String mHashCode;
    private List<TbQuantAccountBean> mFutureAccountList;
    /**
     * The last results without errors, kept so that setAccountList can filter them again. Results
     * with errors are never stored.
     */
    private CapitalListResult mCapitalResult;
    private PositionListResult mPositionResult;

    public static TradeFutureNormalFragment newInstance() {
        Bundle args = new Bundle();
        TradeFutureNormalFragment fragment = new TradeFutureNormalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_normal_child_future, container, false);
        fmOrder = (FrameLayout) view.findViewById(R.id.fm_order);
        fmOtherInfo = (FrameLayout) view.findViewById(R.id.fm_other_info);
        return view;
    }


    /**
     * 初始化控件
     */
    @Override
    protected void initView() {
        mFutureAccountList = new ArrayList<>();
        initFragmentView();
        mCapitalListSubscription = RxBus.getInstance().toObservable(CapitalListResult.class)
                .subscribe(result -> handlerCapitalListResult(result));
        mPositionListSubscription = RxBus.getInstance().toObservable(PositionListResult.class)
                .subscribe(result -> handlerPositionListResult(result));
    }

    /**
     * Passes the visibility change on to both children; invisibility below does the same.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (null != mChildFragment) {
            mChildFragment.setSupportVisible(true);
        }
        if (null != mInfoFragment) {
            mInfoFragment.setSupportVisible(true);
        }

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (null != mChildFragment) {
            mChildFragment.setSupportVisible(false);
        }
        if (null != mInfoFragment) {
            mInfoFragment.setSupportVisible(false);
        }
    }

    public String getHashCode() {
        return mHashCode;
    }

    /**
     * hashCode is parsed as a long contract id, so a non-numeric value throws
     * NumberFormatException. For a tradable contract, both children learn the new code, and the
     * order panel is refreshed only when isSet is true. An untradable contract changes nothing.
     */
    public void setHashCode(String hashCode, boolean isSet) {
        ContractBean memberBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(hashCode));
        //先判断合约是否可交易，在赋值
        if (memberBean.isCanTrade()) {
            mHashCode = hashCode;
            if (isSet) {
                if (null != mChildFragment) {
                    mChildFragment.refreshData();
                }
            }

            if (null != mInfoFragment) {
                mInfoFragment.setCurrentHashCode(mHashCode);
            }
        }
    }


    //初始化碎片视图
    private void initFragmentView() {
        // The info panel is created with false, so its position table runs in futures mode.
        mChildFragment = TradeFutureNormalChildFragment.newInstance();
        mInfoFragment = TradeBottomInfoFragment.newInstance(false);
        loadRootFragment(R.id.fm_order, mChildFragment);
        loadRootFragment(R.id.fm_other_info, mInfoFragment);
    }


    public void setAccountList(List<TbQuantAccountBean> accountList) {
        // Accounts deselected in the account popup stay deselected when the list is reloaded.
        List<Long> deselected = new ArrayList<>();
        if (mFutureAccountList == null) {
            mFutureAccountList = new ArrayList<>();
        } else {
            for (TbQuantAccountBean accountBean : mFutureAccountList) {
                if (!accountBean.isSelected()) deselected.add(accountBean.getIndex());
            }
            mFutureAccountList.clear();
        }
        if (accountList != null) {
            for (TbQuantAccountBean accountBean : accountList) {
                // Keeps only market type 1 accounts with ordinary-order privilege. Each kept bean
                // is marked selected in place unless it was deselected. A null list sends null,
                // not an empty list, to the children.
                if (accountBean.getMarketType() == 1 && accountBean.isOrdinaryOrderPrivilege()) {
                    accountBean.setSelected(!deselected.contains(accountBean.getIndex()));
                    mFutureAccountList.add(accountBean);
                }
            }
            // A lone account has no popup to choose it again, so it is always selected.
            if (mFutureAccountList.size() == 1) {
                mFutureAccountList.get(0).setSelected(true);
            }
            if (mChildFragment != null) {
                mChildFragment.setAccountList(mFutureAccountList);
            }
            if (mInfoFragment != null) {
                mInfoFragment.setAccountList(mFutureAccountList);
            }
            // Capital and positions that came before this account list were filtered against the
            // old one (none at binding): they are filtered again.
            if (mCapitalResult != null) handlerCapitalListResult(mCapitalResult);
            if (mPositionResult != null) handlerPositionListResult(mPositionResult);
        } else {
            if (mChildFragment != null) {
                mChildFragment.setAccountList(null);
            }
            if (mInfoFragment != null) {
                mInfoFragment.setAccountList(null);
            }
        }
    }

    public void showOrHideShadowView(boolean isShow) {
        // There is no null check, so this must not be called before initView has created
        // mInfoFragment.
        mInfoFragment.showOrHideShadowView(isShow);
    }


    /**
     * A null or empty error message counts as success. Both children exist here because initView
     * creates them before subscribing.
     */
    private void handlerCapitalListResult(CapitalListResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            mCapitalResult = result;
            mChildFragment.setCapitalListResult(result.getData());
            mInfoFragment.setCapitalListResult(result.getData());
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    /**
     * Same success rule as for capital, read from the public ErrorMsg field.
     */
    private void handlerPositionListResult(PositionListResult result) {
        if (TextUtils.isEmpty(result.ErrorMsg)) {
            mPositionResult = result;
            mChildFragment.setPositionListResult(result.getPositionList());
            mInfoFragment.setPositionListResult(result.getPositionList());
        } else {
            TBToast.show(result.ErrorMsg);
        }
    }

    /**
     * Only the info panel receives the new selection; the order panel and the stored results are
     * left as they are.
     */
    public void selectedAccountChanged(List<TbQuantAccountBean> accountBeans) {
        if (mInfoFragment != null) {
            mInfoFragment.setAccountList(accountBeans);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops both bus subscriptions, so results no longer reach children whose views are gone.
        RxBus.getInstance().UnSubscribe(mCapitalListSubscription, mPositionListSubscription);
    }
}

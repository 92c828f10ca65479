/*
 * Shows the quick-order panel for futures accounts: it keeps the parent's accounts whose market
 * type is 1, selects the first one, and passes it to an order child and an info child. It also
 * shows the selected account's last amount, available funds and pre-close profit. Capital-list and
 * margin-rate results arrive as RxBus events, are matched to the selected account by index, and
 * the match is handed to the order child. While the fragment is visible, a Handler message asks
 * for capital and position data. Each error-free capital reply schedules the next request three
 * seconds later, so polling runs only while visible and while replies keep coming.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.TbAllCodeManager;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.MarginRateBean;
import com.garriro.tbapp.model.bean.TbQuantAccountBean;
import com.garriro.tbapp.model.bean.TbQuantCapitalBean;
import com.garriro.tbapp.model.bean.TbQuantPositionBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.CapitalListResult;
import com.garriro.tbapp.network.response.MarginRateResult;
import com.garriro.tbapp.util.Utils;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class TradeConvenientFragment extends BaseContentFragment {

    private TbQuantMakeConvenientOrderChildFragment mChildFragment;
    private TbQuantConvenientInfoFragment mInfoFragment;
    private String mCurrentHashCode;
    private boolean isVisible;
    private TbQuantAccountBean mAccountBean;
    private TbQuantCapitalBean mCapitalBean;
    private List<TbQuantCapitalBean> mCapitalData;
    private MarginRateBean mMarginRateBean;
    @BindView(R.id.tv_last_amount)
    AutofitTextView tvLastAmount;
    @BindView(R.id.tv_available)
    AutofitTextView tvAvailable;
    @BindView(R.id.tv_pre_profit)
    AutofitTextView tvPreProfit;
    private List<TbQuantAccountBean> futureAccounts;

    private Subscription mCapitalListSubscription;
    private Subscription mMarginRateSubscription;

    private static final int UPDATE_ACCOUNT_INFO = 431;//更新账户信息
    /**
     * Uses a Handler built with no explicit Looper, so it runs on the thread that creates the
     * fragment. Because each message checks isVisible, a message that arrives after the fragment
     * is hidden sends no request.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_ACCOUNT_INFO) {
                if (isVisible) {
                    getAccountAndPositionInfo();
                }
            }
        }
    };

    public static TradeConvenientFragment newInstance() {
        // The arguments bundle is left empty; the fragment reads no arguments.
        Bundle args = new Bundle();
        TradeConvenientFragment fragment = new TradeConvenientFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_convenient, container, false);
        return view;
    }

    @Override
    protected void initView() {
        futureAccounts = new ArrayList<>();
        // This runs before initFragmentView, so both child fields are still null. On this call
        // setChildViewAccount only stores the account and refreshes the capital views.
        setAccountList(((TradeMainFragment) getParentFragment()).getAccountBeans());
        initFragmentView();
        // Both subscriptions are kept so that onDestroyView can release them.
        mCapitalListSubscription = RxBus.getInstance()
                .toObservable(CapitalListResult.class).subscribe(result -> handlerCapitalListResult(result));
        mMarginRateSubscription = RxBus.getInstance().toObservable(MarginRateResult.class).subscribe(result -> handleMarginRateResult(result));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
        // Sends a request at once on becoming visible instead of waiting for the next scheduled
        // poll.
        mHandler.sendEmptyMessage(UPDATE_ACCOUNT_INFO);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        // Drops the pending poll. A capital reply that is already in flight can still schedule
        // one, but the isVisible check stops it from sending a request.
        mHandler.removeMessages(UPDATE_ACCOUNT_INFO);
    }

    private void initFragmentView() {
        mChildFragment = TbQuantMakeConvenientOrderChildFragment.newInstance();
        mInfoFragment = TbQuantConvenientInfoFragment.newInstance();
        loadRootFragment(R.id.fm_order, mChildFragment);
        loadRootFragment(R.id.fm_account_info, mInfoFragment);
    }

    private void handlerCapitalListResult(CapitalListResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            if (result.getData() != null) {
                mCapitalData = result.getData();
                updateCapitalView();
                // Removing the message before re-posting keeps at most one poll pending. Without
                // it, the message from onSupportVisible and the one from this reply would start
                // two polling loops.
                mHandler.removeMessages(UPDATE_ACCOUNT_INFO);
                mHandler.sendEmptyMessageDelayed(UPDATE_ACCOUNT_INFO, 3 * 1000);
            }
        }
    }

    /**
     * If there is no account or the capital list is empty, mCapitalBean keeps its earlier value
     * and is shown again.
     */
    private void updateCapitalView() {
        //重新赋值
        if (mAccountBean != null && mCapitalData != null && mCapitalData.size() > 0) {
            mCapitalBean = null;
            for (int i = 0; i < mCapitalData.size(); i++) {
                // If several entries share the account index, the last one wins; with no match,
                // no capital bean is selected.
                if (mCapitalData.get(i).getIndex() == mAccountBean.getIndex().longValue()) {
                    mCapitalBean = mCapitalData.get(i);
                }
            }
        }
        if (mCapitalBean != null) {
            // BigDecimal rounds half-up to one decimal, so 1234.56 is shown as "1234.6" and 7.25
            // as "7.3".
            tvLastAmount.setText(new BigDecimal(mCapitalBean.getLastAmount()).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
            tvAvailable.setText(new BigDecimal(mCapitalBean.getAvailable()).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
            tvPreProfit.setText(Utils.getDecimalValueString((float) mCapitalBean.getPreCloseProfit(), 1));
            // Only a strictly positive profit is red; zero and losses are green.
            if (mCapitalBean.getPreCloseProfit() > 0) {
                tvPreProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                tvPreProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
        } else {
            tvLastAmount.setText(ResourceUtils.getString(R.string.default_text));
            tvAvailable.setText(ResourceUtils.getString(R.string.default_text));
            tvPreProfit.setText(ResourceUtils.getString(R.string.default_text));
        }
        // The child also receives null when no capital entry matched, so it can clear its own
        // capital state.
        if (mChildFragment != null) {
            mChildFragment.setCapitalBean(mCapitalBean);
        }
    }

    private void getAccountAndPositionInfo() {
        if (mAccountBean != null) {
            // The capital request is answered asynchronously through the CapitalListResult event
            // handled above. The position requests take a list, which here holds only the selected
            // account's index.
            TBQuantMutualManager.getTBQuantInstance().getCapitalList(mAccountBean.getIndex());
            ArrayList<Long> indexes = new ArrayList<>();
            indexes.add(mAccountBean.getIndex());
            TBQuantMutualManager.getTBQuantInstance().getPositionList(indexes);
            TBQuantMutualManager.getTBQuantInstance().getPositionCodeTypeList(indexes);
        }
    }

    private void handleMarginRateResult(MarginRateResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            if (result.getData() != null && result.getData().size() > 0) {
                // If the result has no data or no account is selected, mMarginRateBean is not
                // reset, and the earlier rate is passed on below.
                if (mAccountBean != null) {
                    mMarginRateBean = null;
                    for (int i = 0; i < result.getData().size(); i++) {
                        // The last entry matching the current account index wins; without a match,
                        // no margin rate is passed to the child below.
                        if (result.getData().get(i).getIndex() == mAccountBean.getIndex().longValue()) {
                            mMarginRateBean = result.getData().get(i);
                        }
                    }
                }
            }
            // Runs on every error-free result, including empty ones.
            if (mChildFragment != null) {
                mChildFragment.setMarginRateBean(mMarginRateBean);
            }
        }
    }

    public void setAccountList(List<TbQuantAccountBean> accountBeans) {
        // The list is cleared first, so each call replaces the whole futures list.
        futureAccounts.clear();
        if (accountBeans != null) {
            for (TbQuantAccountBean bean : accountBeans) {
                // 1 = futures market
                if (bean.getMarketType() == 1) {
                    futureAccounts.add(bean);
                }
            }
        }
        // With no futures account, the selection and mAccountBean stay as they were.
        if (futureAccounts.size() == 0) {
            return;
        }
        // Only the first futures account is marked checked here; the other accounts' checked flags
        // are not touched.
        futureAccounts.get(0).setChecked(true);
        setChildViewAccount(futureAccounts.get(0));
    }

    public void setChildViewAccount(TbQuantAccountBean accountBean) {
        this.mAccountBean = accountBean;
        if (mChildFragment != null) {
            mChildFragment.setAccountBean(mAccountBean);
            // The filter image is shown only when there is more than one futures account to switch
            // between.
            if(futureAccounts.size() > 1){
                mChildFragment.showFilterImage(true);
            }else {
                mChildFragment.showFilterImage(false);
            }
        }
        if (mInfoFragment != null) {
            mInfoFragment.setAccountBean(mAccountBean);
        }
        updateCapitalView();
    }

    public TbQuantAccountBean getAccountBean() {
        return mAccountBean;
    }

    public String getHashCode() {
        return mCurrentHashCode;
    }

    /**
     * A non-empty code whose name contains "tb" or whose description contains "指数" is ignored:
     * nothing is stored and no request is sent. An empty code or a non-future code leaves
     * mCurrentHashCode unchanged, but a margin-rate request is still sent for the current code.
     */
    public void setHashCode(String currentHashCode, boolean setChild) {
        FutureMemberBean codeBean = null;
        if (!TextUtils.isEmpty(currentHashCode)) {
            codeBean = TbAllCodeManager.getInstance().getFutureMemberByHashCode(currentHashCode);
            if(codeBean.getName().contains("tb") || codeBean.getNameDes().contains("指数")){
                return;
            }
        }
        if (codeBean != null && TbAllCodeManager.isFutureCode(codeBean)) {
            mCurrentHashCode = currentHashCode;
        }
        TBQuantMutualManager.getTBQuantInstance().getMarginRateList(mCurrentHashCode);
        if (setChild) {
            if (mChildFragment != null) {
                mChildFragment.refreshData();
            }
        }
    }

    public List<TbQuantPositionBean> getAccountPositionList() {
        if (mInfoFragment != null) {
            return mInfoFragment.getAccountPositionList();
        }
        // Returns a new empty list when the info child is absent, so callers never get null.
        return new ArrayList<>();
    }

    public List<TbQuantAccountBean> getFutureAccounts() {
        // Returns the field itself, which setAccountList clears and refills.
        return futureAccounts;
    }

    public MarginRateBean getMarginRateBean() {
        return mMarginRateBean;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases both RxBus subscriptions so that later events do not reach views that have been
        // destroyed.
        RxBus.getInstance().UnSubscribe(mCapitalListSubscription, mMarginRateSubscription);
    }
}

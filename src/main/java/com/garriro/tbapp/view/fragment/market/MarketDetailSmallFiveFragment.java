/*
 * Draws one contract's bid/ask levels in a StockTradeInfoSmallView. Data comes by three paths: the
 * parent's stored snapshot during initView, direct calls to setBidAsksData, and TickResult events
 * on RxBus. Tick events are kept only when their hash code matches the current one. Every path
 * ends in setBidAsksData, which needs both the view and the contract to be resolved. The fragment
 * must sit inside a MarketDetailMixFragment, because it reads that parent's hash code and
 * bid/asks.
 */
package com.garriro.tbapp.view.fragment.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.bean.BidAsksBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TickResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.StockTradeInfoSmallView;

import java.util.List;

import rx.Subscription;

public class MarketDetailSmallFiveFragment extends BaseContentFragment {
    StockTradeInfoSmallView infoView;

    private String mHashCode;
    private ContractBean mCurrentFutureMemberBean;
    private TickBean mTickBean;

    private Subscription mTickResultSubscription;

    private boolean isVisible;

    public static MarketDetailSmallFiveFragment newInstance(String HashCode) {

        Bundle args = new Bundle();
        MarketDetailSmallFiveFragment fragment = new MarketDetailSmallFiveFragment();
        if (!TextUtils.isEmpty(HashCode)) {
            args.putString("INTENT_KEYflag", HashCode);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHashCode = getArguments().getString("INTENT_KEYflag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_market_detail_small_five, container, false);
        infoView = view.findViewById(R.id.info_view);
        return view;
    }

    @Override
    protected void initView() {
        // Subscribes before the contract lookup. onDestroyView cancels the subscription, and each
        // initView subscribes anew.
        mTickResultSubscription = RxBus.getInstance().toObservable(TickResult.class)
                .subscribe(result -> handlerTickResult(result));
        // mCurrentFutureMemberBean is looked up only here or in setHashCode. While it is
        // null, setBidAsksData draws nothing.
        if (TextUtils.isEmpty(mHashCode)) {
            mHashCode = ((MarketDetailMixFragment) getParentFragment()).getHashCode();
        }
        mCurrentFutureMemberBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mHashCode));

        // Shows the parent's last snapshot right away instead of waiting for the next tick.
        List<BidAsksBean> bidAsksBeans = ((MarketDetailMixFragment) getParentFragment()).getBidAsks();
        if (bidAsksBeans != null) {
            setBidAsksData(bidAsksBeans);
        }

    }


    /**
     * infoView is null until onCreateView has run.
     */
    public void setBidAsksData(List<BidAsksBean> bidAsks) {
        if (infoView != null && mCurrentFutureMemberBean != null) {
            infoView.refreshViewData(bidAsks, mCurrentFutureMemberBean.getDecDigits(),mCurrentFutureMemberBean.isFuture());
        }
    }

    /**
     * Does not redraw the view. The next matching tick or a setBidAsksData call updates it.
     */
    public void setHashCode(String hashCode) {
        mHashCode = hashCode;
        mCurrentFutureMemberBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mHashCode));
    }

    private void handlerTickResult(TickResult result) {
        // The tick's hash code is turned into a string for the comparison. A tick with hash 12345
        // matches only when mHashCode is exactly "12345".
        if (!TextUtils.isEmpty(mHashCode) && mHashCode.equals(result.getTickBean().getHashCode() + "")) {
            mTickBean = result.getTickBean();
            setBidAsksData(mTickBean.getBidAsks());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mTickResultSubscription != null) {
            RxBus.getInstance().UnSubscribe(mTickResultSubscription);
        }
    }
}

/*
 * Shows the bid/ask levels of one contract in a StockTradeInfoBigView. The hash code comes from
 * the arguments or, when absent, from the parent MarketDetailMixFragment, which also supplies the
 * first book. The contract looked up by that hash code gives the decimal digits and futures flag
 * passed to the view. Later books arrive through setBidAsksData.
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
import com.garriro.tbapp.network.response.TickResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.StockTradeInfoBigView;

import java.util.List;

public class MarketDetailFiveFragment extends BaseContentFragment {
    private StockTradeInfoBigView infoView;
    private String mHashCode;
    private ContractBean mCurrentFutureMemberBean;
    private boolean isFuture;
    private TickBean mTickBean;


    public static MarketDetailFiveFragment newInstance(String hashCode) {
        Bundle args = new Bundle();
        MarketDetailFiveFragment fragment = new MarketDetailFiveFragment();
        // The hash code is stored only when it is not empty.
        if (!TextUtils.isEmpty(hashCode)) {
            // Stored under "INTENT_KEYflag"; onCreate reads the same key and gets null when
            // nothing was stored.
            args.putString("INTENT_KEYflag", hashCode);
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
        View view = inflater.inflate(R.layout.fragment_market_detail_five, container, false);
        infoView = (StockTradeInfoBigView) view.findViewById(R.id.info_view);

        return view;
    }


    @Override
    protected void initView() {
        if (TextUtils.isEmpty(mHashCode)) {
            // The parent is cast to MarketDetailMixFragment only when no hash code came in the
            // arguments.
            mHashCode = ((MarketDetailMixFragment) getParentFragment()).getHashCode();
        }
        mCurrentFutureMemberBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mHashCode));
        // An unknown contract stops here, and later setBidAsksData calls are ignored until
        // setHashCode resolves one.
        if (mCurrentFutureMemberBean == null) {
            return;
        } else {
            isFuture = mCurrentFutureMemberBean.isFuture();
        }
        List<BidAsksBean> bidAsksBeans = ((MarketDetailMixFragment) getParentFragment()).getBidAsks();
        if (bidAsksBeans != null) {
            setBidAsksData(bidAsksBeans);
        }
    }

    /**
     * Does nothing before the view exists or while no contract is known; otherwise draws the
     * levels with the contract's decimal digits.
     */
    public void setBidAsksData(List<BidAsksBean> bidAsksBeans) {
        if (infoView != null) {
            if (mCurrentFutureMemberBean == null) {
                return;
            }
            infoView.refreshViewData(bidAsksBeans, mCurrentFutureMemberBean.getDecDigits(), isFuture);
        }
    }

    /**
     * Switches to another contract. The lookup and futures flag are refreshed here, but the
     * displayed book changes only on the next setBidAsksData call.
     */
    public void setHashCode(String hashCode) {
        mHashCode = hashCode;
        mCurrentFutureMemberBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mHashCode));
        isFuture = mCurrentFutureMemberBean.isFuture();
    }

    private void handlerTickResult(TickResult tickResult) {
        if (TextUtils.isEmpty(mHashCode)) {
            return;
        }
        // Only ticks for the current contract are used; their bid/ask list then goes through
        // setBidAsksData.
        if (!mHashCode.equals(tickResult.getTickBean().getHashCode() + "")) {
            return;
        }
        mTickBean = tickResult.getTickBean();
        setBidAsksData(mTickBean.getBidAsks());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

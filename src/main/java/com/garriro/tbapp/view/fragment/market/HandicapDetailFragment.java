/*
 * Shows the quote detail panel for one contract. The first MarketCodeBean passed in picks the
 * contract. initView subscribes to TickResult events on RxBus and dispatches a request for that
 * contract's last tick, and each matching tick is formatted into the bound views. Price precision
 * comes from the contract's decimal digits, and futures and other contracts format volumes
 * differently. The subscription lasts until onDestroyView, which clears the binding and
 * unsubscribes.
 */
package com.garriro.tbapp.view.fragment.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseFragment;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.FragmentHandicapDetailBinding;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.bean.BidAsksBean;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TickResult;
import com.garriro.tbapp.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class HandicapDetailFragment extends BaseFragment {
    private FragmentHandicapDetailBinding binding;
    private List<MarketCodeBean> marketCodeBeans;
    private Subscription mTickResultSubscription;
    /**
     * Hash code of the first contract in the list; ticks for any other contract are ignored.
     */
    private String mContractHashCode;

    public static HandicapDetailFragment newInstance(ArrayList<MarketCodeBean> Codes) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("object_list", Codes);
        HandicapDetailFragment fragment = new HandicapDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the list that newInstance stored under the same "object_list" key.
        marketCodeBeans = getArguments().getParcelableArrayList("object_list");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHandicapDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initView() {
        // With no contract given, no subscription is made and no tick is requested, so the panel
        // stays empty.
        if (marketCodeBeans == null || marketCodeBeans.size() == 0) {
            return;
        }
        mContractHashCode = marketCodeBeans.get(0).getHashCode();
        // The subscription is set up before the last-tick request is dispatched, so a TickResult
        // posted after the request reaches HandlerTickResult.
        mTickResultSubscription = RxBus.getInstance().toObservable(TickResult.class).subscribe(result -> HandlerTickResult(result));

        // The request is sent only when the first bean has a non-empty hash code; the subscription
        // is made either way.
        if (!TextUtils.isEmpty(mContractHashCode)) {
            Map<String, String> params = new HashMap<>();
            params.put("hashCode", mContractHashCode);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_LAST_TICK, params);
        }
    }
    private void HandlerTickResult(TickResult result){
        if (TextUtils.isEmpty(mContractHashCode)){
            return;
        }
        TickBean tickBean= result.getTickBean();

        // The tick's numeric hash code is turned into a string for the comparison, so ticks for
        // other contracts return here before any view is touched.
        if (!(mContractHashCode).equals("" + tickBean.getHashCode())) {
            return;
        }
        ContractBean contractBean = TBPlateGroupManager.getInstance().getContractById(tickBean.getHashCode());
        // 找不到合约时默认保留4位小数
        int decDigits = 4;
        if (contractBean != null) {
            decDigits = contractBean.getDecDigits();
        }
        // Index 0 of the bid/ask list fills the best ask and bid prices; an empty list leaves both
        // fields as they were.
        if (!tickBean.getBidAsks().isEmpty()) {
            BidAsksBean bidAsksBean = tickBean.getBidAsks().get(0);
            binding.tvSellPrice.setText(Utils.getDecimalValueString(bidAsksBean.getAsk(), decDigits));
            binding.tvBuyPrice.setText(Utils.getDecimalValueString(bidAsksBean.getBid(), decDigits));
        }

        // Sums bid and ask volumes over every level in the list; these totals feed the order ratio
        // and difference below.
        long BidVol = 0;
        long AskVol = 0;
        for (int i = 0; i < tickBean.getBidAsks().size(); i++) {
            BidVol += tickBean.getBidAsks().get(i).getBidVol();
            AskVol += tickBean.getBidAsks().get(i).getAskVol();
        }

        binding.tvLastPrice.setText(Utils.getDecimalValueString(tickBean.getLast(), decDigits));
        // The change is last minus previous close. A positive value gets a plus sign and red; zero
        // or a negative value gets green. For example, last 102.5 and previous close 100 gives
        // +2.5, shown with decDigits places.
        float val = (float) (tickBean.getLast() - tickBean.getPreClosePrice());
        if (val > 0) {
            binding.tvUpDown.setText("+" + Utils.getDecimalValueString(val, decDigits));
            binding.tvUpDown.setTextColor(ResourceUtils.getColor(R.color.kline_red));
        } else {
            binding.tvUpDown.setText(Utils.getDecimalValueString(val, decDigits));
            binding.tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        binding.tvHoldCount.setText(String.valueOf(tickBean.getOpenInt()));//持仓量
        binding.tvYesterdayCount.setText(String.valueOf(tickBean.getPreOpenInt()));//昨仓
        binding.tvAveragePrice.setText(Utils.getDecimalValueString(tickBean.getAvgPrice(), decDigits));//均价
        binding.tvYesterdaySettlePrice.setText(Utils.getDecimalValueString(tickBean.getPreSettlePrice(), decDigits));//昨结
        binding.tvOpeningQuotation.setText(Utils.getDecimalValueString(tickBean.getPreClosePrice(), decDigits)); //开盘
        binding.tvHighestPrice.setText(Utils.getDecimalValueString(tickBean.getHigh(), decDigits)); //最高
        binding.tvLow.setText(Utils.getDecimalValueString(tickBean.getLow(), decDigits));     //最低
        binding.tvTodayOpen.setText(Utils.getDecimalValueString(tickBean.getOpen(), decDigits)); //今开

        // Contracts that are not found, or are not futures, take the else branch. There every
        // volume is divided by 100 with integer division, so 250 shows as 2.
        if (contractBean != null && contractBean.isFuture()) {
            binding.tvInsideHandicap.setText(String.valueOf(tickBean.getInsideVol())); //内盘
            binding.tvOutHandicap.setText(String.valueOf(tickBean.getOutsideVol()));    //外盘
            binding.tvTotalCount.setText(String.valueOf(tickBean.getTotalVol()));  //总量
            binding.tvNowCount.setText(String.valueOf(tickBean.getVolume())); //现量

            if (!tickBean.getBidAsks().isEmpty()) {
                BidAsksBean bidAsksBean = tickBean.getBidAsks().get(0);
                binding.tvSellCount.setText(String.valueOf(bidAsksBean.getAskVol()));
                binding.tvBuyCount.setText(String.valueOf(bidAsksBean.getBidVol()));
            }
            // The order ratio is (bid minus ask) over (bid plus ask): bid 30 and ask 10 give 20 /
            // 40 = 0.5. A zero total shows "-" instead of dividing by zero.
            if (BidVol + AskVol != 0) {
                float ratio = ((BidVol - AskVol) * 1.0f) / (BidVol + AskVol);
                binding.tvEntrustProportion.setText(Utils.getPercentValueString(ratio));//委比
                binding.tvEntrustDifference.setText("" + (BidVol - AskVol)); //委差
            } else {
                binding.tvEntrustProportion.setText("-");
                binding.tvEntrustDifference.setText("-");
            }
        } else {
            if (!tickBean.getBidAsks().isEmpty()) {
                BidAsksBean bidAsksBean = tickBean.getBidAsks().get(0);
                binding.tvBuyCount.setText(String.valueOf(bidAsksBean.getBidVol() / 100));
                binding.tvSellCount.setText(String.valueOf(bidAsksBean.getAskVol() / 100));
            }
            binding.tvNowCount.setText(String.valueOf(tickBean.getVolume() / 100)); //现量
            binding.tvTotalCount.setText(String.valueOf(tickBean.getTotalVol() / 100));  //总量
            binding.tvInsideHandicap.setText(String.valueOf(tickBean.getInsideVol() / 100)); //内盘
            binding.tvOutHandicap.setText(String.valueOf(tickBean.getOutsideVol() / 100));    //外盘
            if (BidVol + AskVol != 0) {
                float ratio = ((BidVol - AskVol) * 1.0f) / (BidVol + AskVol);
                binding.tvEntrustProportion.setText(Utils.getPercentValueString(ratio));//委比
                // Only the difference is divided by 100 here; the ratio still uses the raw totals.
                binding.tvEntrustDifference.setText("" + (BidVol - AskVol) / 100); //委差
            } else {
                binding.tvEntrustProportion.setText("-");
                binding.tvEntrustDifference.setText("-");
            }
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Unsubscribing stops HandlerTickResult from running after the view and its binding are
        // gone.
        RxBus.getInstance().UnSubscribe(mTickResultSubscription);
    }
}

/*
 * Lets the user pick a month and query the broker's settlement statement for it through the CTP
 * trader API, then shows the returned text. initView subscribes to settlement results on the
 * RxBus, seeds the month from the current date and wires up the picker and the search button.
 * getSettlementInfo sends the query and records its request id, and handlerSettlementInfo shows
 * only replies that carry that id. The subscription lives from initView to onDestroyView.
 */
package com.garriro.tbapp.ctp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.sfit.ctp.thosttraderapi.CThostFtdcQrySettlementInfoField;
import com.garriro.tbapp.ctp.result.SettlementInfoFieldResult;
import com.garriro.tbapp.databinding.FragmentSettlementDayBinding;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

import rx.Subscription;

public class SettlementMonthFragment extends BaseContentFragment {

    private Subscription mSettlementInfoResultSubscription;
    private FragmentSettlementDayBinding binding;
    /**
     * Month sent as the query's trading day, as six digits of year then month; kept in step with
     * the label, which shows the same month as yyyy-MM.
     */
    private String dataTime;
    private CTPBrokerManager mBrokerManager;
    // the request id of this tab's last search; replies to other requests are not this tab's
    private int mRequestId = -1;

    public static SettlementMonthFragment newInstance() {
        Bundle args = new Bundle();
        SettlementMonthFragment fragment = new SettlementMonthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the container's context, so container must be non-null when this view is created.
        binding = FragmentSettlementDayBinding.inflate(LayoutInflater.from(container.getContext()),container,false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        mBrokerManager = CTPBrokerManager.getInstance();
        // Subscribed before any search can be sent, so no reply arrives before the handler exists;
        // replies for other request ids are filtered in the handler.
        mSettlementInfoResultSubscription = RxBus.getInstance().toObservable(SettlementInfoFieldResult.class)
                .subscribe(settlementInfoFieldResult -> handlerSettlementInfo(settlementInfoFieldResult));

        // The stored query month and the displayed label both start at the current month.
        dataTime = new SimpleDateFormat("yyyyMM").format(new Date());
        setTime(new SimpleDateFormat("yyyy-MM").format(new Date()));
        binding.tvDayTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs only when the user confirms a date in the picker.
                TimePickerView pickerView = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        //选中事件回调
                        setTime(new SimpleDateFormat("yyyy-MM").format(date));
                        // Only this callback and initView change dataTime, so a search always uses
                        // the last confirmed month.
                        dataTime = new SimpleDateFormat("yyyyMM").format(date);
                    }
                }).setType(new boolean[]{true, true, false, false, false, false})
                        .build();
                pickerView.show();
            }
        });
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "SettlementMonth");
                getSettlementInfo();
            }
        });
    }

    public void setTime(String starTime){
        binding.tvDayTime.setText(starTime);
    }

    public void getSettlementInfo(){
        CThostFtdcQrySettlementInfoField field = new CThostFtdcQrySettlementInfoField();
        field.setBrokerID(mBrokerManager.getBrokerId());
        field.setInvestorID(mBrokerManager.getAuthCode());
        field.setTradingDay(dataTime);

        // Stored before sending so the reply, which comes back later over the bus, can be matched
        // to this request.
        mRequestId = CTPBrokerManager.getInstance().getRequestId();
        CTPAPI.traderApi.ReqQrySettlementInfo(field,mRequestId);
    }

    private void handlerSettlementInfo(SettlementInfoFieldResult settlementInfoFieldResult){
        // Replies for another request id, or with a nonzero error code, leave the shown text
        // unchanged.
        if(settlementInfoFieldResult.getRequestId() == mRequestId && settlementInfoFieldResult.getResultField().getErrorCode() == 0){
            if(settlementInfoFieldResult.getInfoField() != null){
                binding.tvSettlment.setText(settlementInfoFieldResult.getInfoField().getContent());
            } else {
                binding.tvSettlment.setText("无结算单数据");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops bus delivery once the view is gone, since the handler writes into the binding.
        RxBus.getInstance().UnSubscribe(mSettlementInfoResultSubscription);
    }
}

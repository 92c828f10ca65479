/*
 * Queries a daily settlement statement and shows its text. initView sets the date to yesterday,
 * the date picker can replace it, and the search button sends a settlement-info query for that day
 * with the broker id and auth code. Two strings are kept in step: the label shows yyyy-MM-dd,
 * while dataTime holds yyyyMMdd for the request. The reply arrives on RxBus as a
 * SettlementInfoFieldResult. Only a reply whose request id matches the last query from this screen
 * and whose error code is 0 updates the text, and a fixed message appears when it has no info
 * field.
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

/**
 * 按日查询CTP结算单
 */
public class SettlementDayFragment extends BaseContentFragment {

    /**
     * Active from initView until onDestroyView; it feeds every settlement result to
     * handlerSettlementInfo, which filters them by request id.
     */
    private Subscription mSettlementInfoResultSubscription;

    private CTPBrokerManager mBrokerManager;
    private FragmentSettlementDayBinding binding;

    /**
     * The trading day sent with the query: eight digits, year then month then day. initView sets
     * it before any search can be clicked.
     */
    private String dataTime;
    // the request id of this tab's last search; replies to other requests are not this tab's
    private int mRequestId = -1;

    public static SettlementDayFragment newInstance() {
        Bundle args = new Bundle();
        SettlementDayFragment fragment = new SettlementDayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettlementDayBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }


    @Override
    protected void initView() {
        mBrokerManager = CTPBrokerManager.getInstance();
        long time = System.currentTimeMillis();
        // 24 * 60 * 60 * 1000 = 86,400,000 is computed in int and fits well below the int limit,
        // so nothing overflows before it is subtracted from the long.
        long yesterdayTime = time - 24 * 60 * 60 * 1000;
        // The same instant is formatted twice, once for display and once for the request, so the
        // label and the queried day agree.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String yesStartTime = format.format(new Date(yesterdayTime));
        setTime(yesStartTime);
        format = new SimpleDateFormat("yyyyMMdd");
        dataTime = format.format(new Date(yesterdayTime));

        // Subscribed before the search listener exists, so no reply to a search from this screen
        // can arrive unobserved.
        mSettlementInfoResultSubscription = RxBus.getInstance().toObservable(SettlementInfoFieldResult.class).subscribe(result -> handlerSettlementInfo(result));
        binding.tvDayTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerView pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The label and dataTime are both set from the same picked Date, which
                        // keeps the shown day and the queried day equal.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        String startTime = format.format(date);
                        setTime(startTime);
                        format = new SimpleDateFormat("yyyyMMdd");
                        dataTime = format.format(date);
                    }
                })
                        // 设置可视范围类型 true表示哪个字段可见。
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                pvTime.show();
            }
        });

        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click sends a new query and overwrites mRequestId, so any reply to an
                // earlier click is ignored afterwards.
                getSettlementInfo();
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "SettlementDay");
            }
        });
    }

    public void setTime(String starTime) {
        binding.tvDayTime.setText(starTime);
    }

    /**
     * Pads a value below 10 with a leading zero: 7 gives "07", while 12 gives "12".
     */
    private String getMonthOrDay(int month) {
        if (month < 10) {
            return "0" + month;
        }
        return month + "";
    }

    public void getSettlementInfo() {
        CThostFtdcQrySettlementInfoField sField = new CThostFtdcQrySettlementInfoField();
        sField.setBrokerID(mBrokerManager.getBrokerId());
        sField.setInvestorID(mBrokerManager.getAuthCode());
        sField.setTradingDay(dataTime);
        // The id is stored before the request is sent, so the handler can match the reply against
        // it.
        mRequestId = CTPBrokerManager.getInstance().getRequestId();
        CTPAPI.traderApi.ReqQrySettlementInfo(sField, mRequestId);
    }

    private void handlerSettlementInfo(SettlementInfoFieldResult fieldResult) {
        // A reply with another request id or a nonzero error code is dropped silently, leaving the
        // previous text in place.
        if (fieldResult.getRequestId() == mRequestId && fieldResult.getResultField().getErrorCode() == 0) {
            if (fieldResult.getInfoField() != null) {
                // Each matching reply replaces the whole text with this field's content; nothing
                // is appended.
                binding.tvSettlment.setText(fieldResult.getInfoField().getContent());
            } else {
                binding.tvSettlment.setText("无结算单数据");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // 解注册事件
        RxBus.getInstance().UnSubscribe(mSettlementInfoResultSubscription);
    }
}

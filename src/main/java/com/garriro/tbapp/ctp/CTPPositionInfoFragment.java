/*
 * Shows the account's open positions with one row per instrument, refreshed by polling while the
 * page is visible. Becoming visible sends MSG_REFRESH_POSITION, and refreshPositionData asks the
 * parent CTPBottomInfoFragment to query positions. The PositionFieldResult that comes back over
 * RxBus is merged by instrument into positionFields, handed to the adapter and the broker manager,
 * and the next refresh is scheduled 2 s later. Clicks and long clicks move a single expanded row,
 * tracked by mSelectedPositionField, and send the row's contract to the parent. If that contract
 * is not cached, it is fetched through MsgDispatcher and the reply arrives as a
 * SearchContractInfoResult.
 */
package com.garriro.tbapp.ctp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.CTPPositionInfoAdapter;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.ctp.field.PositionField;
import com.garriro.tbapp.ctp.result.PositionFieldResult;
import com.garriro.tbapp.ctp.result.PositionOrderResult;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.SearchContractInfoResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * 持仓信息
 */
public class CTPPositionInfoFragment extends BaseContentFragment {
    RecyclerView rvPosition;
    protected List<PositionField> positionFields;
    private CTPPositionInfoAdapter mPositionAdapter;
    private CTPBrokerManager mBrokerManager;
    private Subscription mPositionSubscription;
    private Subscription mSearchContractInfoResult;

    private PositionField mSelectedPositionField;

    private boolean isVisible;

    private static final int MSG_REFRESH_POSITION = 0;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment.
     * Refreshes therefore run there, and removeMessages in onSupportInvisible can cancel them.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case MSG_REFRESH_POSITION:
                    refreshPositionData();
                    break;
            }
        }
    };

    public static CTPPositionInfoFragment newInstance() {
        Bundle args = new Bundle();
        CTPPositionInfoFragment fragment = new CTPPositionInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ctp_position_info, container, false);
        rvPosition = view.findViewById(R.id.rv_position);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //refresh
        isVisible = true;
        // Triggers an immediate query. Polling then continues only because each successful result
        // schedules the next message.
        mHandler.sendEmptyMessage(MSG_REFRESH_POSITION);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
        // Cancels any queued refresh. A result that arrives later can still queue one, which
        // refreshPositionData then ignores because isVisible is false.
        mHandler.removeMessages(MSG_REFRESH_POSITION);
    }

    @Override
    protected void initView() {
        mBrokerManager = CTPBrokerManager.getInstance();
        positionFields = new ArrayList<>();
        mPositionSubscription = RxBus.getInstance()
                .toObservable(PositionFieldResult.class)
                .subscribe(tradingAccountResult -> {
                    handlerTradingAccountResult(tradingAccountResult);
                });

        mPositionAdapter = new CTPPositionInfoAdapter(positionFields, new CTPPositionInfoAdapter.IItemClickedListener() {
            @Override
            public void itemClicked(PositionField bean, int position) {
                // Any expanded row is collapsed before a plain click selects a contract. The row
                // is found again by InstrumentID because each refresh replaces the objects in the
                // list.
                if (mSelectedPositionField != null) {
                    PositionField old = getAlreadyExist(mSelectedPositionField.getInstrumentID());
                    if (old != null) {
                        old.setShowMore(false);
                    }
                    mSelectedPositionField = null;
                    mPositionAdapter.setPositionData(positionFields);
                }
                updateSelectedFutureMember(bean);
            }

            @Override
            public void itemLongClicked(PositionField bean, int position) {
                // Long click toggles expansion. With nothing open, it expands this row. On the
                // open row, it collapses it. On another row, it expands the new row and collapses
                // the old one, and because two rows change, the whole list is reset.
                if (mSelectedPositionField == null) {
                    bean.setShowMore(true);
                    mSelectedPositionField = bean;
                    mPositionAdapter.notifyItemChanged(position);
                } else {
                    if (mSelectedPositionField.getInstrumentID().equals(bean.getInstrumentID())) {
                        bean.setShowMore(false);
                        mSelectedPositionField = null;
                        mPositionAdapter.notifyItemChanged(position);
                    } else {
                        bean.setShowMore(true);
                        PositionField old = getAlreadyExist(mSelectedPositionField.getInstrumentID());
                        if (old != null) {
                            old.setShowMore(false);
                        }
                        mSelectedPositionField = bean;
                        mPositionAdapter.setPositionData(positionFields);
                    }
                }
                updateSelectedFutureMember(bean);
            }


            @Override
            public void itemLongClickedView(PositionField bean, int type, int position) {
                //隐藏刚才点击的item
                if (mSelectedPositionField != null) {
                    // Collapses the open row before posting the order request, so no row stays
                    // expanded once the order screen takes over.
                    PositionField old = getAlreadyExist(mSelectedPositionField.getInstrumentID());
                    if (old != null) {
                        old.setShowMore(false);
                    }
                    mPositionAdapter.notifyItemChanged(position);
                    mSelectedPositionField = null;
                }
                //订单操作
                PositionOrderResult positionOrderResult = new PositionOrderResult();
                positionOrderResult.setOrderType(type);
                positionOrderResult.setPositionField(bean);
                RxBus.getInstance().post(positionOrderResult);
            }
        });
        rvPosition.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvPosition.setAdapter(mPositionAdapter);
        mSearchContractInfoResult = RxBus.getInstance()
                .toObservable(SearchContractInfoResult.class)
                .subscribe(result -> handlerSearchContractResult(result));

    }

    private void updateSelectedFutureMember(PositionField bean) {
        // The lookup key is InstrumentID, a dot, and ExchangeID; for example, instrument "ab1" on
        // exchange "X" gives "ab1.X". The parent must be a CTPBottomInfoFragment, or the cast
        // throws.
        ContractBean memberBean = TBPlateGroupManager.getInstance().getContractByCode(bean.getInstrumentID() + "." + bean.getExchangeID());
        if (memberBean != null) {
            //通知信息页面更新成员
            ((CTPBottomInfoFragment) getParentFragment()).setFutureMemberBean(memberBean);
        } else {
            requestContractInfo(bean.getInstrumentID() + "." + bean.getExchangeID());
        }
    }

    private void handlerTradingAccountResult(PositionFieldResult tradingAccountResult) {
        // A toast is shown only when the code is non-zero and a message is present. A non-zero
        // code with an empty message falls through and rebuilds the list. After a toast, no next
        // refresh is scheduled, so polling stops until the page becomes visible again.
        if (tradingAccountResult.getCode() != 0 && !TextUtils.isEmpty(tradingAccountResult.getErrorMsg())) {
            TBToast.show(tradingAccountResult.getErrorMsg());
        } else {
            if (positionFields == null) {
                positionFields = new ArrayList<>();
            } else {
                // The list is cleared in place rather than replaced, so the object given to the
                // adapter in initView remains the one being filled.
                positionFields.clear();
            }

            List<PositionField> fields = tradingAccountResult.getPositionFields();
            for (PositionField field : fields) {

                // Rows with no lots held are skipped, so an instrument whose rows all show zero
                // does not appear in the list.
                if (field.getPosition() == 0) continue;

                // Rows are new objects on each refresh, so the expanded state is restored by
                // matching the selected InstrumentID.
                if (mSelectedPositionField != null && mSelectedPositionField.getInstrumentID().equals(field.getInstrumentID())) {
                    field.setShowMore(true);
                }

                // PosiDirection '2' is treated as long; every other value takes the short branch.
                // Yesterday lots still held are Position - TodayPosition (YdPosition is the
                // start-of-day count, which closes leave alone).
                if (field.getPosiDirection() == CTPStaticMenu.THOST_FTDC_PD_Long) {
                    // The first row for an instrument becomes its list entry and keeps that row's
                    // other fields; later rows for the same instrument add into the entry. For
                    // example, a long row with Position 5 and TodayPosition 2 gives LongPosition
                    // 5, LongYPosition 3 and LongTodayPosition 2. A second long row with 3 and 3
                    // raises these to 8, 3 and 5.
                    if (getAlreadyExist(field.getInstrumentID()) == null) {
                        field.setLongPosition(field.getPosition());
                        field.setLongPositionProfit(field.getPositionProfit());
                        field.setLongYPosition(field.getPosition() - field.getTodayPosition());
                        field.setLongTodayPosition(field.getTodayPosition());
                        field.setLongFrozen(0);

                        positionFields.add(field);
                    } else {
                        PositionField old = getAlreadyExist(field.getInstrumentID());

                        old.setLongPosition(old.getLongPosition() + field.getPosition());
                        old.setLongTodayPosition(old.getLongTodayPosition() + field.getTodayPosition());
                        old.setLongYPosition(old.getLongYPosition() + field.getPosition() - field.getTodayPosition());
                        old.setLongPositionProfit(old.getLongPositionProfit() + field.getPositionProfit());

                        // In the merge path, the incoming row's ShortFrozen is added to the
                        // entry's ShortFrozen. A new entry only zeroes its own side's frozen
                        // count, LongFrozen here.
                        old.setShortFrozen(old.getShortFrozen() + field.getShortFrozen());


                    }
                } else {//short
                    // On an entry started by this short row, the long-side totals are never set in
                    // this loop. They keep whatever the row object held until a later long row
                    // adds into them.
                    if (getAlreadyExist(field.getInstrumentID()) == null) {
                        field.setShortPosition(field.getPosition());
                        field.setShortPositionProfit(field.getPositionProfit());
                        field.setShortTodayPosition(field.getTodayPosition());
                        field.setShortYPosition(field.getPosition() - field.getTodayPosition());
                        field.setShortFrozen(0);

                        positionFields.add(field);
                    } else {
                        PositionField old = getAlreadyExist(field.getInstrumentID());

                        old.setShortPosition(old.getShortPosition() + field.getPosition());
                        old.setShortTodayPosition(old.getShortTodayPosition() + field.getTodayPosition());
                        old.setShortYPosition(old.getShortYPosition() + field.getPosition() - field.getTodayPosition());
                        old.setShortPositionProfit(old.getShortPositionProfit() + field.getPositionProfit());

                        old.setLongFrozen(old.getLongFrozen() + field.getLongFrozen());

                    }

                }


            }

            // The merged list is shared with the broker manager as well, so other screens read the
            // same combined rows the adapter shows.
            mPositionAdapter.setPositionData(positionFields);

            mBrokerManager.setCombinePositionFields(positionFields);
            mHandler.sendEmptyMessageDelayed(MSG_REFRESH_POSITION, 2000L);
        }

    }

    /**
     * This is a linear scan that returns the first entry with an equal InstrumentID, or null if
     * none matches. Every entry must have a non-null InstrumentID, because equals is called on the
     * entry.
     */
    private PositionField getAlreadyExist(String InstrumentID) {
        PositionField pf = null;
        for (int i = 0; i < positionFields.size(); i++) {
            if (positionFields.get(i).getInstrumentID().equals(InstrumentID)) {
                pf = positionFields.get(i);
                break;
            }
        }
        return pf;
    }

    private void requestContractInfo(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }

        List<String> memberCodes = new ArrayList<>();
        memberCodes.add(code);

        Map<String, Object> params = new HashMap<>();
        // "Trade" under "codes" is the value that handlerSearchContractResult matches on
        // getCode(). Results for any other code are left to their own requesters.
        params.put("codes", "Trade");
        params.put("tgt", memberCodes);
        params.put("booleanTag", true);
        params.put("INTENT_KEYflag", 1);
        params.put("keyBoolean", true);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP, params);
    }

    private void handlerSearchContractResult(SearchContractInfoResult searchContractInfoResult) {
        // Every SearchContractInfoResult on the bus reaches this subscriber, so the code check
        // filters out replies to other screens' requests. getCode() must not be null here.
        if (searchContractInfoResult.getCode().equals("Trade")) {
            if (searchContractInfoResult.getBean() != null) {
                ContractBean bean = searchContractInfoResult.getBean();
                ((CTPBottomInfoFragment) getParentFragment()).setFutureMemberBean(bean);
            } else {
                TBToast.show("获取合约信息失败");
            }
        }
    }

    public void refreshPositionData() {
        // The visibility check stops the query when a refresh message fires after the page has
        // been hidden.
        if (isVisible) {
            ((CTPBottomInfoFragment) getParentFragment()).reqQryPosition();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both subscriptions are created in initView and released here, so the bus stops
        // delivering into a destroyed view.
        RxBus.getInstance().UnSubscribe(mPositionSubscription);
        RxBus.getInstance().UnSubscribe(mSearchContractInfoResult);
    }

}

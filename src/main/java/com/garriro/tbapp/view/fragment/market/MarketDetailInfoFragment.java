/*
 * Shows the most recent trades of one contract in a list and keeps the list current by polling. A
 * Handler message drives the loop. When the message fires while the fragment is marked visible,
 * getLastDealData dispatches a request for the latest 20 trades. The reply arrives on RxBus as a
 * LastDealResult, and handlerLastData merges it into mDealBean and schedules the next request 3
 * seconds later. setIsVisible starts and stops the loop, setHashcode switches the contract and
 * restarts it, and onDestroyView ends both the loop and the RxBus subscription; touches on the
 * list go to an ITouchListener, and the more-details row opens a dialog with the collected trades.
 */
package com.garriro.tbapp.view.fragment.market;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.LastDealAdapter;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.model.KLineManager;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.bean.DealListsBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.LastDealResult;
import com.garriro.tbapp.util.AppUtils;
import com.garriro.tbapp.view.dialog.DealDetailInfoDialog;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class MarketDetailInfoFragment extends BaseContentFragment {
    private LinearLayoutManager mLayoutManager;
    RecyclerView rvDeal;
    RelativeLayout rlMoreDetail;
    /**
     * Holds the newest trade first. The same list instance is handed to the adapter and the
     * dialog, so it is changed in place rather than replaced. It stays null until initView runs.
     */
    private List<DealListsBean> mDealBean;

    private String mHashCode;
    private ContractBean mCurrentBean;
    private boolean isFuture;

    private String user;
    private String version;
    private String mac;

    private static final int GET_LAST_DATA = 1;
    private static final int DATA_COUNT = 20;

    private Subscription mLastDataSubscription;

    private LastDealAdapter dealAdapter;

    /**
     * Set only through setIsVisible. The Handler drops a GET_LAST_DATA message while this is
     * false, so the loop pauses until the flag is set again.
     */
    private boolean isVisible;

    private ITouchListener iTouchListener;

    public interface ITouchListener {
        void onRvTouchEvent(int action);
    }

    /**
     * Each GET_LAST_DATA message causes at most one request. The next message is queued only by
     * handlerLastData, setIsVisible or setHashcode, so polling continues only while replies keep
     * arriving.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_LAST_DATA:
                    if (isVisible) {
                        getLastDealData();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public static MarketDetailInfoFragment newInstance(String HashCode) {

        Bundle args = new Bundle();
        MarketDetailInfoFragment fragment = new MarketDetailInfoFragment();
        if (!TextUtils.isEmpty(HashCode)) {
            args.putString("INTENT_KEYflag", HashCode);
        }
        fragment.setArguments(args);
        return fragment;
    }

    public void setTTouchListener(ITouchListener TTouchListener) {
        iTouchListener = TTouchListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments always exist when the fragment is built through newInstance, but the key is
        // absent for an empty hash code. mHashCode then stays null, and initView takes the code
        // from the parent fragment.
        mHashCode = getArguments().getString("INTENT_KEYflag");
        if (!TextUtils.isEmpty(mHashCode)) {
            mCurrentBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mHashCode));
            isFuture = mCurrentBean.isFuture();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_market_detail_info, container, false);
        rvDeal = view.findViewById(R.id.rv_deal);
        rlMoreDetail = view.findViewById(R.id.rl_more_detail);
        return view;
    }

    /**
     * removeMessages also cancels a delayed poll already queued by handlerLastData, so hiding the
     * fragment stops the loop at once.
     */
    public void setIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
        if (isVisible) {
            mHandle.sendEmptyMessage(GET_LAST_DATA);
        } else {
            mHandle.removeMessages(GET_LAST_DATA);
        }
    }

    /**
     * Must run after initView, because mDealBean is created there. Clearing the list makes the
     * next reply take the first-load path instead of being compared against the previous
     * contract's tick times.
     */
    public void setHashcode(String hashCode) {
        mHashCode = hashCode;
        mCurrentBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mHashCode));
        isFuture = mCurrentBean.isFuture();
        mDealBean.clear();
        mHandle.sendEmptyMessage(GET_LAST_DATA);
    }

    @Override
    protected void initView() {
        mDealBean = new ArrayList<>();
        dealAdapter = new LastDealAdapter(mDealBean);
        mLayoutManager = new LinearLayoutManager(_mActivity);
        rvDeal.setLayoutManager(mLayoutManager);
        rvDeal.setAdapter(dealAdapter);
        rvDeal.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (iTouchListener != null) {
                            iTouchListener.onRvTouchEvent(MotionEvent.ACTION_DOWN);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (iTouchListener != null) {
                            iTouchListener.onRvTouchEvent(MotionEvent.ACTION_UP);
                        }
                        break;
                }
                // Only down and up actions are forwarded to the listener, and returning true
                // reports every event on the list as consumed.
                return true;
            }
        });
        if (TextUtils.isEmpty(mHashCode)) {
            mHashCode = ((MarketDetailMixFragment) getParentFragment()).getHashCode();
        }
        mCurrentBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mHashCode));
        // The null check keeps a repeated initView from adding a second subscriber. onDestroyView
        // resets the field to null, so a re-created view subscribes again.
        if (mLastDataSubscription == null) {
            mLastDataSubscription = RxBus.getInstance().toObservable(LastDealResult.class)
                    .subscribe(result -> handlerLastData(result));
        }

        rlMoreDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DealDetailInfoDialog detailInfoDialog = DealDetailInfoDialog.newInstance(mHashCode, mDealBean);
                detailInfoDialog.show(_mActivity.getSupportFragmentManager(), DealDetailInfoDialog.class.getSimpleName());
            }
        });

        user = SharedPreferenceHelper.getString("loginPhone");
        version = AppUtils.getVersionName(TBApplication.getAppContext());
        mac = AppUtils.getDeviceId(TBApplication.getAppContext());

    }

    /**
     * Merges a reply into mDealBean, treating both lists as ordered newest first. A reply whose
     * isNew is false is dropped before any pending poll is touched, so the existing schedule stays
     * as it is.
     */
    private void handlerLastData(LastDealResult result) {
        if (!result.isNew()) {
            return;
        }
        // Removing any pending poll here, then rescheduling at the end, keeps at most one
        // GET_LAST_DATA message queued.
        mHandle.removeMessages(GET_LAST_DATA);
        if (mDealBean.size() != 0) {
            long per = mDealBean.get(0).getExchangeTickTime();
            int num = result.getDealLists().size();
            int length = result.getDealLists().size();
            // num ends as the count of reply entries newer than the current head. For example,
            // head time 100 and reply times 130, 120, 100, 90 give num 2, so 130 and 120 are
            // prepended. If no entry is at or before 100, num stays at the reply size and the
            // whole reply is prepended. If the first entry is already at or before 100, num is 0
            // and nothing changes.
            for (int i = 0; i < length; i++) {
                if (result.getDealLists().get(i).getExchangeTickTime() <= per) {
                    num = i;
                    break;
                }
            }
            if (num != 0) {
                List<DealListsBean> listData = result.getDealLists().subList(0, num);
                mDealBean.addAll(0, listData);
                // This adapter overload receives the number of rows newly inserted at the top.
                dealAdapter.setData(mDealBean, listData.size());
            }
        } else {
            // This is the first load after creation or a contract switch. The whole reply is
            // taken, and the adapter also gets the contract's decimal digits and future flag.
            mDealBean.addAll(result.getDealLists());
            dealAdapter.setData(mDealBean, mCurrentBean.getDecDigits(), isFuture);
        }
        mHandle.sendEmptyMessageDelayed(GET_LAST_DATA, 3 * 1000);
    }

    private void getLastDealData() {
        // With no code yet, this pass only takes the parent's code and sends nothing. The request
        // goes out on the next GET_LAST_DATA message.
        if (TextUtils.isEmpty(mHashCode)) {
            mHashCode = ((MarketDetailMixFragment) getParentFragment()).getHashCode();
            return;
        }
        if (TextUtils.isEmpty(mHashCode)) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("authorization", KLineManager.getInstance().getAuthHead());
        params.put("code", mHashCode);
        params.put("type", "DealList");
        params.put("count", DATA_COUNT);
        // The time range 0 to Long.MAX_VALUE sets no time bound, so count alone limits the reply
        // to the latest DATA_COUNT trades.
        params.put("beginTime", 0L);
        params.put("endTime", Long.MAX_VALUE);
        params.put("keyBoolean", true);

        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_LAST_DEAL_LIST, params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending message, so no poll fires after the view is
        // destroyed.
        mHandle.removeCallbacksAndMessages(null);
        RxBus.getInstance().UnSubscribe(mLastDataSubscription);
        mLastDataSubscription = null;
    }
}

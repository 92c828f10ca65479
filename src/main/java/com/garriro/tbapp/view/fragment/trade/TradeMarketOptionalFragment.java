/*
 * Shows a scrolling list of optional contracts and keeps their quotes current. A contract-info
 * result from RxBus replaces the list, seeds empty ticks and starts a paged load. Each page of up
 * to 50 ids is sent as a tick request, and each paged tick reply queues the next page until the
 * list runs out. After that, a refresh message requests ticks only for the rows on screen. Each
 * non-paged reply writes the ticks into the rows and schedules the next refresh two seconds later,
 * so one Handler chains every step in order.
 */
package com.garriro.tbapp.view.fragment.trade;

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
import com.garriro.tbapp.adapter.TradeMarketOptionalAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.ctp.CTPBottomInfoFragment;
import com.garriro.tbapp.model.TBCustomDataManager;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.bean.DecodedTickList;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TradeOptionalContractInfoResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

public class TradeMarketOptionalFragment extends BaseContentFragment {

    RecyclerView rvOptionalMarket;
    /**
     * Number of contracts per paged tick request; pages are consecutive slices of mNameList of
     * this length.
     */
    private static final int PAGE_LOAD_SIZE=50;
    /**
     * False from refreshAllData until loadDataByPage runs past the list end; while false the
     * periodic visible-row refresh is skipped.
     */
    private boolean loadAllFinish;
    /**
     * 发起行情请求
     */
    private static final int REFRESH_FUTURE_MARKET = 0x59B;
    /**
     *  加载向下一页
     */
    private static final int LOAD_NEXT_PAGE_DATA = 0x54C;
    /**
     * 全部刷新
     */
    private static final int REFRESH_ALL_DATA = 0x5BB;
    /**
     * Lists of this size or smaller skip the immediate refresh on scroll stop, and twice this
     * minus two (18) caps the default visible range before any scroll.
     */
    public static final int LOAD_QUOTE_NUM = 10;



    private List<ContractBean> mNameList;
    private TradeMarketOptionalAdapter optionalAdapter;
    private Subscription mTickSubscription;
    /**
     * Cleared while the list is dragged or settling so quote requests pause, set again when
     * scrolling stops.
     */
    private boolean mIsUpdate=true;
    private Subscription mTradeOptionalContractInfoResultSubscription;


    /**
     * Latest tick per contract, keyed by the decimal string of its id; entries are only added or
     * overwritten, never removed, so ticks from earlier lists stay in it.
     */
    private Map<String, TickBean> mNewData=new TreeMap<>();

    /**
     * Row range from the last time scrolling stopped; both 0 is treated by
     * getVisibleStockMarketData as the default first screen.
     */
    private int firstVisibleItemPosition;

    private int lastVisibleItemPosition;
    /**
     * Index of the next page loadDataByPage will request; reset to 0 by refreshAllData.
     */
    private int pages;
    /**
     * Set by onSupportVisible and loadMemberData, cleared by onSupportInvisible; paging steps and
     * refreshes do nothing while it is false.
     */
    private boolean isVisible;


    private TBCustomDataManager mCustomerManager;

    public static TradeMarketOptionalFragment newInstance() {
        Bundle args = new Bundle();
        TradeMarketOptionalFragment fragment = new TradeMarketOptionalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_trade_market_optional, container, false);
        rvOptionalMarket=(RecyclerView)view.findViewById(R.id.rv_optional_market);
        mCustomerManager=TBCustomDataManager.getInstance();
        return view;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible=false;
        // Drops any pending refresh so the two-second polling loop stops while hidden; a queued
        // paging step then only logs, which also halts the page chain until the next full reload.
        mHandler.removeMessages(REFRESH_FUTURE_MARKET);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible=true;
        // Restarts the refresh loop; the request is still skipped until paging has finished.
        mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
    }

    @Override
    protected void initView() {
        mNameList=new ArrayList<>();
        optionalAdapter=new TradeMarketOptionalAdapter(mNameList);
        rvOptionalMarket.setLayoutManager(new LinearLayoutManager(_mActivity));

        optionalAdapter.setItemClickedListener(new TradeMarketOptionalAdapter.IOnItemClickedListener() {
            @Override
            public void onItemClicked(ContractBean bean, int position) {
                // The parent type decides which key is passed up: the trade code for a trade
                // bottom info parent, the contract id otherwise.
                if (getParentFragment() instanceof TradeBottomInfoFragment) {
                    ((TradeBottomInfoFragment) getParentFragment()).setParentHashCode(bean.getTradeCode());
                } else {
                    ((CTPBottomInfoFragment) getParentFragment()).setParentHashCode(bean.getId());
                }
            }

            @Override
            public void onItemLongClicked(ContractBean bean, int position) {

            }
        });
        rvOptionalMarket.setAdapter(optionalAdapter);
        // Tick replies and contract lists arrive over RxBus; both subscriptions are released in
        // onDestroyView.
        mTickSubscription = RxBus.getInstance().toObservable(DecodedTickList.class).subscribe(
                this::handlerResult
        );
        mTradeOptionalContractInfoResultSubscription = RxBus.getInstance().toObservable(TradeOptionalContractInfoResult.class).subscribe(
                this::handlerMemberResult
        );
        setData();
    }

    public void loadMemberData(){
        isVisible=true;
        // Only fills an empty list, using the first group and its first second-level class; with
        // no groups or no classes nothing is loaded.
        if ((mNameList == null || mNameList.size() == 0) && mCustomerManager.getFirstNameList().size() > 0) {
            String groupName = mCustomerManager.getFirstNameList().get(0);
            List<String> classGroup = mCustomerManager.getSecondNameList(mCustomerManager.getFirstNameList().get(0));
            if (classGroup.size() > 0) {
                List<String> members = mCustomerManager.getThirdMemberList(groupName, classGroup.get(0));
                TBPlateGroupManager.getInstance().loadOptionalTrade(members);
            }
        }

    }






    public void setData() {
        // Clearing first keeps repeated setData calls from stacking scroll listeners.
        rvOptionalMarket.clearOnScrollListeners();
        rvOptionalMarket.addOnScrollListener( new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:   //滚动停止
                        mIsUpdate = true;
                        try {
                            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                            firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
                            lastVisibleItemPosition = lm.findLastVisibleItemPosition();
                            // Lists of 10 or fewer rows rely on the two-second polling loop
                            // instead of an immediate request.
                            if(mNameList.size()>LOAD_QUOTE_NUM){
                                mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:  //拖动中
                        mIsUpdate = false;

                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING: //惯性
                        mIsUpdate = false;
                        break;
                }
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });
    }



    private void handlerResult(DecodedTickList result) {
        // An error reply still advances the paging chain, so one failed page does not stall
        // loading; outside paging it re-runs loadDataByPage, which past the last page marks
        // loading finished and requests a refresh.
        if(!TextUtils.isEmpty(result.getErrorMsg())){
            mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
            return;
        }
        if(result!=null&&result.getTicks()!=null){
            List<TickBean> ticks=result.getTicks();
            for(TickBean tickBean:ticks){
                // Ticks are stored in both branches; paged replies only fill the map and move on,
                // and the rows are written from it once a non-paged reply arrives.
                mNewData.put(""+tickBean.getHashCode(),tickBean);
            }
            if(result.isPage()){
                mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
            }else{

                // Copies the newest stored tick onto each row by id; rows without a stored tick
                // keep their current one.
                for (ContractBean memberBean : mNameList) {
                    if (mNewData.containsKey("" + memberBean.getId())) {
                        memberBean.setTick(mNewData.get("" + memberBean.getId()));
                    }
                }
                optionalAdapter.setData(mNameList);

                // Removing before re-posting keeps one pending refresh, so overlapping replies do
                // not multiply the polling rate.
                mHandler.removeMessages(REFRESH_FUTURE_MARKET);
                mHandler.sendEmptyMessageDelayed(REFRESH_FUTURE_MARKET, 2000);
            }
        }
    }


    private void handlerMemberResult(TradeOptionalContractInfoResult result) {

        // An empty result only clears the list and refreshes the adapter. No paging starts.
        if (result.getBeans().size() == 0) {
            mNameList.clear();
            updateList();
        } else {
            // resetViewData swaps in the new contracts, and REFRESH_ALL_DATA then starts paging
            // from page 0.
            resetViewData(result.getBeans());
            mHandler.sendEmptyMessage(REFRESH_ALL_DATA);
        }
    }

    private void resetViewData(List<ContractBean> data) {
        if (data == null) return;
        mNameList.clear();
        mNameList.addAll(data);
        for (ContractBean memberBean : mNameList) {
            // Each contract gets an empty tick under its id, replacing any earlier tick for that
            // id, so rows start blank until quotes arrive.
            TickBean tickBean=new TickBean(memberBean.getId());
           mNewData.put(""+memberBean.getId(),tickBean);
        }
        if (optionalAdapter != null) {
            optionalAdapter.setData(mNameList);
        }


    }


    /**
     * 发指令，刷新报价
     */
    private void getVisibleStockMarketData() {
        if (mNameList.size() == 0) return;
        // Before the first scroll stop the range defaults to rows 0 to 18; with 30 rows the loop
        // covers indices 0..18 (19 rows), and with 12 rows last becomes 12 and the bound check
        // keeps 0..11.
        if (firstVisibleItemPosition == 0 && lastVisibleItemPosition == 0) {
            firstVisibleItemPosition = 0;
            lastVisibleItemPosition = (mNameList.size() <= LOAD_QUOTE_NUM * 2 - 2) ? mNameList.size() : LOAD_QUOTE_NUM * 2 - 2;
        }
        List<Long> codes = new ArrayList<>();
        List<ContractBean> memberBeans = new ArrayList<>();
        // The range includes lastVisibleItemPosition; the size check skips indices past the end
        // after the list shrinks.
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {
            if (i < mNameList.size()) {
                codes.add(mNameList.get(i).getId());
                memberBeans.add(mNameList.get(i));
            }
        }
        if (codes.size() == 0) return;
        Map<String, Object> params = new HashMap<>();
        params.put("hashCodes", codes);
        params.put("object_list", memberBeans);
        // This request carries tickType 1 and no page entry, unlike the paged requests built in
        // loadDataByPage.
        params.put("tickType", 1);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
    }


    /**
     * All steps run as messages on this one Handler, so paging, refreshes and full reloads happen
     * one after another.
     */
    private Handler mHandler=new
            Handler(){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what){
                        case LOAD_NEXT_PAGE_DATA:
                            if (isVisible) {
                                loadDataByPage();
                            } else {
                                Logger.i(">>>-==", "not visible");
                            }
                            break;
                        case REFRESH_FUTURE_MARKET:
                            // All three must hold: not scrolling, paging finished, and visible.
                            if (mIsUpdate && loadAllFinish&&isVisible) {
                                getVisibleStockMarketData();
                            }
                            break;
                        case REFRESH_ALL_DATA:
                            refreshAllData();
                            break;
                    }
                }
            };

    /**
     * Starts a full reload; polling stays gated off until every page has been requested again.
     */
    private void refreshAllData() {
        loadAllFinish=false;
        pages=0;
        mHandler.sendEmptyMessage(LOAD_NEXT_PAGE_DATA);
    }


    /**
     * Requests the next slice of 50 ids; with 120 contracts the calls cover 0..49, 50..99 and
     * 100..119, then the fourth finds startIndex 150 >= 120, shows the list, sets loadAllFinish
     * and starts the refresh loop.
     */
    private void loadDataByPage() {
        List<Long> codes = new ArrayList<>();
        List<ContractBean> memberBeans = new ArrayList<>();
        int size = mNameList.size();
        int startIndex = pages * PAGE_LOAD_SIZE;
        int endIndex = startIndex + PAGE_LOAD_SIZE;
        if (startIndex >= size) {
            updateList();
            loadAllFinish = true;
            mHandler.sendEmptyMessage(REFRESH_FUTURE_MARKET);
            return;
        }
        // The list is first shown while the second page is prepared; a single-page list is shown
        // only by the end-of-list branch.
        if (pages == 1) {
            updateList();
        }
        // Clamps the last slice to the list end; the loop's own bound check is a second guard.
        if (endIndex > size) endIndex = size;
        for (int i = startIndex; i < endIndex; i++) {
            if (i < mNameList.size()) {
                codes.add(mNameList.get(i).getId());
                memberBeans.add(mNameList.get(i));
            }
        }
        Logger.i(">>>-=", "StartIndex1>" + startIndex + "<endIndex1>" + endIndex);
        if(codes.size()>0) {
            Map<String, Object> params = new HashMap<>();
            params.put("hashCodes", codes);
            params.put("tickType", 2);
            params.put("object_list", memberBeans);
            params.put("page","page");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_GROUP_LAST_TICK, params);
        }
        // Advanced after dispatch; the next call waits for LOAD_NEXT_PAGE_DATA sent from
        // handlerResult.
        pages++;
    }

    private void updateList() {
        optionalAdapter.setData(mNameList);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Releases both RxBus subscriptions so replies arriving after the view is gone are no
        // longer handled.
        RxBus.getInstance().UnSubscribe(
                mTickSubscription,
                mTradeOptionalContractInfoResultSubscription
        );
    }
}

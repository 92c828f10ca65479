/*
 * A filter popup for account history queries, with four tabs (local, trade center, exchange and
 * simulator), each backed by its own account list shown in a three-column grid. Tapping a grid
 * cell toggles that account bean's selected flag. The confirm button gathers the selected beans of
 * the current tab into a HistoryQueryBean for a single day and passes it to the listener. The
 * constructor inflates the layout and stores the context, listener and date before calling the
 * overridden initPopupWindow, which wires every listener. setAccountInfo may later replace the
 * four lists and refresh the grid for whichever tab is active.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.HistoryAccountInfoAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.bean.HistoryAccountInfoBean;
import com.garriro.tbapp.model.bean.HistoryFuturesBean;
import com.garriro.tbapp.model.bean.HistoryLocalsBean;
import com.garriro.tbapp.model.bean.HistoryQueryBean;
import com.garriro.tbapp.model.bean.HistorySimulatorsBean;
import com.garriro.tbapp.model.bean.HistorySourceBean;
import com.garriro.tbapp.model.bean.HistoryStocksBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.Utils;
import com.garriro.tbapp.view.dialog.CalendarSelectorDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 账户查询
 **/
public class AccountRecordFilterPopupWindow extends TbPopupWindow {

    RadioGroup  rg;
    RadioButton rbLocal;        // 本地
    RadioButton rbCenter;       // 交易中心
    RadioButton rbExchangePlace;    // 交易所
    RadioButton rbSimulation;       // 模拟器
    RecyclerView rvAccount;     // 账户列表
    TextView tvStartTime;//开始时间
    TextView tvType;
    TextView btnMakeSure;
    TextView btnCancel;
    TextView tvHint;

    private Context mContext;

    private IPopupWindowManagerListener listener;
    /**
     * Tab index: 0 is local (mLocals), 1 is trade center (mFutures), 2 is exchange (mStocks) and 3
     * is simulator (mSimulatorsBean). The radio listener sets it. The confirm handler and
     * setAccountInfo read it to pick a list. It starts at the default 0, which matches rbLocal
     * being checked during setup.
     */
    private int selectedIndex;      // 点击第几个选项卡
    /**
     * Epoch milliseconds handed to DateUtils: it is displayed as yyyy-MM-dd and sent as yyyyMMdd.
     * A value of 0 or less leaves the start time text unset during setup.
     */
    private long timeLong;          // 选中的时间（Long类型）

    private HistoryAccountInfoAdapter infoAdapter;

    /**
     * Each of the four lists below backs one tab. Setup replaces a null list with an empty one, so
     * the size checks and loops never see null. setAccountInfo swaps in new list objects.
     */
    private HistorySourceBean mSourceBean;
    private List<HistoryLocalsBean> mLocals;
    private List<HistoryFuturesBean> mFutures;
    private List<HistoryStocksBean> mStocks;
    private List<HistorySimulatorsBean> mSimulatorsBean;

    public AccountRecordFilterPopupWindow(Context context, View anchor,
                                          long currentDate,
                                          IPopupWindowManagerListener listener) {
        super(anchor, null);
        View rootView = View.inflate(context, R.layout.layout_account_filter_window, null);
        rg = rootView.findViewById(R.id.rg);
        rbLocal = rootView.findViewById(R.id.rb_local);
        rbCenter = rootView.findViewById(R.id.rb_center);
        rbExchangePlace = rootView.findViewById(R.id.rb_exchange_place);
        rbSimulation = rootView.findViewById(R.id.rb_simulation);
        rvAccount = rootView.findViewById(R.id.rv_account);
        tvStartTime = rootView.findViewById(R.id.tv_start_time);
        tvType = rootView.findViewById(R.id.tv_type);
        btnMakeSure = rootView.findViewById(R.id.btn_make_sure);
        btnCancel = rootView.findViewById(R.id.btn_cancel);
        tvHint = rootView.findViewById(R.id.tv_hint);
        // The views, context, listener and timeLong must be assigned before initPopupWindow runs,
        // because this class overrides it and the override reads all of them.
        mContext = context;
        this.listener = listener;
        timeLong = currentDate;

        initPopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With clipping off, the window may extend past the screen edges. With outside touches
        // off, the buttons below are the route that calls dismiss.
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setOutsideTouchable(false);
        setAnimationStyle(R.style.anim_top_to_bottom_style);
    }

    @Override
    protected void initPopupWindow(View view, int width, int height) {
        super.initPopupWindow(view, width, height);

        // A non-positive date leaves tvStartTime with its layout text. The picker and the confirm
        // button still use timeLong as it is.
        if(timeLong > 0){
            setStarTime(DateUtils.doLong2String(timeLong, "yyyy-MM-dd"));
        }

        // This is checked before the radio listener is registered, so it does not fire
        // onCheckedChanged, and selectedIndex keeps its default 0.
        rbLocal.setChecked(true);
        if(mLocals == null)
            mLocals = new ArrayList<>();
        if(mStocks == null)
            mStocks = new ArrayList<>();
        if(mFutures == null)
            mFutures = new ArrayList<>();
        if(mSimulatorsBean == null)
            mSimulatorsBean = new ArrayList<>();
        // The adapter starts on mLocals. Each tap flips the tapped bean's selected flag and
        // redraws only that cell. The selection lives on the bean, so it survives tab switches,
        // and the confirm handler reads it from there.
        infoAdapter = new HistoryAccountInfoAdapter(mLocals, new HistoryAccountInfoAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(Object object, int position) {
                if(object instanceof HistoryLocalsBean){
                    ((HistoryLocalsBean)object).setSelected(!((HistoryLocalsBean)object).isSelected());
                } else if(object instanceof HistoryFuturesBean){
                    ((HistoryFuturesBean)object).setSelected(!((HistoryFuturesBean)object).isSelected());
                } else if(object instanceof HistoryStocksBean){
                    ((HistoryStocksBean)object).setSelected(!((HistoryStocksBean)object).isSelected());
                } else if(object instanceof HistorySimulatorsBean){
                    ((HistorySimulatorsBean)object).setSelected(!((HistorySimulatorsBean)object).isSelected());
                }
                infoAdapter.notifyItemChanged(position);
            }
        });// 初始化展示列表
        rvAccount.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvAccount.setAdapter(infoAdapter);
        // The hint appears only when the shown list is empty.
        tvHint.setVisibility(mLocals.size() == 0 ? View.VISIBLE : View.GONE);

        // 选项卡切换
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case swaps the adapter's list, updates the hint for that list and sets
                // every button's checked state explicitly, so exactly one tab shows as checked.
                switch (checkedId) {
                    case R.id.rb_center:// 交易中心
                        selectedIndex = 1;
                        infoAdapter.setListData(mFutures);
                        tvHint.setVisibility(mFutures.size() == 0 ? View.VISIBLE : View.GONE);
                        rbLocal.setChecked(false);
                        rbCenter.setChecked(true);
                        rbExchangePlace.setChecked(false);
                        rbSimulation.setChecked(false);
                        break;
                    case R.id.rb_exchange_place:
                        selectedIndex = 2;
                        infoAdapter.setListData(mStocks);
                        tvHint.setVisibility(mStocks.size() == 0 ? View.VISIBLE : View.GONE);
                        rbLocal.setChecked(false);
                        rbCenter.setChecked(false);
                        rbExchangePlace.setChecked(true);
                        rbSimulation.setChecked(false);
                        break;
                    case R.id.rb_local:
                        selectedIndex = 0;
                        infoAdapter.setListData(mLocals);
                        tvHint.setVisibility(mLocals.size() == 0 ? View.VISIBLE : View.GONE);
                        rbLocal.setChecked(true);
                        rbCenter.setChecked(false);
                        rbExchangePlace.setChecked(false);
                        rbSimulation.setChecked(false);
                        break;
                    case R.id.rb_simulation:
                        selectedIndex = 3;
                        infoAdapter.setListData(mSimulatorsBean);
                        tvHint.setVisibility(mSimulatorsBean.size() == 0 ? View.VISIBLE : View.GONE);
                        rbSimulation.setChecked(true);
                        rbLocal.setChecked(false);
                        rbCenter.setChecked(false);
                        rbExchangePlace.setChecked(false);
                        break;
                }
            }
        });
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is seeded with the current timeLong. mContext must be a
                // SupportActivity, or the cast before show throws ClassCastException.
                CalendarSelectorDialogFragment timeDialogFragment=  CalendarSelectorDialogFragment.newInstance(true,timeLong,"");

                timeDialogFragment.setTimeSelectorCallBack(new CalendarSelectorDialogFragment.ITimeSelectorCallBack() {
                    @Override
                    public void timeSelector(int year, int monthOfYear, int dayOfMonth) {
                        Calendar calendar = Calendar.getInstance();
                        // The clock fields are set to midnight. The day is then formatted as
                        // yyyy-MM-dd and parsed back through DateUtils, so timeLong is rebuilt
                        // from the date string alone, and the label shows that same string.
                        calendar.set(year, monthOfYear, dayOfMonth, 0, 0,0);
                        String timeStr = DateUtils.DateToString(calendar.getTime(), "yyyy-MM-dd");
                        timeLong = DateUtils.dateToLong(timeStr, "yyyy-MM-dd");
                        tvStartTime.setText(timeStr);
                    }

                    @Override
                    public void rangTimeSelector(Long startTime, long endTime) {

                    }
                });
                timeDialogFragment.show(((SupportActivity)mContext).getSupportFragmentManager(), CalendarSelectorDialogFragment.class.getName());
            }
        });
        btnMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This turns false when the current tab has no selected account; the window then
                // stays open and the listener is not called.
                boolean selectedIsNotNull = true;
                String sourceName = "";
                HistoryQueryBean historyQueryBean = new HistoryQueryBean();
                // This makes a one-day query: begin and end are both the chosen day in yyyyMMdd
                // form, and settlement closing is off.
                String day = DateUtils.doLong2String(timeLong, "yyyyMMdd");
                historyQueryBean.setBegin(day);
                historyQueryBean.setEnd(day);
                historyQueryBean.setCloseSettle(false);
                // Each case repeats one pattern on its own tab's list: collect the selected beans
                // in list order (sorted by display after setAccountInfo), take sourceMode from the
                // first of them, and gather every selected bean's account.
                switch (selectedIndex){
                    case 0:
                        List<HistoryLocalsBean> localNameBeans = new ArrayList<>();
                        for(HistoryLocalsBean localsBean:mLocals){
                            if(localsBean.isSelected()){
                                localNameBeans.add(localsBean);
                            }
                        }
                        if(localNameBeans.size() > 0){
                            // Only the first selected bean's source mode goes into the query; the
                            // other beans contribute just their accounts.
                            historyQueryBean.setSourceMode(localNameBeans.get(0).getSourceMode());
                            List<HistoryAccountInfoBean> accounts = new ArrayList<>();
                            for(HistoryLocalsBean localsBean:localNameBeans){
                                accounts.add(localsBean.getAccount());
                            }
                            historyQueryBean.setAccounts(accounts);
                            // The label is the bean's display text for one selection; for example,
                            // three selected accounts give "多账户查询(3)".
                            if(localNameBeans.size() == 1){
                                sourceName = localNameBeans.get(0).getDisplay();
                            } else {
                                sourceName = "多账户查询" + "(" + localNameBeans.size() + ")";
                            }
                        } else {
                            // With nothing selected, a toast is shown and the popup is left open
                            // for another try.
                            selectedIsNotNull = false;
                            TBToast.show("本地记录无可用账户");
                        }
                        break;
                    case 1:
                        List<HistoryFuturesBean> futuresBeans = new ArrayList<>();
                        for(HistoryFuturesBean futuresBean:mFutures){
                            if(futuresBean.isSelected()){
                                futuresBeans.add(futuresBean);
                            }
                        }
                        if(futuresBeans.size() > 0){
                            historyQueryBean.setSourceMode(futuresBeans.get(0).getSourceMode());
                            List<HistoryAccountInfoBean> accounts = new ArrayList<>();
                            for(HistoryFuturesBean futuresBean:futuresBeans){
                                accounts.add(futuresBean.getAccount());
                            }
                            historyQueryBean.setAccounts(accounts);
                            if(futuresBeans.size() == 1){
                                sourceName = futuresBeans.get(0).getDisplay();
                            } else {
                                sourceName = "多账户查询" + "(" + futuresBeans.size() + ")";
                            }
                        } else {
                            selectedIsNotNull = false;
                            TBToast.show("本地记录无可用账户");
                        }
                        break;
                    case 2:
                        List<HistoryStocksBean> stocksBeans = new ArrayList<>();
                        for(HistoryStocksBean stocksBean:mStocks){
                            if(stocksBean.isSelected()){
                                stocksBeans.add(stocksBean);
                            }
                        }
                        if(stocksBeans.size() > 0){
                            historyQueryBean.setSourceMode(stocksBeans.get(0).getSourceMode());
                            List<HistoryAccountInfoBean> accounts = new ArrayList<>();
                            for(HistoryStocksBean stocksBean:stocksBeans){
                                accounts.add(stocksBean.getAccount());
                            }
                            historyQueryBean.setAccounts(accounts);
                            if(stocksBeans.size() == 1){
                                sourceName = stocksBeans.get(0).getDisplay();
                            } else {
                                sourceName = "多账户查询" + "(" + stocksBeans.size() + ")";
                            }
                        } else {
                            selectedIsNotNull = false;
                            TBToast.show("本地记录无可用账户");
                        }
                        break;
                    case 3:
                        List<HistorySimulatorsBean> simulatorsBeans = new ArrayList<>();
                        for(HistorySimulatorsBean simulatorsBean:mSimulatorsBean){
                            if(simulatorsBean.isSelected()){
                                simulatorsBeans.add(simulatorsBean);
                            }
                        }
                        if(simulatorsBeans.size() > 0){
                            historyQueryBean.setSourceMode(simulatorsBeans.get(0).getSourceMode());
                            List<HistoryAccountInfoBean> accounts = new ArrayList<>();
                            for(HistorySimulatorsBean simulatorsBean:simulatorsBeans){
                                accounts.add(simulatorsBean.getAccount());
                            }
                            historyQueryBean.setAccounts(accounts);
                            if(simulatorsBeans.size() == 1){
                                sourceName = simulatorsBeans.get(0).getDisplay();
                            } else {
                                sourceName = "多账户查询" + "(" + simulatorsBeans.size() + ")";
                            }
                        } else {
                            selectedIsNotNull = false;
                            TBToast.show("本地记录无可用账户");
                        }
                        break;
                }
                // On success, the listener receives the query, the label and the date. The screen
                // mask is then cleared and the popup dismissed.
                if(selectedIsNotNull){
                    listener.requestData(historyQueryBean, sourceName, timeLong);
                    Utils.maskScreen(mActivity, false);
                    dismiss();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears the screen mask and notifies the listener before dismissing, with
                // no query built.
                Utils.maskScreen(mActivity, false);
                listener.cancel();
                dismiss();
            }
        });
    }

    /**
     * Loads the four account lists from the source bean and refreshes the grid for the active tab.
     * Calling it before or after the popup is shown both work, because the adapter already exists
     * from the constructor.
     */
    public void setAccountInfo(HistorySourceBean sourceBean){
        mSourceBean = sourceBean;
        // 资金账户信息为空
        if(mSourceBean.getData() == null){
            return;
        }

        mLocals = mSourceBean.getData().getLocals();// 本地账户信息
        if(mLocals == null)
            mLocals = new ArrayList<>();
        // Each list is sorted in place, ascending by display text, using String.compareTo, which
        // is case-sensitive UTF-16 order. A null display makes compareTo throw
        // NullPointerException.
        Collections.sort(mLocals, new Comparator<HistoryLocalsBean>() {
            @Override
            public int compare(HistoryLocalsBean first, HistoryLocalsBean second) {
                return first.getDisplay().compareTo(second.getDisplay());
            }
        });

        mFutures = mSourceBean.getData().getFutures();
        if(mFutures == null)
            mFutures = new ArrayList<>();
        Collections.sort(mFutures, new Comparator<HistoryFuturesBean>() {
            @Override
            public int compare(HistoryFuturesBean first, HistoryFuturesBean second) {
                return first.getDisplay().compareTo(second.getDisplay());
            }
        });
        mStocks = mSourceBean.getData().getStocks();
        if(mStocks == null)
            mStocks = new ArrayList<>();
        Collections.sort(mStocks, new Comparator<HistoryStocksBean>() {
            @Override
            public int compare(HistoryStocksBean first, HistoryStocksBean second) {
                return first.getDisplay().compareTo(second.getDisplay());
            }
        });
        mSimulatorsBean = mSourceBean.getData().getSimulators();
        if(mSimulatorsBean == null)
            mSimulatorsBean = new ArrayList<>();
        Collections.sort(mSimulatorsBean, new Comparator<HistorySimulatorsBean>() {
            @Override
            public int compare(HistorySimulatorsBean first, HistorySimulatorsBean second) {
                return first.getDisplay().compareTo(second.getDisplay());
            }
        });
        if(mLocals == null) {
            Logger.e(">>>-=", "mLocals is null");
            return;
        }
        // The three helpers each overwrite the hint in turn, so after them it reflects mStocks
        // alone. The switch below then sets it for the active tab.
        initLocalData();
        intiFutureData();
        initStockData();
        // Only the active tab's list is pushed to the adapter now; the others are picked up when
        // the radio listener switches tabs.
        if(infoAdapter != null){
            switch (selectedIndex) {
                case 0:
                    infoAdapter.setListData(mLocals);
                    tvHint.setVisibility(mLocals.size() == 0 ? View.VISIBLE : View.GONE);
                    break;
                case 1:
                    infoAdapter.setListData(mFutures);
                    tvHint.setVisibility(mFutures.size() == 0 ? View.VISIBLE : View.GONE);
                    break;
                case 2:
                    infoAdapter.setListData(mStocks);
                    tvHint.setVisibility(mStocks.size() == 0 ? View.VISIBLE : View.GONE);
                    break;
                case 3:
                    infoAdapter.setListData(mSimulatorsBean);
                    tvHint.setVisibility(mSimulatorsBean.size() == 0 ? View.VISIBLE : View.GONE);
                    break;
            }
        }
    }

    /**
     * The hint shows when the list is null or empty and hides otherwise. The two methods below do
     * the same for futures and stocks.
     */
    private void initLocalData(){
        if(mLocals != null && mLocals.size() > 0){
            tvHint.setVisibility(View.GONE);
        } else {
            tvHint.setVisibility(View.VISIBLE);
        }
    }

    private void intiFutureData(){
        if(mFutures != null && mFutures.size() > 0){
            tvHint.setVisibility(View.GONE);
        } else {
            tvHint.setVisibility(View.VISIBLE);
        }
    }

    private void initStockData(){
        if(mStocks != null && mStocks.size() > 0){
            tvHint.setVisibility(View.GONE);
        } else {
            tvHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callbacks from the two buttons: requestData after a valid confirm, cancel from the cancel
     * button. Both run before the popup dismisses.
     */
    public interface IPopupWindowManagerListener {
        /**
         * account receives the label built on confirm, either a single display text or "多账户查询(n)".
         * time is the raw timeLong, not the yyyyMMdd string.
         */
        public void requestData(HistoryQueryBean queryBean, String account, long time);

        public void cancel();
    }

    public void setStarTime(String starTime) {
        tvStartTime.setText(starTime);
    }

    /**
     * The Long is unboxed into timeLong, so passing null throws NullPointerException. Unlike the
     * setup path, a zero or negative value is still formatted into the label.
     */
    public void setTimeLong(Long time) {
        this.timeLong = time;
        setStarTime(DateUtils.doLong2String(time, "yyyy-MM-dd"));
    }

    /**
     * Pads to two digits: 5 gives "05", and 12 gives "12".
     */
    private String getMonthOrDay(int month) {
        if (month < 10) {
            return "0" + month;
        } else return month + "";
    }
}

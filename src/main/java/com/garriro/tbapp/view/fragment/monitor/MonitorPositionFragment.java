/*
 * Shows the account's positions as two side-by-side lists, a name column and a data column, whose
 * scrolling is kept in step. Position lists and contract-info replies arrive through RxBus
 * subscriptions made in initView. Each position list is pruned, filtered by the selected
 * categories and sorted by sortType, then the same list goes to both adapters. A long press opens
 * a popup whose item callbacks set clickType and request contract info, and a quick double tap
 * does the same with clickType 2. The reply reaches handlerDoMore, which reads clickType and
 * mSelectedPosition, so both must be set before the request goes out.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.TbPositionDataAdapter;
import com.garriro.tbapp.adapter.TbPositionNameAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentMonitorPositionBinding;
import com.garriro.tbapp.event.SwitchToMarketEvent;
import com.garriro.tbapp.event.SwitchToTradeEvent;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.MarketCodeBean;
import com.garriro.tbapp.model.bean.TbQuantPositionBean;
import com.garriro.tbapp.model.bean.TbQuantPositionCodeTypeBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.PositionListResult;
import com.garriro.tbapp.network.response.SearchContractInfoResult;
import com.garriro.tbapp.view.dialog.AddOptionalDialogFragment;
import com.garriro.tbapp.view.dialog.AddOptionalGroupDialogFragment;
import com.garriro.tbapp.view.dialog.SpeedinessMakeOrderFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.MonitorPositionalMorePopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * Registered as the listener of the long-press popup and as a touch listener; the popup callbacks
 * all assume mSelectedPosition was set by positionLongClickedListener first.
 */
public class MonitorPositionFragment extends BaseContentFragment implements MonitorPositionalMorePopupWindow.IPopupWindowItemClickedListener, View.OnTouchListener {

    private FragmentMonitorPositionBinding mBinding;
    private TbPositionNameAdapter mNameAdapter;
    private TbPositionDataAdapter mDataAdapter;

    /**
     * Toggled by the title click and passed to the name adapter and the parent fragment as the
     * show-all flag.
     */
    private boolean isShowAllPage;
    /**
     * Categories from the last changeCategorySelected call; while it is empty, no category filter
     * is applied.
     */
    private List<TbQuantPositionCodeTypeBean> mCategoryList;
    /**
     * The list both adapters are built with, also searched by getPositionBean when a hash code
     * arrives from a long press.
     */
    private List<TbQuantPositionBean> mPositionList;
    /**
     * Full copy of the last received positions, used as the source for category filtering.
     */
    private List<TbQuantPositionBean> mAllPositionList;
    /**
     * Position the next contract-info reply acts on; set by a long press or by any double-click
     * callback.
     */
    private TbQuantPositionBean mSelectedPosition;

    private Subscription mPositionListSubscription;

    private MonitorPositionalMorePopupWindow mPositionalMorePopupWindow;
    private Subscription mSearchContractInfoResult;

    private boolean isTouchDown;
    private SpeedinessMakeOrderFragment makeOrderFragment;

    /**
     * Time of the previous double-click callback, used for the 500 ms window in doDoubleClick.
     */
    private long lastClickTime;
    /**
     * Action chosen before requesting contract info: 0 market chart, 1 trade, 2 quick order, 3
     * unavailable, 4 add to optional; -1 makes handlerDoMore do nothing.
     */
    private int clickType = -1;
    /**
     * Guards against showing the quick order dialog twice; the dialog's isVisible callback resets
     * it to false.
     */
    private boolean isShowing;
    private AddOptionalDialogFragment dialogFragment;
    /**
     * Ordering used by setAdapterData: 0 by code type number, 1 by user code, 2 by contract name.
     */
    private int sortType;

    /**
     * Arguments are an empty Bundle, so the fragment needs no input to be created.
     */
    public static MonitorPositionFragment newInstance() {
        Bundle args = new Bundle();
        MonitorPositionFragment fragment = new MonitorPositionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMonitorPositionBinding.inflate(inflater, container, false);
        // The title and the three column headers all go through onViewClicked, which tells them
        // apart by view id.
        mBinding.llPositionTitle.setOnClickListener(this::onViewClicked);
        mBinding.tvContractName.setOnClickListener(this::onViewClicked);
        mBinding.tvAccountName.setOnClickListener(this::onViewClicked);
        mBinding.tvType.setOnClickListener(this::onViewClicked);
        return mBinding.getRoot();
    }

    /**
     * Pushes an empty list to both adapters; the list is created first if initView has not run
     * yet. Only mNameAdapter is checked because both adapters are assigned together in initView.
     */
    public void clearData() {
        if (mPositionList == null) {
            mPositionList = new ArrayList<>();
        }
        mPositionList.clear();
        if (mNameAdapter != null) {
            // The false argument turns off the show-all flag for the empty display, whatever
            // isShowAllPage holds.
            mNameAdapter.setTbQuantPositionData(mPositionList, false);
            mDataAdapter.setPositionData(mPositionList);
        }
    }

    @Override
    protected void initView() {

        sortType = 0;
        mCategoryList = new ArrayList<>();
        mPositionList = new ArrayList<>();
        mAllPositionList = new ArrayList<>();
        // Every PositionListResult posted on the bus replaces the shown data; this subscription
        // and the contract-info one are released in onDestroyView.
        mPositionListSubscription = RxBus.getInstance()
                .toObservable(PositionListResult.class)
                .subscribe(result -> {
                    handlerPositionListResult(result);
                });

        mSearchContractInfoResult = RxBus.getInstance()
                .toObservable(SearchContractInfoResult.class)
                .subscribe(result -> {
                    handlerSearchContractResult(result);
                });

        // Both adapters receive the same mPositionList instance, so rows in the two columns line
        // up index by index.
        mNameAdapter = new TbPositionNameAdapter(mPositionList);
        mBinding.rvName.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvName.setNestedScrollingEnabled(false);
        mBinding.rvName.setAdapter(mNameAdapter);
        mBinding.rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a list that is itself being dragged or settling forwards its movement,
                // which keeps each list's scrollBy on the other from being echoed back.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        mBinding.rvData.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Long presses from either column pass the row's hash code as a string, which
        // positionLongClickedListener resolves against mPositionList.
        mNameAdapter.setItemLongClickListener(new TbPositionNameAdapter.ItemLongClickListener() {
            @Override
            public void onItemLongClicked(String hashCode) {
                positionLongClickedListener(hashCode);
            }
        });

        mNameAdapter.setItemDoubleClickListener(new TbPositionNameAdapter.ItemDoubleClickListener() {
            @Override
            public void onDoubleClicked(TbQuantPositionBean positionBean) {
                doDoubleClick(positionBean);
            }
        });

        mDataAdapter = new TbPositionDataAdapter(mPositionList);
        mBinding.rvData.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvData.setAdapter(mDataAdapter);
        mBinding.rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    if (mBinding.rvName != null) {
                        mBinding.rvName.scrollBy(dx, dy);
                    }
                }
            }
        });

        mDataAdapter.setItemLongClickListener(new TbPositionDataAdapter.ItemLongClickListener() {
            @Override
            public void onItemLongClicked(String hashCode) {
                positionLongClickedListener(hashCode);
            }
        });
        mDataAdapter.setItemDoubleClickListener(new TbPositionDataAdapter.ItemDoubleClickListener() {
            @Override
            public void onDoubleClicked(TbQuantPositionBean positionBean) {
                doDoubleClick(positionBean);
            }
        });
        // One quick order dialog instance is created here and reused for every quick order;
        // isVisible clearing isShowing lets it be shown again.
        makeOrderFragment = SpeedinessMakeOrderFragment.newInstance();
        makeOrderFragment.setSpeedinessCallBack(new SpeedinessMakeOrderFragment.SpeedinessCallBack() {
            @Override
            public void isVisible() {
                isShowing = false;
            }
        });
    }

    /**
     * Counts as a double click when two callbacks come less than 500 ms apart: calls at 1000 and
     * 1400 ms give 400 and request contract info, calls at 1000 and 1600 ms give 600 and do
     * nothing. lastClickTime is updated on every call.
     */
    private void doDoubleClick(TbQuantPositionBean positionBean) {
        mSelectedPosition = positionBean;
        Logger.i(">>>-==", "positionBean>>" + positionBean.toString());
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 500) {
            // Skipped while the quick order dialog is up; clickType 2 makes the reply open that
            // dialog.
            if (makeOrderFragment != null && !isShowing) {
                clickType = 2;
                requestContractInfo(positionBean.getCodeExch());
            }
        }
        lastClickTime = currentTime;
    }

    /**
     * Both lists are cleared before the result is read, so an error result or a null list leaves
     * an empty display after the toast.
     */
    private void handlerPositionListResult(PositionListResult result) {
        mPositionList.clear();
        mAllPositionList.clear();
        if (TextUtils.isEmpty(result.ErrorMsg)) {
            if (result.getPositionList() != null) {
                mPositionList.addAll(result.getPositionList());
                mAllPositionList.addAll(result.getPositionList());
            }
        } else {
            TBToast.show(result.ErrorMsg);
        }
        // The parent fragment is told the load finished after the display is rebuilt;
        // getParentFragment must be a MonitorAccountPerspectiveFragment or the cast throws.
        sortData();

        ((MonitorAccountPerspectiveFragment) getParentFragment()).getPositionSuccess();
    }

    private void handlerSearchContractResult(SearchContractInfoResult result) {
        // Only results tagged "Position", the same string requestContractInfo puts under "codes",
        // are handled here.
        if (result.getCode().equals("Position")) {
            if (result.getBean() != null) {
                handlerDoMore(result.getBean());
            } else {
                TBToast.show("获取合约信息失败");
            }
        }
    }

    /**
     * Dispatches on the clickType set before the request. The reply's ContractBean is used only by
     * case 4; the other cases build their data from mSelectedPosition.
     */
    private void handlerDoMore(ContractBean bean) {
        switch (clickType) {
            //K线
            case 0:
                MarketCodeBean codeBean = new MarketCodeBean(String.valueOf(mSelectedPosition.getHashCode()),
                        mSelectedPosition.getCodeName(), mSelectedPosition.getCodeExch());
                // The event carries the hash code as a string, the constant 2 and a MarketCodeBean
                // built from hash code, name and exchange code.
                SwitchToMarketEvent event = new SwitchToMarketEvent(mSelectedPosition.getHashCode() + "", 2, codeBean);
                EventBus.getDefault().post(event);
                break;
            //交易
            case 1:
                EventBus.getDefault().post(new SwitchToTradeEvent(String.valueOf(mSelectedPosition.getHashCode()),
                        mSelectedPosition.getCodeExch()));
                break;
            //闪电单
            case 2:
                if (mSelectedPosition == null) {
                    return;
                }
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "ImmediatelyOrderEvent");
                // The dialog opens only when it is not already attached and not flagged as
                // showing; the position is set right after show.
                if (makeOrderFragment != null && !makeOrderFragment.isAdded()) {
                    if (!isShowing) {
                        isShowing = true;
                        makeOrderFragment.show(_mActivity.getSupportFragmentManager(), SpeedinessMakeOrderFragment.class.getName());
                        makeOrderFragment.setPositionBean(mSelectedPosition);
                    }
                }
                break;
            //报盘
            case 3:
                TBToast.show(ResourceUtils.getString(R.string.function_not_available));
                break;
            //添加自选
            case 4:
                addToOptional(bean);
                break;
            default:
                break;
        }
    }

    /**
     * Despite the name, the ordering happens in setAdapterData. Here, entries without a code type
     * are first dropped from the last received lists. Then the view is filtered by the selected
     * categories if any are known; otherwise every position is shown.
     */
    private void sortData() {
        // mAllPositionList is pruned in place, so entries without a code type are gone for later
        // category filtering too. retainAll then drops them from mPositionList: if A has type "1"
        // and B has type "", both lists end up holding only A.
        List<TbQuantPositionBean> positionBeans = mAllPositionList;
        if (positionBeans != null && positionBeans.size() > 0) {
            Iterator<TbQuantPositionBean> iterator = positionBeans.iterator();
            while (iterator.hasNext()) {
                TbQuantPositionBean bean = iterator.next();
                if (TextUtils.isEmpty(bean.getCodeType())) {
                    iterator.remove();
                }
            }
            mPositionList.retainAll(mAllPositionList);
        }
        if (mCategoryList.size() > 0) {
            updateSelectedPosition();
        } else {
            // With no categories, mPositionList itself is sorted in place and shown.
            setAdapterData(mPositionList);
        }
    }

    /**
     * Replaces the stored categories with the given ones and rebuilds the display from
     * mAllPositionList right away.
     */
    public void changeCategorySelected(List<TbQuantPositionCodeTypeBean> categoryList) {
        mCategoryList.clear();
        mCategoryList.addAll(categoryList);
        updateSelectedPosition();
    }

    /**
     * Concatenates matches category by category in list order; setAdapterData then sorts the
     * result. If no category is selected, an empty list is shown.
     */
    private void updateSelectedPosition() {
        List<TbQuantPositionBean> newPositionList = new ArrayList<>();
        for (int i = 0; i < mCategoryList.size(); i++) {
            List<TbQuantPositionBean> beans = getSelectedPosition(mCategoryList.get(i));
            newPositionList.addAll(beans);
        }
        setAdapterData(newPositionList);
    }

    /**
     * Returns the positions whose code type equals the category's, or an empty list when the
     * category is not selected. Entries with a null or empty code type were removed by sortData,
     * so getCodeType is non-null for lists that went through it.
     */
    private List<TbQuantPositionBean> getSelectedPosition(TbQuantPositionCodeTypeBean bean) {
        List<TbQuantPositionBean> accountList = new ArrayList<>();
        if (bean.isSelected()) {
            for (int i = 0; i < mAllPositionList.size(); i++) {
                if (mAllPositionList.get(i).getCodeType().equals(bean.getCodeType())) {
                    accountList.add(mAllPositionList.get(i));
                }
            }
        }
        return accountList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getInstance().UnSubscribe(mPositionListSubscription, mSearchContractInfoResult);
    }

    /**
     * Header taps rerun sortData only when the sort key changes, so tapping the active column does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_position_title:
                isShowAllPage = !isShowAllPage;
                ((MonitorAccountPerspectiveFragment) getParentFragment()).showViewAllPage(2, isShowAllPage);
                break;
            case R.id.tv_account_name:
                if (sortType != 1) {
                    sortType = 1;
                    sortData();
                }
                break;
            case R.id.tv_contract_name:
                if (sortType != 2) {
                    sortType = 2;
                    sortData();
                }
                break;
            case R.id.tv_type:
                if (sortType != 0) {
                    sortType = 0;
                    sortData();
                }
                break;
        }
    }

    /**
     * Sorts the given list in place, then applies the "positionClose" preference. When it is true
     * every row is shown; otherwise rows reporting isNoPosition are left out of a new list. Both
     * adapters always receive the same list.
     */
    public void setAdapterData(List<TbQuantPositionBean> positionBeans) {
        boolean showClose = SharedPreferenceHelper.getBoolean("positionClose");
        switch (sortType) {
            case 0:
                if (positionBeans.size() > 0) {
                    Collections.sort(positionBeans, new Comparator<TbQuantPositionBean>() {
                        @Override
                        public int compare(TbQuantPositionBean o1, TbQuantPositionBean o2) {
                            // Ascending by code type number: with 3 and 1 the difference is 2,
                            // which is positive, so the entry with 1 comes first.
                            return o1.getCodeTypeInt() - o2.getCodeTypeInt();
                        }
                    });

                }
                break;
            case 1:
                if (positionBeans.size() > 0) {
                    Collections.sort(positionBeans, new Comparator<TbQuantPositionBean>() {
                        @Override
                        public int compare(TbQuantPositionBean o1, TbQuantPositionBean o2) {
                            // String compareTo orders by UTF-16 code units, so the order is
                            // case-sensitive and lexicographic.
                            return o1.getUserCode().compareTo(o2.getUserCode());
                        }
                    });

                }
                break;
            case 2:
                if (positionBeans.size() > 0) {
                    Collections.sort(positionBeans, new Comparator<TbQuantPositionBean>() {
                        @Override
                        public int compare(TbQuantPositionBean o1, TbQuantPositionBean o2) {
                            return o1.getCodeName().compareTo(o2.getCodeName());
                        }
                    });

                }
                break;
        }
        if (showClose) {
            //展示空持仓
            mNameAdapter.setTbQuantPositionData(positionBeans, isShowAllPage);
            mDataAdapter.setPositionData(positionBeans);
        } else {
            //不展示空持仓
            List<TbQuantPositionBean> newPositions = new ArrayList<>();
            for (TbQuantPositionBean bean : positionBeans) {
                if (!bean.isNoPosition()) {
                    newPositions.add(bean);
                }
            }
            mNameAdapter.setTbQuantPositionData(newPositions, isShowAllPage);
            mDataAdapter.setPositionData(newPositions);
        }
    }

    private void positionLongClickedListener(String hashCode) {
        // The search runs over mPositionList, which holds every position that has a code type
        // whatever categories or preference filter the display uses; an unknown hash code ends the
        // long press with no popup.
        mSelectedPosition = getPositionBean(hashCode);
        if (mSelectedPosition == null) {
            return;
        }
        if (mPositionalMorePopupWindow == null) {
            // The popup is created once, anchored to the data list, and reused; its contract data
            // is refreshed on every long press.
            mPositionalMorePopupWindow = new MonitorPositionalMorePopupWindow(_mActivity, mBinding.rvData, this);
        }
        mPositionalMorePopupWindow.setContractBean(new MarketCodeBean(String.valueOf(mSelectedPosition.getHashCode()),
                mSelectedPosition.getCodeName(), mSelectedPosition.getCodeExch()));

        mPositionalMorePopupWindow.showAtBottom();
    }

    @Override
    public void kLineClickedListener() {
        clickType = 0;
        // Each popup callback sets clickType before requesting, because handlerDoMore reads it
        // when the reply arrives. The K-line and min-line items both use 0.
        requestContractInfo(mSelectedPosition.getCodeExch());
    }

    @Override
    public void mineLineClickedListener() {
        clickType = 0;
        requestContractInfo(mSelectedPosition.getCodeExch());
    }

    @Override
    public void orderClickedListener() {
        clickType = 1;
        requestContractInfo(mSelectedPosition.getCodeExch());
    }

    @Override
    public void fastOrderClickedListener() {
        clickType = 2;
        requestContractInfo(mSelectedPosition.getCodeExch());
    }

    @Override
    public void plateClickedListener() {
        clickType = 3;
        requestContractInfo(mSelectedPosition.getCodeExch());
    }

    @Override
    public void addClickedListener() {
        clickType = 4;
        requestContractInfo(mSelectedPosition.getCodeExch());
    }

    /**
     * An empty code sends nothing, so no reply arrives and handlerDoMore does not run for that
     * click.
     */
    private void requestContractInfo(String code) {
        if (!TextUtils.isEmpty(code)) {
            List<String> memberCodes = new ArrayList<>();
            memberCodes.add(code);

            // The "Position" value under "codes" is what handlerSearchContractResult compares
            // against; the single code goes in a list under "tgt".
            Map<String, Object> params = new HashMap<>();
            params.put("codes", "Position");
            params.put("tgt", memberCodes);
            params.put("booleanTag", true);
            params.put("INTENT_KEYflag", 1);
            params.put("keyBoolean",true);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP, params);
        }
    }

    /**
     * Wraps the one contract in a list for the add-to-optional dialog; a null bean from a failed
     * lookup returns without showing anything.
     */
    private void addToOptional(ContractBean codeBean) {
        if(codeBean==null){
            return;
        }
        List<ContractBean> list=new ArrayList<>();
        list.add(codeBean);
        dialogFragment = AddOptionalDialogFragment.newListInstance(list, false);
        dialogFragment.setDialogDismissListener(new AddOptionalDialogFragment.IDialogDismissListener() {
            @Override
            public void newAddGroup(List<ContractBean> codeBeanList) {
                // Choosing a new group opens the group dialog with null as its first argument and
                // the contracts passed back by the first dialog.
                AddOptionalGroupDialogFragment dialogFragment = AddOptionalGroupDialogFragment.newListInstance(null, codeBeanList);
                dialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalGroupDialogFragment.class.getSimpleName());
                dialogFragment.setDialogDismissListener(new AddOptionalGroupDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submit(String groupFirstNam, String groupSecondName, boolean isTemporary) {

                    }

                    @Override
                    public void cancel() {

                    }
                });
            }

            @Override
            public void submit(List<ContractBean> codeBeanList) {

            }

            @Override
            public void cancel() {

            }

        });
        dialogFragment.show(_mActivity.getSupportFragmentManager(), AddOptionalDialogFragment.class.getSimpleName());
    }

    /**
     * Matches by turning each position's hash code into a string and comparing it with the given
     * one; the first match wins and null means none was found.
     */
    private TbQuantPositionBean getPositionBean(String hashCode) {
        if (mPositionList != null) {
            for (int i = 0, size = mPositionList.size(); i < size; i++) {
                if (String.valueOf(mPositionList.get(i).getHashCode()).equals(hashCode)) {
                    return mPositionList.get(i);
                }
            }
        }
        return null;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only records whether a press is in progress; other actions leave isTouchDown unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouchDown = true;
                break;
            case MotionEvent.ACTION_UP: {
                isTouchDown = false;
                break;
            }
        }

        // Returning false lets the touched view go on handling the event.
        return false;
    }
}

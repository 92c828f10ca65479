/*
 * Shows a landscape market screen with two horizontal rows of categories under a first-level
 * category taken from the parent fragment, and a content area that hosts one of six child
 * fragments. A first-level bean is looked up in TbBaseCodeManager to fill the second-level list,
 * and the current second level fills the third-level list. Each list feeds its adapter and its
 * "more" selector dialog. Picking an item in a row or a dialog updates the current beans, and
 * thirdLevelChanged pushes the current third level to the child chosen by currentShowIndex.
 * onCreateView must bind the views before initView builds the adapters, and the adapters and
 * children must exist before setFirstLevelBean runs.
 */
package com.garriro.tbapp.view.fragment.market.landscape;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.SecondLevelAdapter;
import com.garriro.tbapp.adapter.ThirdLevelAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.event.LandscapeToPlateEvent;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.TbBaseCodeManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.FirstLevelBean;
import com.garriro.tbapp.model.bean.SecondLevelBean;
import com.garriro.tbapp.model.bean.ThirdLevelBean;
import com.garriro.tbapp.view.dialog.SecondLevelSelectorFragment;
import com.garriro.tbapp.view.dialog.ThirdLevelSelectorFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.view.fragment.market.MarketChildOptionalFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TBMarketGroupFragment extends BaseContentFragment {
    /**
     * Type indexes stored in currentShowIndex; thirdLevelChanged switches on them to pick which
     * child receives the third-level bean.
     */
    private static final int OPTIONAL_INDEX_TYPE = 0;//自选
    private static final int FUTURE_TYPE = 1;//期货
    private static final int STOCK_TYPE = 2;//股票
    private static final int OPTION_TYPE = 3;//期权
    private static final int STOCK_INDEX_TYPE = 4;//股指
    private static final int FOREIGN_TYPE = 5;//外盘
    /**
     * View references bound in onCreateView; initView and setFirstLevelBean dereference them, so
     * they are only usable after the view is created.
     */
    RecyclerView rvSecondLevel;
    RecyclerView rvThirdLevel;
    RelativeLayout rlMore;
    FrameLayout fmContent;
    LinearLayout llSecondLevel;
    View viewSecondDiv;
    LinearLayout llThirdLevel;
    View viewThirdDiv;
    private SecondLevelAdapter secondLevelAdapter; //二级适配器
    private ThirdLevelAdapter thirdLevelAdapter; //三级适配器
    /**
     * Selector dialogs are built once in initView and reused; onViewClicked hands them the live
     * lists each time they are shown.
     */
    private ThirdLevelSelectorFragment filterThirdDialogFragment;
    private SecondLevelSelectorFragment filterSecondDialogFragment;
    /**
     * These lists are created once and then cleared and refilled in place, because the adapters
     * and the dialogs receive these same instances through setListData and setLevelData.
     */
    private List<SecondLevelBean> mSecondLevelList;
    private List<ThirdLevelBean> mThirdLevelList;
    /**
     * The current beans track the selection in each row; the click handlers compare against them
     * by code to ignore a repeat tap on the item already chosen.
     */
    private ThirdLevelBean currentThirdBean; //当前的三级数据
    private SecondLevelBean currentSecondBean; //当前的二级数据
    private FirstLevelBean currentFirstBean; //当前的一级数据
    private LinearLayoutManager mSecondLevelManager;
    private LinearLayoutManager mThirdLevelManager;

    private MarketChildFutureFragment futureFragment; //期货
    private MarketChildFutureFragment foreignFragment; //外盘
    private MarketChildStockFragment stockFragment; //股票
    private MarketChildIndexFragment indexFragment; //指数
    private MarketChildOptionFragment optionFragment; //期权
    private MarketChildOptionalFragment optionalFragment; //自选
    /**
     * Set only by changeChildFragment from the first-level code; until then it keeps the int
     * default 0, the optional type.
     */
    private int currentShowIndex;


    public TBMarketGroupFragment() {
    }

    /**
     * The argument bundle is empty; all state comes from the parent fragment and later calls to
     * setFirstLevelBean.
     */
    public static TBMarketGroupFragment newInstance() {
        Bundle args = new Bundle();
        TBMarketGroupFragment fragment = new TBMarketGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroyView; EventBus rejects
        // registering the same subscriber twice, so each created view must be matched by a
        // destroyed one.
        EventBus.getDefault().register(this);
        View inflate = inflater.inflate(R.layout.fragment_tb_market_group, container, false);
        rvSecondLevel = inflate.findViewById(R.id.rv_second_level);
        rvThirdLevel = inflate.findViewById(R.id.rv_third_level);
        rlMore = inflate.findViewById(R.id.rl_more);
        fmContent = inflate.findViewById(R.id.fm_content);
        llSecondLevel = inflate.findViewById(R.id.ll_second_level);
        viewSecondDiv = inflate.findViewById(R.id.view_second_div);
        llThirdLevel = inflate.findViewById(R.id.ll_third_level);
        viewThirdDiv = inflate.findViewById(R.id.view_third_div);
        // Both "more" buttons route to onViewClicked, which opens the matching selector dialog by
        // view id.
        inflate.findViewById(R.id.rl_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        inflate.findViewById(R.id.rl_second_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        return inflate;
    }


    @Override
    protected void initView() {
        // The adapters must exist before setFirstLevelBean below calls setListData on them, and
        // the children must exist before changeChildFragment loads one.
        initSecondLevelRecyclerView(); //二级
        initThirdLevelRecyclerView(); //三级
        initChildFragment(); //子fragment

        // The cast assumes this fragment is always nested inside LandscapeMarketMainFragment; the
        // first level it reports decides the initial lists and child.
        LandscapeMarketMainFragment parentFragment = (LandscapeMarketMainFragment) getParentFragment();

        FirstLevelBean currentLevel = parentFragment.getCurrentLevel();
        currentFirstBean = currentLevel;
        if (currentLevel != null) {
            // Null second and third arguments mean the selected flags already stored on the beans
            // decide what becomes current.
            setFirstLevelBean(currentLevel, null, null);
        } else {
            Logger.i(">>>-=", "getCustomQuoteList1");
        }

        filterSecondDialogFragment = SecondLevelSelectorFragment.newInstance();
        filterSecondDialogFragment.setItemClickedListener(new SecondLevelSelectorFragment.ItemClickedListener() {
            @Override
            public void itemClicked(SecondLevelBean itemData, int pos) {
                //判断点击第一自己第二次还是第三次，如果是点击的还是第一次的数据就不进行数据更新
                if (currentSecondBean.getCode().equals(itemData.getCode())) {
                    // A tap on the second level already current does nothing, so the third row and
                    // the child are not refreshed again.
                    return;
                }
                //  选中的字体颜色需要修改
                for (int i = 0; i < mSecondLevelList.size(); i++) {
                    // pos indexes mSecondLevelList directly, which holds because onViewClicked
                    // gives the dialog that same list through setLevelData.
                    if (pos == i) {
                        mSecondLevelList.get(i).setSelected(true);
                    } else {
                        mSecondLevelList.get(i).setSelected(false);
                    }
                }
                currentSecondBean = mSecondLevelList.get(pos);
                // secondLevelChanged rebuilds the third row for the new second level and notifies
                // the child, so it runs before the second-row adapter is refreshed and scrolled.
                secondLevelChanged(currentSecondBean);
                secondLevelAdapter.setListData(mSecondLevelList);
                rvSecondLevel.scrollToPosition(pos);
                // The dialog closes only after a real change; a repeat pick returns early and
                // leaves it open.
                filterSecondDialogFragment.dismiss();
            }
        });
        filterThirdDialogFragment = ThirdLevelSelectorFragment.newInstance();
        filterThirdDialogFragment.setItemClickedListener(new ThirdLevelSelectorFragment.ItemClickedListener() {
            @Override
            public void itemClicked(ThirdLevelBean itemData, int pos) {
                //判断点击第一自己第二次还是第三次，如果是点击的还是第一次的数据就不进行数据更新
                if (currentThirdBean.getCode().equals(itemData.getCode())) {
                    // Same repeat-tap guard as the second-level dialog, compared by third-level
                    // code.
                    return;
                }
                //  选中的字体颜色需要修改
                for (int i = 0; i < mThirdLevelList.size(); i++) {
                    if (pos == i) {
                        mThirdLevelList.get(i).setSelected(true);
                    } else {
                        mThirdLevelList.get(i).setSelected(false);
                    }
                }
                // For example, a pick at pos 2 flags only item 2, makes it current and sends it to
                // the active child through thirdLevelChanged.
                currentThirdBean = mThirdLevelList.get(pos);
                thirdLevelChanged();
                thirdLevelAdapter.setListData(mThirdLevelList);
                rvThirdLevel.scrollToPosition(pos);
                filterThirdDialogFragment.dismiss();
            }
        });
    }

    /**
     * Switches to a first-level category, refills the second- and third-level lists from the code
     * tables and swaps the child. When beTreated is non-null, the third-level item with the same
     * code is reselected, with item 0 as the fallback, and pushed to the child.
     */
    public void setFirstLevelBean(FirstLevelBean firstLevelBean, SecondLevelBean secondLevelBean, ThirdLevelBean beTreated) {
        // The parent is told of the new first level before the lists are rebuilt, so both
        // fragments agree on the current category.
        currentFirstBean = firstLevelBean;
        if (firstLevelBean != null) {
            LandscapeMarketMainFragment parentFragment = (LandscapeMarketMainFragment) getParentFragment();
            parentFragment.updateFirstLevelBean(currentFirstBean);
        }
        // The list is cleared rather than replaced so the adapter keeps holding the same instance.
        if (mSecondLevelList != null) {
            mSecondLevelList.clear();
        } else {
            mSecondLevelList = new ArrayList<>();
        }
        if (firstLevelBean != null) {
            mSecondLevelList.addAll(TbBaseCodeManager.getInstance().getSecondLevelBeansByFirstCode(firstLevelBean.getCode()));
        }
        // The second level with secondLevelBean's code becomes current, else the first one
        // flagged selected, else item 0.
        currentSecondBean = null;
        for (int i = 0; i < mSecondLevelList.size(); i++) {
            SecondLevelBean bean = mSecondLevelList.get(i);
            // When a second level is requested, every flag is rewritten to match its code, so a
            // stale selection from an earlier visit cannot win.
            if (secondLevelBean != null) {
                bean.setSelected(bean.getCode().equals(secondLevelBean.getCode()));
            }
            if (currentSecondBean == null && bean.isSelected()) {
                currentSecondBean = bean;
                rvSecondLevel.scrollToPosition(i);
            }
        }
        // Falls back to item 0 when nothing matched or was flagged; with an empty list
        // currentSecondBean stays null.
        if (currentSecondBean == null && mSecondLevelList.size() > 0) {
            mSecondLevelList.get(0).setSelected(true);
            currentSecondBean = mSecondLevelList.get(0);
            rvSecondLevel.scrollToPosition(0);
        }
        if (mThirdLevelList != null) {
            mThirdLevelList.clear();
        } else {
            mThirdLevelList = new ArrayList<>();
        }
        // Without second levels (the index category) the third levels of F200000 are shown.
        mThirdLevelList.addAll(TbBaseCodeManager.getInstance().getThirdLevelBeansBySecondCode(currentSecondBean != null ? currentSecondBean.getCode() : TbBaseCodeManager.INDEX_SECOND_LEVEL_CODE));
        // With no requested third level, the first bean already flagged selected becomes current
        // and the row scrolls to it.
        if (beTreated == null) {
            for (int i = 0; i < mThirdLevelList.size(); i++) {
                if (mThirdLevelList.get(i).isSelected()) {
                    currentThirdBean = mThirdLevelList.get(i);
                    rvThirdLevel.scrollToPosition(i);
                    break;
                }
            }
            if (currentThirdBean == null && mThirdLevelList.size() > 0) {
                mThirdLevelList.get(0).setSelected(true);
                rvThirdLevel.scrollToPosition(0);
            }
        } else {
            // A requested third level is matched by code; every other item is unflagged, so at
            // most one stays highlighted if codes are unique.
            boolean isHave = false;
            for (int i = 0; i < mThirdLevelList.size(); i++) {
                if (mThirdLevelList.get(i).getCode().equals(beTreated.getCode())) {
                    currentThirdBean = mThirdLevelList.get(i);
                    mThirdLevelList.get(i).setSelected(true);
                    rvThirdLevel.scrollToPosition(i);
                    isHave = true;
                } else {
                    mThirdLevelList.get(i).setSelected(false);
                }
            }
            // For example, if the requested code is missing from five items, item 0 is flagged and
            // becomes current instead.
            if (!isHave && mThirdLevelList.size() > 0) {
                mThirdLevelList.get(0).setSelected(true);
                currentThirdBean = mThirdLevelList.get(0);
            }
        }
        secondLevelAdapter.setListData(mSecondLevelList);
        thirdLevelAdapter.setListData(mThirdLevelList);
        // Both rows under two items means nothing to choose, so the third row and its divider are
        // hidden; one second level with one third level hides it, and two of either shows it.
        if (mSecondLevelList.size() < 2 && mThirdLevelList.size() < 2) {
            llThirdLevel.setVisibility(View.GONE);
            viewThirdDiv.setVisibility(View.GONE);
        } else {
            llThirdLevel.setVisibility(View.VISIBLE);
            viewThirdDiv.setVisibility(View.VISIBLE);
        }
        // The child is swapped after the lists are set so that currentShowIndex names the right
        // child before thirdLevelChanged below runs.
        changeChildFragment();
        // Only an explicit third-level request is pushed to the child here; otherwise the child
        // keeps whatever it already shows.
        if (beTreated != null) {
            thirdLevelChanged();
        }
    }

    private void initSecondLevelRecyclerView() {
        mSecondLevelList = new ArrayList<>();
        // Row taps find the tapped item by code rather than by position, and secondLevelChanged
        // runs once for the matching item.
        secondLevelAdapter = new SecondLevelAdapter(mSecondLevelList, new SecondLevelAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(SecondLevelBean itemData, int pos) {
                //判断点击第一自己第二次还是第三次，如果是点击的还是第一次的数据就不进行数据更新
                if (currentSecondBean.getCode().equals(itemData.getCode())) {
                    return;
                }
                //  选中的字体颜色需要修改
                for (int i = 0; i < mSecondLevelList.size(); i++) {
                    if (mSecondLevelList.get(i).getCode().equals(itemData.getCode())) {
                        mSecondLevelList.get(i).setSelected(true);
                        currentSecondBean = mSecondLevelList.get(i);
                        secondLevelChanged(currentSecondBean);
                    } else {
                        mSecondLevelList.get(i).setSelected(false);
                    }
                }
                secondLevelAdapter.setListData(mSecondLevelList);
            }
        });

        // Both rows scroll horizontally; setHasFixedSize tells the RecyclerView that data changes
        // do not resize it.
        mSecondLevelManager = new LinearLayoutManager(_mActivity);
        mSecondLevelManager.setOrientation(RecyclerView.HORIZONTAL);
        rvSecondLevel.setLayoutManager(mSecondLevelManager);
        rvSecondLevel.setHasFixedSize(true);
        rvSecondLevel.setAdapter(secondLevelAdapter);
    }

    private void initThirdLevelRecyclerView() {
        mThirdLevelList = new ArrayList<>();
        thirdLevelAdapter = new ThirdLevelAdapter(mThirdLevelList, new ThirdLevelAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(ThirdLevelBean itemData, int pos) {
                //判断点击第一自己第二次还是第三次，如果是点击的还是第一次的数据就不进行数据更新
                if (currentThirdBean.getCode().equals(itemData.getCode())) {
                    return;
                }
                //  选中的字体颜色需要修改
                for (int i = 0; i < mThirdLevelList.size(); i++) {
                    if (pos == i) {
                        mThirdLevelList.get(i).setSelected(true);
                    } else {
                        mThirdLevelList.get(i).setSelected(false);
                    }
                }
                currentThirdBean = mThirdLevelList.get(pos);
                thirdLevelChanged();
                thirdLevelAdapter.setListData(mThirdLevelList);
            }

            @Override
            public void onItemLongClicked(ThirdLevelBean data) {
                // A long press only logs, and only for beans whose first name is "F000", the code
                // changeChildFragment maps to the optional child.
                if (data.getFirstName().equals("F000")) {
                    //  自选
                    Logger.i(">>>-=", "getCustomQuoteList1");
                }
            }
        });

        mThirdLevelManager = new LinearLayoutManager(_mActivity);
        mThirdLevelManager.setOrientation(RecyclerView.HORIZONTAL);
        rvThirdLevel.setLayoutManager(mThirdLevelManager);
        rvThirdLevel.setHasFixedSize(true);
        rvThirdLevel.setAdapter(thirdLevelAdapter);
    }

    private void secondLevelChanged(SecondLevelBean currentData) {
        // Third levels come from the code tables for the new second level; the selected flags they
        // carry decide the starting item.
        mThirdLevelList.clear();
        mThirdLevelList.addAll(TbBaseCodeManager.getInstance().getThirdLevelBeansBySecondCode(currentData.getCode()));
        //  有被选中的话，不用修改字体颜色
        int selectPos = 0;
        // selectPos starts at 0, so with no flagged item the first one becomes current; for
        // example, a flag on item 3 makes item 3 current.
        for (int i = 0; i < mThirdLevelList.size(); i++) {
            if (mThirdLevelList.get(i).isSelected()) {
                selectPos = i;
                break;
            }
        }
        // The bounds check covers an empty list: selectPos 0 is not below size 0, so nothing is
        // flagged and currentThirdBean is left as it was.
        if (selectPos < mThirdLevelList.size()) {
            mThirdLevelList.get(selectPos).setSelected(true);
            currentThirdBean = mThirdLevelList.get(selectPos);
        }
        thirdLevelAdapter.setListData(mThirdLevelList);
        // The shared page state is reset because the third-level content about to be requested
        // belongs to a different second level.
        TBPlateGroupManager.getInstance().resetPage();
        thirdLevelChanged();
    }

    private void thirdLevelChanged() {
        // Only the child matching currentShowIndex is told of the change; the null checks guard
        // calls made before initChildFragment has run.
        switch (currentShowIndex) {
            case OPTIONAL_INDEX_TYPE:
                if (optionalFragment != null) {
                    optionalFragment.setThirdLevelBean(currentThirdBean);
                }
                break;
            case FUTURE_TYPE:
                if (futureFragment != null) {
                    futureFragment.setThirdLevelBean(currentThirdBean);
                }
                break;
            case STOCK_TYPE:
                if (stockFragment != null) {
                    stockFragment.setThirdLevelBean(currentThirdBean);
                }
                break;
            case OPTION_TYPE:
                if (optionFragment != null) {
                    optionFragment.setThirdLevelBean(currentThirdBean);
                }
                break;
            case STOCK_INDEX_TYPE:
                if (indexFragment != null) {
                    indexFragment.setThirdLevelBean(currentThirdBean);
                }
                break;
            case FOREIGN_TYPE:
                if (foreignFragment != null) {
                    foreignFragment.setThirdLevelBean(currentThirdBean);
                }
                break;
        }
    }

    private void initChildFragment() {
        // Futures and foreign markets use two separate instances of the same child class, so each
        // keeps its own state.
        futureFragment = MarketChildFutureFragment.newInstance();
        foreignFragment = MarketChildFutureFragment.newInstance();
        stockFragment = MarketChildStockFragment.newInstance();
        indexFragment = MarketChildIndexFragment.newInstance();
        optionFragment = MarketChildOptionFragment.newInstance();
        optionalFragment = MarketChildOptionalFragment.newInstance();
        // The futures child is loaded first as a placeholder; changeChildFragment replaces it once
        // the first level is known.
        loadRootFragment(R.id.fm_content, futureFragment);
    }

    private void changeChildFragment() {
        if (currentFirstBean != null) {
            // Each known first-level code loads its child into the content frame, records its type
            // index for thirdLevelChanged and sends one named analytics event.
            switch (currentFirstBean.getCode()) {
                //股票
                case "F101":
                    loadRootFragment(R.id.fm_content, stockFragment);
                    currentShowIndex = STOCK_TYPE;
                    //友盟统计
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "StockMarketEvent");
                    break;
                //期货
                case "F102":
                    loadRootFragment(R.id.fm_content, futureFragment);
                    currentShowIndex = FUTURE_TYPE;
                    //友盟统计
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "FutureMarketEvent");
                    break;
                //期权
                case "F103":
                    loadRootFragment(R.id.fm_content, optionFragment);
                    currentShowIndex = OPTION_TYPE;
                    //友盟统计
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "OptionMarketEvent");
                    break;
                //外盘
                case "F104":
                    loadRootFragment(R.id.fm_content, foreignFragment);
                    currentShowIndex = FOREIGN_TYPE;
                    //友盟统计
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "ForeignMarketEvent");
                    break;
                //股指
                case "F200":
                    loadRootFragment(R.id.fm_content, indexFragment);
                    currentShowIndex = STOCK_INDEX_TYPE;
                    //友盟统计
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "IndexMarketEvent");
                    break;
                //自选
                case "F000":
                    loadRootFragment(R.id.fm_content, optionalFragment);
                    currentShowIndex = OPTIONAL_INDEX_TYPE;
                    //友盟统计
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CustomerMarketEvent");
                    break;
                // An unknown code keeps the current child and currentShowIndex, so third-level
                // updates keep going to the previous child.
                default:
                    break;
            }
        } else {
            // A null first level only logs and shows a data-error toast; the content frame keeps
            // its current child.
            Logger.i(">>>-=", "data_error 18");
            TBToast.show(ResourceUtils.getString(R.string.data_error));
        }
    }


    /**
     * Returns the live bean held by the list, not a copy; it is null until a third level has been
     * chosen.
     */
    public ThirdLevelBean getCurrentThirdBean() {
        return currentThirdBean;
    }

    public SecondLevelBean getCurrentSecondBean() {
        return currentSecondBean;
    }

    /**
     * Handles jump-to-plate events posted on the default EventBus while this fragment is
     * registered.
     */
    @Subscribe
    public void toPlateEventSubscribe(LandscapeToPlateEvent event) {
        //  从tag跳到板块
        boolean isOpen = false;
        // Only members whose name contains "TBST" or "TBFT" open the plate screen; the parent
        // starts it with the member and the event's index code.
        if (event.getMemberBean().getName().contains("TBST") || event.getMemberBean().getName().contains("TBFT")) {
            LandscapeMarketMainFragment parentFragment = (LandscapeMarketMainFragment) getParentFragment();
            parentFragment.start(LandscapeMarketIndexPlateFragment.newInstance(event.getMemberBean(), event.getIndexCode()));
            isOpen = true;
        }
        // Any other member leaves isOpen false and shows a plate-not-found toast instead.
        if (!isOpen) {
            TBToast.show(ResourceUtils.getString(R.string.not_find_plate_info));
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering when the view is destroyed stops plate events from reaching a fragment
        // whose views are gone, and allows registering again in the next onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the third-level selector for rl_more and the second-level selector for rl_second_more;
     * other ids are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_more:
                if (filterThirdDialogFragment != null && mThirdLevelList != null) {
                    // The isAdded check stops a second tap from showing a dialog that is already
                    // shown.
                    if (!filterThirdDialogFragment.isAdded()) {
                        filterThirdDialogFragment.show(_mActivity.getSupportFragmentManager(), ThirdLevelSelectorFragment.class.getSimpleName());
                        // Data is passed after show, and it is the live list, so the dialog's
                        // positions line up with the indexes the listener in initView uses.
                        filterThirdDialogFragment.setLevelData(mThirdLevelList);
                    }
                }
                break;
            case R.id.rl_second_more:
                if (filterSecondDialogFragment != null && mSecondLevelList != null) {
                    if (!filterSecondDialogFragment.isAdded()) {
                        // Same pattern as above for the second-level selector, using its simple
                        // class name as the fragment tag.
                        filterSecondDialogFragment.show(_mActivity.getSupportFragmentManager(), SecondLevelSelectorFragment.class.getSimpleName());
                        filterSecondDialogFragment.setLevelData(mSecondLevelList);
                    }
                }
                break;
        }
    }
}

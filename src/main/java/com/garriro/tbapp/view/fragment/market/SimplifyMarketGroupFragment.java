/*
 * Shows a market screen with two horizontal tab rows (second and third level) under a first-level
 * entry taken from the parent SimplifyMarketMainFragment, and a content frame that holds one of
 * six child fragments. setFirstLevelBean rebuilds both tab lists from TbBaseCodeManager and picks
 * the current second and third beans. It then sets row visibility, swaps the child through
 * changeChildFragment, and pushes the third bean to that child through thirdLevelChanged. Tab
 * taps, selector dialogs, swipes (scrollLeft, scrollRight) and ToPlateEvent all update the
 * selected flags and currentThirdBean, then call thirdLevelChanged, which routes by
 * currentShowIndex. initView must run before setFirstLevelBean does anything.
 */
package com.garriro.tbapp.view.fragment.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.SecondLevelAdapter;
import com.garriro.tbapp.adapter.ThirdLevelAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.event.MarketTypeChangedEvent;
import com.garriro.tbapp.event.ToPlateEvent;
import com.garriro.tbapp.model.TBCustomQuoteManager;
import com.garriro.tbapp.model.TbBaseCodeManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.CustomQuoteBean;
import com.garriro.tbapp.model.bean.FirstLevelBean;
import com.garriro.tbapp.model.bean.SecondLevelBean;
import com.garriro.tbapp.model.bean.TBGroupMemberBean;
import com.garriro.tbapp.model.bean.ThirdLevelBean;
import com.garriro.tbapp.view.activity.MarketLandscapeActivity;
import com.garriro.tbapp.view.dialog.OptionalAutoAddDialogFragment;
import com.garriro.tbapp.view.dialog.SecondLevelSelectorFragment;
import com.garriro.tbapp.view.dialog.ThirdLevelSelectorFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SimplifyMarketGroupFragment extends BaseContentFragment {

    @BindView(R.id.rv_second_level)
    RecyclerView rvSecondLevel;
    @BindView(R.id.rv_third_level)
    RecyclerView rvThirdLevel;
    @BindView(R.id.ll_second_level)
    LinearLayout llSecondLevel;
    @BindView(R.id.view_second_div)
    View viewSecondDiv;
    @BindView(R.id.ll_third_level)
    LinearLayout llThirdLevel;
    @BindView(R.id.view_third_div)
    View viewThirdDiv;
    @BindView(R.id.fm_content)
    FrameLayout fmContent;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    /**
     * Values of currentShowIndex. Each one picks the child fragment that thirdLevelChanged
     * forwards the current third-level bean to.
     */
    private static final int OPTIONAL_INDEX_TYPE = 0;
    private static final int FUTURE_TYPE = 1;
    private static final int STOCK_TYPE = 2;
    private static final int OPTION_TYPE = 3;
    private static final int STOCK_INDEX_TYPE = 4;
    private static final int FOREIGN_TYPE = 5;

    private LinearLayoutManager mSecondLevelManager;
    private LinearLayoutManager mThirdLevelManager;
    private SecondLevelAdapter secondLevelAdapter;
    private ThirdLevelAdapter thirdLevelAdapter;
    /**
     * These list instances are handed to the adapters when the recycler views are built. Later
     * rebuilds clear and refill them in place before calling setListData.
     */
    private List<SecondLevelBean> mSecondLevelList;
    private List<ThirdLevelBean> mThirdLevelList;
    private TbBaseCodeManager codeManager;
    private SecondLevelBean currentSecondBean;
    private ThirdLevelBean currentThirdBean;
    private FirstLevelBean currentFirstBean;
    private SecondLevelSelectorFragment filterSecondDialogFragment;
    private ThirdLevelSelectorFragment filterThirdDialogFragment;
    /**
     * Starts at OPTIONAL_INDEX_TYPE, which matches childOptionalFragment, the child
     * initChildFragment loads first.
     */
    private int currentShowIndex = 0;

    private SimplifyMarketChildOptionalFragment childOptionalFragment;
    private SimplifyMarketChildFutureFragment childFutureFragment;
    private SimplifyMarketChildStockFragment childStockFragment;
    private SimplifyMarketChildOptionFragment childOptionFragment;
    /**
     * A second, separate SimplifyMarketChildFutureFragment instance. changeChildFragment shows it
     * for first-level code "F104", while childFutureFragment serves "F102".
     */
    private SimplifyMarketChildFutureFragment childForeignFragment;
    private SimplifyMarketChildIndexFragment childIndexFragment;

    /**
     * Creates the fragment with an empty argument Bundle; no state is passed in.
     */
    public static SimplifyMarketGroupFragment newInstance() {
        Bundle args = new Bundle();
        SimplifyMarketGroupFragment fragment = new SimplifyMarketGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroyView, so the subscriber methods below only receive
        // events while a view exists.
        EventBus.getDefault().register(this);
        // Stores the current time under the key "createTime"; nothing in this class reads it back.
        SharedPreferenceHelper.putLong("createTime", System.currentTimeMillis());
        return inflater.inflate(R.layout.fragment_tb_market_group, container, false);
    }

    @Override
    protected void initView() {
        // codeManager is set first because setFirstLevelBean returns at once while it is null, so
        // any call made before initView is ignored.
        codeManager = TbBaseCodeManager.getInstance();
        // The recycler views, adapters and child fragments must exist before setFirstLevelBean
        // runs, since it fills the adapters, scrolls the rows and swaps the child.
        initSecondLevelRecyclerView();
        initThirdLevelRecyclerView();
        initChildFragment();
        // Casts the parent to SimplifyMarketMainFragment, so this fragment must be hosted as a
        // child of it.
        currentFirstBean = ((SimplifyMarketMainFragment) getParentFragment()).getCurrentLevel();
        if (currentFirstBean != null) {
            List<CustomQuoteBean> customQuoteBeanList = TBCustomQuoteManager.getInstance().getCustomQuoteList();
            if (customQuoteBeanList.size() == 0) {
                llSecondLevel.setVisibility(View.GONE);
                viewSecondDiv.setVisibility(View.GONE);
                llThirdLevel.setVisibility(View.GONE);
                viewThirdDiv.setVisibility(View.GONE);
            }
            // Passing null second and third beans means keep whichever entries are already flagged
            // selected, or fall back to the first item of each list.
            setFirstLevelBean(currentFirstBean, null, null);
        }
        // Selector-dialog pick for the third row. It applies the same index-based selection as a
        // tab tap, then also scrolls the row to the picked index and dismisses the dialog.
        filterThirdDialogFragment = ThirdLevelSelectorFragment.newInstance();
        filterThirdDialogFragment.setItemClickedListener(new ThirdLevelSelectorFragment.ItemClickedListener() {
            @Override
            public void itemClicked(ThirdLevelBean data, int index) {
                // Picking the current code returns before dismiss, so the dialog stays open and
                // the child is not told again.
                if (currentThirdBean.getCode().equals(data.getCode())) {
                    return;
                }
                for (int i = 0; i < mThirdLevelList.size(); i++) {
                    if (index == i) {
                        mThirdLevelList.get(i).setSelected(true);
                    } else {
                        mThirdLevelList.get(i).setSelected(false);
                    }
                }
                currentThirdBean = mThirdLevelList.get(index);
                thirdLevelChanged();
                // The adapter is refreshed after the child has been notified, from the same flags
                // set in the loop above.
                thirdLevelAdapter.setListData(mThirdLevelList);
                rvThirdLevel.scrollToPosition(index);
                filterThirdDialogFragment.dismiss();
            }
        });
        filterSecondDialogFragment = SecondLevelSelectorFragment.newInstance();
        filterSecondDialogFragment.setItemClickedListener(new SecondLevelSelectorFragment.ItemClickedListener() {
            @Override
            public void itemClicked(SecondLevelBean data, int index) {
                // Picking the already current second-level code returns early and leaves the
                // dialog open, as in the third-level dialog.
                if (currentSecondBean.getCode().equals(data.getCode())) {
                    return;
                }
                for (int i = 0; i < mSecondLevelList.size(); i++) {
                    if (index == i) {
                        mSecondLevelList.get(i).setSelected(true);
                    } else {
                        mSecondLevelList.get(i).setSelected(false);
                    }
                }
                currentSecondBean = mSecondLevelList.get(index);
                // secondLevelChanged reloads the third-level list for the new second code and
                // notifies the shown child.
                secondLevelChanged(currentSecondBean);
                secondLevelAdapter.setListData(mSecondLevelList);
                rvSecondLevel.scrollToPosition(index);
                filterSecondDialogFragment.dismiss();

            }
        });
    }

    /**
     * Rebuilds both tab rows for a first-level entry. It optionally preselects the given second
     * and third beans by code and then shows the matching child. The parent is told about the new
     * first-level entry before the lists are rebuilt.
     */
    public void setFirstLevelBean(FirstLevelBean firstLevelBean, SecondLevelBean secondLevelBean, ThirdLevelBean thirdLevelBean) {
        if (codeManager == null) {
            return;
        }
        currentFirstBean = firstLevelBean;
        if (currentFirstBean != null) {
            ((SimplifyMarketMainFragment) getParentFragment()).updateFirstLevelBean(currentFirstBean);
        }

        if (mSecondLevelList != null) {
            mSecondLevelList.clear();
        } else {
            mSecondLevelList = new ArrayList<>();
        }
        // The second-level list comes from the first-level code. A null or empty result hides the
        // second row and triggers the third-level fallback further down.
        List<SecondLevelBean> data = codeManager.getSecondLevelBeansByFirstCode(currentFirstBean.getCode());
        if (data != null && data.size() != 0) {
            mSecondLevelList.addAll(data);
            if (secondLevelBean == null) {//二级code 为空即 看看二级是否有选中的
                currentSecondBean = null;
                for (int i = 0; i < mSecondLevelList.size(); i++) {
                    if (mSecondLevelList.get(i).isSelected()) {
                        currentSecondBean = mSecondLevelList.get(i);
                        rvSecondLevel.scrollToPosition(i);
                        break;
                    }
                }
                // Item 0 is picked only when no entry of this first level is flagged selected.
                if (currentSecondBean == null) {//二级code 为空 二级也没有选中的
                    mSecondLevelList.get(0).setSelected(true);
                    currentSecondBean = mSecondLevelList.get(0);
                    rvSecondLevel.scrollToPosition(0);
                }
            } else {//二级code 不为空
                // With a given second bean, every entry is matched by code: the match becomes
                // current and is flagged, and all others are cleared.
                for (int i = 0; i < mSecondLevelList.size(); i++) {
                    if (mSecondLevelList.get(i).getCode().equals(secondLevelBean.getCode())) {//被选中的
                        currentSecondBean = mSecondLevelList.get(i);
                        rvSecondLevel.scrollToPosition(i);
                        mSecondLevelList.get(i).setSelected(true);
                    } else {
                        mSecondLevelList.get(i).setSelected(false);
                    }
                }
            }
            // A single option is not shown as a tab row. For example, a list of size 1 hides the
            // row and its divider, while size 2 shows them.
            if (mSecondLevelList.size() < 2) {
                llSecondLevel.setVisibility(View.GONE);
                viewSecondDiv.setVisibility(View.GONE);
            } else {
                llSecondLevel.setVisibility(View.VISIBLE);
                viewSecondDiv.setVisibility(View.VISIBLE);
            }
        } else {
            llSecondLevel.setVisibility(View.GONE);
            viewSecondDiv.setVisibility(View.GONE);
        }

        if (mThirdLevelList != null) {
            mThirdLevelList.clear();
        } else {
            mThirdLevelList = new ArrayList<>();
        }
        // When second-level data exists, the third list comes from the chosen second bean;
        // otherwise it comes from the fixed fallback code below.
        if (data != null && data.size() != 0) {
            mThirdLevelList.addAll(codeManager.getThirdLevelBeansBySecondCode(currentSecondBean.getCode()));
        } else {
            if (!currentFirstBean.getCode().equals("F000")) {//二级列表为空且不是F000时，加载F200000下的三级列表
                mThirdLevelList.addAll(codeManager.getThirdLevelBeansBySecondCode("F200000"));
            }

        }


        // When nothing is flagged, item 0 is marked selected and becomes currentThirdBean, so the
        // thirdLevelChanged call below runs whenever the third list is not empty.
        if (thirdLevelBean == null) {//三级code 为空 即看三级是否有选中的
            currentThirdBean = null;
            for (int i = 0; i < mThirdLevelList.size(); i++) {
                if (mThirdLevelList.get(i).isSelected()) {
                    currentThirdBean = mThirdLevelList.get(i);
                    rvThirdLevel.scrollToPosition(i);
                    break;
                }
            }
            if (currentThirdBean == null) {
                if (mThirdLevelList.size() > 0) {
                    mThirdLevelList.get(0).setSelected(true);
                    currentThirdBean = mThirdLevelList.get(0);
                }
            }
        } else {//三级code 不为空
            // With a given third bean, every entry is matched by code. The match becomes current,
            // is flagged and is scrolled to, and all others are cleared.
            for (int i = 0; i < mThirdLevelList.size(); i++) {
                if (mThirdLevelList.get(i).getCode().equals(thirdLevelBean.getCode())) {
                    currentThirdBean = mThirdLevelList.get(i);
                    mThirdLevelList.get(i).setSelected(true);
                    rvThirdLevel.scrollToPosition(i);
                } else {
                    mThirdLevelList.get(i).setSelected(false);
                }
            }
        }
        // Both adapters are refreshed only after the selection flags are final, so the highlighted
        // tabs match currentSecondBean and currentThirdBean.
        secondLevelAdapter.setListData(mSecondLevelList);
        thirdLevelAdapter.setListData(mThirdLevelList);
        // The third row hides only when both lists have fewer than two entries. For example, three
        // second-level entries and one third-level entry still show it.
        if (mSecondLevelList.size() < 2 && mThirdLevelList.size() < 2) {
            llThirdLevel.setVisibility(View.GONE);
            viewThirdDiv.setVisibility(View.GONE);
        } else {
            llThirdLevel.setVisibility(View.VISIBLE);
            viewThirdDiv.setVisibility(View.VISIBLE);
        }
        // The child is swapped before thirdLevelChanged, so currentShowIndex already names the new
        // child when the bean is pushed to it.
        changeChildFragment();
        if (currentThirdBean != null) {
            thirdLevelChanged();
        }
    }

    /**
     * Builds the second-level tab row. A tap selects by code rather than by position and then
     * reloads the third row.
     */
    private void initSecondLevelRecyclerView() {
        mSecondLevelList = new ArrayList<>();
        secondLevelAdapter = new SecondLevelAdapter(mSecondLevelList, new SecondLevelAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(SecondLevelBean data, int position) {
                // Tapping the current tab does nothing, which avoids reloading the third row and
                // the child.
                if (currentSecondBean.getCode().equals(data.getCode())) {
                    return;
                }
                for (int i = 0; i < mSecondLevelList.size(); i++) {
                    if (mSecondLevelList.get(i).getCode().equals(data.getCode())) {
                        mSecondLevelList.get(i).setSelected(true);
                        currentSecondBean = mSecondLevelList.get(i);
                        // secondLevelChanged runs inside the loop at the matching entry. The
                        // remaining flags are cleared afterwards, and the adapter is refreshed
                        // once after the loop.
                        secondLevelChanged(currentSecondBean);
                    } else {
                        mSecondLevelList.get(i).setSelected(false);
                    }
                }
                secondLevelAdapter.setListData(mSecondLevelList);
            }
        });
        // Horizontal layout, so each level is a single scrollable row of tabs.
        mSecondLevelManager = new LinearLayoutManager(_mActivity);
        mSecondLevelManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSecondLevel.setLayoutManager(mSecondLevelManager);
        rvSecondLevel.setHasFixedSize(true);
        rvSecondLevel.setAdapter(secondLevelAdapter);
    }

    /**
     * Builds the third-level tab row. A tap selects by index and notifies the child, and a long
     * press can open the auto-add dialog for custom groups.
     */
    private void initThirdLevelRecyclerView() {
        mThirdLevelList = new ArrayList<>();
        thirdLevelAdapter = new ThirdLevelAdapter(mThirdLevelList, new ThirdLevelAdapter.ItemClickedListenerCallback() {


            @Override
            public void onItemClicked(ThirdLevelBean data, int index) {
                // Tapping the current tab returns early, so the child is not told about the same
                // bean twice.
                if (currentThirdBean.getCode().equals(data.getCode())) {
                    return;
                }
                for (int i = 0; i < mThirdLevelList.size(); i++) {
                    if (index == i) {
                        mThirdLevelList.get(i).setSelected(true);
                    } else {
                        mThirdLevelList.get(i).setSelected(false);
                    }
                }
                currentThirdBean = mThirdLevelList.get(index);
                thirdLevelChanged();
                thirdLevelAdapter.setListData(mThirdLevelList);
            }

            @Override
            public void onItemLongClicked(ThirdLevelBean data) {
                if (!data.getFirstName().equals("F000")) {
                    return;
                }
                OptionalAutoAddDialogFragment dialogFragment = null;
                int secondGroupIndex = 0;
                CustomQuoteBean bean = null;
                List<CustomQuoteBean> customQuoteBeans = TBCustomQuoteManager.getInstance().getCustomQuoteList();
                for (int i = 0; i < customQuoteBeans.size(); i++) {
                    if (data.getSecondName().equals("F000" + i)) {
                        bean = customQuoteBeans.get(i);
                        List<TBGroupMemberBean> list = customQuoteBeans.get(i).getGroupMember();
                        for (int j = 0; j < list.size(); j++) {
                            if (data.getName().equals(list.get(j).getSecondGroupName())) {
                                secondGroupIndex = j;
                                break;
                            }
                        }
                        break;
                    }
                }
                // No dialog opens when no custom group index produced a matching second name.
                if (bean != null) {
                    dialogFragment = OptionalAutoAddDialogFragment.getAutoAddDialogInstance(bean, secondGroupIndex, true, null);
                    // An effectively final copy is needed because the anonymous listener captures
                    // it and dialogFragment is reassigned. Submitting only dismisses the dialog
                    // here.
                    OptionalAutoAddDialogFragment finalDialogFragment = dialogFragment;
                    dialogFragment.setAutoAddListener(new OptionalAutoAddDialogFragment.IAutoAddSubmitInterface() {
                        @Override
                        public void onSubmitClicked(boolean isAddZhishu, boolean isAddLianxu, boolean isAddZhuli, boolean addCizhuli, boolean isAddStock) {
                            finalDialogFragment.dismiss();
                        }
                    });
                    dialogFragment.show(_mActivity.getSupportFragmentManager(),
                            OptionalAutoAddDialogFragment.class.getSimpleName());
                }

            }
        });
        mThirdLevelManager = new LinearLayoutManager(_mActivity);
        mThirdLevelManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvThirdLevel.setLayoutManager(mThirdLevelManager);
        rvThirdLevel.setHasFixedSize(true);
        rvThirdLevel.setAdapter(thirdLevelAdapter);
    }


    /**
     * Reloads the third row for a newly chosen second code and makes the first entry already
     * flagged selected current, or index 0 if none is flagged. For example, a list flagged at
     * index 2 gives position 2.
     */
    private void secondLevelChanged(SecondLevelBean data) {
        mThirdLevelList.clear();
        mThirdLevelList.addAll(codeManager.getThirdLevelBeansBySecondCode(data.getCode()));
        // Expects at least one third-level entry for the code; get(position) on an empty list
        // throws IndexOutOfBoundsException.
        int position = 0;
        for (int i = 0; i < mThirdLevelList.size(); i++) {
            if (mThirdLevelList.get(i).isSelected()) {
                position = i;
                break;
            }
        }
        mThirdLevelList.get(position).setSelected(true);//选中三级tab中已选中的，默认第一个
        currentThirdBean = mThirdLevelList.get(position);
        thirdLevelAdapter.setListData(mThirdLevelList);
        thirdLevelChanged();

    }

    /**
     * Forwards currentThirdBean only to the child matching currentShowIndex. Null children are
     * skipped, and unknown indexes do nothing.
     */
    private void thirdLevelChanged() {
        switch (currentShowIndex) {
            case OPTIONAL_INDEX_TYPE:
                if (childOptionalFragment != null) {
                    childOptionalFragment.setThirdLevelBean(currentThirdBean);
                }
                break;
            case FUTURE_TYPE:
                if (childFutureFragment != null) {
                    childFutureFragment.setThirdLevelBean(currentThirdBean);
                }
                break;
            case STOCK_TYPE:
                if (childStockFragment != null) {
                    childStockFragment.setThirdLevelBean(currentThirdBean);
                }
                break;
            case OPTION_TYPE:
                if (childOptionFragment != null) {
                    childOptionFragment.setThirdLevelBean(currentThirdBean);
                }
                break;
            case STOCK_INDEX_TYPE:
                if (childIndexFragment != null) {
                    childIndexFragment.setThirdLevelBean(currentThirdBean);
                }
                break;
            case FOREIGN_TYPE:
                if (childForeignFragment != null) {
                    childForeignFragment.setThirdLevelBean(currentThirdBean);
                }
                break;
            default:
                break;
        }
    }

    /**
     * All six children are created up front and kept, so switching first-level codes reuses them.
     * The optional child is loaded first to match the initial currentShowIndex of 0.
     */
    private void initChildFragment() {
        childFutureFragment = SimplifyMarketChildFutureFragment.newInstance();
        childOptionalFragment = SimplifyMarketChildOptionalFragment.newInstance();
        childStockFragment = SimplifyMarketChildStockFragment.newInstance();
        childOptionFragment = SimplifyMarketChildOptionFragment.newInstance();
        childForeignFragment = SimplifyMarketChildFutureFragment.newInstance();
        childIndexFragment = SimplifyMarketChildIndexFragment.newInstance();
        loadRootFragment(R.id.fm_content, childOptionalFragment);
    }

    /**
     * Moves the selection one tab back (index minus 1), for example from position 3 to 2. Nothing
     * happens when the current bean is first (position 0) or not found in the list (position -1).
     */
    public void scrollRight() {//left -->right
        int position = -1;
        int count = mThirdLevelList.size();
        for (int i = 0; i < count; i++) {
            ThirdLevelBean bean = mThirdLevelList.get(i);
            if (currentThirdBean.getCode().equals(bean.getCode())) {
                position = i;
                break;
            }
        }
        if (position > 0) {
            for (ThirdLevelBean bean : mThirdLevelList) {
                bean.setSelected(false);
            }
            mThirdLevelList.get(position - 1).setSelected(true);
            currentThirdBean = mThirdLevelList.get(position - 1);
            thirdLevelAdapter.setListData(mThirdLevelList);
            rvThirdLevel.scrollToPosition(position - 1);
            thirdLevelChanged();
        }
    }

    /**
     * Moves the selection one tab forward. At the last tab, position equals count - 1 and nothing
     * happens, for example position 4 with count 5. If the current bean is not found, position -1
     * passes the check and index 0 is selected. An empty list gives -1 < -1, so nothing happens.
     */
    public void scrollLeft() {//right-->left
        int position = -1;
        int count = mThirdLevelList.size();
        for (int i = 0; i < count; i++) {
            ThirdLevelBean bean = mThirdLevelList.get(i);
            if (currentThirdBean.getCode().equals(bean.getCode())) {
                position = i;
                break;
            }
        }
        if (position < (count - 1)) {
            for (ThirdLevelBean bean : mThirdLevelList) {
                bean.setSelected(false);
            }
            mThirdLevelList.get(position + 1).setSelected(true);
            thirdLevelAdapter.setListData(mThirdLevelList);
            currentThirdBean = mThirdLevelList.get(position + 1);
            rvThirdLevel.scrollToPosition(position + 1);
            thirdLevelChanged();
        }
    }

    /**
     * Opens MarketLandscapeActivity with the current first, second and third beans under the
     * extras "index", "object" and "twoObject".
     */
    public void doubleClicked() {
        Intent intent = new Intent(_mActivity, MarketLandscapeActivity.class);
        intent.putExtra("index", currentFirstBean);
        intent.putExtra("object", currentSecondBean);
        intent.putExtra("twoObject", currentThirdBean);
        getActivity().startActivity(intent);
    }

    /**
     * Maps the first-level code to a child, sets currentShowIndex, loads that child into
     * fm_content and sends a statistics event. Codes not listed leave the shown child and
     * currentShowIndex as they were.
     */
    private void changeChildFragment() {
        if (currentFirstBean != null) {
            switch (currentFirstBean.getCode()) {
                case "F101":
                    currentShowIndex = STOCK_TYPE;
                    loadRootFragment(R.id.fm_content, childStockFragment);
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "StockMarketEvent");
                    break;
                case "F102":
                    currentShowIndex = FUTURE_TYPE;
                    loadRootFragment(R.id.fm_content, childFutureFragment);
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "FutureMarketEvent");
                    break;
                case "F103":
                    currentShowIndex = OPTION_TYPE;
                    loadRootFragment(R.id.fm_content, childOptionFragment);
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "OptionMarketEvent");
                    break;
                case "F104":
                    currentShowIndex = FOREIGN_TYPE;
                    loadRootFragment(R.id.fm_content, childForeignFragment);
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "ForeignMarketEvent");
                    break;
                case "F200":
                    currentShowIndex = STOCK_INDEX_TYPE;
                    loadRootFragment(R.id.fm_content, childIndexFragment);
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "IndexMarketEvent");
                    break;
                case "F000":
                    currentShowIndex = OPTIONAL_INDEX_TYPE;
                    loadRootFragment(R.id.fm_content, childOptionalFragment);
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CustomerMarketEvent");
                    break;
            }
        } else {
            // A null first-level bean only logs and shows a data-error toast; no child is changed.
            Logger.i(">>>-=", "data_error 11");
            TBToast.show(ResourceUtils.getString(R.string.data_error));
        }
    }


    public ThirdLevelBean getCurrentThirdBean() {
        return currentThirdBean;
    }

    public SecondLevelBean getCurrentSecondBean() {
        return currentSecondBean;
    }

    /**
     * Only acts while the optional child is shown (index 0). Falling back to
     * mThirdLevelList.get(0) requires a non-empty third list.
     */
    public void updateOptionalThirdInfo() {//自选频道下更新thirdLevelBean，为空时取第一个
        if (currentShowIndex == 0) {
            if (currentThirdBean == null) {
                currentThirdBean = mThirdLevelList.get(0);
            }
            childOptionalFragment.setThirdLevelBean(currentThirdBean);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every existing child gets the new nature table, not just the one shown, so hidden children
     * are current when swapped in.
     */
    @Subscribe
    public void MarketTypeChangedEventSubscribe(MarketTypeChangedEvent marketTypeChangedEvent) {
        Logger.i(">>>-=", "marketTypeChangedEvent>" + marketTypeChangedEvent.getNatureTableBean().toString());
        if (childOptionalFragment != null) {
            childOptionalFragment.setNatureTableBean(marketTypeChangedEvent.getNatureTableBean());
        }
        if (childFutureFragment != null) {
            childFutureFragment.setNatureTableBean(marketTypeChangedEvent.getNatureTableBean());
        }
        if (childStockFragment != null) {
            childStockFragment.setNatureTableBean(marketTypeChangedEvent.getNatureTableBean());
        }
        if (childOptionFragment != null) {
            childOptionFragment.setNatureTableBean(marketTypeChangedEvent.getNatureTableBean());
        }
        if (childForeignFragment != null) {
            childForeignFragment.setNatureTableBean(marketTypeChangedEvent.getNatureTableBean());
        }
        if (childIndexFragment != null) {
            childIndexFragment.setNatureTableBean(marketTypeChangedEvent.getNatureTableBean());
        }


    }

    /**
     * Member names containing "tb" open a plate page through the parent. Other names resolve their
     * classify code upward, from the third to the second to the first level. The screen is then
     * rebuilt with all three preselected, and the parent is told.
     */
    @Subscribe
    public void toPlateEventSubscribe(ToPlateEvent toPlateEvent) {
        if (toPlateEvent.getMemberBean().getName().contains("tb")) {
            ((SimplifyMarketMainFragment) getParentFragment()).start(MarketIndexPlateFragment.newInstance(toPlateEvent.getMemberBean()));
        } else {
            ThirdLevelBean thirdLevelBean = TbBaseCodeManager.getInstance().getThirdLevelByCode(toPlateEvent.getMemberBean().getClassify());
            if (thirdLevelBean != null) {
                SecondLevelBean secondLevelBean = TbBaseCodeManager.getInstance().getSecondLevelByCode(thirdLevelBean.getSecondName());
                if (secondLevelBean != null) {
                    FirstLevelBean firstLevelBean = TbBaseCodeManager.getInstance().getFirstLevelByCode(secondLevelBean.getFirstName());
                    if (firstLevelBean != null) {
                        setFirstLevelBean(firstLevelBean, secondLevelBean, thirdLevelBean);
                        ((SimplifyMarketMainFragment) getParentFragment()).plateEventChanged(firstLevelBean);
                    }
                }
            } else {
                // The toast appears only when the third level is missing; a missing second or
                // first level does nothing.
                TBToast.show(ResourceUtils.getString(R.string.not_find_plate_info));
            }

        }
    }

    /**
     * Opens the third- or second-level selector dialog. The isAdded check stops the same dialog
     * instance from being shown twice. The current list is handed to the dialog just after show.
     */
    @OnClick({R.id.rl_more, R.id.rl_second_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_more:
                if (filterThirdDialogFragment != null && mThirdLevelList != null
                        && !filterThirdDialogFragment.isAdded()) {
                    filterThirdDialogFragment.show(_mActivity.getSupportFragmentManager(),
                            ThirdLevelSelectorFragment.class.getSimpleName());
                    filterThirdDialogFragment.setLevelData(mThirdLevelList);
                }
                break;
            case R.id.rl_second_more:
                if (filterSecondDialogFragment != null && mSecondLevelList != null
                        && !filterSecondDialogFragment.isAdded()) {
                    filterSecondDialogFragment.show(_mActivity.getSupportFragmentManager(),
                            SecondLevelSelectorFragment.class.getSimpleName());
                    filterSecondDialogFragment.setLevelData(mSecondLevelList);
                }
                break;
        }
    }
}

/*
 * Runs a three-level market category picker: horizontal second- and third-level lists, pop-up
 * selector dialogs for each, and a content frame that swaps between child market fragments.
 * setFirstLevelBean fills both lists from TbBaseCodeManager for a first-level code, resolves the
 * selected entries, sets row visibility and calls changeChildFragment, which maps the first-level
 * code to a child fragment and records it in currentShowIndex. Row clicks, dialog picks and
 * EventBus ToPlateEvent posts all update currentSecondBean and currentThirdBean. They then go
 * through secondLevelChanged and thirdLevelChanged, which pass the third-level bean to the child
 * named by currentShowIndex. initView must run before setFirstLevelBean does anything, because
 * codeManager stays null until then.
 */
package com.garriro.tbapp.view.fragment.market;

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
import com.garriro.tbapp.event.ToPlateEvent;
import com.garriro.tbapp.model.TBCustomQuoteManager;
import com.garriro.tbapp.model.TbBaseCodeManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.model.bean.CustomQuoteBean;
import com.garriro.tbapp.model.bean.FirstLevelBean;
import com.garriro.tbapp.model.bean.SecondLevelBean;
import com.garriro.tbapp.model.bean.TBGroupMemberBean;
import com.garriro.tbapp.model.bean.ThirdLevelBean;
import com.garriro.tbapp.view.dialog.OptionalAutoAddDialogFragment;
import com.garriro.tbapp.view.dialog.SecondLevelSelectorFragment;
import com.garriro.tbapp.view.dialog.ThirdLevelSelectorFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Several methods cast getParentFragment() to LandscapeMarketMainFragment, so this fragment only
 * works as a child of that fragment; any other parent makes those casts throw ClassCastException.
 */
public class TBMarketGroupFragment extends BaseContentFragment {
    @BindView(R.id.rv_second_level)
    RecyclerView rvSecondLevel;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.rv_third_level)
    RecyclerView rvThirdLevel;
    @BindView(R.id.view_second_div)
    View viewSecondDiv;
    @BindView(R.id.view_third_div)
    View viewThirdDiv;
    @BindView(R.id.fm_content)
    FrameLayout fmContent;

    @BindView(R.id.ll_second_level)
    LinearLayout llSecondLevel;
    @BindView(R.id.ll_third_level)
    LinearLayout llThirdLevel;

    /**
     * Built once in initSecondLevelRecyclerView and handed to secondLevelAdapter, and also passed
     * to the second-level dialog. It is cleared and refilled in place rather than replaced, so
     * positions from either view index into this same list.
     */
    private List<SecondLevelBean> mSecondLevelList;
    /**
     * Same in-place sharing as mSecondLevelList, with thirdLevelAdapter and the third-level
     * dialog.
     */
    private List<ThirdLevelBean> mThirdLevelList;
    private LinearLayoutManager mSecondLevelManager;
    private LinearLayoutManager mThirdLevelManager;
    private TbBaseCodeManager codeManager;
    private SecondLevelSelectorFragment filterSecondDialogFragment;
    private ThirdLevelSelectorFragment filterThirdDialogFragment;
    /**
     * The click handlers compare a clicked bean's code against this bean's code and return early
     * on a match, so re-selecting the current entry does nothing.
     */
    private SecondLevelBean currentSecondBean;
    /**
     * Holds the entry that thirdLevelChanged passes to the visible child. It stays null until
     * setFirstLevelBean or a click picks an entry.
     */
    private ThirdLevelBean currentThirdBean;
    private SecondLevelAdapter secondLevelAdapter;
    private ThirdLevelAdapter thirdLevelAdapter;
    private FirstLevelBean currentFirstBean;
    //subfragment
    private MarketChildFutureFragment futureFragment;
    /**
     * A second, separate MarketChildFutureFragment instance, loaded for the "F104" first-level
     * code, while futureFragment is loaded for "F102".
     */
    private MarketChildFutureFragment foreignFragment;
    private MarketChildStockFragment stockFragment;
    private MarketChildIndexFragment indexFragment;
    private MarketChildOptionFragment optionFragment;
    private MarketChildOptionalFragment optionalFragment;

    /**
     * Values stored in currentShowIndex. changeChildFragment maps first-level codes to them, and
     * thirdLevelChanged switches on them.
     */
    private static final int OPTIONAL_INDEX_TYPE = 0;
    private static final int FUTURE_TYPE = 1;
    private static final int STOCK_TYPE = 2;
    private static final int OPTION_TYPE = 3;
    private static final int STOCK_INDEX_TYPE = 4;
    private static final int FOREIGN_TYPE = 5;

    /**
     * Starts at 0, the OPTIONAL_INDEX_TYPE value, even though initChildFragment first shows
     * futureFragment. It only changes when changeChildFragment actually loads a child.
     */
    private int currentShowIndex;


    /**
     * The Bundle is empty, so the fragment reads no arguments and takes all its state from the
     * parent and TbBaseCodeManager.
     */
    public static TBMarketGroupFragment newInstance() {
        Bundle args = new Bundle();

        TBMarketGroupFragment fragment = new TBMarketGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so toPlateEventSubscribe only receives
        // events while the view exists.
        EventBus.getDefault().register(this);
        // Writes the current epoch milliseconds under the key "createTime" each time the view is
        // inflated.
        SharedPreferenceHelper.putLong("createTime",System.currentTimeMillis());
        return inflater.inflate(R.layout.fragment_tb_market_group, container, false);
    }

    @Override
    protected void initView() {
        // codeManager must be set first: setFirstLevelBean returns immediately while it is null,
        // and the RecyclerViews and children must exist before it runs.
        codeManager = TbBaseCodeManager.getInstance();
        initSecondLevelRecyclerView();
        initThirdLevelRecyclerView();
        initChildFragment();

        // The parent's current first level wins. The custom-quote branch below only runs when the
        // parent has none. If both are unavailable, setFirstLevelBean is not called and both lists
        // stay empty.
        currentFirstBean = ((LandscapeMarketMainFragment) getParentFragment()).getCurrentLevel();
        if (currentFirstBean != null) {

            setFirstLevelBean(currentFirstBean, null, null);

        } else if (TBCustomQuoteManager.getInstance().getCustomQuoteList().size() > 0) {
            // Builds a selection for the first custom quote group. With index 0, the third-level
            // code is "F000"+"0"+"0" = "F00000" and its second name is "F000"+"0" = "F0000", the
            // same code given to the second-level bean.
            currentFirstBean = new FirstLevelBean("自定义", "F000");
            currentFirstBean.setSelected(true);
            List<CustomQuoteBean> customQuoteList = TBCustomQuoteManager.getInstance().getCustomQuoteList();
            if (customQuoteList.size() > 0) {
                currentSecondBean = new SecondLevelBean(customQuoteList.get(0).getGroupName(), "F0000", "F000");
                currentSecondBean.setSelected(true);
                // Takes its label from the first member of the first quote's group list, so that
                // group list is expected to have at least one member here.
                currentThirdBean = new ThirdLevelBean(customQuoteList.get(0).getGroupMember().get(0).getSecondGroupName(), "F000" + String.valueOf(0) + String.valueOf(0), "F000", "F000" + String.valueOf(0));
                currentThirdBean.setSelected(true);
            }
            setFirstLevelBean(currentFirstBean, currentSecondBean, currentThirdBean);
        }

        // Both selector dialogs are created once and reused; onViewClicked shows them again on
        // each tap.
        filterSecondDialogFragment = SecondLevelSelectorFragment.newInstance();
        filterSecondDialogFragment.setItemClickedListener(new SecondLevelSelectorFragment.ItemClickedListener() {
            @Override
            public void itemClicked(SecondLevelBean secondLevelBean, int clickedPosition) {
                if (currentSecondBean.getCode().equals(secondLevelBean.getCode())) {
                    return;
                }
                // Flags by index, not by code. This relies on the dialog's positions matching
                // mSecondLevelList, which holds because onViewClicked hands the dialog this same
                // list.
                for (int i = 0; i < mSecondLevelList.size(); i++) {
                    if (clickedPosition == i) {
                        mSecondLevelList.get(i).setSelected(true);
                    } else {
                        mSecondLevelList.get(i).setSelected(false);
                    }
                }
                currentSecondBean = mSecondLevelList.get(clickedPosition);
                // Rebuilds the third-level list for the new second level before the adapter is
                // refreshed.
                secondLevelChanged(currentSecondBean);
                secondLevelAdapter.setListData(mSecondLevelList);
                rvSecondLevel.scrollToPosition(clickedPosition);
                filterSecondDialogFragment.dismiss();
            }
        });
        filterThirdDialogFragment = ThirdLevelSelectorFragment.newInstance();
        filterThirdDialogFragment.setItemClickedListener(new ThirdLevelSelectorFragment.ItemClickedListener() {
            @Override
            public void itemClicked(ThirdLevelBean thirdLevelBean, int clickedPosition) {
                // Ignores a pick whose code matches the current third-level entry, so the child is
                // not reloaded with the same bean.
                if (currentThirdBean.getCode().equals(thirdLevelBean.getCode())) {
                    return;
                }
                for (int i = 0; i < mThirdLevelList.size(); i++) {
                    if (clickedPosition == i) {
                        mThirdLevelList.get(i).setSelected(true);
                    } else {
                        mThirdLevelList.get(i).setSelected(false);
                    }
                }
                currentThirdBean = mThirdLevelList.get(clickedPosition);
                thirdLevelChanged();
                thirdLevelAdapter.setListData(mThirdLevelList);
                rvThirdLevel.scrollToPosition(clickedPosition);
                filterThirdDialogFragment.dismiss();
            }
        });
    }

    /**
     * A null second or third bean means "keep whichever entry is already flagged selected, else
     * take index 0". A non-null bean means "select the entry with the same code, else index 0".
     * Called from initView and toPlateEventSubscribe, and public for other callers.
     */
    public void setFirstLevelBean(FirstLevelBean firstLevelBean, SecondLevelBean secondLevelBean, ThirdLevelBean thirdLevelBean) {
        if (codeManager == null) {
            return;
        }
        currentFirstBean = firstLevelBean;
        // Tells the parent the first level this fragment now shows.
        if (currentFirstBean != null){
            ((LandscapeMarketMainFragment) getParentFragment()).updateFirstLevelBean(currentFirstBean);
        }
        if (mSecondLevelList != null) {
            mSecondLevelList.clear();
        } else {
            mSecondLevelList = new ArrayList<>();
        }

        // Only the code matters: the second-level beans come from codeManager, not from the passed
        // firstLevelBean object.
        List<SecondLevelBean> secondLevelBeansByFirstCode = codeManager.getSecondLevelBeansByFirstCode(currentFirstBean.getCode());
        if (secondLevelBeansByFirstCode != null && secondLevelBeansByFirstCode.size() != 0) {
            mSecondLevelList.addAll(secondLevelBeansByFirstCode);
            if (secondLevelBean == null) {
                //默认选中已选中项，否则选中第一个
                currentSecondBean = null;
                // Takes the first flagged entry and leaves the flags on later entries as they are,
                // unlike the code-matching branch below, which clears them.
                for(int i=0; i<mSecondLevelList.size();i++){
                    if (mSecondLevelList.get(i).isSelected()){
                        currentSecondBean = mSecondLevelList.get(i);
                        rvSecondLevel.scrollToPosition(i);
                        break;
                    }
                }
                // Index 0 is the fallback when no entry of this first level is flagged selected.
                if (currentSecondBean == null){
                    mSecondLevelList.get(0).setSelected(true);
                    currentSecondBean = mSecondLevelList.get(0);
                    rvSecondLevel.scrollToPosition(0);
                }
            } else {
                boolean isHave = false;
                // The loop keeps going after a match so every non-matching entry gets its flag
                // cleared. At most one entry with the target code ends up flagged.
                for(int i=0; i<mSecondLevelList.size();i++){
                    if (mSecondLevelList.get(i).getCode().equals(secondLevelBean.getCode())){
                        currentSecondBean = mSecondLevelList.get(i);
                        rvSecondLevel.scrollToPosition(i);
                        mSecondLevelList.get(i).setSelected(true);
                        isHave = true;
                        continue;
                    }
                    mSecondLevelList.get(i).setSelected(false);
                }
                // Because the loop cleared every flag, index 0 becomes the only selected entry
                // here. Unlike the null branch, this path does not scroll.
                if (!isHave){
                    mSecondLevelList.get(0).setSelected(true);
                    currentSecondBean = mSecondLevelList.get(0);
                }
            }
            // Fewer than two entries leave nothing to choose, so the row and its divider are
            // hidden. For example, a first level with one second-level entry shows no second row.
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

        // The same non-empty test as above decides the source: the third levels of the chosen
        // second level, or else the fallback code below.
        if (secondLevelBeansByFirstCode != null && secondLevelBeansByFirstCode.size() != 0) {
            mThirdLevelList.addAll(codeManager.getThirdLevelBeansBySecondCode(currentSecondBean.getCode()));
        } else {
            //不存在二级层级时，使用F200000下的三级层级
            mThirdLevelList.addAll(codeManager.getThirdLevelBeansBySecondCode("F200000"));
        }

        // Resolves the third level with the same two rules as the second level: the first flagged
        // entry or index 0 when no bean is passed, the matching code or index 0 otherwise.
        if (thirdLevelBean == null) {
            currentThirdBean = null;
            for(int i=0; i<mThirdLevelList.size();i++){
                if (mThirdLevelList.get(i).isSelected()){
                    currentThirdBean = mThirdLevelList.get(i);
                    rvThirdLevel.scrollToPosition(i);
                    break;
                }
            }
            if (currentThirdBean == null && mThirdLevelList.size()>0) {
                mThirdLevelList.get(0).setSelected(true);
                currentThirdBean = mThirdLevelList.get(0);
                rvThirdLevel.scrollToPosition(0);
            }
        } else {
            boolean isHave = false;
            for(int i=0; i<mThirdLevelList.size();i++){
                if (mThirdLevelList.get(i).getCode().equals(thirdLevelBean.getCode())){
                    currentThirdBean = mThirdLevelList.get(i);
                    mThirdLevelList.get(i).setSelected(true);
                    rvThirdLevel.scrollToPosition(i);
                    isHave = true;
                    continue;
                }
                mThirdLevelList.get(i).setSelected(false);
            }
            if (!isHave){
                mThirdLevelList.get(0).setSelected(true);
                currentThirdBean = mThirdLevelList.get(0);
            }
        }
        secondLevelAdapter.setListData(mSecondLevelList);
        thirdLevelAdapter.setListData(mThirdLevelList);

        // The third row hides only when both lists are short. For example, with 3 second-level
        // entries and 1 third-level entry, the third row stays visible.
        if (mSecondLevelList.size() < 2 && mThirdLevelList.size() < 2) {
            llThirdLevel.setVisibility(View.GONE);
            viewThirdDiv.setVisibility(View.GONE);
        } else {
            llThirdLevel.setVisibility(View.VISIBLE);
            viewThirdDiv.setVisibility(View.VISIBLE);
        }

        // changeChildFragment runs first so currentShowIndex already names the new child when
        // thirdLevelChanged passes the bean on. That push happens only when the caller gave an
        // explicit third bean.
        changeChildFragment();
        if (thirdLevelBean != null){
            thirdLevelChanged();
        }
    }

    /**
     * Second-level row clicks match by code rather than by position, and secondLevelChanged fires
     * inside the loop as soon as the matching entry is found.
     */
    private void initSecondLevelRecyclerView() {
        mSecondLevelList = new ArrayList<>();
        secondLevelAdapter = new SecondLevelAdapter(mSecondLevelList, new SecondLevelAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(SecondLevelBean clickedSecondLevelBean, int position) {
                if (currentSecondBean.getCode().equals(clickedSecondLevelBean.getCode())) {
                    return;
                }
                for (int i = 0; i < mSecondLevelList.size(); i++) {
                    if (mSecondLevelList.get(i).getCode().equals(clickedSecondLevelBean.getCode())) {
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
        mSecondLevelManager = new LinearLayoutManager(_mActivity);
        mSecondLevelManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSecondLevel.setLayoutManager(mSecondLevelManager);
        rvSecondLevel.setHasFixedSize(true);
        rvSecondLevel.setAdapter(secondLevelAdapter);
    }

    /**
     * Third-level row clicks select by adapter position, so the adapter's positions must line up
     * with mThirdLevelList.
     */
    private void initThirdLevelRecyclerView() {
        mThirdLevelList = new ArrayList<>();
        thirdLevelAdapter = new ThirdLevelAdapter(mThirdLevelList, new ThirdLevelAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(ThirdLevelBean thirdLevelBean, int position) {
                if (currentThirdBean.getCode().equals(thirdLevelBean.getCode())) {
                    return;
                }
                for (int i = 0; i < mThirdLevelList.size(); i++) {
                    if (position == i) {
                        mThirdLevelList.get(i).setSelected(true);
                    } else {
                        mThirdLevelList.get(i).setSelected(false);
                    }
                }
                currentThirdBean = mThirdLevelList.get(position);
                thirdLevelChanged();
                thirdLevelAdapter.setListData(mThirdLevelList);
            }

            // A long press opens the group dialog for custom quotes only, meaning beans whose
            // first name is "F000"; any other first name returns at once.
            @Override
            public void onItemLongClicked(ThirdLevelBean bean) {
                //非自定义行情长按不支持
                if (!bean.getFirstName().equals("F000")){
                    return;
                }
                CustomQuoteBean finalCustomBean = null;
                int finalGroupPosition = 0;
                List<CustomQuoteBean> customQuoteList= TBCustomQuoteManager.getInstance().getCustomQuoteList();
                //找到对应自定义行情
                for (int i=0;i<customQuoteList.size();i++){
                    // Custom quote index i matches the second name "F000"+i. For example, the
                    // third entry in the list, i=2, matches "F0002".
                    if (bean.getSecondName().equals("F000"+i)){
                        finalCustomBean = customQuoteList.get(i);
                        //找到对应自定义行情中的组
                        List<TBGroupMemberBean> groupMember = customQuoteList.get(i).getGroupMember();
                        for (int j=0;j<groupMember.size();j++){
                            if (bean.getName().equals(groupMember.get(j).getSecondGroupName())){
                                // If no group member has the bean's name, finalGroupPosition stays
                                // 0 and the dialog opens on the first group.
                                finalGroupPosition = j;
                                break;
                            }
                        }
                        break;
                    }
                }
                if (finalCustomBean != null){
                    // The dialog opens for the matched quote and group with flag true and an empty
                    // list. Its submit callback below only closes it; this fragment reads none of
                    // the submitted flags.
                    final OptionalAutoAddDialogFragment dialogFragment = OptionalAutoAddDialogFragment.getAutoAddDialogInstance(finalCustomBean, finalGroupPosition, true, new ArrayList<>());
                    dialogFragment.setAutoAddListener(new OptionalAutoAddDialogFragment.IAutoAddSubmitInterface() {
                        @Override
                        public void onSubmitClicked(boolean isAddZhishu, boolean isAddLianxu, boolean isAddZhuli, boolean addCizhuli, boolean isAddStock) {
                            dialogFragment.dismiss();
                        }
                    });
                    dialogFragment.show(_mActivity.getSupportFragmentManager(), OptionalAutoAddDialogFragment.class.getSimpleName());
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
     * Shared by both second-level click paths. It refills the third-level list for the new code,
     * reuses that list's first flagged entry or else index 0, refreshes the adapter, then notifies
     * the visible child.
     */
    private void secondLevelChanged(SecondLevelBean secondLevelBean) {
        //显示ThirdLevel
        mThirdLevelList.clear();
        mThirdLevelList.addAll(codeManager.getThirdLevelBeansBySecondCode(secondLevelBean.getCode()));
        int position = 0;
        //默认选中当前被选中的item
        for (int i = 0; i < mThirdLevelList.size(); i++) {
            if (mThirdLevelList.get(i).isSelected()) {
                position = i;
                break;
            }
        }
        // Runs even when no entry was flagged, so it expects the new second level to have at least
        // one third-level entry.
        mThirdLevelList.get(position).setSelected(true);
        currentThirdBean = mThirdLevelList.get(position);

        thirdLevelAdapter.setListData(mThirdLevelList);
        thirdLevelChanged();
    }

    /**
     * Sends currentThirdBean only to the child that currentShowIndex names. Null children and
     * unknown indexes are skipped without effect.
     */
    private void thirdLevelChanged() {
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
            case FOREIGN_TYPE:
                if (foreignFragment != null) {
                    foreignFragment.setThirdLevelBean(currentThirdBean);
                }
                break;
            case STOCK_INDEX_TYPE:
                if (indexFragment != null) {
                    indexFragment.setThirdLevelBean(currentThirdBean);
                }
                break;
            default:
        }

    }

    /**
     * All six children are created once per initView, and changeChildFragment swaps between these
     * same instances rather than creating new ones.
     */
    private void initChildFragment() {
        futureFragment = MarketChildFutureFragment.newInstance();
        foreignFragment = MarketChildFutureFragment.newInstance();
        stockFragment = MarketChildStockFragment.newInstance();
        indexFragment = MarketChildIndexFragment.newInstance();
        optionFragment = MarketChildOptionFragment.newInstance();
        optionalFragment = MarketChildOptionalFragment.newInstance();

        //初始状态添加futurefragment
        loadRootFragment(R.id.fm_content, futureFragment);
    }

    /**
     * Works in two steps: the first-level code is mapped to a type constant, then that constant
     * chooses the child to load. An unmapped code stays at -1 and hits the default case, which
     * leaves the visible child and currentShowIndex unchanged.
     */
    private void changeChildFragment() {
        if (currentFirstBean != null) {

            int position = -1;
            switch (currentFirstBean.getCode()) {
                case "F101":
                    position = STOCK_TYPE;
                    break;
                case "F102":
                    position = FUTURE_TYPE;
                    break;
                case "F103":
                    position = OPTION_TYPE;
                    break;
                case "F104":
                    position = FOREIGN_TYPE;
                    break;
                case "F200":
                    position = STOCK_INDEX_TYPE;
                    break;
                case "F000":
                    position = OPTIONAL_INDEX_TYPE;
                    break;
                default:
                    break;
            }

            switch (position) {
                case OPTIONAL_INDEX_TYPE:
                    //自定义市场
                    loadRootFragment(R.id.fm_content, optionalFragment);
                    currentShowIndex = OPTIONAL_INDEX_TYPE;
                    // Each child switch also sends a named statistics event through
                    // UmengStatisticsManager.
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CustomerMarketEvent");
                    break;
                case FUTURE_TYPE:
                    //国内期货市场
                    loadRootFragment(R.id.fm_content, futureFragment);
                    currentShowIndex = FUTURE_TYPE;
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "FutureMarketEvent");
                    break;
                case STOCK_TYPE:
                    //国内股票市场
                    loadRootFragment(R.id.fm_content, stockFragment);
                    currentShowIndex = STOCK_TYPE;
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "StockMarketEvent");
                    break;
                case OPTION_TYPE:
                    //国内期权市场
                    loadRootFragment(R.id.fm_content, optionFragment);
                    currentShowIndex = OPTION_TYPE;
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "OptionMarketEvent");
                    break;
                case FOREIGN_TYPE:
                    //境外期货市场
                    loadRootFragment(R.id.fm_content, foreignFragment);
                    currentShowIndex = FOREIGN_TYPE;
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "ForeignMarketEvent");
                    break;
                case STOCK_INDEX_TYPE:
                    //股票指数市场
                    if (currentThirdBean.getCode().equals("F200000001")){
                        loadRootFragment(R.id.fm_content, indexFragment);
                        currentShowIndex = STOCK_INDEX_TYPE;
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "IndexMarketEvent");
                    }
                    break;
                default:
            }
        } else {
            // Reached only when no first-level bean is set; the error is logged and shown to the
            // user as a toast.
            Logger.i(">>>-=", "data_error 12");
            TBToast.show(ResourceUtils.getString(R.string.data_error));
        }
    }

    /**
     * Returns the live bean, not a copy, and returns null before any third level has been
     * resolved.
     */
    public ThirdLevelBean getCurrentThirdBean() {
        return currentThirdBean;
    }

    public SecondLevelBean getCurrentSecondBean() {
        return currentSecondBean;
    }

    /**
     * Names containing "tb" open a plate page through the parent and stop there. Otherwise the
     * code walks up from the member's classify ID to a third level, then to its second level, then
     * to its first level, and applies all three as explicit selections.
     */
    @Subscribe
    public void toPlateEventSubscribe(ToPlateEvent event) {
        //非行情板块跳转
        if (event.getMemberBean().getName().contains("tb")) {
            ((LandscapeMarketMainFragment) getParentFragment()).start(LandscapeMarketIndexPlateFragment.newInstance(event.getMemberBean()));
            return;
        }
        ThirdLevelBean thirdLevelBean = TbBaseCodeManager.getInstance().getThirdLevelByCode(event.getMemberBean().getClassifyID());
        if (null != thirdLevelBean) {
            SecondLevelBean secondLevelBean = TbBaseCodeManager.getInstance().getSecondLevelByCode(thirdLevelBean.getSecondName());
            // A missing second or first level ends the walk with no message; only a missing third
            // level shows the not-found toast below.
            if (null != secondLevelBean) {
                FirstLevelBean firstLevelBean = TbBaseCodeManager.getInstance().getFirstLevelByCode(secondLevelBean.getFirstName());
                if (null != firstLevelBean) {
                    setFirstLevelBean(firstLevelBean, secondLevelBean, thirdLevelBean);
                    //更新当前的Title
                    ((LandscapeMarketMainFragment) getParentFragment()).plateEventChanged(firstLevelBean);
                }
            }
        } else {
            TBToast.show(ResourceUtils.getString(R.string.not_find_plate_info));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters after the superclass call, which ends the EventBus subscription started in
        // onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.rl_more, R.id.rl_second_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_second_more:
                // The isAdded check stops the same dialog instance from being shown twice.
                // setLevelData hands over the live list, so the positions returned by the dialog's
                // click index straight into mSecondLevelList.
                if (filterSecondDialogFragment != null && mSecondLevelList != null){
                    if (!filterSecondDialogFragment.isAdded()){
                        filterSecondDialogFragment.show(_mActivity.getSupportFragmentManager(), SecondLevelSelectorFragment.class.getSimpleName());
                        filterSecondDialogFragment.setLevelData(mSecondLevelList);
                    }
                }
                break;
            case R.id.rl_more:
                // Same guard and live-list handoff for the third-level dialog, whose click
                // positions index into mThirdLevelList.
                if (filterThirdDialogFragment != null && mThirdLevelList != null){
                    if (!filterThirdDialogFragment.isAdded()){
                        filterThirdDialogFragment.show(_mActivity.getSupportFragmentManager(), ThirdLevelSelectorFragment.class.getSimpleName());
                        filterThirdDialogFragment.setLevelData(mThirdLevelList);
                    }
                }
                break;
            default:
        }
    }
}

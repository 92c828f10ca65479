/*
 * Shows an account's history positions as paged rows in the same pair of linked name and figure
 * lists. The rows come from HistoryPositionResult events on RxBus, which initView subscribes to
 * and onDestroyView unsubscribes from. handlePositionResult uses the result's id to decide whether
 * a page replaces the rows or is appended. setPositionBeans then hands both adapters either the
 * full list or, once the category fragment has reported its choice through changeCategorySelected,
 * only the rows of selected categories. When either list comes to rest at the end while hasMore is
 * set, loadMore asks the grandparent fragment for the next page, whose answer returns through the
 * same event stream.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.HistoryPositionDataAdapter;
import com.garriro.tbapp.adapter.HistoryPositionNameAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.model.bean.HistoryCodeTypeBean;
import com.garriro.tbapp.model.bean.HistoryPositionBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.HistoryPositionResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.view.fragment.tft.TFTMonitorHistoryFragment;
import com.garriro.tbapp.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class MonitorHistoryChildPositionFragment extends BaseContentFragment {

    TextView tvType;
    RelativeLayout rlGroupName;
    RecyclerView rvName;
    RecyclerView rvData;
    HorizontalScrollView scrollviewH;
    RelativeLayout rlContract;

    private HistoryPositionNameAdapter mNameAdapter;
    private HistoryPositionDataAdapter mDataAdapter;
    /**
     * Holds every row received for the current id, unfiltered; the adapters may show a filtered
     * copy, but the end-of-list check reads this list's size.
     */
    private List<HistoryPositionBean> mPositionList;
    /**
     * Copy of the category rows last reported; an empty list means no filtering.
     */
    private List<HistoryCodeTypeBean> mCategoryList;
    private boolean isShowAllPage;
    private int sortType;
    private Subscription mPositionSubscription;
    private LinearLayoutManager layoutManager;
    /**
     * Set only in the data list's onScrolled, which also runs when the name list moves it through
     * the mirrored scrollBy.
     */
    private int mLastVisibleItem;
    /**
     * True when the last page held exactly 20 rows, e.g. 20 rows give true and 13 give false. A
     * final page of exactly 20 leaves it true, so one more request follows, and its empty answer
     * sets it false.
     */
    private boolean hasMore;
    /**
     * The page last requested: set to 1 for a new id and raised by loadMore before its request.
     */
    private int mCurrentPage;
    /**
     * Id of the result the current rows belong to.
     */
    private int mCurrentId = -1;
    /**
     * Marks that a load-more request is outstanding, so that an error result can take back the
     * page it raised.
     */
    private boolean mLoadingMore;

    public static MonitorHistoryChildPositionFragment newInstance() {
        Bundle args = new Bundle();
        MonitorHistoryChildPositionFragment fragment = new MonitorHistoryChildPositionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor_history_child_position, container, false);
        rlGroupName = view.findViewById(R.id.rl_group_name);
        rvName = view.findViewById(R.id.rv_name);
        rvData = view.findViewById(R.id.rv_data);
        scrollviewH = view.findViewById(R.id.scrollview_h);
        rlContract = view.findViewById(R.id.rl_contract);
        tvType = view.findViewById(R.id.tv_type);
        view.findViewById(R.id.ll_position_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.tv_contract_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.tv_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        return view;
    }

    public void clearData() {
        if (mPositionList == null) {
            mPositionList = new ArrayList<>();
        }
        mPositionList.clear();
        // The next result starts fresh at page 1, whatever its id.
        mCurrentId = -1;
        if (mNameAdapter != null) {
            mNameAdapter.setTbQuantPositionData(mPositionList, false);
            mDataAdapter.setPositionData(mPositionList, false);
        }


    }

    /**
     * Does nothing before initView. isClear replaces the list and drops the category choice, as a
     * new query shows its categories all selected; otherwise the page is appended. Once categories
     * are chosen, the adapters get the rows filtered by updateSelectedPosition.
     */
    public void setPositionBeans(List<HistoryPositionBean> beans, boolean isClear) {
        if (mNameAdapter != null) {
            if (isClear) {
                mPositionList.clear();
                mCategoryList.clear();
            }

            mPositionList.addAll(beans);
            if (mCategoryList.isEmpty()) {
                mNameAdapter.setTbQuantPositionData(mPositionList, hasMore);
                mDataAdapter.setPositionData(mPositionList, hasMore);
            } else {
                updateSelectedPosition();
            }
        }
    }

    @Override
    protected void initView() {
        sortType = 0;
        mCategoryList = new ArrayList<>();
        mPositionList = new ArrayList<>();
        mNameAdapter = new HistoryPositionNameAdapter(mPositionList);
        rvName.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvName.setNestedScrollingEnabled(false);
        rvName.setAdapter(mNameAdapter);
        rvName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The end check compares the last visible index with the row count, which is one
                // past the last bean index. It uses the unfiltered count even when the adapters
                // show fewer rows.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLastVisibleItem == mPositionList.size()) {
                    loadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        rvData.scrollBy(dx, dy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mDataAdapter = new HistoryPositionDataAdapter(mPositionList);
        layoutManager = new LinearLayoutManager(_mActivity);
        rvData.setLayoutManager(layoutManager);
        rvData.setAdapter(mDataAdapter);
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLastVisibleItem == mPositionList.size()) {
                    loadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    if (rvName != null) {
                        rvName.scrollBy(dx, dy);
                    }
                }
                // Recorded on every scroll of the data list, including scrolls driven by the name
                // list, so both idle checks read the same value.
                mLastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });


        // Results are handled from here until onDestroyView ends this subscription.
        mPositionSubscription = RxBus.getInstance().toObservable(HistoryPositionResult.class).subscribe(this::handlePositionResult);
    }


    private void handlePositionResult(HistoryPositionResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            hasMore = result.getPositionBean().getPositions().size() == 20;
            // A different id means a new query, so the page counter restarts at 1 and the rows are
            // replaced. A repeated id appends, e.g. id 7 followed by id 7 again adds the second
            // page's rows.
            if (mCurrentId != result.getPositionBean().getId()) {
                mCurrentId = result.getPositionBean().getId();
                mCurrentPage = 1;
                setPositionBeans(result.getPositionBean().getPositions(), true);
            } else {
                setPositionBeans(result.getPositionBean().getPositions(), false);
            }
        } else {
            // On error the list and hasMore stay as they were; a failed load-more takes back its page.
            if (mLoadingMore) {
                mCurrentPage--;
            }
            Logger.e(result.getErrorMsg());
        }
        mLoadingMore = false;
    }


    /**
     * The page counter is raised before the request is sent. The parent must be a
     * MonitorHistoryAccountFragment whose own parent is a MonitorHistoryFragment or, for a TFT PC,
     * a TFTMonitorHistoryFragment.
     */
    private void loadMore() {
        // Without hasMore nothing is requested, and neither the page counter nor mLoadingMore
        // changes.
        if (hasMore) {
            mCurrentPage++;
            mLoadingMore = true;
            if (getParentFragment().getParentFragment() instanceof TFTMonitorHistoryFragment) {
                ((TFTMonitorHistoryFragment) getParentFragment().getParentFragment()).loadMorePositionData(mCurrentPage);
            } else {
                ((MonitorHistoryFragment) ((MonitorHistoryAccountFragment) getParentFragment()).getParentFragment()).loadMorePositionData(mCurrentPage);
            }
        }
    }

    public void changeCategorySelected(List<HistoryCodeTypeBean> categoryList) {
        // Replaces the stored choice with a copy of the given rows and filters again at once.
        mCategoryList.clear();
        mCategoryList.addAll(categoryList);
        updateSelectedPosition();
    }

    /**
     * Rows are collected category by category in mCategoryList's order, so the shown rows are
     * grouped by category rather than kept in received order. Rows whose customType matches no
     * selected category are left out, and with no category selected the lists show no rows.
     */
    private void updateSelectedPosition() {
        List<HistoryPositionBean> newPositionList = new ArrayList<>();
        for (int i = 0; i < mCategoryList.size(); i++) {
            List<HistoryPositionBean> beans = getSelectedPosition(mCategoryList.get(i));
            newPositionList.addAll(beans);
        }
        mNameAdapter.setTbQuantPositionData(newPositionList, hasMore);
        mDataAdapter.setPositionData(newPositionList, hasMore);
    }

    private List<HistoryPositionBean> getSelectedPosition(HistoryCodeTypeBean bean) {
        List<HistoryPositionBean> accountList = new ArrayList<>();
        // An unselected category adds nothing, and matching is exact string equality between the
        // row's customType and the category's codeType.
        if (bean.isSelected()) {
            for (int i = 0; i < mPositionList.size(); i++) {
                if (mPositionList.get(i).getCustomType().equals(bean.getCodeType())) {
                    accountList.add(mPositionList.get(i));
                }
            }
        }
        return accountList;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the subscription made in initView, so results that arrive after the views are
        // destroyed are no longer handled.
        RxBus.getInstance().UnSubscribe(mPositionSubscription);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_position_title:
                // This list passes 2 to showViewAllPage; the category list passes 1.
                isShowAllPage = !isShowAllPage;
                ((MonitorHistoryAccountFragment) getParentFragment()).showViewAllPage(2, isShowAllPage);
                break;
        }
    }
}

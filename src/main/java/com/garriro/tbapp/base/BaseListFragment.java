/*
 * Base for paged list screens. The views are found in onViewCreated, then onActivityCreated builds
 * the RecyclerView with a ListRecycleViewAdapter over mData and, by default, starts a first
 * refresh. A refresh or a scroll to the last item advances mPages and calls the subclass's
 * dispatchRequest. That request must report back through onGetListSucceeded or onGetListFailed,
 * which clear the in-flight flag, stop the spinner and either replace or append the data.
 * Subclasses tune behavior through refreshLayoutEnable, addDecoration and
 * isAutoRefreshWhenCreated.
 */
package com.garriro.tbapp.base;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.ListRecycleViewAdapter;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment<T> extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        ListRecycleViewAdapter.Callback {

    protected static final int PAGE_SIZE = 10;
    protected static final int PAGE_START = 0;
    /**
     * Page last requested; it is 0 after a reset, so the first request sees 1.
     */
    protected int mPages = 0;
    protected boolean mIsLoadingMore = false;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout llEmptyView;
    TextView tvEmpty;
    RecyclerView recyclerView;
    protected LinearLayoutManager mLayoutManager;
    protected ListRecycleViewAdapter mListAdapter;
    private boolean mHasNextPage = true;
    /**
     * True from dispatchRequest until a success or failure callback; while it is set, loadMore
     * does nothing.
     */
    private boolean mIsRequesting = false;
    private int mLastVisibleItem;
    protected List<T> mData = new ArrayList<>();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initListLayout();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_widget);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        llEmptyView = (LinearLayout) view.findViewById(R.id.ll_empty_view);
        tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
    }

    private void initListLayout() {
        // The swipe layout is optional, but recycler_view must be present in the layout.
        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.setColorSchemeResources(R.color.scan_side, R.color.scan_partial, R.color.scan_middle);
            swipeRefreshLayout.setOnRefreshListener(this);
            swipeRefreshLayout.setEnabled(refreshLayoutEnable());
        }

        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(mLayoutManager);

        mListAdapter = new ListRecycleViewAdapter<T>(getActivity(), mData, this);

        recyclerView.setAdapter(mListAdapter);
        if (addDecoration())
            recyclerView.addItemDecoration(new RecycleViewDivider(_mActivity, LinearLayoutManager.HORIZONTAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        //滚动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Fires when scrolling stops with the last adapter item visible, e.g. with 10
                // items, a last visible position of 9 gives 9 + 1 == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && mLastVisibleItem + 1 == mListAdapter.getItemCount()) {
                    loadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });
        if (isAutoRefreshWhenCreated())
            onRefresh();
    }

    protected boolean refreshLayoutEnable() {
        return true;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onRefresh() {
        // Unlike loadMore, a refresh does not wait for a request that is still in flight.
        mIsLoadingMore = false;
        mPages = PAGE_START;
        mHasNextPage = true;
        getListSafe();
    }

    private void loadMore() {
        if (mIsRequesting)
            return;
        // Nothing happens when mHasNextPage is false. Otherwise the spinner is shown and the next
        // result is appended to the list instead of replacing it.
        if (getListSafe()) {
            if (swipeRefreshLayout != null)
                swipeRefreshLayout.setRefreshing(true);

            mIsLoadingMore = true;
        }
    }

    private boolean getListSafe() {
        if (mHasNextPage) {
            // The page is advanced before dispatchRequest, so the new page number is already in
            // mPages when that method runs.
            mPages++;
            mIsRequesting = true;

            dispatchRequest();

            return true;
        }

        return false;
    }

    protected abstract void dispatchRequest();

    protected void onGetListSucceeded(boolean hasNextPage, List<T> data) {
        mIsRequesting = false;
        if (null != swipeRefreshLayout)
            swipeRefreshLayout.setRefreshing(false);

        mHasNextPage = hasNextPage;
        // A null list leaves the shown data alone and only updates mHasNextPage. After a refresh
        // the list is replaced, and after a load-more it is appended, e.g. a second page of 10
        // items on top of 10 gives 20.
        if (data != null) {
            if (!mIsLoadingMore)
                mData.clear();

            mData.addAll(data);
            mListAdapter.setIsNoMore(!hasNextPage);
            mListAdapter.setData(mData);
        }
    }

    /**
     * mPages is decremented here, so a later loadMore asks for the failed page number again.
     */
    protected void onGetListFailed(String message) {
        mIsRequesting = false;
        mPages--;
        if (null != swipeRefreshLayout)
            swipeRefreshLayout.setRefreshing(false);
        // The spinner stops and the message is shown as a toast. mHasNextPage is unchanged, so
        // loading can be tried again.
        TBToast.show(message);

    }

    public boolean isAutoRefreshWhenCreated() {
        return true;
    }

    @Override
    public void onItemClicked(Object model) {

    }

    @Override
    public void onItemLongClicked(Object model) {

    }

    @Override
    public void onLoadMoreButtonClicked() {
        loadMore();
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    protected boolean addDecoration() {
        return true;
    }
}

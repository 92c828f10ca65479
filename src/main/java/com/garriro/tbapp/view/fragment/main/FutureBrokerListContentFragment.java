/*
 * Shows the brokers from VipBrokerManager in a three-column grid and lets the user pick one, with
 * a side bar for jumping by the first letter of each broker's pinyin. A tap marks the brokers
 * whose index matches as selected, redraws the adapter and stores the choice in the manager and in
 * mSelectedBean. When the view is destroyed, the chosen broker, if any, is returned as a fragment
 * result. The letter handler and the scroll listener share move and index to finish jumps that
 * need two scroll steps.
 */
package com.garriro.tbapp.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.FutureBrokerAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentBrokerListNoTitleBinding;
import com.garriro.tbapp.model.VipBrokerManager;
import com.garriro.tbapp.model.bean.VipBrokerBean;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.SideBar;

import java.util.List;

public class FutureBrokerListContentFragment extends BaseContentFragment implements SideBar.OnTouchingLetterChangedListener {

    private FragmentBrokerListNoTitleBinding binding;
    /**
     * True while a letter jump targets a row below the visible range; the scroll listener clears
     * it once the row is aligned.
     */
    private boolean move;
    private int index;
    private GridLayoutManager layoutManager;
    private FutureBrokerAdapter mFutureBrokerAdapter;
    private List<VipBrokerBean> brokerBeans;
    private VipBrokerBean mSelectedBean;

    public static FutureBrokerListContentFragment newInstance() {
        Bundle args = new Bundle();
        FutureBrokerListContentFragment fragment = new FutureBrokerListContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBrokerListNoTitleBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {

        brokerBeans = VipBrokerManager.getInstance().getBrokers();

        // With no brokers the method stops after the toast, so no adapter, layout manager or side
        // bar listener is set up.
        if (brokerBeans.size() == 0) {
            TBToast.show(ResourceUtils.getString(R.string.data_error));
            return;
        }
        binding.sideBar.setOnTouchingLetterChangedListener(this);

        mFutureBrokerAdapter = new FutureBrokerAdapter(brokerBeans, new FutureBrokerAdapter.IBrokerItemClickedListener() {
            @Override
            public void onItemClicked(VipBrokerBean brokerBean) {
                // Matches by getIndex rather than by object identity, so a single item stays
                // selected as long as indices are unique.
                for (int i = 0; i < brokerBeans.size(); i++) {
                    if (brokerBean.getIndex() == brokerBeans.get(i).getIndex()) {
                        brokerBeans.get(i).setSelected(true);


                    } else {
                        brokerBeans.get(i).setSelected(false);
                    }
                }
                mSelectedBean = brokerBean;
                mFutureBrokerAdapter.setBrokerData(brokerBeans);
                VipBrokerManager.getInstance().setSelectedBroker(mSelectedBean);


            }
        });
        layoutManager = new GridLayoutManager(_mActivity, 3);
        binding.rvBroker.setLayoutManager(layoutManager);
        binding.rvBroker.setAdapter(mFutureBrokerAdapter);
        //字母导航跳转：目标项不在可见范围时，滚动后再将其对齐到顶端
        binding.rvBroker.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Set by a letter jump to a row below the visible range. It stays set while the
                // scroll brings the row into view, then this aligns it to the top.
                if (move) {
                    //找到index在可见范围内的位置，然后调用smoothScrollBy来滚动到想要的位置
                    int n = index - layoutManager.findFirstVisibleItemPosition();
                    // The child at n exists only once the target row is on screen; move is cleared
                    // before scrolling so later onScrolled calls do not scroll again.
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        move = false;
                        // getTop is the row's offset from the top of the RecyclerView, so
                        // scrolling by that amount brings the row flush with the top edge.
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.smoothScrollBy(0, top);
                    }
                }
            }
        });
        binding.sideBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        if (mSelectedBean != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("object", mSelectedBean);
            // Sent under request code 888 with the bean stored as "object"; nothing is sent if no
            // broker was tapped.
            setFragmentResult(888, bundle);
        }
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onTouchingLetterChanged(String s) {

        int position = -1;
        for (int i = 0; i < brokerBeans.size(); i++) {
            // The first broker in list order whose pinyin starts with the letter wins; a letter
            // with no match leaves the list where it is.
            if (brokerBeans.get(i).getPinYin().substring(0, 1).equals(s)) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            return;
        }
        index = position;
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        // Three cases follow. A target at or above the first visible row is brought to the top by
        // smoothScrollToPosition. A visible target is reached by scrolling directly by its top
        // offset. A target below the visible range is only brought to the bottom edge, so move
        // lets the scroll listener finish the jump; for example, rows 0 to 20 visible with target
        // 35 takes this last path.
        if (position <= firstItem) {
            //RecyclerView中跳转的对应position位置的Item显示在顶端
            binding.rvBroker.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int top = binding.rvBroker.getChildAt(position - firstItem).getTop();
            binding.rvBroker.smoothScrollBy(0, top);
        } else {
            binding.rvBroker.smoothScrollToPosition(position);
            move = true;
        }
    }


}

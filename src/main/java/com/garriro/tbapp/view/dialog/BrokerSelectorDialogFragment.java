/*
 * Shows a bottom dialog that lists brokers from VipBrokerManager in a three-column grid. A letter
 * side bar jumps to the first broker whose pinyin starts with the touched letter. When a
 * top-brokers result arrives over RxBus, a header row and those brokers are placed ahead of the
 * main list, and mListOffset records how far that pushes the main list down. Tapping a broker
 * marks it selected, stores it in VipBrokerManager, reports it through IBrokerSelectorCallBack and
 * closes the dialog.
 */
package com.garriro.tbapp.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.FutureBrokerAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentDialogFutureBrokerListContentBinding;
import com.garriro.tbapp.model.VipBrokerManager;
import com.garriro.tbapp.model.bean.VipBrokerBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.TopBrokerResult;
import com.garriro.tbapp.widget.SideBar;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class BrokerSelectorDialogFragment extends DialogFragment implements View.OnClickListener, SideBar.OnTouchingLetterChangedListener {

    private FragmentDialogFutureBrokerListContentBinding binding;

    private Window window;
    private List<VipBrokerBean> brokerBeans;

    /**
     * Set when a letter jump targets a row below the visible area; the scroll listener clears it
     * once that row is attached. index holds the target's adapter position.
     */
    private boolean move;
    private int index;
    private GridLayoutManager layoutManager;
    private VipBrokerBean mSelectedBean;
    private IBrokerSelectorCallBack callBack;
    private Subscription mTopBrokerResultSubscription;
    private FutureBrokerAdapter mFutureBrokerAdapter;
    /**
     * Count of adapter rows placed before the first bean of brokerBeans: 0 until a top-brokers
     * result arrives, then the header plus the top brokers, e.g. 5 top brokers give 6.
     */
    private int mListOffset;

    public static BrokerSelectorDialogFragment newInstance() {
        Bundle args = new Bundle();
        BrokerSelectorDialogFragment fragment = new BrokerSelectorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public interface IBrokerSelectorCallBack{
        void brokerSelector(VipBrokerBean brokerBean);
    }

    public void setBrokerSelectorCallBack(IBrokerSelectorCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentDialogFutureBrokerListContentBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        brokerBeans = VipBrokerManager.getInstance().getBrokers();

        // With no brokers, only a toast is shown: the grid, the side bar listener and the
        // subscription are never set up.
        if (brokerBeans.size() == 0) {
            TBToast.show(ResourceUtils.getString(R.string.data_error));
            return;
        }

        binding.sideBar.setOnTouchingLetterChangedListener(this);

        mFutureBrokerAdapter = new FutureBrokerAdapter(brokerBeans, new FutureBrokerAdapter.IBrokerItemClickedListener() {
            @Override
            public void onItemClicked(VipBrokerBean brokerBean) {
                // Rows without a name are not selectable; the header row built in
                // handlerBrokerResult sets only a pinyin label and index -1.
                if (TextUtils.isEmpty(brokerBean.getName())) {
                    return;
                }
                // Each bean in brokerBeans is flagged selected only if its index equals the
                // clicked bean's; all others are cleared.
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
                callBack.brokerSelector(mSelectedBean);
                dismiss();
            }
        });
        layoutManager = new GridLayoutManager(getContext(), 3);
        binding.rvBroker.setLayoutManager(layoutManager);
        binding.rvBroker.setAdapter(mFutureBrokerAdapter);
        binding.rvBroker.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // finish a letter jump once the target item has scrolled into view
                if (move) {
                    // n is the target's position among the attached children, valid only once the
                    // target is on screen; scrolling by that child's top then moves it to the top
                    // edge.
                    int n = index - layoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        move = false;
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.smoothScrollBy(0, top);
                    }
                }

            }
        });
        binding.imgClose.setOnClickListener(this);
        binding.sideBar.setVisibility(View.VISIBLE);
        // Subscribing before getTopBrokers() is requested lets the posted TopBrokerResult reach
        // handlerBrokerResult.
        mTopBrokerResultSubscription = RxBus.getInstance().toObservable(TopBrokerResult.class).subscribe(result -> handlerBrokerResult(result));
        VipBrokerManager.getInstance().getTopBrokers();
    }

    private void handlerBrokerResult(TopBrokerResult result) {
        // Builds the adapter rows as header, then the result's brokers, then brokerBeans. With 4
        // top brokers and 30 brokers there are 35 rows and mListOffset becomes 5. brokerBeans
        // itself is unchanged, so letter lookups still search the main list only.
        List<VipBrokerBean> allBeans = new ArrayList<>();
        allBeans.addAll(result.getBrokerBeans());
        allBeans.addAll(brokerBeans);
        VipBrokerBean bean = new VipBrokerBean();
        bean.setPinYin("持仓排名前列经纪商(" + result.getCode() + ")");
        bean.setIndex(-1);
        allBeans.add(0, bean);
        mListOffset = allBeans.size() - brokerBeans.size();
        mFutureBrokerAdapter.setBrokerData(allBeans);
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        // Full screen width and three quarters of the screen height, e.g. 1800 px on a 2400 px
        // tall display.
        params.height = getResources().getDisplayMetrics().heightPixels * 3 / 4;
        window.setAttributes(params);
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // Finds the first broker whose pinyin starts with the touched letter and adds mListOffset
        // to get its adapter position. A letter with no match does nothing. Each pinyin must be
        // non-empty for substring(0, 1).
        int position = -1;
        for (int i = 0; i < brokerBeans.size(); i++) {
            if (brokerBeans.get(i).getPinYin().substring(0, 1).equals(s)) {
                position = i + mListOffset;
                break;
            }
        }
        if (position == -1) {
            return;
        }
        index = position;
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        // At or above the first visible row, smoothScrollToPosition brings the row to the top.
        // Inside the visible range, scrolling by its top aligns it directly. Below the last
        // visible row, smoothScrollToPosition only brings it to the bottom edge, so move is set
        // for onScrolled to finish the alignment.
        if (position <= firstItem) {
            binding.rvBroker.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int top = binding.rvBroker.getChildAt(position - firstItem).getTop();
            binding.rvBroker.smoothScrollBy(0, top);
        } else {
            binding.rvBroker.smoothScrollToPosition(position);
            move = true;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgClose:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initView returned before subscribing.
        if (mTopBrokerResultSubscription != null) {
            RxBus.getInstance().UnSubscribe(mTopBrokerResultSubscription);
        }
    }
}

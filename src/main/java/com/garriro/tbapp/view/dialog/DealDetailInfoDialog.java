/*
 * Bottom dialog listing latest trades for one contract, seeded from the list passed to
 * newInstance. The contract id string also keys the contract lookup in TBPlateGroupManager and the
 * paging requests. When a scroll stops on the last row, it asks for 120 older trades ending at the
 * oldest shown tick through MsgDispatcher. LastDealResult objects from RxBus then append to the
 * list and refresh the adapter. Paging stops once more than 2000 rows are held.
 */
package com.garriro.tbapp.view.dialog;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.DialogLastDealAdapter;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.DialogDealDetailInfoBinding;
import com.garriro.tbapp.model.KLineManager;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.bean.DealListsBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.LastDealResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * 最新成交结果dialog
 */
public class DealDetailInfoDialog extends DialogFragment {

    private DialogDealDetailInfoBinding binding;
    private List<DealListsBean> mData;
    /**
     * The contract id as a string; initView parses it as a long, so it must be numeric.
     */
    private String mHashCode;
    private ContractBean mCurrentBean;
    private Subscription mLastDataSubscription;
    private boolean isFuture;
    private DialogLastDealAdapter dealAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Updated on every scroll so the idle-state check knows whether the last row is visible.
     */
    private int lastVisibleItem;

    public DealDetailInfoDialog() {
        // Required empty public constructor
    }

    public static DealDetailInfoDialog newInstance(String index, List<DealListsBean> data) {
        Bundle args = new Bundle();
        DealDetailInfoDialog fragment = new DealDetailInfoDialog();
        args.putString("index", index);
        // The cast requires the caller to pass an ArrayList whose elements are Parcelable, or it
        // throws ClassCastException.
        args.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHashCode = getArguments().getString("index");
        mData = getArguments().getParcelableArrayList("object_list");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogDealDetailInfoBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private Window window;

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = this.getResources().getDisplayMetrics().widthPixels;
        // Width is set to the full screen; height is left as the layout decides.
        window.setAttributes(lp);
    }

    private void initView() {
        // If the id matches no contract, setup ends here with no adapter, scroll listener or
        // subscription.
        mCurrentBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(mHashCode));
        if (mCurrentBean == null) {
            return;
        }
        isFuture = mCurrentBean.isFuture();
        if (mData == null) {
            mData = new ArrayList<>();
        }
        dealAdapter = new DialogLastDealAdapter(mData);
        layoutManager = new LinearLayoutManager(binding.getRoot().getContext());
        binding.rvContent.setLayoutManager(layoutManager);

        binding.rvContent.setAdapter(dealAdapter);
        mLastDataSubscription = RxBus.getInstance().toObservable(LastDealResult.class)
                .subscribe(lastDealResult -> handlerLastData(lastDealResult));

        binding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling has stopped with the final adapter row visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == dealAdapter.getItemCount() - 1) {
                    getLastDealData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void handlerLastData(LastDealResult lastDealResult) {
        // A result flagged new fills the list only while it is empty. Once rows exist, its trades
        // are dropped and the current rows are simply redrawn with the contract's decimal digits.
        if (lastDealResult.isNew()) {
            if (mData.size() == 0) {
                mData.addAll(lastDealResult.getDealLists());
                dealAdapter.setData(mData, mCurrentBean.getDecDigits(), isFuture);
            } else {
                //更新数据
                dealAdapter.setData(mData, mCurrentBean.getDecDigits(), isFuture);
            }

        } else {
            //新数据追加到后面
            mData.addAll(lastDealResult.getDealLists());
            dealAdapter.setData(mData, mCurrentBean.getDecDigits(), isFuture);
        }
    }

    private void getLastDealData() {
        if (TextUtils.isEmpty(mHashCode)) {
            return;
        }
        // With no rows there is no oldest tick to page from, so nothing is requested.
        if (mData.size() == 0) {
            return;
        }
        //最多2000条
        if (mData.size() > 2000) {
            TBToast.show("已无更多数据");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("authorization", KLineManager.getInstance().getAuthHead());
        params.put("code", mHashCode);
        String type = "DealList";
        params.put("type", type);
        params.put("count", 120);
        //初次请求时间，默认都是0
        params.put("beginTime", 0L);
        // The last row's exchange tick time multiplied by 1,000,000 marks where the page ends. A
        // tick time of 5 gives 5000000.
        params.put("endTime", mData.get(mData.size() - 1).getExchangeTickTime() * 1000000L);
        params.put("keyBoolean", false);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_LAST_DEAL_LIST, params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing with the view stops results from reaching the adapter after the view is
        // destroyed.
        RxBus.getInstance().UnSubscribe(mLastDataSubscription);
    }
}

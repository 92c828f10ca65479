/*
 * Shows the trade list in a RecyclerView. In initView it subscribes on RxBus to DealDetailResult,
 * and each time the fragment becomes visible it asks the parent CTPBottomInfoFragment to fetch
 * deal info. Each result refills the list newest first, and onDestroyView releases the
 * subscription.
 */
package com.garriro.tbapp.ctp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.adapter.CTPDealInfoAdapter;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.ctp.field.TradeField;
import com.garriro.tbapp.ctp.result.DealDetailResult;
import com.garriro.tbapp.databinding.FragmentCtpDealInfoBinding;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;

public class CTPDealInfoFragment extends BaseContentFragment {

    private CTPDealInfoAdapter dealAdapter;
    private List<TradeField> tradeFields;
    private Subscription mTradeFieldResult;

    public static CTPDealInfoFragment newInstance() {
        Bundle args = new Bundle();
        CTPDealInfoFragment fragment = new CTPDealInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentCtpDealInfoBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentCtpDealInfoBinding.inflate(LayoutInflater.from(container.getContext()),container,false);

        return binding.getRoot();
    }

    @Override
    protected void initView() {

        // This list is handed to the adapter at construction, and handlerDealResult refills it in
        // place.
        tradeFields = new ArrayList<>();
        dealAdapter = new CTPDealInfoAdapter(tradeFields, new CTPDealInfoAdapter.IItemClickedListener() {
            @Override
            public void itemClicked(TradeField bean) {

            }
        });
        binding.rvDeal.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.rvDeal.setAdapter(dealAdapter);
        // Kept so that onDestroyView can unsubscribe; without that, results would still reach a
        // fragment whose binding is null.
        mTradeFieldResult = RxBus.getInstance().toObservable(DealDetailResult.class)
                .subscribe(result -> handlerDealResult(result));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ((CTPBottomInfoFragment)getParentFragment()).getDealInfo();
    }

    private void handlerDealResult(DealDetailResult result) {
        // Either a code of 0 or an empty error message counts as success, so a nonzero code with
        // no message still refreshes the list; a toast appears only for a nonzero code that
        // carries a message.
        if (result.getCode() == 0 || TextUtils.isEmpty(result.getErrorMsg())) {
            tradeFields.clear();
            tradeFields.addAll(result.getTradeFields());
            Collections.sort(tradeFields, new Comparator<TradeField>() {
                @Override
                public int compare(TradeField o1, TradeField o2) {

                    // Descending by trade time: for times 100 and 200, the trade at 200 comes
                    // first. Long.compare avoids the overflow that subtracting the values could
                    // cause.
                    return Long.compare(o2.getTradeTimeLong(), o1.getTradeTimeLong());
                }
            });
            dealAdapter.setDealData(tradeFields);
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding=null;
        RxBus.getInstance().UnSubscribe(mTradeFieldResult);
    }
}

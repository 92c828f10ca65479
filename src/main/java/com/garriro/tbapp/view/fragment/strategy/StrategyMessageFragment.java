/*
 * Shows strategy notice messages in a vertical list backed by TBNoticeManager's data. initView
 * copies the manager's current entries into a local list and subscribes to GeTuiNoticeResult
 * events on RxBus. Each event that TBNoticeManager.showView accepts may first append data to the
 * manager, and then the whole local list is reloaded from the manager. Each time the fragment
 * becomes visible it posts a NoticeMessageEvent on EventBus. The RxBus subscription is released in
 * onDestroyView.
 */
package com.garriro.tbapp.view.fragment.strategy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbapp.adapter.TbNoticeMessageAdapter;
import com.garriro.tbapp.databinding.FragmentStrategyMessageBinding;
import com.garriro.tbapp.event.NoticeMessageEvent;
import com.garriro.tbapp.model.TBNoticeManager;
import com.garriro.tbapp.model.bean.TbQuantMsgBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.GeTuiNoticeResult;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * 策略消息
 */

public class StrategyMessageFragment extends BaseContentFragment {


    private FragmentStrategyMessageBinding binding;
    /**
     * A separate ArrayList filled from the manager, so clearing it leaves the manager's data
     * intact.
     */
    private List<TbQuantMsgBean> data;
    private TbNoticeMessageAdapter messageAdapter;
    /**
     * Made in each initView and released in onDestroyView.
     */
    private Subscription mNotifySubscription;
    /**
     * Set on the first onCreateView and never reset, so it tells whether the view has ever been
     * built.
     */
    private boolean isCreate;

    public static StrategyMessageFragment newInstance() {
        Bundle args = new Bundle();
        StrategyMessageFragment fragment = new StrategyMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isCreate = true;
        binding = FragmentStrategyMessageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Posted on every visibility change to this fragment, not only on the first.
        EventBus.getDefault().post(new NoticeMessageEvent(1, false));
    }

    public boolean isCreate() {
        return isCreate;
    }

    @Override
    protected void initView() {
        data = new ArrayList<>();
        data.addAll(TBNoticeManager.getInstance().getData());
        messageAdapter = new TbNoticeMessageAdapter(data);
        // Only an onNext handler is supplied; each event goes straight to handlerNoticeEvent.
        mNotifySubscription = RxBus.getInstance().toObservable(GeTuiNoticeResult.class).
                subscribe((result) -> handlerNoticeEvent(result));
        binding.rvNotice.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.rvNotice.setAdapter(messageAdapter);
    }

    public void handlerNoticeEvent(GeTuiNoticeResult result) {
        // Events that showView rejects change neither the manager nor the list.
        if (TBNoticeManager.getInstance().showView(result)) {
            // Only the "notify.list" topic adds data to the manager; other accepted topics just
            // re-read what it already holds.
            if(result.getTopic().equals("notify.list")){
                TBNoticeManager.getInstance().newAddData(result.getData());
            }
            //刷新列表
            data.clear();
            // Rebuilt from scratch rather than diffed, so the list always mirrors the manager's
            // current contents and order.
            data.addAll(TBNoticeManager.getInstance().getData());
            messageAdapter.setNoticeData(data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops event delivery for this view; the next initView subscribes again.
        RxBus.getInstance().UnSubscribe(mNotifySubscription);
        binding = null;
    }
}

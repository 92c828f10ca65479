/*
 * Shows the futures brokers in a three-column grid with an A–Z side bar, and turns a tapped broker
 * into a chosen channel for BrokerListActivity. initView reuses the list cached in
 * CTPBrokerManager or asks MsgDispatcher for it. Replies arrive on RxBus as BrokerResult, and
 * handlerBrokerResult sorts the brokers by the pinyin of their first character and inserts a
 * header bean before each new initial. A tap sends a channel request whose ChannelResult goes to
 * handlerChannelResult. Side-bar touches scroll the grid to the matching header. The bus
 * subscriptions are released in onDestroyView.
 */
package com.garriro.tbapp.ctp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;
import com.garriro.tbapp.adapter.BrokerAdapter;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.ctp.activity.BrokerListActivity;
import com.garriro.tbapp.databinding.FragmentBrokerListNoTitleBinding;
import com.garriro.tbapp.model.bean.BrokerBean;
import com.garriro.tbapp.model.bean.ChannelBean;
import com.garriro.tbapp.model.bean.ErrorMessageBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.BrokerResult;
import com.garriro.tbapp.network.response.ChannelResult;
import com.garriro.tbapp.view.dialog.ChannelSelectorDialogFragment;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;

public class BrokerListNoTitleFragment extends BaseContentFragment implements SideBar.OnTouchingLetterChangedListener {

    private FragmentBrokerListNoTitleBinding binding;
    private List<BrokerBean> brokerBeans;
    private BrokerAdapter brokerAdapter;
    /**
     * Initials that already have a header bean; a broker whose initial is listed here is appended
     * without adding a new header.
     */
    private List<String> title;
    private Subscription mBrokerListSubscription;
    private Subscription mChannelSubscription;
    private BrokerBean mSelectedBean;
    /**
     * Set once a channel is chosen; onBackPressedSupport returns it to the caller as a fragment
     * result.
     */
    private ChannelBean mSelectedChannelBean;
    private GridLayoutManager layoutManager;
    /**
     * index is the adapter position a side-bar jump is heading for; move marks a jump that still
     * needs the second scroll pass in onScrolled.
     */
    private int index;
    private boolean move;

    public static BrokerListNoTitleFragment newInstance() {
        Bundle args = new Bundle();
        BrokerListNoTitleFragment fragment = new BrokerListNoTitleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBrokerListNoTitleBinding.inflate(LayoutInflater.from(container.getContext()), container, false);

        return binding.getRoot();
    }

    @Override
    protected void initView() {
        title = new ArrayList<>();
        brokerBeans = new ArrayList<>();

        binding.sideBar.setOnTouchingLetterChangedListener(this);
        // The adapter is built on the same brokerBeans list that later handlers refill in place,
        // so the grid and the side-bar search always see the same rows.
        brokerAdapter = new BrokerAdapter(brokerBeans, new BrokerAdapter.IBrokerItemClickedListener() {
            @Override
            public void onItemClicked(BrokerBean brokerBean) {
                mSelectedBean = brokerBean;

                HashMap<String, Object> params = new HashMap<>();
                params.put("authorization", SharedPreferenceHelper.getString("userSession"));
                // Concatenating with "" sends comdid as a string; the reply comes back as a
                // ChannelResult through mChannelSubscription.
                params.put("comdid", "" + mSelectedBean.getBroker_comdid());

                MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_BROKER_CHANNEL_INFO, params);

            }
        });
        // The grid has three columns, so the visible-position lookups used for side-bar jumps
        // count cells, not rows.
        layoutManager = new GridLayoutManager(_mActivity, 3);
        binding.rvBroker.setLayoutManager(layoutManager);
        binding.rvBroker.setAdapter(brokerAdapter);

        // Both subscriptions are stored so that onDestroyView can unsubscribe them together.
        mBrokerListSubscription = RxBus.getInstance().toObservable(BrokerResult.class).subscribe(brokerResult -> {
            handlerBrokerResult(brokerResult);
        });

        mChannelSubscription = RxBus.getInstance().toObservable(ChannelResult.class).subscribe(channelResult -> {
            handlerChannelResult(channelResult);
        });
        binding.rvBroker.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // smoothScrollToPosition on an item below the screen stops with it at the bottom
                // edge. This second pass scrolls by the item's top so it lands at the top. move is
                // cleared once the item is laid out, so it runs only once per jump.
                if (move) {
                    // n is the target's index among the attached children, counted from the first
                    // visible position.
                    int n = index - layoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        move = false;
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.smoothScrollBy(0, top);
                    }
                }
            }
        });

        //检测是否已经获取到了期货公司列表，如果获取到了，就直接显示，如果没有，就发起请求
        if (CTPBrokerManager.getInstance().getBrokerBeans() != null) {
            // The cached list is the header-interleaved list stored by handlerBrokerResult, so it
            // can be shown without sorting it again.
            brokerBeans.addAll(CTPBrokerManager.getInstance().getBrokerBeans());
            brokerAdapter.setBrokerData(brokerBeans);

            binding.sideBar.setVisibility(View.VISIBLE);
        } else {
            String userToken = SharedPreferenceHelper.getString("userSession");
            if (!TextUtils.isEmpty(userToken)) {
                // With no stored session token nothing is requested and the grid stays empty.
                MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_BROKER_ALL, userToken);
            }
        }
    }

    /**
     * A null result with no error changes nothing; a success replaces the whole list, while an
     * error hides the side bar.
     */
    private void handlerBrokerResult(BrokerResult brokerResult) {
        if (brokerResult.getError() == null) {
            if (brokerResult.getResult() != null) {
                brokerBeans.clear();
                brokerBeans.addAll(brokerResult.getResult().getBrokers());

                //首先给每个BrokerBean设置拼音，然后对该list进行拼音排序
                for (BrokerBean brokerBean : brokerBeans) {
                    // Only the first character of the broker name is converted, so brokers are
                    // grouped and ordered by that one syllable.
                    brokerBean.setPinYin(Pinyin.toPinyin(brokerBean.getBroker_name().charAt(0)));
                }

                //使用拼音进行排序，获取的是a、b、c、这种
                Collections.sort(brokerBeans, new Comparator<BrokerBean>() {
                    @Override
                    public int compare(BrokerBean o1, BrokerBean o2) {
                        // Collections.sort is stable, so brokers with the same first-character
                        // pinyin keep the server's order.
                        return o1.getPinYin().compareTo(o2.getPinYin());
                    }
                });
                //如果用sideBar显示，就得先生成Title
                List<BrokerBean> newBeans = new ArrayList<>();
                // For example, sorted pinyins AN, BAO, BEI become [A header, AN, B header, BAO,
                // BEI], where each header bean carries only its pinyin letter.
                for (BrokerBean brokerBean : brokerBeans) {
                    if (title.contains(brokerBean.getPinYin().substring(0, 1))) {
                        newBeans.add(brokerBean);
                    } else {
                        BrokerBean newBean = new BrokerBean();
                        newBean.setPinYin(brokerBean.getPinYin().substring(0, 1));
                        title.add(brokerBean.getPinYin().substring(0, 1));
                        newBeans.add(newBean);
                        newBeans.add(brokerBean);
                    }
                }

                // The list is refilled in place rather than replaced because the adapter and
                // onTouchingLetterChanged hold this same list object.
                brokerBeans.clear();
                brokerBeans.addAll(newBeans);

                binding.sideBar.setVisibility(View.VISIBLE);

                //请求完期货公司列表后，存到全局变量中，之后的ctp流程中可直接获取
                CTPBrokerManager.getInstance().setBrokerBeans(newBeans);

                brokerAdapter.setBrokerData(newBeans);
            }
        } else {   //结果为失败值
            binding.sideBar.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(brokerResult.getError().getMessage())) {
                // Code 1008 is not shown as a toast; an ErrorMessageBean with a re-login message
                // is posted on the bus instead. Other non-empty messages are toasted, and an empty
                // message shows nothing.
                if (brokerResult.getError().getCode() == 1008) {
                    ErrorMessageBean messageBean = new ErrorMessageBean(1008, "session已经过期,请重新登录");
                    RxBus.getInstance().post(messageBean);
                } else {
                    TBToast.show(brokerResult.getError().getMessage());
                }
            }
        }
    }

    private void handlerChannelResult(ChannelResult channelResult) {
        //获取到对应的期货公司渠道的信息
        if (channelResult.getResult() != null) {

            // More than one channel opens a picker dialog, exactly one is taken directly, and an
            // empty list only shows a toast; a null result is ignored.
            if (channelResult.getResult().getChannels().size() > 1) {
                ChannelSelectorDialogFragment dialogFragment = ChannelSelectorDialogFragment.newInstance(channelResult.getResult().getChannels());
                dialogFragment.setShareCallBack(new ChannelSelectorDialogFragment.IItemSelectedCallBack() {
                    @Override
                    public void onItemSelector(ChannelBean channelBean) {
                        mSelectedChannelBean = channelBean;
                        // The dialog is dismissed before the choice is handed to the activity.
                        dialogFragment.dismiss();

                        ((BrokerListActivity) getActivity()).setResult(mSelectedChannelBean);
                    }
                });
                dialogFragment.show(_mActivity.getSupportFragmentManager(), ChannelSelectorDialogFragment.class.getSimpleName());

            } else if (channelResult.getResult().getChannels().size() == 1) {//如果只有一个渠道，那直接进行下一步
                mSelectedChannelBean = channelResult.getResult().getChannels().get(0);

                ((BrokerListActivity) getActivity()).setResult(mSelectedChannelBean);
            } else {
                TBToast.show("获取不到渠道信息");
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
        // The binding is cleared and both bus handlers are unsubscribed, which stops late results
        // from reaching a view that no longer exists.
        RxBus.getInstance().UnSubscribe(mBrokerListSubscription, mChannelSubscription);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Only a chosen channel is returned, as a Parcelable under "object" with request code 123;
        // the default back handling runs in either case.
        if (mSelectedChannelBean != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("object", mSelectedChannelBean);
            setFragmentResult(123, bundle);
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        //点击侧边tab后，在list中寻找该tab所在的位置
        int position = -1;
        // Linear search for the first row whose pinyin starts with the touched letter; that row is
        // the header, because headers are inserted ahead of their brokers.
        for (int i = 0; i < brokerBeans.size(); i++) {
            if (brokerBeans.get(i).getPinYin().substring(0, 1).equals(s)) {
                position = i;
                break;
            }
        }
        if (position == -1) {//说明没找到该pinyin对应的item
            return;
        }

        index = position;
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();

        // For a target above the first visible row, smoothScrollToPosition already stops with it
        // at the top. For a visible target, for example first 6, last 20 and target 12, child 6 is
        // scrolled up by its top. A target below the screen needs move so that onScrolled finishes
        // the alignment.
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

}

/*
 * Lists futures brokers so one of their trading channels can be chosen. The list comes from
 * CTPBrokerManager's cache or, failing that, from a MSG_GET_BROKER_ALL request whose BrokerResult
 * arrives on RxBus. It is sorted by the pinyin of each name's first character, interleaved with
 * letter header items and cached back. Tapping a broker requests its channels; a single channel is
 * picked at once, several open a selector dialog, and a pick closes the screen, where
 * onBackPressedSupport returns it as fragment result 123. A side bar jumps to a letter, using move
 * and index to finish scrolls that need two steps.
 */
package com.garriro.tbapp.ctp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;
import com.garriro.tbapp.adapter.BrokerAdapter;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentBrokerListBinding;
import com.garriro.tbapp.model.bean.BrokerBean;
import com.garriro.tbapp.model.bean.ChannelBean;
import com.garriro.tbapp.model.bean.ErrorMessageBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.BrokerResult;
import com.garriro.tbapp.network.response.ChannelResult;
import com.garriro.tbapp.view.dialog.ChannelSelectorDialogFragment;
import com.garriro.tbapp.view.fragment.BaseBackFragment;
import com.garriro.tbapp.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;

/**
 *期货公司列表
 */

public class BrokerListFragment extends BaseBackFragment implements SideBar.OnTouchingLetterChangedListener {
    private FragmentBrokerListBinding binding;
    private BrokerAdapter brokerAdapter;
    /**
     * Backing list shared with the adapter: broker items interleaved with header beans that carry
     * only a pinyin letter.
     */
    private List<BrokerBean> brokerBeans;
    private Subscription mBrokerListSubscription;
    private Subscription mChannelSubscription;
    /**
     * Broker last tapped; its comdid keys the channel request.
     */
    private BrokerBean mSelectedBean;
    /**
     * Channel chosen for the tapped broker; when non-null, going back delivers it as the fragment
     * result.
     */
    private ChannelBean mSelectedChannelBean;
    /**
     * Initial letters that already have a header item, filled while the grouped list is built.
     */
    private List<String> title;
    /**
     * Set by onTouchingLetterChanged when the target lies below the visible rows; the scroll
     * listener clears it once it has aligned the item at index.
     */
    private boolean move;
    private int index;
    private GridLayoutManager layoutManager;

    public static BrokerListFragment newInstance() {
        Bundle args = new Bundle();
        BrokerListFragment fragment = new BrokerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBrokerListBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void toSearchView() {

    }

    @Override
    protected void initView() {
        setTitle("期货公司");
        hideNoticeView();
        hideSearchView();
        title = new ArrayList<>();
        brokerBeans = new ArrayList<>();
        binding.sideBar.setOnTouchingLetterChangedListener(this);
        // A tap sends the session token and the broker's comdid as a channel-info request;
        // handlerChannelResult reacts to ChannelResult posts on RxBus.
        brokerAdapter = new BrokerAdapter(brokerBeans, new BrokerAdapter.IBrokerItemClickedListener() {
            @Override
            public void onItemClicked(BrokerBean brokerBean) {
                mSelectedBean = brokerBean;
                //请求经纪人的交易通道信息
                HashMap<String, String> params = new HashMap<>();
                params.put("authorization", SharedPreferenceHelper.getString("userSession"));
                params.put("comdid", mSelectedBean.getBroker_comdid() + "");
                MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_BROKER_CHANNEL_INFO, params);
            }
        });
        layoutManager = new GridLayoutManager(_mActivity, 3);
        binding.rvBroker.setLayoutManager(layoutManager);
        binding.rvBroker.setAdapter(brokerAdapter);
        // Both subscriptions are released in onDestroyView.
        mBrokerListSubscription = RxBus.getInstance().toObservable(BrokerResult.class).subscribe(
                brokerResult -> handlerBrokerResult(brokerResult));
        mChannelSubscription = RxBus.getInstance().toObservable(ChannelResult.class).subscribe(
                channelResult -> handlerChannelResult(channelResult));
        // Second step of a letter jump. smoothScrollToPosition only brings a far item into view,
        // so once the scroll has laid it out, its top offset is scrolled away to put it at the top.
        binding.rvBroker.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (move) {
                    //获取要置顶的项在当前屏幕的位置，index是记录的要置顶项在RecyclerView中的位置
                    int n = index - layoutManager.findFirstVisibleItemPosition();
                    // The target child may not be laid out yet; while it is out of range, move
                    // stays set for a later frame. Example: index 40 with first visible 35 reads
                    // child 5.
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        move = false;
                        //获取要置顶的项顶部离RecyclerView顶部的距离
                        int top = recyclerView.getChildAt(n).getTop();
                        //最后的移动
                        recyclerView.smoothScrollBy(0, top);
                    }
                }
            }
        });

        //首先读取本地
        if (CTPBrokerManager.getInstance().getBrokerBeans() != null) {
            // The cache holds the list as handlerBrokerResult stored it, headers included, so it
            // is shown as is; title stays empty on this path.
            hideProgressBar();
            brokerBeans.addAll(CTPBrokerManager.getInstance().getBrokerBeans());
            brokerAdapter.setBrokerData(brokerBeans);
            binding.sideBar.setVisibility(View.VISIBLE);
        } else {
            //先去请求经纪人列表
            String userToken = SharedPreferenceHelper.getString("userSession");
            // Without a session token no request is sent and the list stays empty.
            if (!TextUtils.isEmpty(userToken)) {
                MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_BROKER_ALL, userToken);
            }
        }
    }

    private void handlerBrokerResult(BrokerResult result) {
        // The progress bar is hidden for success and error replies alike.
        hideProgressBar();
        if (null == result.getError()) {
            if (null != result.getResult()) {
                brokerBeans.clear();
                brokerBeans.addAll(result.getResult().getBrokers());
                for (BrokerBean bean : brokerBeans
                        ) {
                    // Each broker's sort key is the pinyin of only the first character of its
                    // name.
                    bean.setPinYin(Pinyin.toPinyin(bean.getBroker_name().charAt(0)));
                }
                // Collections.sort is stable, so brokers with equal keys keep their server order.
                Collections.sort(brokerBeans, new Comparator<BrokerBean>() {
                    @Override
                    public int compare(BrokerBean v1, BrokerBean v2) {

                        return v1.getPinYin().compareTo(v2.getPinYin());
                    }
                });

                // Builds the display list: a broker whose initial is not yet in title gets a
                // header bean holding just that letter in front of it. Example: keys "GUO",
                // "GUANG", "ZHONG" sort to "GUANG", "GUO", "ZHONG" and become header G, GUANG,
                // GUO, header Z, ZHONG.
                List<BrokerBean> newBeans = new ArrayList<>();
                for (BrokerBean bean : brokerBeans) {
                    if (title.contains(bean.getPinYin().substring(0, 1))) {
                        newBeans.add(bean);
                    } else {
                        BrokerBean newBean = new BrokerBean();
                        newBean.setPinYin(bean.getPinYin().substring(0, 1));
                        title.add(bean.getPinYin().substring(0, 1));
                        newBeans.add(newBean);
                        newBeans.add(bean);
                    }
                }
                brokerBeans.clear();
                brokerBeans.addAll(newBeans);
                binding.sideBar.setVisibility(View.VISIBLE);
                // The grouped list, headers included, is cached for later visits and handed to the
                // adapter.
                CTPBrokerManager.getInstance().setBrokerBeans(newBeans);
                brokerAdapter.setBrokerData(newBeans);
            }
        } else {
            binding.sideBar.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(result.getError().getMessage())) {
                // Code 1008 becomes an ErrorMessageBean on RxBus instead of a toast; an error with
                // an empty message is silent apart from hiding the side bar.
                if (result.getError().getCode() == 1008) {
                    ErrorMessageBean messageBean = new ErrorMessageBean(1008, "session已经过期,请重新登录");
                    RxBus.getInstance().post(messageBean);
                } else {
                    TBToast.show(result.getError().getMessage());
                }
            }
        }
    }

    //处理经纪人的交易通道结果
    private void handlerChannelResult(ChannelResult result) {
        if (null != result.getResult()) {
            //如果该经纪人有两个或者两个以上的通道信息  弹出选择对话框
            if (result.getResult().getChannels().size() > 1) {
                ChannelSelectorDialogFragment dialogFragment = ChannelSelectorDialogFragment.newInstance(result.getResult().getChannels());
                // The callback records the choice, dismisses the dialog and goes back, which lets
                // onBackPressedSupport deliver the channel.
                dialogFragment.setShareCallBack(new ChannelSelectorDialogFragment.IItemSelectedCallBack() {
                    @Override
                    public void onItemSelector(ChannelBean channelBean) {
                        mSelectedChannelBean = channelBean;
                        dialogFragment.dismiss();
                        _mActivity.onBackPressed();
                    }
                });
                dialogFragment.show(_mActivity.getSupportFragmentManager(), ChannelSelectorDialogFragment.class.getSimpleName());
            } else if (result.getResult().getChannels().size() == 1) {
                // A broker with exactly one channel has it picked without asking.
                mSelectedChannelBean = result.getResult().getChannels().get(0);
                _mActivity.onBackPressed();
            } else {
                // An empty channel list leaves the selection unchanged, and a result without a
                // body does nothing.
                TBToast.show("获取不到渠道信息");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        RxBus.getInstance().UnSubscribe(mBrokerListSubscription, mChannelSubscription);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Without a selection the screen closes with no result; with one, the channel goes under
        // key "object" with result code 123.
        if (mSelectedChannelBean != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("object", mSelectedChannelBean);
            setFragmentResult(123, bundle);
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // Finds the first item whose pinyin starts with the letter; in the grouped list a header
        // precedes its brokers, so the jump lands on the header.
        int position = -1;
        for (int i = 0; i < brokerBeans.size(); i++) {
            if (brokerBeans.get(i).getPinYin().substring(0, 1).equals(s)) {
                position = i;
                break;
            }
        }
        // A letter with no matching item does nothing.
        if (position == -1) {
            return;
        }
        index = position;
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        // When the target is at or above the first visible row, a single smooth scroll to its
        // position is used.
        if (position <= firstItem) {
            binding.rvBroker.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int top = binding.rvBroker.getChildAt(position - firstItem).getTop();
            binding.rvBroker.smoothScrollBy(0, top);
        } else {
            // When it is below the visible rows, it is first scrolled into view and the scroll
            // listener finishes the alignment.
            binding.rvBroker.smoothScrollToPosition(position);
            move = true;
        }
    }
}

/*
 * Hosts two child pages in one container: an event page at index 0, opened by the radar tab, and a
 * message page at index 1, which is shown first. Tab clicks swap pages with showHideFragment and
 * update the tab selection and underline views. Radar list results from RxBus are buffered and
 * debounced: each result bumps a counter and posts a two-second delayed message. Only the last
 * pending message, when the counter reaches zero, passes a cloned copy of the buffer to
 * StrategyEventManager and empties it. EventBus notice events show or hide the red marks on both
 * tabs, and title-bar clicks open search, the side menu, notices or a PC-binding request.
 */
package com.garriro.tbapp.view.fragment.strategy;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseFragment;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FargmentStrategyMessageBinding;
import com.garriro.tbapp.event.NoticeMessageEvent;
import com.garriro.tbapp.event.ToBindingPcEvent;
import com.garriro.tbapp.model.StrategyEventManager;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.bean.RadarData;
import com.garriro.tbapp.model.bean.TbRadarBean;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.StrategyRadarListResult;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.fragment.monitor.NoticeMessageFragment;
import com.garriro.tbapp.view.fragment.optional.OptionalSearchFragment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class StrategyRadarFragment extends BaseFragment implements View.OnClickListener {

    private FargmentStrategyMessageBinding binding;

    private Subscription mEventRadarSubscription;

    /**
     * Fixed slots: 0 is the event child (radar tab) and 1 is the message fragment; onClick swaps
     * them by these indices.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];

    /**
     * Index of the visible tab, 0 or 1; a click on the tab already shown returns early.
     */
    private int currentIndex;

    /**
     * Collects the beans of every result in a burst; it is emptied after each hand-off to
     * StrategyEventManager.
     */
    private RadarData radarData;

    /**
     * Number of accepted results whose delayed message has not fired yet; the buffer is flushed
     * only when this drops back to zero.
     */
    private int radarTimes;

    public static StrategyRadarFragment newInstance() {
        Bundle args = new Bundle();
        StrategyRadarFragment fragment = new StrategyRadarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FargmentStrategyMessageBinding.inflate(inflater, container, false);
        // The instance is unregistered only in onDestroy, so a second onCreateView on the same
        // instance would register it twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }

    @Override
    protected void initTitleView() {
        binding.include.tvTitle.setText(ResourceUtils.getString(R.string.radar));
        binding.include.imgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_bind_pc));
    }

    /**
     * Swaps the title icon: the notice selector once a PC is bound, otherwise the bind-PC icon
     * that initTitleView sets at start.
     */
    public void setBindPCSuccess(boolean isSuccess){
        if(isSuccess){
            binding.include.imgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.selector_notice_msg));
        }else{
            binding.include.imgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_bind_pc));
        }

    }

    @Override
    protected void initView() {
        // A child already present in the fragment manager means restored state, so existing
        // instances are looked up instead of loading duplicates.
        StrategyEventChildFragment fragmentEvent = findFragment(StrategyEventChildFragment.class);
        if(fragmentEvent==null){
            mFragments[0] = StrategyEventChildFragment.newInstance();
            mFragments[1] = StrategyMessageFragment.newInstance();
            // Show position 1 makes the message page visible and hides the event page, which
            // matches currentIndex = 1 below.
            loadMultipleRootFragment(R.id.fm_content,1,
                    mFragments[0],
                    mFragments[1]);
        }else{
            // 这里我们需要拿到mFragments的引用
            mFragments[0] = findFragment(StrategyEventChildFragment.class);
            mFragments[1] = findFragment(StrategyMessageFragment.class);
        }

        // Kept so onDestroy can release the RxBus subscription.
        mEventRadarSubscription = RxBus.getInstance().toObservable(StrategyRadarListResult.class)
                .subscribe(this::handlerRadarListResult);

        binding.tvMessage.setSelected(true);
        binding.viewMessage.setSelected(true);
        binding.viewMessage.setVisibility(View.VISIBLE);
        currentIndex = 1;


        binding.include.rlLeft.setOnClickListener(this);
        binding.include.rlTitleBarRight.setOnClickListener(this);
        binding.include.imgRight.setOnClickListener(this);
        binding.include.imgRefresh.setOnClickListener(this);
        binding.rlRadar.setOnClickListener(this);
        binding.rlMessage.setOnClickListener(this);

        // The buffer starts empty, and this same object is reused for every burst.
        radarData = new RadarData();
        List<TbRadarBean> radars = new ArrayList<>();
        radarData.setRadars(radars);
    }

    private void handlerRadarListResult(StrategyRadarListResult result){
        // Results carrying an error message are dropped and are not counted in radarTimes.
        // Example: results at 0 s, 0.5 s and 1 s raise the count to 3. The messages then fire at 2
        // s, 2.5 s and 3 s, taking it to 2, 1 and 0. So one flush at 3 s carries all three
        // results.
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            radarData.getRadars().addAll(result.getDatas());
            radarTimes++;
            // The override flag is sticky within a burst: once any result sets it, it stays true
            // until the flush.
            if(result.isOveride()){
                radarData.setOverRide(true);
            }
            //两秒后处理
            handler.sendEmptyMessageDelayed(2,2000);
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    //2秒内没有新结果时才存入
                    radarTimes--;
                    if(radarTimes==0){
                        // Each bean is cloned so the manager keeps its own objects while the
                        // buffer is cleared and reused. A bean whose clone fails is logged and
                        // left out of the copy.
                        RadarData newRadarData = new RadarData();
                        newRadarData.setOverRide(radarData.isOverRide());
                        List<TbRadarBean> newRadars = new ArrayList<>();
                        for (TbRadarBean bean : radarData.getRadars()) {
                            try {
                                newRadars.add(bean.clone());
                            } catch (CloneNotSupportedException e) {
                                e.printStackTrace();
                            }
                        }
                        newRadarData.setRadars(newRadars);
                        StrategyEventManager.getInstance().setNewRadarData(newRadarData);
                        // Reset after the hand-off so the next burst starts with no flag and no
                        // beans.
                        radarData.setOverRide(false);
                        radarData.getRadars().clear();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Subscribe
    public void noticeMessageEventSubscribe(NoticeMessageEvent event) {
        // Type 0 drives the radar tab mark and type 1 the message tab mark; other types are
        // ignored.
        switch (event.getMessageType()) {
            case 0:
                if (binding.tvRadarMark != null) {
                    binding.tvRadarMark.setVisibility(event.isShow() ? View.VISIBLE : View.GONE);
                }
                break;
            case 1:
                if (binding.tvMessageMark != null) {
                    binding.tvMessageMark.setVisibility(event.isShow() ? View.VISIBLE : View.GONE);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleanup happens here, not in onDestroyView, matching registration in onCreateView and
        // the subscription in initView.
        binding = null;
        EventBus.getDefault().unregister(this);
        //解绑rxbus
        if (mEventRadarSubscription != null) {
            RxBus.getInstance().UnSubscribe(mEventRadarSubscription);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_right:
                start(OptionalSearchFragment.newInstance(null));
                break;

            case R.id.rl_left:
                ((MainActivity) _mActivity).openLeft();
                break;
            //消息通知
            case R.id.rl_title_bar_right:
                // When no PC is bound, a ToBindingPcEvent tagged "radar" is posted instead of
                // opening the notice list.
                if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
                    start(NoticeMessageFragment.createFragmentInstance());
                } else {
                    EventBus.getDefault().post(new ToBindingPcEvent("radar"));
                }
                break;
            case R.id.img_refresh:
                TBToast.show("策略雷达功能暂未开放");
                break;

            case R.id.rl_radar:
                // The mark is cleared even when the radar tab is already shown.
                binding.tvRadarMark.setVisibility(View.GONE);
                if (currentIndex ==0) {
                    return;
                }
                showHideFragment(mFragments[0], mFragments[1]);
                binding.viewRadar.setVisibility(View.VISIBLE);
                binding.viewMessage.setVisibility(View.INVISIBLE);

                binding.tvRadar.setSelected(true);
                binding.viewRadar.setSelected(true);
                binding.tvMessage.setSelected(false);
                binding.viewMessage.setSelected(false);
                currentIndex = 0;


                // The flag becomes true once the check is settled: either no clearing is needed,
                // or the user cleared. Until then, every switch to the radar tab checks again.
                boolean clearHistory = SharedPreferenceHelper.getBoolean("clearHistoryRadar");
                if (!clearHistory) {
                    if (StrategyEventManager.getInstance().needClearData()) {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(_mActivity);
                        TextView textView = new TextView(_mActivity);
                        textView.setText("警 告");
                        textView.setPadding(40, 20, 10, 10);
                        textView.setTextSize(16);
                        textView.setTextColor(ResourceUtils.getColor(R.color.text_red));
                        dialog.setCustomTitle(textView);
                        dialog.setMessage("因版本兼容性问题，历史选股已不再支持，请清除后重新选股。");
                        dialog.setPositiveButton("清除记录", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SharedPreferenceHelper.putBoolean("clearHistoryRadar", true);
                                StrategyEventManager.getInstance().setDataClear();
                                dialog.dismiss();
                            }
                        });
                        // Not cancelable, so the only way to close it is the clear button, which
                        // also sets the flag.
                        dialog.setCancelable(false);
                        AlertDialog alertDialog = dialog.create();
                        alertDialog.show();
                        // Button colors are set after show(), because AlertDialog.getButton
                        // returns null until the dialog is shown.
                        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.colorPrimary));
                    } else {
                        SharedPreferenceHelper.putBoolean("clearHistoryRadar", true);
                    }
                }
                break;
            case R.id.rl_message:
                if (currentIndex == 1) {
                    return;
                }
                showHideFragment(mFragments[1], mFragments[0]);
                binding.viewRadar.setVisibility(View.INVISIBLE);
                binding.viewMessage.setVisibility(View.VISIBLE);

                binding.tvRadar.setSelected(false);
                binding.viewRadar.setSelected(false);
                binding.tvMessage.setSelected(true);
                binding.viewMessage.setSelected(true);
                currentIndex = 1;
                break;
        }
    }

}

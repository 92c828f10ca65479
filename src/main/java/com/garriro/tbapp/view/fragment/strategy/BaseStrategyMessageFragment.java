/*
 * Shows a two-page pager, with the event radar list on page 0 and the message page on page 1,
 * under a title bar, and forwards bus traffic into shared managers. initView creates both child
 * fragments, wires the pager and tab indicator, and then subscribes to RxBus streams of radar list
 * results and push notice results. onCreateView registers the fragment with EventBus so that
 * NoticeMessageEvent updates the tab badges. Radar results go to StrategyEventManager, and notice
 * lists go to TBNoticeManager while the message page has not yet been created. onDestroy
 * unregisters from EventBus and releases both RxBus subscriptions.
 */
package com.garriro.tbapp.view.fragment.strategy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseFragment;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.event.NoticeMessageEvent;
import com.garriro.tbapp.event.ToBindingPcEvent;
import com.garriro.tbapp.model.StrategyEventManager;
import com.garriro.tbapp.model.TBNoticeManager;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.UmengStatisticsManager;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.GeTuiNoticeResult;
import com.garriro.tbapp.network.response.StrategyRadarListResult;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.fragment.monitor.NoticeMessageFragment;
import com.garriro.tbapp.view.fragment.optional.OptionalSearchFragment;
import com.garriro.tbapp.widget.ViewPagerTabIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class BaseStrategyMessageFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_red)
    ImageView imgRed;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.rl_title_bar_right)
    RelativeLayout rlTitleBarRight;
    @BindView(R.id.tab_indicator)
    ViewPagerTabIndicator tableIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.img_refresh)
    ImageView imgRefresh;

    /**
     * Both child fragments are created in initView before the RxBus subscriptions start, so
     * handlerNoticeEvent can dereference messageFragment without a null check.
     */
    private StrategyMessageFragment messageFragment;
    private StrategyEventFragment eventFragment;
    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;

    /**
     * These stay null until initView runs, and they are kept so that onDestroy can release both
     * subscriptions.
     */
    private Subscription mEventRadarSubscription;
    private Subscription mNotifySubscription;


    /**
     * The argument bundle is empty, and nothing in this class reads arguments back.
     */
    public static BaseStrategyMessageFragment newInstance() {
        Bundle args = new Bundle();
        BaseStrategyMessageFragment fragment = new BaseStrategyMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fargment_strategy_message, container, false);
        ButterKnife.bind(this, view);
        // EventBus throws if the same subscriber registers twice. Unregistering happens only in
        // onDestroy, so a second onCreateView on the same instance would fail without this check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }


    @Override
    protected void initTitleView() {
        tvTitle.setText(ResourceUtils.getString(R.string.radar));
        imgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_bind_pc));
        // INVISIBLE hides the bind-PC icon in tourist mode but keeps its space in the title bar.
        imgRed.setVisibility(SharedPreferenceHelper.isTouristMode() ? View.INVISIBLE : View.VISIBLE);
        imgRefresh.setVisibility(View.INVISIBLE);
    }

    /**
     * When binding succeeds, this shows the refresh icon and swaps the bind icon for the notice
     * selector; otherwise it reverts both. It does not recheck tourist mode, so it can make a
     * hidden icon's image change while it stays invisible.
     */
    public void setBindPCSuccess(boolean isSuccess) {
        imgRefresh.setVisibility(isSuccess ? View.VISIBLE : View.INVISIBLE);
        if (isSuccess) {//绑定成功，显示红点
            imgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.selector_notice_msg));
        } else {
            imgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_bind_pc));
        }
    }

    @Override
    protected void initView() {
        eventFragment = StrategyEventFragment.newInstance();
        messageFragment = StrategyMessageFragment.newInstance();
        // The pager is built before subscribing, so any result that arrives afterwards finds both
        // child fragments in place.
        initViewPage();
        //注册事件
        mEventRadarSubscription = RxBus.getInstance().toObservable(StrategyRadarListResult.class)
                .subscribe(result -> handlerRadarListResult(result));
        mNotifySubscription = RxBus.getInstance().toObservable(GeTuiNoticeResult.class)
                .subscribe(result -> handlerNoticeEvent(result));
    }


    private void initViewPage() {
        String[] tabs = new String[]{ResourceUtils.getString(R.string.event_radar_title)
                , ResourceUtils.getString(R.string.tbquant_title)};
        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getChildFragmentManager(), _mActivity);
        mPageFragmentAdapter.addFragment(eventFragment);
        mPageFragmentAdapter.addFragment(messageFragment);
        viewPager.setAdapter(mPageFragmentAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs never
        // destroys the message page's view.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions follow the addFragment order above: 0 sends the event page statistic
                // and 1 sends the message page statistic. Any other position sends nothing.
                switch (position) {
                    case 0:
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "EventPageEvent");
                        break;
                    case 1:
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "MessagePageEvent");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The tab texts are in the same order as the fragments, and setup() runs after the texts,
        // pager and style flags are set.
        tableIndicator.setTabTexts(tabs);
        tableIndicator.setWithIndicator(true);
        tableIndicator.setIndicatorGravity(Gravity.CENTER_HORIZONTAL);
        tableIndicator.setViewPager(viewPager);
        tableIndicator.setWithDivider(false);
        tableIndicator.setup();
    }


    /**
     * 雷達數據
     *
     * @param result
     */
    private void handlerRadarListResult(StrategyRadarListResult result) {
        // A null or empty error message means success. Only results with radar type 0 and a
        // non-null list reach the manager; errors and other types are dropped without notice.
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            if (result.getRadarType() == 0 && result.getRadars() != null) {
                StrategyEventManager.getInstance().setData(result.getRadars());
            }
        }
    }


    /**
     * 收到GeTui通知解析
     *
     * @param result
     */
    public void handlerNoticeEvent(GeTuiNoticeResult result) {
        // Only notices that TBNoticeManager accepts for display are handled, and only the
        // "notify.list" topic is acted on here.
        if (TBNoticeManager.getInstance().showView(result)) {
            if (result.getTopic().equals("notify.list")) {
                if (!messageFragment.isCreate()) {//如果信息中心未创建，直接存数据,已创建直接走监听方式
                    TBNoticeManager.getInstance().newAddData(result.getData());
                }
            }
        }
    }

    @Subscribe
    public void noticeMessageEventSubscribe(NoticeMessageEvent event) {
        // The field can be null if the event arrives while the views are not bound. isShow is
        // passed to the indicator as 1 or 0 together with the message type.
        if (tableIndicator != null) {
            tableIndicator.setNotice(event.getMessageType(), event.isShow() ? 1 : 0);
        }
    }


    @OnClick({R.id.rl_left, R.id.rl_title_bar_right, R.id.img_refresh, R.id.img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The cast assumes the host activity is MainActivity, and any other host throws
            // ClassCastException.
            case R.id.rl_left:
                ((MainActivity) _mActivity).openLeft();
                break;
            case R.id.img_right://搜索
                start(OptionalSearchFragment.newInstance(null));
                break;
            case R.id.rl_title_bar_right:
                //跳转到信息中心
                start(NoticeMessageFragment.createFragmentInstance());
                break;
            case R.id.img_refresh:
                // If no PC is bound, a ToBindingPcEvent tagged "radar" is posted instead of
                // opening the radar manager, and no statistic is sent.
                if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity, "StrategyPageEvent");
                    start(StrategyRadarManagerFragment.newInstance());
                } else {
                    EventBus.getDefault().post(new ToBindingPcEvent("radar"));
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Both subscriptions are assigned together in initView, so checking the first is enough to
        // know the second exists.
        if (mEventRadarSubscription != null) {
            RxBus.getInstance().UnSubscribe(mEventRadarSubscription, mNotifySubscription);
        }
    }
}

/*
 * Hosts the monitor screen's real-time and history pages in one container and switches between
 * them from two title tabs; the title bar also offers search, a left drawer, a refresh button and
 * a notice/bind entry. Both pages are created and loaded once in initView, or recovered from the
 * fragment manager after a restore. mCurrentSelectedIndex records which page is visible, so that
 * changeViewState can swap them with showHideFragment. Every click listener leads into
 * onViewClicked, which dispatches on view id, and the parent's bind state decides whether the
 * refresh button shows and which icon the notice slot carries.
 */
package com.garriro.tbapp.view.fragment.monitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseFragment;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.databinding.FragmentMonitorMainBinding;
import com.garriro.tbapp.event.EventNoticeReadAll;
import com.garriro.tbapp.event.ToBindingPcEvent;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.fragment.optional.OptionalSearchFragment;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 监控二级界面
 */

public class MonitorMainFragment extends BaseFragment {

    /**
     * View binding, set in onCreateView and cleared in onDestroyView, so every method that touches
     * it needs a live view.
     */
    private FragmentMonitorMainBinding mBinding;

    private static final int REAL_TIME_FRAGMENT_INDEX = 0;
    private static final int HISTORY_FRAGMENT_INDEX = 1;
    /**
     * Indexed by the two constants above; initView fills both slots, though after a restore a slot
     * stays null if findFragment finds nothing.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];
    /**
     * Index of the page now shown; changeViewState passes it to showHideFragment as the page to
     * hide, so it must match the page that is actually visible.
     */
    private int mCurrentSelectedIndex;

    public static MonitorMainFragment newInstance() {

        Bundle args = new Bundle();

        MonitorMainFragment fragment = new MonitorMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = FragmentMonitorMainBinding.inflate(inflater,container,false);
        // Each of the six listeners delegates to onViewClicked, which picks the action by view id.
        mBinding.tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        mBinding.tvRealTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        mBinding.imgRightSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        mBinding.rlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        mBinding.imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        mBinding.rlTitleBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    onViewClicked(view);
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires the parent fragment to be a BaseMonitorFragment, otherwise the cast throws; it
        // syncs the refresh button and the notice icon with the parent's bind flag.
        setBindPCSuccess(((BaseMonitorFragment)getParentFragment()).isBindSuccess());
    }

    @Override
    protected void initTitleView() {
        mBinding.imgRight.setVisibility(View.INVISIBLE);
        mBinding.imgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_bind_pc));
    }

    /**
     * When bound, the refresh button is visible and the notice selector icon is shown. When
     * unbound, the button is invisible but keeps its space, and the bind-PC icon is shown.
     */
    public void setBindPCSuccess(boolean isBind){
        mBinding.imgRight.setVisibility(isBind ? View.VISIBLE : View.INVISIBLE);
        if (isBind) {
            mBinding.imgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.selector_notice_msg));
        }else {
            mBinding.imgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_bind_pc));
        }
    }

    @Override
    protected void initView() {

        SupportFragment monitorRealTimeFragment = findFragment(MonitorRealTimeFragment.class);
        mCurrentSelectedIndex = REAL_TIME_FRAGMENT_INDEX;
        // If no real-time page was recovered, this is a fresh start: both pages are created and
        // loaded, with the real-time page shown and the history page hidden.
        if (null == monitorRealTimeFragment) {
            mFragments[REAL_TIME_FRAGMENT_INDEX] = MonitorRealTimeFragment.newInstance();
            mFragments[HISTORY_FRAGMENT_INDEX] = MonitorHistoryFragment.newInstance();

            loadMultipleRootFragment(R.id.fm_monitor_content, mCurrentSelectedIndex,
                    mFragments[REAL_TIME_FRAGMENT_INDEX],
                    mFragments[HISTORY_FRAGMENT_INDEX]);
        } else {
            // 这里库已经做了Fragment恢复,所有不需要额外的处理了, 不会出现重叠问题
            mFragments[REAL_TIME_FRAGMENT_INDEX] = findFragment(MonitorRealTimeFragment.class);
            mFragments[HISTORY_FRAGMENT_INDEX] = findFragment(MonitorHistoryFragment.class);
            // After a restore the visible page is inferred: if the history page exists and is not
            // hidden it becomes current, otherwise real-time stays current.
            if (mFragments[HISTORY_FRAGMENT_INDEX] != null && !mFragments[HISTORY_FRAGMENT_INDEX].isHidden()) {
                mCurrentSelectedIndex = HISTORY_FRAGMENT_INDEX;
            }
        }
        // The tab selection states are set from the final index, so they match the visible page in
        // both branches.
        mBinding.tvRealTime.setSelected(mCurrentSelectedIndex == REAL_TIME_FRAGMENT_INDEX);
        mBinding.tvHistory.setSelected(mCurrentSelectedIndex == HISTORY_FRAGMENT_INDEX);

    }

    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_history:
                changeViewState(false);
                break;
            case R.id.tv_real_time:
                changeViewState(true);
                break;
            case R.id.img_right_search:
                start(OptionalSearchFragment.newInstance(null));
                break;
            case R.id.img_right:

                // When bound, all values are refreshed and the real-time page reloads its data.
                // When not bound, a toast explains and a bind request event tagged monitorRefresh
                // is posted.
                if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()){
                    TBQuantMutualManager.getTBQuantInstance().upDataAllValue();
                    if (mFragments[REAL_TIME_FRAGMENT_INDEX] != null) {
                        ((MonitorRealTimeFragment)mFragments[REAL_TIME_FRAGMENT_INDEX]).refreshMonitorData(true);
                    }
                }else {
                    TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
                    EventBus.getDefault().post(new ToBindingPcEvent("monitorRefresh"));
                }

                // On every tap, bound or not, the button turns 180 degrees about its own center
                // over 1500 ms.
                RotateAnimation rotateAnimation = new RotateAnimation(0,180, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                rotateAnimation.setDuration(1500);
                mBinding.imgRight.startAnimation(rotateAnimation);

                break;
            case R.id.rl_title_bar_right:
                // When bound, all notices are marked read by event and then the notice list opens.
                // When not bound, a bind request tagged notice is posted instead.
                if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()){
                    EventBus.getDefault().post(new EventNoticeReadAll());
                    start(NoticeMessageFragment.createFragmentInstance());
                } else {
                    EventBus.getDefault().post(new ToBindingPcEvent("notice"));
                }
                break;
            case R.id.rl_left:
                ((MainActivity) _mActivity).openLeft();
                break;
            default:
                break;
        }
    }

    /**
     * Tapping the tab that is already current returns early, so showHideFragment is never asked to
     * show and hide the same page. Example: with the index at 0, tapping history shows the history
     * page, hides the real-time page and sets the index to 1.
     */
    private void changeViewState(boolean isRealTime) {

        if (isRealTime) {
            if (mCurrentSelectedIndex == REAL_TIME_FRAGMENT_INDEX) {
                return;
            }

            mBinding.tvRealTime.setSelected(true);
            mBinding.tvHistory.setSelected(false);
            showHideFragment(mFragments[REAL_TIME_FRAGMENT_INDEX], mFragments[mCurrentSelectedIndex]);
            mCurrentSelectedIndex = REAL_TIME_FRAGMENT_INDEX;
        } else {
            if (mCurrentSelectedIndex == HISTORY_FRAGMENT_INDEX) {
                return;
            }

            mBinding.tvHistory.setSelected(true);
            mBinding.tvRealTime.setSelected(false);
            showHideFragment(mFragments[HISTORY_FRAGMENT_INDEX], mFragments[mCurrentSelectedIndex]);
            mCurrentSelectedIndex = HISTORY_FRAGMENT_INDEX;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the binding does not outlive the view.
        mBinding = null;
    }


}

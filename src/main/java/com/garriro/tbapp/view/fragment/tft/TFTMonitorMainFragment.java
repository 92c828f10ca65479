/*
 * Hosts the monitor screen's title bar and two switchable child pages, real-time and history,
 * inside fm_monitor_content. onCreateView binds the views and sends every clickable view to
 * onViewClicked, which dispatches on the view id. initView either creates and loads both children
 * or picks up the ones the fragmentation library restored, and records which child is showing in
 * mCurrentSelectedIndex. changeViewState swaps pages with showHideFragment and keeps the two tab
 * highlights in step with that index. The bind state, read from the parent fragment on activity
 * creation or pushed through setBindPCSuccess, sets the refresh icon's visibility and imgRed's
 * drawable; the refresh and notice clicks check TBQuantMutualManager's bind state on their own.
 */
package com.garriro.tbapp.view.fragment.tft;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.BaseFragment;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.event.EventNoticeReadAll;
import com.garriro.tbapp.event.ToBindingPcEvent;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.view.activity.MainActivity;
import com.garriro.tbapp.view.fragment.monitor.BaseMonitorFragment;
import com.garriro.tbapp.view.fragment.monitor.NoticeMessageFragment;
import com.garriro.tbapp.view.fragment.optional.OptionalSearchFragment;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class TFTMonitorMainFragment extends BaseFragment {

    /**
     * Positions of the children in mFragments, and the only values mCurrentSelectedIndex takes.
     */
    private static final int REAL_TIME_FRAGMENT_INDEX = 0;
    private static final int HISTORY_FRAGMENT_INDEX = 1;
    ImageView imgLeft;
    RelativeLayout rlLeft;
    ImageView imgRed;
    RelativeLayout rlTitleBarRight;
    ImageView imgRightSearch;
    ImageView imgRight;
    FrameLayout fmMonitorContent;
    View divView;
    TextView tvHistory;
    TextView tvRealTime;


    /**
     * Holds the two child pages at the index constants; entries stay null until initView fills
     * them.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];
    /**
     * Index of the child now shown; changeViewState uses it to name the page to hide, so it has to
     * match the visible child.
     */
    private int mCurrentSelectedIndex;

    public static TFTMonitorMainFragment newInstance() {
        Bundle args = new Bundle();
        TFTMonitorMainFragment fragment = new TFTMonitorMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor_main, container, false);
        imgLeft = (ImageView) view.findViewById(R.id.img_left);
        rlLeft = (RelativeLayout) view.findViewById(R.id.rl_left);
        imgRed = (ImageView) view.findViewById(R.id.img_red);
        rlTitleBarRight = (RelativeLayout) view.findViewById(R.id.rl_title_bar_right);
        imgRightSearch = (ImageView) view.findViewById(R.id.img_right_search);
        imgRight = (ImageView) view.findViewById(R.id.img_right);
        fmMonitorContent = (FrameLayout) view.findViewById(R.id.fm_monitor_content);
        divView = view.findViewById(R.id.div_view);
        tvHistory = (TextView) view.findViewById(R.id.tv_history);
        tvRealTime = (TextView) view.findViewById(R.id.tv_real_time);
        // All six clickable views share onViewClicked.
        view.findViewById(R.id.tv_history).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.tv_real_time).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.img_right_search).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.rl_left).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.img_right).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.rl_title_bar_right).setOnClickListener(v -> onViewClicked(v));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The parent fragment has to be a BaseMonitorFragment, since any other parent fails this
        // cast; its bind flag sets the starting title bar state.
        setBindPCSuccess(((BaseMonitorFragment) getParentFragment()).isBindSuccess());
    }

    @Override
    protected void initTitleView() {
        // Starts in the unbound look, with the refresh icon hidden and the bind-PC icon in imgRed,
        // until setBindPCSuccess changes it.
        imgRight.setVisibility(View.INVISIBLE);
        imgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_bind_pc));
    }

    /**
     * When bound, the refresh icon shows and imgRed shows the notice selector; when not bound, the
     * refresh icon is hidden and imgRed shows the bind-PC icon. It is public, so the title bar can
     * be updated after creation.
     */
    public void setBindPCSuccess(boolean isSuccess) {
        imgRight.setVisibility(isSuccess ? View.VISIBLE : View.INVISIBLE);

        if (isSuccess) {
            imgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.selector_notice_msg));
        } else {
            imgRed.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_bind_pc));
        }
    }

    @Override
    protected void initView() {
        //调仓控制页面，实时和历史

        SupportFragment realTimeFragment = findFragment(TFTMonitorRealTimeFragment.class);
        mCurrentSelectedIndex = REAL_TIME_FRAGMENT_INDEX;
        if (realTimeFragment == null) {
            mFragments[REAL_TIME_FRAGMENT_INDEX] = TFTMonitorRealTimeFragment.newInstance();
            mFragments[HISTORY_FRAGMENT_INDEX] = TFTMonitorHistoryFragment.newInstance();

            // Adds both children to fm_monitor_content and shows only the one at
            // mCurrentSelectedIndex, which is the real-time page here.
            loadMultipleRootFragment(R.id.fm_monitor_content, mCurrentSelectedIndex,
                    mFragments[REAL_TIME_FRAGMENT_INDEX], mFragments[HISTORY_FRAGMENT_INDEX]
            );

        } else {
            mFragments[REAL_TIME_FRAGMENT_INDEX] = findFragment(TFTMonitorRealTimeFragment.class);
            mFragments[HISTORY_FRAGMENT_INDEX] = findFragment(TFTMonitorHistoryFragment.class);
            // After a restore, the page that was showing is the child that is not hidden; for
            // example, if history was visible, the index becomes 1, so the next tab switch hides
            // the right page.
            if (mFragments[HISTORY_FRAGMENT_INDEX] != null && !mFragments[HISTORY_FRAGMENT_INDEX].isHidden()) {
                mCurrentSelectedIndex = HISTORY_FRAGMENT_INDEX;
            }
        }
        // Tab highlight must match the index chosen above.
        tvRealTime.setSelected(mCurrentSelectedIndex == REAL_TIME_FRAGMENT_INDEX);
        tvHistory.setSelected(mCurrentSelectedIndex == HISTORY_FRAGMENT_INDEX);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                ((MainActivity) _mActivity).openLeft();
                break;
            // When bound, the refresh asks the manager to update all values and then has the
            // real-time page reload. Otherwise it shows a toast and posts a ToBindingPcEvent
            // tagged monitorRefresh. The icon spins in both cases.
            case R.id.img_right:
                if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
                    TBQuantMutualManager.getTBQuantInstance().upDataAllValue();
                    if (mFragments[REAL_TIME_FRAGMENT_INDEX] != null) {
                        ((TFTMonitorRealTimeFragment) mFragments[REAL_TIME_FRAGMENT_INDEX]).refreshMonitorData(true);
                    }
                } else {
                    TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
                    EventBus.getDefault().post(new ToBindingPcEvent("monitorRefresh"));
                }

                // A half turn about the icon's centre, with both pivots at 0.5 relative to itself,
                // lasting 1500 ms.
                RotateAnimation refreshAnim = new RotateAnimation(0f, 180f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                refreshAnim.setDuration(1500);
                imgRight.startAnimation(refreshAnim);
                break;
            case R.id.img_right_search:
                start(OptionalSearchFragment.newInstance(null));
                break;
            case R.id.rl_title_bar_right:
                // When bound, posts EventNoticeReadAll before opening the notice list; otherwise
                // it posts a binding request tagged notice and opens nothing.
                if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
                    EventBus.getDefault().post(new EventNoticeReadAll());
                    start(NoticeMessageFragment.createFragmentInstance());
                } else {
                    EventBus.getDefault().post(new ToBindingPcEvent("notice"));
                }
                break;

            case R.id.tv_history:
                changeViewState(false);
                break;
            case R.id.tv_real_time:
                changeViewState(true);
                break;
        }
    }

    /**
     * Shows the requested page, hides the current one, then updates the index. It returns early
     * when the requested page is already current, so showHideFragment is not asked to show and
     * hide the same fragment.
     */
    private void changeViewState(boolean isRealTime) {
        if (isRealTime) {
            if (mCurrentSelectedIndex == REAL_TIME_FRAGMENT_INDEX) return;
            tvRealTime.setSelected(true);
            tvHistory.setSelected(false);
            showHideFragment(mFragments[REAL_TIME_FRAGMENT_INDEX], mFragments[mCurrentSelectedIndex]);
            mCurrentSelectedIndex = REAL_TIME_FRAGMENT_INDEX;
        } else {
            if (mCurrentSelectedIndex == HISTORY_FRAGMENT_INDEX) return;
            tvHistory.setSelected(true);
            tvRealTime.setSelected(false);
            showHideFragment(mFragments[HISTORY_FRAGMENT_INDEX], mFragments[mCurrentSelectedIndex]);
            mCurrentSelectedIndex = HISTORY_FRAGMENT_INDEX;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

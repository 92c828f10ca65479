/*
 * Lets the user pick one of three market layouts through a radio group and publishes the choice
 * when the view is torn down. initView reads the stored type and checks the matching button, then
 * tracks changes in currentType only in memory, so nothing is saved while the screen is open.
 * onDestroyView writes currentType back to preferences and posts a HandsViewChangeEvent carrying
 * it, so the choice takes effect on leaving the screen.
 */
package com.garriro.tbapp.view.fragment.center;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.databinding.FragmentSingleHandsSetttingBinding;
import com.garriro.tbapp.event.HandsViewChangeEvent;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import org.greenrobot.eventbus.EventBus;

//单手视图-设置界面
public class SingleHandsSettingFragment extends BaseContentFragment {

    private FragmentSingleHandsSetttingBinding mBinding;
    /**
     * 0 = both hands full screen, 1 = left hand only, 2 = right hand only. The same values are
     * stored under KEY_MARKET_VIEW_TYPE.
     */
    private int currentType;

    public static SingleHandsSettingFragment newInstance() {
        Bundle args = new Bundle();
        SingleHandsSettingFragment fragment = new SingleHandsSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentSingleHandsSetttingBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Falls back to 0, both hands, when no value has been stored yet; a stored value outside 0
        // to 2 leaves every button unchecked and is written back unchanged on exit unless the user
        // picks one.
        currentType = SharedPreferenceHelper.getInt(SharedPreferenceHelper.KEY_MARKET_VIEW_TYPE, 0);
        switch (currentType) {
            case 0:
                mBinding.rbRightAndLeft.setChecked(true);
                break;
            case 1:
                mBinding.rbLeft.setChecked(true);
                break;
            case 2:
                mBinding.rbRight.setChecked(true);
                break;
        }
        // The listener is attached after the initial setChecked, so restoring the saved state does
        // not pass through it; currentType already holds that value.
        mBinding.rgViewType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbRightAndLeft: //双手全屏
                        currentType = 0;
                        break;
                    case R.id.rbLeft: //单左手页面
                        currentType = 1;
                        break;
                    case R.id.rbRight: //单右手页面
                        currentType = 2;
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Saved before the event is posted, so a subscriber that reads KEY_MARKET_VIEW_TYPE while
        // handling it already gets the new value. The event is posted even if the choice did not
        // change.
        SharedPreferenceHelper.putInt(SharedPreferenceHelper.KEY_MARKET_VIEW_TYPE, currentType);
        //发送事件
        HandsViewChangeEvent changeEvent = new HandsViewChangeEvent(currentType);
        EventBus.getDefault().post(changeEvent);
    }
}

/*
 * Lets the user pick one of four landscape display modes with a radio group. initView checks the
 * button that matches the stored landscapeType, which defaults to 1, and each selection updates
 * currentType. onDestroyView then posts a LandscapeSettingChangedEvent and stores the value, so
 * nothing is saved while the screen is open.
 */
package com.garriro.tbapp.view.fragment.center;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.databinding.FragmentLandscapeSettingBinding;
import com.garriro.tbapp.event.LandscapeSettingChangedEvent;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import org.greenrobot.eventbus.EventBus;

public class LandscapeSettingFragment extends BaseContentFragment {

    private FragmentLandscapeSettingBinding binding;
    private int currentType;

    public static LandscapeSettingFragment newInstance() {
        Bundle args = new Bundle();
        LandscapeSettingFragment fragment = new LandscapeSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLandscapeSettingBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    protected void initView() {
        currentType = SharedPreferenceHelper.getInt("landscapeType", 1);
        // A stored value outside 0 to 3 leaves no button checked, and that value is saved back
        // unless the user picks a button.
        switch (currentType) {
            //不显示
            case 0:
                binding.rbNo.setChecked(true);
                break;
            //显示横屏按钮
            case 1:
                binding.rbLandscape.setChecked(true);
                break;
            //正屏双屏
            case 2:
                binding.rbDouble.setChecked(true);
                break;
            //横屏双屏
            case 3:
                binding.rbLandscapeDouble.setChecked(true);
                break;
        }
        binding.rgLandscape.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id outside the four buttons leaves currentType as it was.
                switch (checkedId) {
                    case R.id.rb_no:
                        currentType = 0;
                        break;
                    case R.id.rb_landscape:
                        currentType = 1;
                        break;
                    case R.id.rb_double:
                        currentType = 2;
                        break;
                    case R.id.rb_landscape_double:
                        currentType = 3;
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posted and stored on every view teardown, even when the choice did not change; the event
        // goes out before the preference is written.
        EventBus.getDefault().post(new LandscapeSettingChangedEvent(currentType));
        SharedPreferenceHelper.putInt("landscapeType", currentType);
        binding = null;
    }
}

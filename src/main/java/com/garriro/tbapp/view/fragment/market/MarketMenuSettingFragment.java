/*
 * Lets the user toggle three market display flags stored in shared preferences under upLimit,
 * downLimit and marketVum. The flags are loaded in onCreate and shown as the selected state of
 * three image buttons. Each click flips one flag in memory. The flags are written back and posted
 * together as one MarketMenuShowEvent only when the view is destroyed, so subscribers get one
 * combined update per visit rather than one per click.
 */
package com.garriro.tbapp.view.fragment.market;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.event.MarketMenuShowEvent;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import org.greenrobot.eventbus.EventBus;

public class MarketMenuSettingFragment extends BaseContentFragment {
    ImageView imgUpLimit;
    ImageView imgDownLimit;
    ImageView imgVum;

    private boolean isShowUpLimit;
    private boolean isShowDownLimit;
    private boolean isShowVum;

    public static MarketMenuSettingFragment newInstance() {

        Bundle args = new Bundle();
        MarketMenuSettingFragment fragment = new MarketMenuSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each flag is off when nothing has been saved yet.
        isShowUpLimit = SharedPreferenceHelper.getBoolean("upLimit", false);
        isShowDownLimit = SharedPreferenceHelper.getBoolean("downLimit", false);
        isShowVum = SharedPreferenceHelper.getBoolean("marketVum", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_market_menu_setting, container, false);
        imgUpLimit = view.findViewById(R.id.img_up_limit);
        imgDownLimit = view.findViewById(R.id.img_down_limit);
        imgVum = view.findViewById(R.id.img_vum);
        // All three buttons share one handler that dispatches on the view id.
        view.findViewById(R.id.img_vum).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.img_down_limit).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.img_up_limit).setOnClickListener(v -> onViewClicked(v));

        return view;
    }

    @Override
    protected void initView() {
        // Needs the buttons bound in onCreateView.
        imgUpLimit.setSelected(isShowUpLimit);
        imgDownLimit.setSelected(isShowDownLimit);
        imgVum.setSelected(isShowVum);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Saving and posting happen together here, so the event carries the values just stored.
        SharedPreferenceHelper.putBoolean("upLimit", isShowUpLimit);
        SharedPreferenceHelper.putBoolean("downLimit", isShowDownLimit);
        SharedPreferenceHelper.putBoolean("marketVum", isShowVum);
        EventBus.getDefault().post(new MarketMenuShowEvent(isShowUpLimit, isShowDownLimit, isShowVum));
    }

    public void onViewClicked(View view) {
        // Each case flips one flag and its button's selected state together, keeping the two in
        // step. Any other id is ignored.
        switch (view.getId()) {
            case R.id.img_up_limit:
                isShowUpLimit = !isShowUpLimit;
                imgUpLimit.setSelected(isShowUpLimit);
                break;
            case R.id.img_down_limit:
                isShowDownLimit = !isShowDownLimit;
                imgDownLimit.setSelected(isShowDownLimit);
                break;
            case R.id.img_vum:
                isShowVum = !isShowVum;
                imgVum.setSelected(isShowVum);
                break;
        }
    }
}

/*
 * Acts as a menu of six settings entries; this fragment is their single click listener and maps
 * each view id to a fragment pushed with start. Four entries open TbNatureListFragment with a
 * category index, 0 futures, 1 stocks, 2 customer, 3 options, which that list uses to choose its
 * query and its create call. The other two open the market settings fragments. The binding is
 * released in onDestroyView, so it is valid only between onCreateView and then.
 */
package com.garriro.tbapp.view.fragment.center;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbapp.R;
import com.garriro.tbapp.databinding.FragmentTbNatureTopSettingBinding;
import com.garriro.tbapp.view.fragment.BaseContentFragment;
import com.garriro.tbapp.view.fragment.market.MarketMenuSettingFragment;
import com.garriro.tbapp.view.fragment.market.TbMarketLastTypeFragment;

public class TbNatureTopSettingFragment extends BaseContentFragment implements View.OnClickListener {

    private FragmentTbNatureTopSettingBinding binding;

    public static TbNatureTopSettingFragment newInstance() {
        Bundle args = new Bundle();
        TbNatureTopSettingFragment fragment = new TbNatureTopSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTbNatureTopSettingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.futureTopSetting.setOnClickListener(this);
        binding.stockTopSetting.setOnClickListener(this);
        binding.customerTopSetting.setOnClickListener(this);
        binding.optionTopSetting.setOnClickListener(this);
        binding.marketTopSetting.setOnClickListener(this);
        binding.marketMenuSetting.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids not in the switch are ignored; only the six views wired in initView reach this
        // listener.
        switch (v.getId()) {
            case R.id.future_top_setting:
                start(TbNatureListFragment.newInstance(0));
                break;
            case R.id.stock_top_setting:
                start(TbNatureListFragment.newInstance(1));
                break;
            case R.id.customer_top_setting:
                start(TbNatureListFragment.newInstance(2));
                break;
            case R.id.option_top_setting:
                start(TbNatureListFragment.newInstance(3));
                break;
            case R.id.market_top_setting:
                start(TbMarketLastTypeFragment.newInstance());
                break;
            case R.id.market_menu_setting:
                start(MarketMenuSettingFragment.newInstance());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops references to the destroyed view tree while the fragment
        // itself may stay on the back stack.
        binding = null;
    }
}

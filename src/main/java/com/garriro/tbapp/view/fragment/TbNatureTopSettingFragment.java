/*
 * Entry screen for table-header settings. Each of five rows opens the next screen: four open
 * TbNatureListFragment with their own type code, and the market row opens
 * TbMarketLastTypeFragment. The screen keeps no state of its own.
 */
package com.garriro.tbapp.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.garriro.tbapp.R;
import com.garriro.tbapp.view.fragment.market.TbMarketLastTypeFragment;

public class TbNatureTopSettingFragment extends BaseContentFragment {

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
        return inflater.inflate(R.layout.fragment_tb_nature_top_setting, container, false);
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.future_top_setting, R.id.stock_top_setting, R.id.customer_top_setting,
            R.id.market_top_setting,R.id.option_top_setting})
    public void onViewClicked(View view) {
        // The codes set here are the type values that TbNatureListFragment and the group editor
        // pass along: future 0, stock 1, customer 2 and option 3.
        switch (view.getId()) {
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
        }
    }
}

/*
 * Shows every K-line view type from KLineViewTypeManager in a grid, where tapping an item flips
 * its added flag and redraws the list. The flags are set on the beans in the list the manager
 * returned. The bottom view takes clicks but does nothing with them.
 */
package com.garriro.tbapp.view.fragment.market;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.tbapp.adapter.PeriodSettingAdapter;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.databinding.FragmentMorePeriodSettingBinding;
import com.garriro.tbapp.model.KLineViewTypeManager;
import com.garriro.tbapp.model.bean.ViewTypeBean;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.List;

/**
 * 行情周期设置
 */
public class MorePeriodSettingFragment extends BaseContentFragment {
    private FragmentMorePeriodSettingBinding binding;
    private List<ViewTypeBean> typeBeans;
    private PeriodSettingAdapter adapter;

    public static MorePeriodSettingFragment newInstance() {

        Bundle args = new Bundle();
        MorePeriodSettingFragment fragment = new MorePeriodSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container's context, so container must not be null.
        binding = FragmentMorePeriodSettingBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        typeBeans = KLineViewTypeManager.getKLineViewTypeManagerInstance().getAllViewTypes();
        adapter = new PeriodSettingAdapter(typeBeans, new PeriodSettingAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(ViewTypeBean viewTypeBean, int position) {
                // Flips the tapped bean's flag and redraws every cell, not only the tapped
                // position.
                viewTypeBean.setAdd(!viewTypeBean.isAdd());
                adapter.notifyDataSetChanged();
            }
        });
        // Four columns per row.
        binding.rvContent.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.rvContent.setAdapter(adapter);
        // An empty listener makes the bottom view clickable, so taps on it are consumed there and
        // do not reach views beneath.
        binding.rlBottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        // Only logs; back handling is left to the base class.
        Logger.i(">>>--", "onBackPress");
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}

/*
 * Groups all radar event bodies by tactic description and shows one RadarTableBean per distinct
 * description in a three-column grid. Outside edit mode, tapping a group opens
 * StrategyManagerChildFragment for it and puts the group name in the host activity's small title.
 * onFragmentResult blanks that title when the child returns. The save button toggles edit mode.
 * While editing, taps move groups into cacheBeans, and leaving edit mode passes them to
 * StrategyEventManager.removeRadarBodyByGroup. refreshView rebuilds the screen by running initView
 * again.
 */
package com.garriro.tbapp.view.fragment.strategy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.StrategyManagerAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.dao.TbRadarEventBody;
import com.garriro.tbapp.databinding.FragmentStrategyManagerBinding;
import com.garriro.tbapp.model.StrategyEventManager;
import com.garriro.tbapp.model.bean.RadarTableBean;
import com.garriro.tbapp.view.activity.SettingDetailActivity;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class StrategyManagerFragment extends BaseContentFragment implements View.OnClickListener {


    private FragmentStrategyManagerBinding binding;
    /**
     * The list returned by the manager, held as is and only read here.
     */
    private List<TbRadarEventBody> eventBodies;
    /**
     * One entry per distinct tactic description, recreated on every initView.
     */
    private List<RadarTableBean> tableBeans;
    private StrategyManagerAdapter managerAdapter;
    //记录编辑模式下被移除、待保存时删除的分组
    private List<RadarTableBean> cacheBeans;
    /**
     * Not reset by initView, so a rebuild while editing creates the adapter in edit mode.
     */
    private boolean isEdit;

    public static StrategyManagerFragment newInstance() {
        Bundle args = new Bundle();
        StrategyManagerFragment fragment = new StrategyManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentStrategyManagerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        eventBodies = StrategyEventManager.getInstance().getEventBodies();
        tableBeans = new ArrayList<>();
        cacheBeans = new ArrayList<>();
        // A null or empty source skips the grid setup, and the visibility check below then hides
        // the save button.
        if (eventBodies != null && eventBodies.size() > 0) {
            // The HashSet removes duplicates: descriptions A, B, A give the two groups A and B.
            // Group order follows set iteration, not body order.
            Set<String> formulaSet = new HashSet<>();

            for (TbRadarEventBody radarBean : eventBodies) {
                formulaSet.add(radarBean.getTacticDesc());
            }

            String[] formulaS = formulaSet.toArray(new String[formulaSet.size()]);

            for (int i = 0; i < formulaS.length; i++) {
                RadarTableBean tableBean=new RadarTableBean();
                tableBean.setName(formulaS[i]);
                // Every rebuilt group starts unselected.
                tableBean.setSelected(false);
                tableBeans.add(tableBean);
            }

            managerAdapter = new StrategyManagerAdapter(tableBeans, new StrategyManagerAdapter.IItemManagerListener() {
                @Override
                public void onItemClicked(RadarTableBean bean, int position) {
                    // Outside edit mode the tap opens the child screen with startForResult under
                    // request code 0. This cast assumes the host is SettingDetailActivity.
                    if (isEdit) {
                        // Recorded before removal so that leaving edit mode can delete the whole
                        // group from the store.
                        cacheBeans.add(bean);
                        for (Iterator<RadarTableBean> it = tableBeans.iterator(); it.hasNext(); ) {
                            RadarTableBean tableBean = it.next();
                            // Names are unique after the dedup above, so this removes exactly the
                            // tapped group.
                            if (tableBean.getName().equals(bean.getName())) {
                                it.remove();
                                break;
                            }
                        }
                        // Full refresh, since the list shrank and the position argument is not
                        // used.
                        managerAdapter.notifyDataSetChanged();
                    } else {
                        //进入该策略分组的明细管理
                        _mActivity.startForResult(StrategyManagerChildFragment.newInstance(bean), 0);

                        ((SettingDetailActivity)getActivity()).setSmallTitle(bean.getName());
                    }
                }
            }, isEdit);
            GridLayoutManager linearLayout = new GridLayoutManager(_mActivity, 3);
            binding.rvContent.setLayoutManager(linearLayout);
            binding.rvContent.setAdapter(managerAdapter);
        }
        // Hiding the save button when there are no groups keeps edit mode from being entered,
        // since no adapter was created.
        if (tableBeans.size() == 0) {
            binding.tvEmptyHint.setVisibility(View.VISIBLE);
            binding.btnSave.setVisibility(View.GONE);
        } else {
            binding.tvEmptyHint.setVisibility(View.GONE);
            binding.btnSave.setVisibility(View.VISIBLE);
        }
        binding.btnSave.setOnClickListener(this);
    }

    /**
     * Reloads from the manager and discards pending removals, because initView replaces both
     * lists.
     */
    public void refreshView() {
        initView();
    }

    /**
     * Called when the child screen returns; it blanks the title the tap handler set, with the same
     * cast to SettingDetailActivity.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        ((SettingDetailActivity)getActivity()).setSmallTitle("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Each press toggles the mode and relabels the button as save or edit.
                isEdit = !isEdit;
                binding.btnSave.setText(ResourceUtils.getString(isEdit ? R.string.contract_group_save : R.string.contract_group_edit));
                managerAdapter.setData(tableBeans, isEdit);
                // Unlike the child screen, committing here stays on this screen, and the removed
                // groups are already gone from the shown list.
                if (!isEdit && cacheBeans.size() > 0) {
                    StrategyEventManager.getInstance().removeRadarBodyByGroup(cacheBeans);
                    cacheBeans.clear();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding=null;
    }

}

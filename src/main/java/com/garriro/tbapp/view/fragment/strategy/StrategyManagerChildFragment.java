/*
 * Shows the radar event bodies of one strategy group in a three-column grid and lets the user pick
 * some for deletion in an edit mode. The group arrives as a RadarTableBean argument. initView
 * keeps only the StrategyEventManager bodies whose tactic description equals that group's name.
 * The save button toggles edit mode. While editing, taps move bodies from the shown list into a
 * pending list. Leaving edit mode with pending bodies hands them to StrategyEventManager for
 * removal and navigates back.
 */
package com.garriro.tbapp.view.fragment.strategy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.tbapp.R;
import com.garriro.tbapp.adapter.StrategyManagerChildAdapter;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.dao.TbRadarEventBody;
import com.garriro.tbapp.databinding.FragmentStrategyManagerBinding;
import com.garriro.tbapp.model.StrategyEventManager;
import com.garriro.tbapp.model.bean.RadarTableBean;
import com.garriro.tbapp.view.fragment.BaseContentFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StrategyManagerChildFragment extends BaseContentFragment implements View.OnClickListener {


    /**
     * Valid only between onCreateView and onDestroyView, where it is set to null.
     */
    private FragmentStrategyManagerBinding binding;
    /**
     * Bodies of the selected group only, built by initView; the adapter shows this same list,
     * which is shrunk in place on removal.
     */
    private List<TbRadarEventBody> eventBodies;
    private StrategyManagerChildAdapter managerAdapter;
    //记录编辑模式下被移除、待保存时删除的条目
    private List<TbRadarEventBody> cacheBeans;
    /**
     * Starts false and is flipped only by the save button; the item listener reads it at click
     * time, not when the adapter is built.
     */
    private boolean isEdit;
    private RadarTableBean mSelectedBean;

    /**
     * Stores the group under the "object" key that onCreate reads back.
     */
    public static StrategyManagerChildFragment newInstance(RadarTableBean bean) {
        Bundle args = new Bundle();
        StrategyManagerChildFragment fragment = new StrategyManagerChildFragment();
        args.putParcelable("object", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the bundle made by newInstance; getArguments() is null for an instance created
        // without it.
        mSelectedBean = getArguments().getParcelable("object");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentStrategyManagerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Hidden first and shown again only when the filter below finds no bodies.
        binding.tvEmptyHint.setVisibility(View.GONE);
        List<TbRadarEventBody> allBodies = StrategyEventManager.getInstance().getEventBodies();
        cacheBeans = new ArrayList<>();
        eventBodies = new ArrayList<>();

        // Example: with group name "A" and bodies whose descriptions are A, B, A, the list holds
        // the two A bodies in their original order.
        for (TbRadarEventBody body : allBodies) {
            if (body.getTacticDesc().equals(mSelectedBean.getName())) {
                eventBodies.add(body);
            }
        }

        // On an empty group this returns before the adapter is built and before the save button
        // gets its listener.
        if(eventBodies.size()==0){
            binding.tvEmptyHint.setVisibility(View.VISIBLE);
            return;
        }
        managerAdapter = new StrategyManagerChildAdapter(eventBodies, new StrategyManagerChildAdapter.IItemManagerListener() {
            @Override
            public void onItemClicked(TbRadarEventBody bean, int position) {
                // Outside edit mode a tap does nothing on this screen.
                if (isEdit) {
                    // Recorded before removal so the save press can delete it from the store.
                    cacheBeans.add(bean);
                    // Removes only the first shown body with the same code ID; the break leaves
                    // any later duplicate in place.
                    for (Iterator<TbRadarEventBody> it = eventBodies.iterator(); it.hasNext(); ) {
                        TbRadarEventBody tableBean = it.next();
                        if (tableBean.getCodeID() == bean.getCodeID()) {
                            it.remove();
                            break;
                        }
                    }
                    // Full refresh, since the list shrank and the position argument is not used.
                    managerAdapter.notifyDataSetChanged();
                }
            }
        }, isEdit);
        GridLayoutManager linearLayout = new GridLayoutManager(_mActivity, 3);
        binding.rvContent.setLayoutManager(linearLayout);
        binding.rvContent.setAdapter(managerAdapter);
        binding.btnSave.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Only shows a success toast; the list is not reloaded.
     */
    public void refreshView() {
        TBToast.show(ResourceUtils.getString(R.string.handle_success));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // First press enters edit mode, the next leaves it, and so on.
                isEdit = !isEdit;
                binding.btnSave.setText(ResourceUtils.getString(isEdit ? R.string.contract_group_save : R.string.contract_group_edit));
                managerAdapter.setData(eventBodies, isEdit);
                // Commits only when leaving edit mode with at least one pending body; leaving with
                // none just switches back and stays here.
                if (!isEdit && cacheBeans.size() > 0) {
                    StrategyEventManager.getInstance().removeRadarBodies(cacheBeans);
                    // Cleared so that a later toggle does not resubmit the same bodies.
                    cacheBeans.clear();
                    _mActivity.onBackPressed();
                }
                break;
            default:
                break;
        }
    }

}

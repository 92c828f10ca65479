/*
 * Binds a list of WorkspacesBean rows into RecyclerView items, one ItemRadarWorkspaceBinding per
 * row. For each row, onBindViewHolder shows the group, name and open-state text, then picks
 * colours and the toggle label from the open state and a label and image selection from the status
 * string. Three tappable areas in each row pass that row's bean to the IItemClickedListener given
 * to the constructor. setEntrustData swaps the whole list and redraws every row.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemRadarWorkspaceBinding;
import com.garriro.tbapp.model.bean.WorkspacesBean;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.List;

public class RadarWorkspaceAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied; onBindViewHolder and getItemCount read it by position, and
     * only setEntrustData replaces it.
     */
    private List<WorkspacesBean> data;
    private IItemClickedListener listener;

    public RadarWorkspaceAdapter(List<WorkspacesBean> accountList, IItemClickedListener listener) {
        data = accountList;
        this.listener = listener;
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so every visible row is rebound rather
     * than tracking per-item changes.
     */
    public void setEntrustData(List<WorkspacesBean> accountList) {
        data = accountList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRadarWorkspaceBinding binding = ItemRadarWorkspaceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AccountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        WorkspacesBean bean =  data.get(position);
        viewHolder.binding.tvGroup.setText(TBTextUtils.getTextWithDefault(bean.getGroupName()));
        viewHolder.binding.tvName.setText(TBTextUtils.getTextWithDefault(bean.getName()));
        viewHolder.binding.tvStatus.setText(TBTextUtils.getTextWithDefault(bean.getIs_open()));
        // TextUtils.isEmpty is true for null, so the equals call never runs on a null value; only
        // the exact string 已打开 takes the first branch. Both branches set both colours because
        // recycled views keep the colours of the row they showed before.
        if (!TextUtils.isEmpty(bean.getIs_open()) && bean.getIs_open().equals("已打开")) {
            viewHolder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_green));
            viewHolder.binding.tvOpenCloseRadar.setTextColor(ResourceUtils.getColor(R.color.text_red));
            viewHolder.binding.tvOpenCloseRadar.setText("关闭");
        } else {
            viewHolder.binding.tvOpenCloseRadar.setText("打开");
            viewHolder.binding.tvOpenCloseRadar.setTextColor(ResourceUtils.getColor(R.color.text_green));
            viewHolder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }

        // A switch on a null String throws NullPointerException, so empty or null status is
        // handled here first, with the same result as the default case.
        if (TextUtils.isEmpty(bean.getStatus())) {
            viewHolder.binding.tvStartStop.setText("未执行");
            viewHolder.binding.imgStartStopTime.setSelected(false);
        } else {
            // Each known status sets both the label and the image's selected state; for example
            // "timeWork" shows 定时选股 with the image selected, while "normalWork" leaves it
            // unselected.
            switch (bean.getStatus()) {
                case "allWork":
                    viewHolder.binding.imgStartStopTime.setSelected(true);
                    viewHolder.binding.tvStartStop.setText("执行中");
                    break;
                case "normalWork":
                    viewHolder.binding.tvStartStop.setText("常规选股");
                    viewHolder.binding.imgStartStopTime.setSelected(false);
                    break;
                case "timeWork":
                    viewHolder.binding.tvStartStop.setText("定时选股");
                    viewHolder.binding.imgStartStopTime.setSelected(true);
                    break;
                default:
                    viewHolder.binding.tvStartStop.setText("未执行");
                    viewHolder.binding.imgStartStopTime.setSelected(false);
                    break;
            }
        }
        // Listeners are set again on every bind so the lambdas capture the bean for this position
        // and not one left over from a recycled view.
        viewHolder.binding.rlStartStop.setOnClickListener(v -> listener.onStartStopClicked(bean));
        viewHolder.binding.rlOpenClose.setOnClickListener(v -> listener.onOpenCloseClicked(bean));
        viewHolder.binding.rlTimeState.setOnClickListener(v -> listener.onTimeClicked(bean));
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    static class AccountViewHolder extends RecyclerView.ViewHolder {

        ItemRadarWorkspaceBinding binding;

        AccountViewHolder(ItemRadarWorkspaceBinding view) {
            super(view.getRoot());
            binding = view;

        }
    }

    /**
     * Callbacks for the three tappable areas; each receives the bean of the row that was tapped.
     */
    public interface IItemClickedListener {
        void onOpenCloseClicked(WorkspacesBean bean);

        void onStartStopClicked(WorkspacesBean bean);

        void onTimeClicked(WorkspacesBean bean);
    }
}

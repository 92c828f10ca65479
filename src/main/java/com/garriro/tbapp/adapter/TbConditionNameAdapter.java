/*
 * Lists condition plans by strategy id, with a stop control on each row. The control is enabled
 * only while the plan's status is 1 or lower. A tap hands the bean to the IStopOrderListener set
 * through setStopPlanListener. The click calls that listener without a check, so
 * setStopPlanListener has to run before rows can be tapped. New data comes in through
 * setTbQuantConditionData, which rebinds everything.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.TbQuantPlanBean;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

public class TbConditionNameAdapter extends RecyclerView.Adapter {
    private List<TbQuantPlanBean> mData;
    /**
     * Not passed to the constructor; it stays null until setStopPlanListener is called.
     */
    private IStopOrderListener listener;

    public TbConditionNameAdapter(List<TbQuantPlanBean> planList) {
        this.mData = planList;
    }

    public void setTbQuantConditionData(List<TbQuantPlanBean> planBeans) {
        this.mData = planBeans;
        notifyDataSetChanged();
    }

    public void setStopPlanListener(IStopOrderListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_condition_name, parent, false);
        return new ConditionNameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConditionNameViewHolder nameViewHolder = (ConditionNameViewHolder) holder;
        TbQuantPlanBean dataBean = mData.get(position);
        nameViewHolder.tvContractName.setText(dataBean.getStrategyId());
        // Status 0 or 1 enables the stop control, and 2 or higher disables it. A disabled view
        // does not deliver clicks, so the listener set below is reached only for those low
        // statuses.
        nameViewHolder.tvStop.setEnabled(dataBean.getStatus() <= 1);
        nameViewHolder.tvStop.setOnClickListener(v -> listener.stopOrder(dataBean));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ConditionNameViewHolder extends RecyclerView.ViewHolder {
        TextView tvStop;
        AutofitTextView tvContractName;
        RelativeLayout rlGroupName;

        ConditionNameViewHolder(View view) {
            super(view);
            tvStop = (TextView) view.findViewById(R.id.tv_stop);
            tvContractName = (AutofitTextView) view.findViewById(R.id.tv_contract_id);
            rlGroupName = (RelativeLayout) view.findViewById(R.id.rl_group_name);
        }
    }

    /**
     * Callback that receives the plan whose stop control was tapped.
     */
    public interface IStopOrderListener {
        void stopOrder(TbQuantPlanBean bean);
    }
}

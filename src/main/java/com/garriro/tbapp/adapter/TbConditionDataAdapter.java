/*
 * Renders condition-plan rows: code, account, source, side with offset, order price, filled and
 * total volume, status, and start, finish and insert times. The list is replaced through
 * setConditionData, which rebinds every row. Plan times arrive in seconds and are multiplied into
 * milliseconds before being formatted as "MM/dd HH:mm:ss".
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.databinding.ItemConditionDataLayoutBinding;
import com.garriro.tbapp.model.bean.TbQuantPlanBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.List;

public class TbConditionDataAdapter extends RecyclerView.Adapter {
    private List<TbQuantPlanBean> mData;
    public TbConditionDataAdapter(List<TbQuantPlanBean> accountBeans) {
        this.mData = accountBeans;
    }

    public void setConditionData(List<TbQuantPlanBean> planBeans) {
        this.mData = planBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemConditionDataLayoutBinding view = ItemConditionDataLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ConditionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConditionViewHolder planViewHolder = (ConditionViewHolder) holder;
        TbQuantPlanBean planBean = mData.get(position);
        // Shows only the part of codeExch before its first dot, so "ABC.XYZ" displays "ABC". The
        // value must contain a dot, because indexOf returns -1 otherwise and substring(0, -1)
        // throws.
        planViewHolder.binding.tvCodeExch.setText(planBean.getCodeExch().substring(0, planBean.getCodeExch().indexOf(".")));
        planViewHolder.binding.tvUserCode.setText(planBean.getUserCode());
        planViewHolder.binding.tvSource.setText(planBean.getSource());
        // The filled volume and the volume below are shown as plain integer text with no
        // formatting.
        planViewHolder.binding.tvFilledVolume.setText(String.valueOf(planBean.getFilledVolume()));
        // The side and offset labels are joined with no separator between them.
        planViewHolder.binding.tvSide.setText(planBean.getSideString() + planBean.getComnoffsetString());
        planViewHolder.binding.tvOrderPrice.setText(TBTextUtils.double2String(planBean.getOrderPrice()));
        planViewHolder.binding.tvVolume.setText(String.valueOf(planBean.getVolume()));
        planViewHolder.binding.tvStatus.setText(planBean.getStatusString());
        // times are given in seconds
        if (planBean.getStartTime() > 0) {
            // The 1000L literal forces long arithmetic, so 1700000000 seconds becomes
            // 1700000000000 ms without int overflow.
            planViewHolder.binding.tvStartTime.setText(DateUtils.doLong2String(planBean.getStartTime() * 1000L, "MM/dd HH:mm:ss"));
        } else {
            // A start time of zero or below is shown as a dash instead of a date.
            planViewHolder.binding.tvStartTime.setText("-");
        }
        if (planBean.getFinishTime() > 0) {
            planViewHolder.binding.tvFinishTime.setText(DateUtils.doLong2String(planBean.getFinishTime() * 1000L, "MM/dd HH:mm:ss"));
        } else {
            planViewHolder.binding.tvFinishTime.setText("-");
        }
        // Insert time has no zero check like the two above, so a zero value is formatted as time
        // zero rather than a dash.
        planViewHolder.binding.tvInsertTime.setText(DateUtils.doLong2String(planBean.getInsertTime() * 1000L, "MM/dd HH:mm:ss"));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ConditionViewHolder extends RecyclerView.ViewHolder {
        ItemConditionDataLayoutBinding binding;

        ConditionViewHolder(ItemConditionDataLayoutBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }
}

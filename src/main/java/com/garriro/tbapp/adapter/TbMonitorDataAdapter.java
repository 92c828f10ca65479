/*
 * Fills one row per monitor entry with its net, long and short position figures from the account,
 * algo, system, manual, active and unsent sources, plus the match flags, the net leverage and the
 * sync rule text. Rows use view binding, so each holder keeps the generated binding and
 * onBindViewHolder writes straight into its fields. The highlight comes from each bean's
 * isSelected flag. A row click reports the bean and its bound position to the listener.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemMonitorDataLayoutBinding;
import com.garriro.tbapp.model.bean.MonitorBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class TbMonitorDataAdapter extends RecyclerView.Adapter {
    private List<MonitorBean> mData;
    /**
     * Must be set before any row is clicked, because the click handler calls it without a null
     * check.
     */
    private IItemSelectedListener listener;

    public TbMonitorDataAdapter(List<MonitorBean> capitalDataBeans) {
        this.mData = capitalDataBeans;
    }

    public void setMonitorData(List<MonitorBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public interface IItemSelectedListener {
        void onItemSelected(MonitorBean bean, int position);
    }

    public void setItemSelectedListener(IItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the held list itself. Changes a caller makes to it show up on screen only after a
     * notify call such as setMonitorData.
     */
    public List<MonitorBean> getPositionData() {
        return mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMonitorDataLayoutBinding binding = ItemMonitorDataLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        RecyclerView.ViewHolder viewHolder = new MonitorViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MonitorViewHolder viewHolder = (MonitorViewHolder) holder;
        MonitorBean bean = mData.get(position);
        viewHolder.binding.tvAccountNetPos.setText(String.valueOf(bean.getAccountNetPos()));
        viewHolder.binding.tvSystemNetPos.setText(String.valueOf(bean.getSystemNetPos()));
        viewHolder.binding.tvManualNetPos.setText(String.valueOf(bean.getManualNetPos()));
        viewHolder.binding.tvTheoryPosDif.setText(String.valueOf(bean.getTheoryPosDif()));
        // Each match flag shows "匹配" when true and "不匹配" when false.
        viewHolder.binding.tvIsMatchLongShort.setText(bean.isIsMatchLongShort() ? "匹配" : "不匹配");
        viewHolder.binding.tvIsMatchPosDif.setText(bean.isIsMatchPosDif() ? "匹配" : "不匹配");
        viewHolder.binding.tvIsMatchNetPos.setText(bean.isIsMatchNetPos() ? "匹配" : "不匹配");
        viewHolder.binding.tvAccountLongPos.setText(String.valueOf(bean.getAccountLongPos()));
        viewHolder.binding.tvAlgoLongPos.setText(String.valueOf(bean.getAlgoLongPos()));
        viewHolder.binding.tvSystemLongPos.setText(String.valueOf(bean.getSystemLongPos()));
        viewHolder.binding.tvManualLongPos.setText(String.valueOf(bean.getManualLongPos()));
        viewHolder.binding.tvLongPosDif.setText(String.valueOf(bean.getLongPosDif()));
        viewHolder.binding.tvAccountShortPos.setText(String.valueOf(bean.getAccountShortPos()));
        viewHolder.binding.tvAlgoShortPos.setText(String.valueOf(bean.getAlgoShortPos()));
        viewHolder.binding.tvSystemShortPos.setText(String.valueOf(bean.getSystemShortPos()));
        viewHolder.binding.tvManualShortPos.setText(String.valueOf(bean.getManualShortPos()));
        viewHolder.binding.tvShortPosDif.setText(String.valueOf(bean.getShortPosDif()));
        // Rounds the leverage to three decimals, half-up, so 1.23456 shows as 1.235. toPlainString
        // keeps the text free of exponent notation.
        viewHolder.binding.tvNetLever.setText(new BigDecimal(bean.getAccountNetLever()).setScale(3, RoundingMode.HALF_UP).toPlainString());
        viewHolder.binding.tvActiveNetPos.setText(String.valueOf(bean.getStrategyActiveNetPos()));

        viewHolder.binding.tvActiveLongPos.setText(String.valueOf(bean.getStrategyActiveLongPos()));
        viewHolder.binding.tvActiveShortPos.setText(String.valueOf(bean.getStrategyActiveShortPos()));

        viewHolder.binding.tvUnSendNetPos.setText(String.valueOf(bean.getStrategyUnsendNetPos()));
        viewHolder.binding.tvUnSendLongPos.setText(String.valueOf(bean.getStrategyUnsendLongPos()));
        viewHolder.binding.tvUnSendShortPos.setText(String.valueOf(bean.getStrategyUnsendShortPos()));

        viewHolder.binding.tvSyncRuleDetail.setText(bean.getSyncRuleDetail());
        // Selection is shown in two ways: the item view's selected state, for state-based
        // drawables, and an explicit background color on llView. Both branches set a color so a
        // recycled row never keeps the previous row's highlight.
        viewHolder.itemView.setSelected(bean.isSelected());
        if (bean.isSelected()) {
            viewHolder.binding.llView.setBackgroundColor(ResourceUtils.getColor(R.color.item_selected_color));
        } else {
            viewHolder.binding.llView.setBackgroundColor(ResourceUtils.getColor(R.color.item_normal_color));
        }
        // Passes the position captured at bind time, not the holder's current adapter position.
        // This stays right as long as the list only changes through setMonitorData, which rebinds
        // every row.
        viewHolder.itemView.setOnClickListener(v -> listener.onItemSelected(bean,position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MonitorViewHolder extends RecyclerView.ViewHolder {

        /**
         * The generated binding for the row layout, giving direct access to its views without
         * findViewById.
         */
        ItemMonitorDataLayoutBinding binding;

        public MonitorViewHolder(ItemMonitorDataLayoutBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}

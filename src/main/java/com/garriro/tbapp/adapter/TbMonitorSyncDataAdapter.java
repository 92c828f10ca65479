/*
 * Shows one sync comparison row per monitor entry: the user code, the exchange code up to its
 * first dot, the account, system and manual net positions, and three position differences. Each
 * difference is colored by its sign: red above zero, green below zero, and the main text color at
 * zero. setMonitorSyncData swaps the whole held list and redraws all rows. Rows have no click
 * handling.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemMonitorSyncBinding;
import com.garriro.tbapp.model.bean.MonitorBean;

import java.util.List;

public class TbMonitorSyncDataAdapter extends RecyclerView.Adapter {
    /**
     * Stored by reference and must be non-null, since getItemCount reads its size directly.
     */
    private List<MonitorBean> mData;


    public TbMonitorSyncDataAdapter(List<MonitorBean> syncDataBeans) {
        this.mData = syncDataBeans;
    }

    public void setMonitorSyncData(List<MonitorBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMonitorSyncBinding view = ItemMonitorSyncBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        RecyclerView.ViewHolder viewHolder = new MonitorSyncViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MonitorSyncViewHolder viewHolder = (MonitorSyncViewHolder) holder;
        MonitorBean monitorBean = mData.get(position);
        viewHolder.binding.tvUserCode.setText(monitorBean.getUserCode());
        // Keeps the part before the first '.', so "abc.de" shows "abc". A code with no dot throws
        // from substring(0, -1).
        viewHolder.binding.tvCodeExch.setText(monitorBean.getCodeExch().substring(0,monitorBean.getCodeExch().indexOf(".")));
        viewHolder.binding.tvNetAccount.setText(String.valueOf(monitorBean.getAccountNetPos()));
        viewHolder.binding.tvNetSystem.setText(String.valueOf(monitorBean.getSystemNetPos()));
        viewHolder.binding.tvNetManual.setText(String.valueOf(monitorBean.getManualNetPos()));
        viewHolder.binding.tvDif.setText(String.valueOf(monitorBean.getTheoryPosDif()));
        // The color follows the sign, so 2 is red, -2 is green and 0 uses the main text color. The
        // zero branch must set a color too, or a recycled holder would keep the red or green from
        // an earlier row.
        if(monitorBean.getTheoryPosDif()>0){
            viewHolder.binding.tvDif.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else if(monitorBean.getTheoryPosDif()<0){
            viewHolder.binding.tvDif.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }else{
            viewHolder.binding.tvDif.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }
        // The long and short differences below follow the same sign-to-color rule as the total
        // difference.
        viewHolder.binding.tvLongDif.setText(String.valueOf(monitorBean.getLongPosDif()));
        if(monitorBean.getLongPosDif()>0){
            viewHolder.binding.tvLongDif.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else if(monitorBean.getLongPosDif()<0){
            viewHolder.binding.tvLongDif.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }else{
            viewHolder.binding.tvLongDif.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }
        viewHolder.binding.tvShortDif.setText(String.valueOf(monitorBean.getShortPosDif()));
        if(monitorBean.getShortPosDif()>0){
            viewHolder.binding.tvShortDif.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else if(monitorBean.getShortPosDif()<0){
            viewHolder.binding.tvShortDif.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }else{
            viewHolder.binding.tvShortDif.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class MonitorSyncViewHolder extends RecyclerView.ViewHolder {

        /**
         * The view-binding object for the row layout, kept by the holder so binding writes to the
         * fields directly without lookups.
         */
        ItemMonitorSyncBinding binding;

        MonitorSyncViewHolder(ItemMonitorSyncBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }
}

/*
 * Lists sellable stock holdings with name, code, the sellable maximum, a chosen quantity and three
 * signed figures. It reports a tapped row to an optional OnItemClickListener. Text color comes
 * from the data: the quantity turns blue above zero, and each signed figure is colored from its
 * own text. The listener must be set through setItemOnClickListener before rows are bound, because
 * only rows bound after that get the tap handler.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemStockCapitalSellDataLayoutBinding;
import com.garriro.tbapp.model.bean.CapitalStockDataBean;

import java.util.List;

public class TbStockCapitalSellDataAdapter extends RecyclerView.Adapter {

    private OnItemClickListener listener;
    private List<CapitalStockDataBean> data;

    public void setItemOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public TbStockCapitalSellDataAdapter(List<CapitalStockDataBean> CapitalStockDataBeans) {
        this.data = CapitalStockDataBeans;
    }

    public void setCapitalData(List<CapitalStockDataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStockCapitalSellDataLayoutBinding binding = ItemStockCapitalSellDataLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CapitalViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CapitalViewHolder viewHolder = (CapitalViewHolder) holder;
        CapitalStockDataBean dataBean = data.get(position);
        viewHolder.binding.tvName.setText(dataBean.getName());
        viewHolder.binding.tvCode.setText(dataBean.getCode());
        // The maximum column shows the bean's canSell value.
        viewHolder.binding.tvMaxNum.setText(String.valueOf(dataBean.getCanSell()));
        viewHolder.binding.tvNum.setText(String.valueOf(dataBean.getNum()));
        // A quantity of 0 or less uses the normal text color, and 1 and up is highlighted. Both
        // branches set a color because recycled holders keep the last one they were given.
        if (dataBean.getNum() > 0) {
            viewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.blue_text));
        } else {
            viewHolder.binding.tvNum.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }
        // Negative values are shown in green, all others in red
        viewHolder.binding.tvUpDownP.setText(dataBean.getUpDown());
        // The sign is read from the displayed string, so "-1.25%" is green while "0.00" and "+3.1"
        // are red. getUpDown must return non-null, since contains is called on it.
        if (dataBean.getUpDown().contains("-")) {
            viewHolder.binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }
        viewHolder.binding.tvTodayProfit.setText(dataBean.getTodayProfit());
        // The same string test applies to today's profit and to floating profit. Both getters must
        // return non-null text.
        if (dataBean.getTodayProfit().contains("-")) {
            viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }
        viewHolder.binding.tvFloatProfit.setText(dataBean.getFloatProfit());
        if (dataBean.getFloatProfit().contains("-")) {
            viewHolder.binding.tvFloatProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvFloatProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }
        // The handler is attached only when a listener exists, and it captures this row's bean.
        if (listener != null) {
            viewHolder.itemView.setOnClickListener(v -> listener.onItemClicked(dataBean));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class CapitalViewHolder extends RecyclerView.ViewHolder {
        ItemStockCapitalSellDataLayoutBinding binding;

        CapitalViewHolder(ItemStockCapitalSellDataLayoutBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

    /**
     * The callback receives the bean object itself, with no position.
     */
    public interface OnItemClickListener {
        void onItemClicked(CapitalStockDataBean dataBean);
    }
}

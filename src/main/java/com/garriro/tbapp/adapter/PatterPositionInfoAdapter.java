/*
 * Binds a list of TbQuantPositionBean records to rows of the ItemPatterInfoPositionBinding layout,
 * one row per element, showing code, name, position counts, net lever, today's profit and net
 * market value. The list comes in through the constructor and can be swapped with setPositionData,
 * which redraws every row. The list is read directly on each bind and count, so it must not be
 * null. Row taps go to the IItemClickedListener given to setItemClickedListener, which is invoked
 * without a null check.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemPatterInfoPositionBinding;
import com.garriro.tbapp.model.bean.TbQuantPositionBean;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.util.Utils;

import java.util.List;

public class PatterPositionInfoAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so outside changes to it appear only after a notify call such
     * as the one in setPositionData.
     */
    private List<TbQuantPositionBean> positionList;
    private IItemClickedListener listener;

    /**
     * notifyDataSetChanged rebinds every visible row rather than animating individual changes.
     */
    public void setPositionData(List<TbQuantPositionBean> positionList) {
        this.positionList = positionList;
        notifyDataSetChanged();
    }

    /**
     * Receives the tapped row's bean and the adapter position it had when it was bound.
     */
    public interface IItemClickedListener {
        void itemClicked(TbQuantPositionBean bean, int position);
    }

    public void setItemClickedListener(IItemClickedListener listener) {
        this.listener = listener;
    }

    public PatterPositionInfoAdapter(List<TbQuantPositionBean> positionList) {
        this.positionList = positionList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPatterInfoPositionBinding viewBinding = ItemPatterInfoPositionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TradePositionViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TradePositionViewHolder viewHolder = (TradePositionViewHolder) holder;
        // The bean and position captured here are reused by the click handler below, so a row
        // reports the index it had when last bound.
        final TbQuantPositionBean bean = positionList.get(position);
        viewHolder.binding.tvTypeCode.setText(TBTextUtils.getTextWithDefault(bean.getCode()));
        viewHolder.binding.tvType.setText(TBTextUtils.getTextWithDefault(bean.getCodeName()));
        // Market type 1 shows each count divided by 100 and puts the long available quantity in
        // the third column. Type 0 and any other value show raw totals and the short position.
        switch (bean.getMarketType()) {
            case 1: // 股票
                viewHolder.binding.tvHands.setText(bean.getTotalPosition() / 100 + "");
                viewHolder.binding.tvLongHands.setText(bean.getLongPosition() / 100 + "");
                viewHolder.binding.tvShortHands.setText(bean.getLongAvailableQuantity() / 100 + "");
                break;
            case 0:
            default:
                viewHolder.binding.tvHands.setText(bean.getTotalPosition()+"");
                viewHolder.binding.tvLongHands.setText(bean.getLongPosition() + "");
                viewHolder.binding.tvShortHands.setText(bean.getShortPosition() + "");
                break;
        }
        viewHolder.binding.tvLever.setText(Utils.getDecimalValueString(bean.getNetLever(),5));
        viewHolder.binding.tvProfit.setText(Utils.getDecimalValueString2(bean.getTodayPorfit(),1));//实时盈亏
        // Only a strictly positive profit is red, so zero and losses both get the green colour.
        if(bean.getTodayPorfit() > 0){ //盈亏为涨设置为红色
            viewHolder.binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else {
            viewHolder.binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        viewHolder.binding.tvMarketValue.setText(Utils.getDecimalValueString2(bean.getNetMarketValue(),1));
        // The code label is disabled only when the long and short positions are both zero.
        viewHolder.binding.tvTypeCode.setEnabled(!(bean.getLongPosition() == 0 && bean.getShortPosition() == 0));
        viewHolder.binding.llItem.setSelected(bean.isSelected()); // 多空选中添加背景
        // A new listener is set on each bind, replacing the one left from the holder's previous
        // row.
        viewHolder.itemView.setOnClickListener(v -> listener.itemClicked(bean, position));
    }

    @Override
    public int getItemCount() {
        return positionList.size();
    }

    /**
     * Keeps the generated binding so each bind reaches its views without lookups.
     */
    static class TradePositionViewHolder extends RecyclerView.ViewHolder {

        ItemPatterInfoPositionBinding binding;

        TradePositionViewHolder(@NonNull ItemPatterInfoPositionBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

}

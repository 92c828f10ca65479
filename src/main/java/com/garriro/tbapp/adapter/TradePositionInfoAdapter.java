/*
 * Shows TbQuantPositionBean positions, one ItemTradeInfoPositionBinding row each, and forwards row
 * taps to an IItemClickedListener. Market type 1 shows the stock block with held and available
 * quantities; any other type shows the futures block with net, long and short hands. Every row
 * shows net leverage, today's profit (red when positive, green otherwise) and total market value.
 * The account name column appears only when isManyAccount was passed in with the data.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemTradeInfoPositionBinding;
import com.garriro.tbapp.model.bean.TbQuantPositionBean;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.util.Utils;

import java.util.List;

public class TradePositionInfoAdapter extends RecyclerView.Adapter {

    private List<TbQuantPositionBean> positionList;
    private IItemClickedListener listener;
    /**
     * Set together with the list, in the constructor or in setPositionData; it controls whether
     * the account name and its divider are visible.
     */
    private boolean isManyAccount;

    public TradePositionInfoAdapter(List<TbQuantPositionBean> positionList, boolean isManyAccount) {
        this.positionList = positionList;
        this.isManyAccount = isManyAccount;
    }

    public void setPositionData(List<TbQuantPositionBean> list, boolean isManyAccount) {
        // Both the list and the flag change before notifyDataSetChanged, so the rebind already
        // sees the new flag.
        positionList = list;
        this.isManyAccount = isManyAccount;
        notifyDataSetChanged();
    }

    public void setItemClickedListener(IItemClickedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemTradeInfoPositionBinding binding = ItemTradeInfoPositionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new TradePositionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int i) {
        TradePositionViewHolder holder = (TradePositionViewHolder) viewHolder;
        TbQuantPositionBean positionBean = positionList.get(i);

        holder.binding.tvAccountName.setText(TBTextUtils.getTextWithDefault(positionBean.getUserCode()));
        holder.binding.tvType.setText(TBTextUtils.getTextWithDefault(positionBean.getCodeName()));
        holder.binding.tvTypeCode.setText(TBTextUtils.getTextWithDefault(positionBean.getCode()));
        // Selection is read from the bean, so the highlight follows the data when views are
        // recycled.
        holder.binding.llItem.setSelected(positionBean.isSelected());

        if (positionBean.getMarketType() != 1) {
            holder.binding.rlFutureHands.setVisibility(View.VISIBLE);
            holder.binding.rlStockHands.setVisibility(View.GONE);
            // Net hands are long minus short, e.g. 5 long and 2 short show "3".
            holder.binding.tvHands.setText("" + (positionBean.getLongPosition() - positionBean.getShortPosition()));
            holder.binding.tvLongHands.setText(positionBean.getLongPosition() + "");
            holder.binding.tvShortHands.setText(positionBean.getShortPosition() + "");

            // Futures rows without a position are drawn disabled; stock rows are always enabled in
            // the branch below.
            holder.binding.tvType.setEnabled(!positionBean.isNoPosition());
            holder.binding.tvTypeCode.setEnabled(!positionBean.isNoPosition());
        } else {
            holder.binding.rlFutureHands.setVisibility(View.GONE);
            holder.binding.rlStockHands.setVisibility(View.VISIBLE);
            holder.binding.tvLongStockHands.setText(positionBean.getLongPosition() + "");
            // The second stock cell shows the long available quantity, not a short position.
            holder.binding.tvShortStockHands.setText(positionBean.getLongAvailableQuantity() + "");

            holder.binding.tvType.setEnabled(true);
            holder.binding.tvTypeCode.setEnabled(true);
        }


        //净杠杆率
        holder.binding.tvLever.setText(Utils.getDecimalValueString(positionBean.getNetLever(), 5));

        //当日盈亏
        holder.binding.tvProfit.setText(Utils.getDecimalValueString2(positionBean.getTodayPorfit(),1));
        // Zero profit gets the same green as a loss.
        if (positionBean.getTodayPorfit() > 0) {
            holder.binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            holder.binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        //仓位总市值
        holder.binding.tvMarketValue.setText(Utils.getDecimalValueString2(positionBean.getTotalMarketValue(),1));

        if (isManyAccount) {
            holder.binding.tvAccountName.setVisibility(View.VISIBLE);
            holder.binding.tvAccountDiv.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvAccountName.setVisibility(View.GONE);
            holder.binding.tvAccountDiv.setVisibility(View.GONE);
        }
        // This runs after the market-type branch, so the account name is disabled for any bean
        // with no position, whatever its market type.
        holder.binding.tvAccountName.setEnabled(!positionBean.isNoPosition());
        // The lambda captures this row's bean, so the listener receives the item itself rather
        // than a position.
        holder.itemView.setOnClickListener(v -> listener.itemClicked(positionBean));
    }

    @Override
    public int getItemCount() {
        return positionList.size();
    }

    static class TradePositionViewHolder extends RecyclerView.ViewHolder {
        ItemTradeInfoPositionBinding binding;

        TradePositionViewHolder(ItemTradeInfoPositionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface IItemClickedListener {
        void itemClicked(TbQuantPositionBean model);
    }
}

/*
 * Renders one row per open position from a PositionField list and turns taps into listener
 * callbacks. onBindViewHolder computes net, long, short and closable lot counts and the combined
 * profit from the record. It shows an expandable action row when the record's showMore flag is
 * set, and wires the row and six action buttons to IItemClickedListener. The adapter never edits
 * records or the list, so any expand state or list change must come from the caller, followed by
 * setPositionData to rebind.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.ctp.field.PositionField;
import com.garriro.tbapp.databinding.ItemCtpInfoPositionBinding;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.util.Utils;

import java.util.List;

public class CTPPositionInfoAdapter extends RecyclerView.Adapter{

    private List<PositionField> positionList;
    private IItemClickedListener listener;

    public CTPPositionInfoAdapter(List<PositionField> data, IItemClickedListener listener) {
        this.positionList = data;
        this.listener = listener;
    }

    public void setPositionData(List<PositionField> data){
        positionList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCtpInfoPositionBinding binding = ItemCtpInfoPositionBinding.inflate(LayoutInflater
                .from(parent.getContext()), parent, false);
        return new TradePositionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CTPPositionInfoAdapter.TradePositionViewHolder viewHolder = (CTPPositionInfoAdapter.TradePositionViewHolder) holder;
        PositionField bean = positionList.get(position);
        viewHolder.binding.tvType.setText(TBTextUtils.getTextWithDefault(bean.getInstrumentID()));
        // Net lots are long minus short, so 3 long and 5 short shows -2.
        viewHolder.binding.tvHands.setText(bean.getLongPosition() - bean.getShortPosition() + "");
        viewHolder.binding.tvLongHands.setText(bean.getLongPosition() + "");
        viewHolder.binding.tvShortHands.setText(bean.getShortPosition() + "");

        // Closable long lots are the long position less the short-side frozen amount, floored at
        // zero: long 5 with 2 frozen shows 3, while long 2 with 3 frozen shows 0 instead of -1.
        if(bean.getLongPosition() > bean.getShortFrozen())
            viewHolder.binding.tvCloseLong.setText((bean.getLongPosition() - bean.getShortFrozen()) + "");
        else
            viewHolder.binding.tvCloseLong.setText("0");

        // The same rule mirrored: the short position less the long-side frozen amount, never below
        // 0.
        if(bean.getShortPosition() > bean.getLongFrozen())
            viewHolder.binding.tvCloseShort.setText((bean.getShortPosition() - bean.getLongFrozen()) + "");
        else
            viewHolder.binding.tvCloseShort.setText("0");

        viewHolder.binding.tvProfit.setText(Utils.getDecimalValueString((bean.getLongPositionProfit() + bean.getShortPositionProfit()), 1));
        // The extra action row is visible only while the record's isShowMore flag is true; nothing
        // in this adapter sets that flag.
        viewHolder.binding.llMore.setVisibility(bean.isShowMore() ? View.VISIBLE : View.GONE);
        // Zero or negative combined profit shows in green; only a positive sum is red.
        if (bean.getLongPositionProfit() + bean.getShortPositionProfit() > 0) {
            viewHolder.binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        viewHolder.binding.tvPrice.setText(Utils.getDecimalValueString(bean.getPreSettlementPrice(), 8));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.itemClicked(bean, position);
            }
        });

        // Returning false leaves the long press unconsumed, so Android can still deliver a normal
        // click when the finger lifts, and both itemLongClicked and itemClicked may fire.
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.itemLongClicked(bean, position);
                return false;
            }
        });

        // Each action button sends a fixed code as the second argument of itemLongClickedView: 0
        // from tvCloseAll, 1 from tvLongClose, 2 from tvShortClose, 3 from tvCloseYesterday, 4
        // from tvLock and 5 from tvNegative. The implementer must switch on these same numbers.
        viewHolder.binding.tvCloseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.itemLongClickedView(bean, 0, position);
            }
        });

        viewHolder.binding.tvLongClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.itemLongClickedView(bean, 1, position);
            }
        });

        viewHolder.binding.tvShortClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.itemLongClickedView(bean, 2, position);
            }
        });

        viewHolder.binding.tvCloseYesterday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.itemLongClickedView(bean, 3, position);
            }
        });

        viewHolder.binding.tvLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.itemLongClickedView(bean, 4, position);
            }
        });

        viewHolder.binding.tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.itemLongClickedView(bean, 5, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return positionList.size();
    }

    static class TradePositionViewHolder extends RecyclerView.ViewHolder {

        ItemCtpInfoPositionBinding binding;

        TradePositionViewHolder(ItemCtpInfoPositionBinding viewBind) {
            super(viewBind.getRoot());
            this.binding = viewBind;
        }
    }

    /**
     * In itemLongClickedView, the parameter named pos receives the action code 0 to 5 and index
     * receives the adapter position. In the other two methods index is also the position.
     */
    public interface IItemClickedListener{
        void itemLongClickedView(PositionField bean, int pos, int index);
        void itemClicked(PositionField bean, int index);
        void itemLongClicked(PositionField bean, int index);
    }
}

/*
 * Shows a list of PatternTradeSideBean entries as item_trade_side rows, each a single text view
 * holding the bean's name and reflecting its selected flag. The list and click callback come in
 * through the constructor, and setListData swaps the list and rebinds all rows. A tap passes the
 * bean and its bound position to the callback. The adapter never changes selection itself, so the
 * caller must update the beans and call setListData or a notify method to redraw.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.PatternTradeSideBean;

import java.util.List;

/**
 * 策略详情持仓方向适配器
 */
public class PatternTradeSideAdapter extends RecyclerView.Adapter {

    private List<PatternTradeSideBean> mListData;
    private ItemClickedListenerCallback mCallback;

    public interface ItemClickedListenerCallback{
        void onItemClicked(PatternTradeSideBean bean, int position);
    }

    public PatternTradeSideAdapter(List<PatternTradeSideBean> listData, ItemClickedListenerCallback callback) {
        this.mListData = listData;
        this.mCallback = callback;
    }

    public void setListData(List<PatternTradeSideBean> mData) {
        this.mListData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PatternViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_side, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PatternViewHolder viewHolder = (PatternViewHolder) holder;
        final PatternTradeSideBean bean = mListData.get(position);
        viewHolder.tvSide.setText(bean.getName());
        // Selection comes only from the bean's flag, so every rebind restores it.
        viewHolder.tvSide.setSelected(bean.isSelected());
        viewHolder.itemView.setOnClickListener(v -> mCallback.onItemClicked(bean, position));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class PatternViewHolder extends RecyclerView.ViewHolder{

        TextView tvSide;

        /**
         * tv_trade_side is looked up once per holder, so binding only sets text and state.
         */
        PatternViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tvSide = itemView.findViewById(R.id.tv_trade_side);
        }
    }
}

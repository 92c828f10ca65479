/*
 * Supplies the category-name column: one row per HistoryCodeTypeBean, showing its code type and a
 * check image that follows the bean's selected flag. Taps and long presses go to the
 * IItemSelectedListener given at construction. That listener is called without a null check, so it
 * must be non-null if rows can be touched. setTbQuantPositionTypeData replaces the list and
 * redraws every row, which also refreshes the check images after the caller changes selection
 * flags.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.HistoryCodeTypeBean;

import java.util.List;

public class HistoryTypeNameAdapter extends RecyclerView.Adapter {

    private List<HistoryCodeTypeBean> mData;
    private IItemSelectedListener listener;
    private boolean showTotal;

    public HistoryTypeNameAdapter(List<HistoryCodeTypeBean> accountList, IItemSelectedListener listener) {
        mData = accountList;
        this.listener = listener;
    }

    public void setTbQuantPositionTypeData(List<HistoryCodeTypeBean> accountList, boolean showTotal) {
        this.mData = accountList;
        this.showTotal = showTotal;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_tb_account_name, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AccountViewHolder viewHolder = (AccountViewHolder) holder;
        final HistoryCodeTypeBean bean = mData.get(position);
        viewHolder.tvAccount.setText(bean.getCodeType());
        // With more than one row, the last row gets no check image, and this bind clears its click
        // handlers.
        if (mData.size() > 1 && position == mData.size() - 1) {
            viewHolder.imageView.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(null);
            viewHolder.itemView.setOnLongClickListener(null);
        } else {
            // Visibility and listeners are set again in this branch because holders are recycled.
            // A holder last bound as the trailing row would otherwise keep its hidden image and
            // cleared click handlers.
            viewHolder.imageView.setVisibility(View.VISIBLE);
            viewHolder.imageView.setSelected(bean.isSelected());
            // The lambda captures the bean and position at bind time. notifyDataSetChanged rebinds
            // every row, so these stay in step with the list after each data swap.
            viewHolder.itemView.setOnClickListener(v -> listener.itemSelected(bean, position));
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so lifting the finger does not also
                    // fire the click listener.
                    listener.itemLongClicked(bean, position);
                    return true;
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Caches the name text view and the check image, looked up once when the row layout is
     * inflated.
     */
    static class AccountViewHolder extends RecyclerView.ViewHolder {

        TextView tvAccount;
        ImageView imageView;

        AccountViewHolder(View view) {
            super(view);
            tvAccount = view.findViewById(R.id.tv_contract_name);
            imageView = view.findViewById(R.id.img_check);
        }
    }

    public interface IItemSelectedListener {
        void itemSelected(HistoryCodeTypeBean bean, int position);

        void itemLongClicked(HistoryCodeTypeBean bean, int position);
    }
}

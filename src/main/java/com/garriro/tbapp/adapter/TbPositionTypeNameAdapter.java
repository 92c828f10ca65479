/*
 * Adapts a list of position code-type beans into rows that show each code type next to a check
 * image. The check image's selected state follows the bean, and taps and long presses go to an
 * IItemSelectedListener. The caller owns the list and its selection flags, and hands the list back
 * through setTbQuantPositionTypeData after changing them. That call also decides whether the last
 * row is a summary row. Rows are inflated from item_layout_tb_account_name and held in
 * TbCategoryNameAdapter.AccountViewHolder, whose tvAccount and imageView fields the binding step
 * fills.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.TbQuantPositionCodeTypeBean;

import java.util.List;

public class TbPositionTypeNameAdapter extends RecyclerView.Adapter {

    private List<TbQuantPositionCodeTypeBean> mData;
    private IItemSelectedListener listener;
    /**
     * Only setTbQuantPositionTypeData sets this flag. Until that call it is false, so every row,
     * the last one included, shows a check image and takes taps.
     */
    private boolean showTotal;
    public TbPositionTypeNameAdapter(List<TbQuantPositionCodeTypeBean> accountList, IItemSelectedListener listener) {
        this.mData = accountList;
        this.listener = listener;
    }

    /**
     * Replaces the whole list and rebinds every row, because no per-item change information is
     * kept. For example, with isShowAll true and four beans, index 3 becomes the summary row.
     */
    public void setTbQuantPositionTypeData(List<TbQuantPositionCodeTypeBean> accountList, boolean isShowAll) {
        this.mData = accountList;
        this.showTotal = isShowAll;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_tb_account_name, parent, false);
        // The holder type created here must match the cast in onBindViewHolder.
        return new TbCategoryNameAdapter.AccountViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TbCategoryNameAdapter.AccountViewHolder viewHolder = (TbCategoryNameAdapter.AccountViewHolder) holder;
        final TbQuantPositionCodeTypeBean bean = mData.get(position);
        viewHolder.tvAccount.setText(bean.getCodeType());
        // The trailing "total" row has no check mark and no click handling
        if (showTotal && position == mData.size() - 1) {
            // The listeners are cleared explicitly because a recycled holder may still carry the
            // handlers of a selectable row it showed before.
            viewHolder.imageView.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(null);
            viewHolder.itemView.setOnLongClickListener(null);
        } else {
            viewHolder.imageView.setVisibility(View.VISIBLE);
            viewHolder.imageView.setSelected(bean.isSelected());
            // The position passed on is the index at bind time. It stays in step with the list
            // because every data change here goes through notifyDataSetChanged, which rebinds all
            // rows.
            viewHolder.itemView.setOnClickListener(v -> listener.itemSelected(bean, position));
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.itemLongClicked(bean, position);
                    // Returning true consumes the long press.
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
     * Both callbacks receive the bean object stored in the list, so a change made to it is seen on
     * the next rebind.
     */
    public interface IItemSelectedListener {
        void itemSelected(TbQuantPositionCodeTypeBean capitalBean, int position);
        void itemLongClicked(TbQuantPositionCodeTypeBean positionCodeTypeBean,int position);
    }

    static class AccountViewHolder extends RecyclerView.ViewHolder {

        TextView tvAccount;
        ImageView imageView;

        AccountViewHolder(View itemView) {
            super(itemView);
            tvAccount = (TextView) itemView.findViewById(R.id.tv_contract_name);
            imageView = (ImageView) itemView.findViewById(R.id.img_check);
        }
    }
}

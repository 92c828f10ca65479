/*
 * Lists accounts as check-marked rows that show each bean's user code. Two special index values
 * are replaced by fixed labels instead: "绑定PC" for -1 and "一键登录" for -2. When
 * setTbQuantAccountData is called with isShowTotal true, the last row is treated as a summary row
 * with no check mark and no listeners. Every other row shows its selected state, reports a tap
 * through itemSelected and reports a long press through itemLongClicked, each with the bean and
 * its bind-time position.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.TbQuantCapitalBean;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

public class TbAccountNameAdapter extends RecyclerView.Adapter {

    private List<TbQuantCapitalBean> mData;
    private IItemSelectedListener listener;
    /**
     * False until setTbQuantAccountData sets it, because the constructor leaves it at its default.
     */
    private boolean isShowTotal;

    public TbAccountNameAdapter(List<TbQuantCapitalBean> accountList, IItemSelectedListener listener) {
        mData = accountList;
        this.listener = listener;
    }

    public void setTbQuantAccountData(List<TbQuantCapitalBean> accountList, boolean isShowTotal) {
        mData = accountList;
        this.isShowTotal = isShowTotal;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_tb_account_mark_name, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        TbQuantCapitalBean bean = mData.get(position);
        if (bean.getIndex() == -1) {
            viewHolder.tvAccount.setText("绑定PC");
            viewHolder.imgCheck.setVisibility(View.GONE);
        } else if (bean.getIndex() == -2) {
            viewHolder.tvAccount.setText("一键登录");
            viewHolder.imgCheck.setVisibility(View.GONE);
        } else {
            viewHolder.tvAccount.setText(TBTextUtils.submitText(bean.getUserCode(), 10));
            viewHolder.imgCheck.setVisibility(View.VISIBLE);
        }
        // This decision comes after the label branch, so it overrides the check-mark visibility
        // set above. With five rows, the row at position 4 is the summary row.
        if (isShowTotal && position == (mData.size() - 1)) {
            viewHolder.imgCheck.setVisibility(View.GONE);
            // Listeners are cleared here because a recycled holder can still carry the listeners
            // of an interactive row it was bound to before.
            viewHolder.itemView.setOnClickListener(null);
            viewHolder.itemView.setOnLongClickListener(null);
        } else {
            viewHolder.imgCheck.setVisibility(View.VISIBLE);
            // The check mark's selected state follows the bean's flag on every bind.
            viewHolder.imgCheck.setSelected(bean.isSelected());
            viewHolder.itemView.setOnClickListener(v -> listener.itemSelected(bean, position));
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.itemLongClicked(bean, position);
                    // Returning true consumes the long press, so lifting the finger does not also
                    // fire the click listener and itemSelected.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    static class AccountViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvAccount;
        ImageView imgCheck;

        AccountViewHolder(View view) {
            super(view);
            tvAccount = view.findViewById(R.id.tv_contract_name);
            imgCheck = view.findViewById(R.id.img_check);
        }
    }

    public interface IItemSelectedListener {
        void itemSelected(TbQuantCapitalBean item, int position);

        void itemLongClicked(TbQuantCapitalBean bean, int position);
    }
}

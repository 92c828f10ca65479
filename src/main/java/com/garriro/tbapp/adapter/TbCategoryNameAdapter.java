/*
 * Lists category entries by user code, with a check image whose selected state follows each bean's
 * isSelected flag. A tap passes the bean and its position to the IItemSelectedListener given in
 * the constructor. The adapter never changes selection itself, so the caller must update the beans
 * and call setTbQuantAccountData to see the new check state.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.TbQuantCategoryBean;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

public class TbCategoryNameAdapter extends RecyclerView.Adapter {
    private List<TbQuantCategoryBean> mData;
    private IItemSelectedListener listener;

    public TbCategoryNameAdapter(List<TbQuantCategoryBean> accountList, IItemSelectedListener listener) {
        this.mData = accountList;
        this.listener = listener;
    }

    public void setTbQuantAccountData(List<TbQuantCategoryBean> accountList) {
        this.mData = accountList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_tb_account_name, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder orderViewHolder = (AccountViewHolder) holder;
        TbQuantCategoryBean dataBean = mData.get(position);
        orderViewHolder.tvAccount.setText(dataBean.getUserCode());
        // Selection is reapplied on every bind because recycled holders keep the last row's
        // selected state.
        orderViewHolder.imageView.setSelected(dataBean.isSelected());
        // The lambda captures the bean and the position as they were at bind time, and the
        // listener is called without a null check, so a listener must be supplied.
        orderViewHolder.itemView.setOnClickListener(v -> {
            listener.itemSelected(dataBean, position);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class AccountViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvAccount;
        ImageView imageView;

        AccountViewHolder(View view) {
            super(view);
            tvAccount = (AutofitTextView) view.findViewById(R.id.tv_contract_name);
            imageView = (ImageView) view.findViewById(R.id.img_check);
        }
    }

    /**
     * Callback for row taps that receives the bean and its bind-time adapter position.
     */
    public interface IItemSelectedListener {
        void itemSelected(TbQuantCategoryBean dataBean, int position);
    }
}

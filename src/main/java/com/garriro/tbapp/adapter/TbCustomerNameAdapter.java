/*
 * Lists customer names, marks each row's text as selected from the bean's isSelected flag, and
 * reports taps with the row position to the listener given at construction. Beans whose name is
 * null or empty stay in the list and count in getItemCount, but their rows are set to GONE. Data
 * is swapped through setTbCustomerData.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.CustomerNameBean;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

public class TbCustomerNameAdapter extends RecyclerView.Adapter {
    private List<CustomerNameBean> mData;
    private IItemSelectedListener listener;

    public TbCustomerNameAdapter(List<CustomerNameBean> accountList, IItemSelectedListener listener) {
        this.mData = accountList;
        this.listener = listener;
    }

    public void setTbCustomerData(List<CustomerNameBean> accountList) {
        this.mData = accountList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_tb_customer_name, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder orderViewHolder = (AccountViewHolder) holder;
        CustomerNameBean dataBean = mData.get(position);
        orderViewHolder.tvAccount.setText(dataBean.getName());
        // Selection is set on the text view rather than the row, and it is reapplied on every bind
        // because holders are recycled.
        orderViewHolder.tvAccount.setSelected(dataBean.isSelected());
        // TextUtils.isEmpty is true for both null and "", so either hides the row. The else branch
        // restores VISIBLE because a recycled holder may still be hidden from an earlier nameless
        // bean.
        if (TextUtils.isEmpty(dataBean.getName())) {
            orderViewHolder.itemView.setVisibility(View.GONE);
        } else {
            orderViewHolder.itemView.setVisibility(View.VISIBLE);
        }
        // Hidden rows still get this listener, but a GONE view takes up no space and cannot be
        // tapped.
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

        AccountViewHolder(View view) {
            super(view);
            tvAccount = (AutofitTextView) view.findViewById(R.id.tv_customer_name);
        }
    }

    /**
     * Callback with the tapped customer bean and its bind-time position.
     */
    public interface IItemSelectedListener {
        void itemSelected(CustomerNameBean dataBean, int position);
    }
}

/*
 * Shows PatterEntrustDataBean rows, each with a goods name, an account and a goods code. Every
 * value passes through getTextWithDefault before display. setPatterEntrustData replaces the list
 * and rebinds all rows. The adapter has a single view type and handles no clicks.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.PatterEntrustDataBean;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.List;

public class PatterEntrustNameAdapter extends RecyclerView.Adapter {
    /**
     * Caller's list, kept by reference; its size is the item count.
     */
    private List<PatterEntrustDataBean> beans;

    public PatterEntrustNameAdapter(List<PatterEntrustDataBean> beans) {
        this.beans = beans;
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setPatterEntrustData(List<PatterEntrustDataBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_patter_entrust_name_layout, parent, false);
        return new PatterEntrustViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PatterEntrustViewHolder viewHolder = (PatterEntrustViewHolder) holder;
        PatterEntrustDataBean entrustBean = beans.get(position);
        // getTextWithDefault covers an empty name or code, but getGoods() itself must be non-null,
        // since its getters are called directly.
        viewHolder.tvGoods.setText(TBTextUtils.getTextWithDefault(entrustBean.getGoods().getName()));
        viewHolder.tvAccount.setText(TBTextUtils.getTextWithDefault(entrustBean.getAccount()));
        viewHolder.tvGoodsCode.setText(TBTextUtils.getTextWithDefault(entrustBean.getGoods().getCode()));
    }

    @Override
    public int getItemCount() {
        // Item count equals the list size; no extra footer row is added.
        return beans.size();
    }

    /**
     * Caches the three text views once per inflated row.
     */
    static class PatterEntrustViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccount;
        TextView tvGoods;
        TextView tvGoodsCode;

        PatterEntrustViewHolder(View view) {
            super(view);
            tvAccount = view.findViewById(R.id.tv_account);
            tvGoods = view.findViewById(R.id.tv_goods);
            tvGoodsCode = view.findViewById(R.id.tv_goods_code);
        }
    }

    /**
     * Holds the description text of a layout with tv_description.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }
}

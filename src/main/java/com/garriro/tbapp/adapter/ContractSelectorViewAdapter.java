/*
 * Shows one mixed list of exchanges, exchange members and contract codes in a RecyclerView. Each
 * row's view type comes from the runtime class of its item. Exchange and member rows share a plain
 * text layout, while contract rows use a layout that adds a mark icon. Each row mirrors the bean's
 * selected flag onto both the text and the row, and a tap hands the raw item to the callback.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.ContractCodeBean;
import com.garriro.tbapp.model.bean.ExchangeBean;
import com.garriro.tbapp.model.bean.ExchangeMemberBean;

import java.util.List;

/**
 * T is not restricted, so the list can hold any objects. Only ExchangeBean, ExchangeMemberBean and
 * ContractCodeBean items are given content when bound.
 */
public class ContractSelectorViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<T> mData;
    private Callback mCallback;
    private static final int TYPE_EXCHANGE  = 0;
    private static final int TYPE_TYPE  = 1;
    private static final int TYPE_CONTRACT = 2;

    public ContractSelectorViewAdapter(List<T> data, Callback callback){
        mData = data;
        mCallback = callback;
    }

    public void setData(List<T> data){
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * The view type is chosen by instanceof on each item. Any other class falls through to the
     * superclass value 0, which equals TYPE_EXCHANGE, so such items get a navigation holder.
     */
    @Override
    public int getItemViewType(int position) {
        if(mData.get(position) instanceof ExchangeBean){
            return TYPE_EXCHANGE;
        }else if(mData.get(position) instanceof ExchangeMemberBean){
            return TYPE_TYPE;
        }else if(mData.get(position) instanceof ContractCodeBean){
            return TYPE_CONTRACT;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only TYPE_CONTRACT inflates item_contract_filter, and every other type shares
        // item_monitor_filter.
        switch (viewType){
            case TYPE_CONTRACT:
                return new ContractViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contract_filter, parent, false));
            default:
                return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monitor_filter, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Navigation holders show the exchange name for an ExchangeBean and the code name for an
        // ExchangeMemberBean.
        if(holder instanceof NavigationViewHolder){
            NavigationViewHolder viewHolder = (NavigationViewHolder) holder;
            T bean = mData.get(position);

            if(bean instanceof ExchangeBean){
                viewHolder.tvInfo.setText(((ExchangeBean) bean).getExchangeName());
                // The selected flag is applied to both the text and the row so that any
                // state-based backgrounds or colors on either view follow the bean.
                viewHolder.tvInfo.setSelected(((ExchangeBean) bean).isSelected());
                viewHolder.itemView.setSelected(((ExchangeBean) bean).isSelected());
                viewHolder.itemView.setOnClickListener(v -> {
                    mCallback.onItemClicked(bean);
                });
        }else if(bean instanceof ExchangeMemberBean){
                viewHolder.tvInfo.setText(((ExchangeMemberBean) bean).getCodeName());
                viewHolder.tvInfo.setSelected(((ExchangeMemberBean) bean).isSelected());
                viewHolder.itemView.setSelected(((ExchangeMemberBean) bean).isSelected());
                viewHolder.itemView.setOnClickListener(v -> {
                    mCallback.onItemClicked(bean);
                });

            }
        }else{
            // Every holder that is not a navigation holder is treated as a contract row, and its
            // item is cast to ContractCodeBean.
            ContractViewHolder viewHolder = (ContractViewHolder) holder;
            T bean = mData.get(position);
            viewHolder.tvInfo.setText(((ContractCodeBean) bean).getCodeName().replace("指数","汇总"));
            // A null or empty mark hides the icon. "M" shows icon_zhu and any other value shows
            // icon_ci, both loaded through ResourceUtils.getDrawable.
            if (TextUtils.isEmpty(((ContractCodeBean) bean).getMark())) {
                viewHolder.imgMark.setVisibility(View.GONE);
            }else{
                viewHolder.imgMark.setVisibility(View.VISIBLE);
                if(((ContractCodeBean) bean).getMark().equals("M")){
                    viewHolder.imgMark.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_zhu));
                }else {
                    viewHolder.imgMark.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_ci));
                }

            }
            viewHolder.tvInfo.setSelected(((ContractCodeBean) bean).isSelected());
            viewHolder.itemView.setSelected(((ContractCodeBean) bean).isSelected());
            viewHolder.itemView.setOnClickListener(v -> {
                // The bean is passed on as it is, so the receiver must check which of the three
                // types it got.
                mCallback.onItemClicked(bean);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The type parameter here is declared apart from the adapter's T, and the field stores the raw
     * Callback type.
     */
    public interface Callback<T>{
        void onItemClicked(T item);
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {
        TextView tvInfo;

        public NavigationViewHolder(View itemView) {
            super(itemView);
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }

    static class ContractViewHolder extends RecyclerView.ViewHolder {
        TextView tvInfo;
        ImageView imgMark;
        public ContractViewHolder(View itemView) {
            super(itemView);
            tvInfo = itemView.findViewById(R.id.tv_info);
            imgMark = itemView.findViewById(R.id.imgMark);
        }
    }
}

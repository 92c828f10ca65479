/*
 * Shows a broker picker grouped under single-letter headers, with header rows and broker rows in
 * the same BrokerBean list. getItemViewType marks a bean with an empty broker name as a header and
 * any other bean as a broker. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills in either the broker name or the header's first pinyin letter. With a
 * GridLayoutManager, onAttachedToRecyclerView sizes headers to three spans and brokers to one span
 * each. Only broker rows report taps to IBrokerItemClickedListener.
 */
package com.garriro.tbapp.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.databinding.ItemBrokerBinding;
import com.garriro.tbapp.databinding.ItemBrokerHeaderBinding;
import com.garriro.tbapp.model.bean.BrokerBean;

import java.util.List;

/**
 * 选择期货商
 */
public class BrokerAdapter extends RecyclerView.Adapter {
    private static final int HEADER_TYPE = 0;
    private static final int CONTENT_TYPE = 1;
    private IBrokerItemClickedListener iListener;
    private List<BrokerBean> mData;

    public BrokerAdapter(List<BrokerBean> choicePlateBean, IBrokerItemClickedListener iListener) {
        this.iListener = iListener;
        mData = choicePlateBean;
    }

    /**
     * Replaces the list reference and redraws all rows, which also recomputes every row's view
     * type and span size.
     */
    public void setBrokerData(List<BrokerBean> choicePlateBean){
        this.mData = choicePlateBean;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than CONTENT_TYPE, including HEADER_TYPE, falls through to the
        // header layout.
        switch (viewType){
            case CONTENT_TYPE:
                ItemBrokerBinding brokerBinding = ItemBrokerBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new BrokerViewHolder(brokerBinding);
                break;
            case HEADER_TYPE:
            default:
                ItemBrokerHeaderBinding headerBinding = ItemBrokerHeaderBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new HeadViewHolder(headerBinding);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The holder class comes from getItemViewType, so this branch reads a bean as a broker
        // exactly when its broker name is not empty.
        if (viewHolder instanceof BrokerViewHolder){
            BrokerViewHolder holder = (BrokerViewHolder) viewHolder;
            BrokerBean brokerBean = mData.get(position);
            holder.tvName.setText(brokerBean.getBroker_name());
            holder.itemView.setOnClickListener(v->{
                iListener.onItemClicked(brokerBean);
            });
        }else {
            HeadViewHolder holder = (HeadViewHolder) viewHolder;
            BrokerBean brokerBean = mData.get(position);
            // A header shows only the first character of getPinYin, so header beans need a
            // non-empty pinyin value here.
            holder.tvPy.setText(brokerBean.getPinYin().substring(0, 1));
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup is installed only for a GridLayoutManager. With any other layout
        // manager, headers and brokers are laid out alike.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if(manager instanceof GridLayoutManager){
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Headers return 3 spans and brokers return 1. In a three-span grid, each
                    // letter header fills a whole row and the brokers below it sit three per row:
                    // a header with four brokers uses one row for the header and two rows for the
                    // brokers.
                    return getItemViewType(position) == CONTENT_TYPE ? 1 : 3;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The empty-name test is the only header marker, and TextUtils.isEmpty treats a null name
        // the same as an empty one.
        return TextUtils.isEmpty(mData.get(position).getBroker_name()) ? HEADER_TYPE : CONTENT_TYPE;
    }

    public interface IBrokerItemClickedListener{
        void onItemClicked(BrokerBean info);
    }

    static class BrokerViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        BrokerViewHolder(ItemBrokerBinding view) {
            super(view.getRoot());
            tvName = view.tvName;
        }
    }

    static class HeadViewHolder extends RecyclerView.ViewHolder {

        TextView tvPy;

        HeadViewHolder(ItemBrokerHeaderBinding view) {
            super(view.getRoot());
            tvPy = view.tvPy;
        }
    }
}

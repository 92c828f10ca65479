/*
 * Shows a list of VipBrokerBean entries in a RecyclerView, where entries with an empty name are
 * drawn as section headers and all others as selectable broker cells. getItemViewType picks the
 * type from the name, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills
 * it. When the list uses a GridLayoutManager, headers span the whole row and broker cells take one
 * column. Taps on a broker cell go to the listener given to the constructor. The list is kept by
 * reference and replaced as a whole through setBrokerData.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.databinding.ItemBrokerBinding;
import com.garriro.tbapp.databinding.ItemBrokerHeaderBinding;
import com.garriro.tbapp.model.bean.VipBrokerBean;

import java.util.List;

/**
 * description：期货公司列表适配器
 */
public class FutureBrokerAdapter extends RecyclerView.Adapter {

    /**
     * View type for header rows, chosen when the bean's name is empty; onCreateViewHolder also
     * treats any unknown type as a header.
     */
    private static final int HEADER_TYPE = 0;
    private static final int CONTENT_TYPE = 1;
    /**
     * Shared by getItemCount, getItemViewType and onBindViewHolder, so it must not be null once
     * the adapter is attached.
     */
    private List<VipBrokerBean> mData;
    /**
     * Called without a null check on every tap of a broker cell, so it must be non-null.
     */
    private IBrokerItemClickedListener iListener;

    public FutureBrokerAdapter(List<VipBrokerBean> choicePlateBean, IBrokerItemClickedListener listener) {
        iListener = listener;
        mData = choicePlateBean;
    }

    public interface IBrokerItemClickedListener {
        void onItemClicked(VipBrokerBean data);
    }

    public void setBrokerData(List<VipBrokerBean> brokerData) {
        // Swaps the list reference and rebinds every row, because no finer change notification is
        // computed.
        mData = brokerData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case CONTENT_TYPE:
                ItemBrokerBinding binding = ItemBrokerBinding.inflate(LayoutInflater.from(parent.getContext())
                        , parent, false);
                return new BrokerViewHolder(binding);
            default: {
                ItemBrokerHeaderBinding itemBrokerHeaderBinding = ItemBrokerHeaderBinding.inflate(LayoutInflater.from(parent.getContext())
                        , parent, false);
                return new HeadViewHolder(itemBrokerHeaderBinding);
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BrokerViewHolder) {
            BrokerViewHolder contentViewHolder = (BrokerViewHolder) holder;
            // A new click lambda is set on each bind, so a recycled holder always reports the bean
            // it currently shows.
            final VipBrokerBean bean = mData.get(position);
            contentViewHolder.tvName.setText(bean.getName());
            contentViewHolder.tvName.setSelected(bean.isSelected());
            contentViewHolder.itemView.setSelected(bean.isSelected());
            contentViewHolder.itemView.setOnClickListener(v -> iListener.onItemClicked(bean));
        } else {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            VipBrokerBean headerBean = mData.get(position);
            // A header with index -1 shows its whole pinyin text; any other header shows only its
            // first character, so "abc" is shown as "a". This branch needs a non-empty pinyin
            // string, or substring throws.
            if (headerBean.getIndex() == -1) {
                headViewHolder.tvPy.setText(headerBean.getPinYin());
            } else {
                headViewHolder.tvPy.setText(headerBean.getPinYin().substring(0, 1));
            }
        }

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span lookup is installed only for a grid; other layout managers keep their default
        // one-item-per-slot layout.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    // headers take the full row of three columns
                    return getItemViewType(i) != CONTENT_TYPE ? 3 : 1;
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
        // TextUtils.isEmpty is true for both null and "", so either kind of name makes the row a
        // header.
        if (TextUtils.isEmpty(mData.get(position).getName())) {
            return HEADER_TYPE;
        } else {
            return CONTENT_TYPE;
        }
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

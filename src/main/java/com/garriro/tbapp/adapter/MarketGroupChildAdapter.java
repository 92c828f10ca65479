/*
 * Renders NodesBean entries as a mixed list of three row kinds, picked from each node's code.
 * "-111" rows are headings that show only the name, and "-999" rows are blank placeholders kept
 * invisible so they still take up space. All other rows are selectable cells from
 * item_monitor_filter. Only the selectable cells respond to taps, forwarding the bean and its
 * bind-time position to the callback. The callback owns any selection change, and that change is
 * drawn only after a rebind such as setListData.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.databinding.ItemMarketGroupBinding;
import com.garriro.tbapp.databinding.ItemMarketGroupOtherBinding;
import com.garriro.tbapp.model.pb.NodesBean;

import java.util.List;

//板块Adapter

public class MarketGroupChildAdapter extends RecyclerView.Adapter {
    //列表数据
    private List<NodesBean> mListData;
    private ItemClickedListenerCallback mCallback;
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_EMPTY = 2;

    public MarketGroupChildAdapter(List<NodesBean> data, ItemClickedListenerCallback callback) {
        mListData = data;
        mCallback = callback;
    }

    /**
     * Swaps the list reference and rebinds every row, which is how a changed selection reaches the
     * screen.
     */
    public void setListData(List<NodesBean> data) {
        mListData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_NORMAL:
                return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monitor_filter, parent, false));
            case TYPE_TITLE:
                ItemMarketGroupBinding binding = ItemMarketGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new MarketGroupViewHolder(binding);
            case TYPE_EMPTY:
                ItemMarketGroupOtherBinding otherBinding = ItemMarketGroupOtherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new MarketGroupOtherViewHolder(otherBinding);
            default:
                return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monitor_filter, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NavigationViewHolder) {
            NavigationViewHolder viewHolder = (NavigationViewHolder) holder;
            NodesBean bean = mListData.get(position);
            viewHolder.tvInfo.setText(bean.getName());
            viewHolder.tvInfo.setSelected(bean.isSelected());
            // Both the row and its text carry the selected state, so selectors on either the item
            // background or the text react.
            viewHolder.itemView.setSelected(bean.isSelected());
            // mCallback must be non-null, as the listener calls it without a check.
            viewHolder.itemView.setOnClickListener(v -> mCallback.onItemClicked(bean, position));
        } else if (holder instanceof MarketGroupViewHolder) {
            MarketGroupViewHolder viewHolder = (MarketGroupViewHolder) holder;
            // Headings get no click listener, so tapping them does nothing.
            viewHolder.tvName.setText(mListData.get(position).getName());
        } else {
            MarketGroupOtherViewHolder viewHolder = (MarketGroupOtherViewHolder) holder;
            // Clears any text and hides the row with INVISIBLE rather than GONE, so the
            // placeholder still occupies its slot in the grid or list.
            viewHolder.tvInfo.setText("");
            viewHolder.itemView.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // getCode() must be non-null for every row since equals is called on it; "-111" gives a
        // heading, "-999" a placeholder and any other code a normal cell.
        if (mListData.get(position).getCode().equals("-111")) {
            return TYPE_TITLE;
        }
        if (mListData.get(position).getCode().equals("-999")) {
            return TYPE_EMPTY;
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    //标题
    static class MarketGroupViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        MarketGroupViewHolder(ItemMarketGroupBinding view) {
            super(view.getRoot());
            this.tvName = view.tvGroupName;
        }
    }

    //空
    static class MarketGroupOtherViewHolder extends RecyclerView.ViewHolder {
        TextView tvInfo;

        MarketGroupOtherViewHolder(ItemMarketGroupOtherBinding view) {
            super(view.getRoot());
            // tv_info is looked up by id inside the inflated root rather than through a generated
            // binding field.
            tvInfo = view.getRoot().findViewById(R.id.tv_info);
        }
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {
        TextView tvInfo;

        public NavigationViewHolder(View itemView) {
            super(itemView);
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }

    //监听
    public interface ItemClickedListenerCallback {
        /**
         * position indexes the full list, so heading and placeholder rows before the tapped cell
         * are counted in it.
         */
        void onItemClicked(NodesBean info, int position);
    }
}

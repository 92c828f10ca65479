/*
 * Lists NodesBean entries in two layouts chosen per row by the node's code. A node whose code is
 * "-999" gets the other layout, which is created but not bound, and every other node shows its
 * name with its selected state. A tap on a normal row scans the whole list for the currently
 * selected node and reports that node, the tapped one and its position to the listener. The
 * adapter never changes a selection flag itself, so the beans must be updated and the list
 * rebound, for example through setAccountList, before a new selection appears.
 */
package com.garriro.tbapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.databinding.ItemMarketGroupBinding;
import com.garriro.tbapp.databinding.ItemMarketGroupOtherBinding;
import com.garriro.tbapp.model.pb.NodesBean;

import java.util.List;

/**
 * 板块适配
 */
public class MarketGroupAdapter extends RecyclerView.Adapter {
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_OTHER = 1;
    private List<NodesBean> nodes;
    /**
     * May be null; a tap is then ignored.
     */
    private IClickedListener iListener;
    private Context mContext;

    public MarketGroupAdapter(List<NodesBean> list, IClickedListener listener) {
        nodes = list;
        iListener = listener;
    }

    public void setAccountList(List<NodesBean> list) {
        nodes = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_NORMAL:
                ItemMarketGroupBinding binding = ItemMarketGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                mContext = binding.getRoot().getContext();
                return new MarketGroupViewHolder(binding);
            default:
                //其他
                ItemMarketGroupOtherBinding otherBinding = ItemMarketGroupOtherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                mContext = otherBinding.getRoot().getContext();
                return new MarketGroupOtherViewHolder(otherBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MarketGroupViewHolder) {
            MarketGroupViewHolder viewHolder = (MarketGroupViewHolder) holder;
            viewHolder.tvName.setText(nodes.get(position).getName());
            viewHolder.tvName.setSelected(nodes.get(position).isSelected());
            // Marks these holders as not reusable, so RecyclerView does not return them to its
            // recycled pool.
            viewHolder.setIsRecyclable(false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than captured at bind time, so
                    // inserts or moves since binding do not misreport the row; NO_POSITION means
                    // the holder is no longer tied to an item.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION || iListener == null) {
                        return;
                    }
                    // Takes the first selected node found; if none is selected, last is passed as
                    // null, and if the tapped node is already selected, last and now are the same
                    // bean.
                    NodesBean last = null;
                    for (NodesBean node : nodes) {
                        if (node.isSelected()) {
                            last = node;
                            break;
                        }
                    }
                    iListener.onItemSelected(last, nodes.get(pos), pos);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getCode() must not return null because equals is called on it; "-999" selects the other
        // layout, and any other code, including an empty one, selects the normal layout.
        if (nodes.get(position).getCode().equals("-999")) {
            return TYPE_OTHER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }

    static class MarketGroupViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        MarketGroupViewHolder(ItemMarketGroupBinding view) {
            super(view.getRoot());
            this.tvName = view.tvGroupName;
        }
    }

    static class MarketGroupOtherViewHolder extends RecyclerView.ViewHolder {

        MarketGroupOtherViewHolder(ItemMarketGroupOtherBinding view) {
            super(view.getRoot());
        }
    }

    /**
     * 选中某一项
     */
    public interface IClickedListener {

        /**
         * last is the node selected before the tap, or null; now is the tapped node; position is
         * its adapter position at tap time.
         */
        void onItemSelected(NodesBean last, NodesBean now, int position);
    }

}

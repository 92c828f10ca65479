/*
 * Lists ChannelBean channels by name and reports the tapped channel, with its bind-time position,
 * to IClickedListener. Each row is a single text view held in BrockChannelViewHolder.
 * setAccountList replaces the list reference and redraws every row, so changes to the list show
 * only after it or another notify runs.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.databinding.ItemBrokerChannelBinding;
import com.garriro.tbapp.model.bean.ChannelBean;

import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter {
    private IClickedListener iListener;
    private List<ChannelBean> mData;

    public ChannelAdapter(List<ChannelBean> mData, IClickedListener iListener) {
        this.mData = mData;
        this.iListener = iListener;
    }
    public void setAccountList(List<ChannelBean> channelBeans) {
        this.mData = channelBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBrokerChannelBinding pcChangeBinding = ItemBrokerChannelBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BrockChannelViewHolder(pcChangeBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ChannelBean bean = mData.get(position);
        BrockChannelViewHolder holder = (BrockChannelViewHolder) viewHolder;

        holder.tvName.setText(bean.getChannel_name());

        // The bean is captured when the row is bound, so the listener receives the bean shown in
        // that row together with the position it had then.
        holder.itemView.setOnClickListener(v->{
            iListener.onItemSelected(bean, position);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface IClickedListener{
        void onItemSelected(ChannelBean pcInfoBean, int position);
    }

    /**
     * Caches the name view from the inflated binding so binding does not look it up for each row.
     */
    static class BrockChannelViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        BrockChannelViewHolder(ItemBrokerChannelBinding viewBind) {
            super(viewBind.getRoot());
            tvName = viewBind.tvName;
        }
    }
}

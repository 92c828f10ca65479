/*
 * Shows PCAccountBean accounts as selectable rows and reports taps to the
 * IAccountItemClickedListener given to the constructor. onCreateViewHolder inflates one
 * ItemAccountLoginBinding per row and caches its three views in PcAccountViewHolder.
 * onBindViewHolder then copies each bean's trade id, broker and selection flag into those views.
 * The adapter never changes the selection flag itself. A new selection therefore appears only
 * after the list is refreshed and notifyDataSetChanged runs, as setAccountList does.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.databinding.ItemAccountLoginBinding;
import com.garriro.tbapp.model.bean.PCAccountBean;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.List;

public class AccountLoginAdapter extends RecyclerView.Adapter {
    private IAccountItemClickedListener iListener;
    private List<PCAccountBean> mData;

    public AccountLoginAdapter(List<PCAccountBean> mData, IAccountItemClickedListener iListener) {
        this.mData = mData;
        this.iListener = iListener;
    }
    /**
     * Keeps the caller's list reference without copying it, then redraws every row because the
     * change is not reported item by item.
     */
    public void setAccountList(List<PCAccountBean> accounts) {
        this.mData = accounts;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAccountLoginBinding accountLoginBinding = ItemAccountLoginBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PcAccountViewHolder(accountLoginBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        PCAccountBean accountBean = mData.get(position);
        PcAccountViewHolder holder = (PcAccountViewHolder) viewHolder;

        // The same isSelected flag drives the selected state of the check image and both text
        // views, so the whole row switches style together.
        holder.imgCheck.setSelected(accountBean.isSelected());
        holder.tvName.setText(accountBean.getTradeId());
        holder.tvName.setSelected(accountBean.isSelected());
        // The broker goes through TBTextUtils.getTextWithDefault, while the trade id is set as it
        // is.
        holder.tvBroker.setText(TBTextUtils.getTextWithDefault(accountBean.getBroker()));
        holder.tvBroker.setSelected(accountBean.isSelected());
        // The bean and the position are captured at bind time and passed to the listener
        // unchanged.
        holder.itemView.setOnClickListener(v->{
            iListener.onAccountItemSelected(accountBean, position);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface IAccountItemClickedListener{
        void onAccountItemSelected(PCAccountBean accountInfoBean, int position);
    }

    /**
     * Caches the check image, name and broker views so binding does not look them up again for
     * each row.
     */
    static class PcAccountViewHolder extends RecyclerView.ViewHolder {

        ImageView imgCheck;
        TextView tvName;
        TextView tvBroker;

        PcAccountViewHolder(ItemAccountLoginBinding viewBind) {
            super(viewBind.getRoot());
            imgCheck = viewBind.imgCheck;
            tvName = viewBind.tvName;
            tvBroker = viewBind.tvBroker;
        }
    }
}

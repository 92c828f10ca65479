/*
 * Lists saved trading accounts; each row shows the channel name decoded from the account's JSON
 * channel info, the account name, and an optional delete icon. Clicks are not handled here but
 * forwarded through IAccountItemClickedListener. A row tap reports the decoded ChannelBean and a
 * tap on the delete icon reports the CTPAccountBean itself, both with the bound position. The
 * constructor flag decides whether delete icons appear, for the adapter's whole life.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.dao.CTPAccountBean;
import com.garriro.tbapp.databinding.ItemCtpAccountSelectedBinding;
import com.garriro.tbapp.model.bean.ChannelBean;
import com.garriro.tbapp.util.JsonUtil;

import java.util.List;

/**
 * 类的用途：已选账户的适配器
 */
public class CTPAccountSelectedAdapter extends RecyclerView.Adapter {

    private List<CTPAccountBean> mData;
    private boolean showDelete;

    private IAccountItemClickedListener iListener;

    public CTPAccountSelectedAdapter(List<CTPAccountBean> list, IAccountItemClickedListener listener, boolean isDelete){
        this.mData = list;
        this.iListener = listener;
        this.showDelete = isDelete;
    }

    public void setAccountList(List<CTPAccountBean> list){
        mData = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCtpAccountSelectedBinding binding = ItemCtpAccountSelectedBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AccountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CTPAccountBean bean = mData.get(position);
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        // The channel JSON is decoded again on every bind. The row click handler below captures
        // this same decoded object.
        ChannelBean channelInfo = JsonUtil.json2Object(bean.getChannelInfo(), ChannelBean.class);
        viewHolder.tvCompany.setText(channelInfo.getChannel_name());
        viewHolder.tvAccount.setText("交易账号： " + bean.getAccountName());

        if(showDelete){
            viewHolder.imageDelete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageDelete.setVisibility(View.GONE);
        }

        // Listeners are reassigned on every bind so that a recycled holder reports the item it now
        // shows, not one it showed before.
        viewHolder.itemView.setOnClickListener(view -> {
            iListener.onAccountItemSelected(channelInfo, position);
        });

        viewHolder.imageDelete.setOnClickListener(view -> {
            iListener.onDelete(bean, position);
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class AccountViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView tvCompany, tvAccount;
        ImageView imageDelete;

        AccountViewHolder(ItemCtpAccountSelectedBinding view) {
            super(view.getRoot());
            img = view.img;
            tvCompany = view.tvCompany;
            tvAccount = view.tvAccount;
            imageDelete = view.imgDelete;
        }
    }

    /**
     * Callbacks that the hosting screen implements. The adapter itself changes no data, so
     * removing an account and refreshing the list through setAccountList is up to whoever
     * implements onDelete.
     */
    public interface IAccountItemClickedListener{
        void onAccountItemSelected(ChannelBean bean, int pos);
        void onDelete(CTPAccountBean accountBean, int pos);
    }
}

/*
 * Lists PCInfoBean entries as selectable rows, each with a delete button, and forwards row taps
 * and delete taps to IPCItemClickedListener. onBindViewHolder builds each row's label from the
 * bean's auth id, user id and product id. It colours a product prefix and mirrors getIsSelected on
 * the check image and the name. Whether the delete button shows depends on the size of the whole
 * list. After entries are added or removed, the list must be passed to setConnectBeanList, or
 * fully notified, for every row to update.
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
import com.garriro.tbapp.dao.PCInfoBean;
import com.garriro.tbapp.databinding.ItemBindPcChangeBinding;

import java.util.List;

public class BindPcChangeAdapter extends RecyclerView.Adapter {
    private List<PCInfoBean> mData;
    private IPCItemClickedListener iListener;

    public BindPcChangeAdapter(List<PCInfoBean> mData, IPCItemClickedListener iListener) {
        this.mData = mData;
        this.iListener = iListener;
    }
    /**
     * Swaps in the caller's list reference and rebinds every row. A full refresh is needed because
     * each row's delete visibility depends on the list size.
     */
    public void setConnectBeanList(List<PCInfoBean> accounts) {
        this.mData = accounts;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBindPcChangeBinding pcChangeBinding = ItemBindPcChangeBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PcInfoViewHolder(pcChangeBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        PCInfoBean pcInfoBean = mData.get(position);
        PcInfoViewHolder holder = (PcInfoViewHolder) viewHolder;
        holder.imgCheck.setSelected(pcInfoBean.getIsSelected());
        // Without a user id only the auth id is shown, and the prefix view is cleared.
        if (TextUtils.isEmpty(pcInfoBean.getUserId())) {
            holder.tvNickType.setText("");
            holder.tvNickName.setText(pcInfoBean.getAuthId());
        } else {
            String userInfo;
            // An empty product id or the ids 999 and 991 select the red TBQ_ prefix, and any other
            // product id selects the green ZDLF_ prefix. Both branches build the same name text:
            // the auth id followed by the user id in parentheses, so auth id A1 and user id U7
            // give "A1 (U7)".
            if (TextUtils.isEmpty(pcInfoBean.getProductId()) || pcInfoBean.getProductId().equals("999")
                    || pcInfoBean.getProductId().equals("991")) {//tbq
                holder.tvNickType.setText("TBQ_");
                holder.tvNickType.setTextColor(ResourceUtils.getColor(R.color.text_red));
                userInfo = pcInfoBean.getAuthId() + " (" + pcInfoBean.getUserId() + ")";
            } else {//zdlf
                holder.tvNickType.setText("ZDLF_");
                holder.tvNickType.setTextColor(ResourceUtils.getColor(R.color.text_green));
                userInfo = pcInfoBean.getAuthId() + " (" + pcInfoBean.getUserId() + ")";
            }
            holder.tvNickName.setText(userInfo);
        }
        holder.tvNickName.setSelected(pcInfoBean.getIsSelected());
        // The delete button is hidden when only one entry is listed, so the last entry cannot be
        // removed from this list. With two or more entries, every row shows it.
        if (mData.size() > 1) {
            holder.imgDelete.setVisibility(View.VISIBLE);
        } else {
            holder.imgDelete.setVisibility(View.GONE);
        }
        // Delete and selection are separate listener calls. The delete tap passes only the bean,
        // while the row tap also passes the bind-time position.
        holder.imgDelete.setOnClickListener(v -> {
            iListener.pcDelete(pcInfoBean);
        });
        holder.itemView.setOnClickListener(v->{
            iListener.onPCItemSelected(pcInfoBean, position);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface IPCItemClickedListener{
        void onPCItemSelected(PCInfoBean pcInfoBean, int position);
        void pcDelete(PCInfoBean pcInfoBean);
    }

    /**
     * Caches the check image, both text views and the delete image from the inflated binding.
     */
    static class PcInfoViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCheck;
        TextView tvNickName;
        TextView tvNickType;
        ImageView imgDelete;

        PcInfoViewHolder(ItemBindPcChangeBinding viewBind) {
            super(viewBind.getRoot());
            imgCheck = viewBind.imgCheck;
            tvNickName = viewBind.tvNickName;
            tvNickType = viewBind.tvNickType;
            imgDelete = viewBind.imgDelete;
        }
    }
}

/*
 * Shows ConnectInfosBean entries as selectable rows with a check mark, remote address and host
 * name. A click passes only the row position to the listener; the adapter itself never changes any
 * bean. The check mark simply mirrors isSelected at bind time, so the caller must update the beans
 * and call setConnectBeanList or otherwise notify the adapter before a new selection appears.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.ConnectInfosBean;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.List;

public class SynAccountAdapter extends RecyclerView.Adapter {
    private List<ConnectInfosBean> mData;
    private IAccountItemClickedListener iListener;

    public interface IAccountItemClickedListener {
        void onAccountItemSelected(int position);
    }

    public SynAccountAdapter(List<ConnectInfosBean> list, IAccountItemClickedListener itemClickedListener) {
        mData = list;
        iListener = itemClickedListener;
    }

    /**
     * Keeps the new list reference and rebinds every row, refreshing both check marks and the
     * positions the click handlers capture.
     */
    public void setConnectBeanList(final List<ConnectInfosBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_syn_account,
                parent, false);
        return new SynViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ConnectInfosBean bean = mData.get(position);
        SynViewHolder viewHolder = (SynViewHolder) holder;
        // setSelected sets the check state on every bind, so a recycled holder does not keep
        // another row's check.
        viewHolder.imgCheck.setSelected(bean.isSelected());
        viewHolder.tvName.setText(TBTextUtils.getTextWithDefault(bean.getRemoteAddr()));
        viewHolder.tvPcName.setText(TBTextUtils.getTextWithDefault(bean.getHostName()));
        // The position is captured at bind time, and the listener is called without a null check,
        // so it must be set in the constructor.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iListener.onAccountItemSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Finds the check, address and host views once for each inflated row.
     */
    static class SynViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCheck;
        TextView tvName;
        TextView tvPcName;

        SynViewHolder(View view) {
            super(view);
            imgCheck = view.findViewById(R.id.img_check);
            tvName = view.findViewById(R.id.tv_name);
            tvPcName = view.findViewById(R.id.tv_pc_name);
        }
    }
}

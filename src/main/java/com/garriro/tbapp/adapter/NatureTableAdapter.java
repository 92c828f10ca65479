/*
 * Shows NatureTableBean entries as checkable rows with a name and a check image whose selected
 * state follows the bean. A tap reports only the row position to the listener given to the
 * constructor. The caller then looks the bean up in its own list, updates selection, and passes a
 * list to setConnectBeanList, which redraws all rows.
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
import com.garriro.tbapp.model.bean.NatureTableBean;

import java.util.List;

public class NatureTableAdapter extends RecyclerView.Adapter {
    private List<NatureTableBean> mData;
    private IAccountItemClickedListener iListener;


    public NatureTableAdapter(List<NatureTableBean> list, IAccountItemClickedListener selectedListener) {

        mData = list;
        this.iListener = selectedListener;
    }

    public void setConnectBeanList(List<NatureTableBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_syn_account, parent, false);
        SynViewHolder synViewHolder = new SynViewHolder(view);
        return synViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        NatureTableBean bean = mData.get(position);
        SynViewHolder viewHolder = (SynViewHolder) holder;
        // Set on every bind, so a recycled row shows this bean's state rather than the previous
        // one.
        viewHolder.imgCheck.setSelected(bean.isSelected());

        // TextUtils.isEmpty is true for null as well as for an empty string, so a missing name
        // clears the text the row showed before.
        if (TextUtils.isEmpty(bean.getName())) {
            viewHolder.tvName.setText("");
        } else {
            viewHolder.tvName.setText(bean.getName());
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the index is sent, and the listener is called without a null check, so one
                // must be given to the constructor.
                iListener.onAccountItemSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class SynViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCheck;
        TextView tvName;

        SynViewHolder(View itemView) {
            super(itemView);
            imgCheck = (ImageView) itemView.findViewById(R.id.img_check);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    //动作监听回调接口
    public interface IAccountItemClickedListener {
        void onAccountItemSelected(int position);
    }
}

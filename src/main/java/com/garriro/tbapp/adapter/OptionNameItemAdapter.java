/*
 * Lists members as numbered rows showing each name up to its first dot, and highlights rows whose
 * bean reports isSelected on every bind. Click and long-click are forwarded to the listener with
 * the bean and its position. Listeners are attached only during binding and only while iListener
 * is non-null, so setItemClickedListener must be called before rows bind. setData replaces the
 * list and rebinds all rows.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.FutureMemberBean;

import java.util.List;

public class OptionNameItemAdapter extends RecyclerView.Adapter {

    private IOnItemClickedListener iListener;
    private List<FutureMemberBean> mData;

    public OptionNameItemAdapter(List<FutureMemberBean> mData) {
        this.mData = mData;
    }

    public void setData(List<FutureMemberBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setItemClickedListener(IOnItemClickedListener listener) {
        iListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View viewName = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_option_name, viewGroup, false);
        return new MyViewHolder(viewName);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        final FutureMemberBean bean = mData.get(i);
        holder.tvName.setText(getNameStr(bean.getName()));
        if (bean.isSelected()) {
            holder.ItemView.setBackgroundColor(ResourceUtils.getColor(R.color.item_selected_color));
        } else {
            holder.ItemView.setBackgroundColor(ResourceUtils.getColor(R.color.item_normal_color));
        }
        // The mark is 1-based, e.g. position 0 shows "1".
        holder.markView.setText(String.valueOf(i+1));


        // With no listener at bind time nothing is attached here, so a reused holder keeps
        // whatever click listeners an earlier bind gave it.
        if (iListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the bean and position captured at this bind; if the list changes
                    // without a rebind, the click still names the old row.
                    iListener.onItemClicked(bean, i);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    iListener.onItemLongClicked(bean, i);
                    // Returning true consumes the long press, so the click listener does not also
                    // fire when the finger lifts.
                    return true;
                }
            });
        }
    }

    /**
     * Keeps the text before the first dot, e.g. "ABC.DEF" gives "ABC"; a name without a dot is
     * returned whole, and null or empty gives "-".
     */
    private String getNameStr(String nameDes) {
        if (TextUtils.isEmpty(nameDes)) {
            return "-";
        } else if (nameDes.contains(".")) {
            return nameDes.substring(0, nameDes.indexOf("."));
        }
        return nameDes;
    }
    /**
     * Like getNameStr, but a name without a dot gives "-" instead of itself, e.g. "ABC" returns
     * "-".
     */
    private String getCode(String name) {
        if (!TextUtils.isEmpty(name) && name.contains(".")) {
            return name.substring(0, name.indexOf("."));
        }
        return "-";
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The rl_name layout that takes the selection background; click listeners go on the
         * inherited itemView root instead.
         */
        public RelativeLayout ItemView;
        public TextView tvName;
        public TextView markView;


        public MyViewHolder(View itemView) {
            super(itemView);
            ItemView = (RelativeLayout) itemView.findViewById(R.id.rl_name);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            markView = (TextView) itemView.findViewById(R.id.view_mark);
        }
    }

    public interface IOnItemClickedListener {
        void onItemClicked(FutureMemberBean item, int position);

        void onItemLongClicked(FutureMemberBean item, int position);
    }

}

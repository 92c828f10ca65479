/*
 * Renders a numbered list of contracts from the item_name layout. Each row shows a shortened name,
 * the trade code before its dot, a 1-based rank and the selected state. Click and long-click
 * handlers are attached only once a listener has been supplied through setItemClickedListener. The
 * constructor and setData only store the list, and setData also redraws every row.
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
import com.garriro.tbapp.model.pb.ContractBean;

import java.util.List;

public class ContractNameItemAdapter extends RecyclerView.Adapter {

    private List<ContractBean> mData;
    private IOnItemClickedListener iListener;

    /**
     * No listener is set here, so rows bound before setItemClickedListener is called get no click
     * handlers.
     */
    public ContractNameItemAdapter(List<ContractBean> mData) {
        this.mData = mData;
    }

    public void setData(List<ContractBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setItemClickedListener(IOnItemClickedListener listener) {
        iListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View viewName = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_name, viewGroup, false);
        return new MyViewHolder(viewName);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        final ContractBean bean = mData.get(position);
        holder.tvName.setText(getNameStr(bean.getCodeName()));
        holder.tvCode.setText(getCodeString(bean.getTradeCode()));
        holder.itemView.setSelected(bean.isSelected());
        // Shows the row's rank starting at 1, so position 0 displays "1".
        holder.markView.setText(position + 1 + "");
        // When no listener has been set, this step is skipped and no click handlers are attached
        // to the row.
        if (iListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position used here is the one captured when the row was bound.
                    iListener.onItemClicked(bean, position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    iListener.onItemLongClicked(bean, position);
                    // Returning false leaves the long press unconsumed, so the view's normal click
                    // handling is not suppressed by it.
                    return false;
                }
            });
        }
    }

    /**
     * An empty name gives "-", and names containing 指数 or 连续 are returned as they are. Names of 8
     * or more characters lose their last 4 characters, so a 9-character name keeps its first 5.
     * Shorter names are cut at their first digit, so "AB2405" gives "AB". When there is no digit,
     * or the first digit is at index 0, the whole name is returned.
     */
    private String getNameStr(String nameDes) {
        if (TextUtils.isEmpty(nameDes)) {
            return "-";
        }
        if (nameDes.contains("指数") || nameDes.contains("连续")) {
            return nameDes;
        }

        if (nameDes.length() >= 8) {
            return nameDes.substring(0, nameDes.length() - 4);
        } else {
            int index = 0;
            for (int i = 0; i < nameDes.length(); i++) {
                if (nameDes.charAt(i) >= '0' && nameDes.charAt(i) <= '9') {
                    index = i;
                    break;
                }
            }

            if (index == 0) {
                return nameDes;
            } else {
                return nameDes.substring(0, index);
            }
        }
    }

    /**
     * An empty input gives "-", and an input with a dot gives the text before the first dot. An
     * input without a dot also gives "-", so "ABC.X" gives "ABC" while "ABC" gives "-".
     */
    private String getCode(String name) {
        String codeStr = "-";
        if (TextUtils.isEmpty(name)) {
            return codeStr;
        }

        if (name.contains(".")) {
            codeStr = name.substring(0, name.indexOf("."));
        }

        return codeStr;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Unlike getCode, a code without a dot is returned whole, so "ABC" gives "ABC". Only an empty
     * code gives "-".
     */
    private String getCodeString(String tradeCode) {
        String code = "-";
        if (TextUtils.isEmpty(tradeCode)) {
            return code;
        }
        if (tradeCode.contains(".")) {
            return tradeCode.substring(0, tradeCode.indexOf("."));
        } else {
            return tradeCode;
        }
    }

    public interface IOnItemClickedListener {
        void onItemClicked(ContractBean bean, int position);

        void onItemLongClicked(ContractBean bean, int position);
    }

    /**
     * Caches the row's child views by id. ItemView is a separate field from RecyclerView's own
     * itemView and is cast to RelativeLayout.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout ItemView;
        public TextView tvName;
        public TextView tvCode;
        public TextView markView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ItemView = (RelativeLayout) itemView.findViewById(R.id.rl_name);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvCode = (TextView) itemView.findViewById(R.id.tv_code);
            markView = (TextView) itemView.findViewById(R.id.view_mark);
        }
    }
}

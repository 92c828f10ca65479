/*
 * Renders FutureMemberBean rows with a shortened display name, a code cut from the name before its
 * first dot, a selection state, and a 1-based rank that shows only when the bean's sort position
 * is nonzero. getNameStr and getCode build the two texts, and onBindViewHolder sets them on a
 * single item_name layout. A listener set through setItemClickedListener gets both taps and long
 * presses, with the bean and the position it was bound at. The list is kept by reference and
 * replaced through setData.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.FutureMemberBean;

import java.util.List;

public class FutureNameItemAdapter extends RecyclerView.Adapter {

    private List<FutureMemberBean> mData;

    public FutureNameItemAdapter(List<FutureMemberBean> mData) {
        this.mData = mData;
    }

    public void setData(List<FutureMemberBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public interface IOnItemClickedListener {
        void onItemClicked(FutureMemberBean bean, int position);

        void onItemLongClicked(FutureMemberBean bean, int position);
    }

    /**
     * May stay null; in that case onBindViewHolder attaches no click handlers. A listener set
     * later takes effect only for rows bound after that.
     */
    private IOnItemClickedListener iListener;

    public void setItemClickedListener(IOnItemClickedListener listener) {
        this.iListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_name, viewGroup, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;
        final FutureMemberBean bean = mData.get(i);
        holder.tvName.setText(getNameStr(bean.getNameDes()));
        holder.tvCode.setText(getCode(bean.getName()));
        holder.itemView.setSelected(bean.isSelected());
        // Rank is the adapter position plus one, so the row at position 0 shows "1".
        holder.markView.setText(i + 1 + "");
        if (bean.getSortPosition() == 0) {
            holder.markView.setVisibility(View.GONE);
        } else {
            holder.markView.setVisibility(View.VISIBLE);
        }
        if (iListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // i is the position at bind time, captured by the final parameter.
                    iListener.onItemClicked(bean, i);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    iListener.onItemLongClicked(bean, i);
                    // Returning true consumes the long press, so the click listener does not
                    // fire when the press is released.
                    return true;
                }
            });
        }
    }

    /**
     * Returns "-" for null or empty input. Names containing either keyword are kept whole. Names
     * of eight or more characters lose their last four, e.g. a 10-character name keeps its first
     * 6. Shorter names are cut before their first digit.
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
            // Stays 0 both when there is no digit and when the first character is a digit, and in
            // both cases the name is returned unchanged.
            int index = 0;
            for (int i = 0; i < nameDes.length(); i++) {
                if (nameDes.charAt(i) >= '0' && nameDes.charAt(i) <= '9') {
                    index = i;
                    break;
                }
            }
            // Example: "ab12" finds its first digit at index 2 and returns "ab".
            if (index == 0) {
                return nameDes;
            } else {
                return nameDes.substring(0, index);
            }
        }
    }

    /**
     * Returns the text before the first dot, e.g. "ab12.XY" gives "ab12"; null, empty or dot-free
     * names give "-".
     */
    private String getCode(String name) {
        if (TextUtils.isEmpty(name)) {
            return "-";
        }
        if (name.contains(".")) {
            return name.substring(0, name.indexOf("."));
        } else {
            return "-";
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the row's views by id once, when the holder is created, so binding does no view
     * searches.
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

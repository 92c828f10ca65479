/*
 * Lists NatureTableBean names, colouring the selected ones, and reports taps to the listener given
 * at construction. onBindViewHolder picks the text colour from isSelected and wires each row's
 * click to pass its bean and position to the listener. The adapter never changes selection itself,
 * so its owner has to update the beans and call setData for the colours to change.
 */
package com.garriro.tbapp.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.NatureTableBean;

import java.util.List;

public class TbNatureListAdapter extends RecyclerView.Adapter {
    private List<NatureTableBean> names;
    /**
     * Called on every row tap without a null check, so it must be non-null whenever rows can be
     * tapped.
     */
    private OnItemClickedListener listener;

    public TbNatureListAdapter(List<NatureTableBean> names, OnItemClickedListener listener) {
        this.names = names;
        this.listener = listener;
    }

    /**
     * Swaps the list reference and redraws all rows, which recolours them from their current
     * isSelected values.
     */
    public void setData(List<NatureTableBean> names) {
        this.names = names;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tb_nature_list, parent, false);
        return new NameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NameViewHolder viewHolder = (NameViewHolder) holder;
        viewHolder.tvName.setText(names.get(position).getName());
        // Both branches set a colour, so a recycled row never keeps the colour of the item it
        // showed before.
        if (names.get(position).isSelected()) {
            viewHolder.tvName.setTextColor(Color.parseColor("#026AB8"));
        } else {
            viewHolder.tvName.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is read from the current list at tap time, using the index captured
                // when the row was bound.
                listener.onItemClicked(names.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    static class NameViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        NameViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickedListener {

        void onItemClicked(NatureTableBean name, int position);
    }
}

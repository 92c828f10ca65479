/*
 * Binds NatureBean entries as header-style cells that show the name, an optional sort arrow, and a
 * width chosen by the bean's code. When the adapter is built with canSort, a bean that can sort
 * shows an arrow for its up/down state. If a listener is also set, taps go to it with the bean and
 * position, so the caller can change the sort state and rebind. Without canSort the arrow is
 * removed from the layout. setData swaps the list reference and redraws every cell.
 */
package com.garriro.tbapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.dao.NatureBean;
import com.garriro.tbapp.util.DensityUtils;

import java.util.List;

public class NatureItemAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<NatureBean> mData;
    /**
     * Adapter-wide switch: when false, no cell shows an arrow or reacts to taps, whatever each
     * bean's own getCanSort returns.
     */
    private boolean canSort;
    private IOnItemClickedListener iListener;

    public NatureItemAdapter(Context context, List<NatureBean> data, boolean canSort) {
        mContext = context;
        mData = data;
        this.canSort = canSort;
    }

    public void setData(List<NatureBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    //动作监听回调接口
    public interface IOnItemClickedListener {
        void onItemClicked(NatureBean bean, int position);
    }

    public void setItemClickedListener(IOnItemClickedListener listener) {
        iListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_nature, viewGroup, false);
        NatureViewHolder holder = new NatureViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int j) {

        NatureViewHolder holder = (NatureViewHolder) viewHolder;
        final NatureBean bean = mData.get(j);
        holder.tvTypeName.setText(bean.getName());

        // Clears any listener left by a recycled cell, so a cell is clickable only when the checks
        // below attach a new one.
        holder.itemView.setOnClickListener(null);
        if (canSort) {
            // INVISIBLE keeps the arrow's space for beans that cannot sort, so their cells line up
            // with sortable ones, while GONE below drops the space entirely.
            holder.imgPricePriceDown.setVisibility(bean.getCanSort() ? View.VISIBLE : View.INVISIBLE);
            // Value 0 selects the neutral arrow, 1 the down arrow, and any other value the up
            // arrow.
            if (bean.getUpDown() == 0) {
                holder.imgPricePriceDown.setImageResource(R.drawable.arrow_normal);
            } else if (bean.getUpDown() == 1) {
                holder.imgPricePriceDown.setImageResource(R.drawable.arrow_down_main);
            } else {
                holder.imgPricePriceDown.setImageResource(R.drawable.arrow_up_main);
            }

            if (iListener != null && bean.getCanSort()) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iListener.onItemClicked(bean, j);
                    }
                });
            }
        } else {
            holder.imgPricePriceDown.setVisibility(View.GONE);
        }

        // The width depends on the code through DensityUtils.dp2px, with four sizes: code 1 gets
        // 41.2, codes 2–5 and 11–16 get 60.2, codes 6–8 and 10 get 80.5, and codes 9, 17 and 18
        // get 71. Any other code leaves the width that the cell's layout params already hold.
        switch (bean.getCode()) {
            case 1:
                ViewGroup.LayoutParams params1 = holder.rlNature.getLayoutParams();
                params1.width = DensityUtils.dp2px(holder.tvTypeName.getContext(), 41.2f);
                holder.rlNature.setLayoutParams(params1);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                ViewGroup.LayoutParams params2 = holder.rlNature.getLayoutParams();
                params2.width = DensityUtils.dp2px(holder.tvTypeName.getContext(), 60.2f);
                holder.rlNature.setLayoutParams(params2);
                break;
            case 6:
            case 7:
            case 8:
            case 10:
                ViewGroup.LayoutParams params3 = holder.rlNature.getLayoutParams();
                params3.width = DensityUtils.dp2px(holder.tvTypeName.getContext(), 80.5f);
                holder.rlNature.setLayoutParams(params3);
                break;
            case 9:
            case 17:
            case 18:
                ViewGroup.LayoutParams params4 = holder.rlNature.getLayoutParams();
                params4.width = DensityUtils.dp2px(holder.tvTypeName.getContext(), 71f);
                holder.rlNature.setLayoutParams(params4);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class NatureViewHolder extends RecyclerView.ViewHolder{
        TextView tvTypeName;
        ImageView imgPricePriceDown;
        RelativeLayout rlNature;

        NatureViewHolder(View itemView) {
            super(itemView);
            tvTypeName = (TextView) itemView.findViewById(R.id.tv_type_name);
            imgPricePriceDown = (ImageView) itemView.findViewById(R.id.img_price_price_down);
            rlNature = itemView.findViewById(R.id.rl_nature);
        }
    }
}

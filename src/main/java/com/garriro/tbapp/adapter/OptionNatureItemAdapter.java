/*
 * Shows a row of column headers from a list of NatureBean items, one item_nature cell per bean.
 * Binding sets the label, picks the sort arrow from the bean's up/down state, wires a click only
 * for sortable beans, and sets the cell width from the bean's code. The listener set through
 * setItemClickedListener receives the tapped bean and its position. The list is held by reference
 * rather than copied, and setData swaps it and redraws every cell.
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

public class OptionNatureItemAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * getItemCount reads this list's size, so it must be non-null once the adapter is attached.
     */
    private List<NatureBean> mData;
    private IOnItemClickedListener iListener;

    public OptionNatureItemAdapter(Context context, List<NatureBean> data) {
        mContext = context;
        mData = data;
    }

    /**
     * notifyDataSetChanged rebinds every visible cell, so arrow states changed on the beans show
     * after this call.
     */
    public void setData(List<NatureBean> bean) {
        mData = bean;
        notifyDataSetChanged();
    }

    /**
     * onBindViewHolder reads iListener at bind time, so only cells bound after this call get the
     * listener.
     */
    public void setItemClickedListener(IOnItemClickedListener listener) {
        iListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_nature, viewGroup, false);
        return new NatureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        NatureViewHolder vh = (NatureViewHolder) viewHolder;
        final NatureBean bean = mData.get(position);
        vh.tvTypeName.setText(bean.getName());
        // INVISIBLE keeps the arrow's space in the layout, so non-sortable cells are laid out like
        // sortable ones.
        vh.imgPricePriceDown.setVisibility(bean.getCanSort() ? View.VISIBLE : View.INVISIBLE);
        // 0 shows the neutral arrow, 1 the down arrow, and any other value, for example 2 or -1,
        // the up arrow.
        if (bean.getUpDown() == 0) {
            vh.imgPricePriceDown.setImageResource(R.drawable.arrow_normal);
        } else if (bean.getUpDown() == 1) {
            vh.imgPricePriceDown.setImageResource(R.drawable.arrow_down_main);
        } else {
            vh.imgPricePriceDown.setImageResource(R.drawable.arrow_up_main);
        }
        // Holders are recycled, so the else branch clears the listener; otherwise a non-sortable
        // bean could keep the handler of a sortable bean bound to the same holder earlier.
        if (iListener != null && bean.getCanSort()) {
            // Bind-time position; after inserts or removals without a rebind it can differ from
            // the holder's current position.
            final int p = position;
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iListener.onItemClicked(bean, p);
                }
            });
        } else {
            vh.itemView.setOnClickListener(null);
        }
        // Width in dp per code, converted to pixels; for example, code 2 or 7 gives 70.2dp. Codes
        // not listed keep the width from inflation or from whatever bean this recycled holder
        // showed before.
        switch (bean.getCode()) {
            case 1:
                ViewGroup.LayoutParams lp1 = vh.rlNature.getLayoutParams();
                lp1.width = DensityUtils.dp2px(vh.tvTypeName.getContext(), 41.2f);
                vh.rlNature.setLayoutParams(lp1);
                break;
            case 2:
            case 7:
                ViewGroup.LayoutParams lp2 = vh.rlNature.getLayoutParams();
                lp2.width = DensityUtils.dp2px(vh.tvTypeName.getContext(), 70.2f);
                vh.rlNature.setLayoutParams(lp2);
                break;
            case 3:
            case 11:
            case 15:
            case 5:
            case 6:
            case 4:
            case 12:
            case 13:
            case 14:
            case 16:
                ViewGroup.LayoutParams lp3 = vh.rlNature.getLayoutParams();
                lp3.width = DensityUtils.dp2px(vh.tvTypeName.getContext(), 60.2f);
                vh.rlNature.setLayoutParams(lp3);
                break;
            case 8:
            case 10:
            case 18:
                ViewGroup.LayoutParams lp5 = vh.rlNature.getLayoutParams();
                lp5.width = DensityUtils.dp2px(vh.tvTypeName.getContext(), 80.5f);
                vh.rlNature.setLayoutParams(lp5);
                break;
            case 9:
            case 17:
                ViewGroup.LayoutParams lp4 = vh.rlNature.getLayoutParams();
                lp4.width = DensityUtils.dp2px(vh.tvTypeName.getContext(), 71.0f);
                vh.rlNature.setLayoutParams(lp4);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the label, arrow and width-controlled container once at inflation.
     */
    static class NatureViewHolder extends RecyclerView.ViewHolder {

        TextView tvTypeName;
        ImageView imgPricePriceDown;
        RelativeLayout rlNature;

        NatureViewHolder(View view) {
            super(view);
            tvTypeName = view.findViewById(R.id.tv_type_name);
            imgPricePriceDown = view.findViewById(R.id.img_price_price_down);
            rlNature = view.findViewById(R.id.rl_nature);
        }
    }

    /**
     * Called only for taps on sortable cells; p is the position at bind time.
     */
    public interface IOnItemClickedListener {

        void onItemClicked(NatureBean bean, int p);
    }
}

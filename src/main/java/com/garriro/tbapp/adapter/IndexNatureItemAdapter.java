/*
 * Binds a list of NatureBean entries to header cells in a RecyclerView, each showing a name, a
 * sort-direction arrow and a width chosen from the entry's code. The caller supplies the list
 * through the constructor or setData and may register an IOnItemClickedListener. onBindViewHolder
 * reads each bean from the stored list reference whenever a row is drawn, and it attaches a tap
 * handler only to cells whose bean can sort.
 */
package com.garriro.tbapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.dao.NatureBean;
import com.garriro.tbapp.util.DensityUtils;

import java.util.List;

/**
 * 标的列表的排序适配器
 */
public class IndexNatureItemAdapter extends RecyclerView.Adapter {

    /**
     * Read on every bind and by getItemCount, so it must be non-null before the RecyclerView asks
     * for items; edits made to it outside setData are not announced to the view.
     */
    private List<NatureBean> mData;
    private IOnItemClickedListener iListener;


    private Context mContext;

    public IndexNatureItemAdapter(Context context, List<NatureBean> data) {
        mContext = context;
        mData = data;
    }

    /**
     * Swaps the list and redraws every row, since no per-item difference is computed.
     */
    public void setData(List<NatureBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Affects only rows bound after this call; rows already on screen keep the click handler they
     * were bound with.
     */
    public void setItemClickedListener(IOnItemClickedListener listener) {
        iListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_nature, parent, false);
        return new NatureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        NatureViewHolder natureViewHolder = (NatureViewHolder) holder;
        final NatureBean bean = mData.get(position);
        natureViewHolder.tvTypeName.setText(bean.getName());
        // INVISIBLE rather than GONE keeps the arrow's space, so cells that cannot sort stay
        // aligned with those that can.
        natureViewHolder.imgPricePriceDown.setVisibility(bean.getCanSort() ? View.VISIBLE : View.INVISIBLE);
        // Arrow mapping: 0 shows the neutral arrow, 1 the down arrow, and any other value, for
        // example 2 or -1, the up arrow.
        if (bean.getUpDown() == 0) {
            natureViewHolder.imgPricePriceDown.setImageResource(R.drawable.arrow_normal);
        } else if (bean.getUpDown() == 1) {
            natureViewHolder.imgPricePriceDown.setImageResource(R.drawable.arrow_down_main);
        } else {
            natureViewHolder.imgPricePriceDown.setImageResource(R.drawable.arrow_up_main);
        }

        if (iListener != null && bean.getCanSort()) {
            natureViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iListener.onItemClicked(bean, position);
                }
            });
        }

        // Holders are recycled across positions, so the else branch clears a handler left by an
        // earlier sortable bean; the position passed to the listener is the one captured at bind
        // time.
        if (iListener != null && bean.getCanSort()) {
            natureViewHolder.itemView.setOnClickListener(v -> iListener.onItemClicked(bean, position));
        } else {
            natureViewHolder.itemView.setOnClickListener(null);
        }

        // Width follows the code: 21 gets 81 dp, 4 and 6 get 80.5 dp, and every other code gets
        // 60.2 dp. The params object is edited in place and then set back, so the next layout pass
        // picks up the change.
        switch (bean.getCode()) {
            case 21:
                ViewGroup.LayoutParams layoutParams21 = natureViewHolder.rlNature.getLayoutParams();
                layoutParams21.width = DensityUtils.dp2px(natureViewHolder.tvTypeName.getContext(), 81);
                natureViewHolder.rlNature.setLayoutParams(layoutParams21);
                break;
            case 4:
            case 6:
                ViewGroup.LayoutParams layoutParams46 = natureViewHolder.rlNature.getLayoutParams();
                layoutParams46.width = DensityUtils.dp2px(natureViewHolder.tvTypeName.getContext(), 80.5f);
                natureViewHolder.rlNature.setLayoutParams(layoutParams46);
                break;
            default:
                ViewGroup.LayoutParams layoutParamsDefault = natureViewHolder.rlNature.getLayoutParams();
                layoutParamsDefault.width = DensityUtils.dp2px(natureViewHolder.tvTypeName.getContext(), 60.2f);
                natureViewHolder.rlNature.setLayoutParams(layoutParamsDefault);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class NatureViewHolder extends RecyclerView.ViewHolder {

        TextView tvTypeName;
        ImageView imgPricePriceDown;
        RelativeLayout rlNature;


        /**
         * Looks up the three child views once per holder, so binding does not repeat findViewById.
         */
        NatureViewHolder(View view) {
            super(view);
            tvTypeName = view.findViewById(R.id.tv_type_name);
            imgPricePriceDown = view.findViewById(R.id.img_price_price_down);
            rlNature = view.findViewById(R.id.rl_nature);
        }
    }

    /**
     * Receives the tapped bean and its bind-time adapter position; only sortable cells trigger it.
     */
    public interface IOnItemClickedListener {
        void onItemClicked(NatureBean bean, int position);
    }

}

/*
 * Shows a horizontal set of NatureBean columns, each with a name, a sort arrow, and a width chosen
 * from the bean's code. The list comes in through the constructor and is replaced through setData,
 * which rebinds every row. RecyclerView calls onCreateViewHolder to inflate item_nature and
 * onBindViewHolder to fill it. A listener set through setItemClickedListener receives clicks only
 * from sortable columns. getItemCount reads the same list, so a null list throws there.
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
 * Function:类型说明
 */
public class StockNatureItemAdapter extends RecyclerView.Adapter {

    private List<NatureBean> mData;
    private Context mContext;

    /**
     * Receives the clicked bean and the adapter position it had when its row was last bound.
     */
    public interface IOnItemClickedListener{
        void onItemClicked(NatureBean contract,int position);
    }
    private IOnItemClickedListener iListener;

    public StockNatureItemAdapter(Context context, List<NatureBean> data) {
        mContext=context;
        this.mData = data;
    }

    /**
     * Keeps the given list reference and calls notifyDataSetChanged, so every visible row is
     * rebound and getItemCount reflects the new size.
     */
    public void setData(List<NatureBean> data) {
        this.mData = data;
        this.notifyDataSetChanged();
    }

    /**
     * The listener is checked only while binding, so rows bound before it is set stay unclickable
     * until they are rebound.
     */
    public void setItemClickedListener(IOnItemClickedListener onItemClickedListener){
        iListener=onItemClickedListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nature,
                parent, false);
        return new NatureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NatureViewHolder viewHolder = (NatureViewHolder) holder;
        final NatureBean bean = mData.get(position);
        viewHolder.tvTypeName.setText(bean.getName());
        // INVISIBLE hides the arrow of a non-sortable column but keeps its space, so names line up
        // across columns.
        viewHolder.imgPricePriceDown.setVisibility(bean.getCanSort() ? View.VISIBLE : View.INVISIBLE);
        // An upDown of 0 shows the neutral arrow and 1 shows the down arrow; any other value, such
        // as 2 or -1, falls through to the up arrow.
        if (bean.getUpDown()==0){
            viewHolder.imgPricePriceDown.setImageResource(R.drawable.arrow_normal);
        }else if (bean.getUpDown()==1){
            viewHolder.imgPricePriceDown.setImageResource(R.drawable.arrow_down_main);
        }else {
            viewHolder.imgPricePriceDown.setImageResource(R.drawable.arrow_up_main);
        }
        if (iListener != null && bean.getCanSort()) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iListener.onItemClicked(bean, position);
                }
            });
        }
        // The else branch clears the handler because holders are recycled; without it, a
        // non-sortable column reusing a sortable one's holder would keep firing the old click.
        if (iListener != null&&bean.getCanSort()) {
            viewHolder.itemView.setOnClickListener(v -> iListener.onItemClicked(bean, position));
        } else {
            viewHolder.itemView.setOnClickListener(null);
        }
        // column width depends on the nature code
        switch (bean.getCode()){
            // Each case writes the width back through setLayoutParams, because changing the params
            // object alone does not apply it; for example, code 4 gives 80.5dp converted to pixels
            // by DensityUtils.dp2px.
            case 1:
                ViewGroup.LayoutParams layoutParams=viewHolder.rlNature.getLayoutParams();
                layoutParams.width=DensityUtils.dp2px(viewHolder.tvTypeName.getContext(),41.2f);
                viewHolder.rlNature.setLayoutParams(layoutParams);
                break;
            case 4:
                ViewGroup.LayoutParams layoutParams1=viewHolder.rlNature.getLayoutParams();
                layoutParams1.width=DensityUtils.dp2px(viewHolder.tvTypeName.getContext(),80.5f);
                viewHolder.rlNature.setLayoutParams(layoutParams1);
                break;
            case 6:
                ViewGroup.LayoutParams layoutParams2=viewHolder.rlNature.getLayoutParams();
                layoutParams2.width=DensityUtils.dp2px(viewHolder.tvTypeName.getContext(),70.5f);
                viewHolder.rlNature.setLayoutParams(layoutParams2);
                break;
            case 21:
                ViewGroup.LayoutParams layoutParams3=viewHolder.rlNature.getLayoutParams();
                layoutParams3.width=DensityUtils.dp2px(viewHolder.tvTypeName.getContext(),71f);
                viewHolder.rlNature.setLayoutParams(layoutParams3);
                break;
            // Every code not listed gets 60.2dp, so each bind sets a width and a recycled holder
            // never keeps the previous column's width.
            default:
                ViewGroup.LayoutParams layoutParams4=viewHolder.rlNature.getLayoutParams();
                layoutParams4.width=DensityUtils.dp2px(viewHolder.tvTypeName.getContext(),60.2f);
                viewHolder.rlNature.setLayoutParams(layoutParams4);
                break;
                }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the three child views once per inflation, so binding does not repeat findViewById.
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
}

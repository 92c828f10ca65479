/*
 * Lists NatureBean entries in an editable list where each row shows the name, a check image that
 * follows getShow, and a mark used as a drag handle. Taps on the check image, and touch down and
 * up on the mark, all go to one listener. No call checks that listener for null, so it must be set
 * before rows are bound. The adapter changes neither visibility nor order itself. setData swaps
 * the list and redraws every row.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.dao.NatureBean;

import java.util.List;

public class NatureItemListAdapter extends RecyclerView.Adapter {
    private List<NatureBean> mData;
    private IOnItemClickedListener iListener;

    public NatureItemListAdapter(List<NatureBean> data) {
        mData = data;
    }

    public void setData(List<NatureBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    //动作监听回调接口
    public interface IOnItemClickedListener {
        void onCheckImageClicked(NatureBean bean, int position);
        /**
         * Receives the row's holder so the caller can begin dragging that row.
         */
        void startDragItem(RecyclerView.ViewHolder holder);
        void endDragItem();
    }

    public void setItemClickedListener(IOnItemClickedListener listener) {
        iListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_market_top, viewGroup, false);
        NatureViewHolder holder = new NatureViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int j) {

        NatureViewHolder holder = (NatureViewHolder) viewHolder;
        final NatureBean bean = mData.get(j);
        // The check image's selected state follows getShow on every bind, so a recycled row shows
        // the current bean's state.
        holder.imgCheck.setSelected(bean.getShow());
        holder.tvName.setText(bean.getName());
        holder.imgCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iListener.onCheckImageClicked(bean, j);
            }
        });
        // Touch down on the mark starts a drag for this row and lifting the finger ends it; other
        // actions, such as moves, are ignored here.
        holder.imgMark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    iListener.startDragItem(holder);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    iListener.endDragItem();
                }
                // Returning false leaves the touch event unconsumed, so the mark's other touch
                // handling still runs.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class NatureViewHolder extends RecyclerView.ViewHolder{
        ImageView imgCheck;
        TextView tvName;
        ImageView imgMark;

        NatureViewHolder(View itemView) {
            super(itemView);
            imgCheck = itemView.findViewById(R.id.img_check);
            tvName = itemView.findViewById(R.id.tv_name);
            imgMark = itemView.findViewById(R.id.img_mark);
        }
    }
}

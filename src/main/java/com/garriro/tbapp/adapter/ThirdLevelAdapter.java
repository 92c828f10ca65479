/*
 * Shows ThirdLevelBean names as navigation rows, and each row's text selected state follows the
 * bean's selected flag. Taps pass the bean and its bind-time position to
 * ItemClickedListenerCallback, while long presses pass only the bean. Selection lives in the
 * beans, so a caller changes the flags and calls setListData to redraw.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.ThirdLevelBean;

import java.util.List;

public class ThirdLevelAdapter extends RecyclerView.Adapter {
    private List<ThirdLevelBean> mListData;
    private ItemClickedListenerCallback mCallback;
    public ThirdLevelAdapter(List<ThirdLevelBean> data,  ItemClickedListenerCallback callback ) {
        mListData = data;
        mCallback = callback;
    }

    /**
     * Replaces the list by reference and rebinds every row, which is how changed selection flags
     * become visible.
     */
    public void setListData(List<ThirdLevelBean> data) {
        mListData = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_navigation_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NavigationViewHolder viewHolder = (NavigationViewHolder)holder;
        final ThirdLevelBean bean = mListData.get(position);
        viewHolder.textView.setText(bean.getName());
        // Selection is set on every bind, so a recycled view never keeps the selection of an
        // earlier bean.
        viewHolder.textView.setSelected(bean.isSelected());
        viewHolder.itemView.setOnClickListener(v -> mCallback.onItemClicked(bean, position));
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mCallback.onItemLongClicked(bean);
                // Returning true marks the long press as handled, so no ordinary tap is delivered
                // after it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public interface ItemClickedListenerCallback{
        void onItemClicked(ThirdLevelBean bean, int position);
        void onItemLongClicked(ThirdLevelBean bean);
    }

    /**
     * Finds the text view once per holder, so binding only sets text and state.
     */
    static class NavigationViewHolder extends RecyclerView.ViewHolder{
        TextView textView;
        public NavigationViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_navigation);
        }
    }
}

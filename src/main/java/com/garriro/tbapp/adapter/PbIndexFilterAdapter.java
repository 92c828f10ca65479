/*
 * Lists contracts as numbered, selectable rows of the item_monitor_filter layout and reports taps
 * to a callback. Each row shows the contract's code name and its 1-based position, and both the
 * row and its text view take the contract's selected flag.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

public class PbIndexFilterAdapter extends RecyclerView.Adapter {

    private ItemClickedListenerCallback mCallback;
    private List<ContractBean> mListData;

    public PbIndexFilterAdapter(List<ContractBean> data, ItemClickedListenerCallback clickedListener) {
        this.mListData = data;
        this.mCallback = clickedListener;
    }

    /**
     * Replaces the list reference without copying it and redraws all rows; the list must not be
     * null because getItemCount calls size on it.
     */
    public void setListData(List<ContractBean> data){
        this.mListData = data;

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NavigationViewHolder(LayoutInflater.from(
                parent.getContext()).inflate(R.layout.item_monitor_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final NavigationViewHolder navigationViewHolder = (NavigationViewHolder) holder;

        final ContractBean bean = mListData.get(position);
        navigationViewHolder.tvInfo.setText(bean.getCodeName());
        navigationViewHolder.tvNum.setText(""+(position+1));
        // Selection is set on every bind, true or false, so a recycled row drops the highlight of
        // the contract it showed before.
        navigationViewHolder.tvInfo.setSelected(bean.isSelected());
        navigationViewHolder.itemView.setSelected(bean.isSelected());
        // The lambda captures the bean and the bind-time position and passes both to the callback
        // on each tap.
        navigationViewHolder.itemView.setOnClickListener(view -> {
            mCallback.onItemClicked(bean,position);
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder {

        AutofitTextView tvInfo;
        TextView tvNum;

        public NavigationViewHolder(final View itemView) {
            super(itemView);

            tvInfo = itemView.findViewById(R.id.tv_info);
            tvNum = itemView.findViewById(R.id.tvNum);
        }
    }


    public interface ItemClickedListenerCallback {
        void onItemClicked(ContractBean viewModel,int position);
    }
}

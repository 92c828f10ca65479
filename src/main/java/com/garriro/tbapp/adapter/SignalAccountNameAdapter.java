/*
 * Lists the keys of SignalAccountBean items in a RecyclerView, one auto-fitting text view per row.
 * It uses the same bean type as the full account table but shows only the key. setData swaps the
 * list reference and rebinds every row.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.SignalAccountBean;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

public class SignalAccountNameAdapter extends RecyclerView.Adapter {
    private List<SignalAccountBean> mData;

    public SignalAccountNameAdapter(List<SignalAccountBean> data) {
        this.mData = data;
    }

    public void setData(List<SignalAccountBean> accounts) {
        mData = accounts;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SignalGroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_signal_account_name_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SignalGroupViewHolder viewHolder = (SignalGroupViewHolder) holder;
        SignalAccountBean bean = mData.get(position);
        // The key goes through TBTextUtils.getTextNotNull instead of being passed to setText
        // directly.
        viewHolder.tvAccountName.setText(TBTextUtils.getTextNotNull(bean.getKey()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up tv_account_name once when the holder is created, so each bind only has to call
     * setText.
     */
    static class SignalGroupViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvAccountName;

        SignalGroupViewHolder(View view) {
            super(view);
            tvAccountName = view.findViewById(R.id.tv_account_name);
        }
    }

}

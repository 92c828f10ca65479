/*
 * Lists ChoicePlateBean plates by name and reports the tapped plate to IPlateItemClickedListener.
 * The list is set only in the constructor and no setter exists. The adapter therefore keeps the
 * caller's list reference, and changes to that list show only after the caller notifies the
 * adapter.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.databinding.ItemChoicePlateBinding;
import com.garriro.tbapp.model.bean.ChoicePlateBean;

import java.util.List;

public class ChoicePlateAdapter extends RecyclerView.Adapter {
    private IPlateItemClickedListener iListener;
    private List<ChoicePlateBean> mData;

    public ChoicePlateAdapter(List<ChoicePlateBean> choicePlateBean, IPlateItemClickedListener iListener) {
        this.iListener = iListener;
        mData = choicePlateBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemChoicePlateBinding choiceMemberBinding =
                ItemChoicePlateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChoicePlateViewHolder(choiceMemberBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ChoicePlateViewHolder holder = (ChoicePlateViewHolder) viewHolder;
        holder.tvName.setText(mData.get(position).getName());
        // The click handler reads mData at tap time, using the position captured when the row was
        // bound, instead of holding on to the bean.
        holder.itemView.setOnClickListener(v->{
            iListener.onItemClicked(mData.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface IPlateItemClickedListener{
        void onItemClicked(ChoicePlateBean info);

    }

    static class ChoicePlateViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        ChoicePlateViewHolder(ItemChoicePlateBinding view) {
            super(view.getRoot());
            tvName = view.tvName;
        }
    }
}

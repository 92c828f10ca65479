/*
 * Lists CTPAccountBean accounts by name for picking one, with a delete icon on each row. Binding
 * sets the account name and wires two callbacks on IAccountItemClickedListener. Tapping the row
 * calls onItemClicked, and tapping the delete icon calls onItemDeleteClicked with the same bean.
 * The adapter removes nothing itself, so after a delete the caller has to pass the updated list to
 * setData for the row to disappear.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.dao.CTPAccountBean;
import com.garriro.tbapp.databinding.ItemCtpAccountSelectorBinding;

import java.util.List;

public class CTPAccountSelectorAdapter extends RecyclerView.Adapter {
    private List<CTPAccountBean> mData;
    private IAccountItemClickedListener iListener;
    public CTPAccountSelectorAdapter(List<CTPAccountBean> choiceBean, IAccountItemClickedListener iListener) {
        this.iListener = iListener;
        mData = choiceBean;
    }

    /**
     * Stores the given list reference as it is and redraws all rows.
     */
    public void setData(List<CTPAccountBean> choiceBean) {
        mData = choiceBean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCtpAccountSelectorBinding choiceMemberBinding =
                ItemCtpAccountSelectorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChoiceAccountCTPAccountViewHolder(choiceMemberBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        ChoiceAccountCTPAccountViewHolder holder = (ChoiceAccountCTPAccountViewHolder) viewHolder;
        CTPAccountBean memberBean = mData.get(position);
        holder.binding.tvName.setText(memberBean.getAccountName());

        // The delete icon has its own listener, so a tap on it is reported as a delete and not as
        // a row selection.
        holder.binding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iListener.onItemDeleteClicked(memberBean);
            }
        });
        holder.itemView.setOnClickListener(v->{
            iListener.onItemClicked(memberBean);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface IAccountItemClickedListener{
        void onItemClicked(CTPAccountBean info);


        void onItemDeleteClicked(CTPAccountBean info);
    }

    static class ChoiceAccountCTPAccountViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the whole binding, so onBindViewHolder reaches tvName and imgDelete directly.
         */
        ItemCtpAccountSelectorBinding binding;

        ChoiceAccountCTPAccountViewHolder(ItemCtpAccountSelectorBinding viewBind) {
            super(viewBind.getRoot());
            binding = viewBind;
        }
    }
}

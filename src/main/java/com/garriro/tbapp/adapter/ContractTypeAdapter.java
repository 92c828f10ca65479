/*
 * Shows contract type names in a RecyclerView using ItemContractTypeBinding rows. Digits are
 * stripped from each name, except for a run of leading digits. Selected rows get selected text and
 * a visible mark view. Taps go to the listener given at construction, and setTypeData replaces the
 * list and redraws every row.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.databinding.ItemContractTypeBinding;
import com.garriro.tbapp.model.bean.ContractTypeBean;

import java.util.List;

public class ContractTypeAdapter extends RecyclerView.Adapter{

    private List<ContractTypeBean> typeList;
    private IItemClickedListener listener;

    public ContractTypeAdapter(List<ContractTypeBean> data,IItemClickedListener listener) {
        typeList = data;
        this.listener = listener;
    }

    public void setTypeData(List<ContractTypeBean> data) {
        typeList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemContractTypeBinding binding = ItemContractTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemGroupTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemGroupTypeViewHolder viewHolder = (ItemGroupTypeViewHolder) holder;
        ContractTypeBean bean = typeList.get(position);
        viewHolder.binding.tvName.setText(getNameString(bean.getName()));
        viewHolder.binding.tvName.setSelected(bean.isSelected());
        // The mark view shows only on selected rows, and is set to GONE otherwise so that recycled
        // rows reset it.
        viewHolder.binding.markView.setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);
        viewHolder.itemView.setOnClickListener(v -> listener.itemClicked(bean));
    }

    /**
     * Keeps a leading run of digits and removes every other digit, so "5Y2406" gives "5Y" and
     * "AB12C" gives "ABC". A name made only of digits leaves sIndex at 0 and gives "". The name
     * must be non-empty because charAt(0) is read first.
     */
    private String  getNameString(String name){
        if(Character.isDigit(name.charAt(0))){
            int sIndex=0;
            for (int i=0; i<name.length(); i++) {
                char c=name.charAt(i);
                if (!Character.isDigit(c)) {
                    sIndex= i; //截取开始位置索引
                    break;
                }
            }
            String rest = name.substring(sIndex);
            rest = rest.replaceAll("[0-9]", "");
            return name.substring(0,sIndex)+rest;
        } else {
            return name.replaceAll("[0-9]", "");
        }
    }

    @Override
    public int getItemCount() {
        return typeList.size();
    }

    public interface IItemClickedListener {
        void itemClicked(ContractTypeBean bean);
    }

    static class ItemGroupTypeViewHolder extends RecyclerView.ViewHolder {
        ItemContractTypeBinding binding;

        ItemGroupTypeViewHolder(@NonNull ItemContractTypeBinding viewBind) {
            super(viewBind.getRoot());
            binding = viewBind;
        }
    }
}

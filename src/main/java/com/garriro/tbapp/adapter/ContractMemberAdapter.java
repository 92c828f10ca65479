/*
 * Displays a list of contract members in a RecyclerView, one ItemContractMemberBinding row per
 * ContractBean. Each row shows an adjusted name, a shortened trade code and the bean's selected
 * state. An optional icon is chosen from the bean's template code. A tap is forwarded to the
 * listener given at construction, and setMemberData swaps in a new list and redraws every row.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.databinding.ItemContractMemberBinding;
import com.garriro.tbapp.model.pb.ContractBean;

import java.util.List;

public class ContractMemberAdapter extends RecyclerView.Adapter {

    /**
     * The list is kept as given rather than copied, so getItemCount and binding always read the
     * caller's current list object.
     */
    private List<ContractBean> memberList;
    private IItemClickedListener listener;

    public ContractMemberAdapter(List<ContractBean> data, IItemClickedListener listener) {
        memberList = data;
        this.listener = listener;
    }

    public void setMemberData(List<ContractBean> data) {
        memberList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemContractMemberBinding binding = ItemContractMemberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemGroupTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemGroupTypeViewHolder viewHolder = (ItemGroupTypeViewHolder) holder;
        ContractBean bean = memberList.get(position);
        // Names that contain 指数 are shown with that substring replaced by 汇总; all other names are
        // shown unchanged.
        if (bean.getCodeName().contains("指数")) {
            viewHolder.binding.tvName.setText(bean.getCodeName().replace("指数", "汇总"));
        } else {
            viewHolder.binding.tvName.setText(bean.getCodeName());
        }
        // Only the part of the trade code before the '.' is shown, or the whole code if it has
        // none. For example, "ABC.X" gives "ABC".
        int dotIndex = bean.getTradeCode().indexOf(".");
        viewHolder.binding.tvCode.setText(dotIndex >= 0 ? bean.getTradeCode().substring(0, dotIndex) : bean.getTradeCode());
        viewHolder.itemView.setSelected(bean.isSelected());
        // A null or empty template code hides the icon. The value "M" shows icon_zhu, and any
        // other non-empty value shows icon_ci. Visibility is set in both branches so that a
        // recycled row never keeps the previous row's icon state.
        if (TextUtils.isEmpty(bean.getTemplateCode())) {
            viewHolder.binding.ImMain.setVisibility(View.GONE);
        }else{
            viewHolder.binding.ImMain.setVisibility(View.VISIBLE);
            if(bean.getTemplateCode().equals("M")){
                viewHolder.binding.ImMain.setImageResource(R.drawable.icon_zhu);
            }else {
                viewHolder.binding.ImMain.setImageResource(R.drawable.icon_ci);
            }
        }
        // The listener is called without a null check, so the constructor must receive a non-null
        // listener.
        viewHolder.itemView.setOnClickListener(v -> listener.itemClicked(bean));
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    public interface IItemClickedListener {
        void itemClicked(ContractBean bean);
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach tvName, tvCode and ImMain without
     * view lookups.
     */
    static class ItemGroupTypeViewHolder extends RecyclerView.ViewHolder {
        ItemContractMemberBinding binding;

        ItemGroupTypeViewHolder(@NonNull ItemContractMemberBinding viewBind) {
            super(viewBind.getRoot());
            binding = viewBind;
        }
    }
}

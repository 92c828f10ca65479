/*
 * Shows SearchBean contracts, each with an add or remove icon, and flips a bean's selected flag
 * when its icon is tapped. The list is held by reference and replaced by setData, so the selected
 * flags written here land on the caller's beans. After each toggle the row is redrawn and the
 * listener receives the bean.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.SearchBean;

import java.util.List;

public class PatterContractSelectorAdapter extends RecyclerView.Adapter {

    private List<SearchBean> mData;
    private IPlateItemClickedListener iListener;

    public PatterContractSelectorAdapter(List<SearchBean> choiceBean, IPlateItemClickedListener listener) {
        iListener = listener;
        mData = choiceBean;
    }

    public void setData(List<SearchBean> choiceBean) {
        mData = choiceBean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_patter_contract_selector, viewGroup, false);
        return new ChoicePlateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        ChoicePlateViewHolder vh = (ChoicePlateViewHolder) viewHolder;
        final SearchBean memberBean = mData.get(position);
        // The label is the name, then the code up to its first dot in brackets; name A with code
        // "ab.cd" becomes "A(ab)".
        String name = memberBean.getName() + "(" + memberBean.getCode().substring(0, memberBean.getCode().indexOf(".")) + ")";
        vh.tvName.setText(name);
        // Selected beans show the remove icon, unselected ones the add icon.
        vh.imgSelect.setImageDrawable(memberBean.isSelected()?ResourceUtils.getDrawable(R.drawable.icon_contract_remove):ResourceUtils.getDrawable(R.drawable.icon_contract_add));
        vh.imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the shared bean first, then notifyItemChanged asks for
                // this row to be rebound so the icon swaps. The listener then receives the already
                // toggled bean.
                memberBean.setSelected(!memberBean.isSelected());
                notifyItemChanged(position);
                iListener.onItemClicked(mData.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ChoicePlateViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        ImageView imgSelect;

        ChoicePlateViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            imgSelect = view.findViewById(R.id.img_select);
        }
    }

    public interface IPlateItemClickedListener {

        void onItemClicked(SearchBean searchBean);
    }
}

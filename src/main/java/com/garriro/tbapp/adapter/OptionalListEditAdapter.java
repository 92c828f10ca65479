/*
 * Lists TBOptionalMemberBean entries, each showing a name, a code and a check mark. The check
 * mark's visibility follows the adapter's edit flag, and its selected state follows the bean's
 * checked flag. setData replaces the list and the mode, then rebinds every row. getListData
 * returns the same list the adapter draws from. Each row tap goes to the
 * IContractItemClickedListener with the bean and its position.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.TBOptionalMemberBean;

import java.util.List;

public class OptionalListEditAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so getListData hands back this same list instance.
     */
    private List<TBOptionalMemberBean> mData;
    private IContractItemClickedListener iListener;

    private boolean isEdit;


    public OptionalListEditAdapter( List<TBOptionalMemberBean> data, IContractItemClickedListener listener,boolean isEdit) {
        this.mData = data;
        this.iListener = listener;
        this.isEdit=isEdit;
    }

    public void setData(List<TBOptionalMemberBean> data,boolean isEdit) {
        this.mData = data;
        this.isEdit=isEdit;
        notifyDataSetChanged();
    }

    public List<TBOptionalMemberBean> getListData(){
        return mData;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_optional_edit_list, parent, false);
        return new ContractListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContractListViewHolder viewHolder = (ContractListViewHolder) holder;
        TBOptionalMemberBean bean = mData.get(position);

        viewHolder.tvContractName.setText(bean.getNameDes());
        viewHolder.tvContractCode.setText(bean.getName());
        // INVISIBLE rather than GONE keeps the check mark's space, so the row layout does not
        // shift when the mode changes.
        if (isEdit){
            viewHolder.imgCheck.setVisibility(View.VISIBLE);
        }else {
            viewHolder.imgCheck.setVisibility(View.INVISIBLE);
        }
        // Both branches set the state because a recycled holder may keep the selected flag from
        // another bean.
        if (bean.isChecked()) {
            viewHolder.imgCheck.setSelected(true);
        }else{
            viewHolder.imgCheck.setSelected(false);
        }

        // The position passed is the one at bind time; after the list changes, rows must be
        // rebound for it to match.
        viewHolder.itemView.setOnClickListener(v -> iListener.onItemClicked(bean, position));


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public interface IContractItemClickedListener {
        void onItemClicked(TBOptionalMemberBean bean, int position);
    }

    /**
     * Looks up the row views once per inflated row, so binding needs no findViewById calls.
     */
    private class ContractListViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageUp;
        private ImageView imgMove;
        private TextView tvContractName;
        private ImageView imgCheck;
        private TextView tvContractCode;

        public ContractListViewHolder(View view) {
            super(view);
            imageUp = view.findViewById(R.id.img_up);
            imgMove = view.findViewById(R.id.img_move);
            tvContractName = view.findViewById(R.id.tv_contract_name);
            imgCheck = view.findViewById(R.id.img_check);
            tvContractCode = view.findViewById(R.id.tv_contract_code);
        }
    }
}

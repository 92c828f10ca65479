/*
 * Fills the name column of a position table from TbQuantPositionBean rows: the contract name, and
 * the code type split over two lines by getPlateNameStr. Both texts are disabled for beans flagged
 * as having no position, so the layout can show them as inactive.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemLayoutTbSinglePositionNameBinding;
import com.garriro.tbapp.model.bean.TbQuantPositionBean;

import java.util.List;

/**
 * Name column of the single-account position list: contract name and plate, with no account
 * column, total row or click listeners as in TbPositionNameAdapter.
 */
public class TbSinglePositionNameAdapter extends RecyclerView.Adapter {
    private List<TbQuantPositionBean> mData;

    public TbSinglePositionNameAdapter(List<TbQuantPositionBean> accountList) {
        mData = accountList;
    }

    /**
     * Swaps the list by reference and redraws every row.
     */
    public void setTbQuantPositionData(List<TbQuantPositionBean> accountList) {
        mData = accountList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLayoutTbSinglePositionNameBinding binding = ItemLayoutTbSinglePositionNameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PositionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PositionViewHolder viewHolder = (PositionViewHolder) holder;
        TbQuantPositionBean bean = mData.get(position);
        viewHolder.binding.tvContractName.setText(bean.getCodeName());
        // The code type is the string that gets split as the plate name.
        viewHolder.binding.tvTypeName.setText(getPlateNameStr(bean.getCodeType()));
        // Rows with no position get their name texts disabled.
        viewHolder.binding.tvContractName.setEnabled(!bean.isNoPosition());
        // Enabled is set both ways on each bind, so a recycled row does not keep a disabled look.
        viewHolder.binding.tvTypeName.setEnabled(!bean.isNoPosition());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Splits a plate name onto two lines, as TbPositionNameAdapter does. Null or empty gives the
     * default text.
     */
    private String getPlateNameStr(String plateName) {
        // Examples: three letters stay as they are, "ABCD" becomes "AB" and "CD" on two lines, and
        // "ABCDE" becomes "ABC" and "DE". Any name of five or more characters breaks after the
        // third.
        if (TextUtils.isEmpty(plateName)) {
            return ResourceUtils.getString(R.string.default_text);
        } else if (plateName.length() < 4) {
            return plateName;
        } else if (plateName.length() == 4) {
            return plateName.substring(0, 2) + "\n" + plateName.substring(2, plateName.length());
        } else {
            return plateName.substring(0, 3) + "\n" + plateName.substring(3, plateName.length());
        }
    }

    static class PositionViewHolder extends RecyclerView.ViewHolder {
        ItemLayoutTbSinglePositionNameBinding binding;

        PositionViewHolder(ItemLayoutTbSinglePositionNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

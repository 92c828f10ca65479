/*
 * Shows one table row per strategy contract entry, building each row with view binding and filling
 * it from the bean at that position. Every bind writes the row number, status, group, unit, code,
 * a line-split code-type label, long and short positions and today's profit, and colours the
 * status and profit texts by value. Rows whose bean is selected get a highlighted background and a
 * visible signal icon. A click hands the bean and its bind-time position to the callback, and
 * setListData swaps the list and rebinds every row.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemStrategyInfoBinding;
import com.garriro.tbapp.model.bean.StrategyContractInfoBean;

import java.math.BigDecimal;
import java.util.List;

public class StrategyContractInfoAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied, and must be non-null because getItemCount and
     * onBindViewHolder read it directly.
     */
    private List<StrategyContractInfoBean> mListData;
    private ItemClickedListenerCallback mCallback;

    public StrategyContractInfoAdapter(List<StrategyContractInfoBean> mData, ItemClickedListenerCallback callback) {
        mListData = mData;
        mCallback = callback;
    }

    /**
     * notifyDataSetChanged rebinds the visible rows, so each click listener picks up its new bean
     * and position.
     */
    public void setListData(List<StrategyContractInfoBean> listData) {
        mListData = listData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStrategyInfoBinding binding = ItemStrategyInfoBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new InfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InfoViewHolder viewHolder = (InfoViewHolder) holder;
        StrategyContractInfoBean unitInfoBean = mListData.get(position);
        // Every branch sets a colour, including the fallback, because holders are recycled and
        // would otherwise keep the colour of a row bound earlier; getStatus must be non-null for
        // equals to be called on it.
        if (unitInfoBean.getStatus().equals("自动交易未启动")) {
            viewHolder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.minute_yellow));
        } else if (unitInfoBean.getStatus().equals("全自动")) {
            viewHolder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else if (unitInfoBean.getStatus().equals("无关联账号")) {
            viewHolder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }
        // Numbering shown to the user is one-based, so position 0 displays "1".
        viewHolder.binding.tvNo.setText(position + 1 + "");
        viewHolder.binding.tvStatus.setText(unitInfoBean.getStatus());
        viewHolder.binding.tvGroupName.setText(unitInfoBean.getGroup());
        viewHolder.binding.tvUnitName.setText(unitInfoBean.getUnitName());
        viewHolder.binding.tvCode.setText(unitInfoBean.getCode());
        viewHolder.binding.tvType.setText(getPlateNameStr(unitInfoBean.getCodeType()));
        viewHolder.binding.tvLong.setText(unitInfoBean.getLongPos() + "");
        viewHolder.binding.tvShort.setText(unitInfoBean.getShortPos() + "");
        // BigDecimal.valueOf works from the double's decimal string form, so 12.35 becomes 12.4
        // with half-up rounding to one place.
        viewHolder.binding.tvProfit.setText(BigDecimal.valueOf(unitInfoBean.getTotayProfit()).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Positive profit is shown in red, negative in green, and exactly zero in the plain text
        // colour.
        if (unitInfoBean.getTotayProfit() > 0) {
            viewHolder.binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.kline_red));
        } else if (unitInfoBean.getTotayProfit() < 0) {
            viewHolder.binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            viewHolder.binding.tvProfit.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }
        if (unitInfoBean.isSelected()) {
            viewHolder.binding.llTable.setBackgroundColor(ResourceUtils.getColor(R.color.item_selected_color));
            viewHolder.binding.imgSignal.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.llTable.setBackgroundColor(ResourceUtils.getColor(R.color.item_normal_color));
            viewHolder.binding.imgSignal.setVisibility(View.GONE);
        }
        // The lambda captures position as it was when this row was bound.
        viewHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(unitInfoBean,position));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class InfoViewHolder extends RecyclerView.ViewHolder {
        ItemStrategyInfoBinding binding;

        InfoViewHolder(ItemStrategyInfoBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

    /**
     * Splits a code-type label over two lines by length. Under 4 characters it is returned whole.
     * With 4 or 5 characters it breaks after the second ("ABCDE" becomes "AB" and "CDE"), and with
     * 6 after the third. With 7 or more it keeps the first five, breaks after the third and
     * appends an ellipsis ("ABCDEFGH" becomes "ABC" and "DE..."). An empty or null value shows the
     * default_text string instead.
     */
    private String getPlateNameStr(String orgPlateName) {
        String plateName;
        if (TextUtils.isEmpty(orgPlateName)) {
            return ResourceUtils.getString(R.string.default_text);
        }
        if (orgPlateName.length() < 4) {
            return orgPlateName;
        }
        if (orgPlateName.length() == 4 || orgPlateName.length() == 5) {
            return orgPlateName.substring(0, 2) + "\n" + orgPlateName.substring(2, orgPlateName.length());
        } else if (orgPlateName.length() == 6) {
            return orgPlateName.substring(0, 3) + "\n" + orgPlateName.substring(3, orgPlateName.length());
        } else {
            plateName = orgPlateName.substring(0, 5);
            return plateName.substring(0, 3) + "\n" + plateName.substring(3, plateName.length()) + "...";
        }
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(StrategyContractInfoBean contractInfoBean,int position);
    }
}

/*
 * Lists PatterInfoBean records, followed by one footer row that says the list is empty or has no
 * more items. getItemViewType marks positions below the list size as normal rows and the rest as
 * the footer. The view-type switch and the instanceof check in onBindViewHolder follow that split.
 * Each normal row shows the account, the first goods item and a status icon. Its detail fields sit
 * in llOtherInfo, which is visible only while the bean is selected. Row taps go to
 * ItemClickedListener. The adapter never changes selection itself, so expanding a row depends on
 * the bean being updated and the row rebound.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemPatterInfoLayoutBinding;
import com.garriro.tbapp.model.bean.PatterInfoBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.List;

/**
 * 模型信息
 */

public class PatterInfoAdapter extends RecyclerView.Adapter {
    /**
     * View type of a record row.
     */
    private static final int NORMAL_TYPE = 0;
    /**
     * View type of the trailing footer row.
     */
    private static final int BOTTOM_TYPE = 1;
    private List<PatterInfoBean> beans;
    private ItemClickedListener listener;

    public PatterInfoAdapter(List<PatterInfoBean> beans, ItemClickedListener listener) {
        this.listener = listener;
        this.beans = beans;
    }

    /**
     * Replaces the list reference and rebinds every row, the footer included.
     */
    public void setPatterInfoData(List<PatterInfoBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case NORMAL_TYPE:
                ItemPatterInfoLayoutBinding view = ItemPatterInfoLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new PatterInfoViewHolder(view);
                break;
            // Every view type other than NORMAL_TYPE gets the footer layout.
            default:
                View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_view, parent, false);
                holder = new FooterViewHolder(footerView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PatterInfoViewHolder) {
            PatterInfoViewHolder viewHolder = (PatterInfoViewHolder) holder;

            PatterInfoBean patterInfoBean = beans.get(position);
            viewHolder.binding.tvAccount.setText(TBTextUtils.getTextWithDefault(patterInfoBean.getTradeAccountName()));
            // Only the first goods entry is shown; a null or empty goods list shows "-" for both
            // name and code.
            if (patterInfoBean.getGoods() != null && patterInfoBean.getGoods().size() > 0) {
                viewHolder.binding.tvGoods.setText(patterInfoBean.getGoods().get(0).getName());
                viewHolder.binding.tvGoodsCode.setText(patterInfoBean.getGoods().get(0).getCode());
            } else {
                viewHolder.binding.tvGoods.setText("-");
                viewHolder.binding.tvGoodsCode.setText("-");
            }
            // The status is compared exactly with three texts, and any other value falls through
            // to the running icon; getStatus must not be null because equals is called on it.
            if (patterInfoBean.getStatus().equals("待运行")) {
                viewHolder.binding.imgStatus.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_wait));
            } else if (patterInfoBean.getStatus().equals("运行完成")) {
                viewHolder.binding.imgStatus.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_complete));
            } else if (patterInfoBean.getStatus().equals("出错停止")) {
                viewHolder.binding.imgStatus.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_error_stop));
            } else {
                viewHolder.binding.imgStatus.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_runing));
            }


            viewHolder.binding.tvModel.setText(TBTextUtils.getTextWithDefault(patterInfoBean.getPattern()));
            viewHolder.binding.tvDataInfo.setText(TBTextUtils.getTextWithDefault(patterInfoBean.getDataSourceMode()));
            viewHolder.binding.tvNum.setText(TBTextUtils.getTextWithDefault(patterInfoBean.getQuantity()));
            // The creation time goes through DateUtils.getFormatDate rather than
            // getTextWithDefault.
            viewHolder.binding.tvTime.setText(DateUtils.getFormatDate(patterInfoBean.getCreateDateTimett()));
            // Concatenating with "" turns the code into a String before the default check; a null
            // code becomes the text "null".
            viewHolder.binding.tvCode.setText(TBTextUtils.getTextWithDefault(patterInfoBean.getCode() + ""));
            viewHolder.binding.tvDetail.setText(TBTextUtils.getTextWithDefault(patterInfoBean.getRemark()));

            // Selection both expands the detail block and sets the row's selected state, so they
            // always change together.
            viewHolder.binding.llOtherInfo.setVisibility(patterInfoBean.isSelected() ? View.VISIBLE : View.GONE);
            viewHolder.itemView.setSelected(patterInfoBean.isSelected());
            // The lambda captures this bind's bean and position; the listener decides what a tap
            // does.
            viewHolder.itemView.setOnClickListener(view -> listener.onItemClicked(patterInfoBean, position));


        } else {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // The footer text depends only on whether the list is empty, so it is refreshed
            // whenever the footer is rebound.
            String desc = "";
            if (beans.size() == 0) {
                desc = ResourceUtils.getString(R.string.list_item_empty);
            } else {
                desc = ResourceUtils.getString(R.string.list_item_no_more);
            }
            footerViewHolder.tvDescription.setText(desc);
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer; with 2 records the count is 3, positions 0 and 1 are
        // records and 2 is the footer, and an empty list shows only the footer with the empty
        // text.
        return beans.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions at or past the list size, which is only the last slot, get the footer type.
        if (position < beans.size()) {
            return NORMAL_TYPE;
        } else {
            return BOTTOM_TYPE;
        }
    }

    static class PatterInfoViewHolder extends RecyclerView.ViewHolder {
        ItemPatterInfoLayoutBinding binding;

        PatterInfoViewHolder(ItemPatterInfoLayoutBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

    /**
     * Holds the text view of the footer row that shows the empty or no-more message.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }

    /**
     * 列表项的点击监听
     */
    public interface ItemClickedListener {
        void onItemClicked(PatterInfoBean bean, int position);
    }
}

/*
 * Shows contract search results, or the search history, in a RecyclerView, always followed by one
 * footer row. setData replaces the list and also stores the search text used to highlight matches
 * and whether the list is history. getItemViewType marks the last position as the footer, and
 * onCreateViewHolder and onBindViewHolder choose the holder from that type. Taps on a row's order
 * button, add button or the row itself, and on the history footer, go to the IAddClickedListener
 * from setAddClickedListener. The lambdas call that listener directly, so it must be set before
 * rows can be tapped.
 */
package com.garriro.tbapp.adapter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.KeyWordUtil;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemLayoutContractSearchBinding;
import com.garriro.tbapp.model.bean.SearchBean;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.List;

/**
 * 合约搜索Adapter
 */
public class OptionalContractSearchAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list reference itself, not a copy; its size decides where the footer sits.
     */
    private List<SearchBean> mData;
    private static final int CONTRACT_INFO_TYPE = 0;//合约信息
    private static final int CONTRACT_BOTTOM_TYPE = 1;//底部文字
    private IAddClickedListener mListener;
    /**
     * Text to highlight in names and codes; when null or empty, names and codes are shown plain.
     */
    private String searchContent;
    /**
     * Chooses the footer: a "clear history" action when true, an empty or no-more message when
     * false.
     */
    private boolean isHistory;

    public OptionalContractSearchAdapter(List<SearchBean> data ) {
        this.mData = data;
    }

    /**
     * All three fields change together and notifyDataSetChanged rebinds every row, so the footer
     * text also follows the new isHistory and list size.
     */
    public void setData(List<SearchBean> data, String s, boolean isHistory) {
        this.mData = data;
        this.isHistory = isHistory;
        this.searchContent = s;
        notifyDataSetChanged();
    }

    public void setAddClickedListener(IAddClickedListener listener) {
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case CONTRACT_INFO_TYPE:
                // attachToRoot is false because RecyclerView adds the row view itself.
                ItemLayoutContractSearchBinding viewBind = ItemLayoutContractSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new SearchViewHolder(viewBind);
                break;
            // Every view type other than CONTRACT_INFO_TYPE gets the footer layout.
            default:
                View viewDef = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_view, parent, false);
                holder = new FooterViewHolder(viewDef);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchViewHolder) {
            SearchViewHolder viewHolder = (SearchViewHolder) holder;
            SearchBean searchBean = mData.get(position);
            // Plain text is used when there is nothing to match or no name; getTextNotNull keeps a
            // null name from reaching setText.
            if (TextUtils.isEmpty(searchBean.getName()) || TextUtils.isEmpty(searchContent))
                viewHolder.binding.name.setText(TBTextUtils.getTextNotNull(searchBean.getName()));
            else {
                // matcherSearchTitle returns the name with the parts matching searchContent
                // coloured minute_yellow.
                SpannableString nameDes = KeyWordUtil.matcherSearchTitle(ResourceUtils.getColor(R.color.minute_yellow), searchBean.getName(), searchContent);
                viewHolder.binding.name.setText(nameDes);
            }


            // The code column follows the same plain-or-highlighted rule as the name.
            if (TextUtils.isEmpty(searchBean.getCode()) || TextUtils.isEmpty(searchContent))
                viewHolder.binding.codeName.setText(TBTextUtils.getTextNotNull(searchBean.getCode()));
            else {
                SpannableString nameDes = KeyWordUtil.matcherSearchTitle(ResourceUtils.getColor(R.color.minute_yellow), searchBean.getCode(), searchContent);
                // Only the part before the first '.' is shown, with its highlight spans; for
                // example, a code "ab.c" appears as "ab". A code without a dot is shown whole.
                int dot = nameDes.toString().indexOf(".");
                viewHolder.binding.codeName.setText(dot < 0 ? nameDes : nameDes.subSequence(0, dot));
            }

            // Listeners are set again on every bind because holders are recycled; each lambda
            // captures the bean bound at this position.
            viewHolder.binding.order.setOnClickListener(v -> mListener.orderClickedListener(searchBean));
            viewHolder.binding.add.setOnClickListener(view -> mListener.addClickedListener(searchBean));
            viewHolder.itemView.setOnClickListener(v -> mListener.itemClickedListener(searchBean));


        } else {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // Only the history list gets a clickable footer, which asks the listener to clear the
            // history.
            if (isHistory) {//只有历史记录才会展示
                footerViewHolder.tvDescription.setText(ResourceUtils.getString(R.string.clear_search_history));
                footerViewHolder.itemView.setOnClickListener(v -> mListener.clearHistory());
            } else {
                // The listener is cleared because this holder may have been bound earlier as a
                // history footer.
                footerViewHolder.itemView.setOnClickListener(null);
                // With no results the footer shows the empty message; otherwise it shows the
                // no-more message.
                if (mData.size() == 0) {
                    footerViewHolder.tvDescription.setText(ResourceUtils.getString(R.string.list_item_empty));
                } else {
                    footerViewHolder.tvDescription.setText(ResourceUtils.getString(R.string.list_item_no_more));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer; with 3 results the count is 4, positions 0–2 are rows and
        // 3 is the footer, and an empty list shows only the footer.
        return (mData.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Position equals the list size only at the last slot, the footer.
        if (position == mData.size()) {
            return CONTRACT_BOTTOM_TYPE;
        }
        return CONTRACT_INFO_TYPE;
    }

    static class SearchViewHolder extends RecyclerView.ViewHolder {
        ItemLayoutContractSearchBinding binding;

        SearchViewHolder(ItemLayoutContractSearchBinding viewBind) {
            super(viewBind.getRoot());
            this.binding = viewBind;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }

    /**
     * Callbacks for row actions and the history footer; each row callback receives the bean of the
     * tapped row.
     */
    public interface IAddClickedListener {
        void addClickedListener(SearchBean searchBean);

        void itemClickedListener(SearchBean searchBean);

        void orderClickedListener(SearchBean searchBean);

        void clearHistory();
    }


}

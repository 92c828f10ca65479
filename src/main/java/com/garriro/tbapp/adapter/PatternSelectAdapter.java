/*
 * Shows a list of selectable patterns followed by one footer row, and can highlight a search term
 * in each text field. setListData shows plain text and clears the term. setMatchData stores the
 * term, so onBindViewHolder passes every non-empty field through KeyWordUtil with a highlight
 * colour. getItemCount and getItemViewType together place the footer at index size(), and the
 * footer's message depends on whether the list is empty. Row taps and taps on the introduce area
 * go to the callback, while selection and expansion come from each bean's isSelected and isOpen.
 */
package com.garriro.tbapp.adapter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.KeyWordUtil;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemPatternSelectBinding;
import com.garriro.tbapp.model.bean.PatternBean;
import com.garriro.tbapp.util.TBTextUtils;

import java.util.List;

public class PatternSelectAdapter extends RecyclerView.Adapter {

    private List<PatternBean>                   mListData;
    private ItemClickedListenerCallback         mCallback;
    /**
     * The search term to highlight; null or empty means plain text is shown.
     */
    private String                              matchCode;
    /**
     * View types returned by getItemViewType: 0 for pattern rows and 1 for the trailing footer.
     */
    private final static int                    NORMAL_PATTERN_TYPE = 0;
    private final static int                    BOTTOM_PATTERN_TYPE = 1;

    public PatternSelectAdapter(List<PatternBean> data, ItemClickedListenerCallback callback) {
        mListData = data;
        mCallback = callback;
    }

    public void setListData(List<PatternBean> data) {
        this.mListData = data;
        // Clearing the term here means a plain list never keeps the highlighting from an earlier
        // search.
        matchCode = null;
        notifyDataSetChanged();
    }

    public void setMatchData(List<PatternBean> data, String matchCode) {
        this.mListData = data;
        this.matchCode = matchCode;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any view type other than NORMAL_PATTERN_TYPE gets the footer layout.
        switch (viewType) {
            case NORMAL_PATTERN_TYPE:
                ItemPatternSelectBinding binding = ItemPatternSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new PatternViewHolder(binding);
                break;
            default:
                viewHolder = new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_view, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof PatternViewHolder) {
            PatternViewHolder viewHolder = (PatternViewHolder) holder;

            PatternBean patternBean = mListData.get(position);

            // Trade availability is shown as one of two fixed labels, chosen by isEnableTrade.
            viewHolder.binding.tvType.setText(patternBean.isEnableTrade()?"是":"否");

            // With no term, each field goes through TBTextUtils.getTextWithDefault, except the
            // data-source line, which is set exactly as the bean returns it.
            if(TextUtils.isEmpty(matchCode)) {
                viewHolder.binding.tvName.setText(TBTextUtils.getTextWithDefault(patternBean.getName()));
                viewHolder.binding.tvIntroduce.setText(TBTextUtils.getTextWithDefault(patternBean.getDesc()));
                viewHolder.binding.tvCycle.setText(TBTextUtils.getTextWithDefault(patternBean.getTerm()));
                viewHolder.binding.tvDataFrom.setText(patternBean.getBatchLayerDesc());
                viewHolder.binding.tvInfo.setText(TBTextUtils.getTextWithDefault(patternBean.getDesc()));
            } else {
                // With a term, each field is checked on its own. An empty field shows the
                // default_text resource and is not matched. A non-empty field gets a
                // SpannableString with the term coloured minute_yellow.
                if(TextUtils.isEmpty(patternBean.getName())) {
                    viewHolder.binding.tvName.setText(ResourceUtils.getString(R.string.default_text));
                } else {
                    SpannableString nameDes = KeyWordUtil.matcherSearchTitle(ResourceUtils.getColor(R.color.minute_yellow), patternBean.getName(), matchCode);
                    viewHolder.binding.tvName.setText(nameDes);
                }

                if(TextUtils.isEmpty(patternBean.getDesc())) {
                    viewHolder.binding.tvIntroduce.setText(ResourceUtils.getString(R.string.default_text));
                    viewHolder.binding.tvInfo.setText(ResourceUtils.getString(R.string.default_text));
                } else {
                    // The one span object feeds both the introduce text and the expandable info
                    // text, because both show the description.
                    SpannableString introduce = KeyWordUtil.matcherSearchTitle(ResourceUtils.getColor(R.color.minute_yellow), patternBean.getDesc(), matchCode);
                    viewHolder.binding.tvIntroduce.setText(introduce);
                    viewHolder.binding.tvInfo.setText(introduce);
                }

                if(TextUtils.isEmpty(patternBean.getTerm())) {
                    viewHolder.binding.tvCycle.setText(ResourceUtils.getString(R.string.default_text));
                } else {
                    SpannableString cycle = KeyWordUtil.matcherSearchTitle(ResourceUtils.getColor(R.color.minute_yellow), patternBean.getTerm(), matchCode);
                    viewHolder.binding.tvCycle.setText(cycle);
                }

                if(TextUtils.isEmpty(patternBean.getBatchLayerDesc())) {
                    viewHolder.binding.tvDataFrom.setText(ResourceUtils.getString(R.string.default_text));
                } else {
                    SpannableString dataFrom = KeyWordUtil.matcherSearchTitle(ResourceUtils.getColor(R.color.minute_yellow), patternBean.getBatchLayerDesc(), matchCode);
                    viewHolder.binding.tvDataFrom.setText(dataFrom);
                }
            }
            // Selection and expansion are read from the bean on every bind, so a recycled view
            // does not keep the state of the row it showed before.
            viewHolder.binding.llItem.setSelected(patternBean.isSelected());
            // The info text and its divider are shown or hidden together by isOpen.
            viewHolder.binding.tvInfo.setVisibility(patternBean.isOpen() ? View.VISIBLE: View.GONE);
            viewHolder.binding.viewDiv.setVisibility(patternBean.isOpen() ? View.VISIBLE: View.GONE);
            viewHolder.itemView.setOnClickListener(v -> mCallback.onItemClicked(patternBean, position));
            viewHolder.binding.rlIntroduce.setOnClickListener(v -> mCallback.onInfoClicked(patternBean, viewHolder.binding.rlIntroduce, position));
        } else if(holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // The footer shows a no-match message when the list is empty, and the
            // list_item_no_more string otherwise.
            footerViewHolder.tvDescription.setText(mListData.isEmpty()? "未匹配到相关模式" : ResourceUtils.getString(R.string.list_item_no_more));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row holds the footer: 3 patterns give 4 rows, and an empty list still gives 1.
        return mListData.size() +1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 patterns, positions 0 to 2 are normal rows, and position 3 equals size(), so it
        // is the footer.
        if (position == mListData.size()) {
            return BOTTOM_PATTERN_TYPE;
        } else {
            return NORMAL_PATTERN_TYPE;
        }
    }

    static class PatternViewHolder extends RecyclerView.ViewHolder {

        ItemPatternSelectBinding binding;

        PatternViewHolder(ItemPatternSelectBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }

    /**
     * Footer row holding the single TextView whose message is set in onBindViewHolder.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }

    /**
     * onInfoClicked also receives the introduce layout that was tapped.
     */
    public interface ItemClickedListenerCallback {
        void onItemClicked(PatternBean bean, int position);
        void onInfoClicked(PatternBean bean, RelativeLayout view, int position);
    }
}

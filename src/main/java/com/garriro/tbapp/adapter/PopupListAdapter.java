/*
 * Binds one generic popup list whose elements can be any of several bean types or plain strings,
 * all drawn with the item_popup_list layout. onBindViewHolder tests the element at each position
 * against a fixed chain of instanceof checks. It sets the row text from that type's name getter
 * and, for several types, copies isSelected onto both the text and its container. On tap it hands
 * the element back to the callback, cast to T. getItemViewType maps element types to constants
 * through a similar chain, but onCreateViewHolder builds the same holder whatever the type.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.Callback.ItemClickedListenerCallback;
import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.AccountFilterBean;
import com.garriro.tbapp.model.bean.FirstLevelBean;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.GroupNameBean;
import com.garriro.tbapp.model.bean.NatureTableBean;
import com.garriro.tbapp.model.bean.NoticeFilterBean;
import com.garriro.tbapp.model.bean.PatterEditMenuBean;
import com.garriro.tbapp.model.bean.PatterModeTermBean;
import com.garriro.tbapp.model.bean.RecordHistoryBean;
import com.garriro.tbapp.model.bean.SearchBean;
import com.garriro.tbapp.model.bean.TradeTypeBean;
import com.garriro.tbapp.model.bean.TraderBean;

import java.util.List;

public class PopupListAdapter<T> extends RecyclerView.Adapter {

    /**
     * Codes returned by getItemViewType for the element types it recognises. Since every row uses
     * the same layout, they only split recycled rows into separate pools per type.
     */
    private static final int TRADE_TYPE = 0;
    private static final int GROUP_NAME_TYPE = 1;
    private static final int STRING_TYPE = 2;
    private static final int NOTICE_MSG_TYPE = 3;
    private static final int ACCOUNT_FILTER_TYPE = 4;
    private static final int NATURE_TABLE_TYPE = 5;
    private static final int NEW_TRADE_TYPE = 6;
    private static final int MARKET_LEVEL_TYPE = 7;
    private static final int PATTERN_EDIT_MENU_TYPE = 8;
    private static final int PATTER_MODE_TERM_BEAN = 9;
    private static final int MONITOR_RECORD_CHANGE_TYPE = 10;
    private static final int SEARCH_CODE_TYPE = 11;

    /**
     * Receives the tapped element. When it is null, rows are bound without any click listener.
     */
    private ItemClickedListenerCallback<T> mCallBack;
    private List<T>                  mData;
    public PopupListAdapter(List<T> data, ItemClickedListenerCallback callback) {
        mCallBack = callback;
        mData = data;
    }
    /**
     * Swaps in the new list by reference and redraws all rows.
     */
    public void setData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not consulted, so every element type shares one holder class and layout.
        return new PopupItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branches are tested in order and the first matching type wins. An element that
        // matches none of them gets no text or listener set here.
        if(mData.get(position) instanceof TraderBean) {
            TraderBean tradername = (TraderBean) mData.get(position);
            PopupItemViewHolder viewHolder = (PopupItemViewHolder) holder;
            viewHolder.tvItem.setText(tradername.getTrader());
            if(mCallBack != null) {
                // The lambda captures this bean rather than the position, so a tap reports the
                // element that was bound at that moment.
                viewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked((T)tradername));
            }
        } else if(mData.get(position) instanceof FutureMemberBean) {
            FutureMemberBean memberBean = (FutureMemberBean) mData.get(position);
            PopupItemViewHolder viewHolder = (PopupItemViewHolder) holder;
            // The name must contain a dot, and the text before the first dot goes in parentheses
            // after the description. For example, a name "ab.cd" with description "X" shows
            // "X(ab)".
            String memName = memberBean.getNameDes()+"("+memberBean.getName().substring(0, memberBean.getName().indexOf(".")) + ")";
            viewHolder.tvItem.setText(memName);
            if(mCallBack != null) {
                viewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked((T)memberBean));
            }
        } else if(mData.get(position) instanceof SearchBean) {
            SearchBean searchBean = (SearchBean) mData.get(position);
            PopupItemViewHolder viewHolder = (PopupItemViewHolder) holder;
            // Uses the same format as the member branch but builds it from the code: a code
            // "abc.de" with name "Y" shows "Y(abc)".
            String memName = searchBean.getName()+"("+searchBean.getCode().substring(0, searchBean.getCode().indexOf(".")) + ")";
            viewHolder.tvItem.setText(memName);
            if(mCallBack != null) {
                viewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked((T)searchBean));
            }
        }else if(mData.get(position) instanceof GroupNameBean) {
            GroupNameBean groupNameBean = (GroupNameBean) mData.get(position);
            PopupItemViewHolder viewHolder = (PopupItemViewHolder) holder;
            viewHolder.tvItem.setText(groupNameBean.getName());
            if(mCallBack != null) {
                viewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked((T)groupNameBean));
            }
        } else if(mData.get(position) instanceof String) {
            // A plain String element is shown as it is and handed back unchanged on tap.
            String string = (String) mData.get(position);
            PopupItemViewHolder viewHolder = (PopupItemViewHolder) holder;
            viewHolder.tvItem.setText(string);
            if(mCallBack != null) {
                viewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked((T)string));
            }
        } else if(mData.get(position) instanceof NoticeFilterBean) {
            NoticeFilterBean filterBean = (NoticeFilterBean) mData.get(position);
            PopupItemViewHolder viewHolder = (PopupItemViewHolder) holder;
            // Notice filters are labelled by their type string, unlike the account filters below,
            // which use getName.
            viewHolder.tvItem.setText(filterBean.getType());
            if(mCallBack != null) {
                viewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked((T)filterBean));
            }
        } else if(mData.get(position) instanceof AccountFilterBean) {
            AccountFilterBean filterBean = (AccountFilterBean) mData.get(position);
            PopupItemViewHolder viewHolder = (PopupItemViewHolder) holder;
            viewHolder.tvItem.setText(filterBean.getName());
            if(mCallBack != null) {
                viewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked((T)filterBean));
            }
        } else if(mData.get(position) instanceof NatureTableBean) {
            NatureTableBean tableBean = (NatureTableBean) mData.get(position);
            PopupItemViewHolder viewHolder = (PopupItemViewHolder) holder;
            viewHolder.tvItem.setText(tableBean.getName());
            // From here on, types that carry isSelected set it on both the TextView and the row's
            // LinearLayout, so any state-based background or text colour on either reflects the
            // choice. The flag is reapplied on every bind, so a recycled row does not keep an old
            // highlight.
            viewHolder.tvItem.setSelected(tableBean.isSelected());
            viewHolder.linearItem.setSelected(tableBean.isSelected());
            if(mCallBack != null) {
                viewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked((T)tableBean));
            }
        } else if(mData.get(position) instanceof TradeTypeBean) {
            TradeTypeBean typeBean = (TradeTypeBean) mData.get(position);
            PopupItemViewHolder viewHolder = (PopupItemViewHolder) holder;
            // Trade types are labelled with getTypeName rather than a getName method.
            viewHolder.tvItem.setText(typeBean.getTypeName());
            viewHolder.tvItem.setSelected(typeBean.isSelected());
            viewHolder.linearItem.setSelected(typeBean.isSelected());
            if(mCallBack != null) {
                viewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked((T)typeBean));
            }
        } else if(mData.get(position) instanceof FirstLevelBean) {
            FirstLevelBean levelBean = (FirstLevelBean) mData.get(position);
            PopupItemViewHolder viewHolder = (PopupItemViewHolder) holder;
            // Market-level entries follow the same label and selected-state pattern as trade
            // types.
            viewHolder.tvItem.setText(levelBean.getName());
            viewHolder.tvItem.setSelected(levelBean.isSelected());
            viewHolder.linearItem.setSelected(levelBean.isSelected());
            if(mCallBack != null) {
                viewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked((T)levelBean));
            }
         } else if(mData.get(position) instanceof PatterEditMenuBean) {
            // Menu entries display getMenuName, and a tap returns the whole bean rather than just
            // its name.
            PatterEditMenuBean menuBean = (PatterEditMenuBean) mData.get(position);
            PopupItemViewHolder viewHolder = (PopupItemViewHolder) holder;
            viewHolder.tvItem.setSelected(menuBean.isSelected());
            viewHolder.linearItem.setSelected(menuBean.isSelected());
            viewHolder.tvItem.setText(menuBean.getMenuName());
            if(mCallBack != null) {
                viewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked((T) menuBean));
            }
         } else if(mData.get(position) instanceof PatterModeTermBean) {
            // Term entries set the selected state before the text, with the same effect as the
            // earlier branches.
            PatterModeTermBean patterModeTermBean = (PatterModeTermBean) mData.get(position);
            PopupItemViewHolder viewHolder = (PopupItemViewHolder) holder;
            viewHolder.tvItem.setSelected(patterModeTermBean.isSelected());
            viewHolder.linearItem.setSelected(patterModeTermBean.isSelected());
            viewHolder.tvItem.setText(patterModeTermBean.getName());
            if(mCallBack != null) {
                viewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked((T) patterModeTermBean));
            }
        } else if(mData.get(position) instanceof RecordHistoryBean) {
            // Record history entries use the same selected-state pattern as the menu and term
            // entries.
            RecordHistoryBean recordHistoryBean = (RecordHistoryBean) mData.get(position);
            PopupItemViewHolder viewHolder = (PopupItemViewHolder) holder;
            viewHolder.tvItem.setSelected(recordHistoryBean.isSelected());
            viewHolder.linearItem.setSelected(recordHistoryBean.isSelected());
            viewHolder.tvItem.setText(recordHistoryBean.getName());
            if(mCallBack != null) {
                viewHolder.itemView.setOnClickListener(v -> mCallBack.onItemClicked((T) recordHistoryBean));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Follows the same order as onBindViewHolder's chain, so an element maps to the constant
        // of the first type it matches.
        if(mData.get(position) instanceof TraderBean) {
            return TRADE_TYPE;
        } else if(mData.get(position) instanceof GroupNameBean) {
            return GROUP_NAME_TYPE;
        } else if(mData.get(position) instanceof String) {
            return STRING_TYPE;
        } else if(mData.get(position) instanceof NoticeFilterBean) {
            return NOTICE_MSG_TYPE;
        } else if(mData.get(position) instanceof AccountFilterBean) {
            return ACCOUNT_FILTER_TYPE;
        } else if(mData.get(position) instanceof NatureTableBean) {
            return NATURE_TABLE_TYPE;
        } else if(mData.get(position) instanceof TradeTypeBean) {
            return NEW_TRADE_TYPE;
        } else if(mData.get(position) instanceof FirstLevelBean) {
            return MARKET_LEVEL_TYPE;
        } else if(mData.get(position) instanceof PatterEditMenuBean) {
            return PATTERN_EDIT_MENU_TYPE;
        } else if(mData.get(position) instanceof PatterModeTermBean) {
            return PATTER_MODE_TERM_BEAN;
        } else if(mData.get(position) instanceof RecordHistoryBean) {
            return MONITOR_RECORD_CHANGE_TYPE;
        }
        // Elements not listed above, including SearchBean and FutureMemberBean, get RecyclerView's
        // default view type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holder used for every row: the label TextView and the LinearLayout whose selected state
     * marks the chosen entry.
     */
    static class PopupItemViewHolder extends RecyclerView.ViewHolder {

        TextView tvItem;
        LinearLayout linearItem;
        PopupItemViewHolder(View view) {
            super(view);
            this.tvItem = view.findViewById(R.id.tv_item);
            // The container is looked up by the llItem id and is used only by the branches that
            // copy isSelected.
            this.linearItem = view.findViewById(R.id.llItem);
        }
    }

}

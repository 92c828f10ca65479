/*
 * Lists TbQuantMsgBean messages followed by one extra footer row that says either that the list is
 * empty or that nothing more follows. getItemCount reports one row more than the data,
 * getItemViewType gives the footer type to the index just past the data, and onCreateViewHolder
 * and onBindViewHolder pick the layout and the content from that type. setNoticeData replaces the
 * list and redraws every row, footer included.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.TbQuantMsgBean;
import com.garriro.tbapp.util.DateUtils;

import java.util.List;

public class TbNoticeMessageAdapter extends RecyclerView.Adapter {
    private List<TbQuantMsgBean> data;
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;

    public TbNoticeMessageAdapter(List<TbQuantMsgBean> accountList) {
        data = accountList;
    }

    public void setNoticeData(List<TbQuantMsgBean> noticeList) {
        data = noticeList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Indices below the data size are messages and the one index equal to the size is the
        // footer, e.g. with 3 messages positions 0 to 2 are normal and 3 is the footer.
        if (position < data.size()) {
            return NORMAL_TYPE;
        } else {
            return BOTTOM_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case NORMAL_TYPE: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_trade_notice, parent, false);
                return new TradeNoticeViewHolder(view);
            }
            // Any type other than NORMAL_TYPE gets the footer layout.
            default:
                return new FooterViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_footer_view, parent, false));

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder class instead of the position; the two agree because each view
        // type builds its own holder class.
        if (holder instanceof TradeNoticeViewHolder) {
            TradeNoticeViewHolder noticeViewHolder = (TradeNoticeViewHolder) holder;
            final TbQuantMsgBean bean = data.get(position);
            noticeViewHolder.tvTitle.setText(bean.getMessageDescribe());
            noticeViewHolder.tvDate.setText(bean.getMessageData());
            // The message time is formatted with a year-to-seconds pattern through DateUtils.
            noticeViewHolder.tvTime.setText(DateUtils.doLong2String(bean.getMessageTime(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            String desc;
            // With no data the footer is the only row, so it shows the empty-list text instead of
            // the end-of-list text.
            if (data.size() == 0) {
                desc = ResourceUtils.getString(R.string.list_item_empty);
            } else {
                desc = ResourceUtils.getString(R.string.list_item_no_more);
            }
            footerHolder.tvDescription.setText(desc);
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, which is present even when the data is empty.
        return data.size() + 1;
    }

    static class TradeNoticeViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvDate, tvTime;
        LinearLayout llItem;

        public TradeNoticeViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvTime = itemView.findViewById(R.id.tv_time);
            llItem = itemView.findViewById(R.id.ll_item);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }
}

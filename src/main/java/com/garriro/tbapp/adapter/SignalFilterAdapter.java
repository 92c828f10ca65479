/*
 * Shows filter entries of four bean kinds in a RecyclerView, all drawn with one row layout that
 * pairs a check image with an auto-fitting label. Each row's selected look mirrors the bean's
 * isSelected flag. A tap hands the bean and its position to the CallBack given in the constructor;
 * the adapter never changes selection itself, so the caller updates the beans and then calls
 * setData to redraw. Rows whose code or key matches certain literals stay in the list but are
 * hidden with GONE.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.SignalAccountBean;
import com.garriro.tbapp.model.bean.SignalCommodityBean;
import com.garriro.tbapp.model.bean.SignalGroupBean;
import com.garriro.tbapp.model.bean.SignalTypeBean;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

public class SignalFilterAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view type values come from getItemViewType, but onCreateViewHolder ignores viewType,
     * so every kind gets the same holder and layout.
     */
    private static final int TYPE_SIGNAL_GROUP = 0;
    private static final int TYPE_SIGNAL_TYPE = 1;
    private static final int TYPE_SIGNAL_COMMODITY = 2;
    private static final int TYPE_SIGNAL_ACCOUNT = 3;
    private List<T> mData;
    /**
     * Held as a raw CallBack, so onItemClicked accepts whichever bean class the row holds without
     * a compile-time check.
     */
    private CallBack mCallback;

    public SignalFilterAdapter(List<T> mData, CallBack callback) {
        this.mData = mData;
        this.mCallback = callback;
    }

    /**
     * Replaces the list reference and rebinds every row, since no change ranges are reported.
     */
    public void setData(List<T> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewShow = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_signal_show_filter, parent, false);
        return new ItemViewShowHolder(viewShow);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Each branch casts holder to ItemViewShowHolder; this holds because onCreateViewHolder
        // only ever builds that class.
        if (mData.get(position) instanceof SignalGroupBean) {
            ItemViewShowHolder holderView = ((ItemViewShowHolder) holder);
            final SignalGroupBean data = (SignalGroupBean) mData.get(position);
            holderView.tvType.setText(TBTextUtils.getTextNotNull(data.getCode()));
            holderView.tvType.setSelected(data.isSelected());
            holderView.imgCk.setSelected(data.isSelected());
            if ("汇总".equals(data.getCode())) {
                // Both branches set visibility because holders are recycled; without the VISIBLE
                // branch, a row hidden once would stay hidden when reused for another bean.
                holderView.itemView.setVisibility(View.GONE);
            } else {
                holderView.itemView.setVisibility(View.VISIBLE);
            }
            // The listener captures the position at bind time, so the callback receives that bound
            // index, not a freshly computed one.
            holderView.itemView.setOnClickListener(v -> mCallback.onItemClicked(data, position));

        } else if (mData.get(position) instanceof SignalTypeBean) {
            ItemViewShowHolder holderView = ((ItemViewShowHolder) holder);
            final SignalTypeBean data = (SignalTypeBean) mData.get(position);
            holderView.tvType.setText(TBTextUtils.getTextNotNull(data.getCode()));
            holderView.tvType.setSelected(data.isSelected());

            holderView.imgCk.setSelected(data.isSelected());
            if ("汇总".equals(data.getCode())) {
                holderView.itemView.setVisibility(View.GONE);
            } else {
                holderView.itemView.setVisibility(View.VISIBLE);
            }
            holderView.itemView.setOnClickListener(v -> mCallback.onItemClicked(data, position));

        } else if (mData.get(position) instanceof SignalCommodityBean) {
            ItemViewShowHolder holderView = ((ItemViewShowHolder) holder);
            final SignalCommodityBean data = (SignalCommodityBean) mData.get(position);
            holderView.tvType.setText(TBTextUtils.getTextNotNull(data.getCode()));
            holderView.tvType.setSelected(data.isSelected());

            holderView.imgCk.setSelected(data.isSelected());
            if ("汇总".equals(data.getCode())) {
                holderView.itemView.setVisibility(View.GONE);
            } else {
                holderView.itemView.setVisibility(View.VISIBLE);
            }
            holderView.itemView.setOnClickListener(v -> mCallback.onItemClicked(data, position));

        } else if (mData.get(position) instanceof SignalAccountBean) {
            ItemViewShowHolder holderView = ((ItemViewShowHolder) holder);
            final SignalAccountBean data = (SignalAccountBean) mData.get(position);
            // Account beans are labelled and matched by getKey instead of getCode, and two literal
            // keys are hidden instead of one.
            holderView.tvType.setSelected(data.isSelected());
            holderView.tvType.setText(TBTextUtils.getTextNotNull(data.getKey()));
            holderView.imgCk.setSelected(data.isSelected());
            if ("汇总".equals(data.getKey()) || "虚拟账户".equals(data.getKey())) {
                holderView.itemView.setVisibility(View.GONE);
            } else {
                holderView.itemView.setVisibility(View.VISIBLE);
            }
            holderView.itemView.setOnClickListener(v -> mCallback.onItemClicked(data, position));
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any element that is none of the first three classes, including null, falls into the last
        // branch and is reported as TYPE_SIGNAL_ACCOUNT.
        if (mData.get(position) instanceof SignalGroupBean) {
            return TYPE_SIGNAL_GROUP;
        } else if (mData.get(position) instanceof SignalTypeBean) {
            return TYPE_SIGNAL_TYPE;
        } else if (mData.get(position) instanceof SignalCommodityBean) {
            return TYPE_SIGNAL_COMMODITY;
        } else {
            return TYPE_SIGNAL_ACCOUNT;
        }
    }


    /**
     * Looks up the check image and label once per inflated row, so binding only sets their text,
     * selection and visibility.
     */
    static class ItemViewShowHolder extends RecyclerView.ViewHolder {
        ImageView imgCk;
        AutofitTextView tvType;

        ItemViewShowHolder(View view) {
            super(view);
            imgCk = view.findViewById(R.id.img_ck);
            tvType = view.findViewById(R.id.tv_type);
        }
    }

    /**
     * The receiver decides what a click does, such as toggling isSelected on the bean, and then
     * refreshes the list.
     */
    public interface CallBack<T> {
        void onItemClicked(T data, int position);
    }

}

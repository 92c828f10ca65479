/*
 * Feeds one RecyclerView from a mixed list. getItemViewType maps each item's class to a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder and the
 * item back to that pair and fills the cells. These calls share mData, isNoMore and the two
 * listeners. The footer row exists only while Callback.isPaged() is true and sits at index
 * mData.size(). Call setIsNoMore before setData so the footer shows the right text when the rows
 * are rebound.
 */
package com.garriro.tbapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.dao.AnnounceBody;
import com.garriro.tbapp.databinding.ItemFooterViewBinding;
import com.garriro.tbapp.databinding.ItemInformationBinding;
import com.garriro.tbapp.databinding.ItemTbQuantCapitalBinding;
import com.garriro.tbapp.databinding.ItemTbQuantDealBinding;
import com.garriro.tbapp.databinding.ItemTbQuantEntrustBinding;
import com.garriro.tbapp.databinding.ItemTbQuantPlanBinding;
import com.garriro.tbapp.databinding.ItemTbQuantPositionBinding;
import com.garriro.tbapp.databinding.ItemTradeNoticeBinding;
import com.garriro.tbapp.model.bean.InformationBean;
import com.garriro.tbapp.model.bean.TbQuantCapitalBean;
import com.garriro.tbapp.model.bean.TbQuantDealBean;
import com.garriro.tbapp.model.bean.TbQuantMsgBean;
import com.garriro.tbapp.model.bean.TbQuantOrderBean;
import com.garriro.tbapp.model.bean.TbQuantPlanBean;
import com.garriro.tbapp.model.bean.TbQuantPositionBean;
import com.garriro.tbapp.model.bean.VideoBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.util.Utils;

import java.util.List;

/**
 * The list of BaseListFragment. The row layout follows the item's class (news, video, message,
 * announcement, and the linked PC's deals, orders, plans, capital and positions). Paged lists end
 * with a footer that loads the next page on tap, or says there is nothing (more) to show.
 */
public class ListRecycleViewAdapter<T> extends RecyclerView.Adapter {

    /**
     * Each view type number picks a layout in onCreateViewHolder and a cast in onBindViewHolder,
     * so all three places must change together. The footer is 0, and types 3 and 4 share one
     * layout.
     */
    private static final int TYPE_FOOTER = 0;
    private static final int TYPE_INFORMATION = 1;
    private static final int TYPE_VIDEO = 2;
    private static final int TYPE_MESSAGE = 3;
    private static final int TYPE_ANNOUNCE = 4;
    private static final int TYPE_DEAL = 5;
    private static final int TYPE_ENTRUST = 6;
    private static final int TYPE_PLAN = 7;
    private static final int TYPE_CAPITAL = 8;
    private static final int TYPE_POSITION = 9;

    /**
     * Rows in display order, typed as List<?> so setData can swap in a list of another bean class;
     * the footer is not stored here but added by getItemCount.
     */
    private List<?> mData;
    private Callback mCallback;
    private OnShareClickedListener mShareListener;
    /**
     * Read only when the footer is bound, so changing it shows nothing until the next bind.
     */
    private boolean isNoMore;

    /**
     * The context argument is not stored, since layouts are inflated from the parent's context;
     * the share listener starts unset.
     */
    public ListRecycleViewAdapter(Context context, List<T> data, Callback callback) {
        mData = data;
        mCallback = callback;
    }

    /**
     * Takes any row list, e.g. the announcements a message list shows in place of its messages.
     */
    public void setData(List<?> data) {
        // Keeps the caller's list by reference, so later changes to it appear after the next
        // notify.
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * No notify here: call this before setData or another notify so the footer is rebound with the
     * new text.
     */
    public void setIsNoMore(boolean isNoMore) {
        this.isNoMore = isNoMore;
    }

    /**
     * Video rows call this listener from their share icon, so it has to be set before a share icon
     * is tapped.
     */
    public void setShareListener(OnShareClickedListener listener) {
        mShareListener = listener;
    }

    @Override
    public int getItemCount() {
        // Paged lists get one extra row for the footer: 20 items give 21 rows, the last at index
        // 20. isPaged() is asked on every call, so it should give the same answer for a given
        // list.
        return mCallback.isPaged() ? mData.size() + 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Index mData.size() exists only when getItemCount added the footer row, so this branch is
        // reached only for paged lists.
        if (position == mData.size()) {
            return TYPE_FOOTER;
        }
        // The checks run in order and the first match wins; any class not listed falls through to
        // the position type and is later cast to TbQuantPositionBean.
        Object item = mData.get(position);
        if (item instanceof InformationBean) {
            return TYPE_INFORMATION;
        } else if (item instanceof VideoBean) {
            return TYPE_VIDEO;
        } else if (item instanceof TbQuantMsgBean) {
            return TYPE_MESSAGE;
        } else if (item instanceof AnnounceBody) {
            return TYPE_ANNOUNCE;
        } else if (item instanceof TbQuantDealBean) {
            return TYPE_DEAL;
        } else if (item instanceof TbQuantOrderBean) {
            return TYPE_ENTRUST;
        } else if (item instanceof TbQuantPlanBean) {
            return TYPE_PLAN;
        } else if (item instanceof TbQuantCapitalBean) {
            return TYPE_CAPITAL;
        } else {
            return TYPE_POSITION;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false, because RecyclerView attaches each row
        // itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_FOOTER:
                return new BindingHolder(ItemFooterViewBinding.inflate(inflater, parent, false));
            case TYPE_INFORMATION:
                return new BindingHolder(ItemInformationBinding.inflate(inflater, parent, false));
            case TYPE_VIDEO:
                // Video rows use a findViewById holder instead of a ViewBinding, so
                // onBindViewHolder casts them to VideoViewHolder, not BindingHolder.
                return new VideoViewHolder(inflater.inflate(R.layout.item_video, parent, false));
            // Messages and announcements share the trade-notice layout; only the fields they write
            // into it differ.
            case TYPE_MESSAGE:
            case TYPE_ANNOUNCE:
                return new BindingHolder(ItemTradeNoticeBinding.inflate(inflater, parent, false));
            case TYPE_DEAL:
                return new BindingHolder(ItemTbQuantDealBinding.inflate(inflater, parent, false));
            case TYPE_ENTRUST:
                return new BindingHolder(ItemTbQuantEntrustBinding.inflate(inflater, parent, false));
            case TYPE_PLAN:
                return new BindingHolder(ItemTbQuantPlanBinding.inflate(inflater, parent, false));
            case TYPE_CAPITAL:
                return new BindingHolder(ItemTbQuantCapitalBinding.inflate(inflater, parent, false));
            default:
                return new BindingHolder(ItemTbQuantPositionBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is computed again from the position; it has to match the layout the holder was
        // made with, because each branch below casts the binding to one class.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_FOOTER) {
            // The footer gets no row listeners, and only its text is tappable. The early return
            // also keeps the code below from reading mData at this index, which is one past the
            // end.
            bindFooter(((ItemFooterViewBinding) ((BindingHolder) holder).binding).tvDescription);
            return;
        }
        // Captured by the listeners below. Each bind replaces those listeners, so a recycled row
        // reports its current item.
        final Object item = mData.get(position);
        holder.itemView.setOnClickListener(v -> mCallback.onItemClicked(item));
        // Returning true consumes the long press, so no plain click follows it.
        holder.itemView.setOnLongClickListener(v -> {
            mCallback.onItemLongClicked(item);
            return true;
        });
        switch (viewType) {
            case TYPE_INFORMATION: {
                ItemInformationBinding binding = (ItemInformationBinding) ((BindingHolder) holder).binding;
                InformationBean bean = (InformationBean) item;
                binding.tvTitle.setText(bean.getTitle());
                binding.tvTime.setText(bean.getDate());
                break;
            }
            case TYPE_VIDEO: {
                VideoViewHolder videoHolder = (VideoViewHolder) holder;
                VideoBean bean = (VideoBean) item;
                videoHolder.tvTitle.setText(bean.getTitle());
                videoHolder.tvSmallTitle.setText(bean.getSmallTitle());
                // A new listener is made on each bind and holds this row's bean; mShareListener is
                // read only when the icon is tapped.
                videoHolder.imgShare.setOnClickListener(v -> mShareListener.onShareClickedListener(bean));
                break;
            }
            case TYPE_MESSAGE: {
                ItemTradeNoticeBinding binding = (ItemTradeNoticeBinding) ((BindingHolder) holder).binding;
                TbQuantMsgBean bean = (TbQuantMsgBean) item;
                // Message rows put the description in the title cell, the message data in the date
                // cell and the full timestamp in the time cell.
                binding.tvTitle.setText(bean.getMessageDescribe());
                binding.tvDate.setText(bean.getMessageData());
                binding.tvTime.setText(DateUtils.doLong2String(bean.getMessageTime(), "yyyy-MM-dd HH:mm:ss"));
                break;
            }
            case TYPE_ANNOUNCE: {
                ItemTradeNoticeBinding binding = (ItemTradeNoticeBinding) ((BindingHolder) holder).binding;
                AnnounceBody bean = (AnnounceBody) item;
                binding.tvTitle.setText(bean.getTitle());
                // Announcements fill the same three cells with title, content and datetime.
                binding.tvDate.setText(bean.getContent());
                binding.tvTime.setText(DateUtils.doLong2String(bean.getDatetime(), "yyyy-MM-dd HH:mm:ss"));
                break;
            }
            case TYPE_DEAL: {
                ItemTbQuantDealBinding binding = (ItemTbQuantDealBinding) ((BindingHolder) holder).binding;
                TbQuantDealBean bean = (TbQuantDealBean) item;
                // Deal and order rows pass both the code name and the exchange code to
                // getTextWithDefault; plan rows below show the exchange code alone.
                binding.tvName.setText(TBTextUtils.getTextWithDefault(bean.getCodeName(), bean.getCodeExch()));
                binding.tvMuchEmpty.setText(bean.getSideString());
                binding.openClose.setText(bean.getComnoffsetString());
                binding.tvNum.setText(String.valueOf(bean.getVolume()));
                binding.tvPrice.setText(TBTextUtils.double2String(bean.getPrice()));
                // Trade rows use the short MM/dd pattern, while message and announcement rows show
                // the year and seconds as well.
                binding.tvTime.setText(DateUtils.doLong2String(bean.getExchTimestamp(), "MM/dd HH:mm:ss"));
                break;
            }
            case TYPE_ENTRUST: {
                ItemTbQuantEntrustBinding binding = (ItemTbQuantEntrustBinding) ((BindingHolder) holder).binding;
                TbQuantOrderBean bean = (TbQuantOrderBean) item;
                binding.tvName.setText(TBTextUtils.getTextWithDefault(bean.getCodeName(), bean.getCodeExch()));
                binding.tvMuchEmpty.setText(bean.getSideString());
                binding.openClose.setText(bean.getComnoffsetString());
                binding.tvNum.setText(String.valueOf(bean.getVolume()));
                binding.tvPrice.setText(TBTextUtils.double2String(bean.getPrice()));
                binding.tvStatus.setText(bean.getStatusString());
                binding.tvTime.setText(DateUtils.doLong2String(bean.getSrcTimestamp(), "MM/dd HH:mm:ss"));
                break;
            }
            case TYPE_PLAN: {
                ItemTbQuantPlanBinding binding = (ItemTbQuantPlanBinding) ((BindingHolder) holder).binding;
                TbQuantPlanBean bean = (TbQuantPlanBean) item;
                // Plan rows show the exchange code alone and take the order price instead of a
                // deal price.
                binding.tvName.setText(bean.getCodeExch());
                binding.tvMuchEmpty.setText(bean.getSideString());
                binding.openClose.setText(bean.getComnoffsetString());
                binding.tvNum.setText(String.valueOf(bean.getVolume()));
                binding.tvPrice.setText(TBTextUtils.double2String(bean.getOrderPrice()));
                binding.tvStatus.setText(bean.getStatusString());
                // Plan times are in seconds.
                binding.tvTime.setText(DateUtils.doLong2String(bean.getInsertTime() * 1000L, "MM/dd HH:mm:ss"));
                break;
            }
            case TYPE_CAPITAL: {
                ItemTbQuantCapitalBinding binding = (ItemTbQuantCapitalBinding) ((BindingHolder) holder).binding;
                TbQuantCapitalBean bean = (TbQuantCapitalBean) item;
                // Capital rows have no side or time. Amounts and leverage go through
                // double2String, and the profit ratio goes through the percent formatter.
                binding.tvLastEquity.setText(TBTextUtils.double2String(bean.getLastAmount()));
                binding.tvTradeCapital.setText(TBTextUtils.double2String(bean.getAvailable()));
                binding.tvLever.setText(TBTextUtils.double2String(bean.getTotalLever()));
                binding.tvProfitAndLoss.setText(TBTextUtils.double2String(bean.getTodayFloatingProfit()));
                binding.tvProfitAndLossPercent.setText(Utils.getPercentValueString(bean.getProfitRatio()));
                break;
            }
            default: {
                ItemTbQuantPositionBinding binding = (ItemTbQuantPositionBinding) ((BindingHolder) holder).binding;
                TbQuantPositionBean bean = (TbQuantPositionBean) item;
                binding.tvPositionName.setText(TBTextUtils.getTextWithDefault(bean.getCodeName(), bean.getCodeExch()));
                // A row shows its long side when it holds a long position, otherwise its short side.
                boolean isLong = bean.getLongPosition() > 0;
                // Example: longPosition 0 and shortPosition 3 give the short label, hold 3, and
                // the short available quantity, average price and floating profit. Any long
                // position of 0 or less picks the short fields, even when both positions are 0.
                binding.tvPositionDirection.setText(isLong ? "多" : "空");
                binding.tvPositionHold.setText(String.valueOf(isLong ? bean.getLongPosition() : bean.getShortPosition()));
                binding.tvPositionUsable.setText(String.valueOf(isLong ? bean.getLongAvailableQuantity() : bean.getShortAvailableQuantity()));
                binding.tvAveragePrice.setText(TBTextUtils.double2String(isLong ? bean.getLongAvgPrice() : bean.getShortAvgPrice()));
                binding.tvProfitAndLoss.setText(TBTextUtils.double2String(isLong ? bean.getLongFloatPorfit() : bean.getShortFloatPorfit()));
                break;
            }
        }
    }

    /**
     * With more pages to come the footer loads the next one on tap; otherwise it says the list is
     * empty or has nothing more.
     */
    private void bindFooter(TextView tvDescription) {
        if (isNoMore) {
            // With isNoMore set, 0 items give list_item_empty and 15 items give list_item_no_more.
            tvDescription.setText(ResourceUtils.getString(mData.size() == 0 ? R.string.list_item_empty : R.string.list_item_no_more));
            // Footer holders are recycled, so a holder first bound in load-more mode would still
            // load on tap if the listener were not cleared here.
            tvDescription.setOnClickListener(null);
        } else {
            tvDescription.setText(ResourceUtils.getString(R.string.list_item_load_more));
            // Each tap calls onLoadMoreButtonClicked again; the adapter keeps no loading state, so
            // the caller decides what a second tap does.
            tvDescription.setOnClickListener(v -> mCallback.onLoadMoreButtonClicked());
        }
    }

    /**
     * Holds any generated binding; code that reads it casts binding to the class
     * onCreateViewHolder used for the row's view type.
     */
    static class BindingHolder extends RecyclerView.ViewHolder {
        ViewBinding binding;

        BindingHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Looks up the video row's views once, when the holder is created, so later binds skip the
     * lookups.
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder {
        ImageView img, imgShare;
        TextView tvTitle, tvSmallTitle;

        VideoViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSmallTitle = itemView.findViewById(R.id.tv_small_title);
            imgShare = itemView.findViewById(R.id.img_share);
        }
    }

    /**
     * Set at construction and used for every row tap, long press and footer tap. Items come back
     * as Object, so receivers cast them to the bean class they expect.
     */
    public interface Callback {
        void onItemClicked(Object model);

        void onItemLongClicked(Object model);

        void onLoadMoreButtonClicked();

        /**
         * Paged lists end with the load-more footer.
         */
        boolean isPaged();
    }

    /**
     * Receives the tapped row's VideoBean as an Object.
     */
    public interface OnShareClickedListener {
        void onShareClickedListener(Object bean);
    }
}

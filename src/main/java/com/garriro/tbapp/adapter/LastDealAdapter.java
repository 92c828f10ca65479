/*
 * Shows a list of recent trades in a RecyclerView, formatting each DealListsBean's time, price and
 * volume. A futures layout also shows seconds, a trade type and the open-interest change against
 * the next row. The isFuture flag chooses the layout through getItemViewType and also changes how
 * getVolStr scales volume, while priceFormat is passed to the price formatter; both come from the
 * three-argument setData. The two-argument setData sets instead how many leading rows get an entry
 * animation, and each overload replaces the list and calls notifyDataSetChanged.
 */
package com.garriro.tbapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemMarketFutureLastDealBinding;
import com.garriro.tbapp.model.bean.DealListsBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.Utils;

import java.util.List;

/**
 * 最新成交的适配器
 */
public class LastDealAdapter extends RecyclerView.Adapter {

    /**
     * Captured in onCreateViewHolder and used to load row animations, so it is always set before
     * any bind runs.
     */
    private Context mContext;

    private List<DealListsBean> mData;

    /**
     * 判断是期货还是股票
     */
    private boolean isFuture;

    /**
     * 需要执行动画的最大条数index
     */
    private int showAnimation;

    /**
     * Passed to Utils.getDecimalValueString for every price; it stays 0 until the three-argument
     * setData is called.
     */
    private int priceFormat;

    /**
     * Leaves isFuture false, showAnimation 0 and priceFormat 0 until a setData overload sets them,
     * so rows start in the stock layout with no animation.
     */
    public LastDealAdapter(List<DealListsBean> data) {
        mData = data;
    }

    public void setData(List<DealListsBean> data, int priceFormat, boolean isFuture) {
        mData = data;
        this.priceFormat = priceFormat;
        this.isFuture = isFuture;
        notifyDataSetChanged();
    }

    /**
     * Keeps the current isFuture and priceFormat and changes only the list and animation count;
     * for example, showAnimation 3 attaches the animation to positions 0, 1 and 2.
     */
    public void setData(List<DealListsBean> data, int showAnimation) {
        mData = data;
        this.showAnimation = showAnimation;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // The layout is chosen from the view type, which getItemViewType derives from isFuture.
        // Holders built before isFuture changes keep their old type, so onBindViewHolder dispatches
        // on the holder class rather than on the flag.
        if (viewType == 1) {
            ItemMarketFutureLastDealBinding marketFutureLastDealBinding =
                    ItemMarketFutureLastDealBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MarketFutureViewHolder(marketFutureLastDealBinding);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_last_deal, parent, false);
            return new MarketStockViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MarketStockViewHolder) {
            MarketStockViewHolder marketStockViewHolder = (MarketStockViewHolder) holder;
            DealListsBean bean = mData.get(position);
            marketStockViewHolder.tvTime.setText(DateUtils.getHourMinute(bean.getExchangeTickTime()));
            marketStockViewHolder.tvPrice.setText(Utils.getDecimalValueString(bean.getLast(), priceFormat));
            marketStockViewHolder.tvVol.setText(getVolStr(bean.getVolume()));

            if (position < showAnimation) {
                marketStockViewHolder.itemView.setAnimation(AnimationUtils.
                        loadAnimation(mContext, R.anim.adapter_anim));
            }
        } else if (holder instanceof MarketFutureViewHolder) {

            MarketFutureViewHolder marketFutureViewHolder = (MarketFutureViewHolder) holder;
            DealListsBean bean = mData.get(position);
            marketFutureViewHolder.binding.tvTime.setText(DateUtils.getHourMinuteStr(bean.getExchangeTickTime()));
            marketFutureViewHolder.binding.tvPrice.setText(Utils.getDecimalValueString(bean.getLast(), priceFormat));
            marketFutureViewHolder.binding.tvVol.setText(getVolStr(bean.getVolume()));

            marketFutureViewHolder.binding.tvTimeSecond.setText(DateUtils.getSecondStr(bean.getExchangeTickTime()));
            marketFutureViewHolder.binding.tvType.setText(bean.getFutureTypeStr());

            // The change is this row's open interest minus the next row's, so values of 15230 and
            // 15200 show 30. The final row has no following entry and shows a dash instead.
            if (position < mData.size() - 1) {

                DealListsBean beanLast = mData.get(position + 1);
                long change = bean.getOpenInt() - beanLast.getOpenInt();
                marketFutureViewHolder.binding.tvVolChange.setText(change + "");

            } else {//列表的最后一项，设置"-"
                marketFutureViewHolder.binding.tvVolChange.setText("-");
            }

            if (position < showAnimation) {
                marketFutureViewHolder.itemView.setAnimation(AnimationUtils.
                        loadAnimation(mContext, R.anim.adapter_anim));
            }

        } else {

            PatterInfoAdapter.FooterViewHolder footerHolder = (PatterInfoAdapter.FooterViewHolder) holder;
            // Footer text depends on the list size: an empty list shows the empty message, fewer
            // than 600 rows show the load-more message, and 600 or more show the no-more message.
            String str;
            //列表没有数据
            if (mData.size() == 0) {
                str = ResourceUtils.getString(R.string.list_item_empty);
            } else if (mData.size() < 600) {
                str = ResourceUtils.getString(R.string.list_item_load_more);
            } else {
                str = ResourceUtils.getString(R.string.list_item_no_more);
            }
            footerHolder.tvDescription.setText(str);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type, so all rows share one layout; calling setData with
        // a different isFuture makes the RecyclerView create holders of the other type.
        return isFuture ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Futures volumes above 10000 are divided by 10000 and printed with two decimals and the
     * suffix, so 25000 gives "2.50 万", while 10000 or less prints unchanged. Stock volumes above
     * 1000000 are divided by 1000000 the same way, so 2500000 gives "2.50 万"; otherwise integer
     * division by 100 applies, so 52350 gives "523". String.format uses the default locale, so the
     * decimal separator follows the device.
     */
    private String getVolStr(long vol) {

        if (isFuture) {//期货

            if (vol > 10000) {
                return String.format("%1.2f 万", vol * 1f / 10000);
            } else {
                return String.valueOf(vol);
            }

        } else {//股票

            if (vol > 1000000) {
                return String.format("%1.2f 万", vol * 1f / 1000000);
            } else {
                return String.valueOf(vol / 100);
            }
        }
    }

    static class MarketStockViewHolder extends RecyclerView.ViewHolder {

        TextView tvTime;
        TextView tvPrice;
        TextView tvVol;


        MarketStockViewHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            tvPrice = view.findViewById(R.id.tv_price);
            tvVol = view.findViewById(R.id.tv_vol);
        }
    }

    /**
     * Holds the generated view binding, so bind code reaches the futures row's views through its
     * fields instead of findViewById.
     */
    private class MarketFutureViewHolder extends RecyclerView.ViewHolder {
        ItemMarketFutureLastDealBinding binding;


        public MarketFutureViewHolder(ItemMarketFutureLastDealBinding bindingView) {
            super(bindingView.getRoot());
            binding = bindingView;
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

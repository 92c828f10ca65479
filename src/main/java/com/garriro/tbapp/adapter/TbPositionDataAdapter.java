/*
 * Renders one RecyclerView row per position bean, using a summary layout for beans whose index is
 * -1 and a detail layout for all others. getItemViewType picks the type, onCreateViewHolder
 * inflates the matching view binding, and onBindViewHolder fills text and colors from the bean.
 * Most values are colored red when positive, green when negative and the main text color at zero.
 * Only detail rows get touch handling: a long press reports the bean's hash code, and a tap goes
 * to whichever click listener was set. The two click listeners are checked at bind time, so
 * setting them after rows are shown affects only rows bound later.
 */
package com.garriro.tbapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemPositionDataLayoutBinding;
import com.garriro.tbapp.databinding.ItemPositionTotalDataLayoutBinding;
import com.garriro.tbapp.model.bean.TbQuantPositionBean;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.util.Utils;

import java.math.BigDecimal;
import java.util.List;

public class TbPositionDataAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int NORMAL_TYPE = 0;
    private static final int TOTAL_TYPE = 1;

    /**
     * Detail row holder; its view binding gives typed access to every field of the row.
     */
    class PositionViewHolder extends RecyclerView.ViewHolder {
        ItemPositionDataLayoutBinding binding;

        public PositionViewHolder(ItemPositionDataLayoutBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Summary row holder, used for the bean marked with index -1.
     */
    class PositionTotalViewHolder extends RecyclerView.ViewHolder {
        ItemPositionTotalDataLayoutBinding binding;

        public PositionTotalViewHolder(ItemPositionTotalDataLayoutBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * The caller's list, kept by reference; getItemCount and every bind read it, so it must not be
     * null.
     */
    private List<TbQuantPositionBean> mData;
    private ItemDoubleClickListener doubleListener;
    private ItemClickListener itemSingleClickListener;
    private ItemLongClickListener listener;

    public TbPositionDataAdapter(List<TbQuantPositionBean> capitalDataBeans) {
        mData = capitalDataBeans;
    }

    /**
     * Replaces the list reference and rebinds all rows, which also picks up click listeners set
     * since the last bind.
     */
    public void setPositionData(List<TbQuantPositionBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list the adapter shows, not a copy.
     */
    public List<TbQuantPositionBean> getPositionData() {
        return mData;
    }

    public void setItemDoubleClickListener(ItemDoubleClickListener listener) {
        this.doubleListener = listener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemSingleClickListener = itemClickListener;
    }

    public void setItemLongClickListener(ItemLongClickListener longClickListener) {
        listener = longClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TOTAL_TYPE:
                ItemPositionTotalDataLayoutBinding bindingTotal = ItemPositionTotalDataLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PositionTotalViewHolder(bindingTotal);
            // An unknown view type falls through to the detail layout, so only TOTAL_TYPE yields a
            // summary holder.
            default:
            case NORMAL_TYPE:
                ItemPositionDataLayoutBinding binding = ItemPositionDataLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PositionViewHolder(binding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Index -1 marks the summary row; any other index, including other negative ones, makes a
        // detail row.
        if (mData.get(position).getIndex() == -1) {
            return TOTAL_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any holder that is not a PositionViewHolder is taken to be a summary holder. This holds
        // while onCreateViewHolder makes only these two types.
        if (holder instanceof PositionViewHolder) {
            PositionViewHolder viewHolder = (PositionViewHolder) holder;
            TbQuantPositionBean bean = mData.get(position);

            // new BigDecimal(double) keeps the exact binary value, which is then rounded half-up
            // to 3 places and printed without an exponent, so 1.23456 shows "1.235".
            viewHolder.binding.tvNetLever.setText(new BigDecimal(bean.getNetLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
            viewHolder.binding.tvCurrentVolume.setText(String.valueOf(bean.getCurrentVolume()));
            // Only a positive volume is red; zero and negative volumes both show green.
            if (bean.getCurrentVolume() > 0)
                viewHolder.binding.tvCurrentVolume.setTextColor(ResourceUtils.getColor(R.color.text_red));
            else
                viewHolder.binding.tvCurrentVolume.setTextColor(ResourceUtils.getColor(R.color.text_green));

            viewHolder.binding.tvTodayProfit.setText(Utils.getDecimalValueString2(bean.getTodayPorfit(),1));
            // The color follows the sign of todayProfitCateRatio rather than the sign of the today
            // profit value in the text.
            if (bean.getTodayProfitCateRatio() > 0)
                viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            else if (bean.getTodayProfitCateRatio() < 0)
                viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            else
                viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.main_text_color));

            // The ratio is scaled to a percentage before formatting, so 0.0123 is passed as about
            // 1.23 and "%" is appended.
            viewHolder.binding.tvTodayProfitP.setText(TBTextUtils.double2String(bean.getTodayProfitRatio() * 100) + "%");
            viewHolder.binding.tvNetMarketValue.setText(Utils.getDecimalValueString2(bean.getNetMarketValue(),1));
            viewHolder.binding.tvCurrentPrice.setText(TBTextUtils.double2String(bean.getCurrentPrice()));
            // The text shows float profit, and the color below follows the sign of float profit
            // alone.
            viewHolder.binding.tvFloatProfit.setText(Utils.getDecimalValueString2(bean.getFloatPorfit(),1));
            if (bean.getFloatPorfit() > 0)
                viewHolder.binding.tvFloatProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            else if (bean.getFloatPorfit() < 0)
                viewHolder.binding.tvFloatProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            else
                viewHolder.binding.tvFloatProfit.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
            viewHolder.binding.tvLongLever.setText(new BigDecimal(bean.getLongLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());

            // The change from the previous close is computed as a fraction. The *1.0 makes the
            // division floating, so 105 against 100 gives 0.05, and a previous close of 0 gives
            // infinity or NaN rather than an exception.
            String info = Utils.getPercentValueString((bean.getCurrentPrice() - bean.getPreClosePrice()) * 1.0 / bean.getPreClosePrice());
            viewHolder.binding.tvUpDownC.setText(info);
            // The color compares the two prices directly instead of using the computed fraction.
            if (bean.getCurrentPrice() > bean.getPreClosePrice())
                viewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.text_red));
            else if (bean.getCurrentPrice() < bean.getPreClosePrice())
                viewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.text_green));
            else
                viewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
            viewHolder.binding.tvLongVolume.setText(String.valueOf(bean.getLongPosition()));
            viewHolder.binding.tvShortVolume.setText(String.valueOf(bean.getShortPosition()));
            viewHolder.binding.tvAimType.setText(bean.getAimType());
            viewHolder.binding.tvShortLever.setText(new BigDecimal(bean.getShortLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
            viewHolder.binding.tvTotalPosition.setText(String.valueOf(bean.getTotalPosition()));
            viewHolder.binding.tvBzj.setText(Utils.getDecimalValueString2(bean.getMargin(),1));
            viewHolder.binding.tvBuyAvgPrice.setText(TBTextUtils.double2String(bean.getLongAvgPrice()));
            viewHolder.binding.tvLongProfit.setText(Utils.getDecimalValueString2(bean.getLongMarketValue(),1));
            viewHolder.binding.tvBuyYk.setText(Utils.getDecimalValueString2(bean.getLongFloatPorfit(),1));
            // Long float profit, and short float profit below, follow the same red, green and
            // main-color sign rule.
            if (bean.getLongFloatPorfit() > 0)
                viewHolder.binding.tvBuyYk.setTextColor(ResourceUtils.getColor(R.color.text_red));
            else if (bean.getLongFloatPorfit() < 0)
                viewHolder.binding.tvBuyYk.setTextColor(ResourceUtils.getColor(R.color.text_green));
            else
                viewHolder.binding.tvBuyYk.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
            viewHolder.binding.tvTodayBuyVolume.setText(String.valueOf(bean.getLongTodayVolume()));
            viewHolder.binding.tvSellAvgPrice.setText(TBTextUtils.double2String(bean.getShortAvgPrice()));
            viewHolder.binding.tvShortValue.setText(Utils.getDecimalValueString2(bean.getShortMarketValue(),1));
            viewHolder.binding.tvSellYk.setText(Utils.getDecimalValueString2(bean.getShortFloatPorfit(),1));
            if (bean.getShortFloatPorfit() > 0)
                viewHolder.binding.tvSellYk.setTextColor(ResourceUtils.getColor(R.color.text_red));
            else if (bean.getShortFloatPorfit() < 0)
                viewHolder.binding.tvSellYk.setTextColor(ResourceUtils.getColor(R.color.text_green));
            else
                viewHolder.binding.tvSellYk.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
            viewHolder.binding.tvTodaySellVolume.setText(String.valueOf(bean.getShortTodayVolume()));
            viewHolder.binding.tvPreClosePrice.setText(String.valueOf(bean.getPreClosePrice()));
            viewHolder.binding.tvYesterdayVolume.setText(String.valueOf(bean.getYesterdayVolume()));
            // The previous settlement price is rounded half-up to 2 places, so 3.456 shows "3.46".
            viewHolder.binding.tvSettlementPrice.setText(new BigDecimal(bean.getPreSettlementPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());

            viewHolder.binding.tvExchangeName.setText(bean.getExchangeName());

            // Long press reports the bean's hash code as a String. The event is consumed when a
            // long-press listener is set, so a tap listener does not also fire.
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null)
                        listener.onItemLongClicked(String.valueOf(bean.getHashCode()));
                    return listener != null;
                }
            });

            // Both listeners use the view's single click slot. When both are set, the single-click
            // listener below replaces this one, so onDoubleClicked is reached by a plain tap only
            // when no ItemClickListener is set.
            if (doubleListener != null) {
                viewHolder.itemView.setOnClickListener(v -> doubleListener.onDoubleClicked(bean));
            }

            if (itemSingleClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> itemSingleClickListener.onItemClickedListener(bean));
            }
        } else {
            // Summary row: the three leverage fields show "-", and fewer fields are filled than in
            // the detail row.
            PositionTotalViewHolder viewHolder = (PositionTotalViewHolder) holder;
            TbQuantPositionBean bean = mData.get(position);

            viewHolder.binding.tvNetLever.setText("-");
            viewHolder.binding.tvCurrentVolume.setText(String.valueOf(bean.getCurrentVolume()));
            if (bean.getCurrentVolume() > 0)
                viewHolder.binding.tvCurrentVolume.setTextColor(ResourceUtils.getColor(R.color.text_red));
            else
                viewHolder.binding.tvCurrentVolume.setTextColor(ResourceUtils.getColor(R.color.text_green));

            viewHolder.binding.tvTodayProfit.setText(Utils.getDecimalValueString2(bean.getTodayPorfit(),1));
            if (bean.getTodayProfitCateRatio() > 0)
                viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            else if (bean.getTodayProfitCateRatio() < 0)
                viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            else
                viewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
            viewHolder.binding.tvTodaySellVolume.setText(String.valueOf(bean.getShortTodayVolume()));
            viewHolder.binding.tvNetMarketValue.setText(Utils.getDecimalValueString2(bean.getNetMarketValue(),1));

            viewHolder.binding.tvFloatProfit.setText(Utils.getDecimalValueString2(bean.getFloatPorfit(),1));
            if (bean.getFloatPorfit() > 0)
                viewHolder.binding.tvFloatProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            else if (bean.getFloatPorfit() < 0)
                viewHolder.binding.tvFloatProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            else
                viewHolder.binding.tvFloatProfit.setTextColor(ResourceUtils.getColor(R.color.main_text_color));

            viewHolder.binding.tvLongLever.setText("-");

            String info = Utils.getPercentValueString((bean.getCurrentPrice() - bean.getPreClosePrice()) * 1.0 / bean.getPreClosePrice());
            viewHolder.binding.tvLongVolume.setText(String.valueOf(bean.getLongPosition()));
            viewHolder.binding.tvShortVolume.setText(String.valueOf(bean.getShortPosition()));
            viewHolder.binding.tvAimType.setText(bean.getAimType());
            viewHolder.binding.tvShortLever.setText("-");
            viewHolder.binding.tvTotalPosition.setText(String.valueOf(bean.getTotalPosition()));
            viewHolder.binding.tvBzj.setText(Utils.getDecimalValueString2(bean.getMargin(),1));
            viewHolder.binding.tvBuyAvgPrice.setText(TBTextUtils.double2String(bean.getLongAvgPrice()));
            viewHolder.binding.tvLongProfit.setText(Utils.getDecimalValueString2(bean.getLongMarketValue(),1));
            // Unlike this field in the detail row, the long float profit here goes through
            // double2String, not getDecimalValueString2.
            viewHolder.binding.tvBuyYk.setText(TBTextUtils.double2String(bean.getLongFloatPorfit()));
            if (bean.getLongFloatPorfit() > 0)
                viewHolder.binding.tvBuyYk.setTextColor(ResourceUtils.getColor(R.color.text_red));
            else if (bean.getLongFloatPorfit() < 0)
                viewHolder.binding.tvBuyYk.setTextColor(ResourceUtils.getColor(R.color.text_green));
            else
                viewHolder.binding.tvBuyYk.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
            viewHolder.binding.tvTodayBuyVolume.setText(String.valueOf(bean.getLongTodayVolume()));
            viewHolder.binding.tvSellAvgPrice.setText(TBTextUtils.double2String(bean.getShortAvgPrice()));
            // The summary row gets no click or long-click listeners, so taps on it reach none of
            // the three listeners.
            viewHolder.binding.tvSellYk.setText(Utils.getDecimalValueString2(bean.getShortFloatPorfit(),1));
        }
    }

    /**
     * The summary row is counted too, as it is an ordinary element of mData.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Called on a plain tap of a detail row, and only when no ItemClickListener is set.
     */
    public interface ItemDoubleClickListener {
        void onDoubleClicked(TbQuantPositionBean bean);
    }

    public interface ItemClickListener {
        void onItemClickedListener(TbQuantPositionBean bean);
    }

    /**
     * Receives the bean's getHashCode value, converted with String.valueOf.
     */
    public interface ItemLongClickListener {
        void onItemLongClicked(String hashCode);
    }
}

/*
 * Shows one quote row per TickBean: last price, change and change percent, volume, turnover,
 * average, high, low, open, previous close and exchange time. onBindViewHolder calls a private
 * formatter for each column. Each formatter returns the default text when the tick has hashCode -1
 * or a last price of zero, so such a row shows placeholders in every column. Colours come from
 * comparisons against the previous close or the open, a background flash animation restarts on
 * every bind, and clicks go to an optional listener set through setItemClickedListener.
 */
package com.garriro.tbapp.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.dao.NatureBean;
import com.garriro.tbapp.databinding.ItemIndexTickDataBinding;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.Utils;

import java.util.List;

public class IndexDataItemAdapter extends RecyclerView.Adapter {

    private List<TickBean> mData;
    private IDataItemClickedListener iListener;
    private List<NatureBean> natureBeans;

    public IndexDataItemAdapter(List<NatureBean> beans, List<TickBean> data) {
        this.mData = data;
        this.natureBeans = beans;
    }

    /**
     * With isNotify false only the reference changes, and the caller must notify the adapter
     * itself. Until it does, getItemCount and binding read the new list while the drawn rows still
     * show the old data.
     */
    public void setData(List<TickBean> data, boolean isNotify) {
        this.mData = data;
        if(isNotify){
            notifyDataSetChanged();
        }

    }

    public void setItemClickedListener(IDataItemClickedListener listener) {
        this.iListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemIndexTickDataBinding view = ItemIndexTickDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TickViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TickViewHolder viewHolder = (TickViewHolder) holder;
        final TickBean bean = mData.get(position);
        viewHolder.binding.tvLast.setText(getLast(bean));
        // A price equal to the previous close counts as up, so an unchanged price is drawn red.
        if (bean.getLast() >= bean.getPreClosePrice()) {
            viewHolder.binding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.binding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        // A fresh drawable is set and started on each bind, so every refresh replays the flash.
        // The cast requires animation_tick_bg to inflate as an AnimationDrawable; otherwise it
        // throws ClassCastException.
        viewHolder.binding.tvLast.setBackground(ResourceUtils.getDrawable(R.drawable.animation_tick_bg));
        AnimationDrawable animationDrawable = (AnimationDrawable) viewHolder.binding.tvLast.getBackground();
        animationDrawable.start();

        viewHolder.binding.tvUpDown.setText(getUpDown(bean));
        if ((bean.getLast() - bean.getPreClosePrice()) >= 0) {
            viewHolder.binding.tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.binding.tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        viewHolder.binding.tvUpDownP.setText(getUpDownP(bean));
        if ((bean.getLast() - bean.getPreClosePrice()) >= 0) {
            viewHolder.binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        viewHolder.binding.tvVol.setText(getVol(bean));
        viewHolder.binding.tvMoney.setText(getMoney(bean));
        viewHolder.binding.tvAveragePrice.setText(getAveragePrice(bean));
        if (bean.getAvgPrice() >= bean.getOpen()) {
            viewHolder.binding.tvAveragePrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.binding.tvAveragePrice.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        viewHolder.binding.tvUpLimit.setText(getUpLimit(bean));
        if (bean.getHigh() >= bean.getOpen()) {
            viewHolder.binding.tvUpLimit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            viewHolder.binding.tvUpLimit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        viewHolder.binding.tvDownLimit.setText(getDownLimit(bean));

        viewHolder.binding.tvOpen.setText(getOpen(bean));

        viewHolder.binding.tvClose.setText(getClose(bean));

        viewHolder.binding.tvTime.setText(getTime(bean));

        // Handlers are attached only when a listener exists at bind time, so a listener set later
        // takes effect for a row only after that row is rebound.
        if (iListener != null) {
            viewHolder.binding.llItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iListener.onItemClicked(bean, position);
                }
            });
            viewHolder.binding.llItemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    iListener.onItemLongClicked(bean, position);
                    // Returning true consumes the long press, so the click handler does not also
                    // fire.
                    return true;
                }
            });
        }
        // The background follows the bean's own selected flag, so selection changes made by the
        // caller show after the next rebind.
        if (bean.isSelected()) {
            viewHolder.binding.llBaseItem.setBackgroundColor(ResourceUtils.getColor(R.color.item_selected_color));
        } else {
            viewHolder.binding.llBaseItem.setBackgroundColor(ResourceUtils.getColor(R.color.item_normal_color));
        }
    }

    private String getTime(TickBean bean) {
        String info;
        // Every per-column formatter below uses this same guard: a hashCode of -1 or a zero last
        // price yields the default text instead of a number.
        if (bean.getHashCode() == -1 || bean.getLast() == 0) {
            info = getDefaultText();
        } else {
            info = DateUtils.doLong2String(bean.getExchangeTickTime(), "MM/dd HH:mm:ss");
        }
        return info;
    }

    private String getOpen(TickBean bean) {
        String info;
        if (bean.getHashCode() == -1 || bean.getLast() == 0) {
            info = getDefaultText();
        } else {
            // %1.2f prints two decimals with the default locale's separator, so 3.456 becomes
            // "3.46".
            info = String.format("%1.2f", bean.getOpen());
        }
        return info;
    }

    private String getClose(TickBean bean) {
        String info;
        if (bean.getHashCode() == -1 || bean.getLast() == 0) {
            info = getDefaultText();
        } else {
            info = String.format("%1.2f", bean.getPreClosePrice());
        }
        return info;
    }

    private String getDownLimit(TickBean bean) {
        String info;
        if (bean.getHashCode() == -1 || bean.getLast() == 0) {
            info = getDefaultText();
        } else {
            info = String.format("%1.2f", bean.getLow());
        }
        return info;
    }

    private String getUpLimit(TickBean bean) {
        String info;
        if (bean.getHashCode() == -1 || bean.getLast() == 0) {
            info = getDefaultText();
        } else {
            info = String.format("%1.2f", bean.getHigh());
        }
        return info;
    }

    private String getAveragePrice(TickBean bean) {
        String info;
        if (bean.getHashCode() == -1 || bean.getLast() == 0) {
            info = getDefaultText();
        } else {
            info = String.format("%1.2f", bean.getAvgPrice());
        }
        return info;
    }

    private String getMoney(TickBean bean) {
        String info;
        if (bean.getHashCode() == -1 || bean.getLast() == 0) {
            info = getDefaultText();
        } else {
            info = getTotalTurnOverStr(bean.getTurnOver());
        }
        return info;
    }

    private String getVol(TickBean bean) {
        String info;
        if (bean.getHashCode() == -1 || bean.getLast() == 0) {
            info = getDefaultText();
        } else {
            info = getTotalVolStr(bean.getTotalVol());
        }
        return info;
    }

    private String getUpDownP(TickBean bean) {
        String info;
        if (bean.getHashCode() == -1 || bean.getLast() == 0) {
            info = getDefaultText();
        } else {
            // The change is divided by the previous close, so a last price of 10.5 against a close
            // of 10.0 passes 0.05 to the percent formatter. A zero previous close makes this
            // double division yield infinity or NaN rather than throw.
            info = Utils.getPercentValueString((bean.getLast() - bean.getPreClosePrice()) / bean.getPreClosePrice());
        }
        return info;
    }

    private String getUpDown(TickBean bean) {
        String info;
        if (bean.getHashCode() == -1 || bean.getLast() == 0) {
            info = getDefaultText();
        } else {
            info = Utils.getStockDecimalValueString(bean.getLast() - bean.getPreClosePrice());
        }
        return info;
    }

    private String getLast(TickBean bean) {
        String info;
        if (bean.getHashCode() == -1 || bean.getLast() == 0) {
            info = getDefaultText();
        } else {
            info = Utils.getStockDecimalValueString(bean.getLast());
        }
        return info;
    }

    /**
     * Volume above 1,000,000 is divided by 1,000,000 and shown with two decimals and the 万 suffix,
     * so 2,500,000 becomes "2.50万". From 1 up to 1,000,000 it is divided by 100 with integer
     * truncation, so 56,789 becomes "567". Zero or negative volume shows "0".
     */
    private String getTotalVolStr(long totalVol) {
        String volStr = "";
        if (totalVol > 0) {
            if (totalVol > 1000000) {
                volStr = String.format("%1.2f万", ((float) totalVol) / 1000000);
            } else {
                volStr = String.valueOf(totalVol/100);
            }
        } else {
            volStr = "0";
        }
        return volStr;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the generated binding so the bind code reaches each column view without lookups.
     */
    static class TickViewHolder extends RecyclerView.ViewHolder {
        ItemIndexTickDataBinding binding;

        TickViewHolder(ItemIndexTickDataBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }


    public interface IDataItemClickedListener {
        void onItemClicked(TickBean bean, int position);

        void onItemLongClicked(TickBean bean, int position);
    }

    /**
     * Reads the placeholder text from resources on each call; it fills columns that have no valid
     * tick.
     */
    private String getDefaultText() {
        return ResourceUtils.getString(R.string.default_text);
    }

    /**
     * Turnover above 100,000,000 is divided by 100,000,000 and given the 亿 suffix, so 345,000,000
     * becomes "3.45亿". Above 10,000 it is divided by 10,000 and given 万, so 56,780 becomes
     * "5.68万". Anything else prints as the raw double, so 9,999 shows as "9999.0", and zero or
     * negative turnover gives "0".
     */
    public String getTotalTurnOverStr(double totalTurnOver) {
        String turnOverStr = "";
        if (totalTurnOver > 0) {
            if (totalTurnOver > 100000000) {
                turnOverStr = String.format("%1.2f亿", totalTurnOver / 100000000);
            } else if (totalTurnOver > 10000) {
                turnOverStr = String.format("%1.2f万", totalTurnOver / 10000);
            } else {
                turnOverStr = String.valueOf(totalTurnOver);
            }
        } else {
            turnOverStr = "0";
        }
        return turnOverStr;
    }
}

/*
 * Binds a list of ContractBean quotes to stock-market rows, one ItemStockMarketBinding per row.
 * onBindViewHolder reads each contract's TickBean and passes each field to a small formatter; most
 * formatters return "-" when the tick is marked with hash code -1 or a needed value is zero. It
 * then colours price fields red, color_price or green by comparing them with the previous close.
 * The caller's list is held by reference; setData swaps it and redraws all rows. Clicks and long
 * clicks go to the listener given at construction, with the bean and its bind-time position.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemStockMarketBinding;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.util.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class PbStockMarketAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied, so changes the caller makes to this list appear only after
     * setData or another notify call.
     */
    private List<ContractBean> members;
    /**
     * Both click handlers set in onBindViewHolder call this without a null check, so it must be
     * non-null once any row whose id is not -1 is bound.
     */
    private PbStockMarketAdapter.IItemClickedListener listener;

    public PbStockMarketAdapter(List<ContractBean> list, PbStockMarketAdapter.IItemClickedListener listener) {
        this.members = list;
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged rebinds every visible row and runs no per-item animations, so one call
     * is enough after the whole list changes.
     */
    public void setData(List<ContractBean> list) {
        members = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemStockMarketBinding binding =
                ItemStockMarketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PbStockMarketAdapter.MarketViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final PbStockMarketAdapter.MarketViewHolder viewHolder = (PbStockMarketAdapter.MarketViewHolder) holder;
        // position comes from RecyclerView and stays below getItemCount(), which reads the same
        // list.
        final ContractBean bean = members.get(position);
        // A row whose id is -1 is hidden and its click listeners are removed; it gets no text or
        // colours from this bind.
        if (bean.getId() == -1) {
            viewHolder.itemView.setVisibility(View.INVISIBLE);
            viewHolder.itemView.setOnClickListener(null);
            viewHolder.itemView.setOnLongClickListener(null);
            return;
        }
        viewHolder.itemView.setVisibility(View.VISIBLE);
        // The row number is 1-based: position 0 shows "1".
        viewHolder.mBinding.tvNum.setText("" + (position + 1));
        viewHolder.mBinding.name.setText(bean.getCodeName());
        viewHolder.mBinding.tvCode.setText(getCodeString(bean.getTradeCode()));
        // Both branches set the flag because holders are recycled; setting it only when selected
        // would leave an earlier row's highlight on an unselected one.
        if (bean.isSelected()) {
            viewHolder.mBinding.llItem.setSelected(true);
        } else {
            viewHolder.mBinding.llItem.setSelected(false);
        }
        // Without a tick every value field shows "-" in color_price, and limit badges are
        // cleared.
        if (bean.getTick() != null) {
            TickBean tickBean = bean.getTick();
            // The decimal digits come from the contract, so every price on a row uses the same
            // precision.
            viewHolder.mBinding.tvLast.setText(getPrice(tickBean, bean.getDecDigits()));
            viewHolder.mBinding.tvUpDownP.setText(getUpDownP(tickBean));
            viewHolder.mBinding.tvZFP.setText(getZFP(tickBean));

            viewHolder.mBinding.tvTotalTurnOver.setText(getTotalTurnOver(tickBean));
            // getVolStr scales volume differently for futures and non-futures, so isFuture must be
            // passed each time.
            viewHolder.mBinding.tvTotalVol.setText(getVolStr(bean.isFuture(), tickBean.getTotalVol()));
            viewHolder.mBinding.tvVolume.setText(getVolStr(bean.isFuture(), tickBean.getVolume()));


            viewHolder.mBinding.tvBuyPrice.setText(getBuyPrice(tickBean, bean.getDecDigits()));
            viewHolder.mBinding.tvBuyVol.setText(getBuyVol(tickBean));
            viewHolder.mBinding.tvSellPrice.setText(getSellPrice(tickBean, bean.getDecDigits()));
            viewHolder.mBinding.tvSellVol.setText(getSellVol(tickBean));


            viewHolder.mBinding.tvInsideVol.setText(getVolStr(bean.isFuture(), tickBean.getInsideVol()));
            viewHolder.mBinding.tvOutsideVol.setText(getVolStr(bean.isFuture(), tickBean.getOutsideVol()));

            viewHolder.mBinding.tvOpenPrice.setText(getPriceString(tickBean.getOpen(), bean.getDecDigits()));
            viewHolder.mBinding.tvHighPrice.setText(getPriceString(tickBean.getHigh(), bean.getDecDigits()));
            viewHolder.mBinding.tvLowPrice.setText(getPriceString(tickBean.getLow(), bean.getDecDigits()));


            // 最新，涨跌幅 红绿
            double shownLast = tickBean.getLast();
            // When last is 0 the colour uses the best bid, the same value getPrice shows, so text
            // and colour agree. Example: last 0, bid 10.2, previous close 10 gives red.
            if (shownLast == 0 && tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
                shownLast = tickBean.getBidAsks().get(0).getBid();
            }
            // These colours are set on every branch so a recycled row never keeps the colour of an
            // earlier quote.
            if (shownLast > tickBean.getPreClosePrice()) {
                viewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                viewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (shownLast == tickBean.getPreClosePrice()) {
                viewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.color_price));
                viewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {
                viewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                viewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }

            // 最高价 ，最低价 红绿
            if (tickBean.getHigh() > tickBean.getPreClosePrice()) {
                // A high equal to the upper limit gets white text on a red rounded badge. Every
                // other branch sets the background to null so a reused view drops the badge.
                if (tickBean.getHigh() == tickBean.getUpperLimit()) {
                    viewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.white));
                    viewHolder.mBinding.tvHighPrice.setBackground(ResourceUtils.getDrawable(R.drawable.shape_red_roundness_2));
                } else {
                    viewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                    viewHolder.mBinding.tvHighPrice.setBackground(null);
                }
            } else if (tickBean.getHigh() == tickBean.getPreClosePrice()) {
                viewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                viewHolder.mBinding.tvHighPrice.setBackground(null);
            } else {
                viewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                viewHolder.mBinding.tvHighPrice.setBackground(null);
            }
            if (tickBean.getLow() < tickBean.getPreClosePrice()) {
                // This mirrors the high check: a low equal to the lower limit gets white text on a
                // green badge. A low above the previous close falls through to red below.
                if (tickBean.getLow() == tickBean.getLowerLimit()) {
                    viewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.white));
                    viewHolder.mBinding.tvLowPrice.setBackground(ResourceUtils.getDrawable(R.drawable.shape_green_roundness_2));
                } else {
                    viewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                    viewHolder.mBinding.tvLowPrice.setBackground(null);
                }
            } else if (tickBean.getLow() == tickBean.getPreClosePrice()) {
                viewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                viewHolder.mBinding.tvLowPrice.setBackground(null);
            } else {
                viewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                viewHolder.mBinding.tvLowPrice.setBackground(null);
            }

            // 买入价格、卖出价格
            if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
                // Only the first bid level is compared. With no levels the buy price falls back to
                // color_price.
                if (tickBean.getBidAsks().get(0).getBid() > tickBean.getPreClosePrice()) {
                    viewHolder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                } else if (tickBean.getBidAsks().get(0).getBid() == tickBean.getPreClosePrice()) {
                    viewHolder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                } else {
                    viewHolder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                }
            } else {
                viewHolder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            }

            // The ask side uses the same rule as the bid side above, again using only the first
            // level.
            if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
                if (tickBean.getBidAsks().get(0).getAsk() > tickBean.getPreClosePrice()) {
                    viewHolder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                } else if (tickBean.getBidAsks().get(0).getAsk() == tickBean.getPreClosePrice()) {
                    viewHolder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                } else {
                    viewHolder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                }
            } else {
                viewHolder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            }

            // The open is compared with the previous close even when it is 0, which getPriceString
            // shows as "-"; 0 below a positive close gives green.
            if (tickBean.getOpen() > tickBean.getPreClosePrice()) {
                viewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (tickBean.getOpen() == tickBean.getPreClosePrice()) {
                viewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {
                viewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }
        } else {
            viewHolder.mBinding.tvLast.setText("-");
            viewHolder.mBinding.tvUpDownP.setText("-");
            viewHolder.mBinding.tvZFP.setText("-");
            viewHolder.mBinding.tvTotalTurnOver.setText("-");
            viewHolder.mBinding.tvTotalVol.setText("-");
            viewHolder.mBinding.tvVolume.setText("-");
            viewHolder.mBinding.tvBuyPrice.setText("-");
            viewHolder.mBinding.tvBuyPrice.setText("-");
            viewHolder.mBinding.tvBuyVol.setText("-");
            viewHolder.mBinding.tvSellPrice.setText("-");
            viewHolder.mBinding.tvSellVol.setText("-");
            viewHolder.mBinding.tvInsideVol.setText("-");
            viewHolder.mBinding.tvOutsideVol.setText("-");
            viewHolder.mBinding.tvOpenPrice.setText("-");
            viewHolder.mBinding.tvHighPrice.setText("-");
            viewHolder.mBinding.tvLowPrice.setText("-");
            viewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvHighPrice.setBackground(null);
            viewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvLowPrice.setBackground(null);
        }

        // The handler captures the bean and the position from this bind. If items move without a
        // rebind, the position passed to the listener is the old one.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(bean, position);
            }
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(v, bean, position);
                // Returning true consumes the long press, so the ordinary click handler does not
                // also fire for it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach every field without findViewById.
     */
    private class MarketViewHolder extends RecyclerView.ViewHolder {
        ItemStockMarketBinding mBinding;

        public MarketViewHolder(ItemStockMarketBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    /**
     * Receives row taps. onItemLongClick also gets the pressed view.
     */
    public interface IItemClickedListener {
        void onItemClick(ContractBean bean, int pos);

        void onItemLongClick(View view, ContractBean bean, int pos);
    }

    /**
     * Checks run in this order: a tick with hash code -1 gives "-"; last 0 shows the first bid, or
     * "-" with no levels; otherwise last is formatted to decDig places by
     * Utils.getDecimalValueString.
     */
    private String getPrice(TickBean tickBean, int decDig) {
        String res;
        if (tickBean.getHashCode() == -1) {
            res = "-";
        } else if (tickBean.getLast() == 0) {//最新成交价为零，显示买一价(字符串)
            if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
                res = Utils.getDecimalValueString(tickBean.getBidAsks().get(0).getBid(), decDig);
            } else {
                res = "-";
            }
        } else {
            res = Utils.getDecimalValueString(tickBean.getLast(), decDig);//最新成交价
        }
        return res;
    }

    /**
     * A price of exactly 0 counts as no data and shows "-". Open, high and low go through here.
     */
    private String getPriceString(double price, int decDig) {
        String res;
        if (price == 0) {
            res = "-";
        } else {
            res = Utils.getDecimalValueString(price, decDig);
        }
        return res;
    }

    /**
     * Follows the same steps as getPrice and returns the same string for the same inputs.
     */
    private String getBuySellPrice(TickBean tickBean, int decDig) {
        String res;
        if (tickBean.getHashCode() == -1) {
            res = "-";
        } else if (tickBean.getLast() == 0) {//最新成交价为零，显示买一价(字符串)
            if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
                res = Utils.getDecimalValueString(tickBean.getBidAsks().get(0).getBid(), decDig);
            } else {
                res = "-";
            }
        } else {
            res = Utils.getDecimalValueString(tickBean.getLast(), decDig);//最新成交价
        }
        return res;
    }

    /**
     * Shows only the first bid level and, unlike getPrice, never falls back to the last price.
     */
    private String getBuyPrice(TickBean tickBean, int decDig) {
        String res;
        if (tickBean.getHashCode() == -1) {
            res = "-";
        } else if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
            res = Utils.getDecimalValueString(tickBean.getBidAsks().get(0).getBid(), decDig);
        } else {
            res = "-";
        }
        return res;
    }

    private String getBuyVol(TickBean tickBean) {
        String res;
        if (tickBean.getHashCode() == -1) {
            res = "-";
        } else if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
            // The bid volume is shown as a plain number, without the scaling getVolStr applies.
            res = tickBean.getBidAsks().get(0).getBidVol() + "";
        } else {
            res = "-";
        }
        return res;
    }

    /**
     * Mirrors getBuyPrice, using the first level's ask.
     */
    private String getSellPrice(TickBean tickBean, int decDig) {
        String res;
        if (tickBean.getHashCode() == -1) {
            res = "-";
        } else if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
            res = Utils.getDecimalValueString(tickBean.getBidAsks().get(0).getAsk(), decDig);
        } else {
            res = "-";
        }
        return res;
    }

    private String getSellVol(TickBean tickBean) {
        String res;
        if (tickBean.getHashCode() == -1) {
            res = "-";
        } else if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
            // Like getBuyVol, the ask volume is shown as a plain number without scaling.
            res = tickBean.getBidAsks().get(0).getAskVol() + "";
        } else {
            res = "-";
        }
        return res;
    }

    /**
     * Keeps the text before the first dot, so "600000.SH" shows "600000". A code without a dot is
     * shown whole, and null or empty gives "-".
     */
    private String getCodeString(String tradeCode) {
        String res;
        if (TextUtils.isEmpty(tradeCode)) {
            res = "-";
        } else {
            if (tradeCode.contains(".")) {
                res = tradeCode.substring(0, tradeCode.indexOf("."));
            } else {
                res = tradeCode;
            }
        }
        return res;
    }

    /**
     * Change as a fraction of the previous close. Last 10.5 with close 10 passes 0.05 to
     * getPercentValueString. A last price or previous close of 0 gives "-".
     */
    private String getUpDownP(TickBean tickBean) {
        String res;
        if (tickBean.getHashCode() == -1) {
            res = "-";
        } else if (tickBean.getLast() != 0 && tickBean.getPreClosePrice() != 0) {
            // (最新价 - 昨收价) / 昨收价
            res = Utils.getPercentValueString((tickBean.getLast() - tickBean.getPreClosePrice()) * 1.0 / tickBean.getPreClosePrice());
        } else {
            res = "-";
        }
        return res;
    }

    /**
     * This is the day's range over the previous close. High 11, low 10 and close 10 pass 0.1 to
     * getPercentValueString. The guard checks only last and low for zero.
     */
    private String getZFP(TickBean tickBean) {
        String res;
        if (tickBean.getHashCode() == -1) {
            res = "-";
        } else if (tickBean.getLast() != 0 && tickBean.getLow() != 0) {
            res = Utils.getPercentValueString((tickBean.getHigh() - tickBean.getLow()) * 1.0 / tickBean.getPreClosePrice());
        } else {
            res = "-";
        }
        return res;
    }

    /**
     * A last price of 0 gives "-". Totals above 100,000,000 are divided by that number and shown
     * to one decimal with 亿, so 300,000,000 gives "3.0 亿". Totals above 10,000 use 万, so 50,000
     * gives "5.0 万". Smaller totals are printed as they are. The checks use >, so exactly 10,000
     * is printed unscaled.
     */
    private String getTotalTurnOver(TickBean tickBean) {
        String res;
        if (tickBean.getLast() == 0) {
            res = "-";
        } else {
            if (tickBean.getTotalTurnOver() > 100000000) {
                res = String.format("%1.1f 亿", tickBean.getTotalTurnOver() / 100000000 * 1.0);
            } else if (tickBean.getTotalTurnOver() > 10000) {
                res = String.format("%1.1f 万", tickBean.getTotalTurnOver() / 10000 * 1.0);
            } else {
                res = String.valueOf(tickBean.getTotalTurnOver());
            }
        }
        return res;
    }


    /**
     * Multiplies open interest, last price, bigPoint and contractUnit, then applies the same 亿/万
     * thresholds as getTotalTurnOver. A product of 250,000,000 gives "2.5 亿". tickBean must be
     * non-null.
     */
    public String getHoldPriceString(double contractUnit, double bigPoint, TickBean tickBean) {
        double holdPrice = tickBean.getOpenInt() * tickBean.getLast() * bigPoint * contractUnit;
        String res;
        if (holdPrice > 100000000) {
            res = String.format("%1.1f 亿", holdPrice / 100000000 * 1.0);
        } else if (holdPrice > 10000) {
            res = String.format("%1.1f 万", holdPrice / 10000 * 1.0);
        } else {
            res = String.valueOf(holdPrice);
        }
        return res;
    }

    /**
     * For futures, volumes above 10,000 are divided by 10,000 and shown to two decimals with 万, so
     * 25,000 gives "2.50万"; smaller ones print as they are. For other contracts the threshold is
     * 1,000,000, so 2,500,000 gives "2.50万". Below that the value is integer-divided by 100, so
     * 5,050 shows "50".
     */
    private String getVolStr(boolean isFuture, long vol) {
        if (isFuture) {
            if (vol > 10000) {
                return new DecimalFormat("#.00").format(vol * 1.0f / 10000f) + "万";
            } else {
                return String.valueOf(vol);
            }
        } else {
            if (vol > 1000000) {
                return new DecimalFormat("#.00").format(vol * 1.0f / 1000000f) + "万";
            } else {
                return String.valueOf(vol / 100);
            }
        }
    }

    /**
     * Splits a plate name over two lines. Names under 4 chars stay whole, 4 or 5 split after 2
     * chars, and 6 after 3. Longer names are cut to 5 chars, split after 3 and end in "...". An
     * empty name falls back to the plate code, then to default_text.
     */
    private String getPlateNameStr(ContractBean bean) {
        String res;
        if (TextUtils.isEmpty(bean.getPlateName())) {
            if (TextUtils.isEmpty(bean.getPlateCode())) {
                res = ResourceUtils.getString(R.string.default_text);
            } else {
                res = bean.getPlateCode();
            }
        } else {
            String temp = bean.getPlateName();
            if (temp.length() < 4) {
                res = temp;
            } else if (temp.length() == 4 || temp.length() == 5) {
                res = temp.substring(0, 2) + "\n" + temp.substring(2, temp.length());
            } else if (temp.length() == 6) {
                res = temp.substring(0, 3) + "\n" + temp.substring(3, temp.length());
            } else {
                temp = temp.substring(0, 5);
                res = temp.substring(0, 3) + "\n" + temp.substring(3, temp.length()) + "...";
            }
        }
        return res;
    }

}

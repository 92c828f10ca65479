/*
 * Shows a list of ContractBean rows in a RecyclerView, each drawn through an
 * ItemPlateMarketBinding held by a MarketViewHolder, with the row number, name, trimmed code, a
 * main or secondary badge and the quote fields of the row's TickBean. onBindViewHolder reads the
 * bean at the bound position and formats each price, volume and percentage through the private
 * helpers. It colors prices red, neutral or green by comparing them with the previous close.
 * Clicks and long clicks go to the IItemClickedListener passed to the constructor, together with
 * the bean and position captured when the row was bound.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemPlateMarketBinding;
import com.garriro.tbapp.model.bean.BidAsksBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.util.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class PbPlateMarketAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list reference is stored as is, and getItemCount reads its size, so it must not
     * be null. Changes made to the list elsewhere appear only after a rebind.
     */
    private List<ContractBean> members;
    /**
     * Called on every click and long click of a visible row with no null check, so it must be set
     * whenever rows can be tapped.
     */
    private IItemClickedListener listener;

    public PbPlateMarketAdapter(List<ContractBean> data, IItemClickedListener listener) {
        members = data;
        this.listener = listener;
    }

    /**
     * Swaps the list reference and redraws every row through notifyDataSetChanged, because there
     * is no per-item diff.
     */
    public void setData(List<ContractBean> data) {
        members = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the returned holder's root view
        // itself.
        ItemPlateMarketBinding binding = ItemPlateMarketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MarketViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MarketViewHolder viewHolder = (MarketViewHolder) holder;
        // The adapter position indexes members directly, so the list order is the on-screen order.
        final ContractBean bean = members.get(position);
        // A row whose id is -1 is hidden and its click listeners are removed; it gets no other
        // binding.
        if (bean.getId() == -1) {
            viewHolder.itemView.setVisibility(View.INVISIBLE);
            viewHolder.itemView.setOnClickListener(null);
            viewHolder.itemView.setOnLongClickListener(null);
            return;
        }
        viewHolder.itemView.setVisibility(View.VISIBLE);
        // The int addition runs before the string concatenation, so position 0 shows "1", not
        // "01".
        viewHolder.mBinding.tvNum.setText(position + 1 + "");
        viewHolder.mBinding.name.setText(bean.getCodeName());
        viewHolder.mBinding.tvCode.setText(getCodeString(bean.getTradeCode()));
        //主力、次主力
        if (TextUtils.isEmpty(bean.getTemplateCode()) || bean.getTemplateCode().contains(";")) {
            viewHolder.mBinding.ImMain.setVisibility(View.GONE);
        } else {
            // Any non-empty template code without ';' shows the badge: exactly "M" picks icon_zhu,
            // and every other value picks icon_ci. Both the empty code and a code containing ';'
            // hide it, with GONE, so it takes no space.
            viewHolder.mBinding.ImMain.setVisibility(View.VISIBLE);
            if (bean.getTemplateCode().equals("M")) {
                viewHolder.mBinding.ImMain.setImageResource(R.drawable.icon_zhu);
            } else {
                viewHolder.mBinding.ImMain.setImageResource(R.drawable.icon_ci);
            }

        }
        // Drives the selected drawable state of llItem from the bean. It is set on every bind so a
        // recycled holder never keeps another row's selection.
        viewHolder.mBinding.llItem.setSelected(bean.isSelected());
        TickBean tick = null;
        if (bean.getTick() != null) {
            tick = bean.getTick();
            // getPrice falls back to the best bid when the last price is 0, so a row with no trade
            // yet still shows a price.
            viewHolder.mBinding.tvLast.setText(getPrice(tick, bean.getDecDigits()));//成交价
            viewHolder.mBinding.tvUpDownP.setText(getUpDownP(tick));//涨跌幅
            viewHolder.mBinding.tvZFP.setText(getZFP(tick));//振幅
            viewHolder.mBinding.tvTotalTurnOver.setText(getTotalTurnOver(tick));//总金额
            // Volumes use futures units or share units depending on isFuture; see getVolStr.
            viewHolder.mBinding.tvTotalVol.setText(getVolStr(bean.isFuture(), tick.getTotalVol()));//总量
            viewHolder.mBinding.tvVolume.setText(getVolStr(bean.isFuture(), tick.getVolume()));//现手
            viewHolder.mBinding.tvBuyPrice.setText(getBuyPrice(tick, bean.getDecDigits()));//买入价
            viewHolder.mBinding.tvBuyVol.setText(getBuyVol(tick));//买入量
            viewHolder.mBinding.tvSellPrice.setText(getSellPrice(tick, bean.getDecDigits()));//卖出价
            viewHolder.mBinding.tvSellVol.setText(getSellVol(tick));//卖出量
            viewHolder.mBinding.tvOpenPrice.setText(getPriceString(tick.getOpen(), bean.getDecDigits()));//开盘价
            viewHolder.mBinding.tvHighPrice.setText(getPriceString(tick.getHigh(), bean.getDecDigits()));//最高价
            viewHolder.mBinding.tvLowPrice.setText(getPriceString(tick.getLow(), bean.getDecDigits()));//最低价
            //设置字体颜色
            double shownLast = tick.getLast();
            // Mirrors the fallback in getPrice, so the color matches the number shown. For
            // example, last 0 with a best bid of 10.2 is colored as 10.2 against the previous
            // close.
            if (shownLast == 0 && tick.getBidAsks() != null && tick.getBidAsks().size() > 0) {
                shownLast = tick.getBidAsks().get(0).getBid();
            }
            // Colors follow one rule used for every price field below: above the previous close is
            // red, equal is color_price, and below is green. For example, 10.5 against a close of
            // 10.0 turns both tvLast and tvUpDownP red.
            if (shownLast > tick.getPreClosePrice()) {
                viewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                viewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (shownLast == tick.getPreClosePrice()) {
                viewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.color_price));
                viewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {
                viewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                viewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }

            if (tick.getHigh() > tick.getPreClosePrice()) {
                // A high that exactly equals the upper limit, compared as doubles, gets white text
                // on a red rounded background instead of plain red text.
                if (tick.getHigh() == tick.getUpperLimit()) {
                    viewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.white));
                    viewHolder.mBinding.tvHighPrice.setBackground(ResourceUtils.getDrawable(R.drawable.shape_red_roundness_2));
                } else {
                    viewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                    // The background is cleared in every non-limit branch because a recycled view
                    // may still carry the limit background from another row.
                    viewHolder.mBinding.tvHighPrice.setBackground(null);
                }
            } else if (tick.getHigh() == tick.getPreClosePrice()) {
                viewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                viewHolder.mBinding.tvHighPrice.setBackground(null);
            } else {
                viewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                viewHolder.mBinding.tvHighPrice.setBackground(null);
            }
            if (tick.getLow() < tick.getPreClosePrice()) {
                // A low that exactly equals the lower limit gets white text on a green rounded
                // background, the mirror image of the high-price case.
                if (tick.getLow() == tick.getLowerLimit()) {
                    viewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.white));
                    viewHolder.mBinding.tvLowPrice.setBackground(ResourceUtils.getDrawable(R.drawable.shape_green_roundness_2));
                } else {
                    viewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                    viewHolder.mBinding.tvLowPrice.setBackground(null);
                }
            } else if (tick.getLow() == tick.getPreClosePrice()) {
                viewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                viewHolder.mBinding.tvLowPrice.setBackground(null);
            } else {
                // A low above the previous close means the whole session traded higher, so it is
                // colored red like any other price above the close.
                viewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                viewHolder.mBinding.tvLowPrice.setBackground(null);
            }
            // Only the first bid/ask level is compared. With no depth levels, the buy price falls
            // back to the neutral color, which matches the "-" text shown by getBuyPrice.
            if (tick.getBidAsks() != null && tick.getBidAsks().size() > 0) {
                if (tick.getBidAsks().get(0).getBid() > tick.getPreClosePrice()) {
                    viewHolder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                } else if (tick.getBidAsks().get(0).getBid() == tick.getPreClosePrice()) {
                    viewHolder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                } else {
                    viewHolder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                }
            } else {
                viewHolder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            }
            // Same rule as the buy price, applied to the first ask. With no depth levels, the
            // neutral color is used.
            if (tick.getBidAsks() != null && tick.getBidAsks().size() > 0) {
                if (tick.getBidAsks().get(0).getAsk() > tick.getPreClosePrice()) {
                    viewHolder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                } else if (tick.getBidAsks().get(0).getAsk() == tick.getPreClosePrice()) {
                    viewHolder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
                } else {
                    viewHolder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                }
            } else {
                viewHolder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            }
            // The open price is colored against the previous close with the same red, neutral and
            // green rule.
            if (tick.getOpen() > tick.getPreClosePrice()) {
                viewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (tick.getOpen() == tick.getPreClosePrice()) {
                viewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {
                viewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }

        } else {
            // Texts, colors and badges are reset here, since holders are recycled.
            viewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            // Backgrounds must be cleared here too, or a recycled limit-price badge would stay
            // visible on a row without quotes.
            viewHolder.mBinding.tvHighPrice.setBackground(null);
            viewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvLowPrice.setBackground(null);
            viewHolder.mBinding.tvLast.setText("-");//成交价
            viewHolder.mBinding.tvUpDownP.setText("-");//涨跌幅
            viewHolder.mBinding.tvZFP.setText("-");//振幅
            viewHolder.mBinding.tvTotalTurnOver.setText("-");//总金额
            viewHolder.mBinding.tvTotalVol.setText("-");//总量
            viewHolder.mBinding.tvVolume.setText("-");//现手
            viewHolder.mBinding.tvBuyPrice.setText("-");//买入价
            viewHolder.mBinding.tvBuyVol.setText("-");//买入量
            viewHolder.mBinding.tvSellPrice.setText("-");//卖出价
            viewHolder.mBinding.tvSellVol.setText("-");//卖出量
            viewHolder.mBinding.tvOpenPrice.setText("-");//开盘价
            viewHolder.mBinding.tvHighPrice.setText("-");//最高价
            viewHolder.mBinding.tvLowPrice.setText("-");//最低价
        }

        // The bean and position are captured at bind time. If the list changes without a rebind,
        // the callback reports the values from the last bind.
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
                // Returning true consumes the long press, so no ordinary click fires after it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the current list. Rows with id -1 are counted but drawn
        // invisible.
        return members.size();
    }

    /**
     * Keeps the binding so that onBindViewHolder can reach every view without lookups.
     */
    private class MarketViewHolder extends RecyclerView.ViewHolder {
        ItemPlateMarketBinding mBinding;

        public MarketViewHolder(ItemPlateMarketBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

    }

    /**
     * Receives the row's bean and its bound position. The long-click variant also passes the row
     * view, for example to anchor a popup.
     */
    public interface IItemClickedListener {
        void onItemClick(ContractBean market, int position);

        void onItemLongClick(View view, ContractBean market, int position);
    }

    /**
     * 成交
     */
    private String getPrice(TickBean bean, int decDigits) {
        // Returns "-" for a tick whose getHashCode is -1. Otherwise it returns the last price, or
        // the best bid when the last price is 0, formatted to decDigits.
        String price;

        if (bean.getHashCode() == -1){
            price = "-";
        }else if (bean.getLast() == 0) {
            // When the last price is 0 and there are no depth levels, nothing can be shown, so the
            // result is "-".
            if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0) {
                price = Utils.getDecimalValueString(bean.getBidAsks().get(0).getBid(), decDigits);
            } else {
                price = "-";
            }
        } else {
            price = Utils.getDecimalValueString(bean.getLast(), decDigits);
        }
        return price;
    }

    private String getPriceString(double contractPrice, int decDigits){
        String price;

        // A zero price is treated as missing, so a genuine value of 0 also prints "-".
        if ( contractPrice == 0) {
            price = "-";
        } else {
            price = Utils.getDecimalValueString(contractPrice, decDigits);
        }
        return price;
    }

    private String getBuySellPrice(TickBean bean, int decDigits) {
        String price;

        if (bean.getHashCode() == -1){
            price = "-";
        }else if (bean.getLast() == 0) {
            if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0) {
                price = Utils.getDecimalValueString(bean.getBidAsks().get(0).getBid(), decDigits);
            } else {
                price = "-";
            }
        } else {
            price = Utils.getDecimalValueString(bean.getLast(), decDigits);
        }
        return price;
    }

    private String getBuyPrice(TickBean bean, int decDigits) {
        String price;

        if (bean.getHashCode() == -1){
            price = "-";
        }else if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0) {
            // Uses only the first depth level's bid and ignores the last price, unlike getPrice.
            price = Utils.getDecimalValueString(bean.getBidAsks().get(0).getBid() , decDigits);
        } else {
            price = "-";
        }

        return price;
    }

    private String getBuyVol(TickBean bean) {
        String buyVol;

        if (bean.getHashCode() == -1){
            buyVol = "-";
        }else if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0) {
            // Bid volume is printed raw through string concatenation, with no unit scaling, unlike
            // getVolStr.
            buyVol = bean.getBidAsks().get(0).getBidVol() + "";
        } else {
            buyVol = "-";
        }

        return buyVol;
    }

    private String getSellPrice(TickBean bean, int decDigits) {
        String sellPrice;

        if (bean.getHashCode() == -1){
            sellPrice = "-";
        }else if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0) {
          // Uses the first depth level's ask, and "-" when there are no levels.
          sellPrice = Utils.getDecimalValueString(bean.getBidAsks().get(0).getAsk(), decDigits);
        } else {
            sellPrice = "-";
        }
        return sellPrice;
    }

    private String getSellVol(TickBean bean) {
        String sellVol;

        if (bean.getHashCode() == -1){
            sellVol = "-";
        }else if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0) {
            sellVol = bean.getBidAsks().get(0).getAskVol() + "";
        } else {
            sellVol = "-";
        }
        return sellVol;
    }

    private String getCodeString(String codeString) {
        String str = "-";
        // Null or empty input gives "-".
        if (TextUtils.isEmpty(codeString)) {
           return str;
        } else if (codeString.contains(".")) {
            // Keeps the text before the first dot, so "ABC.XY" becomes "ABC". A code without a dot
            // is returned unchanged.
            str = codeString.substring(0, codeString.indexOf("."));
            return str;
        }
        return codeString;
    }

    /***
     *
     * 涨跌幅 %
     */
    private String getUpDownP(TickBean tickBean) {
        String str = "-";

        if (tickBean.getHashCode() == -1) {
            return str;
        } else if (tickBean.getLast() != 0 && tickBean.getPreClosePrice() != 0) {
            // The change ratio is (last - preClose) / preClose. For example, last 10.5 with a
            // close of 10.0 gives 0.05, which is then formatted by Utils.getPercentValueString.
            // Both prices must be non-zero.
            return Utils.getPercentValueString((tickBean.getLast() - tickBean.getPreClosePrice()) * 1.0 / tickBean.getPreClosePrice());
        } else {
            return str;
        }
    }

    /***
     *
     * 振幅%
     */
    private String getZFP(TickBean tickBean) {
        String str = "-";

        if (tickBean.getHashCode() == -1) {
            return str;
        } else if (tickBean.getLast() == 0||tickBean.getLow()==0){
            return str;
        } else {
           // Amplitude is (high - low) / preClose. For example, a high of 11 and a low of 10
           // against a close of 10 gives 0.1. Only the last and low prices are checked for zero
           // beforehand.
           return Utils.getPercentValueString( (tickBean.getHigh() - tickBean.getLow()) * 1.0 / tickBean.getPreClosePrice());
        }

    }

    private String getTotalTurnOver(TickBean tickBean) {
        String str = "-";
        // With no last price, turnover shows "-" whatever its value.
        if (tickBean.getLast() == 0) {
            return str;
        } else {
            // The thresholds are strict. For example, 250,000,000 prints "2.50 亿" and 50,000
            // prints "5.00 万", while exactly 10,000 prints the raw value.
            if (tickBean.getTotalTurnOver() > 100000000) {
                str = String.format("%1.2f 亿", tickBean.getTotalTurnOver() / 100000000.0 * 1.0);
            } else if (tickBean.getTotalTurnOver() > 10000) {
                str = String.format("%1.2f 万", tickBean.getTotalTurnOver() / 10000.0 * 1.0);
            } else {
                str = String.valueOf(tickBean.getTotalTurnOver());
            }
            return str;
        }
    }

    // 总量、现手
    private String getVolStr(boolean isFuture, long vol) {
        String result = "";
        if (isFuture) {
            //期货单位：手
            if (vol > 10000) {
                // Futures volume in lots above 10,000 is scaled down. For example, 25,000 gives
                // 2.5, formatted with "#.00" as "2.50万". A volume of exactly 10,000 stays raw.
                result = new DecimalFormat("#.00").format(vol * 1.0f / 10000) + "万";
            } else {
                result = String.valueOf(vol);
            }
        } else {
            //非期货单位：股
            if (vol > 10000000000L) {
                // Share volumes above 10,000,000,000 are divided by that same number and suffixed
                // with 亿. For example, 20,000,000,000 prints "2.00亿".
                result = new DecimalFormat("#.00").format(vol * 1.0f / 10000000000L) + "亿";
            } else if (vol > 1000000) {
                // For example, 5,000,000 shares are divided by 1,000,000 and printed as "5.00万".
                result = new DecimalFormat("#.00").format(vol * 1.0f / 1000000) + "万";
            } else {
                //转换成单位手
                vol = vol / 100;
                // Smaller share counts are printed in lots of 100 using integer division. For
                // example, 12,345 becomes 123, and the remainder is dropped.
                result = String.valueOf(vol);
            }
        }
        return result;
    }

    private String getPlateNameStr(String plateName) {
        if (TextUtils.isEmpty(plateName)) {
            return ResourceUtils.getString(R.string.default_text);
        }
        if (plateName.length() < 4) {
            //不足四个字直接显示
            return plateName;
        } else if (plateName.length() == 4 || plateName.length() == 5) {
            return plateName.substring(0, 2) + "\n" + plateName.substring(2, plateName.length());
        } else if (plateName.length() == 6) {
            return plateName.substring(0, 3) + "\n" + plateName.substring(3, plateName.length());
        } else {
            String str = plateName.substring(0, 5);
            return str.substring(0, 3) + "\n" + str.substring(3, str.length()) + "...";
        }
    }

    /**
     * 计算持仓总金额
     */
    public String getHoldPriceString(double contractUnit, double bigPoint, TickBean tickBean) {
        String result;
        //持仓量*现价*大点*合约单位
        double holdTurnover = tickBean.getOpenInt() * tickBean.getLast() * bigPoint * contractUnit;
        // The same strict 亿 and 万 thresholds as the turnover column. A last price of 0 yields 0,
        // which prints as "0.0".
        if (holdTurnover > 100000000) {
            result = String.format("%1.2f 亿", holdTurnover / 100000000.0 * 1.0);
        } else if (holdTurnover > 10000) {
            result = String.format("%1.2f 万", holdTurnover / 10000.0 * 1.0);
        } else {
            result = String.valueOf(holdTurnover);
        }
        return result;
    }

    /**
     * 计算持仓变化金额
     */
    public String getHoldDifString(double contractUnit, double bigPoint, TickBean tickBean) {
        String result;
        //持仓变化*现价*大点*合约单位
        double holdTurnover = tickBean.getHoldDifference() * tickBean.getLast() * bigPoint * contractUnit;
        // Comparing absolute values lets negative changes get a unit while keeping their sign. For
        // example, -50,000 prints "-5.00 万".
        if (Math.abs(holdTurnover) > 100000000) {//取绝对值大于一亿
            result = String.format("%1.2f 亿", holdTurnover / 100000000.0 * 1.0);
        } else if (Math.abs(holdTurnover) > 10000) {//取绝对值大于一万
            result = String.format("%1.2f 万", holdTurnover / 10000.0 * 1.0);
        } else {
            result = String.valueOf(holdTurnover);
        }
        return result;
    }
}

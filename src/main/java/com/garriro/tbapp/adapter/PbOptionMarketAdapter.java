/*
 * Binds a list of option contracts to RecyclerView rows, one row per ContractBean, and fills each
 * row from the contract's latest TickBean through the private formatting helpers below.
 * onBindViewHolder does the work: it hides rows whose contract id is -1, writes text from the
 * helpers, and then colors prices red, the neutral price color or green by comparing them with the
 * previous close or previous settle price. It then attaches click and long-click callbacks that
 * forward to the IItemClickedListener given at construction. setData swaps the list and rebinds
 * every row.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemOptionMarketBinding;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class PbOptionMarketAdapter extends RecyclerView.Adapter {

    /**
     * The rendered list, held by reference and not copied; getItemCount and onBindViewHolder read
     * it directly, so it must not be null.
     */
    private List<ContractBean> members;

    /**
     * Receives row clicks and long clicks; it is called without a null check, so it must be
     * non-null whenever a visible row can be tapped.
     */
    private IItemClickedListener listener;

    public PbOptionMarketAdapter(List<ContractBean> data, IItemClickedListener listener) {
        members = data;
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged rebinds every visible row instead of reporting individual insertions or
     * removals.
     */
    public void setData(List<ContractBean> data) {
        this.members = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself; viewType is
        // ignored, so every row uses this one layout.
        ItemOptionMarketBinding binding = ItemOptionMarketBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MarketViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns a MarketViewHolder.
        MarketViewHolder viewHolder = (MarketViewHolder) holder;

        final ContractBean bean = members.get(position);

        // A contract id of -1 hides the row and removes its click listeners; no text or colors
        // are set for it.
        if (bean.getId() == -1) {
            viewHolder.itemView.setVisibility(View.INVISIBLE);
            viewHolder.itemView.setOnClickListener(null);
            viewHolder.itemView.setOnLongClickListener(null);
            return;
        }
        // Holders are recycled, so a holder that last showed a hidden row must be made visible
        // again here.
        viewHolder.itemView.setVisibility(View.VISIBLE);

        // The row number is 1-based, so position 0 shows "1".
        viewHolder.mBinding.tvNum.setText((position + 1) + "");
        viewHolder.mBinding.name.setText(bean.getCodeName());
        // This mirrors the contract's isSelected flag on the row container, so a state-based
        // background on it can show the selection.
        viewHolder.mBinding.llItem.setSelected(bean.isSelected());
        // With a tick, every field is filled from it. Without one, the else branch writes "-" and
        // resets the colors, so nothing from a recycled row stays visible.
        if (bean.getTick() != null) {
            final TickBean tick = bean.getTick();
            viewHolder.mBinding.tvLast.setText(getPrice(tick, bean.getDecDigits()));
            viewHolder.mBinding.tvUpDownP.setText(getUpDownP(tick));
            viewHolder.mBinding.tvUpDownS.setText(getUpDownS(tick));
            // optionType 1 shows 看涨 (call) in red; every other value shows 看跌 (put) in green.
            if (bean.getOptionType() == 1) {
                viewHolder.mBinding.tvUpDown.setText("看涨");
                viewHolder.mBinding.tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else {
                viewHolder.mBinding.tvUpDown.setText("看跌");
                viewHolder.mBinding.tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }
            viewHolder.mBinding.tvStrikePrice.setText(Utils.getDecimalValueString(bean.getStrikePrice(), bean.getDecDigits()));
            viewHolder.mBinding.tvExpiredTime.setText(DateUtils.doLong2String(bean.getExpiredTime(), "yyyy-MM-dd"));
            viewHolder.mBinding.tvTotalTurnOver.setText(getTotalTurnOver(tick));
            // Volume scaling depends on isFuture; see getVolStr.
            viewHolder.mBinding.tvTotalVol.setText(getVolStr(bean.isFuture(), tick.getTotalVol()));
            viewHolder.mBinding.tvVolume.setText(getVolStr(bean.isFuture(), tick.getVolume()));
            viewHolder.mBinding.tvBuyPrice.setText(getBuyPrice(tick, bean.getDecDigits()));
            viewHolder.mBinding.tvBuyVol.setText(getBuyVol(tick));
            viewHolder.mBinding.tvSellPrice.setText(getSellPrice(tick, bean.getDecDigits()));
            viewHolder.mBinding.tvSellVol.setText(getSellVol(tick));
            viewHolder.mBinding.tvInsideVol.setText(getVolStr(bean.isFuture(), tick.getInsideVol()));
            viewHolder.mBinding.tvOutsideVol.setText(getVolStr(bean.isFuture(), tick.getOutsideVol()));

            // getPriceString shows "-" for a price of 0 instead of a formatted zero.
            viewHolder.mBinding.tvOpenPrice.setText(getPriceString(tick.getOpen(), bean.getDecDigits()));
            viewHolder.mBinding.tvHighPrice.setText(getPriceString(tick.getHigh(), bean.getDecDigits()));
            viewHolder.mBinding.tvLowPrice.setText(getPriceString(tick.getLow(), bean.getDecDigits()));
            // Open interest and its change are shown as raw numbers without scaling.
            viewHolder.mBinding.tvHoldVol.setText(tick.getOpenInt() + "");
            viewHolder.mBinding.tvHoldDif.setText(tick.getHoldDifference() + "");
            // Both values scale the tick by contract unit and big point value; see
            // getHoldDifString and getHoldPriceString.
            viewHolder.mBinding.tvHoldTurnOver.setText(getHoldDifString(bean.getContractUnit(), bean.getBigPointValue(), tick));
            viewHolder.mBinding.tvHoldCrash.setText(getHoldPriceString(bean.getContractUnit(), bean.getBigPointValue(), tick));

            // This repeats getPrice's fallback so that the color matches the number shown.
            // Example: last 0, first bid 1.2 and previous close 1.0 give red.
            double shownLast = tick.getLast();
            if (shownLast == 0 && tick.getBidAsks() != null && tick.getBidAsks().size() > 0) {
                shownLast = tick.getBidAsks().get(0).getBid();
            }
            // The same rule applies to every price below: above the previous close is red, equal
            // to it is the neutral price color, and below it is green.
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

            // This compares the raw last price, without the bid fallback, with the previous settle
            // price. A last of 0 against a positive settle price turns green, while getUpDownS
            // shows "-".
            if (tick.getLast() > tick.getPreSettlePrice()) {
                viewHolder.mBinding.tvUpDownS.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (tick.getLast() == tick.getPreSettlePrice()) {
                viewHolder.mBinding.tvUpDownS.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {
                viewHolder.mBinding.tvUpDownS.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }

            if (tick.getHigh() > tick.getPreClosePrice()) {
                viewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (tick.getHigh() == tick.getPreClosePrice()) {
                viewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {
                viewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }

            if (tick.getLow() > tick.getPreClosePrice()) {
                viewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (tick.getLow() == tick.getPreClosePrice()) {
                viewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {
                viewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }

            // Bid and ask colors need at least one depth level. With none they use the neutral
            // color, which matches the "-" text from getBuyPrice and getSellPrice.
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

            if (tick.getOpen() > tick.getPreClosePrice()) {
                viewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (tick.getOpen() == tick.getPreClosePrice()) {
                viewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {
                viewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }
        } else {
            viewHolder.mBinding.tvLast.setText("-");
            viewHolder.mBinding.tvUpDownP.setText("-");
            viewHolder.mBinding.tvUpDown.setText("-");
            viewHolder.mBinding.tvUpDownS.setText("-");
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
            viewHolder.mBinding.tvHoldVol.setText("-");
            viewHolder.mBinding.tvHoldDif.setText("-");
            viewHolder.mBinding.tvHoldTurnOver.setText("-");
            viewHolder.mBinding.tvHoldCrash.setText("-");
            viewHolder.mBinding.tvStrikePrice.setText("-");
            viewHolder.mBinding.tvExpiredTime.setText("-");
            // Recycled views keep the colors from their previous bind, so every colored field is
            // reset to the neutral color here.
            viewHolder.mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvUpDown.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvUpDownS.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvBuyPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvSellPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvOpenPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvHighPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            viewHolder.mBinding.tvLowPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
        }

        // New listeners are set on every bind and replace those of the contract this holder showed
        // before. bean and position are captured at bind time.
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
                // Returning true consumes the long press, so no ordinary click is delivered after
                // it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    /**
     * Keeps the generated binding, so onBindViewHolder reaches every row view without
     * findViewById.
     */
    private class MarketViewHolder extends RecyclerView.ViewHolder {

        ItemOptionMarketBinding mBinding;

        public MarketViewHolder(ItemOptionMarketBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    /**
     * Implemented by the screen hosting the list; both calls receive the contract and its adapter
     * position.
     */
    public interface IItemClickedListener {
        void onItemClick(ContractBean bean, int position);

        void onItemLongClick(View v, ContractBean bean, int position);
    }

    /**
     * Shows "-" for a tick whose hash code is -1. When last is 0 it falls back to the first bid
     * level, and shows "-" if there are no levels. Example: last 0 and first bid 2.35 with 2
     * digits give the string for 2.35.
     */
    private String getPrice(TickBean bean, int format) {
        String info;
        if (bean.getHashCode() == -1) {
            info = "-";
        } else {
            if (bean.getLast() == 0) {
                if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0) {
                    info = Utils.getDecimalValueString(bean.getBidAsks().get(0).getBid(), format);
                } else {
                    info = "-";
                }
            } else {
                info = Utils.getDecimalValueString(bean.getLast(), format);
            }
        }
        return info;
    }

    /**
     * A price of exactly 0 counts as absent and shows "-"; any other value is formatted to the
     * given number of decimal digits.
     */
    private String getPriceString(double price, int format) {
        String info;
        if (price == 0) {
            info = "-";
        } else {
            info = Utils.getDecimalValueString(price, format);
        }
        return info;
    }

    /**
     * Same result as getPrice: "-" for hash code -1, the last price when it is non-zero, otherwise
     * the first bid or "-".
     */
    private String getBuySellPrice(TickBean bean, int format) {
        String info;
        if (bean.getHashCode() == -1) {
            info = "-";
        } else {
            if (bean.getLast() == 0) {
                if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0) {
                    info = Utils.getDecimalValueString(bean.getBidAsks().get(0).getBid(), format);
                } else {
                    info = "-";
                }
            } else {
                info = Utils.getDecimalValueString(bean.getLast(), format);
            }
        }
        return info;
    }

    /**
     * Reads only the first depth level; "-" when the tick's hash code is -1 or the level list is
     * null or empty.
     */
    private String getBuyPrice(TickBean bean, int format) {
        String info;
        if (bean.getHashCode() == -1) {
            info = "-";
        } else {
            if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0) {
                info = Utils.getDecimalValueString(bean.getBidAsks().get(0).getBid(), format);
            } else {
                info = "-";
            }
        }
        return info;
    }

    /**
     * Bid volume of the first depth level as a plain integer string, with the same "-" cases as
     * getBuyPrice.
     */
    private String getBuyVol(TickBean bean) {
        String info;
        if (bean.getHashCode() == -1) {
            info = "-";
        } else {
            if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0) {
                info = bean.getBidAsks().get(0).getBidVol() + "";
            } else {
                info = "-";
            }
        }
        return info;
    }

    /**
     * Ask price of the first depth level, formatted to the given digits, with the same "-" cases
     * as getBuyPrice.
     */
    private String getSellPrice(TickBean bean, int format) {
        String info;
        if (bean.getHashCode() == -1) {
            info = "-";
        } else {
            if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0) {
                info = Utils.getDecimalValueString(bean.getBidAsks().get(0).getAsk(), format);
            } else {
                info = "-";
            }
        }
        return info;
    }

    /**
     * Ask volume of the first depth level as a plain string, with the same "-" cases as
     * getBuyPrice.
     */
    private String getSellVol(TickBean bean) {
        String info;
        if (bean.getHashCode() == -1) {
            info = "-";
        } else {
            if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0) {
                info = bean.getBidAsks().get(0).getAskVol() + "";
            } else {
                info = "-";
            }
        }
        return info;
    }

    /**
     * 去掉代码中 "." 及之后的部分
     */
    private String getCodeString(String tradeCode) {
        // Null or empty input gives "-". Only the first "." splits the code, so "A.B.C" gives "A".
        if (TextUtils.isEmpty(tradeCode))
            return "-";
        if (tradeCode.contains(".")) {
            return tradeCode.substring(0, tradeCode.indexOf("."));
        }
        return tradeCode;
    }

    /**
     * 涨跌(按昨收价)
     */
    private String getUpDownP(TickBean bean) {
        String info = "-";
        // A tick with hash code -1 also shows "-".
        if (bean.getHashCode() == -1 || bean.getLast() == 0 || bean.getPreClosePrice() == 0) {
            return info;
        }
        // Example: last 10.5 with previous close 10 gives 0.05. A last price or previous close of
        // 0 shows "-".
        return Utils.getPercentValueString((bean.getLast() - bean.getPreClosePrice()) * 1.0 / bean.getPreClosePrice());
    }

    /**
     * 涨跌(按结算价)
     */
    private String getUpDownS(TickBean bean) {
        // Example: last 10.5 and previous settle 10 pass 0.05 to getPercentValueString. A last
        // price of 0 or a hash code of -1 gives "-".
        String info = "-";
        if (bean.getHashCode() == -1 || bean.getLast() == 0) {
            return info;
        }
        return Utils.getPercentValueString((bean.getLast() - bean.getPreSettlePrice()) * 1.0 / bean.getPreSettlePrice());
    }

    /**
     * 振幅
     */
    private String getZFP(TickBean bean) {
        // The range from high to low is divided by the previous close. Example: high 11, low 9 and
        // previous close 10 give 0.2. A last or low of 0 gives "-".
        String info = "-";
        if (bean.getHashCode() == -1 || bean.getLast() == 0 || bean.getLow() == 0) {
            return info;
        }
        return Utils.getPercentValueString((bean.getHigh() - bean.getLow()) * 1.0 / bean.getPreClosePrice());
    }

    /**
     * Shown as "-" while last is 0. Above 100,000,000 it is scaled to 亿 and above 10,000 to 万,
     * both with two decimals. Example: 300,000,000 gives "3.00 亿", and exactly 100,000,000 falls
     * to the 万 branch as "10000.00 万".
     */
    private String getTotalTurnOver(TickBean bean) {
        String info = "-";
        if (bean.getLast() == 0) {
            return info;
        } else {
            if (bean.getTotalTurnOver() > 100000000) {
                info = String.format("%1.2f 亿", bean.getTotalTurnOver() / 100000000 * 1.0);
            } else if (bean.getTotalTurnOver() > 10000) {
                info = String.format("%1.2f 万", bean.getTotalTurnOver() / 10000 * 1.0);
            } else {
                info = String.valueOf(bean.getTotalTurnOver());
            }
        }
        return info;
    }

    /**
     * Value of open interest: open interest × last × big point value × contract unit, scaled like
     * turnover. Example: 1000 × 0.5 × 1 × 10000 = 5,000,000, which gives "500.00 万".
     */
    public String getHoldPriceString(double contractUnit, double bigPoint, TickBean tickBean) {
        String info;
        double price = tickBean.getOpenInt() * tickBean.getLast() * bigPoint * contractUnit;
        if (price > 100000000) {
            info = String.format("%1.2f 亿", price / 100000000 * 1.0);
        } else if (price > 10000) {
            info = String.format("%1.2f 万", price / 10000 * 1.0);
        } else {
            info = String.valueOf(price);
        }
        return info;
    }

    /**
     * Same product as getHoldPriceString but with the change in open interest. Thresholds use the
     * absolute value, so -20,000 gives "-2.00 万".
     */
    public String getHoldDifString(double contractUnit, double bigPoint, TickBean tickBean) {
        double price = tickBean.getHoldDifference() * tickBean.getLast() * bigPoint * contractUnit;
        String info;
        if (Math.abs(price) > 100000000) {
            info = String.format("%1.2f 亿", price / 100000000 * 1.0);
        } else if (Math.abs(price) > 10000) {
            info = String.format("%1.2f 万", price / 10000 * 1.0);
        } else {
            info = String.valueOf(price);
        }
        return info;
    }

    /**
     * Futures volumes above 10,000 are divided by 10,000 and get 万 (25,000 gives "2.50万"). Other
     * volumes are divided by 100, with integer division for small values (5,000 gives "50", 150
     * gives "1"). Above 1,000,000 they are divided by 1,000,000 and get 万.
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
     * Empty input gives the default text. The last two characters are dropped, then the rest is
     * split onto two lines: 4–5 characters split after 2, 6 split after 3. Anything longer is cut
     * to 5 characters and split after 3 with "...", so a 10-character name gives 3 characters, a
     * line break, 2 characters and "...".
     */
    private String getPlateNameStr(String plateName) {
        if (TextUtils.isEmpty(plateName)) {
            return ResourceUtils.getString(R.string.default_text);
        }
        String str = plateName.substring(0, plateName.length() - 2);
        if (str.length() < 4) {
            return str;
        } else if (str.length() == 4 || str.length() == 5) {
            return str.substring(0, 2) + "\n" + str.substring(2, str.length());
        } else if (str.length() == 6) {
            return str.substring(0, 3) + "\n" + str.substring(3, str.length());
        } else {
            str = str.substring(0, 5);
            return str.substring(0, 3) + "\n" + str.substring(3, str.length()) + "...";
        }
    }


}

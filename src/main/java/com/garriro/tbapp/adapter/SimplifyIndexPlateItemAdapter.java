package com.garriro.tbapp.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemSimplifyIndexPlateBinding;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * Adapter holding the bound list together with display flags; every row uses the same layout and
 * the same MyViewHolder type.
 */
public class SimplifyIndexPlateItemAdapter extends RecyclerView.Adapter {

    /**
     * List the rows are bound from; getItemCount and onBindViewHolder read it directly, so it must
     * not be null once the adapter is attached.
     */
    private List<FutureMemberBean> mData;
    /**
     * Earlier snapshot of the rows, used only to compare last prices position by position; the
     * constructor leaves it null, so there is no flash until the four-argument setData supplies
     * it.
     */
    private List<FutureMemberBean> mOldTickData;
    private boolean isShowUpLimit;
    private boolean isShowDownLimit;
    /**
     * Controls whether the tvPositionNum column, filled by getVum, is visible.
     */
    private boolean isShowVum;
    /**
     * Selects which value getVolText puts in the extra tvPositionVol column; any value outside 0
     * to 16 leaves that column as "-".
     */
    private int mType;

    /**
     * Stores the list and flags without notifying, because a freshly built adapter has not been
     * bound yet.
     */
    public SimplifyIndexPlateItemAdapter(List<FutureMemberBean> data, int marketType, boolean isShowUpLimit, boolean isShowDownLimit, boolean isShowVum) {
        this.mData = data;
        mType = marketType;
        this.isShowUpLimit = isShowUpLimit;
        this.isShowDownLimit = isShowDownLimit;
        this.isShowVum = isShowVum;
    }

    /**
     * Replaces both the current and the earlier lists together so their indexes line up for the
     * flash comparison; when needNotify is false, the caller must trigger a refresh itself or the
     * rows keep their old content.
     */
    public void setData(List<FutureMemberBean> data, List<FutureMemberBean> oldData, boolean needNotify, int marketType) {
        this.mData = data;
        this.mOldTickData = oldData;
        mType = marketType;
        if (needNotify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Changes the list and the three column flags and always redraws every row; mOldTickData and
     * mType keep their current values.
     */
    public void setData(List<FutureMemberBean> data, boolean isShowUpLimit, boolean isShowDownLimit, boolean isShowVum) {
        this.mData = data;
        this.isShowUpLimit = isShowUpLimit;
        this.isShowDownLimit = isShowDownLimit;
        this.isShowVum = isShowVum;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false because RecyclerView attaches the item view itself.
        ItemSimplifyIndexPlateBinding binding = ItemSimplifyIndexPlateBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MyViewHolder holder = (MyViewHolder)viewHolder;
        // The position indexes mData directly, so it must be below mData.size(), which
        // getItemCount guarantees.
        FutureMemberBean futureMemberBean = mData.get(i);
        holder.binding.tvName.setText(getNameStr(futureMemberBean.getNameDes()));
        holder.binding.tvCode.setText(getCode(futureMemberBean.getName()));
        // Visibility is set on every bind because holders are recycled between rows with different
        // flags.
        holder.binding.tvPriceUpLimit.setVisibility(isShowUpLimit?View.VISIBLE:View.GONE);
        holder.binding.tvPriceDownLimit.setVisibility(isShowDownLimit?View.VISIBLE:View.GONE);
        holder.binding.tvPositionNum.setVisibility(isShowVum?View.VISIBLE:View.GONE);

        // Selected rows get the selection colour and skip the price flash entirely.
        if(futureMemberBean.isSelected()) {
            holder.binding.llContent.setBackgroundColor(ResourceUtils.getColor(R.color.item_selected_color));
        } else {
            holder.binding.llContent.setBackgroundColor(ResourceUtils.getColor(R.color.item_normal_color));
            // The flash runs only when the earlier list has the same size as the current one, both
            // entries at this index have a TickBean, and the two entries are assumed to describe
            // the same instrument.
            if (mOldTickData != null && mOldTickData.size() == mData.size() && mOldTickData.get(i).getTickBean()!=null
                    && futureMemberBean.getTickBean() != null) {
                // A lower new last price starts the down animation, a higher one the up animation,
                // and an equal price clears the background. For example, 3500.0 then 3498.5 starts
                // the down animation.
                if (mOldTickData.get(i).getTickBean().getLast() > futureMemberBean.getTickBean().getLast()) {
                    holder.binding.llPrice.setBackground(ResourceUtils.getDrawable(R.drawable.animation_tick_down_bg));
                    // The drawable loaded above must be an AnimationDrawable for this cast, and it
                    // has to be started explicitly to play.
                    AnimationDrawable animationDrawable = (AnimationDrawable) holder.binding.llPrice.getBackground();
                    animationDrawable.start();
                } else if (mOldTickData.get(i).getTickBean().getLast() < futureMemberBean.getTickBean().getLast()) {
                    holder.binding.llPrice.setBackground(ResourceUtils.getDrawable(R.drawable.animation_tick_up_bg));
                    AnimationDrawable animationDrawable = (AnimationDrawable) holder.binding.llPrice.getBackground();
                    animationDrawable.start();
                } else {
                    holder.binding.llPrice.setBackground(null);
                }
            }
        }
        // The rank shown is the one-based adapter position, but it is hidden whenever the bean's
        // sort position is 0.
        holder.binding.viewMark.setText(i + 1 + "");
        if(futureMemberBean.getSortPosition() == 0) {
            holder.binding.viewMark.setVisibility(View.GONE);
        } else {
            holder.binding.viewMark.setVisibility(View.VISIBLE);
        }

        if (futureMemberBean.getTickBean() != null) {
            holder.binding.tvPrice.setText(getPrice(futureMemberBean.getTickBean(), futureMemberBean.getFormatInt()));
            // The price colour compares the last price with the previous close: red above, gray
            // equal, green below.
            if(futureMemberBean.getTickBean().getLast()>futureMemberBean.getTickBean().getPreClosePrice()) {
                holder.binding.tvPrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if(futureMemberBean.getTickBean().getLast()==futureMemberBean.getTickBean().getPreClosePrice()) {
                holder.binding.tvPrice.setTextColor(ResourceUtils.getColor(R.color.gray_text));
            }else {
                holder.binding.tvPrice.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            // Change percent, high and low percents, and volume are all derived from the same
            // TickBean.
            holder.binding.tvUpDownP.setText(getUpDownP(futureMemberBean.getTickBean()));
            holder.binding.tvPriceUpLimit.setText(getUpLimitP(futureMemberBean.getTickBean()));
            holder.binding.tvPriceDownLimit.setText(getDownLimitP(futureMemberBean.getTickBean()));
            holder.binding.tvPositionNum.setText(getVum(futureMemberBean));
            // A rise that exactly reaches the upper limit is shown as white text on a filled red
            // badge, and a fall that exactly reaches the lower limit as white text on a green one;
            // other moves use coloured text with no badge.
            if(futureMemberBean.getTickBean().getLast()>futureMemberBean.getTickBean().getPreClosePrice()) {
                if(futureMemberBean.getTickBean().getLast() == futureMemberBean.getTickBean().getUpperLimit()) {
                    holder.binding.tvUpDownP.setBackground(ResourceUtils.getDrawable(R.drawable.shape_red_roundness_2));
                    holder.binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.white));
                } else {
                    holder.binding.tvUpDownP.setBackground(null);
                    holder.binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red));
                }
            } else if(futureMemberBean.getTickBean().getLast()<futureMemberBean.getTickBean().getPreClosePrice()){
                if(futureMemberBean.getTickBean().getLast() == futureMemberBean.getTickBean().getLowerLimit()) {
                    holder.binding.tvUpDownP.setBackground(ResourceUtils.getDrawable(R.drawable.shape_green_roundness_2));
                    holder.binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.white));
                } else {
                    holder.binding.tvUpDownP.setBackground(null);
                    holder.binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }
            } else {
                holder.binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.gray_text));
                holder.binding.tvUpDownP.setBackground(null);
            }
            // The extra column's content depends on mType and is computed in getVolText.
            holder.binding.tvPositionVol.setText(getVolText(futureMemberBean));
        }else {
            // 数据源为空
            holder.binding.tvPrice.setText(ResourceUtils.getString(R.string.default_text));
            // Every numeric field is reset to the placeholder so a recycled holder does not keep
            // another row's values.
            holder.binding.tvUpDownP.setText(ResourceUtils.getString(R.string.default_text));
            holder.binding.tvPositionVol.setText(ResourceUtils.getString(R.string.default_text));
            holder.binding.tvPriceUpLimit.setText(ResourceUtils.getString(R.string.default_text));
            holder.binding.tvPriceDownLimit.setText(ResourceUtils.getString(R.string.default_text));
            holder.binding.tvPositionNum.setText(ResourceUtils.getString(R.string.default_text));
        }

    }

    /**
     * Builds the extra column text for the current mType. Most cases return "-" when the last
     * price is 0; cases 8, 9 and 15 do not check the last price. Every case except 15 reads the
     * TickBean, so this is called only when it is non-null.
     */
    private String getVolText(FutureMemberBean futureMemberters) {
        String volText = "-";
        switch (mType) {
            // Case 1 gives the price change: both prices are rounded to the bean's decimal format
            // before subtracting. For example, with format 2, last 3512.456 and previous close
            // 3500.1 become 3512.46 and 3500.10, so the difference is about 12.36.
            case 1:
                if(futureMemberters.getTickBean().getLast() == 0) {
                    volText = "0";
                } else {
                    float lastPrice = getValueFloat(futureMemberters.getTickBean().getLast(), futureMemberters.getFormatInt());
                    float closePrice = getValueFloat(futureMemberters.getTickBean().getPreClosePrice(), futureMemberters.getFormatInt());
                    volText = Utils.getDecimalValueString(lastPrice - closePrice, futureMemberters.getFormatInt());
                }
                break;
            case 5:
            case 0:
                if(futureMemberters.getTickBean().getLast() == 0) {
                    volText = "-";
                } else {
                    // Turnover above 100000000 is divided by 100000000 and given the 亿 suffix, and
                    // turnover above 10000 is divided by 10000 and given 万. For example, 250000000
                    // gives "2.50 亿" and 50000 gives "5.00 万"; String.format uses the default
                    // locale for the decimal mark.
                    if(futureMemberters.getTickBean().getTotalTurnOver() > 100000000) {
                        volText = String.format("%1.2f 亿", futureMemberters.getTickBean().getTotalTurnOver() / 100000000d * 1.0);
                    } else if(futureMemberters.getTickBean().getTotalTurnOver() > 10000) {
                        volText = String.format("%1.2f 万", futureMemberters.getTickBean().getTotalTurnOver() / 10000d * 1.0);
                    } else {
                        volText = String.valueOf(futureMemberters.getTickBean().getTotalTurnOver());
                    }
                }
                break;
            case 2:
                if(futureMemberters.getTickBean().getLast() == 0) {
                    volText = "-";
                } else {
                    // Case 2 gives the change percent against the previous settlement price rather
                    // than the previous close.
                    volText = getUpDownSP(futureMemberters.getTickBean());
                }
                break;
            case 3:
                if(futureMemberters.getTickBean().getLast() == 0) {
                    volText = "-";
                } else {
                    // Case 3 scales the single-tick volume and case 4 the total volume, both
                    // through getVolStr, which scales SSE and SZSE names differently.
                    volText = getVolStr(futureMemberters.getName(), futureMemberters.getTickBean().getVolume());
                }
                break;
            case 4:
                if(futureMemberters.getTickBean().getLast() == 0) {
                    volText = "-";
                } else {
                    volText = getVolStr(futureMemberters.getName(), futureMemberters.getTickBean().getTotalVol());
                }
                break;
            case 6:
                if(futureMemberters.getTickBean().getLast() == 0) {
                    volText = "-";
                } else {
                    // Names containing SSE or SZSE have no open interest value here and show "-".
                    if(futureMemberters.getName().contains("SSE") || futureMemberters.getName().contains("SZSE")) {
                        volText = "-";
                    } else {
                        volText = String.valueOf(futureMemberters.getTickBean().getOpenInt());
                    }
                }
                break;
            case 7:
                if(futureMemberters.getTickBean().getLast() == 0) {
                    volText = "-";
                } else {
                    if(futureMemberters.getName().contains("SSE") || futureMemberters.getName().contains("SZSE")) {
                        volText = "-";
                    } else {
                        // Names containing CFFEX pass true, which doubles the result in
                        // getHoldPriceString; the multiplier comes from getValueInt, which matches
                        // on substrings of the name.
                        volText = getHoldPriceString(futureMemberters.getName().contains("CFFEX"), futureMemberters.getTickBean().getOpenInt(), futureMemberters.getTickBean().getPreClosePrice(), getValueInt(futureMemberters.getName()), futureMemberters.getContractUnit(), futureMemberters.getMarginRate());
                    }
                }
                break;
            case 8:
                if (futureMemberters.getName().contains("SSE") || futureMemberters.getName().contains("SZSE")) {
                    volText = "-";
                } else {
                    // Case 8 shows the open-interest difference even when the last price is 0.
                    volText = String.valueOf(futureMemberters.getTickBean().getHoldDifference());
                }
                break;
            case 9:
                // A previous open interest of 0 gives "-"; a negative one falls through to the
                // default placeholder string instead of a percent.
                if (futureMemberters.getTickBean().getPreOpenInt() == 0 || futureMemberters.getName().contains("SSE") || futureMemberters.getName().contains("SZSE")){
                    volText = "-";
                } else {
                    if (futureMemberters.getTickBean().getPreOpenInt() > 0) {
                        volText = Utils.getPercentValueString(futureMemberters.getTickBean().getPercentHoldDifference());
                    } else {
                        volText = ResourceUtils.getString(R.string.default_text);
                    }
                }
                break;
            case 10:
                if(futureMemberters.getTickBean().getLast() == 0) {
                    volText = "-";
                } else {
                    // Cases 10 to 14 format the open, high, low, previous close and previous
                    // settlement prices to the bean's decimal format.
                    volText = Utils.getDecimalValueString(futureMemberters.getTickBean().getOpen(),futureMemberters.getFormatInt());
                }
                break;
            case 11:
                if(futureMemberters.getTickBean().getLast() == 0) {
                    volText = "-";
                } else {
                    volText = Utils.getDecimalValueString(futureMemberters.getTickBean().getHigh(),futureMemberters.getFormatInt());
                }
                break;
            case 12:
                if(futureMemberters.getTickBean().getLast() == 0) {
                    volText = "-";
                } else {
                    volText = Utils.getDecimalValueString(futureMemberters.getTickBean().getLow(),futureMemberters.getFormatInt());
                }
                break;
            case 13:
                if(futureMemberters.getTickBean().getLast() == 0) {
                    volText = "-";
                } else {
                    volText = Utils.getDecimalValueString(futureMemberters.getTickBean().getPreClosePrice(),futureMemberters.getFormatInt());
                }
                break;
            case 14:
                if(futureMemberters.getTickBean().getLast() == 0) {
                    volText = "-";
                } else {
                    volText = Utils.getDecimalValueString(futureMemberters.getTickBean().getPreSettlePrice(),futureMemberters.getFormatInt());
                }
                break;
            case 15:
                // Case 15 needs only the name, so it works even when the last price is 0.
                volText = getExChangePlace(futureMemberters.getName());
                break;
            case 16:
                if(futureMemberters.getTickBean().getLast() == 0) {
                    volText = "-";
                } else {
                    // The exchange tick time is formatted as month/day and time.
                    volText = DateUtils.doLong2String(futureMemberters.getTickBean().getExchangeTickTime(), "MM/dd HH:mm:ss");
                }
                break;
        }
        return volText;
    }

    /**
     * Rounds a price to the decimal count given by format: 0 rounds to a whole number, 1, 3 and 4
     * give that many decimals, and 2 or any other value gives two. A value of 0 returns 0 without
     * formatting. For example, 12.3456 with format 3 becomes "12.346" and then 12.346f.
     */
    public float getValueFloat(float value, int format) {
        if (value == 0) {
            return 0;
        }
        switch (format) {
            case 0://整数
                // Math.round on a float returns an int, which widens back to float here.
                return Math.round(value);
            case 1:
                DecimalFormat decimalFormat = new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT));
                // The value is rounded by formatting it to text and parsing it back. Float.valueOf
                // needs '.' as the decimal separator, so the format uses root-locale symbols.
                // DecimalFormat rounds half-even, so with format 1, 12.35 may give 12.3 or 12.4
                // depending on its binary value.
                return Float.valueOf(decimalFormat.format(value));
            case 3:
                // The patterns allow no integer digit, so 0.25 formats as ".25"; Float.valueOf
                // still parses that.
                decimalFormat = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.ROOT));
                return Float.valueOf(decimalFormat.format(value));
            case 4:
                decimalFormat = new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.ROOT));
                return Float.valueOf(decimalFormat.format(value));
            default:
                decimalFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                return Float.valueOf(decimalFormat.format(value));
        }
    }

    /**
     * Same rounding rules as the float overload, for double input; the result is narrowed to
     * float, so very precise doubles lose digits.
     */
    public float getValueFloat(double value, int format) {
        if (value == 0) {
            return 0;
        }
        switch (format) {
            case 0://整数
                // Math.round on a double returns a long, which is converted to float.
                return Math.round(value);
            case 1:
                DecimalFormat decimalFormat = new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT));
                return Float.valueOf(decimalFormat.format(value));
            case 3:
                decimalFormat = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.ROOT));
                return Float.valueOf(decimalFormat.format(value));
            case 4:
                decimalFormat = new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.ROOT));
                return Float.valueOf(decimalFormat.format(value));
            default:
                decimalFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                return Float.valueOf(decimalFormat.format(value));
        }

    }

    /**
     * Takes the text after the first '.' as the exchange suffix, so "IF2409.CFFEX" gives "CFFEX".
     * A symbol without a dot makes indexOf return -1, so the whole symbol is compared. Unknown
     * suffixes return "-".
     */
    private String getExChangePlace(String symbol) {
        String exchange = symbol.substring(symbol.indexOf(".") + 1, symbol.length());
        switch (exchange) {
            case "CFFEX":
                return ResourceUtils.getString(R.string.zhong_jin);
            case "SHFE":
                return ResourceUtils.getString(R.string.shang_hai);
            case "DCE":
                return ResourceUtils.getString(R.string.da_lian);
            case "CZCE":
                return ResourceUtils.getString(R.string.zheng_zhou);
            case "INE":
                return ResourceUtils.getString(R.string.shang_hai_energy);
            case "SSE":
                return ResourceUtils.getString(R.string.shang_hai_bourse);
            case "SZSE":
                return ResourceUtils.getString(R.string.shen_zhen_bourse);
        }
        return "-";
    }

    /**
     * Text for the tvPositionNum column: total volume scaled by getVolStr, or "-" when the last
     * price is 0.
     */
    private String getVum(FutureMemberBean futureMemberter) {
        String volText = "-";
        if(futureMemberter.getTickBean().getLast() == 0) {
            volText = "-";
        } else {
            volText = getVolStr(futureMemberter.getName(), futureMemberter.getTickBean().getTotalVol());
        }
        return volText;
    }

    /**
     * Scales a volume for display. An empty name returns the raw number. Names containing SZSE or
     * SSE divide by 1000000 above that size and by 100 otherwise; other names divide by 10000
     * above 10000 and are shown raw below. The 万 suffix is added only after the larger divisions.
     * For example, an SSE name with 2500000 gives "2.50万" and with 5000 gives "50"; a futures name
     * with 25000 gives "2.50万".
     */
    private String getVolStr(String name, long vol) {
        String volStr = "-";
        if(TextUtils.isEmpty(name)) {
            return String.valueOf(vol);
        }
        if(name.contains("SZSE") || name.contains("SSE")) {
            if(vol > 1000000) {
                // This DecimalFormat uses the default locale, unlike getValueFloat, which is fine
                // here because the text is only displayed.
                volStr = new DecimalFormat("#.00").format(vol * 1.0f / 1000000f) + "万";
            } else {
                // Integer division drops the remainder, so 150 gives "1".
                volStr = String.valueOf(vol / 100);
            }
        } else {
            if(vol > 10000) {
                volStr = new DecimalFormat("#.00").format(vol * 1.0f / 10000f) + "万";
            } else {
                volStr = String.valueOf(vol);
            }
        }
        return volStr;
    }

    /**
     * Multiplies open interest, close price, multiplier, contract size and margin rate, truncates
     * toward zero into a long, and doubles the result when the flag is set. For example, 1000 ×
     * 3500 × 300 × 1 × 0.12 = 126000000, doubled to 252000000, which gives "2.52 亿".
     */
    public String getHoldPriceString(boolean isZjNeedMargin,long openInt, double close, int factorNum, int csize, float percent) {
        String textPrice = "-";
        long jc = (long)(openInt * close * factorNum * csize * percent);
        if (isZjNeedMargin) {
            jc = jc * 2;
        }
        // The same thresholds as the turnover column: above 100000000 uses 亿, above 10000 uses 万,
        // and smaller values are shown raw.
        if (jc > 100000000) {
            textPrice = String.format("%1.2f 亿", jc * 1.0 / 100000000 * 1.0);
        } else if (jc > 10000) {
            textPrice = String.format("%1.2f 万", jc * 1.0 / 10000 * 1.0);
        } else {
            textPrice = String.valueOf(jc);
        }
        return textPrice;
    }

    /**
     * 现价
     * */
    private String getPrice(TickBean tickBean, int formatInt) {
        String priceText = "-";
        // A hash code of -1 marks a tick with no usable data and always gives "-".
        if (tickBean.getHashCode() == -1) {
            priceText = "-";
        } else {
            if (tickBean.getLast() == 0) {
                // 无最新价时用买一价
                if(tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
                    // The first bid is formatted with the same decimal count as the last price.
                    priceText = Utils.getDecimalValueString(tickBean.getBidAsks().get(0).getBid(), formatInt);
                } else {
                    priceText = "-";
                }
            } else {
                priceText = Utils.getDecimalValueString(tickBean.getLast(), formatInt);
            }
        }
        return priceText;
    }

    /**
     * 最高价涨跌幅
     * */
    private String getUpLimitP(TickBean tickBean) {
        String priceText = "-";
        // A zero high gives "-" before any division; otherwise the percent is (high - previous
        // close) / previous close, so a high of 3570 with a previous close of 3500 gives 0.02
        // before Utils formats it.
        if (tickBean.getHashCode() == -1 || tickBean.getHigh() == 0) {
            priceText = "-";
        } else {
            if (tickBean.getHigh() == 0) {
                priceText = "0";
            } else {
                priceText = Utils.getPercentValueString((tickBean.getHigh() - tickBean.getPreClosePrice()) * 1.0 / tickBean.getPreClosePrice());
            }
        }
        return priceText;
    }

    /**
     * 最低价涨跌幅
     * */
    private String getDownLimitP(TickBean tickBean) {
        String priceText = "-";
        // Mirrors getUpLimitP using the day's low, so the result is negative when the low is under
        // the previous close.
        if (tickBean.getHashCode() == -1 || tickBean.getLow() == 0) {
            priceText = "-";
        } else {
            if (tickBean.getLow() == 0) {
                priceText = "0";
            } else {
                priceText = Utils.getPercentValueString((tickBean.getLow() - tickBean.getPreClosePrice()) * 1.0 / tickBean.getPreClosePrice());
            }
        }
        return priceText;
    }

    /**
     * Returns "-" for a null or empty name and otherwise the name unchanged.
     */
    private String getNameStr(String name) {
        if(TextUtils.isEmpty(name)) {
            return "-";
        }
        if(!name.contains("指数")) {
            name.contains("连续");
        }
        return name;
    }

    /**
     * Returns the part before the first '.', so "rb2410.SHFE" gives "rb2410"; a name with no dot,
     * or an empty one, gives "-".
     */
    private String getCode(String name) {
        String codeStr = "-";
        if(TextUtils.isEmpty(name)) {
            return "-";
        }
        if(name.contains(".")) {
            codeStr = name.substring(0, name.indexOf("."));
        }
        return codeStr;
    }

    @Override
    public int getItemCount() {
        // Row count comes straight from mData, so replacing the list without notifying leaves the
        // view out of step with it.
        return mData.size();
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach the row's views without looking
     * them up.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemSimplifyIndexPlateBinding binding;

        public MyViewHolder(ItemSimplifyIndexPlateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private String getPlateNameStr(String nameStr) {
        if(TextUtils.isEmpty(nameStr)) {
            return ResourceUtils.getString(R.string.default_text);
        }
        if(nameStr.length() < 4) {
            return  nameStr;
        }
        if(nameStr.length() == 4 || nameStr.length() == 5) {
            return  nameStr.substring(0,2) + "\n" + nameStr.substring(2, nameStr.length());
        }
        if(nameStr.length() == 6) {
            return nameStr.substring(0,3) + "\n" + nameStr.substring(3, nameStr.length());
        } else {
            nameStr = nameStr.substring(0,5);
            return nameStr.substring(0,3) + "\n" + nameStr.substring(3, nameStr.length()) + "...";
        }
    }

    /**
     * 涨跌幅
     * */
    private String getUpDownP(TickBean tickBean) {
        String textPrice = "-";
        // Returns "-" when the last price or previous close is 0, so the division below never
        // divides by zero; for example, last 3535 with previous close 3500 gives 0.01.
        if (tickBean.getHashCode() == -1 || tickBean.getLast() == 0 || tickBean.getPreClosePrice() == 0) {
            textPrice = "-";
        } else {
            if (tickBean.getLast() == 0) {
                textPrice = "0";
            } else {
                textPrice = Utils.getPercentValueString((tickBean.getLast() - tickBean.getPreClosePrice()) * 1.0 / tickBean.getPreClosePrice());
            }
        }
        return textPrice;
    }

    /**
     * Picks the multiplier used by getHoldPriceString from substrings of the name; "IC" is tested
     * first, and any name matching none of the substrings gets 1.
     */
    private int getValueInt(String msg) {
        int value = 1;
        if (msg.contains("IC")) {
            value = 200;
        } else if (msg.contains("IF") || msg.contains("IH")) {
            value = 300;
        } else {
            value = 1;
        }
        return value;
    }

    /**
     * 相对上日结算价的涨跌幅
     * */
    private String getUpDownSP(TickBean tickBean) {
        String textPrice = "-";
        // Same as getUpDownP but measured against the previous settlement price, with "-" when
        // that price is 0; used by case 2 of getVolText.
        if (tickBean.getHashCode() == -1 || tickBean.getLast() == 0 || tickBean.getPreSettlePrice() == 0) {
            textPrice = "-";
        } else {
            if (tickBean.getLast() == 0) {
                textPrice = "0";
            } else {
                textPrice = Utils.getPercentValueString((tickBean.getLast() - tickBean.getPreSettlePrice()) * 1.0 / tickBean.getPreSettlePrice());
            }
        }
        return textPrice;
    }
}

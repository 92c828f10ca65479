/*
 * Binds a list of ContractBean rows into a RecyclerView of ranked market rows: each row shows its
 * 1-based rank, name, code, last price coloured against the previous close, percent change,
 * optional upper and lower limit percentages, an extra column chosen by mType, and a time. Callers
 * push new lists through one of the two setData overloads. The four-argument overload also stores
 * the previous snapshot, so onBindViewHolder can compare last prices index by index and flash the
 * price cell up or down. Most private helpers turn TickBean fields into display strings, falling
 * back to "-" or the default_text resource when a tick is absent or its last price is zero.
 */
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
import com.garriro.tbapp.databinding.ItemMarketRadarEventBinding;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class RadarEventAdapter extends RecyclerView.Adapter {
    /**
     * Rows to show. getItemCount and onBindViewHolder read this list directly, so it must be
     * non-null whenever the adapter is attached.
     */
    private List<ContractBean> mData;
    /**
     * Selects what getVolText puts in tvFormula: 0 and 5 turnover, 1 price change, 2 change
     * against previous settlement, 3 and 4 volumes, 6, 8 and 9 open-interest figures, 10 to 14
     * open, high, low, previous close and previous settlement, 15 exchange name, 16 tick time, 99
     * position value. Any value without a case leaves "-".
     */
    private int mType;
    /**
     * Previous snapshot of the rows, used only for the price flash. It is compared by position, so
     * it is ignored unless its size equals the size of mData.
     */
    private List<ContractBean> mOldTickData;

    /**
     * Read on every bind to show or hide tvPriceDownLimit and tvPriceUpLimit.
     */
    private boolean isShowDownLimit = true;
    private boolean isShowUpLimit = true;


    public RadarEventAdapter(List<ContractBean> data, int type, boolean isShowUpLimit, boolean isShowDownLimit) {
        mData = data;
        this.mType = type;
        this.isShowUpLimit = isShowUpLimit;
        this.isShowDownLimit = isShowDownLimit;
    }

    /**
     * Replaces the rows, the previous snapshot and the column type together. With isUpData false
     * nothing is redrawn, so the new values appear only when rows are rebound for some other
     * reason.
     */
    public void setData(List<ContractBean> data, List<ContractBean> oldData, boolean isUpData, int type) {
        mData = data;
        mOldTickData = oldData;
        this.mType = type;
        if (isUpData) {
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the rows and the limit-column flags, then always redraws. mOldTickData and mType
     * keep their earlier values, so the earlier snapshot still drives the flash if its size
     * matches the new list.
     */
    public void setData(List<ContractBean> data,boolean isShowUpLimit, boolean isShowDownLimit) {
        mData = data;
        this.isShowUpLimit = isShowUpLimit;
        this.isShowDownLimit = isShowDownLimit;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemMarketRadarEventBinding binding = ItemMarketRadarEventBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        ContractBean bean = mData.get(i);
        // Even and odd positions get different background selectors, which gives striped rows.
        if (i % 2 == 0) {
            holder.binding.llContent.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_1bg));
        } else {
            holder.binding.llContent.setBackground(ResourceUtils.getDrawable(R.drawable.selector_color_market_title_2bg));
        }
        holder.binding.tvName.setText(getNameStr(bean.getCodeName()));
        holder.binding.tvCode.setText(getCode(bean.getTradeCode()));

        // Visibility is set on every bind because holders are recycled and may carry the state of
        // another row.
        holder.binding.tvPriceUpLimit.setVisibility(isShowUpLimit?View.VISIBLE:View.GONE);
        holder.binding.tvPriceDownLimit.setVisibility(isShowDownLimit?View.VISIBLE:View.GONE);

        // The flash runs only when the old snapshot lines up with the new list and both ticks at
        // this index exist. A lower last price plays the down animation, a higher one plays the up
        // animation, and an equal price clears the background.
        if (mOldTickData != null && mOldTickData.size()==mData.size() && mOldTickData.get(i).getTick()!=null && bean.getTick()!=null) {
            if (mOldTickData.get(i).getTick().getLast() > bean.getTick().getLast()) {
                holder.binding.llPrice.setBackground(ResourceUtils.getDrawable(R.drawable.animation_tick_down_bg));
                // The cast holds only if the animation_tick drawables are animation lists. start()
                // is needed because an AnimationDrawable does not play until it is started.
                AnimationDrawable animationDrawable = (AnimationDrawable) holder.binding.llPrice.getBackground();
                animationDrawable.start();
            } else if (mOldTickData.get(i).getTick().getLast() < bean.getTick().getLast()) {
                holder.binding.llPrice.setBackground(ResourceUtils.getDrawable(R.drawable.animation_tick_up_bg));
                AnimationDrawable animationDrawable = (AnimationDrawable) holder.binding.llPrice.getBackground();
                animationDrawable.start();
            } else {
                holder.binding.llPrice.setBackground(null);
            }
        }
        // Rank is the 1-based position, so the first row shows 1.
        holder.binding.viewMark.setText("" + (i+1));

        if (bean.getTick() != null) {
            holder.binding.tvPrice.setText(getPrice(bean.getTick(), bean.getDecDigits()));
            // The last price is red above the previous close, in the main text colour when equal,
            // and green below. The comparison is on raw doubles, so the equal case needs identical
            // values.
            if (bean.getTick().getLast() > bean.getTick().getPreClosePrice()) {
                holder.binding.tvPrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getTick().getLast() == bean.getTick().getPreClosePrice()) {
                holder.binding.tvPrice.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
            } else {
                holder.binding.tvPrice.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            holder.binding.tvUpDownP.setText(getUpDownP(bean.getTick()));
            holder.binding.tvPriceUpLimit.setText(getUpLimitP(bean.getTick()));
            holder.binding.tvPriceDownLimit.setText(getDownLimitP(bean.getTick()));


            holder.binding.tvFormula.setText(getVolText(bean));
            // getDate needs more than 14 digits; shorter values show default_text.
            holder.binding.tvTime.setText(getDate(bean.getTimeString()));

            // A row exactly at the upper limit while up gets a red filled badge with white text,
            // and a row exactly at the lower limit while down gets a green one; otherwise the text
            // is only coloured. Each branch resets the background so a recycled row loses an
            // earlier badge.
            if (bean.getTick().getLast() > bean.getTick().getPreClosePrice()) {
                // 涨
                if (bean.getTick().getLast() == bean.getTick().getUpperLimit()) {
                    holder.binding.tvUpDownP.setBackground(ResourceUtils.getDrawable(R.drawable.shape_red_roundness_2));
                    holder.binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.white));
                } else {
                    holder.binding.tvUpDownP.setBackground(null);
                    holder.binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                }
            } else if (bean.getTick().getLast() < bean.getTick().getPreClosePrice()) {
                // 跌
                if (bean.getTick().getLast() == bean.getTick().getLowerLimit()) {
                    holder.binding.tvUpDownP.setBackground(ResourceUtils.getDrawable(R.drawable.shape_green_roundness_2));
                    holder.binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.white));
                } else {
                    holder.binding.tvUpDownP.setBackground(null);
                    holder.binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                }

            } else {
                holder.binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
                holder.binding.tvUpDownP.setBackground(null);
            }

        } else {
            // Without a tick, every price-derived field is reset to default_text so a recycled
            // holder shows nothing from its previous row.
            holder.binding.tvPrice.setText(ResourceUtils.getString(R.string.default_text));
            holder.binding.tvPrice.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
            holder.binding.tvFormula.setText(ResourceUtils.getString(R.string.default_text));
            holder.binding.tvTime.setText(ResourceUtils.getString(R.string.default_text));
            holder.binding.tvUpDownP.setText(ResourceUtils.getString(R.string.default_text));
            holder.binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
            holder.binding.tvUpDownP.setBackground(null);
            holder.binding.tvPriceUpLimit.setText(ResourceUtils.getString(R.string.default_text));
            holder.binding.tvPriceDownLimit.setText(ResourceUtils.getString(R.string.default_text));

        }
    }


    /**
     * Formats total volume through getVolStr, or gives "-" when there is no last price, which
     * matches mType 4 in getVolText. The tick must be non-null.
     */
    private String getVum(ContractBean bean) {
        String info;
        if (bean.getTick().getLast() == 0) {
            info = "-";
        } else {
            info = getVolStr(bean.getCodeName(), bean.getTick().getTotalVol());
        }
        return info;
    }

    /**
     * Drops everything up to and including the first underscore, so "A_B_C" becomes "B_C". Empty
     * names give "-".
     */
    private String getNameText(String name){
        if(TextUtils.isEmpty(name)){
            return "-";
        }
        if(name.contains("_")){
            int index = name.indexOf("_");
            name = name.substring(index+1);
        }
        return name;
    }

    /**
     * Builds the extra column text for the current mType. The caller must ensure bean.getTick() is
     * non-null. Most branches treat a last price of 0 as no trade and show "-".
     */
    private String getVolText(ContractBean bean) {
        String info = "-";
        switch (mType) {
            case 0:
            case 5:
                if (bean.getTick().getLast() == 0) {
                    info = "-";
                } else if (bean.getTick().getTurnOver() > 1E08) {
                    info = String.format("%1.2f 亿", bean.getTick().getTurnOver() / 1E08 * 1D);
                } else if (bean.getTick().getTurnOver() > 10000.0) {
                    info = String.format("%1.2f 万", bean.getTick().getTurnOver() / 10000.0 * 1D);
                } else {
                    info = String.valueOf(bean.getTick().getTurnOver());
                }
                break;
            case 1:
                // Case 1 shows "0" rather than "-" when there is no last price. Otherwise it
                // rounds both prices to the contract's decimals before subtracting: with 2 digits,
                // 10.126 and 10.004 become 10.13 and 10.0, giving about 0.13.
                if (bean.getTick().getLast() == 0.00) {
                    info = "0";
                } else {
                    float last = getValueFloat(bean.getTick().getLast(), bean.getDecDigits());
                    float preClose = getValueFloat(bean.getTick().getPreClosePrice(), bean.getDecDigits());
                    float value = last - preClose;
                    info = Utils.getDecimalValueString(value, bean.getDecDigits());
                }
                break;
            case 2:
                if (bean.getTick().getLast() == 0) {
                    info = "-";
                } else {
                    info = getUpDownS(bean.getTick());
                }
                break;
            case 3:
                if (bean.getTick().getLast() == 0) {
                    info = "-";
                } else {
                    info = getVolStr(bean.getCodeName(), bean.getTick().getVolume());
                }
                break;
            case 4:
                if (bean.getTick().getLast() == 0) {
                    info = "-";
                } else {
                    info = getVolStr(bean.getCodeName(), bean.getTick().getTotalVol());
                }
                break;
            case 6:
                if (bean.getTick().getLast() == 0) {
                    info = "-";
                } else {
                    // Names containing SSE or SZSE show "-" instead of open interest.
                    if (bean.getCodeName().contains("SSE") || bean.getCodeName().contains("SZSE")) {
                        info = "-";
                    } else {
                        info = String.valueOf(bean.getTick().getOpenInt());
                    }
                }
                break;
            case 7:
                if (bean.getTick().getLast() == 0) {
                    info = "-";
                } else {
                    if (bean.getCodeName().contains("SSE") || bean.getCodeName().contains("SZSE")) {
                        info = "-";
                    } else {
                        getValueInt(bean.getCodeName());
                    }
                }
                break;
            case 8:
                // Case 8 does not check the last price, so it shows the hold difference even when
                // last is 0.
                if (bean.getCodeName().contains("SSE") || bean.getCodeName().contains("SZSE")) {
                    info = "-";
                } else {
                    info =  String.valueOf(bean.getTick().getHoldDifference());
                }
                break;
            case 9:
                // The percent hold difference is shown only when the previous open interest is
                // positive. A zero value or an SSE/SZSE name gives "-", and a negative value gives
                // default_text.
                if (bean.getTick().getPreOpenInt() == 0 || bean.getCodeName().contains("SSE") || bean.getCodeName().contains("SZSE")) {
                    info = "-";
                } else {
                    if (bean.getTick().getPreOpenInt() > 0) {
                        info = Utils.getPercentValueString(bean.getTick().getPercentHoldDifference());
                    } else {
                        info = ResourceUtils.getString(R.string.default_text);
                    }
                }
                break;
            case 10:
                if (bean.getTick().getLast() == 0) {
                    info ="-";
                } else {
                    info =Utils.getDecimalValueString(bean.getTick().getOpen(), bean.getDecDigits());
                }
                break;
            case 11:
                if (bean.getTick().getLast() == 0) {
                    info ="-";
                } else {
                    info =Utils.getDecimalValueString(bean.getTick().getHigh(), bean.getDecDigits());
                }
                break;
            case 12:
                if (bean.getTick().getLast() == 0) {
                    info ="-";
                } else {
                    info =Utils.getDecimalValueString(bean.getTick().getLow(), bean.getDecDigits());
                }
                break;
            case 13:
                if (bean.getTick().getLast() == 0) {
                    info ="-";
                } else {
                    info =Utils.getDecimalValueString(bean.getTick().getPreClosePrice(), bean.getDecDigits());
                }
                break;
            case 14:
                if (bean.getTick().getLast() == 0) {
                    info ="-";
                } else {
                    info =Utils.getDecimalValueString(bean.getTick().getPreSettlePrice(), bean.getDecDigits());
                }
                break;
            case 15:
                info = getExChangePlace(bean.getCodeName());
                break;
            case 16:
                if (bean.getTick().getLast() == 0) {
                    info ="-";
                } else {
                    // Formats the exchange tick time with the month/day and hour:minute:second
                    // pattern through DateUtils.
                    info = DateUtils.doLong2String(bean.getTick().getExchangeTickTime(), "MM/dd HH:mm:ss");
                }
                break;
            case 99:
                if (bean.getTick().getLast() == 0) {
                    info ="-";
                } else {
                    // Position value of the hold difference; see getPositionBalanceString.
                    info = getPositionBalanceString(bean, bean.getTick());
                }
                break;
        }
        return info;
    }

    /**
     * Reads the number as a digit string. With more than 14 digits, it takes characters 4-5 as
     * month, 6-7 as day and 8-13 as hour, minute and second, giving "MM/dd HH:mm:ss". Characters
     * 0-3 and anything after the 14th are dropped.
     */
    private String getDate(long timeDate) {
        String time = "" + timeDate;
        if (time.length() > 14) {
            return time.substring(4, 6) + "/" + time.substring(6, 8) + " " + time.substring(8, 10) + ":" + time.substring(10, 12) + ":" + time.substring(12, 14);
        } else {
            return ResourceUtils.getString(R.string.default_text);
        }
    }

    /**
     * Rounds value to decDigits decimals by formatting it with DecimalFormat and parsing the text
     * back as a float. Locale.US symbols keep '.' as the separator so Float.valueOf can parse it.
     * 0 returns 0 at once, and more than 4 digits fall back to two decimals. For example, 3.14159
     * with 3 digits formats to "3.142" and returns 3.142f.
     */
    public float getValueFloat(double value, int decDigits) {
        if (value == 0) {
            return 0;
        }
        switch (decDigits) {
            case 0:
                return Math.round(value);
            case 1:
                return Float.valueOf(new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.US)).format(value));
            case 2:
                return Float.valueOf(new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US)).format(value));
            case 3:
                return Float.valueOf(new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.US)).format(value));
            case 4:
                return Float.valueOf(new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.US)).format(value));
            default:
                return Float.valueOf(new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US)).format(value));
        }

    }


    /**
     * Takes the text after the first '.' as the exchange suffix and maps it to an exchange-name
     * string resource; "XY.DCE" maps to da_lian. With no '.', indexOf gives -1 and the whole
     * string is matched. Unknown suffixes give "-".
     */
    private String getExChangePlace(String plateName){
        int dPointIndex = plateName.indexOf(".");
        String plate = plateName.substring(dPointIndex+1,plateName.length());
        switch (plate){
            case "CFFEX":
            case "CFFE":
                return ResourceUtils.getString(R.string.zhong_jin);
            case "SHFE":
                return ResourceUtils.getString(R.string.shang_hai);
            case "CZCE":
                return ResourceUtils.getString(R.string.zheng_zhou);
            case "DCE":
                return ResourceUtils.getString(R.string.da_lian);
            case "INE":
                return ResourceUtils.getString(R.string.shang_hai_energy);
            case"SSE":
                return ResourceUtils.getString(R.string.shang_hai_bourse);
            case "SZSE":
                return ResourceUtils.getString(R.string.shen_zhen_bourse);
            default:
                return "-";
        }
    }

    /**
     * Names without SSE or SZSE are treated as futures: above 10000 the volume is divided by 10000
     * and suffixed 万, otherwise it is shown raw. Other names divide counts above 1000000 by
     * 1000000 with 万 and integer-divide smaller counts by 100. For example, 2500000 gives "2.50万"
     * and 56789 gives "567". An empty name prints the raw number.
     */
    private String getVolStr(String codeName, long cycleVol) {
        if (TextUtils.isEmpty(codeName)) {
            return String.valueOf(cycleVol);
        }
        boolean isFuture = !(codeName.contains("SZSE")||codeName.contains("SSE"));
        if(isFuture){
            if(cycleVol > 10000){
                return new DecimalFormat("#.00").format(cycleVol * 1f/10000f) + "万";
            }
            return String.valueOf(cycleVol);
        }else{
            if(cycleVol > 1000000){
                return new DecimalFormat("#.00").format(cycleVol * 1f/1000000f) + "万";
            }
            return String.valueOf(cycleVol/100);
        }
    }

    /**
     * Multiplies all five factors, truncates the product to long, then scales it above 100000000
     * into 亿 or above 10000 into 万. For example, 1000 × 4000.0 × 10 × 1 × 0.5 = 20000000 gives
     * "2000.00 万". The thresholds compare the signed value, so negative products stay unscaled.
     */
    public String getHoldPriceString(boolean isZj, long position, double preClose, int balance, int type, float ylv) {
        long balanceV = (long) (position * preClose * balance * type * ylv);
        String info;

        if(balanceV>100000000){
            info = String.format("%1.2f 亿",1d * balanceV /100000000 *1D);
        }else if (balanceV>10000){
            info = String.format("%1.2f 万",1d * balanceV /10000 *1D);
        }else{
            info =String.valueOf(balanceV);
        }

        return info;
    }

    /**
     * Takes the mean of open, high, low and last as the price, then multiplies it by the
     * contract's big point value and the hold difference. Math.abs lets negative values scale too:
     * a mean of 4000, a big point of 10 and a hold difference of -3000 give -120000000, shown as
     * "-1.20 亿".
     */
    public String getPositionBalanceString(ContractBean tick, TickBean bean) {

        double currentPrice = (bean.getHigh() + bean.getOpen() + bean.getLow() + bean.getLast()) / 4;// 开高低收均价

        long balanceV = (long) (currentPrice * tick.getBigPointValue() * bean.getHoldDifference());
        String info;

        if(Math.abs(balanceV)>100000000){
            info = String.format("%1.2f 亿",1d * balanceV /100000000 *1D);
        }else if (Math.abs(balanceV)>10000){
            info = String.format("%1.2f 万",1d * balanceV /10000 *1D);
        }else{
            info =String.valueOf(balanceV);
        }
        return info;
    }

    /**
     * A tick hash code of -1 or a zero last price gives "-". Otherwise the last price is formatted
     * to the contract's decimals.
     */
    private String getPrice(TickBean tick, int decDigits) {
        if (tick.getHashCode() == -1 || tick.getLast() == 0) {
            return "-";
        }
        return Utils.getDecimalValueString(tick.getLast(), decDigits);
    }

    /**
     * Returns "-" for an empty name and otherwise the name unchanged.
     */
    private String getNameStr(String nameDes) {
        if (TextUtils.isEmpty(nameDes)) {
            return "-";
        }
        if (nameDes.contains("指数")) {

        }
        if (nameDes.contains("连续")) {

        }
        return nameDes;
    }

    /**
     * Keeps the text before the first '.', so "AB.SHFE" becomes "AB". An empty code or one without
     * a '.' gives "-".
     */
    private String getCode(String tradeCode) {
        String code = "-";
        if (TextUtils.isEmpty(tradeCode)) {
            return code;
        }
        if (tradeCode.contains(".")) {
            int index = tradeCode.indexOf(".");
            code = tradeCode.substring(0, index);
        }
        return code;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the inflated binding so onBindViewHolder reaches the row's views without lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ItemMarketRadarEventBinding binding;

        public MyViewHolder(ItemMarketRadarEventBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

    /**
     * Splits a name over two lines. Names of 4 or 5 characters break after 2, names of 6 break
     * after 3, and longer names keep only 5 characters, broken after 3 and followed by "...". For
     * example, "ABCDEFG" gives "ABC\nDE...". Names shorter than 4 are returned as is.
     */
    private String getPlateNameStr(String platName) {
        if (TextUtils.isEmpty(platName)) {
            return ResourceUtils.getString(R.string.default_text);
        } else if (platName.length() < 4) {
            return platName;
        } else {
            if (platName.length() == 4 || platName.length() == 5) {
                String firstStr = platName.substring(0, 2);
                String endStr = platName.substring(2, platName.length());
                return firstStr + "\n" + endStr;
            } else if (platName.length() == 6) {
                String firstStr = platName.substring(0, 3);
                String endStr = platName.substring(3, platName.length());
                return firstStr + "\n" + endStr;
            } else {
                String str = platName.substring(0, 5);
                String firstStr = str.substring(0, 3);
                String endStr = str.substring(3, str.length());
                return firstStr + "\n" + endStr + "...";
            }
        }
    }

    /**
     * Fractional change of the last price against the previous close, formatted by
     * Utils.getPercentValueString; last 105 against 100 gives 0.05. A hash code of -1, a zero last
     * price or a zero previous close gives "-", so the divisor is never zero.
     */
    private String getUpDownP(TickBean bean) {
        String info = "-";
        if (bean.getHashCode() == -1 || bean.getLast() == 0 || bean.getPreClosePrice() == 0) {
            return info;
        }
        if (bean.getLast() == 0) {
            info = "0";
        } else {
            double value = (bean.getLast() -  bean.getPreClosePrice()) * 1.0 / (bean.getPreClosePrice());
            info = Utils.getPercentValueString(value);
        }
        return info;
    }

    /**
     * Same calculation as getUpDownP but against the previous settlement price. A zero settlement
     * gives "-".
     */
    private String getUpDownS(TickBean bean) {
        String info = "-";
        if (bean.getHashCode() == -1 || bean.getLast() == 0 || bean.getPreSettlePrice() == 0) {
            return info;
        }
        if (bean.getLast() == 0) {
            info = "0";
        } else {
            double value = (bean.getLast() -  bean.getPreSettlePrice()) * 1.0 / (bean.getPreSettlePrice());
            info = Utils.getPercentValueString(value);
        }
        return info;
    }

    //涨停
    private String getUpLimitP(TickBean bean) {
        // Fraction by which the day's high is above the previous close; a high of 110 against 100
        // gives 0.10. A zero high or a hash code of -1 gives "-".
        String info = "-";
        if (bean.getHashCode() == -1 || bean.getHigh() == 0) {
            return info;
        }
        if (bean.getHigh() == 0) {
            info = "0";
        } else {
            double value = (bean.getHigh() - bean.getPreClosePrice()) * 1.0 / (bean.getPreClosePrice());
            info = Utils.getPercentValueString(value);
        }
        return info;
    }

    //跌停
    private String getDownLimitP(TickBean bean) {
        // Fraction from the previous close to the day's low; a low of 90 against 100 gives -0.10.
        // A zero low or a hash code of -1 gives "-".
        String info = "-";
        if (bean.getHashCode() == -1 || bean.getLow() == 0) {
            return info;
        }
        if (bean.getLow() == 0) {
            info = "0";
        } else {
            double value = (bean.getLow()- bean.getPreClosePrice() ) * 1.0 / (bean.getPreClosePrice());
            info = Utils.getPercentValueString(value);
        }
        return info;
    }

    /**
     * "IC" is checked first, so a name containing both IC and IF gets 200. Names with none of the
     * three give 1.
     */
    private int getValueInt(String codeName) {
        if (codeName.contains("IC")) {
            return 200;
        } else if (codeName.contains("IF") || codeName.contains("IH")) {
            return 300;
        }
        return 1;
    }
}

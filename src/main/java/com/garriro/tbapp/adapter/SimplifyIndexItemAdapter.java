/*
 * Binds a list of FutureMemberBean rows into a RecyclerView, one row per bean. Each row shows the
 * name, code, last price, change percent, optional high, low and volume cells, and one extra
 * column chosen by mType. setData can supply a snapshot of the previous ticks. onBindViewHolder
 * then compares last prices at the same index and flashes an up or down animation behind the
 * price. All text comes from private formatting helpers that read only the bean and its TickBean.
 * Click callbacks are attached only if a listener is already set when a row is bound.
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
import com.garriro.tbapp.databinding.ItemSimplifyIndexBinding;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class SimplifyIndexItemAdapter extends RecyclerView.Adapter {
    /**
     * Current rows; getItemCount and every bind read it by position, so it must not be null once
     * the adapter is attached.
     */
    private List<FutureMemberBean> mData;
    /**
     * Previous snapshot used only for the price flash; it stays null until the four-argument
     * setData supplies it, so no row flashes before then.
     */
    private List<FutureMemberBean> mOldTickData;
    /**
     * Receives row and name taps; null means no click listeners are attached during binding.
     */
    private IOnItemClickedListener iListener;
    /**
     * Selects which value getVolText puts in the extra column (cases 0 to 16; any other value
     * shows "-").
     */
    private int mType;
    /**
     * Visibility flags for the high, low and volume cells; they are applied to every row on each
     * bind.
     */
    private boolean isShowUpLimit;
    private boolean isShowDownLimit;
    private boolean isShowVum;


    /**
     * Starts with no previous-tick snapshot, so the first bind never animates the price
     * background.
     */
    public SimplifyIndexItemAdapter(List<FutureMemberBean> data, int type, boolean isShowUpLimit, boolean isShowDownLimit, boolean isShowVum) {
        mData = data;
        mType = type;
        this.isShowUpLimit = isShowUpLimit;
        this.isShowDownLimit = isShowDownLimit;
        this.isShowVum = isShowVum;
    }

    /**
     * Replaces the rows, the previous snapshot and the column type but keeps the visibility flags;
     * with notify false the caller must refresh the list itself.
     */
    public void setData(List<FutureMemberBean> data, List<FutureMemberBean> oldTickData, boolean notify, int type) {
        mData = data;
        mOldTickData = oldTickData;
        mType = type;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the rows and the three visibility flags, leaves mOldTickData and mType as they
     * were, and always redraws every row.
     */
    public void setData(List<FutureMemberBean> data, boolean isShowUpLimit, boolean isShowDownLimit, boolean isShowVum) {
        mData = data;
        this.isShowUpLimit = isShowUpLimit;
        this.isShowDownLimit = isShowDownLimit;
        this.isShowVum = isShowVum;
        notifyDataSetChanged();
    }


    /**
     * Must be called before rows are bound: rows already on screen get click handlers only when
     * they are bound again.
     */
    public void setItemClickedListener(IOnItemClickedListener listener) {
        this.iListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemSimplifyIndexBinding view =  ItemSimplifyIndexBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Safe only because onCreateViewHolder always returns MyViewHolder.
        MyViewHolder holder = (MyViewHolder) viewHolder;
        final FutureMemberBean bean = mData.get(position);
        holder.binding.tvName.setText(getNameStr(bean.getNameDes()));
        holder.binding.tvCode.setText(getCode(bean.getName()));

        //涨跌停/持仓量显示
        holder.binding.tvPriceUpLimit.setVisibility(isShowUpLimit ? View.VISIBLE : View.GONE );
        holder.binding.tvPriceDownLimit.setVisibility(isShowDownLimit ? View.VISIBLE : View.GONE );
        holder.binding.tvPositionNum.setVisibility(isShowVum ? View.VISIBLE : View.GONE );

        // A selected row gets the highlight colour and skips the tick-flash comparison entirely.
        if (bean.isSelected()) {
            holder.binding.llContent.setBackgroundColor(ResourceUtils.getColor(R.color.item_selected_color));
        } else {
            holder.binding.llContent.setBackgroundColor(ResourceUtils.getColor(R.color.item_normal_color));
            // Rows are matched to the snapshot by index, so the flash makes sense only when both
            // lists hold the same instruments in the same order; a size mismatch disables it.
            if (mOldTickData != null && mOldTickData.size() == mData.size()) {
                if (mOldTickData.get(position).getTickBean() != null && bean.getTickBean() != null) {
                    // A lower last price than in the snapshot plays the down animation, e.g. old
                    // 101.0 to new 100.5; a higher one plays the up animation; an unchanged price
                    // clears the background.
                    if (mOldTickData.get(position).getTickBean().getLast() > bean.getTickBean().getLast()) {
                        holder.binding.llPrice.setBackground(ResourceUtils.getDrawable(R.drawable.animation_tick_down_bg));
                        AnimationDrawable animationDrawable = (AnimationDrawable) holder.binding.llPrice.getBackground();
                        animationDrawable.start();
                    } else if (mOldTickData.get(position).getTickBean().getLast() < bean.getTickBean().getLast()) {
                        holder.binding.llPrice.setBackground(ResourceUtils.getDrawable(R.drawable.animation_tick_up_bg));
                        AnimationDrawable animationDrawable = (AnimationDrawable) holder.binding.llPrice.getBackground();
                        animationDrawable.start();
                    } else {
                        holder.binding.llPrice.setBackground(null);
                    }
                }
            }
        }
        // The badge shows the 1-based row number, e.g. position 2 shows "3", and is hidden when
        // the bean's sort position is 0.
        holder.binding.viewMark.setText((position + 1) + "");
        if (bean.getSortPosition() == 0) {
            holder.binding.viewMark.setVisibility(View.GONE);
        } else {
            holder.binding.viewMark.setVisibility(View.VISIBLE);
        }
        if (bean.getTickBean() != null) {
            // The price colour compares last with the previous close: above is red, equal is gray,
            // below is green.
            holder.binding.tvPrice.setText(getPrice(bean.getTickBean(), bean.getFormatInt()));
            //设置最新价为红或绿
            if (bean.getTickBean().getLast() > bean.getTickBean().getPreClosePrice()) {
                holder.binding.tvPrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else if (bean.getTickBean().getLast() == bean.getTickBean().getPreClosePrice()) {
                holder.binding.tvPrice.setTextColor(ResourceUtils.getColor(R.color.gray_text));
            } else {
                holder.binding.tvPrice.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            holder.binding.tvUpDownP.setText(getUpDownP(bean.getTickBean()));
            holder.binding.tvPriceUpLimit.setText(getUpLimitP(bean.getTickBean()));
            holder.binding.tvPriceDownLimit.setText(getDownLimitP(bean.getTickBean()));
            holder.binding.tvPositionNum.setText(getVum(bean));
            //设置涨幅红字为背景红色
            if (bean.getTickBean().getLast() > bean.getTickBean().getPreClosePrice()) {
                // A rise that sits exactly at the upper limit gets a red pill with white text, and
                // a fall at the lower limit gets a green one. Otherwise the background is cleared,
                // so a recycled row does not keep an old pill.
                if (bean.getTickBean().getLast() == bean.getTickBean().getUpperLimit()) {
                    holder.binding.tvUpDownP.setBackground(ResourceUtils.getDrawable(R.drawable.shape_red_roundness_2));
                    holder.binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.white));
                } else {
                    holder.binding.tvUpDownP.setBackground(null);
                    holder.binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red));
                }
            } else if (bean.getTickBean().getLast() < bean.getTickBean().getPreClosePrice()) {
                if (bean.getTickBean().getLast() == bean.getTickBean().getLowerLimit()) {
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
            holder.binding.tvPositionVol.setText(getVolText(bean));
        } else {
            // Without tick data every value cell shows the default placeholder text.
            holder.binding.tvPrice.setText(ResourceUtils.getString(R.string.default_text));
            holder.binding.tvUpDownP.setText(ResourceUtils.getString(R.string.default_text));
            holder.binding.tvPositionVol.setText(ResourceUtils.getString(R.string.default_text));
            holder.binding.tvPriceUpLimit.setText(ResourceUtils.getString(R.string.default_text));
            holder.binding.tvPriceDownLimit.setText(ResourceUtils.getString(R.string.default_text));
            holder.binding.tvPositionNum.setText(ResourceUtils.getString(R.string.default_text));
        }

        // The click lambdas capture this bind's bean and position, so they always report the data
        // shown when the row was last bound.
        if (iListener != null) {
            //点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iListener.onItemClicked(bean, position);
                }
            });
            //单独设置名称点击事件
            holder.binding.rlNameInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iListener.onNameClicked(bean, position);
                }
            });
        }
    }

    /**
     * Builds the text of the configurable column from mType. Most cases show "-" when the last
     * price is 0. Case 1 shows "0" instead, and cases 8, 9 and 15 never check the last price.
     * Every case except 15 reads getTickBean() without a null check, so onBindViewHolder calls it
     * only inside its non-null branch.
     */
    private String getVolText(FutureMemberBean bean) {
        String tvPositionVol = "";
        switch (mType) {
            case 0:
            case 5:
                if (bean.getTickBean().getLast() == 0) {
                    tvPositionVol = "-";
                } else if (bean.getTickBean().getTotalTurnOver() > 100000000.0) {
                    // Turnover is scaled into units of 亿 or 万 with two decimals, e.g. 250,000,000
                    // gives "2.50 亿" and 50,000 gives "5.00 万"; values of 10,000 or less are shown
                    // raw.
                    tvPositionVol = String.format("%1.2f 亿", bean.getTickBean().getTotalTurnOver() / 100000000.0 * 1.0);
                } else if (bean.getTickBean().getTotalTurnOver() > 10000.0) {
                    tvPositionVol = String.format("%1.2f 万", bean.getTickBean().getTotalTurnOver() / 10000.0 * 1.0);
                } else {
                    tvPositionVol = String.valueOf(bean.getTickBean().getTotalTurnOver());
                }
                break;
            case 2:
                if (bean.getTickBean().getLast() == 0) {
                    tvPositionVol = "-";
                } else {
                    tvPositionVol = getUpDownSP(bean.getTickBean());
                }
                break;
            case 1:
                if (bean.getTickBean().getLast() == 0) {
                    tvPositionVol = "0";
                } else {
                    // Both prices are first rounded to the bean's decimal count, then subtracted,
                    // so the change matches the displayed prices, e.g. 3456.7 minus 3400.2 with
                    // one decimal gives 56.5.
                    float nowPrice = getValueFloat(bean.getTickBean().getLast(), bean.getFormatInt());
                    float lastClose = getValueFloat(bean.getTickBean().getPreClosePrice(), bean.getFormatInt());
                    tvPositionVol = Utils.getDecimalValueString(nowPrice - lastClose, bean.getFormatInt());
                }
                break;
            case 3:
                if (bean.getTickBean().getLast() == 0) {
                    tvPositionVol = "-";
                } else {
                    tvPositionVol = getVolStr(bean.getName(), bean.getTickBean().getVolume());
                }
                break;
            case 4:
                if (bean.getTickBean().getLast() == 0) {
                    tvPositionVol = "-";
                } else {
                    tvPositionVol = getVolStr(bean.getName(), bean.getTickBean().getTotalVol());
                }
                break;
            case 6:
                if (bean.getTickBean().getLast() == 0) {
                    tvPositionVol = "-";
                } else if (bean.getName().contains("SSE") || bean.getName().contains("SZSE")) {
                    tvPositionVol = "-";
                } else {
                    tvPositionVol = String.valueOf(bean.getTickBean().getOpenInt());
                }
                break;
            case 7:
                if (bean.getTickBean().getLast() == 0) {
                    tvPositionVol = "-";
                } else if (bean.getName().contains("SSE") || bean.getName().contains("SZSE")) {
                    tvPositionVol = "-";
                } else {
                    // The CFFEX flag doubles the amount, getValueInt supplies the size factor from
                    // the code letters, and the contract unit and margin rate come from the bean.
                    tvPositionVol = getHoldPriceString(bean.getName().contains("CFFEX"), bean.getTickBean().getOpenInt(), bean.getTickBean().getPreClosePrice(), getValueInt(bean.getName()), bean.getContractUnit(), bean.getMarginRate());
                }
                break;
            case 8:
                // Shows the hold difference for every non-SSE/SZSE name, without checking whether
                // a last price exists.
                if (bean.getName().contains("SSE") || bean.getName().contains("SZSE")) {
                    tvPositionVol = "-";
                } else {
                    tvPositionVol = String.valueOf(bean.getTickBean().getHoldDifference());
                }
                break;
            case 9:
                // A previous open interest of 0 shows "-", a negative one shows the default text,
                // and only a positive one shows the percent change.
                if (bean.getTickBean().getPreOpenInt() == 0 || bean.getName().contains("SSE") || bean.getName().contains("SZSE")) {
                    tvPositionVol = "-";
                } else {
                    if (bean.getTickBean().getPreOpenInt() > 0) {
                        tvPositionVol = Utils.getPercentValueString(bean.getTickBean().getPercentHoldDifference());
                    } else {
                        tvPositionVol = ResourceUtils.getString(R.string.default_text);
                    }
                }
                break;
            case 10:
                if (bean.getTickBean().getLast() == 0) {
                    tvPositionVol = "-";
                } else {
                    tvPositionVol = Utils.getDecimalValueString(bean.getTickBean().getOpen(), bean.getFormatInt());
                }

                break;
            case 11:
                if (bean.getTickBean().getLast() == 0) {
                    tvPositionVol = "-";
                } else {
                    tvPositionVol = Utils.getDecimalValueString(bean.getTickBean().getHigh(), bean.getFormatInt());
                }
                break;
            case 12:
                if (bean.getTickBean().getLast() == 0) {
                    tvPositionVol = "-";
                } else {
                    tvPositionVol = Utils.getDecimalValueString(bean.getTickBean().getLow(), bean.getFormatInt());
                }
                break;
            case 13:
                if (bean.getTickBean().getLast() == 0) {
                    tvPositionVol = "-";
                } else {
                    tvPositionVol = Utils.getDecimalValueString(bean.getTickBean().getPreClosePrice(), bean.getFormatInt());
                }
                break;
            case 14:
                if (bean.getTickBean().getLast() == 0) {
                    tvPositionVol = "-";
                } else {
                    tvPositionVol = Utils.getDecimalValueString(bean.getTickBean().getPreSettlePrice(), bean.getFormatInt());
                }
                break;
            case 15:
                // Exchange name needs no tick data, so it is shown even before a price arrives.
                tvPositionVol =  getExChangePlace(bean.getName());
                break;
            case 16:
                if (bean.getTickBean().getLast() == 0) {
                    tvPositionVol = "-";
                } else {
                    // Formats the exchange tick time through DateUtils with the month/day
                    // hour:minute:second pattern.
                    tvPositionVol = DateUtils.doLong2String(bean.getTickBean().getExchangeTickTime(), "MM/dd HH:mm:ss");
                }
                break;
            default:
                tvPositionVol = "-";
                break;
        }

        return tvPositionVol;
    }

    /**
     * Change from the previous settlement price as a fraction handed to Utils for percent text,
     * e.g. last 105 and settle 100 pass 0.05. The early return already covers a last price of 0,
     * and also guards the division when the settle price is 0.
     */
    private String getUpDownSP(TickBean tickBean) {
        String retStr = "-";
        if (tickBean.getHashCode() == -1 || tickBean.getLast() == 0 || tickBean.getPreSettlePrice() == 0) return retStr;

        if (tickBean.getLast() == 0) {
            retStr = "0";
        } else {
            retStr = Utils.getPercentValueString((tickBean.getLast() - tickBean.getPreSettlePrice()) * 1.0 / tickBean.getPreSettlePrice());
        }
        return retStr;
    }

    /**
     * Rounds a price to type decimal places by formatting and reparsing it, e.g. 3.14159 with type
     * 2 becomes "3.14" and then 3.14f. Type 0 uses Math.round, and unknown types use two decimals.
     * Locale.ROOT keeps '.' as the separator so Float.valueOf can parse the text. Zero returns 0
     * at once.
     */
    public float getValueFloat(double value, int type) {
        if (value == 0) return (float) 0.00;
        switch (type) {
            case 0:
                return Math.round(value);
            case 1:
                DecimalFormat df_0 = new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT));
                return Float.valueOf(df_0.format(value));
            case 2: {
                DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                return Float.valueOf(df.format(value));
            }
            case 3:
                DecimalFormat df3 = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.ROOT));
                return Float.valueOf(df3.format(value));
            case 4:
                DecimalFormat df4 = new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.ROOT));
                return Float.valueOf(df4.format(value));
            default:
                DecimalFormat dfDefault = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                return Float.valueOf(dfDefault.format(value));
        }
    }

    //获取交易所名称
    private String getExChangePlace(String name) {
        String exchangePlace = "";
        // Matches the text after the first '.', e.g. "rb2405.SHFE" gives "SHFE". A name without
        // '.' is matched whole because indexOf returns -1, and unmatched text shows "-".
        switch (name.substring(name.indexOf(".") + 1,name.length())) {
            case "CFFEX":
                exchangePlace = ResourceUtils.getString(R.string.zhong_jin);
                break;
            case "SHFE":
                exchangePlace = ResourceUtils.getString(R.string.shang_hai);
                break;
            case "DCE":
                exchangePlace = ResourceUtils.getString(R.string.da_lian);
                break;
            case "CZCE":
                exchangePlace = ResourceUtils.getString(R.string.zheng_zhou);
                break;
            case "INE":
                exchangePlace = ResourceUtils.getString(R.string.shang_hai_energy);
                break;
            case "SSE":
                exchangePlace = ResourceUtils.getString(R.string.shang_hai_bourse);
                break;
            case "SZSE":
                exchangePlace = ResourceUtils.getString(R.string.shen_zhen_bourse);
                break;

            default:
                exchangePlace = "-";
                break;
        }
        return exchangePlace;
    }

    /**
     * Formats a volume by exchange. An empty name returns the raw number.
     */
    private String getVolStr(String name, long vol) {
        if (TextUtils.isEmpty(name)) return String.valueOf(vol);
        // SSE and SZSE volumes above 1,000,000 are divided by 1,000,000 and get 万, e.g. 2,500,000
        // gives "2.50万". Smaller volumes are integer-divided by 100, e.g. 50,000 gives "500".
        if (name.contains("SZSE") || name.contains("SSE")) {
            if (vol > 1000000) {
                DecimalFormat df = new DecimalFormat("#.00");
                return df.format(vol * 1.0f / 1000000.0f) + "万";
            } else {
                // Long division drops the remainder, e.g. 199 shows "1".
                return String.valueOf(vol/100);
            }
        } else {
            // Other names switch to 万 above 10,000, e.g. 25,000 gives "2.50万"; smaller volumes are
            // shown unchanged.
            if (vol > 10000) {
                DecimalFormat df = new DecimalFormat("#.00");
                return df.format(vol * 1.0f / 10000.0f) + "万";
            } else {
                return String.valueOf(vol);
            }
        }
    }

    //计算持仓金额 合约大小*昨收价*持仓量*保证金系数
    public String getHoldPriceString(boolean isCFFEX, long openInt, double close, int contractSize, int contractMul, float marginRate) {
        // The product is computed in double and then truncated to long, e.g. 1000 × 4000.0 × 300 ×
        // 1 × 0.1 gives 120,000,000. The CFFEX doubling below then makes it 240,000,000, shown as
        // "2.40 亿".
        long mValue = (long) (openInt * close * contractSize * contractMul * marginRate);

        //中金所为双倍持仓
        if (isCFFEX)
            mValue *= 2;

        String tStr = "";
        if (mValue > 100000000) {
            tStr = String.format("%1.2f 亿", mValue * 1.0 / 100000000 * 1.0);
        } else if (mValue > 10000) {
            tStr = String.format("%1.2f 万", mValue * 1.0 / 10000 * 1.0);
        } else {
            tStr = String.valueOf(mValue);
        }
        return tStr;
    }

    /**
     * With a last price of 0, the first bid in the order book is shown when one exists; a hash
     * code of -1 always shows "-".
     */
    private String getPrice(TickBean tickBean, int formatInt) {
        String last;
        if (tickBean.getHashCode() == -1) {
            last = "-";
        } else {
            if (tickBean.getLast() == 0) {
                if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
                    last = Utils.getDecimalValueString(tickBean.getBidAsks().get(0).getBid(), formatInt);
                } else {
                    last = "-";
                }
            } else {
                last = Utils.getDecimalValueString(tickBean.getLast(), formatInt);
            }
        }
        return last;
    }

    /**
     * Names containing 指数 or 连续 are kept whole. Names of 8 or more characters lose their last 4,
     * e.g. "ABCD2405" gives "ABCD". Shorter names are cut before their first ASCII digit, e.g.
     * "沪铜2405" gives "沪铜".
     */
    private String getNameStr(String nameDes) {
        String name = "";
        if (TextUtils.isEmpty(nameDes)) {
            name = "-";
        } else {
            if (nameDes.contains("指数") || nameDes.contains("连续")) {
                name = nameDes;
            } else {
                if (nameDes.length() >= 8) {
                    name = nameDes.substring(0, nameDes.length() - 4);
                } else {
                    //截取第一个数字之前的部分
                    int i;
                    // Stops at the first character from '0' to '9'. If there is none, i ends at
                    // the length, so the substring is the whole name.
                    for (i = 0; i < nameDes.length(); i++) {
                        if (nameDes.charAt(i) >= 48 && nameDes.charAt(i) <= 57) {
                            break;
                        }
                    }
                    // A name that starts with a digit would give an empty result, so the whole
                    // name is kept instead.
                    if (i == 0) {
                        name = nameDes;
                    } else {
                        name = nameDes.substring(0, i);
                    }
                }
            }
        }
        return name;
    }


    /**
     * Takes the text before the first '.', e.g. "rb2405.SHFE" gives "rb2405"; an empty name or one
     * without '.' gives "-".
     */
    private String getCode(String name) {
        String code = "";
        if (TextUtils.isEmpty(name) || !name.contains(".")) {
            code = "-";
        } else {
            code = name.substring(0,name.indexOf("."));
        }
        return code;
    }

    /**
     * Checks are substring matches in this order, so any name containing "IC" returns 200 before
     * the IF and IH test is reached; all other names return 1.
     */
    private int getValueInt(String name) {
        if (name.contains("IC")) {
            return 200;
        } else if (name.contains("IF") || name.contains("IH")) {
            return 300;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Splits a name over two lines: 4 or 5 characters split after 2, e.g. "ABCDE" gives "AB\nCDE".
     * Six characters split after 3. Longer names keep the first 5, split after 3, and get "..."
     * added, e.g. "ABCDEFGH" gives "ABC\nDE...".
     */
    private String getPlateNameStr(String name) {
        String nameStr = "";
        if (TextUtils.isEmpty(name)) {
            nameStr = ResourceUtils.getString(R.string.default_text);
        } else {
            if (name.length() < 4) {
                nameStr = name;
            } else {
                if (name.length() == 4 || name.length() == 5) {
                    nameStr = name.substring(0, 2) + "\n" + name.substring(2, name.length());
                } else if(name.length() == 6) {
                    nameStr = name.substring(0, 3) + "\n" + name.substring(3, name.length());
                } else {
                    String temp = name.substring(0, 5);
                    nameStr = temp.substring(0, 3) + "\n" + temp.substring(3, temp.length()) + "...";
                }

            }
        }
        return nameStr;
    }

    /**
     * Holds the generated binding so onBindViewHolder reaches row views without repeated lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemSimplifyIndexBinding binding;
        public MyViewHolder(ItemSimplifyIndexBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

    /**
     * Change from the previous close as a fraction for Utils to format, e.g. last 98 and close 100
     * pass -0.02. The guard returns "-" when there is no price or no close, which also prevents
     * division by zero.
     */
    private String getUpDownP(TickBean tickBean) {
        String retStr = "-";
        if (tickBean.getHashCode() == -1 || tickBean.getLast() == 0 || tickBean.getPreClosePrice() == 0) return retStr;

        if (tickBean.getLast() == 0) {
            retStr = "0";
        } else {
            retStr = Utils.getPercentValueString((tickBean.getLast() - tickBean.getPreClosePrice()) * 1.0 / tickBean.getPreClosePrice());
        }
        return retStr;
    }

    /**
     * Percent of the session high over the previous close, e.g. high 110 and close 100 pass 0.10.
     * This method and getDownLimitP check only the high or low for zero, not the close.
     */
    private String getUpLimitP(TickBean tickBean) {
        String retStr = "-";
        if (tickBean.getHashCode() == -1 || tickBean.getHigh() == 0) return retStr;

        if (tickBean.getHigh() == 0) {
            retStr = "0";
        } else {
            retStr = Utils.getPercentValueString((tickBean.getHigh() - tickBean.getPreClosePrice()) * 1.0 / tickBean.getPreClosePrice());
        }
        return retStr;
    }

    private String getDownLimitP(TickBean tickBean) {
        String retStr = "-";
        if (tickBean.getHashCode() == -1 || tickBean.getLow() == 0) return retStr;

        if (tickBean.getLow() == 0) {
            retStr = "0";
        } else {
            retStr = Utils.getPercentValueString((tickBean.getLow() - tickBean.getPreClosePrice()) * 1.0 / tickBean.getPreClosePrice());
        }
        return retStr;
    }

    /**
     * Total volume formatted by getVolStr, or "-" when there is no last price; the caller ensures
     * the tick is present.
     */
    private String getVum(FutureMemberBean data) {
        String vumStr = "-";
        if (data.getTickBean().getLast() == 0) {
            vumStr = "-";
        } else {
            vumStr = getVolStr(data.getName(), data.getTickBean().getTotalVol());
        }
        return vumStr;
    }

    /**
     * onItemClicked fires for a tap anywhere on the row, and onNameClicked for a tap on the name
     * area, which has its own handler.
     */
    public interface IOnItemClickedListener {
        void onItemClicked(FutureMemberBean bean, int position);
        void onNameClicked(FutureMemberBean bean, int position);
    }
}

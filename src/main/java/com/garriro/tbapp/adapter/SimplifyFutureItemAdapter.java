/*
 * Renders a RecyclerView list of quote rows, one per FutureMemberBean, into the
 * item_simplify_future layout. Callers feed it through the two setData overloads: one swaps the
 * data, the previous tick snapshot and the column type, the other swaps the data and the three
 * column-visibility flags. onBindViewHolder fills each row from the bean and its TickBean. It
 * flashes the price cell when the last price differs from the snapshot entry at the same position,
 * and colours price and change against the previous close. Private helpers turn raw tick numbers
 * into display strings, using "-" or the default_text resource when data is absent.
 */
package com.garriro.tbapp.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.Utils;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class SimplifyFutureItemAdapter extends RecyclerView.Adapter {

    /**
     * Rows currently shown. getItemCount and onBindViewHolder call methods on it directly, so it
     * must be non-null whenever the adapter is asked for items.
     */
    private List<FutureMemberBean> mData;
    /**
     * Previous tick snapshot, compared index by index with mData to choose the flash animation. It
     * may be null, in which case no flash is applied.
     */
    private List<FutureMemberBean> mOldTickData;
    /**
     * Selects what the configurable column shows. getVolText switches on it, and any value without
     * a case yields "-".
     */
    private int mType;
    /**
     * These three flags only toggle visibility of the up-limit, down-limit and position-number
     * cells. Their texts are still set on every bind while hidden.
     */
    private boolean isShowUpLimit;
    private boolean isShowDownLimit;
    private boolean isShowVum;

    public SimplifyFutureItemAdapter(List<FutureMemberBean> data, int type, boolean upLimit, boolean downLimit, boolean vum) {
        this.mData = data;
        this.mType = type;
        this.isShowUpLimit = upLimit;
        this.isShowDownLimit = downLimit;
        this.isShowVum = vum;
    }

    /**
     * Replaces the data, the snapshot and the column type, but calls notifyDataSetChanged only
     * when isTick is true. Otherwise the new values are picked up by whatever bind happens next.
     */
    public void setData(List<FutureMemberBean> data, List<FutureMemberBean> oldTickData, boolean isTick, int type) {
        this.mData = data;
        this.mOldTickData = oldTickData;
        this.mType = type;
        if (isTick) notifyDataSetChanged();
    }

    /**
     * Replaces the data and the visibility flags and always redraws every row. mOldTickData is
     * left as it was, so the next bind still compares against it if the sizes match.
     */
    public void setData(List<FutureMemberBean> data, boolean upLimit, boolean downLimit, boolean vum) {
        this.mData = data;
        this.isShowUpLimit = upLimit;
        this.isShowDownLimit = downLimit;
        this.isShowVum = vum;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView adds the view itself. Every row
        // uses this one layout whatever the view type.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_simplify_future, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        // getNameDes() must not be null, because the prefix check below calls startsWith on it
        // directly, even though getNameStr accepts empty text.
        FutureMemberBean bean = mData.get(position);
        myViewHolder.tvName.setText(getNameStr(bean.getNameDes()));
        myViewHolder.tvCode.setText(getCode(bean.getName()));
        // Names with either prefix hide the code cell and show "-" in the plate cell instead of
        // the classify text.
        if (bean.getNameDes().startsWith("SPC") || bean.getNameDes().startsWith("IPS")) {
            myViewHolder.tvCode.setVisibility(View.GONE);
            myViewHolder.tvPlate.setText("-");
        } else {
            myViewHolder.tvCode.setVisibility(View.VISIBLE);
            myViewHolder.tvPlate.setText(getPlateNameStr(bean.getClassify()));
        }
        //涨停价
        myViewHolder.tvPriceUpLimit.setVisibility(isShowUpLimit ? View.VISIBLE : View.GONE);
        //跌停价
        myViewHolder.tvPriceDownLimit.setVisibility(isShowDownLimit ? View.VISIBLE : View.GONE);
        myViewHolder.tvPositionNum.setVisibility(isShowVum ? View.VISIBLE : View.GONE);
        // Selected rows get the highlight colour and skip the flash logic entirely. Unselected
        // rows are reset to white before the flash check.
        if (bean.isSelected()) {
            myViewHolder.llContent.setBackgroundColor(ResourceUtils.getColor(R.color.item_selected_color));
        } else {
            myViewHolder.llContent.setBackgroundColor(ResourceUtils.getColor(R.color.color_white));
            //设置价格变换颜色显示
            if (mOldTickData != null && mOldTickData.size() == mData.size() && mOldTickData.get(position).getTickBean() != null && bean.getTickBean() != null) {
                if (mOldTickData.get(position).getTickBean().getLast() > bean.getTickBean().getLast()) {
                    myViewHolder.llPrice.setBackground(ResourceUtils.getDrawable(R.drawable.animation_tick_down_bg));
                    // The cast needs the drawable resource to be an animation list. start() is
                    // called because setting an AnimationDrawable as a background does not play
                    // it.
                    final AnimationDrawable drawable = (AnimationDrawable) myViewHolder.llPrice.getBackground();
                    drawable.start();

                } else if (mOldTickData.get(position).getTickBean().getLast() < bean.getTickBean().getLast()) {
                    myViewHolder.llPrice.setBackground(ResourceUtils.getDrawable(R.drawable.animation_tick_up_bg));
                    final AnimationDrawable drawable = (AnimationDrawable) myViewHolder.llPrice.getBackground();
                    drawable.start();
                } else {
                    myViewHolder.llPrice.setBackground(null);
                }
            }
        }
        // Shows the bean's sort position as the row mark. Concatenating the empty string turns the
        // int into text.
        myViewHolder.viewMark.setText(bean.getSortPosition() + "");
        // 行业板块字体颜色
        if (bean.getColorType() == 0) {
            myViewHolder.tvPlate.setTextColor(ResourceUtils.getColor(R.color.plate1));
        } else {
            myViewHolder.tvPlate.setTextColor(ResourceUtils.getColor(R.color.plate2));
        }
        // Without a tick, every numeric cell falls back to default_text and the change badge
        // background is cleared, so a recycled row does not keep the previous row's badge.
        if (bean.getTickBean() != null) {
            myViewHolder.tvPrice.setText(getPrice(bean.getTickBean(), bean.getFormatInt()));
            // Price colour: red above the previous close, color_price when equal, green below. For
            // example, last 101 against a pre-close of 100 is red.
            if (bean.getTickBean().getLast() > bean.getTickBean().getPreClosePrice()) {
                myViewHolder.tvPrice.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
            } else if (bean.getTickBean().getLast() == bean.getTickBean().getPreClosePrice()) {
                myViewHolder.tvPrice.setTextColor(ResourceUtils.getColor(R.color.color_price));
            } else {
                myViewHolder.tvPrice.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
            }

            myViewHolder.tvUpDownP.setText(getUpDownP(bean.getTickBean()));
            myViewHolder.tvPriceUpLimit.setText(getUpLimitP(bean.getTickBean()));
            myViewHolder.tvPriceDownLimit.setText(getDownLimitP(bean.getTickBean()));
            myViewHolder.tvPositionNum.setText(getVum(bean));
            // The change cell becomes a filled badge with white text only when the last price
            // equals the upper or lower limit exactly (double equality). Otherwise it is plain
            // coloured text.
            if (bean.getTickBean().getLast() > bean.getTickBean().getPreClosePrice()) {
                if (bean.getTickBean().getLast() == bean.getTickBean().getUpperLimit()) {
                    myViewHolder.tvUpDownP.setBackground(ResourceUtils.getDrawable(R.drawable.shape_red_roundness_2));
                    myViewHolder.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.white));
                } else {
                    myViewHolder.tvUpDownP.setBackground(null);
                    myViewHolder.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red_2));
                }
            } else if (bean.getTickBean().getLast() < bean.getTickBean().getPreClosePrice()) {
                if (bean.getTickBean().getLast() == bean.getTickBean().getLowerLimit()) {
                    myViewHolder.tvUpDownP.setBackground(ResourceUtils.getDrawable(R.drawable.shape_green_roundness_2));
                    myViewHolder.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.white));
                } else {
                    myViewHolder.tvUpDownP.setBackground(null);
                    myViewHolder.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green_2));
                }
            } else {
                myViewHolder.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.color_price));
                myViewHolder.tvUpDownP.setBackground(null);
            }
            myViewHolder.tvPositionVol.setText(getVolText(bean));
        } else {
            myViewHolder.tvPrice.setText(ResourceUtils.getString(R.string.default_text));
            myViewHolder.tvUpDownP.setText(ResourceUtils.getString(R.string.default_text));
            myViewHolder.tvUpDownP.setBackground(null);
            myViewHolder.tvPositionVol.setText(ResourceUtils.getString(R.string.default_text));
            myViewHolder.tvPriceUpLimit.setText(ResourceUtils.getString(R.string.default_text));
            myViewHolder.tvPriceDownLimit.setText(ResourceUtils.getString(R.string.default_text));
            myViewHolder.tvPositionNum.setText(ResourceUtils.getString(R.string.default_text));
        }
    }

    /**
     * Total volume for the position-number cell, or "-" when there is no last price. Scaling
     * follows getVolStr's name-dependent rules.
     */
    private String getVum(FutureMemberBean bean) {
        String vum;
        if (bean.getTickBean().getLast() == 0) {
            vum = "-";
        } else {
            vum = getVolStr(bean.getName(),bean.getTickBean().getTotalVol());
        }
        return vum;
    }

    /**
     * Builds the text for the configurable column chosen by mType. Most cases show "-" when the
     * last price is 0; cases 8, 9 and 15 do not check it, and case 1 shows "0". Prices are printed
     * with the bean's formatInt decimals through Utils.getDecimalValueString. The caller must
     * ensure the tick is non-null.
     */
    private String getVolText(FutureMemberBean bean) {
        String info;
        switch (mType) {
            case 99:
                if (bean.getTickBean().getLast() == 0) {
                    info = "-";
                } else {
                    info = "-";
                }
                break;
            // Exchange tick time, formatted as month/day plus time of day.
            case 16:
                if (bean.getTickBean().getLast() == 0) {
                    info = "-";
                } else {
                    info = DateUtils.doLong2String(bean.getTickBean().getExchangeTickTime(), "MM/dd HH:mm:ss");
                }
                break;
            // Exchange name taken from the code suffix. No tick field is needed.
            case 15:
                info = getExChangePlace(bean.getName());
                break;
            case 14:
                if (bean.getTickBean().getLast() == 0) {
                    info = "-";
                } else {
                    info = Utils.getDecimalValueString(bean.getTickBean().getPreSettlePrice(), bean.getFormatInt());
                }
                break;
            case 13:
                if (bean.getTickBean().getLast() == 0) {
                    info = "-";
                } else {
                    info = Utils.getDecimalValueString(bean.getTickBean().getPreClosePrice(), bean.getFormatInt());
                }
                break;
            case 12:
                if (bean.getTickBean().getLast() == 0) {
                    info = "-";
                } else {
                    info = Utils.getDecimalValueString(bean.getTickBean().getLow(), bean.getFormatInt());
                }
                break;
            case 11:
                if (bean.getTickBean().getLast() == 0) {
                    info = "-";
                } else {
                    info = Utils.getDecimalValueString(bean.getTickBean().getHigh(), bean.getFormatInt());
                }
                break;
            case 10:
                if (bean.getTickBean().getLast() == 0) {
                    info = "-";
                } else {
                    info = Utils.getDecimalValueString(bean.getTickBean().getOpen(), bean.getFormatInt());
                }
                break;
            case 9:
                // A percentage hold change is shown only for names not containing SSE or SZSE and
                // with a non-zero previous open interest. A negative previous value shows
                // default_text instead.
                if (bean.getTickBean().getPreOpenInt() != 0 && !bean.getName().contains("SSE") && !bean.getName().contains("SZSE")) {
                    if (bean.getTickBean().getPreOpenInt() > 0) {
                        info = Utils.getPercentValueString(bean.getTickBean().getPercentHoldDifference());
                    } else {
                        info = ResourceUtils.getString(R.string.default_text);
                    }
                } else {
                    info = "-";
                }
                break;
            case 8:
                // Raw hold difference, printed even when the last price is 0.
                if (!bean.getName().contains("SSE") && !bean.getName().contains("SZSE")) {
                    info = String.valueOf(bean.getTickBean().getHoldDifference());
                } else {
                    info = "-";
                }
                break;
            case 7:
                if (bean.getTickBean().getLast() == 0) {
                    info = "-";
                } else {
                    if (bean.getName().contains("SSE") || bean.getName().contains("SZSE")) {
                        info = "-";
                    } else {
                        // Position value from getHoldPriceString, built from open interest, last
                        // price, point value, contract unit and margin rate.
                        info = getHoldPriceString(bean.getName().contains("CFFEX"), bean.getTickBean().getOpenInt(), bean.getTickBean().getLast(), bean.getBigPointValue(), bean.getContractUnit(), bean.getMarginRate());
                    }
                }
                break;
            case 6:
                if (bean.getTickBean().getLast() == 0) {
                    info = "-";
                } else {
                    if (bean.getName().contains("SSE") || bean.getName().contains("SZSE")) {
                        info = "-";
                    } else {
                        info = String.valueOf(bean.getTickBean().getOpenInt());
                    }
                }
                break;
            case 5:
            case 0:
                if (bean.getTickBean().getLast() == 0) {
                    info = "-";
                } else {
                    // Turnover above 1E08 is shown in 亿 units, above 10000 in 万, otherwise as the
                    // raw number. Example: 250000000 gives "2.50 亿" and 52000 gives "5.20 万".
                    // String.format uses the default locale, so the decimal separator follows the
                    // device.
                    if (bean.getTickBean().getTotalTurnOver() > 1E08) {
                        info = String.format("%1.2f 亿", bean.getTickBean().getTotalTurnOver() / 1E08 * 1.0);
                    } else if (bean.getTickBean().getTotalTurnOver() > 10000.0) {
                        info = String.format("%1.2f 万", bean.getTickBean().getTotalTurnOver() / 10000.0 * 1.0);
                    } else {
                        info = String.valueOf(bean.getTickBean().getTotalTurnOver());
                    }
                }
                break;
            case 4:
                if (bean.getTickBean().getLast() == 0) {
                    info = "-";
                } else {
                    info = getVolStr(bean.getName(), bean.getTickBean().getTotalVol());
                }
                break;
            case 3:
                if (bean.getTickBean().getLast() == 0) {
                    info = "-";
                } else {
                    // Unlike case 4, which shows the cumulative total, this shows the tick's
                    // volume field.
                    info = getVolStr(bean.getName(), bean.getTickBean().getVolume());
                }
                break;
            case 2:
                if (bean.getTickBean().getLast() == 0) {
                    info = "-";
                } else {
                    // Change measured against the previous settlement price rather than the
                    // previous close.
                    info = getUpDownSP(bean.getTickBean());
                }
                break;
            case 1:
                if (bean.getTickBean().getLast() == 0) {
                    info = "0";
                } else {
                    // Both prices are rounded to formatInt decimals first, so the difference is
                    // taken between the displayed values. With formatInt 1, last 3456.78 becomes
                    // 3456.8 and pre-close 3450.12 becomes 3450.1. The shown change is about 6.7,
                    // within float precision.
                    float last = getValueFloat(bean.getTickBean().getLast(), bean.getFormatInt());
                    float preclose = getValueFloat(bean.getTickBean().getPreClosePrice(), bean.getFormatInt());
                    info = Utils.getDecimalValueString(last - preclose, bean.getFormatInt());
                }
                break;
            default:
                info = "-";
                break;
        }

        return info;
    }

    /**
     * Rounds value to the decimal count given by type (0, 1, 3 or 4; 2 and any other value mean
     * two) by formatting and reparsing the text. Locale.ROOT keeps '.' as the separator so
     * Float.valueOf can parse it. Zero returns early. Example: 12.36 with type 1 gives 12.4, and
     * with type 0 Math.round gives 12.
     */
    public float getValueFloat(double value, int type) {
        if (value == 0.0) return 0.0f;
        float result = 0;
        DecimalFormat df = null;
        switch (type) {
            case 0:
                return Math.round(value);
            case 1:
                df = new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT));
                result = Float.valueOf(df.format(value));
                break;
            case 3:
                df = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.ROOT));
                result = Float.valueOf(df.format(value));
                break;
            case 4:
                df = new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.ROOT));
                result = Float.valueOf(df.format(value));
                break;
            case 2:
            default:
                df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                result = Float.valueOf(df.format(value));
                break;
        }

        return result;
    }

    /**
     * Treats the text after the first dot as the exchange ID and maps it to a localized string,
     * with unknown IDs giving "-". Without a dot, indexOf returns -1, so the whole code is
     * matched. Example: "ABC.DCE" yields the da_lian string.
     */
    private String getExChangePlace(String short_code) {
        int i = short_code.indexOf(".");
        String cExchangeID = short_code.substring(i + 1, short_code.length());
        switch (cExchangeID) {
            case "CFFE":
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
            default:
                return "-";
        }
    }


    /**
     * Names containing SZSE or SSE turn counts over 1000000 into value/1000000 plus 万, and
     * integer-divide smaller counts by 100. Other names switch to 万 above 10000. Examples: SSE
     * 2500000 gives "2.50万", SSE 45678 gives "456", other 25000 gives "2.50万". An empty name
     * returns the raw number.
     */
    private String getVolStr(String name, long vol) {
        if (TextUtils.isEmpty(name)) {
            return String.valueOf(vol);
        } else {
            if (name.contains("SZSE") || name.contains("SSE")) {
                if (vol > 1000000) {
                    return new DecimalFormat("#.00").format(vol * 1.0f / 1000000f) + "万";
                } else {
                    return String.valueOf(vol / 100);
                }
            } else {
                if (vol > 10000) {
                    return new DecimalFormat("#.00").format(vol * 1.0f / 10000f) + "万";
                } else {
                    return String.valueOf(vol);
                }
            }
        }
    }

    /**
     * Multiplies open interest, last price, big point value, contract unit and margin rate,
     * truncates to long, then scales to 亿 or 万. Example: 1000 × 3500.0 × 10 × 1 × 0.1 gives
     * 3500000, shown as "350.00 万".
     */
    public String getHoldPriceString(boolean isZJ, long openInt, double latestPrice, int bigPoint, int contractUnit, float marginRate) {
        String info;
        long holdPrice = (long) (openInt * latestPrice * bigPoint * contractUnit * marginRate);
        if (holdPrice > 100000000) {
            info = String.format("%1.2f 亿", holdPrice * 1.0 / 100000000 * 1.0F);
        } else if (holdPrice > 10000) {
            info = String.format("%1.2f 万", holdPrice * 1.0 / 10000 * 1.0F);
        } else {
            info = String.valueOf(holdPrice);
        }
        return info;

    }

    /**
     * A hash code of -1 yields "-". The bid fallback also yields "-" when the bid/ask list is null
     * or empty.
     */
    private String getPrice(TickBean tickBean, int formatInt) {
        String info;
        if (tickBean.getHashCode() == -1) {
            info = "-";
        } else {
            if (tickBean.getLast() == 0) {
                //当前价格获取不到，取买一价
                if (tickBean.getBidAsks() != null && tickBean.getBidAsks().size() > 0) {
                    info = Utils.getDecimalValueString(tickBean.getBidAsks().get(0).getBid(), formatInt);
                } else {
                    info = "-";
                }
            } else {
                info = Utils.getDecimalValueString(tickBean.getLast(), formatInt);
            }
        }
        return info;
    }

    /**
     * Null or empty names become "-"; any other name is returned unchanged.
     */
    private String getNameStr(String nameDes) {
        if (TextUtils.isEmpty(nameDes)) {
            return "-";
        } else {
            if (nameDes.contains("指数")) {
                return nameDes;
            } else {
                if (nameDes.contains("连续")) {
                    return nameDes;
                } else {
                    return nameDes;
                }
            }
        }
    }

    /**
     * Returns the part before the first dot, so "ABC.XYZ" gives "ABC". Null, empty or dotless
     * codes give "-".
     */
    private String getCode(String short_code) {
        String ret;
        if (TextUtils.isEmpty(short_code)) {
            return "-";
        } else {
            if (short_code.contains(".")) {
                ret = short_code.substring(0, short_code.indexOf("."));
            } else {
                ret = "-";
            }
        }
        return ret;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Splits the plate name over two lines for the narrow plate cell. Names under 4 characters
     * stay as is; "ABCD" gives "AB\nCD"; "ABCDEF" gives "ABC\nDEF". Longer names keep five
     * characters plus an ellipsis, so "ABCDEFGH" gives "ABC\nDE...".
     */
    private String getPlateNameStr(String platName) {
        String text = "";
        if (TextUtils.isEmpty(platName)) {
            return ResourceUtils.getString(R.string.default_text);
        } else {
            if (platName.length() < 4) {
                return platName;
            } else {
                if (platName.length() == 4 || platName.length() == 5) {
                    text = platName.substring(0, 2) + "\n" + platName.substring(2, platName.length());
                    return text;
                } else {
                    if (platName.length() == 6) {
                        text = platName.substring(0, 3) + "\n" + platName.substring(3, platName.length());
                        return text;
                    } else {
                        String newPlate = platName.substring(0, 5);
                        text = newPlate.substring(0, 3) + "\n" + newPlate.substring(3, newPlate.length()) + "...";
                        return text;
                    }
                }
            }
        }
    }

    /**
     * Percentage change of the last price against the previous close. "-" is returned when the
     * hash code is -1 or there is no last price or previous close.
     */
    private String getUpDownP(TickBean tickBean) {
        String info = "-";
        if (tickBean.getHashCode() != -1 && tickBean.getLast() != 0 && tickBean.getPreClosePrice() != 0) {
            if (tickBean.getLast() == 0) {
                info = "0";
            } else {
                // Example: last 105 and pre-close 100 pass a ratio of 0.05 to
                // Utils.getPercentValueString.
                info = Utils.getPercentValueString((tickBean.getLast() - tickBean.getPreClosePrice()) * 1.0 / tickBean.getPreClosePrice());
            }
        }
        return info;
    }

    /**
     * Same shape as getUpDownP, but measured against the previous settlement price. Last 98
     * against a pre-settle of 100 passes -0.02 to Utils.getPercentValueString.
     */
    private String getUpDownSP(TickBean tickBean) {
        String info = "-";
        if (tickBean.getHashCode() != -1 && tickBean.getLast() != 0 && tickBean.getPreSettlePrice() != 0) {
            if (tickBean.getLast() == 0) {
                info = "0";
            } else {
                info = Utils.getPercentValueString((tickBean.getLast() - tickBean.getPreSettlePrice()) * 1.0 / tickBean.getPreSettlePrice());
            }
        }
        return info;
    }


    /**
     * Percentage of the day's high over the previous close, or "-" when the high is 0 or the hash
     * code is -1. A high of 110 over 100 gives 0.10.
     */
    private String getUpLimitP(TickBean tickBean) {
        String info = "-";
        if (tickBean.getHashCode() != -1 && tickBean.getHigh() != 0) {
            if (tickBean.getHigh() == 0) {
                info = "0";
            } else {
                info = Utils.getPercentValueString((tickBean.getHigh() - tickBean.getPreClosePrice()) * 1.0 / tickBean.getPreClosePrice());
            }
        }
        return info;
    }

    /**
     * Same calculation for the day's low, so a low of 95 against 100 gives -0.05.
     */
    private String getDownLimitP(TickBean tickBean) {
        String info = "-";
        if (tickBean.getHashCode() != -1 && tickBean.getLow() != 0) {
            if (tickBean.getLow() == 0) {
                info = "0";
            } else {
                info = Utils.getPercentValueString((tickBean.getLow() - tickBean.getPreClosePrice()) * 1.0 / tickBean.getPreClosePrice());
            }
        }
        return info;
    }


    private int getValueInt(String short_code) {
        return (short_code.contains("IC") ? 200 : ((short_code.contains("IF") || short_code.contains("IH")) ? 300 : 1));
    }

    /**
     * Looks up every row view once, when the row is inflated, so each bind reuses the references.
     * The layout must contain all these ids.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView viewMark;
        AutofitTextView tvName;
        TextView tvCode;
        TextView tvPlate;

        AutofitTextView tvPrice;
        LinearLayout llPrice;
        AutofitTextView tvUpDownP;

        AutofitTextView tvPriceUpLimit;
        AutofitTextView tvPriceDownLimit;

        AutofitTextView tvPositionVol;
        AutofitTextView tvPositionNum;

        LinearLayout llContent;

        public MyViewHolder(View itemView) {
            super(itemView);
            viewMark = itemView.findViewById(R.id.view_mark);
            tvName = itemView.findViewById(R.id.tv_name);
            tvCode = itemView.findViewById(R.id.tv_code);
            tvPlate = itemView.findViewById(R.id.tv_plate);

            tvPrice = itemView.findViewById(R.id.tv_price);
            llPrice = itemView.findViewById(R.id.ll_price);
            tvPriceUpLimit = itemView.findViewById(R.id.tv_price_upLimit);
            tvUpDownP = itemView.findViewById(R.id.tv_up_down_p);
            tvPriceDownLimit = itemView.findViewById(R.id.tv_price_downLimit);
            tvPositionVol = itemView.findViewById(R.id.tv_position_vol);
            tvPositionNum = itemView.findViewById(R.id.tv_position_num);

            llContent = itemView.findViewById(R.id.ll_content);
        }
    }
}

/*
 * Shows a quote header for one contract: the latest price, its change and change percent against a
 * reference price, the high, open and low, the reference price itself, and either the average
 * price or the volume. refreshViewData looks the contract up by id through TBPlateGroupManager to
 * learn its decimal digits and whether it is a futures contract. It then formats every TickBean
 * field with that precision and sets each price view's selected state by comparing it with the
 * reference. Private helpers round a price to the contract's digits and scale volume or turnover
 * into 万/亿 units. Taps on the info area are forwarded to an optional IViewClickedListener.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.TBPlateGroupManager;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.util.Utils;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class KLineInfoView extends LinearLayout {

    private View view;
    AutofitTextView tvPrice;
    TextView tvUpDown;
    TextView tvUpDownPercent;
    TextView tvHeightPrice;
    TextView tvOpenPrice;
    TextView tvLowestPrice;
    TextView tvClosePrice;
    TextView tvOffsetPercentage;
    RelativeLayout rlInfoView;
    private IViewClickedListener ilistener;

    LinearLayout rlPrice;
    TextView tvOpen;
    TextView tvPercent;
    TextView tvAveragePrice;
    TextView tvClose;

    public void setViewClickedListener(IViewClickedListener listener) {
        ilistener = listener;
    }

    /**
     * Callback for a tap anywhere on the info area; it carries no data, so the receiver must
     * already know which contract is shown.
     */
    public interface IViewClickedListener {
        void viewClicked();
    }

    public KLineInfoView(Context context) {
        this(context, null);
    }

    public KLineInfoView(Context context, AttributeSet attrs) {
        // Every constructor ends in initView, so the child view fields are set as soon as
        // construction returns.
        this(context, attrs, -1);
    }

    public KLineInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates with this as the root, so the layout's views become children of this
        // LinearLayout and each findViewById below searches them; refreshViewData relies on these
        // fields being non-null.
        view = LayoutInflater.from(context).inflate(R.layout.layout_contract_top_view, this);
        tvPrice = (AutofitTextView) view.findViewById(R.id.tv_price);
        tvUpDown = (TextView) view.findViewById(R.id.tv_up_down);
        tvUpDownPercent = (TextView) view.findViewById(R.id.tv_up_down_percent);
        rlPrice = (LinearLayout) view.findViewById(R.id.rl_price);
        tvHeightPrice = (TextView) view.findViewById(R.id.tv_height_price);
        tvOpen = (TextView) view.findViewById(R.id.tv_open);
        tvOpenPrice = (TextView) view.findViewById(R.id.tv_open_price);
        tvPercent = (TextView) view.findViewById(R.id.tv_percent);
        tvAveragePrice = (TextView) view.findViewById(R.id.tv_average_price);
        tvLowestPrice = (TextView) view.findViewById(R.id.tv_lowest_price);
        tvClose = (TextView) view.findViewById(R.id.tv_close);
        tvClosePrice = (TextView) view.findViewById(R.id.tv_close_price);
        tvOffsetPercentage = (TextView) view.findViewById(R.id.tv_offset_percentage);
        rlInfoView = (RelativeLayout) view.findViewById(R.id.rl_info_view);
        //设置点击事件
        rlInfoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked at click time, so a listener set or replaced after construction still
                // receives taps, and with none set a tap does nothing.
                if (ilistener != null) {
                    ilistener.viewClicked();
                }
            }
        });

    }

    public KLineInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * hasCode must parse as a long, since Long.parseLong throws NumberFormatException otherwise;
     * tickBean is read on every path. isMinute chooses whether the third cell shows the average
     * price or the volume.
     */
    public void refreshViewData(String hasCode, TickBean tickBean, boolean isMinute) {
        ContractBean contractBean = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(hasCode));
        // Fallbacks for an unknown contract: 4 decimal places and non-futures handling, so the
        // reference is the previous close and volume is shown in lots of 100.
        int decimalDight = 4;
        boolean isFutures = false;
        if (contractBean != null) {
            decimalDight = contractBean.getDecDigits();
            isFutures = contractBean.isFuture();
        }
        //分时线
        if (isMinute) {
            tvPercent.setText(ResourceUtils.getString(R.string.average_price));
            tvAveragePrice.setText(Utils.getDecimalValueString(tickBean.getAvgPrice(), decimalDight));
        } else {
            tvPercent.setText(ResourceUtils.getString(R.string.k_line_amount));
            tvAveragePrice.setText(getVolStr(isFutures, tickBean.getTotalVol()));
        }
        // Both prices are rounded to the contract's digits before subtracting, so the change is
        // taken from the displayed values. With 2 digits, last 10.456 and reference 10.004 become
        // 10.46 and 10.0, a change of about 0.46.
        float last = getValueFloat(tickBean.getLast(), decimalDight);
        float prePrice = getValueFloat(isFutures ? tickBean.getPreSettlePrice() : tickBean.getPreClosePrice(), decimalDight);
        float upDown = last - prePrice;
        // A ratio, not a percent: 0.46 / 10.0 is about 0.046, and getPercentValueString does the
        // final formatting. A reference of 0 makes this float division yield infinity or NaN
        // instead of throwing.
        float upDownPercent = upDown * 1.0f / prePrice;
        // Futures compare against the previous settlement price, others against the previous
        // close; the label, its value and the three selected flags all use that same reference.
        if (isFutures) {
            tvClose.setText("昨结");
            tvClosePrice.setText(Utils.getDecimalValueString(tickBean.getPreSettlePrice(), decimalDight));
            tvHeightPrice.setSelected(tickBean.getHigh() >= tickBean.getPreSettlePrice());
            tvLowestPrice.setSelected(tickBean.getLow() >= tickBean.getPreSettlePrice());
            tvOpenPrice.setSelected(tickBean.getOpen() >= tickBean.getPreSettlePrice());
        } else {
            tvClose.setText("昨收");
            tvClosePrice.setText(Utils.getDecimalValueString(tickBean.getPreClosePrice(), decimalDight));
            tvHeightPrice.setSelected(tickBean.getHigh() >= tickBean.getPreClosePrice());
            tvLowestPrice.setSelected(tickBean.getLow() >= tickBean.getPreClosePrice());
            tvOpenPrice.setSelected(tickBean.getOpen() >= tickBean.getPreClosePrice());
        }
        tvHeightPrice.setText(Utils.getDecimalValueString(tickBean.getHigh(), decimalDight));
        tvLowestPrice.setText(Utils.getDecimalValueString(tickBean.getLow(), decimalDight));
        tvOpenPrice.setText(Utils.getDecimalValueString(tickBean.getOpen(), decimalDight));
        tvOffsetPercentage.setText(tickBean.getTotalTurnOverStr());
        tvPrice.setText(Utils.getDecimalValueString(tickBean.getLast(), decimalDight));
        // Only a strictly positive change gets an explicit '+'; a negative value carries its own
        // sign, and zero gets none.
        if (upDown > 0) {
            tvUpDown.setText("+" + Utils.getDecimalValueString(upDown));
            tvUpDownPercent.setText("+" + Utils.getPercentValueString(upDownPercent));
        } else {
            tvUpDown.setText(Utils.getDecimalValueString(upDown));
            tvUpDownPercent.setText(Utils.getPercentValueString(upDownPercent));
        }

        // Zero change still counts as selected, matching the >= rule used for high, low and open.
        tvPrice.setSelected(upDown >= 0);
        tvUpDown.setSelected(upDown >= 0);
        tvUpDownPercent.setSelected(upDown >= 0);
    }

    /**
     * The thresholds are strict. For futures, exactly 100000000 takes the 万 branch and 250000000
     * becomes "2.50亿". Non-futures are counted in lots of 100, as in the quote lists and the
     * popup: 250000000 becomes 2500000 lots = "250.00万".
     */
    private String getVolStr(boolean isFutures, long vol) {
        String volStr;
        if (!isFutures) {
            if (vol > 10000000000L) {
                volStr = String.format("%1.2f亿", vol / 10000000000f);
            } else {
                if (vol > 1000000) {
                    volStr = String.format("%1.2f万", vol / 1000000f);
                } else {
                    // Integer division truncates, so 999950 shares shows as 9999, and fewer than
                    // 100 shares shows 0.
                    volStr = String.valueOf(vol / 100);
                }
            }
        } else {
            if (vol > 100000000) {
                volStr = String.format("%1.2f亿", vol / 100000000f);
            } else {
                if (vol > 1000000) {
                    // Futures are not divided into lots. The 万 branch starts above 1000000, so
                    // 5000000 shows as 500.00万, while exactly 1000000 prints as the plain number.
                    volStr = String.format("%1.2f万", vol / 10000f);
                } else {
                    volStr = String.valueOf(vol);
                }
            }
        }

        return volStr;
    }

    /**
     * Rounds value to type decimal places and returns a float; 0 short-circuits to 0. Type 0 uses
     * Math.round; types 1 to 4 format through DecimalFormat, whose default rounding is half-even,
     * and parse the text back. Locale.ROOT symbols keep the separator a '.', so Float.valueOf
     * parses it in any device locale. Any other type falls to the default and uses 2 places, so
     * 3.14159 with type 7 gives 3.14.
     */
    public float getValueFloat(double value, int type) {
        if (value == 0) {
            return 0;
        } else {
            switch (type) {
                case 0:
                    return Math.round(value);
                case 1:
                    return Float.valueOf(new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value));
                case 2:
                default:
                    return Float.valueOf(new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value));
                case 3:
                    return Float.valueOf(new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value));
                case 4:
                    return Float.valueOf(new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value));
            }
        }
    }

    /**
     * Scales a turnover amount to two decimals with a space before the unit: above 100000000 in 亿
     * and above 10000 in 万. For example, 123456789 gives 1.23 亿 and 56789 gives 5.68 万. Amounts up
     * to 10000 use Float's own string form, so 5000 prints as 5000.0.
     */
    private String getDealInfo(float turnOver) {
        String str="";
        if (turnOver > 100000000) {
            str = String.format("%1.2f 亿", turnOver / 100000000f*1.0f);
        } else {
            if (turnOver > 10000) {
                str = String.format("%1.2f 万", turnOver / 10000f*1.0f);
            } else {
                str = String.valueOf(turnOver);
            }
        }
        return str;
    }
}

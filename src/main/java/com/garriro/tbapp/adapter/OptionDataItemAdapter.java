/*
 * Fills each RecyclerView row of a quote table from one TickBean and the member record at the same
 * index in codeBeans, laying the row out in up to seventeen text cells whose content is picked by
 * column codes from natureBeans. onBindViewHolder first shows or hides each cell through show,
 * then asks getText for each cell's string. While doing so, getText also recolours, resizes or
 * animates the cell. Rows with a null tick or a hash code of -1, cells with no column code and
 * rows with no member record fall back to the default_text resource. Click and long-click go to
 * one registered listener, and setData swaps the tick and member lists between binds.
 */
package com.garriro.tbapp.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.dao.NatureBean;
import com.garriro.tbapp.databinding.ItemOptionTickDataBinding;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.DensityUtils;
import com.garriro.tbapp.util.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class OptionDataItemAdapter extends RecyclerView.Adapter {

    /**
     * Column definitions shared by every row: cell index i reads the code of entry i, and the last
     * cell (index 16) reads the last entry when the list has at most 17 entries. This list decides
     * which cells show and what they hold, and setData never replaces it.
     */
    private List<NatureBean> natureBeans;
    /**
     * One tick per row, indexed by adapter position; its size is the item count.
     */
    private List<TickBean> mData;
    /**
     * Member records paired with rows by the same index as mData; a row past its end shows default
     * text in every cell.
     */
    private List<FutureMemberBean> codeBeans;

    /**
     * Stores the three list references without copying, so later changes the caller makes to them
     * appear at the next bind.
     */
    public OptionDataItemAdapter(List<NatureBean> beans, List<TickBean> tickList, List<FutureMemberBean> codeBeans) {
        this.natureBeans = beans;
        this.mData = tickList;
        this.codeBeans = codeBeans;
    }

    /**
     * Replaces the tick and member lists together and keeps natureBeans. With notify false the
     * views keep showing old data until the caller sends a RecyclerView notification itself. Both
     * lists must stay aligned by index, since getText pairs them by row position.
     */
    public void setData(List<TickBean> tickList, List<FutureMemberBean> codeBeans, boolean notify) {
        this.mData = tickList;
        this.codeBeans = codeBeans;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Receives taps on a row's llItemView, with the tick and adapter position captured when that
     * row was last bound.
     */
    public interface IDataItemClickedListener {
        void onItemClicked(TickBean bean, int position);
        void onItemLongClicked(TickBean bean, int position);
    }

    /**
     * Read only at bind time: a row bound while this is null gets no handlers from that bind.
     */
    private IDataItemClickedListener iListener;

    public void setItemClickedListener(IDataItemClickedListener listener) {
        this.iListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the item view itself.
        ItemOptionTickDataBinding view = ItemOptionTickDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Binds one row in three steps: cell visibility from show, cell text from getText or default
     * text, then click handlers and the row background. Every step runs on each bind because the
     * holder may be recycled from another row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        final TickBean bean = mData.get(position);
        // Cell tvN shows column index N-2 and is paired with viewN; show(i) is true for i below
        // natureBeans.size() - 1 and for 16. Example: with 6 entries, tv2 to tv6 (indices 0 to 4)
        // show, tv7 to tv17 hide, and tv18 shows index 16, which getText resolves to the sixth
        // entry.
        viewHolder.binding.tv2.setVisibility(show(0) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view2.setVisibility(show(0) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv3.setVisibility(show(1) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view3.setVisibility(show(1) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv4.setVisibility(show(2) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view4.setVisibility(show(2) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv5.setVisibility(show(3) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view5.setVisibility(show(3) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv6.setVisibility(show(4) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view6.setVisibility(show(4) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv7.setVisibility(show(5) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view7.setVisibility(show(5) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv8.setVisibility(show(6) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view8.setVisibility(show(6) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv9.setVisibility(show(7) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view9.setVisibility(show(7) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv10.setVisibility(show(8) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view10.setVisibility(show(8) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv11.setVisibility(show(9) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view11.setVisibility(show(9) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv12.setVisibility(show(10) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view12.setVisibility(show(10) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv13.setVisibility(show(11) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view13.setVisibility(show(11) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv14.setVisibility(show(12) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view14.setVisibility(show(12) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv15.setVisibility(show(13) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view15.setVisibility(show(13) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv16.setVisibility(show(14) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view16.setVisibility(show(14) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv17.setVisibility(show(15) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view17.setVisibility(show(15) ? View.VISIBLE : View.GONE);
        // tv18 has no paired view and is always visible, so with at most 17 entries the last
        // column code is drawn here rather than in its own slot.
        viewHolder.binding.tv18.setVisibility(show(16) ? View.VISIBLE : View.GONE);

        // A hash code of -1 marks a tick without usable data; such rows, like null ones, get
        // default text in all seventeen cells. The selection flag is passed to each cell so code 5
        // can match its own background to the row background set below.
        if (bean != null && bean.getHashCode() != -1){
            viewHolder.binding.tv2.setText(getText(viewHolder.binding.tv2, bean, 0, position, bean.isSelected()));
            viewHolder.binding.tv3.setText(getText(viewHolder.binding.tv3, bean, 1, position, bean.isSelected()));
            viewHolder.binding.tv4.setText(getText(viewHolder.binding.tv4, bean, 2, position, bean.isSelected()));
            viewHolder.binding.tv5.setText(getText(viewHolder.binding.tv5, bean, 3, position, bean.isSelected()));
            viewHolder.binding.tv6.setText(getText(viewHolder.binding.tv6, bean, 4, position, bean.isSelected()));
            viewHolder.binding.tv7.setText(getText(viewHolder.binding.tv7, bean, 5, position, bean.isSelected()));
            viewHolder.binding.tv8.setText(getText(viewHolder.binding.tv8, bean, 6, position, bean.isSelected()));
            viewHolder.binding.tv9.setText(getText(viewHolder.binding.tv9, bean, 7, position, bean.isSelected()));
            viewHolder.binding.tv10.setText(getText(viewHolder.binding.tv10, bean, 8, position, bean.isSelected()));
            viewHolder.binding.tv11.setText(getText(viewHolder.binding.tv11, bean, 9, position, bean.isSelected()));
            viewHolder.binding.tv12.setText(getText(viewHolder.binding.tv12, bean, 10, position, bean.isSelected()));
            viewHolder.binding.tv13.setText(getText(viewHolder.binding.tv13, bean, 11, position, bean.isSelected()));
            viewHolder.binding.tv14.setText(getText(viewHolder.binding.tv14, bean, 12, position, bean.isSelected()));
            viewHolder.binding.tv15.setText(getText(viewHolder.binding.tv15, bean, 13, position, bean.isSelected()));
            viewHolder.binding.tv16.setText(getText(viewHolder.binding.tv16, bean, 14, position, bean.isSelected()));
            viewHolder.binding.tv17.setText(getText(viewHolder.binding.tv17, bean, 15, position, bean.isSelected()));
            viewHolder.binding.tv18.setText(getText(viewHolder.binding.tv18, bean, 16, position, bean.isSelected()));
        } else {
            viewHolder.binding.tv2.setText(getDefaultText());
            viewHolder.binding.tv3.setText(getDefaultText());
            viewHolder.binding.tv4.setText(getDefaultText());
            viewHolder.binding.tv5.setText(getDefaultText());
            viewHolder.binding.tv6.setText(getDefaultText());
            viewHolder.binding.tv7.setText(getDefaultText());
            viewHolder.binding.tv8.setText(getDefaultText());
            viewHolder.binding.tv9.setText(getDefaultText());
            viewHolder.binding.tv10.setText(getDefaultText());
            viewHolder.binding.tv11.setText(getDefaultText());
            viewHolder.binding.tv12.setText(getDefaultText());
            viewHolder.binding.tv13.setText(getDefaultText());
            viewHolder.binding.tv14.setText(getDefaultText());
            viewHolder.binding.tv15.setText(getDefaultText());
            viewHolder.binding.tv16.setText(getDefaultText());
            viewHolder.binding.tv17.setText(getDefaultText());
            viewHolder.binding.tv18.setText(getDefaultText());
        }
        // New listeners are made on each bind and capture bean and position as they are now; if
        // items move without a rebind, the callback reports the old position.
        if (iListener != null){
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
                    // Returning true consumes the long press, so the click listener does not also
                    // fire for it.
                    return true;
                }
            });
        }
        // Row background follows isSelected; code 5 cells paint their own background with the
        // matching colour.
        if (bean != null && bean.isSelected()) {
            viewHolder.binding.llBaseItem.setBackgroundColor(ResourceUtils.getColor(R.color.item_selected_color));
        } else {
            viewHolder.binding.llBaseItem.setBackgroundColor(ResourceUtils.getColor(R.color.item_normal_color));
        }
    }

    @Override
    public int getItemCount() {
        // Row count comes from the tick list alone; codeBeans may be shorter, and those rows show
        // default text.
        return mData.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches every cell directly.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemOptionTickDataBinding binding;

        MyViewHolder(ItemOptionTickDataBinding viewBind) {
            super(viewBind.getRoot());
            this.binding = viewBind;
        }
    }

    /**
     * Placeholder text for rows without tick data.
     */
    private String getDefaultText() {
        return ResourceUtils.getString(R.string.default_text);
    }

    /**
     * Builds one cell's text, where position is the column index (0 to 16) and itemPosition is the
     * row. It resolves the column code, reads the row's member record for decimal places,
     * multiplier and contract unit, then switches on the code. Most branches also change the
     * TextView's colour, background or width, and those changes stay on the recycled view until a
     * later bind changes them; branches that only set text leave earlier colours in place.
     */
    private String getText(TextView tv, TickBean bean, int position, int itemPosition, boolean isSelected) {
        String info = ResourceUtils.getString(R.string.default_text);

        // Columns past natureBeans get default text, except index 16, which the block below maps
        // to the last entry.
        if (position >= natureBeans.size() && position != 16) {
            return info;
        }
        // Rows with no member record get default text, since the lines below read memberBean
        // unconditionally.
        if (itemPosition >= codeBeans.size()){
            return info;
        }

        FutureMemberBean memberBean = codeBeans.get(itemPosition);
        int formatInt = memberBean.getFormatInt();
        // Multiplier taken from the name; only the value-held column uses it, together with
        // contractUnit.
        int valueInt = getValueInt(memberBean.getName());
        int contractUnit = memberBean.getContractUnit();

        int code;
        // Index 16 beyond the list takes the last entry's code, matching show, which hides that
        // entry's own slot.
        if (position >= natureBeans.size()) {
            code = natureBeans.get(natureBeans.size() - 1).getCode();
        } else {
            code = natureBeans.get(position).getCode();
        }
        switch (code) {
            case 2: // last price
                info = Utils.getDecimalValueString(bean.getLast(), formatInt);
                // Ties with the previous close count as rising and get the red colour.
                if (bean.getLast() >= bean.getPreClosePrice()) {
                    tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }

                // A fresh animated background is set and started on every bind, so each rebind of
                // the row replays the animation on this cell.
                tv.setBackground(ResourceUtils.getDrawable(R.drawable.animation_tick_bg));
                final AnimationDrawable animationDrawable = (AnimationDrawable) tv.getBackground();
                // 开始动画
                animationDrawable.start();

                break;
            case 3: // change against previous close
                // A zero last price shows 0 and keeps whatever text colour the view already had.
                if (bean.getLast() == 0) {
                    info = "0";
                } else {
                    info = Utils.getDecimalValueString((bean.getLast() - bean.getPreClosePrice()), formatInt);
                    if (bean.getLast() >= bean.getPreClosePrice()) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    }
                }
                break;
            case 4: // change percent against previous close
                if (bean.getLast() == 0) {
                    info = "0";
                } else {
                    // The ratio is passed unscaled: for a last price of 105 and a previous close
                    // of 100 it is 0.05, which Utils.getPercentValueString formats.
                    info = Utils.getPercentValueString(((bean.getLast() - bean.getPreClosePrice()) * 1.0) / bean.getPreClosePrice());
                    if (bean.getLast() >= bean.getPreClosePrice()) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    }
                }
                break;
            case 5: // change percent against previous settlement
                // Names containing SSE or SZSE and a zero last price show a dash and reset both
                // colours, because a recycled cell may still carry the limit colours set below.
                if (bean.getLast() == 0 || memberBean.getName().contains("SSE") || memberBean.getName().contains("SZSE")) {
                    info = "-";
                    tv.setBackgroundColor(ResourceUtils.getColor(isSelected ? R.color.item_selected_color : R.color.item_normal_color));
                    tv.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
                } else {
                    // The previous settlement is first rounded to formatInt decimals by
                    // getValueString; if that rounds to 0 the cell shows a dash instead of
                    // dividing. Example: 3456.789 with 2 decimals becomes 3456.79 before the
                    // division. The colour tests below compare against the unrounded price.
                    Float preSettleValue = getValueString(bean.getPreSettlePrice(), formatInt);
                    info = preSettleValue == 0 ? "-" : Utils.getPercentValueString(
                            ((bean.getLast() - preSettleValue) * 1.0) / preSettleValue);
                    // A selected row keeps the selection background and ignores the limits; only
                    // the text colour follows the price.
                    if (isSelected) {
                        tv.setBackgroundColor(ResourceUtils.getColor(R.color.item_selected_color));
                        if (bean.getLast() >= bean.getPreSettlePrice()) {
                            tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                        } else {
                            tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                        }
                    } else {
                        // Exact equality with a limit price decides the highlight, with the upper
                        // limit tested first; both limit cases use a solid background and white
                        // text.
                        if (bean.getLast() == bean.getUpperLimit() && bean.getLast() != 0) {
                            tv.setBackgroundColor(ResourceUtils.getColor(R.color.red));
                            tv.setTextColor(ResourceUtils.getColor(R.color.white));
                        } else if (bean.getLast() == bean.getLowerLimit() && bean.getLast() != 0) {
                            tv.setBackgroundColor(ResourceUtils.getColor(R.color.decreasing_color));
                            tv.setTextColor(ResourceUtils.getColor(R.color.white));
                        } else {
                            tv.setBackgroundColor(ResourceUtils.getColor(R.color.item_normal_color));
                            if (bean.getLast() >= bean.getPreSettlePrice()) {
                                tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                            } else {
                                tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                            }
                        }
                    }

                }
                break;
            case 6: // current volume
                info = getVolStr(bean.getVolume());
                break;
            case 7: // total volume
                info = getVolStr(bean.getTotalVol());
                break;
            case 8: // turnover
                // Turnover above 100000000 is shown in 亿 and above 10000 in 万, with two decimals,
                // so 250000000 reads 2.50 亿. A value exactly at a bound uses the smaller unit.
                if (bean.getTurnOver() > 100000000) {
                    info = String.format("%1.2f 亿", (bean.getTurnOver() / 100000000.0) * 1.0);
                } else if (bean.getTurnOver() > 10000) {
                    info = String.format("%1.2f 万", bean.getTurnOver() / 10000.0 * 1.0);
                } else {
                    info = String.valueOf(bean.getTurnOver());
                }
                // Widths are fixed in dp per column code; every row shares the same codes, so a
                // given cell gets the same width in every row.
                ViewGroup.LayoutParams lp8 = tv.getLayoutParams();
                lp8.width = DensityUtils.dp2px(tv.getContext(), 80);
                tv.setLayoutParams(lp8);
                break;
            case 9: // open interest
                // Names containing SSE or SZSE get a dash here, as in columns 5, 10, 11 and 12.
                if (memberBean.getName().contains("SSE") || memberBean.getName().contains("SZSE")) {
                    info = "-";
                } else {
                    info = String.valueOf(bean.getOpenInt());
                }


                ViewGroup.LayoutParams lp9 = tv.getLayoutParams();
                lp9.width = DensityUtils.dp2px(tv.getContext(), 70);
                tv.setLayoutParams(lp9);
                break;
            case 10: // value held
                if (memberBean.getName().contains("SSE") || memberBean.getName().contains("SZSE")) {
                    info = "-";
                } else {
                    // Names containing CFFEX get the held value doubled inside getHoldPriceString;
                    // the previous close is the price used.
                    info = getHoldPriceString(memberBean.getName().contains("CFFEX"), bean.getOpenInt(), bean.getPreClosePrice(), valueInt, contractUnit, memberBean.getMarginRate());
                }
                ViewGroup.LayoutParams lp10 = tv.getLayoutParams();
                lp10.width = DensityUtils.dp2px(tv.getContext(), 80);
                tv.setLayoutParams(lp10);
                break;
            case 11: // hold difference
                if (memberBean.getName().contains("SSE") || memberBean.getName().contains("SZSE")) {
                    info = "-";
                } else {
                    info = String.valueOf(bean.getHoldDifference());
                }
                // Colour depends on the sign alone and is set even when the text is a dash; zero
                // counts as green.
                if (bean.getHoldDifference() > 0) {
                    tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }

                break;
            case 12: // hold difference percent
                // A zero previous open interest shows a dash and a negative one shows default
                // text; only a positive one shows the tick's percent. Colour compares current
                // against previous open interest.
                if (bean.getPreOpenInt() == 0 || memberBean.getName().contains("SSE") || memberBean.getName().contains("SZSE")) {
                    info = "-";
                } else {
                    if (bean.getPreOpenInt() > 0) {
                        info = Utils.getPercentValueString(bean.getPercentHoldDifference());
                    } else {
                        info = ResourceUtils.getString(R.string.default_text);
                    }
                    if (bean.getOpenInt() >= bean.getPreOpenInt()) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_red));

                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_green));

                    }
                }

                break;
            case 13: // opening price
                // Open, high and low are each coloured against the previous close, with ties
                // counting as red.
                info = Utils.getDecimalValueString(bean.getOpen(), formatInt);
                if (bean.getOpen() >= bean.getPreClosePrice()) {
                    tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }
                break;
            case 14: // highest price
                info = Utils.getDecimalValueString(bean.getHigh(), formatInt);
                if (bean.getHigh() >= bean.getPreClosePrice()) {
                    tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }
                break;
            case 15: // lowest price
                info = Utils.getDecimalValueString(bean.getLow(), formatInt);
                if (bean.getLow() >= bean.getPreClosePrice()) {
                    tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }
                break;
            case 16: // change against previous settlement
                if (bean.getLast() == 0) {
                    info = "0";
                } else {
                    info = Utils.getDecimalValueString((bean.getLast() - bean.getPreSettlePrice()), formatInt);
                    if (bean.getLast() >= bean.getPreSettlePrice()) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    }
                }
                break;
            case 17: // exchange
                // The exchange label comes from the part of the name after its first dot.
                info = getExChangePlace(memberBean.getName());
                ViewGroup.LayoutParams lp17 = tv.getLayoutParams();
                lp17.width = DensityUtils.dp2px(tv.getContext(), 70);
                tv.setLayoutParams(lp17);
                break;
            case 18: // update time
                // Tick time is formatted as month/day and time of day through DateUtils.
                info = DateUtils.doLong2String(bean.getExchangeTickTime(), "MM/dd HH:mm:ss");
                ViewGroup.LayoutParams lp18 = tv.getLayoutParams();
                lp18.width = DensityUtils.dp2px(tv.getContext(), 81);
                tv.setLayoutParams(lp18);
                break;
            default:
                info = ResourceUtils.getString(R.string.default_text);
                break;
        }
        return info;
    }

    /**
     * Tests are substring matches anywhere in the name, and IC is tested first, so a name
     * containing both IC and IF gets 200.
     */
    private int getValueInt(String name) {
        int valueInt = 1;
        if (name.contains("IC")) {
            valueInt = 200;
        } else if (name.contains("IF") || name.contains("IH")) {
            valueInt = 300;
        }
        return valueInt;
    }

    /**
     * True below natureBeans.size() - 1 and for 16, so the last entry's own slot is always hidden
     * and index 16 always shows.
     */
    private boolean show(int position) {

        return position < natureBeans.size() - 1 || position == 16;

    }

    /**
     * Multiplies open interest, price, multiplier, contract unit and margin rate in double,
     * truncates to long, doubles the result when isZj is set, then scales it like turnover.
     * Example: 1000 contracts at 4000 with multiplier 300, unit 1 and rate 0.5 give 600000000,
     * shown as 6.00 亿, or 12.00 亿 when doubled.
     */
    public String getHoldPriceString(boolean isZj, long openInt, double close, int valueInt, int contractUnit, float marginRate) {
        long value = (long) (openInt * close * valueInt * contractUnit * marginRate);
        if (isZj) {
            value = value * 2;
        }
        String itemText;
        if (value > 100000000) {
            itemText = String.format("%1.2f 亿", (value * 1.0 / 100000000.0) * 1.0);
        } else if (value > 10000) {
            itemText = String.format("%1.2f 万", (value * 1.0 / 10000.0) * 1.0);
        } else {
            itemText = String.valueOf(value);
        }
        return itemText;
    }

    /**
     * Splits a label over two lines: null or empty gives default text, and under 4 characters
     * stays as is. Exactly 4 splits 2 and 2, and longer text splits after the third character, so
     * ABCDE becomes ABC, newline, DE.
     */
    private String getPlateNameStr(String plateName) {
        if (TextUtils.isEmpty(plateName)) {
            return ResourceUtils.getString(R.string.default_text);
        } else if (plateName.length() < 4) {
            return plateName;
        } else if (plateName.length() == 4) {

            return plateName.substring(0, 2) + "\n" + plateName.substring(2, plateName.length());
        } else {
            return plateName.substring(0, 3) + "\n" + plateName.substring(3, plateName.length());
        }
    }

    private String getExChangePlace(String name) {
        String result = "-";
        // Without a dot, indexOf gives -1 and the whole name is matched; with several dots
        // everything after the first is matched, so a.b.DCE finds no case and stays a dash.
        int index = name.indexOf(".");
        String str = name.substring(index + 1, name.length());
        switch (str) {
            case "INE": //上期能源
                result = ResourceUtils.getString(R.string.shang_hai_energy);
                break;
            case "DCE": //大连
                result = ResourceUtils.getString(R.string.da_lian);
                break;
            case "CZCE": //郑州
                result = ResourceUtils.getString(R.string.zheng_zhou);
                break;
            case "SHFE": //上海
                result = ResourceUtils.getString(R.string.shang_hai);
                break;
            case "CFFEX": //中金
                result = ResourceUtils.getString(R.string.zhong_jin);
                break;
            case "SSE": //上证
                result = ResourceUtils.getString(R.string.shang_hai_bourse);
                break;
            case "SZSE": //深证
                result = ResourceUtils.getString(R.string.shen_zhen_bourse);
                break;
        }
        return result;
    }

    /**
     * 获取保留几位小数的数字
     */
    public static String getDecimalValueString(float value, int type) {
        // Zero returns 0 at once. Types 0 and 2 truncate toward zero by int cast. Types 1, 3 and 4
        // round to that many decimals and any other type to 2, using the default locale's symbols,
        // then pass through float, so trailing zeros drop. For example, 1.5 with type 4 formats as
        // 1.5000 and returns 1.5, and whole results read like 2.0.
        if (value == 0f) return "0";
        String valueStr;
        switch (type) {
            case 1:
                DecimalFormat df = new DecimalFormat("#.0");
                valueStr = df.format(value);
                float valueInt1 = Float.valueOf(valueStr);
                valueStr = String.valueOf(valueInt1);
                break;
            case 0:
                valueStr = (int) value + "";
                break;
            case 2:
                valueStr = String.valueOf((int) value);
                break;
            case 3:
                DecimalFormat df2 = new DecimalFormat("#.000");
                valueStr = df2.format(value);
                valueInt1 = Float.valueOf(valueStr);
                valueStr = String.valueOf(valueInt1);
                break;
            case 4:
                DecimalFormat df3 = new DecimalFormat("#.0000");
                valueStr = df3.format(value);
                valueInt1 = Float.valueOf(valueStr);
                valueStr = String.valueOf(valueInt1);
                break;
            default:
                df = new DecimalFormat("#.00");
                valueStr = df.format(value);
                valueInt1 = Float.valueOf(valueStr);
                valueStr = String.valueOf(valueInt1);
                break;
        }
        return valueStr;
    }

    /**
     * Rounds to a number of decimals and returns the number, not text: type 0 truncates by int
     * cast, 1 to 4 give that many decimals, and any other type gives 2. Locale.ROOT fixes the
     * decimal separator as a dot, which Float.valueOf expects; a zero input returns 0 at once.
     */
    public float getValueString(double value, int type) {
        if (value == 0) return 0;
        String valueStr;
        float valueInt1;
        switch (type) {
            case 1:
                DecimalFormat df = new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT));
                valueStr = df.format(value);
                valueInt1 = Float.valueOf(valueStr);
                break;
            case 0:
                valueInt1 = (int) value;
                break;
            case 2:
                valueInt1 = Float.valueOf(new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value));
                break;
            case 3:
                valueInt1 = Float.valueOf(new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value));
                break;
            case 4:
                valueInt1 = Float.valueOf(new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value));
                break;
            default:
                valueInt1 = Float.valueOf(new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value));
                break;
        }
        return valueInt1;
    }

    /**
     * Volumes above 10000 become units of 10000 with two decimals and a 万 suffix, so 123456 shows
     * 12.35万, while 10000 itself stays 10000. Formatting uses the default locale's symbols.
     */
    private String getVolStr(long vol) {
        if (vol > 10000) {

            String val = new DecimalFormat("#.00").format(vol * 1.0f / 10000.0f);
            return val + "万";
        } else {
            return String.valueOf(vol);
        }
    }
}

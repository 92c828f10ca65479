/*
 * Shows one row per contract in a RecyclerView, with up to 18 text cells per row filled from the
 * contract and its latest tick. The natureBeans list decides which quote field each cell shows:
 * getText looks up the cell's code in natureBeans and switches on it to build the text. The same
 * switch also sets the cell's text color, background and sometimes a fixed width. Both lists are
 * shared adapter state that the setters replace, and every bind reads them again, so a new list
 * takes effect on the next refresh. Row taps and long presses go to an optional listener with the
 * row's tick and position.
 */
package com.garriro.tbapp.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.dao.NatureBean;
import com.garriro.tbapp.databinding.ItemTickDataBinding;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.DensityUtils;
import com.garriro.tbapp.util.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * Binds contract rows to ItemTickDataBinding cells; holders always come from onCreateViewHolder,
 * so onBindViewHolder can cast them to MyViewHolder.
 */
public class ContractMarketDataItemAdapter extends RecyclerView.Adapter {
    /**
     * Column setup: entry i gives, through getCode(), the data item for cell i; the last entry is
     * reused for the 18th cell when the list is shorter.
     */
    private List<NatureBean> natureBeans;
    /**
     * Rows, one per contract; getItemCount and getText call size() on it, so it must not be null
     * once the adapter is attached.
     */
    private List<ContractBean> codeBeans;
    /**
     * Optional; click handlers are attached during binding only when it is non-null, so set it
     * before the rows are bound.
     */
    private IDataItemClickedListener iListener;

    /**
     * Keeps the given list references as they are and does not notify, because the RecyclerView
     * has not drawn anything yet at construction.
     */
    public ContractMarketDataItemAdapter(List<NatureBean> natureBeans, List<ContractBean> codeBeans) {
        this.natureBeans = natureBeans;
        this.codeBeans = codeBeans;
    }

    /**
     * Swaps only the rows; the column setup stays the same, and a full refresh rebinds every
     * visible row.
     */
    public void setData(List<ContractBean> codeBeans) {
        this.codeBeans = codeBeans;
        notifyDataSetChanged();
    }

    /**
     * 数据属性变化才在这里设置
     *
     * @param codeBeans
     * @param natureBeans
     */
    public void setNatureChanged(List<ContractBean> codeBeans, List<NatureBean> natureBeans) {
        // Both fields are assigned before the refresh so that rebinding sees the new rows and the
        // new columns together.
        this.natureBeans = natureBeans;
        this.codeBeans = codeBeans;
        notifyDataSetChanged();
    }

    /**
     * With isNotify false the list is swapped without a redraw; visible cells keep their old text
     * until a later notify or rebind.
     */
    public void setData(List<ContractBean> codeBeans, boolean isNotify) {
        this.codeBeans = codeBeans;
        if (isNotify) {
            notifyDataSetChanged();
        }
    }

    public void setItemClickedListener(IDataItemClickedListener listener) {
        iListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view to the parent itself.
        ItemTickDataBinding viewBind = ItemTickDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(viewBind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        final ContractBean contractBean = codeBeans.get(position);
        // The tick may be null; every branch of getText checks for null before reading it and
        // shows the placeholder instead.
        final TickBean bean = codeBeans.get(position).getTick();

        // show() ignores its argument, so every cell and separator is VISIBLE; separators pair
        // with cells 2 to 17, and cells 1 and 18 have none here.
        viewHolder.binding.tv1.setVisibility(show(0) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv2.setVisibility(show(1) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view2.setVisibility(show(1) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv3.setVisibility(show(2) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view3.setVisibility(show(2) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv4.setVisibility(show(3) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view4.setVisibility(show(3) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv5.setVisibility(show(4) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view5.setVisibility(show(4) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv6.setVisibility(show(5) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view6.setVisibility(show(5) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv7.setVisibility(show(6) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view7.setVisibility(show(6) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv8.setVisibility(show(7) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view8.setVisibility(show(7) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv9.setVisibility(show(8) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view9.setVisibility(show(8) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv10.setVisibility(show(9) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view10.setVisibility(show(9) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv11.setVisibility(show(10) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view11.setVisibility(show(10) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv12.setVisibility(show(11) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view12.setVisibility(show(11) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv13.setVisibility(show(12) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view13.setVisibility(show(12) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv14.setVisibility(show(13) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view14.setVisibility(show(13) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv15.setVisibility(show(14) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view15.setVisibility(show(14) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv16.setVisibility(show(15) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view16.setVisibility(show(15) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv17.setVisibility(show(16) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view17.setVisibility(show(16) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv18.setVisibility(show(17) ? View.VISIBLE : View.GONE);

        // Indexes 0 to 17 map to tv1 to tv18; the TextView is passed in so getText can change its
        // color, background or width for the chosen field.
        viewHolder.binding.tv1.setText(getText(viewHolder.binding.tv1, bean, 0, position, contractBean.isSelected()));
        viewHolder.binding.tv2.setText(getText(viewHolder.binding.tv2, bean, 1, position, contractBean.isSelected()));
        viewHolder.binding.tv3.setText(getText(viewHolder.binding.tv3, bean, 2, position, contractBean.isSelected()));
        viewHolder.binding.tv4.setText(getText(viewHolder.binding.tv4, bean, 3, position, contractBean.isSelected()));
        viewHolder.binding.tv5.setText(getText(viewHolder.binding.tv5, bean, 4, position, contractBean.isSelected()));
        viewHolder.binding.tv6.setText(getText(viewHolder.binding.tv6, bean, 5, position, contractBean.isSelected()));
        viewHolder.binding.tv7.setText(getText(viewHolder.binding.tv7, bean, 6, position, contractBean.isSelected()));
        viewHolder.binding.tv8.setText(getText(viewHolder.binding.tv8, bean, 7, position, contractBean.isSelected()));
        viewHolder.binding.tv9.setText(getText(viewHolder.binding.tv9, bean, 8, position, contractBean.isSelected()));
        viewHolder.binding.tv10.setText(getText(viewHolder.binding.tv10, bean, 9, position, contractBean.isSelected()));
        viewHolder.binding.tv11.setText(getText(viewHolder.binding.tv11, bean, 10, position, contractBean.isSelected()));
        viewHolder.binding.tv12.setText(getText(viewHolder.binding.tv12, bean, 11, position, contractBean.isSelected()));
        viewHolder.binding.tv13.setText(getText(viewHolder.binding.tv13, bean, 12, position, contractBean.isSelected()));
        viewHolder.binding.tv14.setText(getText(viewHolder.binding.tv14, bean, 13, position, contractBean.isSelected()));
        viewHolder.binding.tv15.setText(getText(viewHolder.binding.tv15, bean, 14, position, contractBean.isSelected()));
        viewHolder.binding.tv16.setText(getText(viewHolder.binding.tv16, bean, 15, position, contractBean.isSelected()));
        viewHolder.binding.tv17.setText(getText(viewHolder.binding.tv17, bean, 16, position, contractBean.isSelected()));
        viewHolder.binding.tv18.setText(getText(viewHolder.binding.tv18, bean, 17, position, contractBean.isSelected()));

        // The handlers capture the tick and position of this bind, so a click reports the row as
        // it was last bound, and the tick can be null.
        if (null != iListener) {
            viewHolder.binding.llItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iListener.onItemClicked(bean, position);
                }
            });
            viewHolder.binding.llItemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so the click handler does not also
                    // fire for it.
                    iListener.onItemLongClicked(bean, position);
                    return true;
                }
            });
        }

        // The row background follows the selection flag; case 4 of getText also paints its own
        // cell to match, because it sets a cell background of its own.
        if (contractBean.isSelected()) {
            viewHolder.binding.llBaseItem.setBackgroundColor(ResourceUtils.getColor(R.color.item_selected_color));
        } else {
            viewHolder.binding.llBaseItem.setBackgroundColor(ResourceUtils.getColor(R.color.item_normal_color));
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes only from the contract list; the column setup does not affect it.
        return codeBeans.size();
    }

    /**
     * Placeholder used whenever there is no tick or no valid data for a cell.
     */
    private String getDefaultText() {
        return ResourceUtils.getString(R.string.default_text);
    }

    /**
     * Returns the text for cell id of row position. A cell outside natureBeans shows the
     * placeholder, except index 17, which borrows the last column's code. For example, with 10
     * columns set up, id 12 returns the placeholder, while id 17 uses the code of entry 9. Each
     * case reads decDigits as the decimal count for price formatting and treats a last price of 0
     * as "no quote".
     */
    private String getText(TextView tv, TickBean bean, int id, int position, boolean isSelected) {
        if ((id >= natureBeans.size() && id != 17) || position >= codeBeans.size()) {
            return ResourceUtils.getString(R.string.default_text);
        }
        String tempStr = ResourceUtils.getString(R.string.default_text);
        ContractBean memberBean = codeBeans.get(position);
        int decimal = memberBean.getDecDigits();
        memberBean.getContractUnit();
        int dataItem;
        if (id >= natureBeans.size()) {// 超出的列使用最后一项的类型
            dataItem = natureBeans.get(natureBeans.size() - 1).getCode();
        } else {
            dataItem = natureBeans.get(id).getCode();
        }
        // Codes 1 to 18 pick a field; any other code falls to the default and shows the
        // placeholder.
        switch (dataItem) {
            case 1:// 板块名称
                tempStr = getPlateNameStr(memberBean.getPlateName());
                break;
            case 2:// 最新
                // Text is red when the last price is at or above the previous close, green below
                // it, and the main text color when there is no quote.
                if (null != bean && bean.getLast() != 0) {
                    tempStr = Utils.getDecimalValueString(bean.getLast(), decimal);
                    if (bean.getLast() >= bean.getPreClosePrice()) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    }
                } else {
                    tempStr = getDefaultText();
                    tv.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
                }
                // A new animation background is set and started on every bind, so each refresh
                // replays the cell's flash. The cast requires animation_tick_bg to be an
                // animation-list drawable.
                tv.setBackground(ResourceUtils.getDrawable(R.drawable.animation_tick_bg));
                AnimationDrawable animationDrawable = (AnimationDrawable) tv.getBackground();
                animationDrawable.start();
                break;
            case 3:// 涨跌额
                if (null != bean && bean.getLast() != 0) {
                    if (bean.getLast() == 0) {
                        tempStr = "0";
                    } else {
                        // Both prices are rounded to the contract's decimals before subtracting,
                        // so float noise does not show up in the difference; for example, with 0
                        // decimals, 3521 against 3500 gives 21.
                        float newPrice = getValueFloat(bean.getLast(), decimal);
                        float preClosePrice = getValueFloat(bean.getPreClosePrice(), decimal);
                        tempStr = Utils.getDecimalValueString(newPrice - preClosePrice, decimal);

                        if (bean.getLast() >= bean.getPreClosePrice()) {
                            tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                        } else {
                            tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                        }
                    }
                } else {
                    tempStr = getDefaultText();
                }
                break;
            case 4:// 涨跌幅
                if (null != bean && bean.getLast() != 0) {
                    if (bean.getLast() == 0) {
                        tempStr = "0";
                    } else {
                        // Multiplying by 1.0 forces floating-point division; for example, a last
                        // price of 105 against a previous close of 100 gives 0.05, which
                        // Utils.getPercentValueString formats.
                        double changeRate = (bean.getLast() - (bean.getPreClosePrice())) * 1.0 / (bean.getPreClosePrice());
                        tempStr = Utils.getPercentValueString(changeRate);
                        // A selected row takes priority over the limit highlights: the cell keeps
                        // the selection background and only its text color shows the direction.
                        if (isSelected) {
                            tv.setBackgroundColor(ResourceUtils.getColor(R.color.item_selected_color));
                            if (bean.getLast() >= bean.getPreClosePrice()) {
                                tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                            } else {
                                tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                            }
                        } else {
                            // Limit up means the last price equals the upper limit: red background
                            // with white text. Limit down uses decreasing_color. Every branch sets
                            // the background, so a reused cell never keeps the limit color from a
                            // previous row.
                            if (bean.getLast() == bean.getUpperLimit() && bean.getLast() != 0) {//涨停
                                tv.setBackgroundColor(ResourceUtils.getColor(R.color.red));
                                tv.setTextColor(ResourceUtils.getColor(R.color.color_white));
                            } else if (bean.getLast() == bean.getLowerLimit() && bean.getLast() != 0) {//跌停
                                tv.setBackgroundColor(ResourceUtils.getColor(R.color.decreasing_color));
                                tv.setTextColor(ResourceUtils.getColor(R.color.color_white));
                            } else {
                                tv.setBackgroundColor(ResourceUtils.getColor(R.color.item_normal_color));
                                if (bean.getLast() >= bean.getPreClosePrice()) {
                                    tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                                } else {
                                    tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                                }
                            }
                        }
                    }
                } else {
                    tempStr = getDefaultText();
                    // Without a quote, the background still follows the selection so a reused cell
                    // does not keep a limit color.
                    tv.setBackgroundColor(ResourceUtils.getColor(isSelected ? R.color.item_selected_color : R.color.item_normal_color));
                    tv.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
                }
                break;
            case 5:// 相对昨结的涨跌幅
                if (null != bean && bean.getLast() != 0) {
                    // Contracts whose code contains SSE or SZSE show "-" because this field is
                    // measured against the previous settlement price.
                    if (bean.getLast() == 0 || memberBean.getCodeName().contains("SSE") || memberBean.getCodeName().contains("SZSE")) {
                        tempStr = "-";
                    } else {
                        // Rounded the same way as case 3, then the rate is (last − preSettle) /
                        // preSettle; for example, 2020 against 2000 gives 0.01.
                        float preSettlePrice = getValueFloat(bean.getPreSettlePrice(), decimal);
                        float lastPrice = getValueFloat(bean.getLast(), decimal);
                        tempStr = Utils.getPercentValueString((lastPrice - preSettlePrice) * 1.0f / preSettlePrice);

                        if (bean.getLast() >= bean.getPreSettlePrice()) {
                            tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                        } else {
                            tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                        }
                    }
                } else {
                    tempStr = getDefaultText();
                }
                break;
            case 6:// 只显示默认文字并设置宽度
                // The text stays the placeholder in both branches; only the width is fixed at 80dp
                // so the column lines up.
                if (null == bean || bean.getLast() == 0) {
                    tempStr = getDefaultText();
                }
                ViewGroup.LayoutParams placeholderLayoutParams = tv.getLayoutParams();
                placeholderLayoutParams.width = DensityUtils.dp2px(tv.getContext(), 80f);
                tv.setLayoutParams(placeholderLayoutParams);
                break;
            case 7:// 成交量
                if (null != bean && bean.getLast() != 0) {
                    // Volume units depend on the exchange; see getVolStr.
                    tempStr = getVolStr(memberBean.getCodeName(), bean.getTotalVol());
                } else {
                    tempStr = getDefaultText();
                }
                ViewGroup.LayoutParams volLayoutParams = tv.getLayoutParams();
                volLayoutParams.width = DensityUtils.dp2px(tv.getContext(), 80f);
                tv.setLayoutParams(volLayoutParams);
                break;
            case 8:// 成交金额
                if (null != bean && bean.getLast() != 0) {
                    // Above 1E08 the amount is shown in 亿, above 10000 in 万, otherwise raw. For
                    // example, 250,000,000 becomes "2.50 亿" and 56,789 becomes "5.68 万".
                    // String.format without a Locale uses the device's default separators.
                    if (bean.getTurnOver() > 1E08) {//超过1亿
                        tempStr = String.format("%1.2f 亿", (bean.getTurnOver() / 1E08) * 1.0);
                    } else if (bean.getTurnOver() > 10000.0) {
                        tempStr = String.format("%1.2f 万", (bean.getTurnOver() / 10000.0) * 1.0);
                    } else {
                        tempStr = String.valueOf(bean.getTurnOver());
                    }
                } else {
                    tempStr = getDefaultText();
                }
                ViewGroup.LayoutParams moneyLayoutParams = tv.getLayoutParams();
                moneyLayoutParams.width = DensityUtils.dp2px(tv.getContext(), 80f);
                tv.setLayoutParams(moneyLayoutParams);
                break;
            case 9:// 持仓量
                if (null != bean && bean.getLast() != 0) {
                    // Codes containing SSE or SZSE show "-" for open interest; other contracts
                    // show the raw open interest. The width is fixed at 70dp.
                    if (memberBean.getCodeName().contains("SSE") || memberBean.getCodeName().contains("SZSE")) {
                        tempStr = "-";
                    } else {
                        tempStr = String.valueOf(bean.getOpenInt());
                    }
                } else {
                    tempStr = getDefaultText();
                }
                ViewGroup.LayoutParams openIntLayoutParams = tv.getLayoutParams();
                openIntLayoutParams.width = DensityUtils.dp2px(tv.getContext(), 70f);
                tv.setLayoutParams(openIntLayoutParams);
                break;
            case 10:// 沪深证券显示 -，其余显示默认文字
                // For contracts other than SSE or SZSE with a quote, the text stays the
                // placeholder set at the top of the method.
                if (null != bean && bean.getLast() != 0) {
                    if (memberBean.getCodeName().contains("SSE") || memberBean.getCodeName().contains("SZSE")) {
                        tempStr = "-";
                    }
                } else {
                    tempStr = getDefaultText();
                }
                ViewGroup.LayoutParams holdLayoutParams = tv.getLayoutParams();
                holdLayoutParams.width = DensityUtils.dp2px(tv.getContext(), 80f);
                tv.setLayoutParams(holdLayoutParams);
                break;
            case 11:// 持仓增减
                if (null != bean && bean.getLast() != 0) {
                    if (memberBean.getCodeName().contains("SSE") || memberBean.getCodeName().contains("SZSE")) {
                        tempStr = "-";
                    } else {
                        tempStr = String.valueOf(bean.getHoldDifference());
                    }
                    // The color follows the sign of the hold difference even when "-" is shown; a
                    // difference of zero is colored green.
                    if (bean.getHoldDifference() > 0) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    }
                } else {
                    tempStr = getDefaultText();
                }
                break;
            case 12:// 持仓增减率
                if (null != bean && bean.getLast() != 0) {
                    // A previous open interest of 0 gives "-", so no rate is shown against a zero
                    // base; a negative base falls to the placeholder in the next line.
                    if (bean.getPreOpenInt() == 0 || memberBean.getCodeName().contains("SSE") || memberBean.getCodeName().contains("SZSE")) {
                        tempStr = "-";
                    } else {
                        tempStr = bean.getPreOpenInt() > 0 ? Utils.getPercentValueString(bean.getPercentHoldDifference()) : ResourceUtils.getString(R.string.default_text);
                        if (bean.getOpenInt() >= bean.getPreOpenInt()) {
                            tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                        } else {
                            tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                        }
                    }
                } else {
                    tempStr = getDefaultText();
                }
                break;
            case 13:// 今开
                if (null != bean && bean.getLast() != 0) {
                    tempStr = Utils.getDecimalValueString(bean.getOpen(), decimal);
                    // Open, high and low (cases 13 to 15) are each colored against the previous
                    // close, just like the last price.
                    if (bean.getOpen() >= bean.getPreClosePrice()) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    }
                } else {
                    tempStr = getDefaultText();
                }
                break;
            case 14:// 最高
                if (null != bean && bean.getLast() != 0) {
                    tempStr = Utils.getDecimalValueString(bean.getHigh(), decimal);
                    if (bean.getHigh() >= bean.getPreClosePrice()) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    }
                } else {
                    tempStr = getDefaultText();
                }

                break;
            case 15:// 最低
                if (null != bean && bean.getLast() != 0) {
                    tempStr = Utils.getDecimalValueString(bean.getLow(), decimal);
                    if (bean.getLow() >= bean.getPreClosePrice()) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    }
                } else {
                    tempStr = getDefaultText();
                }
                break;
            case 16:// 相对昨结的涨跌额
                if (null != bean && bean.getLast() != 0) {
                    if (bean.getLast() == 0) {
                        tempStr = "0";
                    } else {
                        // Unlike case 3, the raw difference is formatted without first rounding
                        // each price.
                        tempStr = Utils.getDecimalValueString(bean.getLast() - bean.getPreSettlePrice(), decimal);
                        if (bean.getLast() >= bean.getPreSettlePrice()) {
                            tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                        } else {
                            tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                        }
                    }
                } else {
                    tempStr = getDefaultText();
                }
                break;
            case 17:// 交易所
                if (null != bean && bean.getLast() != 0) {
                    // The exchange name comes from the code suffix after the dot; see
                    // getExChangePlace.
                    tempStr = getExChangePlace(memberBean.getCodeName());
                } else {
                    tempStr = getDefaultText();
                }
                ViewGroup.LayoutParams exchangeLayoutParams = tv.getLayoutParams();
                exchangeLayoutParams.width = DensityUtils.dp2px(tv.getContext(), 70f);
                tv.setLayoutParams(exchangeLayoutParams);
                break;
            case 18:// 时间
                if (null != bean && bean.getLast() != 0) {
                    // The tick time is formatted by DateUtils as month/day and time, in a 70.5dp
                    // wide cell.
                    tempStr = DateUtils.doLong2String(bean.getExchangeTickTime(), "MM/dd HH:mm:ss");
                } else {
                    tempStr = getDefaultText();
                }
                ViewGroup.LayoutParams timeLayoutParams = tv.getLayoutParams();
                timeLayoutParams.width = DensityUtils.dp2px(tv.getContext(), 70.5f);
                tv.setLayoutParams(timeLayoutParams);
                break;
            default:
                tempStr = ResourceUtils.getString(R.string.default_text);
                break;
        }
        return tempStr;
    }

    /**
     * Multiplies volume, price, decimal, contract unit and margin rate, then truncates to long and
     * scales like turnover. For example, 100 × 5000 × 1 × 10 × 0.1 = 500000 gives "50.00 万".
     */
    public String getHoldPriceString(boolean isFutures, long totalVol, double newPrice, int decimal, int conUnit, float marginRate) {
        long holdPrice = (long) (totalVol * newPrice * decimal * conUnit * marginRate);
        if (holdPrice > 100000000) {
            return String.format("%1.2f 亿", (holdPrice * 1.0 / 100000000) * 1.0);
        } else if (holdPrice > 10000) {
            return String.format("%1.2f 万", (holdPrice * 1.0 / 10000) * 1.0);
        } else {
            return String.valueOf(holdPrice);
        }
    }

    /**
     * Splits a plate name over two lines to fit the cell. "AB" stays as it is, "ABCD" becomes
     * "AB\nCD", "ABCDE" becomes "AB\nCDE", "ABCDEF" becomes "ABC\nDEF", and anything longer keeps
     * 5 characters, so "ABCDEFG" becomes "ABC\nDE...".
     */
    private String getPlateNameStr(String plateName) {
        if (TextUtils.isEmpty(plateName)) {
            return ResourceUtils.getString(R.string.default_text);
        }
        if (plateName.length() < 4) {
            return plateName;
        } else if (plateName.length() == 4 || plateName.length() == 5) {
            return plateName.substring(0, 2) + "\n" + plateName.substring(2, plateName.length());
        } else if (plateName.length() == 6) {
            return plateName.substring(0, 3) + "\n" + plateName.substring(3, plateName.length());
        } else {
            String substring = plateName.substring(0, 5);
            return substring.substring(0, 3) + "\n" + substring.substring(3, substring.length()) + "...";
        }
    }

    private String getExChangePlace(String codeName) {
        // Takes the text after the first dot; with no dot, indexOf gives −1, so the whole code is
        // used. For example, "X.SHFE" yields "SHFE".
        String exchange = codeName.substring(codeName.indexOf(".") + 1, codeName.length());
        switch (exchange) {
            case "DCE":
                return ResourceUtils.getString(R.string.da_lian);
            case "SHFE":
                return ResourceUtils.getString(R.string.shang_hai);
            // Both spellings map to the same exchange name; any unlisted suffix returns "-".
            case "CFFEX"://中金
            case "CFFE":
                return ResourceUtils.getString(R.string.zhong_jin);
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

    // 目前所有列都显示
    private boolean show(int num) {
        return true;
    }

    /**
     * Zero returns "0" before formatting. The other types format to the given decimals and then go
     * through Float.valueOf and back to a string, which drops trailing zeros. For example, 12.50
     * formatted with "#.00" comes back as "12.5", and ".5" from "#.0" comes back as "0.5".
     */
    public static String getDecimalValueString(float num, int decimalType) {
        if (num == 0) {
            return "0";
        }
        switch (decimalType) {
            case 0:
                return (Math.round(num)) + "";
            case 1:
                return String.valueOf(Float.valueOf(new DecimalFormat("#.0").format(num)));
            case 2:
                return String.valueOf(((int) num));
            case 3:
                return String.valueOf(Float.valueOf(new DecimalFormat("#.000").format(num)));
            case 4:
                return String.valueOf(Float.valueOf(new DecimalFormat("#.0000").format(num)));
            default:
                return String.valueOf(Float.valueOf(new DecimalFormat("#.00").format(num)));
        }
    }

    /**
     * Rounds to decimalType places and returns the value as a float; type 2 and any unlisted type
     * fall to two places, so 10.456 becomes 10.46. Locale.ROOT keeps '.' as the separator so that
     * Float.valueOf can parse the formatted text.
     */
    public float getValueFloat(float num, int decimalType) {
        if (num == 0) {
            return 0;
        }
        switch (decimalType) {
            case 0:
                return Math.round(num);
            case 1:
                return Float.valueOf(new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(num));
            case 3:
                return Float.valueOf(new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(num));
            case 4:
                return Float.valueOf(new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(num));
            default:
                return Float.valueOf(new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(num));
        }
    }

    /**
     * Overload for double input with the same rounding; getText calls one of the two depending on
     * the TickBean getter's type. For type 0, Math.round returns a long, which is then widened to
     * float.
     */
    public float getValueFloat(double num, int decimalType) {
        if (num == 0) {
            return 0;
        }
        switch (decimalType) {
            case 0:
                return Math.round(num);
            case 1:
                return Float.valueOf(new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(num));
            case 3:
                return Float.valueOf(new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(num));
            case 4:
                return Float.valueOf(new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(num));
            default:
                return Float.valueOf(new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(num));
        }
    }

    /**
     * An empty code returns the raw volume. For SSE or SZSE codes, volumes above 1,000,000 are
     * divided by 1,000,000 and shown in 万, so 2,500,000 becomes "2.50万"; smaller volumes are
     * divided by 100 with integer division, so 45,678 becomes 456. Other contracts switch to 万
     * above 10000, so 25,000 becomes "2.50万".
     */
    private String getVolStr(String codeName, long totalVol) {
        if (TextUtils.isEmpty(codeName)) {
            return String.valueOf(totalVol);
        } else {
            if (codeName.contains("SZSE") || codeName.contains("SSE")) {
                if (totalVol > 1000000) {// 大于1W才/100并取整，以手为单位
                    return new DecimalFormat("#.00").format(totalVol * 1.f / 1000000.f) + "万";// 百万转成万
                } else {
                    return String.valueOf((totalVol / 100));
                }
            } else {
                if (totalVol > 10000) {
                    return new DecimalFormat("#.00").format(totalVol * 1.f / 10000.f) + "万";
                } else {
                    return String.valueOf(totalVol);
                }
            }
        }
    }

    /**
     * Keeps the generated binding so binding a row reaches each cell directly.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemTickDataBinding binding;

        MyViewHolder(ItemTickDataBinding viewBind) {
            super(viewBind.getRoot());
            this.binding = viewBind;
        }
    }

    /**
     * Both callbacks receive the tick captured at bind time, which may be null, and the adapter
     * position of that bind.
     */
    public interface IDataItemClickedListener {
        void onItemClicked(TickBean tb, int position);

        void onItemLongClicked(TickBean tb, int position);
    }
}

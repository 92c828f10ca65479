/*
 * Renders one row per tick quote in a RecyclerView, with up to 18 columns whose content is chosen
 * by the `natureBeans` column configuration. Three lists work together by index: `mData` gives the
 * tick for each row, `codeBeans` gives that row's contract data at the same position, and
 * `natureBeans` gives a code per column that selects a branch in `getText`. `onBindViewHolder`
 * first hides or shows columns through `show`, then fills each column through `getText`. Besides
 * returning the text, `getText` may recolour the TextView, change its background or fix its width.
 * The setters swap the lists; the three-argument `setData` can defer the refresh to the caller.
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
import com.garriro.tbapp.databinding.ItemTickDataBinding;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.DensityUtils;
import com.garriro.tbapp.util.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/***
 * 模板适配器
 */

public class FuturePartialLoadDataItemAdapter extends RecyclerView.Adapter {


    /**
     * 数据源
     */
    private List<NatureBean> natureBeans;
    /**
     * One tick per row. Its size alone sets the row count, and the other lists are read at the
     * same position.
     */
    private List<TickBean> mData;
    /**
     * Contract data aligned with `mData` by position. Rows past its end fall back to the
     * placeholder text in every column.
     */
    private List<FutureMemberBean> codeBeans;
    /**
     * item点击回调事件
     */
    private IDataItemClickedListener iListener;

    /**
     * Stores the three list references directly, so the adapter reads whatever the caller's lists
     * hold at bind time.
     */
    public FuturePartialLoadDataItemAdapter(List<NatureBean> beans, List<TickBean> data, List<FutureMemberBean> codeBeans) {
        this.natureBeans = beans;
        this.mData = data;
        this.codeBeans = codeBeans;
    }


    /**
     * Replaces ticks and contract data but keeps the current column configuration, then redraws
     * every row.
     */
    public void setData(List<TickBean> data, List<FutureMemberBean> codeBeans) {
        this.mData = data;
        this.codeBeans = codeBeans;
        notifyDataSetChanged();
    }

    /**
     * Also swaps the column configuration, which changes both which columns `show` makes visible
     * and which branch `getText` runs for each.
     */
    public void setNatureChanged(List<TickBean> data, List<FutureMemberBean> codeBeans, List<NatureBean> beans) {
        this.natureBeans = beans;
        this.mData = data;
        this.codeBeans = codeBeans;
        notifyDataSetChanged();
    }

    /**
     * When reset is false, the lists are swapped without a notify. The caller must notify before
     * the next layout, since getItemCount already reports the new size.
     */
    public void setData(List<TickBean> data, List<FutureMemberBean> codeBeans, boolean reset) {
        this.mData = data;
        this.codeBeans = codeBeans;
        // Only this branch tells the RecyclerView that the data changed.
        if (reset) {
            notifyDataSetChanged();
        }
    }

    public void setItemClickedListener(IDataItemClickedListener iListener) {
        this.iListener = iListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because the RecyclerView attaches the row view itself.
        ItemTickDataBinding binding = ItemTickDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because `onCreateViewHolder` only ever creates `MyViewHolder`.
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        final TickBean bean = mData.get(position);
        // Column i is visible when `show(i)` is true. Each column from tv2 to tv17 has a matching
        // divider view that is toggled with it. With 5 natures, tv1–tv4 and tv18 are shown.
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

        // `getText` is called for all 18 columns, hidden ones included. Its side effects on
        // colour, background and width land on the passed TextView before the text is set.
        viewHolder.binding.tv1.setText(getText(viewHolder.binding.tv1, bean, 0, position, bean.isSelected()));
        viewHolder.binding.tv2.setText(getText(viewHolder.binding.tv2, bean, 1, position, bean.isSelected()));
        viewHolder.binding.tv3.setText(getText(viewHolder.binding.tv3, bean, 2, position, bean.isSelected()));
        viewHolder.binding.tv4.setText(getText(viewHolder.binding.tv4, bean, 3, position, bean.isSelected()));
        viewHolder.binding.tv5.setText(getText(viewHolder.binding.tv5, bean, 4, position, bean.isSelected()));
        viewHolder.binding.tv6.setText(getText(viewHolder.binding.tv6, bean, 5, position, bean.isSelected()));
        viewHolder.binding.tv7.setText(getText(viewHolder.binding.tv7, bean, 6, position, bean.isSelected()));
        viewHolder.binding.tv8.setText(getText(viewHolder.binding.tv8, bean, 7, position, bean.isSelected()));
        viewHolder.binding.tv9.setText(getText(viewHolder.binding.tv9, bean, 8, position, bean.isSelected()));
        viewHolder.binding.tv10.setText(getText(viewHolder.binding.tv10, bean, 9, position, bean.isSelected()));
        viewHolder.binding.tv11.setText(getText(viewHolder.binding.tv11, bean, 10, position, bean.isSelected()));
        viewHolder.binding.tv12.setText(getText(viewHolder.binding.tv12, bean, 11, position, bean.isSelected()));
        viewHolder.binding.tv13.setText(getText(viewHolder.binding.tv13, bean, 12, position, bean.isSelected()));
        viewHolder.binding.tv14.setText(getText(viewHolder.binding.tv14, bean, 13, position, bean.isSelected()));
        viewHolder.binding.tv15.setText(getText(viewHolder.binding.tv15, bean, 14, position, bean.isSelected()));
        viewHolder.binding.tv16.setText(getText(viewHolder.binding.tv16, bean, 15, position, bean.isSelected()));
        viewHolder.binding.tv17.setText(getText(viewHolder.binding.tv17, bean, 16, position, bean.isSelected()));
        viewHolder.binding.tv18.setText(getText(viewHolder.binding.tv18, bean, 17, position, bean.isSelected()));

        // The click handlers capture the bean and the position from this bind, so a click reports
        // the row as it was when last bound.
        if (iListener != null) {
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
                    // Returning true consumes the long press, so Android does not also deliver a
                    // normal click for it.
                    return true;
                }
            });
        }
        //根据是否被选中，修改item背景色
        if (bean.isSelected()) {
            viewHolder.binding.llBaseItem.setBackgroundColor(ResourceUtils.getColor(R.color.item_selected_color));
        } else {
            // The whole row gets this background. Column code 4 may then paint its own cell over
            // it with a limit-price colour.
            viewHolder.binding.llBaseItem.setBackgroundColor(ResourceUtils.getColor(R.color.item_normal_color));
        }

    }


    @Override
    public int getItemCount() {
        // Counts rows from `mData` only; `getText` covers the case where `codeBeans` is shorter.
        return mData.size();
    }


    /**
     * Holds the generated view binding so binds reach the column views without lookups.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemTickDataBinding binding;

        MyViewHolder(ItemTickDataBinding viewBind) {
            super(viewBind.getRoot());
            binding = viewBind;
        }
    }

    /**
     * Placeholder shown whenever a value is missing.
     */
    private String getDefaultText() {
        return ResourceUtils.getString(R.string.default_text);
    }


    //item的点击回调
    public interface IDataItemClickedListener {

        /**
         * Called on a tap with the row's tick and its bound position.
         */
        void onItemClicked(TickBean bean, int position);

        /**
         * Called on a long press; the press is always consumed.
         */
        void onItemLongClicked(TickBean bean, int position);
    }

    /**
     * Builds one cell's text from the column's nature code and the row's tick and contract data.
     * Any `tv` styling happens as a side effect. `select` only changes the background choice for
     * code 4.
     */
    private String getText(TextView tv, TickBean itemData, int keyIndex, int positionInt, boolean select) {

        // Columns past the configured natures get the placeholder, except index 17, which is
        // mapped to the last nature below.
        if (keyIndex >= natureBeans.size() && keyIndex != 17) {
            return ResourceUtils.getString(R.string.default_text);
        }
        // A row without contract data shows the placeholder in every column.
        if (positionInt >= codeBeans.size()) {
            return ResourceUtils.getString(R.string.default_text);
        }
        String showText = ResourceUtils.getString(R.string.default_text);
        FutureMemberBean codeBean = codeBeans.get(positionInt);
        // `formatType` picks how many decimals prices keep. `bigPointValue` and `unitType` feed
        // the position-value calculation for code 10.
        int formatType = codeBean.getFormatInt();
        int bigPointValue = codeBean.getBigPointValue();
        int unitType = codeBean.getContractUnit();
        int Id;
        // the last column (index 17) always shows the last configured nature
        if (keyIndex >= natureBeans.size()) {
            // With 6 natures, index 17 uses `natureBeans[5]`. `show(5)` is false (5 < 5 fails), so
            // that last nature appears only in tv18.
            Id = natureBeans.get(natureBeans.size() - 1).getCode();
        } else {
            Id = natureBeans.get(keyIndex).getCode();
        }
        // Each case handles one nature code; any code not listed keeps the placeholder. Most cases
        // treat a hashCode of -1 or a zero last price as "no quote".
        switch (Id) {
            case 1:
                showText = getPlateNameStr(codeBean.getClassify());
                break;
            case 2:
                if (itemData.getHashCode() == -1 || itemData.getLast() == 0) {
                    showText = getDefaultText();
                } else {
                    showText = Utils.getDecimalValueString(itemData.getLast(), formatType);
                }
                // Red when the price is at or above the previous close, green below it. This
                // colouring runs even when the placeholder is shown.
                if (itemData.getLast() >= itemData.getPreClosePrice()) {
                    tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }
                // A fresh animated drawable is set and started on every bind, so each refresh of
                // this column replays the animation.
                tv.setBackground(ResourceUtils.getDrawable(R.drawable.animation_tick_bg));
                AnimationDrawable animationDrawable = (AnimationDrawable) tv.getBackground();
                animationDrawable.start();
                break;
            case 3:
                if (itemData.getHashCode() == -1 || itemData.getLast() == 0) {
                    showText = getDefaultText();
                } else {
                    if (itemData.getLast() == 0) {
                        showText = "0";
                    } else {
                        // Both prices are rounded to `formatType` decimals before subtracting. For
                        // example, with type 1, last 3456.78 becomes 3456.8 and preClose 3450.04
                        // becomes 3450.0, giving 6.8.
                        float last = getValueFloat(itemData.getLast(), formatType);
                        float preClose = getValueFloat(itemData.getPreClosePrice(), formatType);
                        showText = Utils.getDecimalValueString(last - preClose, formatType);
                    }
                    if (itemData.getLast() >= itemData.getPreClosePrice()) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    }
                }
                break;
            case 4:
                if (itemData.getHashCode() == -1 || itemData.getLast() == 0) {
                    // In the placeholder branch the cell background is reset to match the row's
                    // selected or normal colour.
                    showText = getDefaultText();
                    tv.setBackgroundColor(ResourceUtils.getColor(select ? R.color.item_selected_color : R.color.item_normal_color));
                    if (itemData.getLast() >= itemData.getPreClosePrice()) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    }
                } else {
                    if (itemData.getLast() == 0) {
                        showText = "0";
                    } else {
                        // The change ratio is (last − preClose) / preClose, e.g. 105 against 100
                        // gives 0.05 before percent formatting.
                        showText = Utils.getPercentValueString((itemData.getLast() - itemData.getPreClosePrice()) * 1.0 / itemData.getPreClosePrice());
                    }
                    // A selected row keeps the selected colour. Otherwise a last price equal to
                    // the upper limit gets a red background, one equal to the lower limit gets
                    // `decreasing_color`, and both use white text.
                    if (select) {
                        tv.setBackgroundColor(ResourceUtils.getColor(R.color.item_selected_color));
                        if (itemData.getLast() >= itemData.getPreClosePrice()) {
                            tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                        } else {
                            tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                        }
                    } else {
                        if (itemData.getLast() == itemData.getUpperLimit() && itemData.getLast() != 0) {
                            tv.setBackgroundColor(ResourceUtils.getColor(R.color.red));
                            tv.setTextColor(ResourceUtils.getColor(R.color.color_white));
                        } else if (itemData.getLast() == itemData.getLowerLimit() && itemData.getLast() != 0) {
                            tv.setBackgroundColor(ResourceUtils.getColor(R.color.decreasing_color));
                            tv.setTextColor(ResourceUtils.getColor(R.color.color_white));
                        } else {
                            tv.setBackgroundColor(ResourceUtils.getColor(R.color.item_normal_color));
                            if (itemData.getLast() >= itemData.getPreClosePrice()) {
                                tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                            } else {
                                tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                            }
                        }
                    }
                }
                break;
            case 5:
                if (itemData.getHashCode() == -1 || itemData.getLast() == 0) {
                    showText = getDefaultText();
                } else {
                    // Contracts whose name contains "SSE" or "SZSE" show "-". Others show the
                    // percentage change against the previous settlement price, with both prices
                    // rounded first.
                    if (itemData.getLast() == 0 || codeBean.getName().contains("SSE") || codeBean.getName().contains("SZSE")) {
                        showText = "-";
                    } else {
                        float preSettle = getValueFloat(itemData.getPreSettlePrice(), formatType);
                        float last = getValueFloat(itemData.getLast(), formatType);
                        showText = Utils.getPercentValueString((last - preSettle) * 1.0f / preSettle);
                        if (itemData.getLast() >= itemData.getPreSettlePrice()) {
                            tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                        } else {
                            tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                        }
                    }
                }
                break;
            case 6:
                if (itemData.getHashCode() == -1 || itemData.getLast() == 0) {
                    showText = getDefaultText();
                } else {
                    // Volume is scaled by `getVolStr`, which treats "SSE"/"SZSE" names
                    // differently.
                    showText = getVolStr(codeBean.getName(), itemData.getVolume());
                }
                // Fixes this column at 80 dp, converted to pixels for the device density.
                ViewGroup.LayoutParams lp6 = tv.getLayoutParams();
                lp6.width = DensityUtils.dp2px(tv.getContext(), 80);
                tv.setLayoutParams(lp6);
                break;
            case 7:
                if (itemData.getHashCode() == -1 || itemData.getLast() == 0) {
                    showText = getDefaultText();
                } else {
                    showText = getVolStr(codeBean.getName(), itemData.getTotalVol());
                }
                ViewGroup.LayoutParams lp7 = tv.getLayoutParams();
                lp7.width = DensityUtils.dp2px(tv.getContext(), 80);
                tv.setLayoutParams(lp7);
                break;
            case 8:
                if (itemData.getHashCode() == -1 || itemData.getLast() == 0) {
                    showText = getDefaultText();
                } else {
                    // Turnover above 1e8 is shown in units of 1e8 (亿), above 1e4 in units of 1e4
                    // (万). For example, 250,000,000 becomes "2.50 亿".
                    if (itemData.getTurnOver() > 1E08) {
                        showText = String.format("%1.2f 亿", itemData.getTurnOver() / 1E08 * 1.0);
                    } else if (itemData.getTurnOver() > 10000.0) {
                        showText = String.format("%1.2f 万", itemData.getTurnOver() / 10000.0 * 1.0);
                    } else {
                        showText = String.valueOf(itemData.getTurnOver());
                    }
                }
                ViewGroup.LayoutParams lp8 = tv.getLayoutParams();
                lp8.width = DensityUtils.dp2px(tv.getContext(), 80);
                tv.setLayoutParams(lp8);

                break;
            case 9:
                if (itemData.getHashCode() == -1 || itemData.getLast() == 0) {
                    showText = getDefaultText();
                } else {
                    if (codeBean.getName().contains("SSE") || codeBean.getName().contains("SZSE")) {
                        showText = "-";
                    } else {
                        // Open interest is shown as-is.
                        showText = String.valueOf(itemData.getOpenInt());
                    }
                }
                ViewGroup.LayoutParams lp9 = tv.getLayoutParams();
                lp9.width = DensityUtils.dp2px(tv.getContext(), 70);
                tv.setLayoutParams(lp9);
                break;
            case 10:
                if (itemData.getHashCode() == -1 || itemData.getLast() == 0) {
                    showText = getDefaultText();
                } else {
                    if (codeBean.getName().contains("SSE") || codeBean.getName().contains("SZSE")) {
                        showText = "-";
                    } else {
                        // Position value comes from `getHoldPriceString`, using open interest,
                        // last price, the contract multipliers and the margin rate.
                        showText = getHoldPriceString(codeBean.getName().contains("CFFEX"), itemData.getOpenInt(), itemData.getLast(), bigPointValue, unitType, codeBean.getMarginRate());
                    }
                }
                ViewGroup.LayoutParams lp10 = tv.getLayoutParams();
                lp10.width = DensityUtils.dp2px(tv.getContext(), 80);
                tv.setLayoutParams(lp10);
                break;
            case 11:
                if (itemData.getHashCode() == -1 || itemData.getLast() == 0) {
                    showText = getDefaultText();
                } else {
                    if (codeBean.getName().contains("SSE") || codeBean.getName().contains("SZSE")) {
                        showText = "-";
                    } else {
                        showText = String.valueOf(itemData.getHoldDifference());
                    }
                    // Colour follows the sign of the hold difference; zero counts as green.
                    if (itemData.getHoldDifference() > 0) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    }
                }
                break;
            case 12:
                if (itemData.getHashCode() == -1 || itemData.getLast() == 0) {
                    showText = getDefaultText();
                } else {
                    // A zero previous open interest shows "-"; a negative one falls through to the
                    // placeholder below.
                    if (itemData.getPreOpenInt() == 0 || codeBean.getName().contains("SSE") || codeBean.getName().contains("SZSE")) {
                        showText = "-";
                    } else {
                        if (itemData.getPreOpenInt() > 0) {
                            showText = Utils.getPercentValueString(itemData.getPercentHoldDifference());
                        } else {
                            showText = ResourceUtils.getString(R.string.default_text);
                        }
                        if (itemData.getOpenInt() >= itemData.getPreOpenInt()) {
                            tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                        } else {
                            tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                        }
                    }
                }
                break;
            case 13:
                if (itemData.getHashCode() == -1 || itemData.getLast() == 0) {
                    showText = getDefaultText();
                } else {
                    // Open, high (code 14) and low (code 15) are each coloured against the
                    // previous close.
                    showText = Utils.getDecimalValueString(itemData.getOpen(), formatType);
                    if (itemData.getOpen() >= itemData.getPreClosePrice()) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    }
                }
                break;
            case 14:
                if (itemData.getHashCode() == -1 || itemData.getLast() == 0) {
                    showText = getDefaultText();
                } else {
                    showText = Utils.getDecimalValueString(itemData.getHigh(), formatType);
                    if (itemData.getHigh() >= itemData.getPreClosePrice()) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    }
                }
                break;
            case 15:
                if (itemData.getHashCode() == -1 || itemData.getLast() == 0) {
                    showText = getDefaultText();
                } else {
                    showText = Utils.getDecimalValueString(itemData.getLow(), formatType);
                    if (itemData.getLow() >= itemData.getPreClosePrice()) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    }
                }
                break;
            case 16:
                if (itemData.getHashCode() == -1 || itemData.getLast() == 0) {
                    showText = getDefaultText();
                } else {
                    if (itemData.getLast() == 0) {
                        showText = "0";
                    } else {
                        // Unlike code 3, this subtracts the unrounded prices and leaves the
                        // formatting to handle decimals.
                        showText = Utils.getDecimalValueString(itemData.getLast() - itemData.getPreSettlePrice(), formatType);
                    }
                    if (itemData.getLast() >= itemData.getPreSettlePrice()) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    }
                }
                break;
            case 17:
                if (itemData.getHashCode() == -1 || itemData.getLast() == 0) {
                    showText = getDefaultText();
                } else {

                    // Maps the exchange suffix of the contract name to a label.
                    showText = getExChangePlace(codeBean.getName());
                }
                ViewGroup.LayoutParams lp17 = tv.getLayoutParams();
                lp17.width = DensityUtils.dp2px(tv.getContext(), 70);
                tv.setLayoutParams(lp17);

                break;
            case 18: {
                if (itemData.getHashCode() == -1 || itemData.getLast() == 0) {
                    showText = getDefaultText();
                } else {
                    // Shows the exchange tick time as month/day and time of day.
                    showText = DateUtils.doLong2String(itemData.getExchangeTickTime(), "MM/dd HH:mm:ss");
                }
                ViewGroup.LayoutParams lp18 = tv.getLayoutParams();
                // This column uses a fractional width of 70.5 dp.
                lp18.width = DensityUtils.dp2px(tv.getContext(), 70.5f);
                tv.setLayoutParams(lp18);

                break;
            }
        }
        return showText;
    }

    /**
     * Visible when i is below `natureBeans.size() - 1`; index 17 is always visible. With one
     * nature, only tv18 is shown.
     */
    private boolean show(int i) {
        if (i < this.natureBeans.size() - 1) {
            return true;
        } else if (i == 17) {
            return true;
        }
        return false;
    }

    /**
     * The product of all factors is cast to long, dropping any fraction. For example, 1000 ×
     * 4000.0 × 10 × 1 × 0.1 = 4,000,000, shown as "400.00 万". Values above 1e8 use 亿, and values
     * at or below 1e4 are shown unscaled.
     */
    public String getHoldPriceString(boolean isZj, long holdNum, double lastPrice, int bigPointValue, int unitType, float marginRate) {
        String result = "";
        long count;
        count = (long) (holdNum * lastPrice * bigPointValue * unitType * marginRate);
        if (count > 100000000) {
            result = String.format("%1.2f 亿", count * 1.0 / 100000000 * 1.0);
        } else if (count > 10000) {
            result = String.format("%1.2f 万", count * 1.0 / 10000 * 1.0);
        } else {
            result = String.valueOf(count);
        }
        return result;
    }


    /**
     * Splits a name onto two lines. Four or five characters split after 2, six after 3. Longer
     * names are cut to five characters, split after 3 and suffixed with "...", so "ABCDEFG"
     * becomes "ABC\nDE...".
     */
    private String getPlateNameStr(String strPlateName) {
        if (TextUtils.isEmpty(strPlateName)) {
            return ResourceUtils.getString(R.string.default_text);
        } else if (strPlateName.length() < 4) {
            return strPlateName;
        } else if (strPlateName.length() == 4 || strPlateName.length() == 5) {
            return strPlateName.substring(0, 2) + "\n" + strPlateName.substring(2, strPlateName.length());
        } else if (strPlateName.length() == 6) {
            return strPlateName.substring(0, 3) + "\n" + strPlateName.substring(3, strPlateName.length());
        } else {
            strPlateName = strPlateName.substring(0, 5);
            return strPlateName.substring(0, 3) + "\n" + strPlateName.substring(3, strPlateName.length()) + "...";
        }
    }

    private String getExChangePlace(String shortName) {
        String result = "";
        String symbol = "";
        // Takes the text after the first dot as the exchange code, e.g. "X.SHFE" gives "SHFE". A
        // name without a dot gives index -1, so the whole name is used.
        int index = shortName.indexOf(".");
        symbol = shortName.substring(index + 1, shortName.length());
        int Id;
        switch (symbol) {
            case "SZSE":
                Id = 7;
                break;
            case "SSE":
                Id = 6;
                break;
            case "INE":
                Id = 5;
                break;
            case "CZCE":
                Id = 4;
                break;
            case "DCE":
                Id = 3;
                break;
            case "SHFE":
                Id = 2;
                break;
            case "CFFEX":
                Id = 1;
                break;
            case "CFFE":
                Id = 0;
                break;
            default:
                Id = -1;
                break;
        }
        // Turns the intermediate id into a string resource. "CFFEX" and "CFFE" share one label,
        // and unknown suffixes show "-".
        switch (Id) {
            case 7:
                result = ResourceUtils.getString(R.string.shen_zhen_bourse);
                break;
            case 6:
                result = ResourceUtils.getString(R.string.shang_hai_bourse);
                break;
            case 5:
                result = ResourceUtils.getString(R.string.shang_hai_energy);
                break;
            case 4:
                result = ResourceUtils.getString(R.string.zheng_zhou);
                break;
            case 3:
                result = ResourceUtils.getString(R.string.da_lian);
                break;
            case 2:
                result = ResourceUtils.getString(R.string.shang_hai);
                break;
            case 1:
            case 0:
                result = ResourceUtils.getString(R.string.zhong_jin);
                break;
            default:
                result = "-";
                break;

        }
        return result;
    }

    /**
     * Zero gives "0". Type 0 rounds, type 2 truncates toward zero, and types 1, 3 and 4 keep 1, 3
     * and 4 decimals. Type 5 and other values keep 2. The result goes back through `Float`, so
     * trailing zeros drop: type 3 with 1.5 prints "1.5".
     */
    public static String getDecimalValueString(float value, int type) {
        if (value == 0)
            return "0";
        switch (type) {
            case 0:
                return Math.round(value) + "";
            case 1:
                return String.valueOf(Float.valueOf((new DecimalFormat("#.0")).format(value)));
            case 2:
                return String.valueOf((int) value);
            case 3:
                return String.valueOf(Float.valueOf((new DecimalFormat("#.000")).format(value)));
            case 4:
                return String.valueOf(Float.valueOf((new DecimalFormat("#.0000")).format(value)));
            case 5:

            default:
                return String.valueOf(Float.valueOf((new DecimalFormat("#.00")).format(value)));

        }
    }

    /**
     * Rounds to the same decimals as the string version and returns a number. `Locale.ROOT`
     * symbols make the formatted text use '.' so `Float.valueOf` can parse it. Here type 2 falls
     * to the two-decimal default.
     */
    public float getValueFloat(float value, int type) {
        if (value == 0)
            return 0;
        switch (type) {
            case 0:
                return Math.round(value);
            case 1:
                return Float.valueOf((new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT))).format(value));
            case 3:
                return Float.valueOf((new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.ROOT))).format(value));
            case 4:
                return Float.valueOf((new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.ROOT))).format(value));
            case 5:

            default:
                return Float.valueOf((new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT))).format(value));

        }
    }

    /**
     * Same rounding for double inputs, with the result narrowed to float.
     */
    public float getValueFloat(double value, int type) {
        if (value == 0)
            return 0;
        switch (type) {
            case 0:
                return Math.round(value);
            case 1:
                return Float.valueOf((new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT))).format(value));
            case 3:
                return Float.valueOf((new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.ROOT))).format(value));
            case 4:
                return Float.valueOf((new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.ROOT))).format(value));
            case 5:

            default:
                return Float.valueOf((new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT))).format(value));

        }
    }


    /**
     * For names containing "SZSE" or "SSE", volume is divided by 100. Above 1,000,000 it is shown
     * in 万 of that quotient: 2,500,000 gives "2.50万" and 35,000 gives "350". Other names above
     * 10,000 are shown in 万, so 123,456 gives "12.35万".
     */
    private String getVolStr(String shortName, long vol) {

        int bigPointValue = 100;//每张手数的倍数，默认是100；


        String volNum = "0";
        String volTail = "";
        // Without a name there is no exchange to check, so the raw volume is returned.
        if (TextUtils.isEmpty(shortName)) {
            return String.valueOf(vol);
        }
        if (shortName.contains("SZSE") || shortName.contains("SSE")) {
            if (vol > (100 * 10000)) {
                volTail = "万";
                volNum = (new DecimalFormat("#.00")).format(vol * 1.0f / (10000 * 100));
                return volNum + volTail;
            } else {
                return String.valueOf(vol / bigPointValue);
            }
        } else {
            if (vol > 10000) {
                volTail = "万";
                volNum = (new DecimalFormat("#.00")).format(vol * 1.0f / 10000);
                return volNum + volTail;
            } else {
                return String.valueOf(vol);
            }
        }
    }
}

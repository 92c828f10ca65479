/*
 * Renders one RecyclerView row per TickBean as a strip of up to 21 text columns whose content,
 * visibility and colour depend on a list of column codes held in natureBeans. onBindViewHolder
 * first asks show() which columns to display, then calls getText() for each one. getText() maps
 * the column index to a code and formats the matching tick field, sometimes also recolouring,
 * resizing or animating the TextView. The helper formatters shorten volumes, turnover, plate names
 * and order-book imbalance into compact strings. The tick list and the code list are read on every
 * bind, and row taps go to an optional listener.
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
import com.garriro.tbapp.databinding.ItemStockTickDataBinding;
import com.garriro.tbapp.model.bean.BidAsksBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.DensityUtils;
import com.garriro.tbapp.util.TBTextUtils;
import com.garriro.tbapp.util.Utils;

import java.util.List;

public class StockDataItemAdapter extends RecyclerView.Adapter {
    /**
     * Rows being shown. getItemCount reads its size directly, so it must not be null once the
     * adapter is attached.
     */
    private List<TickBean> mData;
    /**
     * Optional. Rows bound while it is null get no click handlers, so set it before binding or
     * rebind afterwards.
     */
    private IDataItemClickedListener iListener;
    /**
     * Column codes. It must hold at least one entry because show() and getText() read element 0
     * for every column below index 20. Its last entry is never reached for those columns: with
     * codes [1,2,3,21], columns 0 to 2 show codes 1, 2 and 3; with [2,3,21], columns 1 and 2 show
     * codes 2 and 3.
     */
    private List<NatureBean> natureBeans;

    public StockDataItemAdapter(List<NatureBean> natureBeans, List<TickBean> data) {
        this.mData = data;
        this.natureBeans = natureBeans;
    }

    /**
     * Only swaps the list reference. With reset false nothing is notified, so the caller must
     * issue its own notify call, or the RecyclerView keeps showing the old rows and item count.
     */
    public void setData(List<TickBean> data, boolean reset) {
        this.mData = data;
        if (reset){
            notifyDataSetChanged();
        }
    }

    public void setItemClickedListener(IDataItemClickedListener listener) {
        this.iListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        ItemStockTickDataBinding binding = ItemStockTickDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TickViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because every holder is created by onCreateViewHolder above.
        TickViewHolder viewHolder = (TickViewHolder) holder;
        final TickBean bean = mData.get(position);
        // Each column pairs a TextView with the view of the same number, and both follow show()
        // for the same index. tv21 has no partner view and is always visible because show(20)
        // returns true.
        viewHolder.binding.tv1.setVisibility(show(0) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view1.setVisibility(show(0) ? View.VISIBLE : View.GONE);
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
        viewHolder.binding.view18.setVisibility(show(17) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv19.setVisibility(show(18) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view19.setVisibility(show(18) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv20.setVisibility(show(19) ? View.VISIBLE : View.GONE);
        viewHolder.binding.view20.setVisibility(show(19) ? View.VISIBLE : View.GONE);
        viewHolder.binding.tv21.setVisibility(show(20) ? View.VISIBLE : View.GONE);
        // The index passed to getText is the TextView number minus one. Besides returning the
        // text, getText may change the view's colour, background or width.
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
        viewHolder.binding.tv19.setText(getText(viewHolder.binding.tv19, bean, 18, position, bean.isSelected()));
        viewHolder.binding.tv20.setText(getText(viewHolder.binding.tv20, bean, 19, position, bean.isSelected()));
        viewHolder.binding.tv21.setText(getText(viewHolder.binding.tv21, bean, 20, position, bean.isSelected()));
        // The anonymous listeners capture the bean and position from this bind. The long-click
        // handler returns true so the event counts as consumed.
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
                    return true;
                }
            });
        }
        // The row background follows the bean's selected flag. Column code 3 paints its own cell
        // background, which covers this one for that cell.
        if (bean.isSelected()) {
            viewHolder.binding.llBaseItem.setBackgroundColor(ResourceUtils.getColor(R.color.item_selected_color));
        } else {
            viewHolder.binding.llBaseItem.setBackgroundColor(ResourceUtils.getColor(R.color.item_normal_color));
        }
    }

    /**
     * Returns the display string for one column and styles tv along the way. index is first
     * resolved to a column code; an index with no code returns the placeholder text straight away.
     */
    private String getText(TextView tv, TickBean bean, int index, int position, boolean selected) {
        String value = ResourceUtils.getString(R.string.default_text);
        int showFlag;
        // The last column is fixed to code 21, whatever natureBeans holds.
        if (index == 20) {
            showFlag = 21;
        } else {
            // When the first code is 1, indices map straight onto natureBeans entries. For
            // example, with size 5, index 3 reads entry 3 and index 4 returns the placeholder.
            if (natureBeans.get(0).getCode() == 1) {
                if (index >= natureBeans.size() - 1) {
                    return value;
                }
                showFlag = natureBeans.get(index).getCode();
            } else {
                // Otherwise column 0 stays empty and every index shifts down by one. With size 4,
                // index 2 reads entry 1, index 3 reads entry 2, and index 4 returns the
                // placeholder.
                if (index > natureBeans.size() - 1) {
                    return value;
                }
                if (index == 0) {
                    return value;
                }
                showFlag = natureBeans.get(index - 1).getCode();
            }
        }
        // Most cases format a field only when getHashCode() is not -1 and getLast() is non-zero.
        // Cases 8 to 14 and 16 also need a non-empty bid/ask list. When the guard fails they fall
        // back to the placeholder, and unknown codes keep the placeholder as well.
        switch (showFlag) {
            // Plate name, in a cell fixed at 40.5dp wide. Codes 4 and 6 set their own widths, and
            // all other codes leave the current width untouched.
            case 1:
                value = getPlateNameStr(bean.getPlateName());
                ViewGroup.LayoutParams lp= tv.getLayoutParams();
                lp.width = DensityUtils.dp2px(tv.getContext(),40.5f);
                tv.setLayoutParams(lp);
                break;
            // Last price, red at or above the previous close and green below it. The background is
            // replaced with the animation_tick_bg drawable and started on every bind; the cast
            // requires that resource to inflate to an AnimationDrawable.
            case 2:
                if (bean.getHashCode() != -1 && bean.getLast() != 0) {
                    value = Utils.getStockDecimalValueString(bean.getLast());
                    if (bean.getLast() >= bean.getPreClosePrice()) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    }
                    tv.setBackground(ResourceUtils.getDrawable(R.drawable.animation_tick_bg));
                    AnimationDrawable animationDrawable = (AnimationDrawable) tv.getBackground();
                    animationDrawable.start();
                } else {
                    value = getDefaultText();
                }
                break;
            case 3:
                if (bean.getHashCode() != -1 && bean.getLast() != 0) {
                    value = Utils.getPercentValueString((bean.getLast() - bean.getPreClosePrice()) / bean.getPreClosePrice());
                } else {
                    value = getDefaultText();
                }
                // The colouring below runs even when the placeholder was chosen. Selected rows get
                // the selected background and a red or green text colour by the sign of the
                // change.
                if (bean.isSelected()) {
                    tv.setBackgroundColor(ResourceUtils.getColor(R.color.item_selected_color));
                    if (bean.getLast() - bean.getPreClosePrice() >= 0) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    }
                } else {
                    // For unselected rows, a non-zero last price equal to the upper limit gives a
                    // red cell with white text, and one equal to the lower limit gives a green
                    // cell with white text. Anything else gets the normal background and red or
                    // green text against the previous close. These are exact double comparisons.
                    if (bean.getLast() == bean.getUpperLimit() && bean.getLast() != 0.0) {
                        tv.setBackgroundColor(ResourceUtils.getColor(R.color.text_red));
                        tv.setTextColor(ResourceUtils.getColor(R.color.white));
                    } else if (bean.getLast() == bean.getLowerLimit() && bean.getLast() != 0.0) {
                        tv.setBackgroundColor(ResourceUtils.getColor(R.color.text_green));
                        tv.setTextColor(ResourceUtils.getColor(R.color.white));
                    } else {
                        tv.setBackgroundColor(ResourceUtils.getColor(R.color.item_normal_color));
                        if (bean.getLast() >= bean.getPreClosePrice()) {
                            tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                        } else {
                            tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                        }
                    }
                }
                break;
            // Total turnover, formatted by getTotalTurnOverStr, in an 80dp cell.
            case 4:
                if (bean.getHashCode() != -1 && bean.getLast() != 0) {
                    value = getTotalTurnOverStr(bean.getTotalTurnOver());
                } else {
                    value = getDefaultText();
                }
                lp= tv.getLayoutParams();
                lp.width = DensityUtils.dp2px(tv.getContext(),80f);
                tv.setLayoutParams(lp);
                break;
            // Volume, formatted by getTvVol.
            case 5:
                if (bean.getHashCode() != -1 && bean.getLast() != 0) {
                    value = getTvVol(bean.getVolume());
                } else {
                    value = getDefaultText();
                }
                break;
            // Cumulative volume, formatted by getTotalVolStr, in a 70dp cell.
            case 6:
                if (bean.getHashCode() != -1 && bean.getLast() != 0) {
                    value = getTotalVolStr(bean.getTotalVol());
                } else {
                    value = getDefaultText();
                }
                lp= tv.getLayoutParams();
                lp.width = DensityUtils.dp2px(tv.getContext(),70f);
                tv.setLayoutParams(lp);
                break;
            // Absolute change from the previous close. The colour is set even when the guard fails
            // and the placeholder is shown.
            case 7:
                if (bean.getHashCode() != -1 && bean.getLast() != 0) {
                    value = Utils.getStockDecimalValueString(bean.getLast() - bean.getPreClosePrice());
                } else {
                    value = getDefaultText();
                }
                if (bean.getLast() - bean.getPreClosePrice() >= 0) {
                    tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }
                break;
            // First-level bid price, coloured against the open price rather than the previous
            // close.
            case 8:
                if (bean.getHashCode() != -1 && bean.getLast() != 0 && !bean.getBidAsks().isEmpty()) {
                    BidAsksBean bidAsksBean = bean.getBidAsks().get(0);
                    value = String.valueOf(bidAsksBean.getBid());
                    if (bidAsksBean.getBid() >= bean.getOpen()) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    }
                    if (bidAsksBean.getBid() >= bean.getOpen()) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    }
                } else {
                    value = getDefaultText();
                }
                break;
            // First-level bid volume divided by 100. Code 11 does the same for the ask side.
            case 9:
                if (bean.getHashCode() != -1 && bean.getLast() != 0 && !bean.getBidAsks().isEmpty()) {
                    BidAsksBean bidAsksBean = bean.getBidAsks().get(0);
                    value = String.valueOf(bidAsksBean.getBidVol() / 100);
                } else {
                    value = getDefaultText();
                }
                break;
            // First-level ask price, coloured against the open price.
            case 10:
                if (bean.getHashCode() != -1 && bean.getLast() != 0 && !bean.getBidAsks().isEmpty()) {
                    BidAsksBean bidAsksBean = bean.getBidAsks().get(0);
                    value = String.valueOf(bidAsksBean.getAsk());
                    if (bidAsksBean.getAsk() >= bean.getOpen()) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    }
                } else {
                    value = getDefaultText();
                }
                break;
            case 11:
                if (bean.getHashCode() != -1 && bean.getLast() != 0 && !bean.getBidAsks().isEmpty()) {
                    BidAsksBean bidAsksBean = bean.getBidAsks().get(0);
                    value = String.valueOf(bidAsksBean.getAskVol() / 100);
                } else {
                    value = getDefaultText();
                }
                break;
            // Average price with two decimals, so 12.3 shows as "12.30", coloured against the open
            // price.
            case 12:
                if (bean.getHashCode() != -1 && bean.getLast() != 0 && !bean.getBidAsks().isEmpty()) {
                    value = String.format("%1.2f", bean.getAvgPrice());
                    if (bean.getAvgPrice() >= bean.getOpen()) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    }
                } else {
                    value = getDefaultText();
                }
                break;
            case 13:
                // Day high, coloured against the open price. Code 14 shows the day low without
                // colouring.
                if (bean.getHashCode() != -1 && bean.getLast() != 0 && !bean.getBidAsks().isEmpty()) {
                    value = String.valueOf(bean.getHigh());
                    if (bean.getHigh() >= bean.getOpen()) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    }
                } else {
                    value = getDefaultText();
                }
                break;
            case 14:
                if (bean.getHashCode() != -1 && bean.getLast() != 0 && !bean.getBidAsks().isEmpty()) {
                    value = String.valueOf(bean.getLow());
                } else {
                    value = getDefaultText();
                }
                break;
            // Open price, coloured against the previous close.
            case 15:
                if (bean.getHashCode() != -1 && bean.getLast() != 0) {
                    value = String.valueOf(bean.getOpen());
                    if (bean.getOpen() >= bean.getPreClosePrice()) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_red));
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.text_green));
                    }
                } else {
                    value = getDefaultText();
                }
                break;
            // Order-book imbalance percentage from getEntrustP.
            case 16:
                if (bean.getHashCode() != -1 && bean.getLast() != 0 && !bean.getBidAsks().isEmpty()) {
                    value = getEntrustP(bean);
                } else {
                    value = getDefaultText();
                }
                break;
            // Range as a percentage of the open price: high 11, low 10 and open 10 give (1 * 100)
            // / 10, shown as "10.00".
            case 17:
                if (bean.getHashCode() != -1 && bean.getLast() != 0) {
                    value = String.format("%1.2f", (bean.getHigh() - bean.getLow()) * 100 / bean.getOpen());
                } else {
                    value = getDefaultText();
                }
                break;
            // Codes 18 to 20 print the previous close, upper limit and lower limit as plain
            // values.
            case 18:
                if (bean.getHashCode() != -1 && bean.getLast() != 0) {
                    value = String.valueOf(bean.getPreClosePrice());
                } else {
                    value = getDefaultText();
                }
                break;
            case 19:
                if (bean.getHashCode() != -1 && bean.getLast() != 0) {
                    value = String.valueOf(bean.getUpperLimit());
                } else {
                    value = getDefaultText();
                }
                break;
            case 20:
                if (bean.getHashCode() != -1 && bean.getLast() != 0) {
                    value = String.valueOf(bean.getLowerLimit());
                } else {
                    value = getDefaultText();
                }
                break;
            // Exchange tick time, formatted as month/day followed by the time of day.
            case 21:
                if (bean.getHashCode() != -1 && bean.getLast() != 0) {
                    value = DateUtils.doLong2String(bean.getExchangeTickTime(),"MM/dd HH:mm:ss");
                } else {
                    value = getDefaultText();
                }
                break;
            default:
                break;
        }
        return value;
    }

    /**
     * Above 1,000,000 the count is divided by 1,000,000 and suffixed with 万, so 2,500,000 gives
     * "2.50万". From 1 up to 1,000,000 it is integer-divided by 100, so 56,789 gives "567". Zero or
     * negative input gives "0".
     */
    private String getTotalVolStr(long totalVol) {
        String value;
        if (totalVol > 0) {
            if (totalVol > 1000000){
                value = String.format("%1.2f万",totalVol/1000000f);
            } else {
                value = String.valueOf(totalVol / 100);
            }
        } else {
            value = "0";
        }
        return value;
    }

    /**
     * Fits a plate name onto two short lines for the narrow column. A null or empty name gives the
     * placeholder.
     */
    private String getPlateNameStr(String plateName) {
        if (TextUtils.isEmpty(plateName)) {
            return ResourceUtils.getString(R.string.default_text);
        }
        // Names shorter than 4 characters stay as they are. Names of length 4 or 5 split after two
        // characters, so "ABCDE" becomes "AB\nCDE", and length 6 splits 3/3.
        if (plateName.length()<4){
            return plateName;
        } else if (plateName.length() == 4 || plateName.length() == 5) {
            return plateName.substring(0, 2) + "\n" + plateName.substring(2, plateName.length());
        } else
            if (plateName.length() == 6){
            return plateName.substring(0, 3) + "\n" + plateName.substring(3, plateName.length());
        } else {
                // Longer names keep only their first five characters, split 3/2 and followed by
                // "..", so "ABCDEFGH" becomes "ABC\nDE..".
                String temp = plateName.substring(0,5);
                return temp.substring(0, 3) + "\n" + temp.substring(3, temp.length())+"..";
        }
    }

    /**
     * Follows the same thresholds as getTotalVolStr, but with a space before 万 and no separate
     * zero branch. For example, 3,000,000 gives "3.00 万", 950 gives "9" and 0 gives "0".
     */
    private String getTvVol(long volume) {
        if (volume > 1000000) {
            float vol = volume * 1.0f / 1000000 * 1.0f;
           return String.format("%1.2f 万", vol);
        } else {
            return String.valueOf(volume / 100);
        }
    }

    /**
     * Imbalance percentage from the first bid/ask level, ranging from -100 to 100. The callers in
     * getText only reach it after checking that the list is non-empty.
     */
    private String getEntrustP(TickBean bean) {
        String text;
        BidAsksBean bidAsksBean = bean.getBidAsks().get(0);
        // Empty or one-sided books short-circuit: no volume on either side gives "0.0", bids only
        // give "100.0", asks only give "-100.0".
        if (bidAsksBean.getAskVol() == 0 && bidAsksBean.getBidVol() == 0) {
            text = "0.0";
        } else if (bidAsksBean.getAskVol() == 0 && bidAsksBean.getBidVol() != 0) {
            return "100.0";
        } else if (bidAsksBean.getAskVol() != 0 && bidAsksBean.getBidVol() == 0) {
            return "-100.0";
        } else {
            // Otherwise computes (bid - ask) * 100 / (bid + ask). For bid 300 and ask 100 that is
            // 200 * 100 / 400 = 50.
            text = TBTextUtils.double2String(-1 * (bidAsksBean.getAskVol() - bidAsksBean.getBidVol()) * 100.0 / (bidAsksBean.getAskVol() + bidAsksBean.getBidVol()));
        }
        return text;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the generated binding so binding a row can reach every column field directly.
     */
    static class TickViewHolder extends RecyclerView.ViewHolder {
        ItemStockTickDataBinding binding;

        TickViewHolder(ItemStockTickDataBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }

    /**
     * The same placeholder that getText starts from and that getPlateNameStr returns for empty
     * names.
     */
    private String getDefaultText() {
        return ResourceUtils.getString(R.string.default_text);
    }

    /**
     * Both callbacks receive the bean and the adapter position captured when the row was bound.
     */
    public interface IDataItemClickedListener {
        void onItemClicked(TickBean tickBean, int position);

        void onItemLongClicked(TickBean tickBean, int position);
    }

    /**
     * Above 100,000,000 the value is divided by that and suffixed with 亿, so 123,456,789 gives
     * "1.23亿". Above 10,000 it is divided by 10,000 and suffixed with 万, so 56,000 gives "5.60万".
     * Zero or negative gives "0".
     */
    public String getTotalTurnOverStr(double totalTurnOver) {
        String value;
        if (totalTurnOver > 0) {
            if (totalTurnOver > 100000000) {
                value = String.format("%1.2f亿", totalTurnOver / 100000000);
            } else if (totalTurnOver > 10000) {
                value = String.format("%1.2f万", totalTurnOver / 10000);
            } else {
                // Small positive values print the raw double, so 5000 appears as "5000.0".
                value = String.valueOf(totalTurnOver);
            }
        } else {
            value = "0";
        }
        return value;
    }

    /**
     * 是否展示对应列属性
     *
     * @param position 对应列
     * @return 是否展示
     */
    private boolean show(int position) {
        // Column 0 exists only in the layout whose first code is 1. Column 20 always shows.
        if (position == 0) {
            return natureBeans.get(0).getCode() == 1 ? true : false;
        } else if (position == 20) {
            return true;
        } else if (natureBeans.get(0).getCode() == 1) {
            return position < natureBeans.size() - 1 ? true : false;
        } else {
            return position <= natureBeans.size() - 1 ? true : false;
        }
    }
}

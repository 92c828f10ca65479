/*
 * Binds a list of ContractBean quotes into RecyclerView rows, each an inflated
 * ItemMarketChildOptionalBinding held by MarketViewHolder. onBindViewHolder reads the contract's
 * TickBean. When the last price is positive it fills last price, previous close or settlement,
 * volume, open interest and the absolute and percent change, coloring rises red and everything
 * else green; otherwise every quote column shows the default text. Private helpers shorten names
 * and codes and scale volumes into readable units. Taps and long presses go to the
 * IOnItemClickedListener given through setItemClickedListener.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.databinding.ItemMarketChildOptionalBinding;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.util.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class TradeMarketOptionalAdapter extends RecyclerView.Adapter {

    /**
     * Read directly by getItemCount and onBindViewHolder, so it must not be null; the adapter
     * keeps the caller's list reference as given.
     */
    private List<ContractBean> mData;
    private IOnItemClickedListener iListener;

    public TradeMarketOptionalAdapter(List<ContractBean> data) {
        this.mData = data;
    }

    //设置数据
    public void setData(List<ContractBean> data) {
        // Swaps the list reference and rebinds every row, since no per-item difference is
        // computed.
        this.mData = data;
        notifyDataSetChanged();
    }

    //设置点击回调
    public void setItemClickedListener(IOnItemClickedListener listener) {
        iListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemMarketChildOptionalBinding viewHolder = ItemMarketChildOptionalBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MarketViewHolder(viewHolder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MarketViewHolder holder = (MarketViewHolder) viewHolder;
        ContractBean contract = mData.get(i);
        TickBean tickBean = contract.getTick();
        holder.binding.tvName.setText(getNameStr(contract.getCodeName()));
        holder.binding.tvCode.setText(getCodeString(contract.getTradeCode()));
        // Rows with no tick, or with a last price of zero or below, take the else branch and show
        // the default text in every quote column.
        if (tickBean != null && tickBean.getLast() > 0) {
            holder.binding.tvLastPrice.setText(getPrice(tickBean, contract.getDecDigits()));

            // Futures compare the last price with the previous settlement price and show open
            // interest; other contracts compare with the previous close and leave the hold column
            // at the default text.
            if (contract.isFuture()) {
                holder.binding.tvClosePrice.setText(tickBean.getPreSettlePrice() + "");
                if (tickBean.getLast() > tickBean.getPreSettlePrice()) {
                    holder.binding.tvLastPrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    holder.binding.tvLastPrice.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }
                holder.binding.tvHoldVum.setText(tickBean.getOpenInt() + "");
            } else {
                holder.binding.tvClosePrice.setText(tickBean.getPreClosePrice() + "");
                if (tickBean.getLast() > tickBean.getPreClosePrice()) {
                    holder.binding.tvLastPrice.setTextColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    holder.binding.tvLastPrice.setTextColor(ResourceUtils.getColor(R.color.text_green));
                }
                //持卖、持买放空
                holder.binding.tvHoldVum.setText(ResourceUtils.getString(R.string.default_text));
            }

            holder.binding.tvDealVum.setText(getVolStr(contract.isFuture(), tickBean.getTotalVol()));

            // Percent change is (last - preClose) / preClose, guarded against a zero previous
            // close; e.g. last 105 and preClose 100 give 0.05 for Utils.getPercentValueString.
            // This and the absolute change below always use the previous close, even for futures
            // whose last price is colored against settlement.
            if (tickBean.getPreClosePrice() != 0) {
                double lastP = (tickBean.getLast() - tickBean.getPreClosePrice()) * 1.0 / tickBean.getPreClosePrice();
                holder.binding.tvUpDownP.setText(Utils.getPercentValueString(lastP));
            } else {
                holder.binding.tvUpDownP.setText(ResourceUtils.getString(R.string.default_text));
            }
            String upDown = Utils.getDecimalValueString(tickBean.getLast() - tickBean.getPreClosePrice(), contract.getDecDigits());
            holder.binding.tvUpDown.setText(upDown);

            // Equal prices do not count as a rise, so they are colored green.
            if (tickBean.getLast() > tickBean.getPreClosePrice()) {
                holder.binding.tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_red));
                holder.binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                holder.binding.tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_green));
                holder.binding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
        } else {
            holder.binding.tvLastPrice.setText(ResourceUtils.getString(R.string.default_text));
            holder.binding.tvClosePrice.setText(ResourceUtils.getString(R.string.default_text));
            holder.binding.tvUpDown.setText(ResourceUtils.getString(R.string.default_text));
            holder.binding.tvUpDownP.setText(ResourceUtils.getString(R.string.default_text));
            holder.binding.tvDealVum.setText(ResourceUtils.getString(R.string.default_text));
            holder.binding.tvHoldVum.setText(ResourceUtils.getString(R.string.default_text));
        }

        // The lambda captures the contract and the position i from this bind and hands both to the
        // listener.
        holder.itemView.setOnClickListener(view1 -> iListener.onItemClicked(contract, i));

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                iListener.onItemLongClicked(contract, i);

                // Returning false reports the long press as not consumed to Android's view event
                // handling.
                return false;
            }
        });
    }


    //获取最新价或买一
    private String getPrice(TickBean bean, int decimals) {
        // Picks the last-price text: "-" for a tick whose hash code is -1, the first bid when the
        // last price is zero and bids exist, otherwise the last price with the contract's decimal
        // count.
        String info;
        //-1代表无效数据
        if (bean.getHashCode() == -1) {
            info = "-";
        } else if (bean.getLast() == 0) {
            //最新价为0则取买一价
            if (bean.getBidAsks() != null && bean.getBidAsks().size() > 0) {
                // Only the first bid/ask entry is read.
                info = Utils.getDecimalValueString(bean.getBidAsks().get(0).getBid(), decimals);
            } else {
                info = "-";
            }
        } else {
            info = Utils.getDecimalValueString(bean.getLast(), decimals);
        }
        return info;
    }


    //对名称特殊处理，指数和连续字段显示全称
    private String getNameStr(String nameDes) {
        // Empty names become "-", and names with the index or continuous markers stay whole. Names
        // of 8 or more characters lose their last 4, e.g. "ABCD2405" becomes "ABCD". Shorter names
        // are cut before their first digit, e.g. "ABC405" becomes "ABC".
        String newNameDes = "";
        if (TextUtils.isEmpty(nameDes)) {
            newNameDes = "-";
        } else if (nameDes.contains("指数") || nameDes.contains("连续")) {
            newNameDes = nameDes;
        } else if (nameDes.length() >= 8) {
            newNameDes = nameDes.substring(0, nameDes.length() - 4);
        } else {
            int sub = 0;
            for (int j = 0; j < nameDes.length(); j++) {
                if (nameDes.charAt(j) >= '0' && nameDes.charAt(j) <= '9') {
                    sub = j;
                    break;
                }
            }

            // sub stays 0 both when there is no digit and when the first character is a digit, so
            // in either case the whole name is kept, e.g. "405ABC" is unchanged.
            if (sub == 0) {
                newNameDes = nameDes;
            } else {
                newNameDes = nameDes.substring(0, sub);
            }
        }
        return newNameDes;
    }

    private String getCode(String name) {
        // Returns the text before the first dot, or "-" when the name is empty or contains no dot.
        String code = "-";
        if (!TextUtils.isEmpty(name)) {
            if (name.contains(".")) {
                code = name.substring(0, name.indexOf("."));
            }
        }
        return code;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static String getDecimalValueString(float size, int decimals) {
        // Zero returns "0" at once. Values above 1 use patterns with "#" before the point. Values
        // at or below 1, negatives included, use "0", so 0.5 at the default precision gives "0.50"
        // rather than ".50". Decimals 1 and 3 give one and three places, and any count without its
        // own case gets two, e.g. 12.3f with 4 gives "12.30".
        if (size == 0) {
            return "0";
        }
        String retVal;
        if (size > 1) {
            switch (decimals) {
                case 1:
                    retVal = new DecimalFormat("#.0").format(size * 1.0);
                    break;
                case 2:
                    retVal = String.valueOf((int) size);
                    break;
                case 3:
                    retVal = new DecimalFormat("#.000").format(size * 1.0);
                    break;
                case 5:
                    retVal = new DecimalFormat("#.0000").format(size * 1.0);
                    break;
                default:
                    retVal = new DecimalFormat("#.00").format(size * 1.0);
                    break;
            }
        } else {
            switch (decimals) {
                case 1:
                    retVal = new DecimalFormat("0.0").format(size * 1.0);
                    break;
                case 2:
                    retVal = String.valueOf((int) size);
                    break;
                case 3:
                    retVal = new DecimalFormat("0.000").format(size * 1.0);
                    break;
                case 5:
                    retVal = new DecimalFormat("0.0000").format(size * 1.0);
                    break;
                default:
                    retVal = new DecimalFormat("0.00").format(size * 1.0);
                    break;
            }
        }
        return retVal;
    }

    private String getVolStr(boolean isFuture, long value) {
        // Futures volumes are scaled as they are, while non-futures volumes are divided by 100 in
        // every branch, which is why their divisors carry an extra factor of 100.
        String vol;
        if (isFuture) {
            // Futures above 10000 are shown in units of ten thousand with two places, e.g. 25000
            // gives "2.50万"; 10000 or less prints as is.
            if (value > 10000) {
                vol = new DecimalFormat("#.00").format(value * 1.0f / 10000) + "万";
            } else {
                vol = String.valueOf(value);
            }
        } else {
            // 10000L * 1000000 is 10^10, kept in long arithmetic; e.g. 3×10^10 gives "3.00亿".
            // Values from 1,000,001 up to 10^10 use the 万 unit, e.g. 2,500,000 gives "2.50万".
            // Values of 1,000,000 or less are divided by 100 with integer truncation, e.g. 50,050
            // gives "500".
            if (value > 10000L * 1000000) {
                vol = new DecimalFormat("#.00").format(value * 1.0f / (10000L * 1000000)) + "亿";
            } else if (value > 10000 * 100) {
                vol = new DecimalFormat("#.00").format(value * 1.0f / (10000 * 100)) + "万";
            } else {
                vol = String.valueOf(value / 100);
            }
        }
        return vol;
    }

    private String getCodeString(String tradeCode) {
        // Strips a dot suffix, e.g. "ABC.XY" becomes "ABC"; a code without a dot is returned
        // whole, and an empty or null code becomes "-".
        String code = "-";
        if (TextUtils.isEmpty(tradeCode)) {
            return code;
        }

        if (tradeCode.contains(".")) {
            code = tradeCode.substring(0, tradeCode.indexOf("."));
        } else {
            code = tradeCode;
        }
        return code;
    }

    static class MarketViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the binding so onBindViewHolder reaches each row view without findViewById.
         */
        ItemMarketChildOptionalBinding binding;

        MarketViewHolder(ItemMarketChildOptionalBinding viewHolder) {
            super(viewHolder.getRoot());
            this.binding = viewHolder;
        }
    }

    /**
     * Both callbacks receive the contract and the position captured at bind time.
     */
    public interface IOnItemClickedListener {
        void onItemClicked(ContractBean bean, int adapterIndex);

        void onItemLongClicked(ContractBean bean, int adapterIndex);
    }
}

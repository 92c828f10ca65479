/*
 * Lists TbQuantPositionBean positions as rows showing the account, the contract name and code, and
 * a plate-type label broken over two lines, and can append a summary row. setTbQuantPositionData
 * stores the list and, when isShowAll is set and there are at least two beans, appends a bean
 * built by addTotalData whose index is -1. getItemViewType maps that index to the total layout,
 * which shows only its label. The long-press, click and double listeners are held in fields and
 * attached only at bind time, so they take effect on rows bound after they are set.
 */
package com.garriro.tbapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.bean.TbQuantPositionBean;
import com.garriro.tbapp.widget.autofittextview.AutofitTextView;

import java.util.List;

public class TbPositionNameAdapter extends RecyclerView.Adapter {
    private List<TbQuantPositionBean> mData;
    private ItemLongClickListener listener;
    private ItemDoubleClickListener doubleListener;
    private ItemClickListener clickListener;
    private boolean isShowAll;
    /**
     * View type ids returned by getItemViewType and read back by onCreateViewHolder.
     */
    private static final int NORMAL_TYPE = 0;
    private static final int TOTAL_TYPE = 1;

    public TbPositionNameAdapter(List<TbQuantPositionBean> accountList) {
        mData = accountList;
    }

    /**
     * The list is kept by reference, so the total row is appended to the caller's own list; with 0
     * or 1 beans no total is added, while two beans show three rows. A list that already ends in a
     * total row gains a second one, and the first total is summed into it.
     */
    public void setTbQuantPositionData(List<TbQuantPositionBean> accountList, boolean isShowAll) {
        mData = accountList;
        this.isShowAll = isShowAll;
        if (isShowAll && accountList.size() > 1) {
            addTotalData();
        }
        notifyDataSetChanged();
    }

    // Appends a summary row; index -1 marks it as the total item
    private void addTotalData() {
        // -1 is the marker getItemViewType checks, so any bean carrying this index is drawn as a
        // total row.
        int index = -1;
        // The text fields of the total row stay empty; only the user code label is filled in
        // further down.
        String codeExch = "";
        String aimType = "";
        String codeType = "";
        String codeName = "";
        String code = "";
        String exchangeName = "";
        double netMarketValue = 0;
        double totalMarketValue = 0;
        int totalPosition = 0;
        double todayPorfit = 0;
        double floatPorfit = 0;
        double avgPrice = 0;
        int longPosition = 0;
        int longAvailableQuantity = 0;
        int shortPosition = 0;
        int shortAvailableQuantity = 0;
        double todayProfitRatio = 0;
        double todayProfitCateRatio = 0;
        double todayProfitAccRatio = 0;
        double amassProfitCateRatio = 0;
        double amassProfitAccRatio = 0;
        double historyCapitalFinalCost = 0;
        double currentPrice = 0;
        double preSettlementPrice = 0;
        double preClosePrice = 0;
        int currentVolume = 0;
        int yesterdayVolume = 0;
        int longYesterdayVolume = 0;
        int shortYesterdayVolume = 0;
        int longCloseYesterdayVolume = 0;
        int shortCloseYesterdayVolume = 0;
        double margin = 0;
        double longAvgPrice = 0;
        double longMarketValue = 0;
        double longFloatPorfit = 0;
        int longTodayVolume = 0;
        double shortAvgPrice = 0;
        double shortMarketValue = 0;
        double shortFloatPorfit = 0;
        int shortTodayVolume = 0;
        float marginRate = 0;
        int accountStatus = 0;
        // Each numeric field is a plain running sum over every bean in the list, prices and ratios
        // included, with no averaging; e.g. longPosition values 2 and 3 give 5.
        for (TbQuantPositionBean positionBean : mData) {
            netMarketValue = netMarketValue + positionBean.getNetMarketValue();
            totalMarketValue = totalMarketValue + positionBean.getTotalMarketValue();
            totalPosition = totalPosition + positionBean.getTotalPosition();
            todayPorfit = todayPorfit + positionBean.getTodayPorfit();
            floatPorfit = floatPorfit + positionBean.getFloatPorfit();
            avgPrice = avgPrice + positionBean.getAvgPrice();
            longPosition = longPosition + positionBean.getLongPosition();
            longAvailableQuantity = longAvailableQuantity + positionBean.getLongAvailableQuantity();
            shortPosition = shortPosition + positionBean.getShortPosition();
            shortAvailableQuantity = shortAvailableQuantity + positionBean.getShortAvailableQuantity();
            todayProfitRatio = todayProfitRatio + positionBean.getTodayProfitRatio();
            todayProfitCateRatio = todayProfitCateRatio + positionBean.getTodayProfitCateRatio();
            todayProfitAccRatio = todayProfitAccRatio + positionBean.getTodayProfitAccRatio();
            amassProfitCateRatio = amassProfitCateRatio + positionBean.getAmassProfitCateRatio();
            amassProfitAccRatio = amassProfitAccRatio + positionBean.getAmassProfitAccRatio();
            historyCapitalFinalCost = historyCapitalFinalCost + positionBean.getHistoryCapitalFinalCost();
            currentPrice = currentPrice + positionBean.getCurrentPrice();
            preSettlementPrice = preSettlementPrice + positionBean.getPreSettlementPrice();
            preClosePrice = preClosePrice + positionBean.getPreClosePrice();
            currentVolume = currentVolume + positionBean.getCurrentVolume();
            yesterdayVolume = yesterdayVolume + positionBean.getYesterdayVolume();
            longYesterdayVolume = longYesterdayVolume + positionBean.getLongYesterdayVolume();
            shortYesterdayVolume = shortYesterdayVolume + positionBean.getShortYesterdayVolume();
            longCloseYesterdayVolume = longCloseYesterdayVolume + positionBean.getLongCloseYesterdayVolume();
            shortCloseYesterdayVolume = shortCloseYesterdayVolume + positionBean.getShortCloseYesterdayVolume();
            margin = margin + positionBean.getMargin();
            longAvgPrice = longAvgPrice + positionBean.getLongAvgPrice();
            longMarketValue = longMarketValue + positionBean.getLongMarketValue();
            longFloatPorfit = longFloatPorfit + positionBean.getLongFloatPorfit();
            longTodayVolume = longTodayVolume + positionBean.getLongTodayVolume();
            shortAvgPrice = shortAvgPrice + positionBean.getShortAvgPrice();
            shortMarketValue = shortMarketValue + positionBean.getShortMarketValue();
            shortFloatPorfit = shortFloatPorfit + positionBean.getShortFloatPorfit();
            shortTodayVolume = shortTodayVolume + positionBean.getShortTodayVolume();
            marginRate = marginRate + positionBean.getMarginRate();
            accountStatus = accountStatus + positionBean.getAccountStatus();
        }
        TbQuantPositionBean positionBean = new TbQuantPositionBean();

        // The label is a fixed prefix plus the bean count in parentheses, taken before the total
        // is appended, e.g. 4 beans give "(4)".
        positionBean.setUserCode("持仓列表(" + mData.size() + ")");
        positionBean.setIndex(index);
        positionBean.setCodeExch(codeExch);
        positionBean.setAimType(aimType);
        positionBean.setCodeType(codeType);
        positionBean.setCodeName(codeName);
        positionBean.setCode(code);
        positionBean.setExchangeName(exchangeName);
        positionBean.setNetMarketValue(netMarketValue);
        positionBean.setTotalMarketValue(totalMarketValue);
        positionBean.setTotalPosition(totalPosition);
        positionBean.setTodayPorfit(todayPorfit);
        positionBean.setFloatPorfit(floatPorfit);
        positionBean.setAvgPrice(avgPrice);
        positionBean.setLongPosition(longPosition);
        positionBean.setLongAvailableQuantity(longAvailableQuantity);
        positionBean.setShortPosition(shortPosition);
        positionBean.setShortAvailableQuantity(shortAvailableQuantity);
        positionBean.setTodayProfitRatio(todayProfitRatio);
        positionBean.setTodayProfitCateRatio(todayProfitCateRatio);
        positionBean.setTodayProfitAccRatio(todayProfitAccRatio);
        positionBean.setAmassProfitCateRatio(amassProfitCateRatio);
        positionBean.setAmassProfitAccRatio(amassProfitAccRatio);
        positionBean.setHistoryCapitalFinalCost(historyCapitalFinalCost);
        positionBean.setCurrentPrice(currentPrice);
        positionBean.setPreSettlementPrice(preSettlementPrice);
        positionBean.setPreClosePrice(preClosePrice);
        positionBean.setCurrentVolume(currentVolume);
        positionBean.setYesterdayVolume(yesterdayVolume);
        positionBean.setLongYesterdayVolume(longYesterdayVolume);
        positionBean.setShortYesterdayVolume(shortYesterdayVolume);
        positionBean.setLongCloseYesterdayVolume(longCloseYesterdayVolume);
        positionBean.setShortCloseYesterdayVolume(shortCloseYesterdayVolume);
        positionBean.setMargin(margin);
        positionBean.setLongAvgPrice(longAvgPrice);
        positionBean.setLongMarketValue(longMarketValue);
        positionBean.setLongFloatPorfit(longFloatPorfit);
        positionBean.setLongTodayVolume(longTodayVolume);
        positionBean.setShortAvgPrice(shortAvgPrice);
        positionBean.setShortMarketValue(shortMarketValue);
        positionBean.setShortFloatPorfit(shortFloatPorfit);
        positionBean.setShortTodayVolume(shortTodayVolume);
        positionBean.setMarginRate(marginRate);
        positionBean.setAccountStatus(accountStatus);
        // Adds to the same object the caller passed in, so that list must accept add.
        mData.add(positionBean);
    }

    /**
     * Only stored here; the listener is attached to rows in onBindViewHolder, so rows already
     * shown keep their earlier state until rebound.
     */
    public void setItemLongClickListener(ItemLongClickListener longClickListener) {
        this.listener = longClickListener;
    }

    public void setItemDoubleClickListener(ItemDoubleClickListener listener) {
        this.doubleListener = listener;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TOTAL_TYPE: {
                View viewTotal = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_layout_tb_position_total, parent, false);
                return new AccountTotalViewHolder(viewTotal);
            }
            default: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_layout_tb_position_name, parent, false);
                return new AccountViewHolder(view);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes from the bean's own index, not from its position, so the total row
        // keeps its layout wherever it sits in the list.
        if (mData.get(position).getIndex() == -1) {
            return TOTAL_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Normal rows get full binding; any other holder is the total row and only shows its
        // label.
        if (holder instanceof AccountViewHolder) {
            AccountViewHolder viewHolder = (AccountViewHolder) holder;
            final TbQuantPositionBean bean = mData.get(position);
            viewHolder.tvAccountName.setText(bean.getUserCode());
            viewHolder.tvContractName.setText(bean.getCodeName());
            viewHolder.tvTypeName.setText(getPlateNameStr(bean.getCodeType()));
            // All three labels are disabled when the bean reports no position, and enabled again
            // otherwise, so a recycled row does not keep an earlier state.
            viewHolder.tvAccountName.setEnabled(!bean.isNoPosition());
            viewHolder.tvContractName.setEnabled(!bean.isNoPosition());
            viewHolder.tvTypeName.setEnabled(!bean.isNoPosition());
            viewHolder.tvContractCode.setText(bean.getCode());
            // Listeners are attached only when present and are never cleared, so a recycled holder
            // keeps whatever was attached to it at an earlier bind.
            if (listener != null) {
                viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Returning true consumes the long press, so the click listener does not
                        // also run when the finger lifts.
                        listener.onItemLongClicked(String.valueOf(bean.getHashCode()));
                        return true;
                    }
                });
            }
            // This and the click listener below both use setOnClickListener, so when both are set
            // the later one replaces this one and a tap reaches only clickListener.
            if (doubleListener != null) {
                viewHolder.itemView.setOnClickListener((View v) -> {
                    doubleListener.onDoubleClicked(bean);
                });
            }
            if (clickListener != null) {
                viewHolder.itemView.setOnClickListener((View v) -> {
                    clickListener.onItemClicked(bean);
                });
            }
        } else {
            // The total row shows only the label built in addTotalData.
            TbQuantPositionBean bean = mData.get(position);
            AccountTotalViewHolder totalViewHolder = (AccountTotalViewHolder) holder;
            totalViewHolder.tvAccountName.setText(bean.getUserCode());
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Breaks a plate name over two lines: null or empty gives the default text, fewer than 4
     * characters stay as they are, exactly 4 split 2 and 2, and longer names split after the third
     * character; e.g. "ABCD" gives "AB\nCD" and "ABCDEF" gives "ABC\nDEF".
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

    static class AccountViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvAccountName, tvContractName, tvContractCode;
        TextView tvTypeName;

        AccountViewHolder(View view) {
            super(view);
            tvAccountName = view.findViewById(R.id.tv_account_name);
            tvContractName = view.findViewById(R.id.tv_contract_name);
            tvTypeName = view.findViewById(R.id.tv_type_name);
            tvContractCode = view.findViewById(R.id.tv_contract_code);
        }
    }

    /**
     * Total rows need only the label view.
     */
    static class AccountTotalViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvAccountName;

        AccountTotalViewHolder(View view) {
            super(view);
            tvAccountName = view.findViewById(R.id.tv_account_name);
        }
    }

    public interface ItemLongClickListener {
        /**
         * Receives the bean's hash code turned into a string.
         */
        void onItemLongClicked(String hashCode);
    }

    public interface ItemDoubleClickListener {
        void onDoubleClicked(TbQuantPositionBean bean);
    }

    public interface ItemClickListener {
        void onItemClicked(TbQuantPositionBean bean);
    }
}

/*
 * Declares the view and presenter roles for a futures trading screen. The view shows last, buy and
 * sell prices, account equity, the lot count, price and stop-loss/take-profit inputs, and
 * refreshed lists of entrusted, dealt and plan orders and of positions. Its getters let a
 * presenter read the order inputs, and its setters and notify methods let the presenter push
 * results back. The presenter takes account picks, order submissions, order cancels, tab clicks,
 * contract searches and the price checkbox state, and it supplies the callback for a popup list.
 */
package com.garriro.tbapp.contract;

import com.garriro.tbapp.model.bean.AccountEntity;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.OrderEntity;
import com.garriro.tbapp.model.bean.PositionEntity;
import com.garriro.tbapp.model.body.OrderBody;
import com.garriro.tbapp.widget.ListPopupWindow;

import java.util.List;

public interface TradeFragmentContract {

    interface View extends IBaseView {
        void initViewPagerView();

        void setLastPrice(String price);

        void setSellPrice(String price);

        void setBuyPrice(String price);

        void setSearchViewVisibility(boolean visibility);

        void setSearchText(String contract);

        /**
         * Takes the order and the tab index to show; implementers must keep the capitalised method
         * name exactly.
         */
        void ShowTradeFragment(OrderBody tradeAction,int tab);

        //是否点击了调整价
        boolean isCbPriceIsChecked();

        //获取调整价的值用于委托
        String getEditPrice();

        //获取手数方便委托
        String getEditTradeTotal();

        //设置下单手数
        void setEditTradeTotal(String total);

        //是否点击了下单设置止损/止盈
        boolean isCbOffsetIsChecked();

        //获取止损/止盈值
        String getEditOffset();

        //设置止损/止盈
        void setEditTradeOffsetText(String offsetValue);

        //设置止损是否可用
        void setOffsetChecked(boolean offsetChecked);

        //改变调整价参数可用还是不可用
        void setEditTradePriceEnable(boolean tradePriceEnable);

        //更新Account 账户数据和账户金额选择框数据
        void updateCapitalView(AccountEntity tradeAccountEntity);

        //设置账户金额表数据
        void setEquity(String equity);

        //设置可用账户金额
        void setEquityUsable(String usableEquity);

        //设置持仓列表持仓收益
        void setPositionGainAndLoss(String accountPosition);

        //设置计算结果合约名称数据
        void setContractName(String name);

        //更新委托单列表
        void notifyEntrustUpdate(List<OrderEntity> entrustList);

        /**
         * Refreshes the dealt-order list, like notifyEntrustUpdate does for entrusted orders.
         */
        void notifyDealUpdate(List<OrderEntity> dealOrderList);

        /**
         * Refreshes the plan-order list with the same OrderEntity type as the other order lists.
         */
        void notifyPlanUpdate(List<OrderEntity> planList);

        //重置交易界面先关数据和View
        void resetView();

        void setTradePrice(String tradePrice);

        void setPositionListData(List<PositionEntity> positionListData);
    }

    interface Presenter extends IBasePresenter{
        void onAccountClicked(AccountEntity tradeAccountEntity);

        /**
         * Receives a filled OrderBody, the same type ShowTradeFragment passes to the view.
         */
        void tradeDialogSubmit(OrderBody OrderTotalEntity);

        void cancelOrder(String orderRef);//取消委托

        void onTabClicked();

        void handlerOrder(boolean isLimit,boolean isProfit);

        void registerBroaderCast();

        void setContractHashCode(String value);

        /**
         * Both search methods return FutureMemberBean lists, so the view can show either result in
         * the same way.
         */
        List<FutureMemberBean> getSearchCodes();

        List<FutureMemberBean> searchContractBean(String searchStr);

        void cbPriceChangeListener(boolean isChecked);

        /**
         * Lets the view hand the presenter's callback to a ListPopupWindow, so selections in the
         * popup reach the presenter.
         */
        ListPopupWindow.Callback getCallBack();
    }
}

/*
 * Turns CTP replies, delivered as Messages on the Looper passed to the constructor, into typed
 * events on RxBus. Each what code selects a switch case that casts msg.obj to the result class for
 * that reply and posts it, so subscribers pick events by class rather than by code. The two
 * connection cases instead build a CTPFrontConnectResult themselves and record the state in
 * CTPBrokerManager first. CTP_INIT only arms a delayed timeout event. A what value with no case is
 * dropped silently.
 */
package com.garriro.tbapp.ctp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ThreadManager;
import com.garriro.tbapp.ctp.field.BankToFutureResult;
import com.garriro.tbapp.ctp.field.MarginRateField;
import com.garriro.tbapp.ctp.result.AccountRegisterResult;
import com.garriro.tbapp.ctp.result.AuthenticateResult;
import com.garriro.tbapp.ctp.result.BankAccountMoneyResult;
import com.garriro.tbapp.ctp.result.BankToFutureTransferFieldResult;
import com.garriro.tbapp.ctp.result.CTPErrorResult;
import com.garriro.tbapp.ctp.result.CTPFrontConnectResult;
import com.garriro.tbapp.ctp.result.CTPInitResult;
import com.garriro.tbapp.ctp.result.DealDetailResult;
import com.garriro.tbapp.ctp.result.FutureToBankTransferFieldResult;
import com.garriro.tbapp.ctp.result.InstrumentFieldResult;
import com.garriro.tbapp.ctp.result.LoginFieldResult;
import com.garriro.tbapp.ctp.result.LogoutResult;
import com.garriro.tbapp.ctp.result.OrderDetailFieldResult;
import com.garriro.tbapp.ctp.result.OrderRtnResult;
import com.garriro.tbapp.ctp.result.PositionDetailFieldResult;
import com.garriro.tbapp.ctp.result.PositionFieldResult;
import com.garriro.tbapp.ctp.result.QueryAccountFieldResult;
import com.garriro.tbapp.ctp.result.SettlementConfirmResult;
import com.garriro.tbapp.ctp.result.SettlementInfoConfirmFieldResult;
import com.garriro.tbapp.ctp.result.SettlementInfoFieldResult;
import com.garriro.tbapp.ctp.result.TradeRtnResult;
import com.garriro.tbapp.ctp.result.TradingAccountFieldResult;
import com.garriro.tbapp.ctp.result.TradingPasswordUpdateResult;
import com.garriro.tbapp.ctp.result.TransferSerialRecordResult;
import com.garriro.tbapp.ctp.result.UserPasswordUpdateResult;
import com.garriro.tbapp.msgctrl.RxBus;

public class CTPHandler extends Handler {

    private static final String TAG = "ctp>";

    /**
     * The what codes only identify messages. Each sender must pair a code with an obj of the class
     * its case casts to, or the cast throws ClassCastException on the looper thread and the event
     * is lost.
     */
    public static final int CTP_INIT = -1;
    //交易前置连接失败
    public static final int TRADE_FRONT_CONN_FAILED = 1;
    //交易前置登录响应
    public static final int CTP_USER_LOGIN = 2;
    public static final int CTP_TRADING_ACCOUNT = 3; // 交易账户信息
    public static final int CTP_POSITION_DETAIL = 4; // 持仓数据
    public static final int CTP_ORDER_DETAIL = 5; //查询报单返回
    public static final int CTP_DEAL_DETAIL = 6;
    public static final int CTP_SETTLEMENT_INFO = 7; //结算单查询
    public static final int CTP_SETTLEMENT_INFO_CONFIRM_FIELD = 8; //结算单确认回报
    public static final int CTP_POSITION_FIELD = 9; //持仓查询
    public static final int CTP_RTN_ORDER = 10; //报单回报
    public static final int CTP_RTN_TRADE = 11; //成交回报
    public static final int CTP_RTN_ERROR = 12; //错误回报
    public static final int CTP_AUTHENTICATE = 13; //终端认证响应
    public static final int CTP_USER_LOGOUT = 14; //登出响应
    public static final int CTP_MARGIN_RATE = 15; //保证金响应
    public static final int CTP_ACCOUNT_REGISTER = 16;//开户响应
    public static final int CTP_BANK_MONEY = 17;//银行账户资金响应,银行可提金额
    public static final int CTP_BANK_MONEY_NOTICE = 18;//银行查询的可提金额和可用资金
    public static final int CTP_BANK_TO_FUTURE_TRANSFER = 19;// 银行转期货响应
    public static final int CTP_FUTURE_TO_BANK_TRANSFER = 20;// 期货转银行响应
    public static final int CTP_TRANSFER_SERIAL = 21; //查询银期转账交易流水回报
    public static final int CTP_TRADING_PASSWORD_UPDATE = 22; // 修改资金密码响应
    public static final int CTP_ACCOUNT_PASSWORD_UPDATE = 23; // 修改银行 密码响应
    public static final int CTP_SETTLEMENT_INFO_CONFIRM = 24; // 结算单确认响应
    public static final int CTP_INSTRUMENT_INFO = 25; //合约信息
    public static final int CTP_FUTURE_TO_BANK_TRANSFER_RESULT = 26; //期货转银行返回

    /**
     * Zero is the connected code and -1 the init code, so every value from -1 to 26 is taken. A
     * new code needs a value outside that range, or it will be routed to an existing case.
     */
    public static final int CTP_FRONT_CONNECTED = 0;

    private Context mContext;

    /**
     * Messages are handled on the given looper's thread, so every RxBus post in handleMessage is
     * made from that thread.
     */
    public CTPHandler(Looper looper, Context ctx) {
        super(looper);
        mContext = ctx;
    }



    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Cases that log call toString() or size() on the cast object, so a null obj throws in
        // those cases. The other cases pass obj straight to post.
        switch (msg.what) {
            case CTP_FRONT_CONNECTED:
                // The broker manager's flag is set before the event is posted, so code reacting to
                // the event can already read the new connection state.
                CTPBrokerManager.getInstance().setConnectedSuccess(true);
                CTPFrontConnectResult ctpFrontConnectResult = new CTPFrontConnectResult();
                ctpFrontConnectResult.setConnectSuccess(true);
                RxBus.getInstance().post(ctpFrontConnectResult);
                break;

            case TRADE_FRONT_CONN_FAILED:
                // The failure path mirrors the connected path with false in both places. msg.obj
                // is not read, so no error detail from the front travels with this event.
                CTPBrokerManager.getInstance().setConnectedSuccess(false);
                CTPFrontConnectResult ctpFrontConnectResultFailed = new CTPFrontConnectResult();
                ctpFrontConnectResultFailed.setConnectSuccess(false);
                RxBus.getInstance().post(ctpFrontConnectResultFailed);
                break;

            case CTP_USER_LOGIN:
                // The full login reply is logged through toString() before it is posted, so a null
                // obj throws here and nothing is posted.
                LoginFieldResult loginFieldResult = (LoginFieldResult) msg.obj;
                Logger.i(TAG, "loginField>" + loginFieldResult.toString());
                RxBus.getInstance().post(loginFieldResult);
                break;

            case CTP_INIT:
                // Schedules an init-failure result 5000 ms later through ThreadManager. This case
                // posts it whatever happens in between, so subscribers must decide from their own
                // state whether the timeout still applies. It is posted on the UI queue like every
                // other result: a post from the worker would drain the bus's concurrent main-thread
                // posts on the worker, into view code.
                ThreadManager.postDelayed(2, new Runnable() {
                    @Override
                    public void run() {
                        // The timeout result carries only the message text; no error code is set
                        // on it here.
                        CTPInitResult ctpInitResult = new CTPInitResult();
                        ctpInitResult.setErrMsg("CTP初始化失败：服务器链接超时");
                        RxBus.getInstance().post(ctpInitResult);
                    }
                },5000L);
                break;

            case CTP_TRADING_ACCOUNT:
                // Posting comes before logging, so a failure in toString() cannot stop the account
                // data from being delivered.
                TradingAccountFieldResult tradingAccountField = (TradingAccountFieldResult) msg.obj;
                RxBus.getInstance().post(tradingAccountField);

                Logger.i(TAG, "TradingAccount>" + tradingAccountField.toString());
                break;

            case CTP_POSITION_DETAIL:
                PositionDetailFieldResult positionDetailField = (PositionDetailFieldResult) msg.obj;
                RxBus.getInstance().post(positionDetailField);
                // Only the list size is logged. getPositionFields() must not return null, or this
                // line throws after the post has already gone out; the order and trade cases below
                // follow the same pattern.
                Logger.i(TAG, "持仓数据》" + positionDetailField.getPositionFields().size());
                break;

            case CTP_ORDER_DETAIL:
                OrderDetailFieldResult orderDetailField = (OrderDetailFieldResult) msg.obj;
                RxBus.getInstance().post(orderDetailField);
                Logger.i(TAG, "委托数据》" + orderDetailField.getOrderFields().size());
                break;

            case CTP_DEAL_DETAIL:
                DealDetailResult dealDetailResult = (DealDetailResult) msg.obj;
                RxBus.getInstance().post(dealDetailResult);
                Logger.i(TAG, "成交数据》" + dealDetailResult.getTradeFields().size());
                break;
            // The settlement, position, order-return and trade-return cases only forward obj. They
            // neither log nor inspect it.
            case CTP_SETTLEMENT_INFO://结算单查询返回
                SettlementInfoFieldResult settlementInfoFieldResult = (SettlementInfoFieldResult) msg.obj;
                RxBus.getInstance().post(settlementInfoFieldResult);
                break;
            case CTP_SETTLEMENT_INFO_CONFIRM_FIELD://结算单确认回报
                SettlementInfoConfirmFieldResult settlementInfoConfirmFieldResult = (SettlementInfoConfirmFieldResult) msg.obj;
                RxBus.getInstance().post(settlementInfoConfirmFieldResult);
                break;
            case CTP_POSITION_FIELD://持仓查询返回
                PositionFieldResult positionFieldResult = (PositionFieldResult) msg.obj;
                RxBus.getInstance().post(positionFieldResult);
                break;
            case CTP_RTN_ORDER://报单回报
                OrderRtnResult orderRtnResult = (OrderRtnResult) msg.obj;
                RxBus.getInstance().post(orderRtnResult);
                break;
            case CTP_RTN_TRADE://成交回报
                TradeRtnResult tradeRtnResult = (TradeRtnResult) msg.obj;
                RxBus.getInstance().post(tradeRtnResult);
                break;
            case CTP_RTN_ERROR:
                // Error returns are forwarded as their own event class without any check on their
                // content, so the subscribers decide how to show them.
                CTPErrorResult ctpErrorResult = (CTPErrorResult) msg.obj;
                RxBus.getInstance().post(ctpErrorResult);
                break;
            case CTP_AUTHENTICATE:
                AuthenticateResult authenticateResult = (AuthenticateResult) msg.obj;
                RxBus.getInstance().post(authenticateResult);
                Logger.i(TAG, "认证有响应>" + authenticateResult.toString());
                break;
            case CTP_USER_LOGOUT:
                LogoutResult logoutResult = (LogoutResult) msg.obj;
                RxBus.getInstance().post(logoutResult);
                break;
            case CTP_MARGIN_RATE:
                // This case posts a field object rather than a result wrapper, so subscribers for
                // margin rates listen for MarginRateField itself.
                MarginRateField marginRateField = (MarginRateField) msg.obj;
                RxBus.getInstance().post(marginRateField);
                break;
            case CTP_ACCOUNT_REGISTER:
                AccountRegisterResult accountRegisterResult = (AccountRegisterResult) msg.obj;
                RxBus.getInstance().post(accountRegisterResult);
                break;
            case CTP_BANK_MONEY:
                BankAccountMoneyResult bankAccountMoneyResult = (BankAccountMoneyResult) msg.obj;
                RxBus.getInstance().post(bankAccountMoneyResult);
                break;
            case CTP_BANK_MONEY_NOTICE:
                // Code 18 posts QueryAccountFieldResult while code 17 posts
                // BankAccountMoneyResult, so the two bank-money replies reach separate
                // subscribers.
                QueryAccountFieldResult queryAccountFieldResult = (QueryAccountFieldResult) msg.obj;
                RxBus.getInstance().post(queryAccountFieldResult);
                break;
            // The braces give this case its own scope for its local. The unbraced cases above
            // share the single scope of the switch body, so their local names must all differ.
            case CTP_BANK_TO_FUTURE_TRANSFER: {
                BankToFutureTransferFieldResult bankToFutureTransferFieldResult = (BankToFutureTransferFieldResult) msg.obj;
                RxBus.getInstance().post(bankToFutureTransferFieldResult);
            }
            break;
            case CTP_FUTURE_TO_BANK_TRANSFER: {
                FutureToBankTransferFieldResult futureToBankTransferFieldResult = (FutureToBankTransferFieldResult) msg.obj;
                RxBus.getInstance().post(futureToBankTransferFieldResult);
            }
            break;
            case CTP_TRANSFER_SERIAL: {
                TransferSerialRecordResult transferSerialRecordResult = (TransferSerialRecordResult) msg.obj;
                RxBus.getInstance().post(transferSerialRecordResult);
            }
            break;

            case CTP_TRADING_PASSWORD_UPDATE: {
                TradingPasswordUpdateResult tradingPasswordUpdateResult = (TradingPasswordUpdateResult) msg.obj;
                RxBus.getInstance().post(tradingPasswordUpdateResult);
            }
            break;

            case CTP_ACCOUNT_PASSWORD_UPDATE: {
                UserPasswordUpdateResult userPasswordUpdateResult = (UserPasswordUpdateResult) msg.obj;
                RxBus.getInstance().post(userPasswordUpdateResult);
            }
            break;

            case CTP_SETTLEMENT_INFO_CONFIRM: {
                SettlementConfirmResult settlementConfirmResult = (SettlementConfirmResult) msg.obj;
                RxBus.getInstance().post(settlementConfirmResult);
            }
            break;
            case CTP_INSTRUMENT_INFO: {
                InstrumentFieldResult instrumentFieldResult = (InstrumentFieldResult) msg.obj;
                RxBus.getInstance().post(instrumentFieldResult);
            }
            break;
            case CTP_FUTURE_TO_BANK_TRANSFER_RESULT: {
                // Code 26 posts a BankToFutureResult, a different class from the
                // FutureToBankTransferFieldResult posted for code 20, so the two future-to-bank
                // replies reach different subscribers.
                BankToFutureResult bankToFutureResult = (BankToFutureResult) msg.obj;
                RxBus.getInstance().post(bankToFutureResult);
            }
            break;
        }

    }


}

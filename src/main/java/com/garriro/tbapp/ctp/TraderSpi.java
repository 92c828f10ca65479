/*
 * Bridges the CTP trader API's callbacks to the app's Android message handler. Each callback
 * copies the API structure it receives into an app-side field object, wraps it with error code and
 * message in a result object, and posts it to CTPHandler under a what code from CTPHandler.
 * initTraderSpi must run before any callback, because every callback that posts reads ctpHandler.
 * Single-record responses post one message per callback. The multi-row queries for positions,
 * position details, orders, trades and transfer records instead buffer rows in the
 * CTPBrokerManager singleton and post the gathered list once bIsLast is true. Several callbacks
 * only log and post nothing.
 */
package com.garriro.tbapp.ctp;

import android.content.Context;
import android.os.Message;

import com.sfit.ctp.thosttraderapi.CThostFtdcAccountregisterField;
import com.sfit.ctp.thosttraderapi.CThostFtdcContractBankField;
import com.sfit.ctp.thosttraderapi.CThostFtdcInputExecOrderField;
import com.sfit.ctp.thosttraderapi.CThostFtdcInputOrderActionField;
import com.sfit.ctp.thosttraderapi.CThostFtdcInputOrderField;
import com.sfit.ctp.thosttraderapi.CThostFtdcInstrumentField;
import com.sfit.ctp.thosttraderapi.CThostFtdcInstrumentMarginRateField;
import com.sfit.ctp.thosttraderapi.CThostFtdcInvestorPositionDetailField;
import com.sfit.ctp.thosttraderapi.CThostFtdcInvestorPositionField;
import com.sfit.ctp.thosttraderapi.CThostFtdcNotifyQueryAccountField;
import com.sfit.ctp.thosttraderapi.CThostFtdcOrderActionField;
import com.sfit.ctp.thosttraderapi.CThostFtdcOrderField;
import com.sfit.ctp.thosttraderapi.CThostFtdcParkedOrderActionField;
import com.sfit.ctp.thosttraderapi.CThostFtdcParkedOrderField;
import com.sfit.ctp.thosttraderapi.CThostFtdcProductField;
import com.sfit.ctp.thosttraderapi.CThostFtdcQryMaxOrderVolumeField;
import com.sfit.ctp.thosttraderapi.CThostFtdcReqQueryAccountField;
import com.sfit.ctp.thosttraderapi.CThostFtdcReqTransferField;
import com.sfit.ctp.thosttraderapi.CThostFtdcRspAuthenticateField;
import com.sfit.ctp.thosttraderapi.CThostFtdcRspInfoField;
import com.sfit.ctp.thosttraderapi.CThostFtdcRspTransferField;
import com.sfit.ctp.thosttraderapi.CThostFtdcRspUserLoginField;
import com.sfit.ctp.thosttraderapi.CThostFtdcSettlementInfoConfirmField;
import com.sfit.ctp.thosttraderapi.CThostFtdcSettlementInfoLongField;
import com.sfit.ctp.thosttraderapi.CThostFtdcTradeField;
import com.sfit.ctp.thosttraderapi.CThostFtdcTraderApi;
import com.sfit.ctp.thosttraderapi.CThostFtdcTraderSpi;
import com.sfit.ctp.thosttraderapi.CThostFtdcTradingAccountField;
import com.sfit.ctp.thosttraderapi.CThostFtdcTradingAccountPasswordUpdateField;
import com.sfit.ctp.thosttraderapi.CThostFtdcTransferBankField;
import com.sfit.ctp.thosttraderapi.CThostFtdcTransferSerialField;
import com.sfit.ctp.thosttraderapi.CThostFtdcUserLogoutField;
import com.sfit.ctp.thosttraderapi.CThostFtdcUserPasswordUpdateField;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.ctp.field.AccountRegisterField;
import com.garriro.tbapp.ctp.field.AuthenticateField;
import com.garriro.tbapp.ctp.field.BankAccountField;
import com.garriro.tbapp.ctp.field.BankToFutureResult;
import com.garriro.tbapp.ctp.field.ContractBankField;
import com.garriro.tbapp.ctp.field.InstrumentField;
import com.garriro.tbapp.ctp.field.LoginField;
import com.garriro.tbapp.ctp.field.MarginRateField;
import com.garriro.tbapp.ctp.field.OrderField;
import com.garriro.tbapp.ctp.field.PasswordUpdateField;
import com.garriro.tbapp.ctp.field.PositionDetailField;
import com.garriro.tbapp.ctp.field.PositionField;
import com.garriro.tbapp.ctp.field.ProductField;
import com.garriro.tbapp.ctp.field.QueryAccountField;
import com.garriro.tbapp.ctp.field.ResultField;
import com.garriro.tbapp.ctp.field.RtnOrderField;
import com.garriro.tbapp.ctp.field.RtnTradeFiled;
import com.garriro.tbapp.ctp.field.SettlementInfoConfirmField;
import com.garriro.tbapp.ctp.field.SettlementInfoField;
import com.garriro.tbapp.ctp.field.TradeField;
import com.garriro.tbapp.ctp.field.TradingAccountField;
import com.garriro.tbapp.ctp.field.TradingAccountPasswordUpdateField;
import com.garriro.tbapp.ctp.field.TransferField;
import com.garriro.tbapp.ctp.field.TransferSerialField;
import com.garriro.tbapp.ctp.result.AccountRegisterResult;
import com.garriro.tbapp.ctp.result.AuthenticateResult;
import com.garriro.tbapp.ctp.result.BankAccountMoneyResult;
import com.garriro.tbapp.ctp.result.BankToFutureTransferFieldResult;
import com.garriro.tbapp.ctp.result.CTPErrorResult;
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
import com.garriro.tbapp.ctp.result.SettlementConfirmField;
import com.garriro.tbapp.ctp.result.SettlementConfirmResult;
import com.garriro.tbapp.ctp.result.SettlementInfoConfirmFieldResult;
import com.garriro.tbapp.ctp.result.SettlementInfoFieldResult;
import com.garriro.tbapp.ctp.result.TradeRtnResult;
import com.garriro.tbapp.ctp.result.TradingAccountFieldResult;
import com.garriro.tbapp.ctp.result.TradingPasswordUpdateResult;
import com.garriro.tbapp.ctp.result.TransferSerialRecordResult;
import com.garriro.tbapp.ctp.result.UserPasswordUpdateResult;

public class TraderSpi extends CThostFtdcTraderSpi {
    /**
     * Prefix passed to every Logger call here, so this class's log lines can be filtered together.
     */
    private final static String TAG = "ctp>";
    /**
     * Receiver of every posted message; it stays null until initTraderSpi runs, so a callback that
     * posts before then throws NullPointerException at obtainMessage.
     */
    private CTPHandler ctpHandler = null;
    /**
     * API instance handed in by initTraderSpi alongside the handler.
     */
    private CThostFtdcTraderApi traderApi = null;
    private Context context = null;

    /**
     * Stores the API, handler and context, then posts a CTP_INIT message with a text payload so
     * the handler learns the SPI is wired up before any front-end callback arrives. The handler
     * must be non-null here, since obtainMessage is called on it at once.
     */
    public void initTraderSpi(CThostFtdcTraderApi traderApi, CTPHandler handler, Context context) {
        this.traderApi = traderApi;
        ctpHandler = handler;
        this.context = context;
        Logger.i(TAG, "initTraderSpi");
        // obtainMessage reuses a pooled Message bound to this handler; obj and what are filled in
        // afterwards, so the order of these assignments does not matter before sendMessage.
        Message msg = ctpHandler.obtainMessage();
        msg.obj = "CTP交易初始化";
        msg.what = CTPHandler.CTP_INIT;
        ctpHandler.sendMessage(msg);
    }

    /**
     * Posts CTP_FRONT_CONNECTED with a text payload once the trading front end connects; the
     * handler receives it on its own thread, after this callback has already returned.
     */
    @Override
    public void OnFrontConnected() {
        super.OnFrontConnected();
        Logger.i(TAG, "OnFrontConnected");
        Message msg = ctpHandler.obtainMessage();
        msg.obj = "交易前置机已链接";
        msg.what = CTPHandler.CTP_FRONT_CONNECTED;
        ctpHandler.sendMessage(msg);
    }

    /**
     * Unlike most callbacks here, this one does not call the base method, and it builds the
     * Message in a single obtainMessage call that fills what, arg1, arg2 and obj together.
     */
    @Override
    public void OnFrontDisconnected(int nReason) {
        Logger.e(TAG, "OnFrontDisconnected");
        // obtainMessage(what, arg1, arg2, obj) here gives what=1, arg1=1, arg2=1 and a String obj.
        // The disconnect reason nReason is neither logged nor forwarded, so listeners learn only
        // that the link dropped.
        Message msg = ctpHandler.obtainMessage(CTPHandler.TRADE_FRONT_CONN_FAILED,1,1,"交易前置机连接失败\n");
        ctpHandler.sendMessage(msg);
    }

    /**
     * Only logs; the lapse value is neither logged nor forwarded, and no message reaches the
     * handler.
     */
    @Override
    public void OnHeartBeatWarning(int nTimeLapse) {
        super.OnHeartBeatWarning(nTimeLapse);
        Logger.i(TAG, "OnHeartBeatWarning");
    }

    /**
     * Sends one CTP_AUTHENTICATE message per callback. The result always carries a ResultField,
     * but an AuthenticateField only when the API supplied one, so the receiver must allow for a
     * result without it.
     */
    @Override
    public void OnRspAuthenticate(CThostFtdcRspAuthenticateField pRspAuthenticateField, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        super.OnRspAuthenticate(pRspAuthenticateField, pRspInfo, nRequestID, bIsLast);
        // Created before the null check so the result has a ResultField even when pRspInfo is
        // null; in that case the code and message stay at ResultField's own defaults.
        ResultField resultField = new ResultField();
        AuthenticateResult authenticateResult = new AuthenticateResult();
        if (pRspInfo != null) {
            resultField.setErrorCode(pRspInfo.getErrorID());
            resultField.setErrorMsg(pRspInfo.getErrorMsg());
        }
        // The five identity fields are copied inside the callback, so the posted message holds app
        // objects rather than the API's own, which the handler reads after this method returns.
        if (pRspAuthenticateField != null) {
            AuthenticateField authenticateField = new AuthenticateField();
            authenticateField.setAppID(pRspAuthenticateField.getAppID());
            authenticateField.setAppType(pRspAuthenticateField.getAppType());
            authenticateField.setBrokerID(pRspAuthenticateField.getBrokerID());
            authenticateField.setUserID(pRspAuthenticateField.getUserID());
            authenticateField.setUserProductInfo(pRspAuthenticateField.getUserProductInfo());
            authenticateResult.setAuthenticateField(authenticateField);
        }
        authenticateResult.setResultField(resultField);
        // Posted on every call, whether or not bIsLast is set and whatever the error code.
        Message msg = ctpHandler.obtainMessage();
        msg.obj = authenticateResult;
        msg.what = CTPHandler.CTP_AUTHENTICATE;
        ctpHandler.sendMessage(msg);
    }

    /**
     * 登陆响应
     *
     * @param loginField
     * @param cThostFtdcRspInfoField
     * @param nRequestID
     * @param bIsLast
     */
    @Override
    public void OnRspUserLogin(CThostFtdcRspUserLoginField loginField, CThostFtdcRspInfoField cThostFtdcRspInfoField, int nRequestID, boolean bIsLast) {
        super.OnRspUserLogin(loginField, cThostFtdcRspInfoField, nRequestID, bIsLast);
        // Builds a LoginFieldResult the same way as the authenticate reply: a ResultField filled
        // from the response info when present, plus a LoginField only when loginField is non-null,
        // then posts it under CTP_USER_LOGIN.
        ResultField resultField = new ResultField();
        LoginFieldResult result = new LoginFieldResult();
        if (cThostFtdcRspInfoField != null) {
            resultField.setErrorCode(cThostFtdcRspInfoField.getErrorID());
            resultField.setErrorMsg(cThostFtdcRspInfoField.getErrorMsg());
        }
        result.setResultField(resultField);
        // Besides trading day and times, this copies FrontID, SessionID and MaxOrderRef, the
        // session values the API assigned at this login, so the receiver can read them from the
        // result.
        if (loginField != null) {
            LoginField tradeField = new LoginField();
            tradeField.setTradingDay(loginField.getTradingDay());
            tradeField.setLoginTime(loginField.getLoginTime());
            tradeField.setBrokerID(loginField.getBrokerID());
            tradeField.setUserID(loginField.getUserID());
            tradeField.setSystemName(loginField.getSystemName());
            tradeField.setFrontID(loginField.getFrontID());
            tradeField.setSessionID(loginField.getSessionID());
            tradeField.setMaxOrderRef(loginField.getMaxOrderRef());
            tradeField.setSHFETime(loginField.getSHFETime());
            tradeField.setDCETime(loginField.getDCETime());
            tradeField.setCZCETime(loginField.getCZCETime());
            tradeField.setFFEXTime(loginField.getFFEXTime());
            tradeField.setINETime(loginField.getINETime());
            result.setLoginField(tradeField);
        }
        // Logged before posting, so the log line shows the result exactly as it is handed to the
        // handler.
        Logger.i(TAG, "OnRspUserLogin>" + result.toString());
        Message msg = ctpHandler.obtainMessage();
        msg.obj = result;
        msg.what = CTPHandler.CTP_USER_LOGIN;
        ctpHandler.sendMessage(msg);

    }

    /**
     * 用户登出
     *
     * @param cThostFtdcUserLogoutField
     * @param cThostFtdcRspInfoField
     * @param nRequestID
     * @param bIsLast
     */
    @Override
    public void OnRspUserLogout(CThostFtdcUserLogoutField cThostFtdcUserLogoutField, CThostFtdcRspInfoField cThostFtdcRspInfoField, int nRequestID, boolean bIsLast) {
        super.OnRspUserLogout(cThostFtdcUserLogoutField, cThostFtdcRspInfoField, nRequestID, bIsLast);
        // The LogoutResult gets code, message and a retry flag of false only when response info is
        // present; with null info it is posted holding whatever LogoutResult's defaults are.
        LogoutResult result = new LogoutResult();
        if (cThostFtdcRspInfoField != null) {
            Logger.i(TAG, "OnRspUserLogout" + cThostFtdcRspInfoField.getErrorID() + "<>" + cThostFtdcRspInfoField.getErrorMsg());
            result.setCode(cThostFtdcRspInfoField.getErrorID());
            result.setErrorMsg(cThostFtdcRspInfoField.getErrorMsg());
            //是否重连
            result.setRetry(false);
        }
        // Uses the obtainMessage(what) form, which sets what at once; only obj is filled
        // afterwards.
        Message message = ctpHandler.obtainMessage(CTPHandler.CTP_USER_LOGOUT);
        message.obj = result;
        ctpHandler.sendMessage(message);
    }

    /**
     * 查询账户资金响应
     *
     * @param pTradingAccount
     * @param pRspInfo
     * @param nRequestID
     * @param bIsLast
     */
    @Override
    public void OnRspQryTradingAccount(CThostFtdcTradingAccountField pTradingAccount, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        super.OnRspQryTradingAccount(pTradingAccount, pRspInfo, nRequestID, bIsLast);
        // Sends one CTP_TRADING_ACCOUNT message per callback, each holding the error info and,
        // when supplied, a full copy of the account's funds fields.
        TradingAccountFieldResult accountFieldResult = new TradingAccountFieldResult();
        ResultField resultField = new ResultField();
        if (pRspInfo != null) {
            resultField.setErrorCode(pRspInfo.getErrorID());
            resultField.setErrorMsg(pRspInfo.getErrorMsg());
        }
        accountFieldResult.setResultField(resultField);
        // Every balance, margin, mortgage and special-product figure is copied one to one; nothing
        // is summed or recomputed here, so any derived value the UI shows comes from the receiver.
        if (pTradingAccount != null) {
            TradingAccountField accountField = new TradingAccountField();
            accountField.setBrokerID(pTradingAccount.getBrokerID());
            accountField.setAccountID(pTradingAccount.getAccountID());
            accountField.setPreMortgage(pTradingAccount.getPreMortgage());
            accountField.setPreCredit(pTradingAccount.getPreCredit());
            accountField.setPreDeposit(pTradingAccount.getPreDeposit());
            accountField.setPreBalance(pTradingAccount.getPreBalance());
            accountField.setPreMargin(pTradingAccount.getPreMargin());
            accountField.setInterestBase(pTradingAccount.getInterestBase());
            accountField.setInterest(pTradingAccount.getInterest());
            accountField.setDeposit(pTradingAccount.getDeposit());
            accountField.setWithdraw(pTradingAccount.getWithdraw());
            accountField.setFrozenMargin(pTradingAccount.getFrozenMargin());
            accountField.setFrozenCash(pTradingAccount.getFrozenCash());
            accountField.setFrozenCommission(pTradingAccount.getFrozenCommission());
            accountField.setCurrMargin(pTradingAccount.getCurrMargin());
            accountField.setCashIn(pTradingAccount.getCashIn());
            accountField.setCommission(pTradingAccount.getCommission());
            accountField.setCloseProfit(pTradingAccount.getCloseProfit());
            accountField.setPositionProfit(pTradingAccount.getPositionProfit());
            accountField.setBalance(pTradingAccount.getBalance());
            accountField.setAvailable(pTradingAccount.getAvailable());
            accountField.setWithdrawQuota(pTradingAccount.getWithdrawQuota());
            accountField.setReserve(pTradingAccount.getReserve());
            accountField.setTradingDay(pTradingAccount.getTradingDay());
            accountField.setSettlementID(pTradingAccount.getSettlementID());
            accountField.setCredit(pTradingAccount.getCredit());
            accountField.setMortgage(pTradingAccount.getMortgage());
            accountField.setExchangeMargin(pTradingAccount.getExchangeMargin());
            accountField.setDeliveryMargin(pTradingAccount.getDeliveryMargin());
            accountField.setExchangeDeliveryMargin(pTradingAccount.getExchangeDeliveryMargin());
            accountField.setReserveBalance(pTradingAccount.getReserveBalance());
            accountField.setCurrencyID(pTradingAccount.getCurrencyID());
            accountField.setPreFundMortgageIn(pTradingAccount.getPreFundMortgageIn());
            accountField.setPreFundMortgageOut(pTradingAccount.getPreFundMortgageOut());
            accountField.setFundMortgageIn(pTradingAccount.getFundMortgageIn());
            accountField.setFundMortgageOut(pTradingAccount.getFundMortgageOut());
            accountField.setFundMortgageAvailable(pTradingAccount.getFundMortgageAvailable());
            accountField.setMortgageableFund(pTradingAccount.getMortgageableFund());
            accountField.setSpecProductMargin(pTradingAccount.getSpecProductMargin());
            accountField.setSpecProductFrozenMargin(pTradingAccount.getSpecProductFrozenMargin());
            accountField.setSpecProductCommission(pTradingAccount.getSpecProductCommission());
            accountField.setSpecProductFrozenCommission(pTradingAccount.getSpecProductFrozenCommission());
            accountField.setSpecProductPositionProfit(pTradingAccount.getSpecProductPositionProfit());
            accountField.setSpecProductCloseProfit(pTradingAccount.getSpecProductCloseProfit());
            accountField.setSpecProductPositionProfitByAlg(pTradingAccount.getSpecProductPositionProfitByAlg());
            accountField.setSpecProductExchangeMargin(pTradingAccount.getSpecProductExchangeMargin());
            accountField.setBizType(pTradingAccount.getBizType());
            accountField.setFrozenSwap(pTradingAccount.getFrozenSwap());
            accountField.setRemainSwap(pTradingAccount.getRemainSwap());
            accountFieldResult.setAccountField(accountField);
        }
        // Posted on every callback, so a query answered in several parts produces one message per
        // part.
        Message msg = ctpHandler.obtainMessage(CTPHandler.CTP_TRADING_ACCOUNT);
        msg.obj = accountFieldResult;
        ctpHandler.sendMessage(msg);
    }


    /**
     * 查询投资者持仓明细响应
     *
     * @param pInvestorPositionDetail
     * @param pRspInfo
     * @param nRequestID
     * @param bIsLast
     */
    @Override
    public void OnRspQryInvestorPositionDetail(CThostFtdcInvestorPositionDetailField pInvestorPositionDetail, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // A row is kept only when the response reports success, meaning either no info at all or
        // ErrorID 0, and the row itself is non-null. A failed call or an empty row adds nothing
        // but still reaches the bIsLast step below.
        if ((pRspInfo == null || pRspInfo.getErrorID() == 0) && pInvestorPositionDetail != null) {
            PositionDetailField positionDetailField = new PositionDetailField();
            positionDetailField.setInstrumentID(pInvestorPositionDetail.getInstrumentID());
            positionDetailField.setBrokerID(pInvestorPositionDetail.getBrokerID());
            positionDetailField.setInvestorID(pInvestorPositionDetail.getInvestorID());
            positionDetailField.setHedgeFlag(pInvestorPositionDetail.getHedgeFlag());
            positionDetailField.setDirection(pInvestorPositionDetail.getDirection());
            positionDetailField.setOpenDate(pInvestorPositionDetail.getOpenDate());
            positionDetailField.setTradeID(pInvestorPositionDetail.getTradeID());
            positionDetailField.setVolume(pInvestorPositionDetail.getVolume());
            positionDetailField.setOpenPrice(pInvestorPositionDetail.getOpenPrice());
            positionDetailField.setTradingDay(pInvestorPositionDetail.getTradingDay());
            positionDetailField.setSettlementID(pInvestorPositionDetail.getSettlementID());
            positionDetailField.setTradeType(pInvestorPositionDetail.getTradeType());
            positionDetailField.setCombInstrumentID(pInvestorPositionDetail.getCombInstrumentID());
            positionDetailField.setExchangeID(pInvestorPositionDetail.getExchangeID());
            positionDetailField.setCloseProfitByDate(pInvestorPositionDetail.getCloseProfitByDate());
            positionDetailField.setCloseProfitByTrade(pInvestorPositionDetail.getCloseProfitByTrade());
            positionDetailField.setPositionProfitByDate(pInvestorPositionDetail.getPositionProfitByDate());
            positionDetailField.setPositionProfitByTrade(pInvestorPositionDetail.getPositionProfitByTrade());
            positionDetailField.setMargin(pInvestorPositionDetail.getMargin());
            positionDetailField.setExchMargin(pInvestorPositionDetail.getExchMargin());
            positionDetailField.setMarginRateByMoney(pInvestorPositionDetail.getMarginRateByMoney());
            positionDetailField.setMarginRateByVolume(pInvestorPositionDetail.getMarginRateByVolume());
            positionDetailField.setLastSettlementPrice(pInvestorPositionDetail.getLastSettlementPrice());
            positionDetailField.setSettlementPrice(pInvestorPositionDetail.getSettlementPrice());
            positionDetailField.setCloseVolume(pInvestorPositionDetail.getCloseVolume());
            positionDetailField.setCloseAmount(pInvestorPositionDetail.getCloseAmount());
            positionDetailField.setTimeFirstVolume(pInvestorPositionDetail.getTimeFirstVolume());
            positionDetailField.setInvestUnitID(pInvestorPositionDetail.getInvestUnitID());
            positionDetailField.setSpecPosiType(pInvestorPositionDetail.getSpecPosiType());
            // Rows are gathered in the CTPBrokerManager singleton across callbacks rather than
            // posted one by one; the bIsLast flag is passed on with the row.
            CTPBrokerManager.getInstance().addPositionDetailField(positionDetailField, bIsLast);
            Logger.i(TAG, "detailField>" + positionDetailField.toString());
        }
        // Only the final callback of the query posts. For example, three detail rows arriving with
        // bIsLast false, false, true add three rows, and only the third call sends one
        // CTP_POSITION_DETAIL message.
        if (bIsLast) {
            Message msg = ctpHandler.obtainMessage(CTPHandler.CTP_POSITION_DETAIL);
            PositionDetailFieldResult fieldResult = new PositionDetailFieldResult();
            // Takes whatever detail list the manager holds at this point, which is the rows
            // gathered by the calls above.
            fieldResult.setPositionFields(CTPBrokerManager.getInstance().getpositionDetailField());
            // Copied whether it reports success or failure, so the receiver can tell an empty list
            // from a failed query by the code.
            if (pRspInfo != null) {
                fieldResult.setCode(pRspInfo.getErrorID());
                fieldResult.setErrorMsg(pRspInfo.getErrorMsg());
            }
            msg.obj = fieldResult;
            ctpHandler.sendMessage(msg);
        }
    }

    /**
     * 查询投资者持仓响应
     *
     * @param pInvestorPosition
     * @param pRspInfo
     * @param nRequestID
     * @param bIsLast
     */

    @Override
    public void OnRspQryInvestorPosition(CThostFtdcInvestorPositionField pInvestorPosition, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        super.OnRspQryInvestorPosition(pInvestorPosition, pRspInfo, nRequestID, bIsLast);
        // Same success test as the detail query: null info or ErrorID 0, and a non-null row. A
        // callback that fails or carries no row skips the copy and goes straight to the bIsLast
        // check.
        if ((pRspInfo == null || pRspInfo.getErrorID() == 0) && pInvestorPosition != null) {
            PositionField positionField = new PositionField();
            positionField.setInstrumentID(pInvestorPosition.getInstrumentID());
            positionField.setBrokerID(pInvestorPosition.getBrokerID());
            positionField.setInvestorID(pInvestorPosition.getInvestorID());
            positionField.setPosiDirection(pInvestorPosition.getPosiDirection());
            positionField.setHedgeFlag(pInvestorPosition.getHedgeFlag());
            positionField.setPositionDate(pInvestorPosition.getPositionDate());
            positionField.setYdPosition(pInvestorPosition.getYdPosition());
            positionField.setPosition(pInvestorPosition.getPosition());
            positionField.setLongFrozen(pInvestorPosition.getLongFrozen());
            positionField.setShortFrozen(pInvestorPosition.getShortFrozen());
            positionField.setLongFrozenAmount(pInvestorPosition.getLongFrozenAmount());
            positionField.setShortFrozenAmount(pInvestorPosition.getShortFrozenAmount());
            positionField.setOpenVolume(pInvestorPosition.getOpenVolume());
            positionField.setCloseVolume(pInvestorPosition.getCloseVolume());
            positionField.setOpenAmount(pInvestorPosition.getOpenAmount());
            positionField.setCloseAmount(pInvestorPosition.getCloseAmount());
            positionField.setPositionCost(pInvestorPosition.getPositionCost());
            positionField.setPreMargin(pInvestorPosition.getPreMargin());
            positionField.setUseMargin(pInvestorPosition.getUseMargin());
            positionField.setFrozenMargin(pInvestorPosition.getFrozenMargin());
            positionField.setFrozenCash(pInvestorPosition.getFrozenCash());
            positionField.setFrozenCommission(pInvestorPosition.getFrozenCommission());
            positionField.setCashIn(pInvestorPosition.getCashIn());
            positionField.setCommission(pInvestorPosition.getCommission());
            positionField.setCloseProfit(pInvestorPosition.getCloseProfit());
            positionField.setPositionProfit(pInvestorPosition.getPositionProfit());
            positionField.setPreSettlementPrice(pInvestorPosition.getPreSettlementPrice());
            positionField.setSettlementPrice(pInvestorPosition.getSettlementPrice());
            positionField.setTradingDay(pInvestorPosition.getTradingDay());
            positionField.setSettlementID(pInvestorPosition.getSettlementID());
            positionField.setOpenCost(pInvestorPosition.getOpenCost());
            positionField.setExchangeMargin(pInvestorPosition.getExchangeMargin());
            positionField.setCombPosition(pInvestorPosition.getCombPosition());
            positionField.setCombLongFrozen(pInvestorPosition.getCombLongFrozen());
            positionField.setCombShortFrozen(pInvestorPosition.getCombShortFrozen());
            positionField.setCloseProfitByDate(pInvestorPosition.getCloseProfitByDate());
            positionField.setCloseProfitByTrade(pInvestorPosition.getCloseProfitByTrade());
            positionField.setTodayPosition(pInvestorPosition.getTodayPosition());
            positionField.setMarginRateByMoney(pInvestorPosition.getMarginRateByMoney());
            positionField.setMarginRateByVolume(pInvestorPosition.getMarginRateByVolume());
            positionField.setStrikeFrozen(pInvestorPosition.getStrikeFrozen());
            positionField.setStrikeFrozenAmount(pInvestorPosition.getStrikeFrozenAmount());
            positionField.setAbandonFrozen(pInvestorPosition.getAbandonFrozen());
            positionField.setExchangeID(pInvestorPosition.getExchangeID());
            positionField.setYdStrikeFrozen(pInvestorPosition.getYdStrikeFrozen());
            positionField.setInvestUnitID(pInvestorPosition.getInvestUnitID());
            positionField.setPositionCostOffset(pInvestorPosition.getPositionCostOffset());
            positionField.setTasPosition(pInvestorPosition.getTasPosition());
            positionField.setTasPositionCost(pInvestorPosition.getTasPositionCost());
            // Collected by nRequestID, apart from the rows of overlapping position queries.
            CTPBrokerManager.getInstance().addPositionField(nRequestID, positionField);
            Logger.i(TAG, "持仓信息》" + positionField.toString());
        }

        // Posts once per query, on its last callback. For example, with request id 7 answered by
        // rows A (bIsLast false) then B (bIsLast true): A is stored under 7, then B is stored
        // under 7 and the rows for 7 are fetched and posted in one CTP_POSITION_FIELD message.
        if (bIsLast) {
            Message msg = ctpHandler.obtainMessage(CTPHandler.CTP_POSITION_FIELD);
            PositionFieldResult fieldResult = new PositionFieldResult();
            // Fetched by the same nRequestID used when adding, so the list holds only this query's
            // rows.
            fieldResult.setPositionFields(CTPBrokerManager.getInstance().takePositionFields(nRequestID));
            if (pRspInfo != null) {
                fieldResult.setCode(pRspInfo.getErrorID());
                fieldResult.setErrorMsg(pRspInfo.getErrorMsg());
            }
            msg.obj = fieldResult;
            ctpHandler.sendMessage(msg);
        }
    }

    /**
     * 报单查询响应
     *
     * @param pOrder
     * @param pRspInfo
     * @param nRequestID
     * @param bIsLast
     */
    @Override
    public void OnRspQryOrder(CThostFtdcOrderField pOrder, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        super.OnRspQryOrder(pOrder, pRspInfo, nRequestID, bIsLast);
        // A failed query only logs here; nothing is added, but the bIsLast block below still posts
        // the gathered list together with the error code.
        if (pRspInfo != null && pRspInfo.getErrorID() != 0) {
            Logger.i(TAG, "报单查询失败>" + pRspInfo.getErrorMsg());
        } else {
            // On success a null order means the query matched nothing; that case only logs, and
            // the bIsLast block still posts.
            if (pOrder != null) {
                OrderField orderField = new OrderField();
                orderField.setAccountID(pOrder.getAccountID());
                orderField.setActiveTime(pOrder.getActiveTime());
                orderField.setActiveTraderID(pOrder.getActiveTraderID());
                orderField.setActiveUserID(pOrder.getActiveUserID());
                orderField.setBranchID(pOrder.getBranchID());
                orderField.setBrokerID(pOrder.getBrokerID());
                orderField.setInvestorID(pOrder.getInvestorID());
                orderField.setInstrumentID(pOrder.getInstrumentID());
                orderField.setOrderRef(pOrder.getOrderRef());
                orderField.setUserID(pOrder.getUserID());
                orderField.setOrderPriceType(pOrder.getOrderPriceType());
                orderField.setDirection(pOrder.getDirection());
                orderField.setBrokerOrderSeq(pOrder.getBrokerOrderSeq());
                orderField.setBusinessUnit(pOrder.getBusinessUnit());
                orderField.setCancelTime(pOrder.getCancelTime());
                orderField.setClearingPartID(pOrder.getClearingPartID());
                orderField.setClientID(pOrder.getClientID());
                orderField.setCombHedgeFlag(pOrder.getCombHedgeFlag());
                orderField.setCombOffsetFlag(pOrder.getCombOffsetFlag());
                orderField.setLimitPrice(pOrder.getLimitPrice());
                orderField.setVolumeTotalOriginal(pOrder.getVolumeTotalOriginal());
                orderField.setTimeCondition(pOrder.getTimeCondition());
                orderField.setGTDDate(pOrder.getGTDDate());
                orderField.setVolumeCondition(pOrder.getVolumeCondition());
                orderField.setMinVolume(pOrder.getMinVolume());
                orderField.setContingentCondition(pOrder.getContingentCondition());
                orderField.setStopPrice(pOrder.getStopPrice());
                orderField.setForceCloseReason(pOrder.getForceCloseReason());
                orderField.setIsAutoSuspend(pOrder.getIsAutoSuspend());
                orderField.setBusinessUnit(pOrder.getBusinessUnit());
                orderField.setRequestID(pOrder.getRequestID());
                orderField.setOrderLocalID(pOrder.getOrderLocalID());
                orderField.setExchangeID(pOrder.getExchangeID());
                orderField.setParticipantID(pOrder.getParticipantID());
                orderField.setClientID(pOrder.getClientID());
                orderField.setExchangeInstID(pOrder.getExchangeInstID());
                orderField.setTraderID(pOrder.getTraderID());
                orderField.setInstallID(pOrder.getInstallID());
                orderField.setOrderSubmitStatus(pOrder.getOrderSubmitStatus());
                orderField.setNotifySequence(pOrder.getNotifySequence());
                orderField.setTradingDay(pOrder.getTradingDay());
                orderField.setSettlementID(pOrder.getSettlementID());
                orderField.setOrderSysID(pOrder.getOrderSysID());
                orderField.setOrderSource(pOrder.getOrderSource());
                orderField.setOrderStatus(pOrder.getOrderStatus());
                orderField.setOrderType(pOrder.getOrderType());
                orderField.setVolumeTraded(pOrder.getVolumeTraded());
                orderField.setVolumeTotal(pOrder.getVolumeTotal());
                orderField.setInsertDate(pOrder.getInsertDate());
                orderField.setInsertTime(pOrder.getInsertTime());
                orderField.setActiveTime(pOrder.getActiveTime());
                orderField.setSuspendTime(pOrder.getSuspendTime());
                orderField.setUpdateTime(pOrder.getUpdateTime());
                orderField.setCancelTime(pOrder.getCancelTime());
                orderField.setActiveTraderID(pOrder.getActiveTraderID());
                orderField.setClearingPartID(pOrder.getClearingPartID());
                orderField.setSequenceNo(pOrder.getSequenceNo());
                orderField.setFrontID(pOrder.getFrontID());
                orderField.setSessionID(pOrder.getSessionID());
                orderField.setUserProductInfo(pOrder.getUserProductInfo());
                orderField.setStatusMsg(pOrder.getStatusMsg());
                orderField.setUserForceClose(pOrder.getUserForceClose());
                orderField.setActiveUserID(pOrder.getActiveUserID());
                orderField.setBrokerOrderSeq(pOrder.getBrokerOrderSeq());
                orderField.setRelativeOrderSysID(pOrder.getRelativeOrderSysID());
                orderField.setZCETotalTradedVolume(pOrder.getZCETotalTradedVolume());
                orderField.setIsSwapOrder(pOrder.getIsSwapOrder());
                orderField.setBranchID(pOrder.getBranchID());
                orderField.setInvestUnitID(pOrder.getInvestUnitID());
                orderField.setAccountID(pOrder.getAccountID());
                orderField.setCurrencyID(pOrder.getCurrencyID());
                orderField.setIPAddress(pOrder.getIPAddress());
                orderField.setMacAddress(pOrder.getMacAddress());
                Logger.i(TAG, "报单查询成功>" + orderField.toString());
                // Orders are collected in the manager across callbacks, with bIsLast passed along,
                // rather than posted one at a time.
                CTPBrokerManager.getInstance().addOrderField(orderField, bIsLast);
            } else {
                Logger.i(TAG, "没有报单数据");
            }
        }

        // A single CTP_ORDER_DETAIL message is sent, carrying the manager's current order list,
        // when the last callback arrives, whether that callback held an order, no order or an
        // error.
        if (bIsLast) {
            Message msg = ctpHandler.obtainMessage(CTPHandler.CTP_ORDER_DETAIL);
            OrderDetailFieldResult fieldResult = new OrderDetailFieldResult();
            fieldResult.setOrderFields(CTPBrokerManager.getInstance().getOrderFields());
            if (pRspInfo != null) {
                // Reached on success and on failure, so the code copied here carries the
                // outcome of the query.
                fieldResult.setCode(pRspInfo.getErrorID());
                fieldResult.setErrorMsg(pRspInfo.getErrorMsg());
            }
            msg.obj = fieldResult;
            ctpHandler.sendMessage(msg);
        }
    }

    /**
     * 成交查询响应
     *
     * @param pTrade
     * @param pRspInfo
     * @param nRequestID
     * @param bIsLast
     */
    @Override
    public void OnRspQryTrade(CThostFtdcTradeField pTrade, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        super.OnRspQryTrade(pTrade, pRspInfo, nRequestID, bIsLast);
        // Success means no info or ErrorID 0. Within it, a null trade means the query matched
        // nothing and is only logged; a non-null trade is copied and buffered in the manager.
        if (pRspInfo == null || pRspInfo.getErrorID() == 0) {
            if (pTrade == null) {
                Logger.i(TAG, "没有成交数据");
            } else {
                TradeField orderField = new TradeField();
                orderField.setBrokerID(pTrade.getBrokerID());
                orderField.setInvestorID(pTrade.getInvestorID());
                orderField.setInstrumentID(pTrade.getInstrumentID());
                orderField.setOrderRef(pTrade.getOrderRef());
                orderField.setUserID(pTrade.getUserID());
                orderField.setExchangeID(pTrade.getExchangeID());
                orderField.setTradeID(pTrade.getTradeID());
                orderField.setDirection(pTrade.getDirection());
                orderField.setOrderSysID(pTrade.getOrderSysID());
                orderField.setParticipantID(pTrade.getParticipantID());
                orderField.setClientID(pTrade.getClientID());
                orderField.setTradingRole(pTrade.getTradingRole());
                orderField.setExchangeInstID(pTrade.getExchangeInstID());
                orderField.setOffsetFlag(pTrade.getOffsetFlag());
                orderField.setHedgeFlag(pTrade.getHedgeFlag());
                orderField.setPrice(pTrade.getPrice());
                orderField.setVolume(pTrade.getVolume());
                orderField.setTradeDate(pTrade.getTradeDate());
                orderField.setTradeTime(pTrade.getTradeTime());
                orderField.setTradeType(pTrade.getTradeType());
                orderField.setPriceSource(pTrade.getPriceSource());
                orderField.setTraderID(pTrade.getTraderID());
                orderField.setOrderLocalID(pTrade.getOrderLocalID());
                orderField.setClearingPartID(pTrade.getClearingPartID());
                orderField.setBusinessUnit(pTrade.getBusinessUnit());
                orderField.setSequenceNo(pTrade.getSequenceNo());
                orderField.setTradingDay(pTrade.getTradingDay());
                orderField.setSettlementID(pTrade.getSettlementID());
                orderField.setBrokerOrderSeq(pTrade.getBrokerOrderSeq());
                orderField.setTradeSource(pTrade.getTradeSource());
                orderField.setInvestUnitID(pTrade.getInvestUnitID());
                // Trades are buffered in the manager with the bIsLast flag, to be read back as a
                // whole list by the bIsLast step below.
                CTPBrokerManager.getInstance().addTradeField(orderField, bIsLast);
                Logger.i(TAG, "已成交》" + orderField.toString());
            }
        } else {
            // Reached only when pRspInfo is non-null with a nonzero ErrorID, so reading its
            // message here cannot hit a null.
            Logger.i(TAG, "成交查询失败>" + pRspInfo.getErrorMsg());
        }

        // Posts one CTP_DEAL_DETAIL message on the last callback, carrying the manager's trade
        // list and, when present, the response code and message.
        if (bIsLast) {
            Message msg = ctpHandler.obtainMessage(CTPHandler.CTP_DEAL_DETAIL);
            DealDetailResult listFieldResult = new DealDetailResult();
            listFieldResult.setTradeFields(CTPBrokerManager.getInstance().getTradeFields());
            if (pRspInfo != null) {
                // Reached on success and on failure, so the code passed on carries the outcome
                // of the query.
                listFieldResult.setCode(pRspInfo.getErrorID());
                listFieldResult.setErrorMsg(pRspInfo.getErrorMsg());
            }
            msg.obj = listFieldResult;
            ctpHandler.sendMessage(msg);
        }
    }

    /**
     * 报单操作请求响应
     *
     * @param pInputOrderAction 输入报单操作
     * @param pRspInfo          响应信息
     * @param nRequestID        请求的ID
     * @param bIsLast
     */
    @Override
    public void OnRspOrderAction(CThostFtdcInputOrderActionField pInputOrderAction, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Only logs the reply to an order action; nothing is posted to the handler, so the UI
        // learns of an order's change through the order notice path instead.
        super.OnRspOrderAction(pInputOrderAction, pRspInfo, nRequestID, bIsLast);
        Logger.i(TAG, "OnRspOrderAction");
        if (pRspInfo != null) {
            Logger.i(TAG, "OnRspOrderAction>" + pRspInfo.getErrorMsg());

        } else {
            Logger.i(TAG, "OnRspOrderAction> is null");
        }
    }

    /**
     * 报单录入响应
     *
     * @param pInputOrder 输入报单
     * @param pRspInfo    响应信息
     * @param nRequestID  请求编号
     * @param bIsLast
     */
    @Override
    public void OnRspOrderInsert(CThostFtdcInputOrderField pInputOrder, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Logs the error code and message of the insert reply, or that no info came; no message is
        // posted.
        super.OnRspOrderInsert(pInputOrder, pRspInfo, nRequestID, bIsLast);
        if (pRspInfo != null) {
            Logger.i(TAG, "OnRspOrderInsert>" + pRspInfo.getErrorID() + "<>" + pRspInfo.getErrorMsg());

        } else {
            Logger.i(TAG, "OnRspOrderInsert is null");
        }
    }

    /**
     * 报单录入错误回报
     *
     * @param pInputOrder 输入报单
     * @param pRspInfo    响应信息
     */
    @Override
    public void OnErrRtnOrderInsert(CThostFtdcInputOrderField pInputOrder, CThostFtdcRspInfoField pRspInfo) {
        // Posts only when response info is present; the inner null check is then always true, and
        // the CTPErrorResult carries just the error message, not the code.
        super.OnErrRtnOrderInsert(pInputOrder, pRspInfo);
        if (pRspInfo != null) {
            Logger.i(TAG, "OnErrRtnOrderInsert>" + pRspInfo.getErrorMsg());
            CTPErrorResult result = new CTPErrorResult();
            if (pRspInfo != null) {
                result.setErrorMsg(pRspInfo.getErrorMsg());
            }
            // Shares the CTP_RTN_ERROR code with OnRspError, so the receiver handles order-insert
            // errors and general request errors through one case.
            Message message = ctpHandler.obtainMessage(CTPHandler.CTP_RTN_ERROR);
            message.obj = result;
            ctpHandler.sendMessage(message);
        }
    }

    /**
     * 预埋单录入请求响应
     *
     * @param pParkedOrder 预埋单
     * @param pRspInfo     响应信息
     * @param nRequestID
     * @param bIsLast
     */
    @Override
    public void OnRspParkedOrderInsert(CThostFtdcParkedOrderField pParkedOrder, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Logs the callback name only; parked-order replies do not reach the handler.
        super.OnRspParkedOrderInsert(pParkedOrder, pRspInfo, nRequestID, bIsLast);
        Logger.i(TAG, "OnRspParkedOrderInsert");
    }

    /**
     * 预埋撤单录入请求响应
     *
     * @param pParkedOrderAction 预埋撤单
     * @param pRspInfo           响应信息
     * @param nRequestID         请求编号
     * @param bIsLast
     */
    @Override
    public void OnRspParkedOrderAction(CThostFtdcParkedOrderActionField pParkedOrderAction, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Logs the callback name only; nothing is posted for parked cancel replies.
        super.OnRspParkedOrderAction(pParkedOrderAction, pRspInfo, nRequestID, bIsLast);
        Logger.i(TAG, "OnRspParkedOrderAction");
    }

    /**
     * 查询结算确认返回
     *
     * @param pSettlementInfoConfirm
     * @param pRspInfo
     * @param nRequestID
     * @param bIsLast
     */
    @Override
    public void OnRspQrySettlementInfoConfirm(CThostFtdcSettlementInfoConfirmField pSettlementInfoConfirm, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Replies to the query of whether settlement was confirmed. It posts one
        // CTP_SETTLEMENT_INFO_CONFIRM_FIELD message per callback, holding the error info and, only
        // when a record came back, the confirm date, time and settlement id.
        super.OnRspQrySettlementInfoConfirm(pSettlementInfoConfirm, pRspInfo, nRequestID, bIsLast);
        SettlementInfoConfirmFieldResult fieldResult = new SettlementInfoConfirmFieldResult();
        ResultField resultField = new ResultField();
        if (pRspInfo != null) {
            resultField.setErrorCode(pRspInfo.getErrorID());
            resultField.setErrorMsg(pRspInfo.getErrorMsg());
        }
        fieldResult.setResultField(resultField);
        // A null record with a success code is how the receiver can see that no confirmation
        // exists yet, since the result then has no confirm field.
        if (pSettlementInfoConfirm != null) {
            SettlementInfoConfirmField infoConfirmField = new SettlementInfoConfirmField();
            infoConfirmField.setAccountID(pSettlementInfoConfirm.getAccountID());
            infoConfirmField.setBrokerID(pSettlementInfoConfirm.getBrokerID());
            infoConfirmField.setConfirmDate(pSettlementInfoConfirm.getConfirmDate());
            infoConfirmField.setConfirmTime(pSettlementInfoConfirm.getConfirmTime());
            infoConfirmField.setCurrencyID(pSettlementInfoConfirm.getCurrencyID());
            infoConfirmField.setInvestorID(pSettlementInfoConfirm.getInvestorID());
            infoConfirmField.setSettlementID(pSettlementInfoConfirm.getSettlementID());
            fieldResult.setConfirmField(infoConfirmField);
        }
        // Uses a different what code from OnRspSettlementInfoConfirm, so the query reply and the
        // confirm reply are handled apart.
        Message message = ctpHandler.obtainMessage(CTPHandler.CTP_SETTLEMENT_INFO_CONFIRM_FIELD);
        message.obj = fieldResult;
        ctpHandler.sendMessage(message);
    }

    /**
     * 查询结算返回
     *
     * @param pSettlementInfo
     * @param pRspInfo
     * @param nRequestID
     * @param bIsLast
     */
    @Override
    public void OnRspQrySettlementInfo(CThostFtdcSettlementInfoLongField pSettlementInfo, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Each callback carries one piece of settlement text and is posted as its own
        // CTP_SETTLEMENT_INFO message; nothing is joined here.
        super.OnRspQrySettlementInfo(pSettlementInfo, pRspInfo, nRequestID, bIsLast);
        SettlementInfoFieldResult fieldResult = new SettlementInfoFieldResult();
        ResultField resultField = new ResultField();
        if (pRspInfo != null) {
            resultField.setErrorCode(pRspInfo.getErrorID());
            resultField.setErrorMsg(pRspInfo.getErrorMsg());
        }
        fieldResult.setResultField(resultField);
        // The request id goes into the result so the receiver can tell which query a piece belongs
        // to; together with SequenceNo this lets the pieces be put back in order.
        fieldResult.setRequestId(nRequestID);
        // A null info field leaves the result with error info and request id only.
        if (pSettlementInfo != null) {
            SettlementInfoField infoField = new SettlementInfoField();
            infoField.setBrokerID(pSettlementInfo.getBrokerID());
            infoField.setContent(pSettlementInfo.getContent());
            infoField.setInvestorID(pSettlementInfo.getInvestorID());
            infoField.setSequenceNo(pSettlementInfo.getSequenceNo());
            infoField.setSettlementID(pSettlementInfo.getSettlementID());
            infoField.setTradingDay(pSettlementInfo.getTradingDay());
            fieldResult.setInfoField(infoField);
        }
        Logger.i(TAG, "结算单数据结果响应》" + fieldResult.toString());
        Message message = ctpHandler.obtainMessage(CTPHandler.CTP_SETTLEMENT_INFO);
        message.obj = fieldResult;
        ctpHandler.sendMessage(message);
    }

    /**
     * 请求结算确认响应
     *
     * @param pSettlementInfoConfirm
     * @param pRspInfo
     * @param nRequestID
     * @param bIsLast
     */
    @Override
    public void OnRspSettlementInfoConfirm(CThostFtdcSettlementInfoConfirmField pSettlementInfoConfirm, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Reply to the request that confirms settlement. The result carries error info and, when
        // supplied, the confirm record, and is posted under CTP_SETTLEMENT_INFO_CONFIRM.
        super.OnRspSettlementInfoConfirm(pSettlementInfoConfirm, pRspInfo, nRequestID, bIsLast);
        SettlementConfirmResult settlementConfirmResult = new SettlementConfirmResult();
        ResultField resultField = new ResultField();
        if (pRspInfo != null) {
            resultField.setErrorMsg(pRspInfo.getErrorMsg());
            resultField.setErrorCode(pRspInfo.getErrorID());
        }
        settlementConfirmResult.setResultField(resultField);
        if (pSettlementInfoConfirm != null) {
            SettlementConfirmField confirmField = new SettlementConfirmField();
            confirmField.setAccountID(pSettlementInfoConfirm.getAccountID());
            confirmField.setBrokerID(pSettlementInfoConfirm.getBrokerID());
            confirmField.setConfirmDate(pSettlementInfoConfirm.getConfirmDate());
            confirmField.setCurrencyID(pSettlementInfoConfirm.getCurrencyID());
            confirmField.setConfirmTime(pSettlementInfoConfirm.getConfirmTime());
            confirmField.setInvestorID(pSettlementInfoConfirm.getInvestorID());
            confirmField.setSettlementID(pSettlementInfoConfirm.getSettlementID());
            settlementConfirmResult.setConfirmField(confirmField);
        }
        // Posted before logging; the log line reads the same result object the handler will
        // receive.
        Message message = ctpHandler.obtainMessage(CTPHandler.CTP_SETTLEMENT_INFO_CONFIRM);
        message.obj = settlementConfirmResult;
        ctpHandler.sendMessage(message);
        Logger.i(TAG, "对结算单进行确认》" + settlementConfirmResult.toString());
    }

    /**
     * 报单通知
     *
     * @param pOrder
     */
    @Override
    public void OnRtnOrder(CThostFtdcOrderField pOrder) {
        // Pushed by the API whenever an order's state changes, not tied to a request. A null order
        // is dropped without logging or posting.
        super.OnRtnOrder(pOrder);
        // Copies the full order record into an RtnOrderField, status, traded and remaining volume
        // included, so the receiver has the order's state as of this notice.
        if (pOrder != null) {
            RtnOrderField orderField = new RtnOrderField();
            orderField.setBrokerID(pOrder.getBrokerID());
            orderField.setInvestorID(pOrder.getInvestorID());
            orderField.setInstrumentID(pOrder.getInstrumentID());
            orderField.setOrderRef(pOrder.getOrderRef());
            orderField.setUserID(pOrder.getUserID());
            orderField.setOrderPriceType(pOrder.getOrderPriceType());
            orderField.setDirection(pOrder.getDirection());
            orderField.setCombOffsetFlag(pOrder.getCombOffsetFlag());
            orderField.setCombHedgeFlag(pOrder.getCombHedgeFlag());
            orderField.setLimitPrice(pOrder.getLimitPrice());
            orderField.setVolumeTotalOriginal(pOrder.getVolumeTotalOriginal());
            orderField.setTimeCondition(pOrder.getTimeCondition());
            orderField.setGTDDate(pOrder.getGTDDate());
            orderField.setVolumeCondition(pOrder.getVolumeCondition());
            orderField.setMinVolume(pOrder.getMinVolume());
            orderField.setContingentCondition(pOrder.getContingentCondition());
            orderField.setStopPrice(pOrder.getStopPrice());
            orderField.setForceCloseReason(pOrder.getForceCloseReason());
            orderField.setIsAutoSuspend(pOrder.getIsAutoSuspend());
            orderField.setBusinessUnit(pOrder.getBusinessUnit());
            orderField.setRequestID(pOrder.getRequestID());
            orderField.setOrderLocalID(pOrder.getOrderLocalID());
            orderField.setExchangeID(pOrder.getExchangeID());
            orderField.setParticipantID(pOrder.getParticipantID());
            orderField.setClientID(pOrder.getClientID());
            orderField.setExchangeInstID(pOrder.getExchangeInstID());
            orderField.setTraderID(pOrder.getTraderID());
            orderField.setInstallID(pOrder.getInstallID());
            orderField.setOrderSubmitStatus(pOrder.getOrderSubmitStatus());
            orderField.setNotifySequence(pOrder.getNotifySequence());
            orderField.setTradingDay(pOrder.getTradingDay());
            orderField.setSettlementID(pOrder.getSettlementID());
            orderField.setOrderSysID(pOrder.getOrderSysID());
            orderField.setOrderSource(pOrder.getOrderSource());
            orderField.setOrderStatus(pOrder.getOrderStatus());
            orderField.setOrderType(pOrder.getOrderType());
            orderField.setVolumeTraded(pOrder.getVolumeTraded());
            orderField.setVolumeTotal(pOrder.getVolumeTotal());
            orderField.setInsertDate(pOrder.getInsertDate());
            orderField.setInsertTime(pOrder.getInsertTime());
            orderField.setActiveTime(pOrder.getActiveTime());
            orderField.setSuspendTime(pOrder.getSuspendTime());
            orderField.setUpdateTime(pOrder.getUpdateTime());
            orderField.setCancelTime(pOrder.getCancelTime());
            orderField.setActiveTraderID(pOrder.getActiveTraderID());
            orderField.setClearingPartID(pOrder.getClearingPartID());
            orderField.setSequenceNo(pOrder.getSequenceNo());
            orderField.setFrontID(pOrder.getFrontID());
            orderField.setSessionID(pOrder.getSessionID());
            orderField.setUserProductInfo(pOrder.getUserProductInfo());
            orderField.setStatusMsg(pOrder.getStatusMsg());
            orderField.setUserForceClose(pOrder.getUserForceClose());
            orderField.setActiveUserID(pOrder.getActiveUserID());
            orderField.setBrokerOrderSeq(pOrder.getBrokerOrderSeq());
            orderField.setRelativeOrderSysID(pOrder.getRelativeOrderSysID());
            orderField.setZCETotalTradedVolume(pOrder.getZCETotalTradedVolume());
            orderField.setIsSwapOrder(pOrder.getIsSwapOrder());
            orderField.setBranchID(pOrder.getBranchID());
            orderField.setInvestUnitID(pOrder.getInvestUnitID());
            orderField.setAccountID(pOrder.getAccountID());
            orderField.setCurrencyID(pOrder.getCurrencyID());
            orderField.setIPAddress(pOrder.getIPAddress());
            orderField.setMacAddress(pOrder.getMacAddress());
            Logger.i(TAG, "OnRtnOrder>" + orderField.toString());
            // Wrapped in an OrderRtnResult with an error message set, then posted as one
            // CTP_RTN_ORDER message per notice.
            OrderRtnResult orderRtnResult = new OrderRtnResult();
            orderRtnResult.setOrderField(orderField);
            orderRtnResult.setErrorMsg("");
            Message message = ctpHandler.obtainMessage(CTPHandler.CTP_RTN_ORDER);
            message.obj = orderRtnResult;
            ctpHandler.sendMessage(message);
        }
    }

    /**
     * 成交通知
     *
     * @param pTrade
     */
    @Override
    public void OnRtnTrade(CThostFtdcTradeField pTrade) {
        // Pushed by the API for each fill. The name line is logged for every call, but a null
        // trade is otherwise ignored.
        super.OnRtnTrade(pTrade);
        Logger.i(TAG, "OnRtnTrade");
        if (pTrade != null) {
            RtnTradeFiled orderField = new RtnTradeFiled();
            orderField.setBrokerID(pTrade.getBrokerID());
            orderField.setInvestorID(pTrade.getInvestorID());
            orderField.setInstrumentID(pTrade.getInstrumentID());
            orderField.setOrderRef(pTrade.getOrderRef());
            orderField.setUserID(pTrade.getUserID());
            orderField.setExchangeID(pTrade.getExchangeID());
            orderField.setTradeID(pTrade.getTradeID());
            orderField.setDirection(pTrade.getDirection());
            orderField.setOrderSysID(pTrade.getOrderSysID());
            orderField.setParticipantID(pTrade.getParticipantID());
            orderField.setClientID(pTrade.getClientID());
            orderField.setTradingRole(pTrade.getTradingRole());
            orderField.setExchangeInstID(pTrade.getExchangeInstID());
            orderField.setOffsetFlag(pTrade.getOffsetFlag());
            orderField.setHedgeFlag(pTrade.getHedgeFlag());
            orderField.setPrice(pTrade.getPrice());
            orderField.setVolume(pTrade.getVolume());
            orderField.setTradeDate(pTrade.getTradeDate());
            orderField.setTradeTime(pTrade.getTradeTime());
            orderField.setTradeType(pTrade.getTradeType());
            orderField.setPriceSource(pTrade.getPriceSource());
            orderField.setTraderID(pTrade.getTraderID());
            orderField.setOrderLocalID(pTrade.getOrderLocalID());
            orderField.setClearingPartID(pTrade.getClearingPartID());
            orderField.setBusinessUnit(pTrade.getBusinessUnit());
            orderField.setSequenceNo(pTrade.getSequenceNo());
            orderField.setTradingDay(pTrade.getTradingDay());
            orderField.setSettlementID(pTrade.getSettlementID());
            orderField.setBrokerOrderSeq(pTrade.getBrokerOrderSeq());
            orderField.setTradeSource(pTrade.getTradeSource());
            orderField.setInvestUnitID(pTrade.getInvestUnitID());
            Logger.i(TAG, "成交回报》" + orderField.toString());

            // One CTP_RTN_TRADE message per fill, carrying the copied trade and an error message.
            TradeRtnResult tradeRtnResult = new TradeRtnResult();
            tradeRtnResult.setTradeFiled(orderField);
            tradeRtnResult.setErrorMsg("");
            Message message = ctpHandler.obtainMessage(CTPHandler.CTP_RTN_TRADE);
            message.obj = tradeRtnResult;
            ctpHandler.sendMessage(message);
        }

    }

    /**
     * 执行宣告录入错误回报
     *
     * @param pInputExecOrder 输入的执行宣告
     * @param pRspInfo        响应信息
     */

    @Override
    public void OnErrRtnExecOrderInsert(CThostFtdcInputExecOrderField pInputExecOrder, CThostFtdcRspInfoField pRspInfo) {
        // Only logs a fixed line; the exec order and response info are not read and nothing is
        // posted.
        super.OnErrRtnExecOrderInsert(pInputExecOrder, pRspInfo);
        Logger.i(TAG, "报单录入错误");

    }

    /**
     * 报单操作错误回报
     *
     * @param pOrderAction 报单操作
     * @param pRspInfo     响应信息
     */
    @Override
    public void OnErrRtnOrderAction(CThostFtdcOrderActionField pOrderAction, CThostFtdcRspInfoField pRspInfo) {
        // Only logs a fixed line; the failed order action is not forwarded.
        super.OnErrRtnOrderAction(pOrderAction, pRspInfo);
        Logger.i(TAG, "报价操作错误回报");

    }

    /**
     * 响应合约保证金率
     *
     * @param pInstrumentMarginRate
     * @param pRspInfo
     * @param nRequestID
     * @param bIsLast
     */
    @Override
    public void OnRspQryInstrumentMarginRate(CThostFtdcInstrumentMarginRateField pInstrumentMarginRate, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Any response info is only logged. A message is posted only when a rate record is
        // present, and its obj is the MarginRateField itself rather than a result wrapper, so the
        // receiver gets no error code here.
        super.OnRspQryInstrumentMarginRate(pInstrumentMarginRate, pRspInfo, nRequestID, bIsLast);
        if (pRspInfo != null) {
            Logger.i(TAG, pRspInfo.getErrorMsg());
        }
        // Copies the long and short rates, both by money and by volume, as given; no margin is
        // computed from them here.
        if (pInstrumentMarginRate != null) {
            MarginRateField marginRateField = new MarginRateField();
            marginRateField.setInstrumentID(pInstrumentMarginRate.getInstrumentID());
            marginRateField.setInvestorRange(pInstrumentMarginRate.getInvestorRange());
            marginRateField.setBrokerID(pInstrumentMarginRate.getBrokerID());
            marginRateField.setInvestorID(pInstrumentMarginRate.getInvestorID());
            marginRateField.setHedgeFlag(pInstrumentMarginRate.getHedgeFlag());
            marginRateField.setLongMarginRatioByMoney(pInstrumentMarginRate.getLongMarginRatioByMoney());
            marginRateField.setLongMarginRatioByVolume(pInstrumentMarginRate.getLongMarginRatioByVolume());
            marginRateField.setShortMarginRatioByMoney(pInstrumentMarginRate.getShortMarginRatioByMoney());
            marginRateField.setShortMarginRatioByVolume(pInstrumentMarginRate.getShortMarginRatioByVolume());
            marginRateField.setIsRelative(pInstrumentMarginRate.getIsRelative());
            marginRateField.setExchangeID(pInstrumentMarginRate.getExchangeID());
            marginRateField.setInvestUnitID(pInstrumentMarginRate.getInvestUnitID());
            Logger.i(TAG, "marginRateField>" + marginRateField.toString());
            // Posted once per record, so a query covering several instruments gives one
            // CTP_MARGIN_RATE message for each.
            Message msg = ctpHandler.obtainMessage();
            msg.obj = marginRateField;
            msg.what = CTPHandler.CTP_MARGIN_RATE;
            ctpHandler.sendMessage(msg);
        }
    }


    /**
     * 错误应答
     *
     * @param pRspInfo
     * @param nRequestID
     * @param bIsLast
     */
    @Override
    public void OnRspError(CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Catch-all error reply for any request. It posts a CTP_RTN_ERROR message holding code and
        // message when info is present, or an empty CTPErrorResult when it is not.
        super.OnRspError(pRspInfo, nRequestID, bIsLast);
        CTPErrorResult result = new CTPErrorResult();
        if (pRspInfo != null) {
            result.setErrorMsg(pRspInfo.getErrorMsg());
            result.setErrorCode(pRspInfo.getErrorID());
        }
        // Posted before the log line; this is the one callback here that logs at error level after
        // sending.
        Message message = ctpHandler.obtainMessage(CTPHandler.CTP_RTN_ERROR);
        message.obj = result;
        ctpHandler.sendMessage(message);
        Logger.e(TAG, "OnRspError>>" + result.toString());
    }

    /**
     * 修改登录密码应答
     *
     * @param pUserPasswordUpdate
     * @param pRspInfo
     * @param nRequestID
     * @param bIsLast
     */
    @Override
    public void OnRspUserPasswordUpdate(CThostFtdcUserPasswordUpdateField pUserPasswordUpdate, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Reply to a login password change. The result carries the error info and, when the API
        // returns the request record, the user, broker and both password fields, and is posted
        // under CTP_ACCOUNT_PASSWORD_UPDATE.
        super.OnRspUserPasswordUpdate(pUserPasswordUpdate, pRspInfo, nRequestID, bIsLast);
        UserPasswordUpdateResult updateResult = new UserPasswordUpdateResult();
        ResultField resultfield = new ResultField();
        if (pRspInfo != null) {
            resultfield.setErrorMsg(pRspInfo.getErrorMsg());
            resultfield.setErrorCode(pRspInfo.getErrorID());
        }
        updateResult.setResultField(resultfield);
        if (pUserPasswordUpdate != null) {
            PasswordUpdateField updateField = new PasswordUpdateField();
            updateField.setBrokerID(pUserPasswordUpdate.getBrokerID());
            updateField.setNewPassword(pUserPasswordUpdate.getNewPassword());
            updateField.setOldPassword(pUserPasswordUpdate.getOldPassword());
            updateField.setUserID(pUserPasswordUpdate.getUserID());
            updateResult.setPasswordUpdateField(updateField);
        }
        // Message is obtained before logging, but sent only after the log call.
        Message message = ctpHandler.obtainMessage(CTPHandler.CTP_ACCOUNT_PASSWORD_UPDATE);
        message.obj = updateResult;
        Logger.i(TAG, "修改登录密码>" + updateResult.toString());
        ctpHandler.sendMessage(message);
    }

    /**
     * 修改资金账号密码应答
     *
     * @param pTradingAccountPasswordUpdate
     * @param pRspInfo
     * @param nRequestID
     * @param bIsLast
     */
    @Override
    public void OnRspTradingAccountPasswordUpdate(CThostFtdcTradingAccountPasswordUpdateField pTradingAccountPasswordUpdate, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Reply to a funds-account password change, built like the login password reply but with
        // account and currency ids, and posted under CTP_TRADING_PASSWORD_UPDATE.
        super.OnRspTradingAccountPasswordUpdate(pTradingAccountPasswordUpdate, pRspInfo, nRequestID, bIsLast);
        TradingPasswordUpdateResult updateResult = new TradingPasswordUpdateResult();
        ResultField resultField = new ResultField();
        if (pRspInfo != null) {
            resultField.setErrorCode(pRspInfo.getErrorID());
            resultField.setErrorMsg(pRspInfo.getErrorMsg());
        }
        updateResult.setResultField(resultField);
        if (pTradingAccountPasswordUpdate != null) {
            TradingAccountPasswordUpdateField updateField = new TradingAccountPasswordUpdateField();
            updateField.setAccountID(pTradingAccountPasswordUpdate.getAccountID());
            updateField.setBrokerID(pTradingAccountPasswordUpdate.getBrokerID());
            updateField.setCurrencyID(pTradingAccountPasswordUpdate.getCurrencyID());
            updateField.setNewPassword(pTradingAccountPasswordUpdate.getNewPassword());
            updateField.setOldPassword(pTradingAccountPasswordUpdate.getOldPassword());
            updateResult.setUpdateField(updateField);
        }
        // A separate what code from the login password reply, so the receiver tells the two
        // changes apart by code.
        Message message = ctpHandler.obtainMessage(CTPHandler.CTP_TRADING_PASSWORD_UPDATE);
        message.obj = updateResult;
        Logger.i(TAG, "修改交易密码>" + updateResult.toString());
        ctpHandler.sendMessage(message);
    }

    /**
     * 最大报单数量应答
     *
     * @param pQryMaxOrderVolume
     * @param pRspInfo
     * @param nRequestID
     * @param bIsLast
     */
    @Override
    public void OnRspQryMaxOrderVolume(CThostFtdcQryMaxOrderVolumeField pQryMaxOrderVolume, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        super.OnRspQryMaxOrderVolume(pQryMaxOrderVolume, pRspInfo, nRequestID, bIsLast);
    }

    /**
     * 期货发起银行资金转期货应答
     *
     * @param pReqTransfer
     * @param pRspInfo
     * @param nRequestID
     * @param bIsLast
     */
    @Override
    public void OnRspFromBankToFutureByFuture(CThostFtdcReqTransferField pReqTransfer, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // This reply is treated as the failure path of a bank-to-futures transfer: the result is
        // marked unsuccessful on every call, whatever the error code, and carries the error
        // message when present.
        super.OnRspFromBankToFutureByFuture(pReqTransfer, pRspInfo, nRequestID, bIsLast);
        Logger.i(TAG, "银行转账到期货>错误");
        BankToFutureResult result = new BankToFutureResult();
        if (pRspInfo != null) {
            result.setMessage(pRspInfo.getErrorMsg());
        }
        result.setSuccess(false);
        // Uses the literal what value 26 rather than a CTPHandler constant; the success notice
        // below posts under the same value, so the receiver separates the two only by the success
        // flag.
        Message message = ctpHandler.obtainMessage(26);
        message.obj = result;
        ctpHandler.sendMessage(message);
    }

    /**
     * 期货发起银行资金转期货通知
     *
     * @param pRspTransfer 转账响应信息
     */
    @Override
    public void OnRtnFromBankToFutureByFuture(CThostFtdcRspTransferField pRspTransfer) {
        // Counterpart of the reply above: a notice here is treated as success, with the transfer's
        // own message copied when the notice is non-null.
        super.OnRtnFromBankToFutureByFuture(pRspTransfer);
        Logger.i(TAG, "银行转账到期货>正确");
        BankToFutureResult result = new BankToFutureResult();
        if (pRspTransfer != null) {
            result.setMessage(pRspTransfer.getMessage());
        }
        // Marked successful on every call, even when pRspTransfer is null and no message is set.
        result.setSuccess(true);
        Message message = ctpHandler.obtainMessage(26);
        message.obj = result;
        ctpHandler.sendMessage(message);
    }

    /**
     * 请求期货资金转银行响应
     *
     * @param pReqTransfer
     * @param pRspInfo
     * @param nRequestID
     * @param bIsLast
     */
    @Override
    public void OnRspFromFutureToBankByFuture(CThostFtdcReqTransferField pReqTransfer, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Reply to a futures-to-bank transfer request. Only the error code and message are
        // forwarded, wrapped in a FutureToBankTransferFieldResult under
        // CTP_FUTURE_TO_BANK_TRANSFER.
        super.OnRspFromFutureToBankByFuture(pReqTransfer, pRspInfo, nRequestID, bIsLast);
        // Left at ResultField's defaults when pRspInfo is null, so the receiver then sees no error
        // text.
        ResultField resultField = new ResultField();
        if (pRspInfo != null) {
            resultField.setErrorMsg(pRspInfo.getErrorMsg());
            resultField.setErrorCode(pRspInfo.getErrorID());
        }
        Logger.i(TAG, "resultField>" + resultField.toString());
        FutureToBankTransferFieldResult result = new FutureToBankTransferFieldResult();
        result.setResultField(resultField);
        // Same what code as OnRtnFromFutureToBankByFuture, so both the reply and the notice of one
        // transfer arrive through one handler case.
        Message message = ctpHandler.obtainMessage(CTPHandler.CTP_FUTURE_TO_BANK_TRANSFER);
        message.obj = result;
        Logger.i(TAG, "期货转银行1>" + result.toString());
        ctpHandler.sendMessage(message);
    }

    /**
     * 银行发起期货资金转银行通知
     *
     * @param pRspTransfer
     */
    @Override
    public void OnRtnFromFutureToBankByBank(CThostFtdcRspTransferField pRspTransfer) {
        super.OnRtnFromFutureToBankByBank(pRspTransfer);
    }

    /**
     * 查询合约响应
     *
     * @param pInstrument
     * @param pRspInfo
     * @param nRequestID
     * @param bIsLast
     */
    @Override
    public void OnRspQryInstrument(CThostFtdcInstrumentField pInstrument, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Posts one CTP_INSTRUMENT_INFO message per callback, so a query matching many instruments
        // yields one message for each; bIsLast is not put in the result.
        super.OnRspQryInstrument(pInstrument, pRspInfo, nRequestID, bIsLast);
        InstrumentFieldResult instrumentFieldResult = new InstrumentFieldResult();
        ResultField resultField = new ResultField();
        if (pRspInfo != null) {
            resultField.setErrorCode(pRspInfo.getErrorID());
            resultField.setErrorMsg(pRspInfo.getErrorMsg());
        }
        instrumentFieldResult.setResultField(resultField);
        if (pInstrument != null) {
            InstrumentField instrumentField = new InstrumentField();
            instrumentField.setExchangeID(pInstrument.getExchangeID());
            instrumentField.setInstrumentName(pInstrument.getInstrumentName());
            instrumentField.setProductClass(pInstrument.getProductClass());
            instrumentField.setDeliveryYear(pInstrument.getDeliveryYear());
            instrumentField.setDeliveryMonth(pInstrument.getDeliveryMonth());
            instrumentField.setMaxMarketOrderVolume(pInstrument.getMaxMarketOrderVolume());
            instrumentField.setMinMarketOrderVolume(pInstrument.getMinMarketOrderVolume());
            instrumentField.setMaxLimitOrderVolume(pInstrument.getMaxLimitOrderVolume());
            instrumentField.setMinLimitOrderVolume(pInstrument.getMinLimitOrderVolume());
            instrumentField.setVolumeMultiple(pInstrument.getVolumeMultiple());
            instrumentField.setPriceTick(pInstrument.getPriceTick());
            instrumentField.setCreateDate(pInstrument.getCreateDate());
            instrumentField.setOpenDate(pInstrument.getOpenDate());
            instrumentField.setExpireDate(pInstrument.getExpireDate());
            instrumentField.setStartDelivDate(pInstrument.getStartDelivDate());
            instrumentField.setEndDelivDate(pInstrument.getEndDelivDate());
            instrumentField.setInstLifePhase(pInstrument.getInstLifePhase());
            instrumentField.setIsTrading(pInstrument.getIsTrading());
            instrumentField.setPositionType(pInstrument.getPositionType());
            instrumentField.setPositionDateType(pInstrument.getPositionDateType());
            instrumentField.setLongMarginRatio(pInstrument.getLongMarginRatio());
            instrumentField.setShortMarginRatio(pInstrument.getShortMarginRatio());
            instrumentField.setMaxMarginSideAlgorithm(pInstrument.getMaxMarginSideAlgorithm());
            instrumentField.setStrikePrice(pInstrument.getStrikePrice());
            instrumentField.setOptionsType(pInstrument.getOptionsType());
            instrumentField.setUnderlyingMultiple(pInstrument.getUnderlyingMultiple());
            instrumentField.setCombinationType(pInstrument.getCombinationType());
            instrumentField.setInstrumentID(pInstrument.getInstrumentID());
            instrumentField.setExchangeInstID(pInstrument.getExchangeInstID());
            instrumentField.setProductID(pInstrument.getProductID());
            instrumentField.setUnderlyingInstrID(pInstrument.getUnderlyingInstrID());
            instrumentFieldResult.setInstrumentField(instrumentField);
        }
        // The message is obtained before logging and filled afterwards; the order does not change
        // what is sent.
        Message message = ctpHandler.obtainMessage(CTPHandler.CTP_INSTRUMENT_INFO);
        Logger.i(TAG, "instrument>" + instrumentFieldResult.toString());
        message.obj = instrumentFieldResult;
        ctpHandler.sendMessage(message);
    }

    /**
     * 请求查询转帐银行响应
     *
     * @param pTransferBank
     * @param pRspInfo
     * @param nRequestID
     * @param bIsLast
     */
    @Override
    public void OnRspQryTransferBank(CThostFtdcTransferBankField pTransferBank, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        super.OnRspQryTransferBank(pTransferBank, pRspInfo, nRequestID, bIsLast);
    }

    /**
     * 请求查询银行响应
     *
     * @param pContractBank
     * @param pRspInfo
     * @param nRequestID
     * @param bIsLast
     */
    @Override
    public void OnRspQryContractBank(CThostFtdcContractBankField pContractBank, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Copies bank, branch, name and broker into a ContractBankField and logs it; nothing is
        // posted to the handler.
        super.OnRspQryContractBank(pContractBank, pRspInfo, nRequestID, bIsLast);
        ContractBankField contractBankField = new ContractBankField();
        if (pContractBank != null) {
            contractBankField.setBankBrchID(pContractBank.getBankBrchID());
            contractBankField.setBankID(pContractBank.getBankID());
            contractBankField.setBankName(pContractBank.getBankName());
            contractBankField.setBrokerID(pContractBank.getBrokerID());
            Logger.i(TAG, "RspQryContractBank>" + contractBankField.toString());
        }
    }

    /**
     * 请求查询转帐流水响应
     *
     * @param pTransferSerial
     * @param pRspInfo
     * @param nRequestID
     * @param bIsLast
     */
    @Override
    public void OnRspQryTransferSerial(CThostFtdcTransferSerialField pTransferSerial, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Transfer records are buffered in the manager across callbacks and posted as one list;
        // the ResultField holds the info of the current callback only.
        super.OnRspQryTransferSerial(pTransferSerial, pRspInfo, nRequestID, bIsLast);
        TransferSerialRecordResult result = new TransferSerialRecordResult();
        ResultField resultField = new ResultField();
        if (pRspInfo != null) {
            resultField.setErrorCode(pRspInfo.getErrorID());
            resultField.setErrorMsg(pRspInfo.getErrorMsg());
        }
        result.setResultField(resultField);
        // A null record is not added, so an empty query reaches the bIsLast step with whatever
        // list the manager already holds.
        if (pTransferSerial != null) {
            TransferSerialField serialField = new TransferSerialField();
            serialField.setPlateSerial(pTransferSerial.getPlateSerial());
            serialField.setTradeDate(pTransferSerial.getTradeDate());
            serialField.setTradingDay(pTransferSerial.getTradingDay());
            serialField.setTradeCode(pTransferSerial.getTradeCode());
            serialField.setSessionID(pTransferSerial.getSessionID());
            serialField.setBankID(pTransferSerial.getBankID());
            serialField.setBankBranchID(pTransferSerial.getBankBranchID());
            serialField.setBankAccType(pTransferSerial.getBankAccType());
            serialField.setBankAccount(pTransferSerial.getBankAccount());
            serialField.setBankSerial(pTransferSerial.getBankSerial());
            serialField.setBrokerID(pTransferSerial.getBrokerID());
            serialField.setBrokerBranchID(pTransferSerial.getBrokerBranchID());
            serialField.setFutureAccType(pTransferSerial.getFutureAccType());
            serialField.setAccountID(pTransferSerial.getAccountID());
            serialField.setInvestorID(pTransferSerial.getInvestorID());
            serialField.setFutureSerial(pTransferSerial.getFutureSerial());
            serialField.setIdCardType(pTransferSerial.getIdCardType());
            serialField.setIdentifiedCardNo(pTransferSerial.getIdentifiedCardNo());
            serialField.setCurrencyID(pTransferSerial.getCurrencyID());
            serialField.setTradeAmount(pTransferSerial.getTradeAmount());
            serialField.setCustFee(pTransferSerial.getCustFee());
            serialField.setBrokerFee(pTransferSerial.getBrokerFee());
            serialField.setAvailabilityFlag(pTransferSerial.getAvailabilityFlag());
            serialField.setOperatorCode(pTransferSerial.getOperatorCode());
            serialField.setBankNewAccount(pTransferSerial.getBankNewAccount());
            serialField.setErrorID(pTransferSerial.getErrorID());
            serialField.setErrorMsg(pTransferSerial.getErrorMsg());
            serialField.setTradeTime(pTransferSerial.getTradeTime());
            // Added with the bIsLast flag; the list is read back from the manager only on the
            // final callback below.
            CTPBrokerManager.getInstance().addTransferField(serialField, bIsLast);
        }
        // Only the last callback posts. For example, records arriving with bIsLast false then true
        // give one CTP_TRANSFER_SERIAL message holding both records and the final call's error
        // info.
        if (bIsLast) {
            result.setSerialFields(CTPBrokerManager.getInstance().getTransferSerialFields());
            Logger.i(TAG, "转账流水>" + result.toString());
            Message message = ctpHandler.obtainMessage(CTPHandler.CTP_TRANSFER_SERIAL);
            message.obj = result;
            ctpHandler.sendMessage(message);
        }
    }

    /**
     * 查询二级代理商资金账户响应
     *
     * @param trading
     * @param rspInfo
     * @param requestId
     * @param isLast
     */
    @Override
    public void OnRspQrySecAgentTradingAccount(CThostFtdcTradingAccountField trading, CThostFtdcRspInfoField rspInfo, int requestId, boolean isLast) {
        // Reply for the secondary agent's funds account. The error info and account figures are
        // copied and logged; no message is posted.
        super.OnRspQrySecAgentTradingAccount(trading, rspInfo, requestId, isLast);
        ResultField resultField = new ResultField();
        if (rspInfo != null) {
            resultField.setErrorMsg(rspInfo.getErrorMsg());
            resultField.setErrorCode(rspInfo.getErrorID());
        }
        if (trading != null) {
            TradingAccountField accountField1 = new TradingAccountField();
            accountField1.setAccountID(trading.getAccountID());
            accountField1.setAvailable(trading.getAvailable());
            accountField1.setBalance(trading.getBalance());
            accountField1.setBizType(trading.getBizType());
            accountField1.setBrokerID(trading.getBrokerID());
            accountField1.setCashIn(trading.getCashIn());
            accountField1.setCloseProfit(trading.getCloseProfit());
            accountField1.setCommission(trading.getCommission());
            accountField1.setCredit(trading.getCredit());
            accountField1.setCurrencyID(trading.getCurrencyID());
            accountField1.setCurrMargin(trading.getCurrMargin());
            accountField1.setDeliveryMargin(trading.getDeliveryMargin());
            accountField1.setDeposit(trading.getDeposit());
            accountField1.setExchangeDeliveryMargin(trading.getExchangeDeliveryMargin());
            accountField1.setExchangeMargin(trading.getExchangeMargin());
            accountField1.setFrozenCash(trading.getFrozenCash());
            accountField1.setFrozenCommission(trading.getFrozenCommission());
            accountField1.setFrozenMargin(trading.getFrozenMargin());
            accountField1.setFrozenSwap(trading.getFrozenSwap());
            accountField1.setFundMortgageAvailable(trading.getFundMortgageAvailable());
            accountField1.setFundMortgageIn(trading.getFundMortgageIn());
            accountField1.setFundMortgageOut(trading.getFundMortgageOut());
            accountField1.setInterest(trading.getInterest());
            accountField1.setInterestBase(trading.getInterestBase());
            accountField1.setMortgage(trading.getMortgage());
            accountField1.setMortgageableFund(trading.getMortgageableFund());
            accountField1.setPositionProfit(trading.getPositionProfit());
            accountField1.setPreBalance(trading.getPreBalance());
            accountField1.setPreCredit(trading.getPreCredit());
            accountField1.setPreDeposit(trading.getPreDeposit());
            accountField1.setPreFundMortgageIn(trading.getPreFundMortgageIn());
            accountField1.setPreFundMortgageOut(trading.getPreFundMortgageOut());
            accountField1.setPreMargin(trading.getPreMargin());
            accountField1.setPreMortgage(trading.getPreMortgage());
            accountField1.setRemainSwap(trading.getRemainSwap());
            accountField1.setReserve(trading.getReserve());
            accountField1.setReserveBalance(trading.getReserveBalance());
            accountField1.setSettlementID(trading.getSettlementID());
            accountField1.setSpecProductCloseProfit(trading.getSpecProductCloseProfit());
            accountField1.setSpecProductExchangeMargin(trading.getSpecProductExchangeMargin());
            accountField1.setSpecProductCommission(trading.getSpecProductCommission());
            accountField1.setSpecProductFrozenCommission(trading.getSpecProductFrozenCommission());
            accountField1.setSpecProductFrozenMargin(trading.getSpecProductFrozenMargin());
            accountField1.setSpecProductMargin(trading.getSpecProductMargin());
            accountField1.setSpecProductPositionProfit(trading.getSpecProductPositionProfit());
            accountField1.setSpecProductPositionProfitByAlg(trading.getSpecProductPositionProfitByAlg());
            accountField1.setTradingDay(trading.getTradingDay());
            accountField1.setWithdraw(trading.getWithdraw());
            accountField1.setWithdrawQuota(trading.getWithdrawQuota());
            Logger.i(TAG, "accountFile1>" + accountField1.toString());
        } else {
            Logger.i(TAG, "accountFile is null>");
        }

    }

    /**
     * 请求查询签约关系响应
     *
     * @param pAccountregister
     * @param pRspInfo
     * @param nRequestID
     * @param bIsLast
     */
    @Override
    public void OnRspQryAccountregister(CThostFtdcAccountregisterField pAccountregister, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Reply for the bank signing relation. Posts one CTP_ACCOUNT_REGISTER message per callback
        // with error info and, when supplied, the bank, broker, account and customer fields of the
        // relation.
        super.OnRspQryAccountregister(pAccountregister, pRspInfo, nRequestID, bIsLast);
        AccountRegisterResult registerResult = new AccountRegisterResult();
        ResultField resultField = new ResultField();
        if (pRspInfo != null) {
            resultField.setErrorCode(pRspInfo.getErrorID());
            resultField.setErrorMsg(pRspInfo.getErrorMsg());
        }
        registerResult.setResultField(resultField);
        if (pAccountregister != null) {
            AccountRegisterField registerField = new AccountRegisterField();
            registerField.setTradeDay(pAccountregister.getTradeDay());
            registerField.setBankID(pAccountregister.getBankID());
            registerField.setBankBranchID(pAccountregister.getBankBranchID());
            registerField.setBankAccount(pAccountregister.getBankAccount());
            registerField.setBrokerID(pAccountregister.getBrokerID());
            registerField.setBrokerBranchID(pAccountregister.getBrokerBranchID());
            registerField.setAccountID(pAccountregister.getAccountID());
            registerField.setIdCardType(pAccountregister.getIdCardType());
            registerField.setIdentifiedCardNo(pAccountregister.getIdentifiedCardNo());
            registerField.setCustomerName(pAccountregister.getCustomerName());
            registerField.setCurrencyID(pAccountregister.getCurrencyID());
            registerField.setOpenOrDestroy(pAccountregister.getOpenOrDestroy());
            registerField.setRegDate(pAccountregister.getRegDate());
            registerField.setOutDate(pAccountregister.getOutDate());
            registerField.setTID(pAccountregister.getTID());
            registerField.setCustType(pAccountregister.getCustType());
            registerField.setBankAccType(pAccountregister.getBankAccType());
            registerField.setLongCustomerName(pAccountregister.getLongCustomerName());
            registerResult.setAccountRegisterField(registerField);
        }
        Logger.i(TAG, "registerResult>" + registerResult.toString());
        Message message = ctpHandler.obtainMessage(CTPHandler.CTP_ACCOUNT_REGISTER);
        message.obj = registerResult;
        ctpHandler.sendMessage(message);
    }

    /**
     * 响应品种
     *
     * @param product
     * @param rspInfo
     * @param nRequestID
     * @param bIsLast
     */
    @Override
    public void OnRspQryProduct(CThostFtdcProductField product, CThostFtdcRspInfoField rspInfo, int nRequestID, boolean bIsLast) {
        // Copies the product's trading limits, price tick and multipliers into a ProductField and
        // logs it; the product is not sent to the handler.
        super.OnRspQryProduct(product, rspInfo, nRequestID, bIsLast);
        if (product != null) {
            ProductField productField = new ProductField();
            productField.setCloseDealType(product.getCloseDealType());
            productField.setExchangeID(product.getExchangeID());
            productField.setExchangeProductID(product.getExchangeProductID());
            productField.setMaxLimitOrderVolume(product.getMaxLimitOrderVolume());
            productField.setMaxMarketOrderVolume(product.getMaxMarketOrderVolume());
            productField.setMinLimitOrderVolume(product.getMinLimitOrderVolume());
            productField.setMinMarketOrderVolume(product.getMinMarketOrderVolume());
            productField.setMortgageFundUseRange(product.getMortgageFundUseRange());
            productField.setPositionDateType(product.getPositionDateType());
            productField.setPositionType(product.getPositionType());
            productField.setPriceTick(product.getPriceTick());
            productField.setProductClass(product.getProductClass());
            productField.setProductID(product.getProductID());
            productField.setProductName(product.getProductName());
            productField.setTradeCurrencyID(product.getTradeCurrencyID());
            productField.setUnderlyingMultiple(product.getUnderlyingMultiple());
            productField.setVolumeMultiple(product.getVolumeMultiple());
            Logger.i(TAG, "product>" + productField.toString());
        }
    }

    /**
     * 期货发起查询银行余额应答
     *
     * @param reqQueryAccount
     * @param pRspInfo
     * @param nRequestID
     * @param bIsLast
     */
    @Override
    public void OnRspQueryBankAccountMoneyByFuture(CThostFtdcReqQueryAccountField reqQueryAccount, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
        // Reply to a bank balance query the futures side started. The result carries error info
        // and, when supplied, the echoed query record; it is posted under CTP_BANK_MONEY.
        super.OnRspQueryBankAccountMoneyByFuture(reqQueryAccount, pRspInfo, nRequestID, bIsLast);
        BankAccountMoneyResult accountMoneyResult = new BankAccountMoneyResult();
        ResultField resultField = new ResultField();
        if (pRspInfo != null) {
            resultField.setErrorMsg(pRspInfo.getErrorMsg());
            resultField.setErrorCode(pRspInfo.getErrorID());
        }
        accountMoneyResult.setResultField(resultField);
        // The query record is copied field by field, identity and serial numbers included; only
        // error info is logged below.
        if (reqQueryAccount != null) {
            BankAccountField accountField = new BankAccountField();
            accountField.setBankBranchID(reqQueryAccount.getBankBranchID());
            accountField.setBankID(reqQueryAccount.getBankID());
            accountField.setBankAccType(reqQueryAccount.getBankAccType());
            accountField.setBankAccount(reqQueryAccount.getBankAccount());
            accountField.setBankPassWord(reqQueryAccount.getBankPassWord());
            accountField.setAccountID(reqQueryAccount.getAccountID());
            accountField.setBankPwdFlag(reqQueryAccount.getBankPwdFlag());
            accountField.setBankSecuAcc(reqQueryAccount.getBankSecuAcc());
            accountField.setBankSecuAccType(reqQueryAccount.getBankSecuAccType());
            accountField.setBankBranchID(reqQueryAccount.getBankBranchID());
            accountField.setBankSerial(reqQueryAccount.getBankSerial());
            accountField.setVerifyCertNoFlag(reqQueryAccount.getVerifyCertNoFlag());
            accountField.setUserID(reqQueryAccount.getUserID());
            accountField.setTradingDay(reqQueryAccount.getTradingDay());
            accountField.setTradeDate(reqQueryAccount.getTradeDate());
            accountField.setTradeTime(reqQueryAccount.getTradeTime());
            accountField.setTID(reqQueryAccount.getTID());
            accountField.setSessionID(reqQueryAccount.getSessionID());
            accountField.setSecuPwdFlag(reqQueryAccount.getSecuPwdFlag());
            accountField.setRequestID(reqQueryAccount.getRequestID());
            accountField.setPlateSerial(reqQueryAccount.getPlateSerial());
            accountField.setPassword(reqQueryAccount.getPassword());
            accountField.setOperNo(reqQueryAccount.getOperNo());
            accountField.setLongCustomerName(reqQueryAccount.getLongCustomerName());
            accountField.setLastFragment(reqQueryAccount.getLastFragment());
            accountField.setInstallID(reqQueryAccount.getInstallID());
            accountField.setIdentifiedCardNo(reqQueryAccount.getIdentifiedCardNo());
            accountField.setIdCardType(reqQueryAccount.getIdCardType());
            accountField.setFutureSerial(reqQueryAccount.getFutureSerial());
            accountField.setDigest(reqQueryAccount.getDigest());
            accountField.setDeviceID(reqQueryAccount.getDeviceID());
            accountField.setCustType(reqQueryAccount.getCustType());
            accountField.setCustomerName(reqQueryAccount.getCustomerName());
            accountField.setCurrencyID(reqQueryAccount.getCurrencyID());
            accountField.setBrokerIDByBank(reqQueryAccount.getBrokerIDByBank());

            accountMoneyResult.setBankAccountField(accountField);
        }
        Logger.i(TAG, "银行余额应答>" + resultField.toString());
        // A separate what code from the balance notice, so the reply and the later notice reach
        // different handler cases.
        Message message = ctpHandler.obtainMessage(CTPHandler.CTP_BANK_MONEY);
        message.obj = accountMoneyResult;
        ctpHandler.sendMessage(message);
    }

    /**
     * 期货发起查询银行余额通知
     *
     * @param pNotifyQueryAccount
     */
    @Override
    public void OnRtnQueryBankBalanceByFuture(CThostFtdcNotifyQueryAccountField pNotifyQueryAccount) {
        // Notice with the bank balance itself. The usable and fetchable amounts and the notice's
        // error fields go into a QueryAccountField.
        super.OnRtnQueryBankBalanceByFuture(pNotifyQueryAccount);

        QueryAccountFieldResult queryAccountFieldResult = new QueryAccountFieldResult();
        // Created before the null check, so the posted result always holds a field; with a null
        // notice it keeps the field's defaults.
        QueryAccountField queryAccountField = new QueryAccountField();
        if (pNotifyQueryAccount != null) {
            queryAccountField.setBankUseAmount(pNotifyQueryAccount.getBankUseAmount());
            queryAccountField.setErrorID(pNotifyQueryAccount.getErrorID());
            queryAccountField.setErrorMsg(pNotifyQueryAccount.getErrorMsg());
            queryAccountField.setBankFetchAmount(pNotifyQueryAccount.getBankFetchAmount());
        }
        queryAccountFieldResult.setField(queryAccountField);
        Message message = ctpHandler.obtainMessage(CTPHandler.CTP_BANK_MONEY_NOTICE);
        message.obj = queryAccountFieldResult;
        ctpHandler.sendMessage(message);
        Logger.i(TAG, "查询余额 正常响应>" + queryAccountFieldResult.toString());

    }

    /**
     * 银行发起银行资金转期货通知
     *
     * @param pRspTransfer 转账响应信息
     */
    @Override
    public void OnRtnFromBankToFutureByBank(CThostFtdcRspTransferField pRspTransfer) {
        // Bank-started transfer into the futures account. Only the notice's error id and message
        // are copied into a TransferField, posted under CTP_BANK_TO_FUTURE_TRANSFER.
        super.OnRtnFromBankToFutureByBank(pRspTransfer);
        BankToFutureTransferFieldResult result = new BankToFutureTransferFieldResult();
        TransferField field = new TransferField();
        if (pRspTransfer != null) {
            field.setErrorID(pRspTransfer.getErrorID());
            field.setErrorMsg(pRspTransfer.getErrorMsg());
        }
        result.setTransferField(field);
        // Obtained and filled before logging, then sent after the log line.
        Message message = ctpHandler.obtainMessage(CTPHandler.CTP_BANK_TO_FUTURE_TRANSFER);
        message.obj = result;
        Logger.i(TAG, "银行转期货>" + result.toString());
        ctpHandler.sendMessage(message);
    }

    /**
     * 期货发起期货资金转银行通知
     *
     * @param pRspTransfer
     */
    @Override
    public void OnRtnFromFutureToBankByFuture(CThostFtdcRspTransferField pRspTransfer) {
        // Notice for a futures-to-bank transfer the futures side started. The result holds a fresh
        // ResultField with nothing copied from pRspTransfer, and it is posted under
        // CTP_FUTURE_TO_BANK_TRANSFER.
        super.OnRtnFromFutureToBankByFuture(pRspTransfer);
        FutureToBankTransferFieldResult result = new FutureToBankTransferFieldResult();
        ResultField field = new ResultField();
        result.setResultField(field);
        // Shares its what code with the request reply above; the receiver tells the notice from a
        // reply only by the contents of the ResultField.
        Message message = ctpHandler.obtainMessage(CTPHandler.CTP_FUTURE_TO_BANK_TRANSFER);
        message.obj = result;
        Logger.i(TAG, "期货转银行2>" + result.toString());
        ctpHandler.sendMessage(message);
    }


}

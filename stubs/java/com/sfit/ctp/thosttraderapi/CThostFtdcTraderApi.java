// Stand-in for the CTP trader API (native, not served): one API instance is one session with the
// broker front simulated in SimFront. Each request is checked and applied at once; its callbacks
// then reach the registered Spi in order on the instance's own background thread, as the native
// API delivers them on its thread. A limit order fills at its price unless it is more than 1%
// passive against the instrument's last fill, in which case it rests until cancelled. A close takes
// today's or yesterday's lots as its offset flag says (SHFE and INE keep them apart). Errors carry
// the sim's own ErrorID and "CTP:" message, in the callback CTP uses for them.
package com.sfit.ctp.thosttraderapi;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.sfit.ctp.thosttraderapi.SimFront.Account;
import com.sfit.ctp.thosttraderapi.SimFront.Instrument;
import com.sfit.ctp.thosttraderapi.SimFront.Order;
import com.sfit.ctp.thosttraderapi.SimFront.Position;

/**
 * Runs entirely in Java against the shared static state in SimFront, unlike the real API, which
 * wraps a native library that talks to a broker front over the network. No native handle exists,
 * so this stub offers no Release and has nothing to free. Every request locks SimFront.LOCK, so
 * several instances in one process see and change the same accounts, orders and last prices.
 */
public class CThostFtdcTraderApi {
    private static final long ROUND_TRIP_MS = 100;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ctp-trader-api");
        t.setDaemon(true);
        return t;
    });
    private final SimFront.Session session = new SimFront.Session();
    private volatile CThostFtdcTraderSpi spi;
    private String front;

    private interface Call {
        void on(CThostFtdcTraderSpi spi);
    }

    private interface RowCall<T> {
        void on(CThostFtdcTraderSpi spi, T row, CThostFtdcRspInfoField info, int requestId, boolean last);
    }

    /**
     * flowPath is ignored here, while the real factory keeps its flow files under that path.
     */
    public static CThostFtdcTraderApi CreateFtdcTraderApi(String flowPath) {
        SimFront.load();
        return new CThostFtdcTraderApi();
    }

    public void RegisterSpi(CThostFtdcTraderSpi spi) {
        this.spi = spi;
    }

    /**
     * Each call replaces the previous address, whereas the real API keeps every registered front
     * and chooses among them when it connects.
     */
    public void RegisterFront(String address) {
        front = address;
    }

    /**
     * Both topic subscriptions are ignored. The real API uses the resume type to decide whether
     * the private and public flows replay from the start of the trading day, resume from where
     * they stopped, or start from now. Here the only callbacks are those posted for this session's
     * own requests.
     */
    public void SubscribePublicTopic(THOST_TE_RESUME_TYPE type) {
    }

    public void SubscribePrivateTopic(THOST_TE_RESUME_TYPE type) {
    }

    /** Connects to the front; a front that is not an address ("tcp://host:port") fails to connect. */
    public void Init() {
        // No socket is opened and only the form of the address is checked. An unreachable front
        // reports a single disconnect, while the real API goes on trying to reconnect by itself.
        final boolean reachable = front != null && front.contains("://");
        post(s -> {
            if (reachable) s.OnFrontConnected();
            else s.OnFrontDisconnected(0x1001);
        });
    }

    /** Blocks as the native Join does while its thread runs; here until the caller is interrupted. */
    public int Join() {
        try {
            new CountDownLatch(1).await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return 0;
    }

    /**
     * This and every other request here return 0, even with no connection or login. The real API
     * returns -1 on a network failure, -2 when too many requests are pending and -3 when requests
     * exceed its per-second limit.
     */
    public int ReqAuthenticate(CThostFtdcReqAuthenticateField f, int requestId) {
        synchronized (SimFront.LOCK) {
            String expected = SimFront.auth.get(f.BrokerID);
            session.authenticated = expected != null && expected.equals(f.AppID + ":" + f.AuthCode);
            CThostFtdcRspAuthenticateField r = new CThostFtdcRspAuthenticateField();
            r.BrokerID = f.BrokerID;
            r.UserID = f.UserID;
            r.AppID = f.AppID;
            r.AppType = '1';
            CThostFtdcRspInfoField info = session.authenticated ? SimFront.ok() : SimFront.error(63, "CTP:客户端认证失败");
            post(s -> s.OnRspAuthenticate(r, info, requestId, true));
        }
        return 0;
    }

    public int ReqUserLogin(Context context, CThostFtdcReqUserLoginField f, int requestId) {
        synchronized (SimFront.LOCK) {
            Account a = SimFront.accounts.get(f.BrokerID + "." + f.UserID);
            CThostFtdcRspUserLoginField r = null;
            CThostFtdcRspInfoField info;
            if (!session.authenticated) {
                info = SimFront.error(63, "CTP:客户端认证失败");
            } else if (a == null || !a.password.equals(f.Password)) {
                info = SimFront.error(3, "CTP:不合法的登录");
            } else {
                session.user = a;
                session.sessionId = ++SimFront.sessions;
                r = new CThostFtdcRspUserLoginField();
                r.TradingDay = SimFront.today();
                r.LoginTime = SimFront.now();
                r.SHFETime = r.DCETime = r.CZCETime = r.FFEXTime = r.INETime = r.LoginTime;
                r.BrokerID = a.broker;
                r.UserID = a.user;
                r.SystemName = "TradingHosting";
                r.FrontID = 1;
                r.SessionID = session.sessionId;
                r.MaxOrderRef = String.valueOf(session.orderRef);
                info = SimFront.ok();
            }
            CThostFtdcRspUserLoginField login = r;
            post(s -> s.OnRspUserLogin(login, info, requestId, true));
        }
        return 0;
    }

    public int ReqQrySettlementInfoConfirm(CThostFtdcQrySettlementInfoConfirmField f, int requestId) {
        synchronized (SimFront.LOCK) {
            Account a = mine(f.InvestorID);
            List<CThostFtdcSettlementInfoConfirmField> rows = new ArrayList<>();
            if (a != null && SimFront.today().equals(a.confirmDate)) rows.add(SimFront.confirmField(a));
            rows(rows, requestId, CThostFtdcTraderSpi::OnRspQrySettlementInfoConfirm);
        }
        return 0;
    }

    public int ReqSettlementInfoConfirm(CThostFtdcSettlementInfoConfirmField f, int requestId) {
        synchronized (SimFront.LOCK) {
            Account a = mine(f.InvestorID);
            if (a == null) {
                post(s -> s.OnRspSettlementInfoConfirm(null, refused(), requestId, true));
                return 0;
            }
            a.confirmDate = SimFront.today();
            a.confirmTime = SimFront.now();
            CThostFtdcSettlementInfoConfirmField r = SimFront.confirmField(a);
            post(s -> s.OnRspSettlementInfoConfirm(r, SimFront.ok(), requestId, true));
        }
        return 0;
    }

    /** A statement exists for each day (yyyyMMdd) or month (yyyyMM) before the current one. */
    public int ReqQrySettlementInfo(CThostFtdcQrySettlementInfoField f, int requestId) {
        synchronized (SimFront.LOCK) {
            Account a = mine(f.InvestorID);
            List<CThostFtdcSettlementInfoLongField> rows = new ArrayList<>();
            String today = SimFront.today();
            String day = f.TradingDay == null ? "" : f.TradingDay;
            if (a != null && (day.isEmpty() || (day.length() <= 8 && day.compareTo(today.substring(0, day.length())) < 0))) {
                rows.add(SimFront.statement(a, day.isEmpty() ? SimFront.yesterday() : day));
            }
            rows(rows, requestId, CThostFtdcTraderSpi::OnRspQrySettlementInfo);
        }
        return 0;
    }

    public int ReqQryTradingAccount(CThostFtdcQryTradingAccountField f, int requestId) {
        synchronized (SimFront.LOCK) {
            Account a = mine(f.InvestorID);
            rows(a == null ? Collections.emptyList() : Collections.singletonList(SimFront.accountField(a)),
                    requestId, CThostFtdcTraderSpi::OnRspQryTradingAccount);
        }
        return 0;
    }

    /** Rows stay for the day once opened, with Position 0 after a full close, as CTP reports them. */
    public int ReqQryInvestorPosition(CThostFtdcQryInvestorPositionField f, int requestId) {
        synchronized (SimFront.LOCK) {
            Account a = mine(f.InvestorID);
            List<CThostFtdcInvestorPositionField> rows = new ArrayList<>();
            if (a != null) {
                for (Position p : a.positions.values()) rows.add(SimFront.positionField(a, p));
            }
            rows(rows, requestId, CThostFtdcTraderSpi::OnRspQryInvestorPosition);
        }
        return 0;
    }

    public int ReqQryInvestorPositionDetail(CThostFtdcQryInvestorPositionDetailField f, int requestId) {
        synchronized (SimFront.LOCK) {
            Account a = mine(f.InvestorID);
            List<CThostFtdcInvestorPositionDetailField> rows = new ArrayList<>();
            if (a != null) {
                for (Position p : a.positions.values()) {
                    if (p.volume > 0) rows.add(SimFront.positionDetailField(a, p));
                }
            }
            rows(rows, requestId, CThostFtdcTraderSpi::OnRspQryInvestorPositionDetail);
        }
        return 0;
    }

    public int ReqQryTrade(CThostFtdcQryTradeField f, int requestId) {
        synchronized (SimFront.LOCK) {
            Account a = mine(f.InvestorID);
            rows(a == null ? Collections.emptyList() : new ArrayList<>(a.trades), requestId, CThostFtdcTraderSpi::OnRspQryTrade);
        }
        return 0;
    }

    public int ReqQryOrder(CThostFtdcQryOrderField f, int requestId) {
        synchronized (SimFront.LOCK) {
            Account a = mine(f.InvestorID);
            List<CThostFtdcOrderField> rows = new ArrayList<>();
            if (a != null) {
                for (Order o : a.orders) rows.add(o.field());
            }
            rows(rows, requestId, CThostFtdcTraderSpi::OnRspQryOrder);
        }
        return 0;
    }

    public int ReqQryInstrument(CThostFtdcQryInstrumentField f, int requestId) {
        synchronized (SimFront.LOCK) {
            List<CThostFtdcInstrumentField> rows = new ArrayList<>();
            for (Instrument i : SimFront.instruments.values()) {
                if (f.InstrumentID == null || f.InstrumentID.isEmpty() || f.InstrumentID.equals(i.id)) {
                    rows.add(SimFront.instrumentField(i));
                }
            }
            rows(session.user == null ? Collections.emptyList() : rows, requestId, CThostFtdcTraderSpi::OnRspQryInstrument);
        }
        return 0;
    }

    public int ReqOrderInsert(CThostFtdcInputOrderField f, int requestId) {
        synchronized (SimFront.LOCK) {
            CThostFtdcInputOrderField in = SimFront.copy(f);
            Account a = mine(in.InvestorID);
            Instrument ins = SimFront.instruments.get(in.InstrumentID);
            boolean buy = in.Direction == '0';
            char offset = in.CombOffsetFlag == null || in.CombOffsetFlag.isEmpty() ? ' ' : in.CombOffsetFlag.charAt(0);
            double margin = ins == null ? 0 : in.LimitPrice * ins.multiple * in.VolumeTotalOriginal * ins.marginRatio;
            Position closing = null;
            CThostFtdcRspInfoField error = null;
            if (a == null) {
                error = refused();
            } else if (ins == null) {
                error = SimFront.error(16, "CTP:找不到合约");
            } else if (in.VolumeTotalOriginal <= 0 || in.LimitPrice <= 0 || in.OrderPriceType != '2'
                    || (in.Direction != '0' && in.Direction != '1') || "0134".indexOf(offset) < 0) {
                error = SimFront.error(15, "CTP:报单字段有误");
            } else if (!SimFront.today().equals(a.confirmDate)) {
                error = SimFront.error(42, "CTP:结算结果未确认");
            } else if (offset == '0') {
                if (margin > a.available()) error = SimFront.error(31, "CTP:资金不足");
            } else {
                // A buy closes the short position, a sell the long one. Close-yesterday ('4', and
                // '1' on SHFE/INE) takes yesterday's lots only, close-today ('3') today's only, '1'
                // elsewhere either, yesterday's first. A resting close freezes lots of neither kind
                // in particular, so every frozen lot counts against each kind.
                closing = a.positions.get(ins.id + (buy ? "-" : "+"));
                boolean yesterday = offset == '4' || (offset == '1' && ins.closesYesterdayApart());
                int held = closing == null ? 0 : yesterday ? closing.yd : offset == '3' ? closing.volume - closing.yd : closing.volume;
                if (closing == null || in.VolumeTotalOriginal > held - closing.frozen) {
                    error = yesterday ? SimFront.error(51, "CTP:平昨仓位不足") : SimFront.error(30, "CTP:平仓量超过持仓量");
                }
            }
            if (error != null) {
                CThostFtdcRspInfoField e = error;
                post(s -> {
                    s.OnRspOrderInsert(in, e, requestId, true);
                    s.OnErrRtnOrderInsert(in, e);
                });
                return 0;
            }
            Order o = new Order();
            o.in = in;
            o.ins = ins;
            o.ref = String.valueOf(++session.orderRef);
            o.seq = ++SimFront.sequence;
            o.sysId = String.valueOf(o.seq);
            o.frontId = 1;
            o.sessionId = session.sessionId;
            o.insertTime = o.updateTime = SimFront.now();
            o.status = '3';
            o.statusMsg = "未成交";
            a.orders.add(o);
            // An accepted order gets a single OnRtnOrder that already has status '3'. The real API
            // usually reports the order first with status unknown ('a') from the front, and again
            // once the exchange accepts it.
            CThostFtdcOrderField accepted = o.field();
            post(s -> s.OnRtnOrder(accepted));
            boolean passive = !Double.isNaN(ins.last)
                    && (buy ? in.LimitPrice < ins.last * 0.99 : in.LimitPrice > ins.last * 1.01);
            if (!passive) {
                // A marketable order fills in full at its own limit price in one trade. A real
                // exchange matches it against the order book, can fill it in parts at better
                // prices, and sends one OnRtnTrade for each partial fill.
                fill(a, o);
            } else if (offset == '0') {
                o.frozenMargin = margin;
            } else {
                o.closing = closing;
                closing.frozen += in.VolumeTotalOriginal;
            }
        }
        return 0;
    }

    private void fill(Account a, Order o) {
        Instrument ins = o.ins;
        int volume = o.in.VolumeTotalOriginal;
        double price = o.in.LimitPrice;
        boolean buy = o.in.Direction == '0';
        char offset = o.in.CombOffsetFlag.charAt(0);
        if (offset == '0') {
            Position p = a.position(ins, buy);
            p.volume += volume;
            p.openVolume += volume;
            p.openCost += price * ins.multiple * volume;
            p.margin += price * ins.multiple * volume * ins.marginRatio;
        } else {
            Position p = a.position(ins, !buy);
            // Yesterday's lots go first where the flag lets a close take either kind.
            p.yd -= offset == '3' ? 0 : offset == '4' || ins.closesYesterdayApart() ? volume : Math.min(volume, p.yd);
            double cost = p.openCost / p.volume * volume;
            double profit = (price * ins.multiple * volume - cost) * (p.isLong ? 1 : -1);
            p.margin -= p.margin / p.volume * volume;
            p.openCost -= cost;
            p.volume -= volume;
            p.closeVolume += volume;
            p.closeProfit += profit;
            a.closeProfit += profit;
        }
        ins.last = price;
        o.traded = volume;
        o.status = '0';
        o.statusMsg = "全部成交";
        o.updateTime = SimFront.now();
        CThostFtdcTradeField t = new CThostFtdcTradeField();
        t.BrokerID = o.in.BrokerID;
        t.InvestorID = o.in.InvestorID;
        t.UserID = o.in.UserID;
        t.InstrumentID = ins.id;
        t.ExchangeInstID = ins.id;
        t.ExchangeID = ins.exchange;
        t.OrderRef = o.ref;
        t.OrderSysID = o.sysId;
        t.OrderLocalID = o.sysId;
        t.TradeID = String.valueOf(++SimFront.sequence);
        t.SequenceNo = SimFront.sequence;
        t.BrokerOrderSeq = o.seq;
        t.Direction = o.in.Direction;
        t.OffsetFlag = offset;
        t.HedgeFlag = '1';
        t.Price = price;
        t.Volume = volume;
        t.TradeDate = SimFront.today();
        t.TradingDay = t.TradeDate;
        t.TradeTime = o.updateTime;
        t.TradeType = '0';
        t.SettlementID = 1;
        a.trades.add(t);
        CThostFtdcOrderField filled = o.field();
        post(s -> {
            s.OnRtnOrder(filled);
            s.OnRtnTrade(t);
        });
    }

    /** Finds the order by FrontID + SessionID + OrderRef, or by ExchangeID + OrderSysID, among the investor's own. */
    public int ReqOrderAction(CThostFtdcInputOrderActionField f, int requestId) {
        synchronized (SimFront.LOCK) {
            Account a = mine(f.InvestorID);
            Order order = null;
            if (a != null) {
                for (Order o : a.orders) {
                    boolean byRef = f.OrderRef != null && f.OrderRef.equals(o.ref) && f.FrontID == o.frontId && f.SessionID == o.sessionId;
                    boolean bySys = f.OrderSysID != null && f.OrderSysID.equals(o.sysId) && o.ins.exchange.equals(f.ExchangeID);
                    if (byRef || bySys) order = o;
                }
            }
            CThostFtdcRspInfoField error = null;
            if (session.user == null) error = refused();
            else if (order == null) error = SimFront.error(25, "CTP:撤单找不到相应报单");
            else if (f.ActionFlag != '0') error = SimFront.error(15, "CTP:报单字段有误");
            else if (order.status == '0' || order.status == '5') error = SimFront.error(26, "CTP:报单已全成交或已撤销，不能再撤");
            if (error != null) {
                CThostFtdcRspInfoField e = error;
                post(s -> s.OnRspOrderAction(f, e, requestId, true));
                return 0;
            }
            if (order.closing != null) order.closing.frozen -= order.in.VolumeTotalOriginal - order.traded;
            order.closing = null;
            order.frozenMargin = 0;
            order.status = '5';
            order.statusMsg = "已撤单";
            order.cancelTime = order.updateTime = SimFront.now();
            CThostFtdcOrderField cancelled = order.field();
            post(s -> s.OnRtnOrder(cancelled));
        }
        return 0;
    }

    public int ReqQryAccountregister(CThostFtdcQryAccountregisterField f, int requestId) {
        synchronized (SimFront.LOCK) {
            Account a = mine(f.AccountID);
            rows(a == null || a.bankId == null ? Collections.emptyList() : Collections.singletonList(SimFront.registerField(a)),
                    requestId, CThostFtdcTraderSpi::OnRspQryAccountregister);
        }
        return 0;
    }

    /** The bank balance comes back as a notification; only a refused query gets the response. */
    public int ReqQueryBankAccountMoneyByFuture(CThostFtdcReqQueryAccountField f, int requestId) {
        synchronized (SimFront.LOCK) {
            CThostFtdcRspInfoField error = bankCheck(f.TradeCode, "204002", f.AccountID, f.Password, f.BankPwdFlag != '0', f.BankPassWord);
            if (error != null) {
                post(s -> s.OnRspQueryBankAccountMoneyByFuture(f, error, requestId, true));
                return 0;
            }
            CThostFtdcNotifyQueryAccountField n = new CThostFtdcNotifyQueryAccountField();
            n.BankUseAmount = session.user.bankBalance;
            n.BankFetchAmount = session.user.bankBalance;
            n.ErrorMsg = "正确";
            post(s -> s.OnRtnQueryBankBalanceByFuture(n));
        }
        return 0;
    }

    /** The notice reply has no callback in the app's Spi, so nothing is answered. */
    public int ReqQryNotice(CThostFtdcQryNoticeField f, int requestId) {
        return 0;
    }

    public int ReqFromBankToFutureByFuture(CThostFtdcReqTransferField f, int requestId) {
        synchronized (SimFront.LOCK) {
            CThostFtdcRspInfoField error = bankCheck(f.TradeCode, "202001", f.AccountID, f.Password, true, f.BankPassWord);
            if (error == null && f.TradeAmount <= 0) error = SimFront.error(15, "CTP:转账金额有误");
            if (error == null && f.TradeAmount > session.user.bankBalance) error = SimFront.error(124, "CTP:银行账户余额不足");
            if (error != null) {
                CThostFtdcRspInfoField e = error;
                post(s -> s.OnRspFromBankToFutureByFuture(f, e, requestId, true));
                return 0;
            }
            Account a = session.user;
            a.bankBalance -= f.TradeAmount;
            a.deposit += f.TradeAmount;
            a.transfers.add(SimFront.transfer(a, session.sessionId, f.TradeCode, f.TradeAmount));
            CThostFtdcRspTransferField r = transferDone();
            post(s -> s.OnRtnFromBankToFutureByFuture(r));
        }
        return 0;
    }

    public int ReqFromFutureToBankByFuture(CThostFtdcReqTransferField f, int requestId) {
        synchronized (SimFront.LOCK) {
            CThostFtdcRspInfoField error = bankCheck(f.TradeCode, "202002", f.AccountID, f.Password, true, f.BankPassWord);
            if (error == null && f.TradeAmount <= 0) error = SimFront.error(15, "CTP:转账金额有误");
            if (error == null && f.TradeAmount > session.user.withdrawQuota()) error = SimFront.error(125, "CTP:可取资金不足");
            if (error != null) {
                CThostFtdcRspInfoField e = error;
                post(s -> s.OnRspFromFutureToBankByFuture(f, e, requestId, true));
                return 0;
            }
            Account a = session.user;
            a.bankBalance += f.TradeAmount;
            a.withdraw += f.TradeAmount;
            a.transfers.add(SimFront.transfer(a, session.sessionId, f.TradeCode, f.TradeAmount));
            CThostFtdcRspTransferField r = transferDone();
            post(s -> s.OnRtnFromFutureToBankByFuture(r));
        }
        return 0;
    }

    public int ReqQryTransferSerial(CThostFtdcQryTransferSerialField f, int requestId) {
        synchronized (SimFront.LOCK) {
            Account a = mine(f.AccountID);
            rows(a == null ? Collections.emptyList() : new ArrayList<>(a.transfers), requestId, CThostFtdcTraderSpi::OnRspQryTransferSerial);
        }
        return 0;
    }

    /** Changes the login (trading) password, kept in memory only. */
    public int ReqUserPasswordUpdate(CThostFtdcUserPasswordUpdateField f, int requestId) {
        synchronized (SimFront.LOCK) {
            Account a = mine(f.UserID);
            CThostFtdcRspInfoField info;
            if (a == null) info = refused();
            else if (!a.password.equals(f.OldPassword)) info = SimFront.error(131, "CTP:原口令不匹配");
            else {
                a.password = f.NewPassword;
                info = SimFront.ok();
            }
            post(s -> s.OnRspUserPasswordUpdate(f, info, requestId, true));
        }
        return 0;
    }

    /** Changes the funds password that bank-futures transfers ask for, kept in memory only. */
    public int ReqTradingAccountPasswordUpdate(CThostFtdcTradingAccountPasswordUpdateField f, int requestId) {
        synchronized (SimFront.LOCK) {
            Account a = mine(f.AccountID);
            CThostFtdcRspInfoField info;
            if (a == null) info = refused();
            else if (!a.fundsPassword.equals(f.OldPassword)) info = SimFront.error(131, "CTP:原口令不匹配");
            else {
                a.fundsPassword = f.NewPassword;
                info = SimFront.ok();
            }
            post(s -> s.OnRspTradingAccountPasswordUpdate(f, info, requestId, true));
        }
        return 0;
    }

    /** The logged-in account when the request names it, else null. */
    private Account mine(String investorId) {
        Account a = session.user;
        return a != null && a.user.equals(investorId) ? a : null;
    }

    private CThostFtdcRspInfoField refused() {
        return session.user == null ? SimFront.error(6, "CTP:还没有登录") : SimFront.error(3, "CTP:不合法的登录");
    }

    private CThostFtdcRspInfoField bankCheck(String tradeCode, String expected, String accountId, String password,
                                             boolean checkBankPassword, String bankPassword) {
        Account a = mine(accountId);
        if (a == null) return refused();
        if (a.bankId == null) return SimFront.error(121, "CTP:未签约银期转账");
        if (!expected.equals(tradeCode)) return SimFront.error(122, "CTP:交易代码错误");
        if (!a.fundsPassword.equals(password)) return SimFront.error(123, "CTP:资金密码错误");
        if (checkBankPassword && !a.bankPassword.equals(bankPassword)) return SimFront.error(126, "CTP:银行密码错误");
        return null;
    }

    private static CThostFtdcRspTransferField transferDone() {
        CThostFtdcRspTransferField r = new CThostFtdcRspTransferField();
        r.ErrorMsg = "正确";
        r.Message = "转账成功";
        return r;
    }

    /** Answers a query: one callback per row, the last flagged; no rows still gives one final callback with a null row. */
    private <T> void rows(List<T> rows, int requestId, RowCall<T> call) {
        CThostFtdcRspInfoField info = session.user == null ? refused() : null;
        if (rows.isEmpty()) {
            post(s -> call.on(s, null, info, requestId, true));
        }
        for (int i = 0; i < rows.size(); i++) {
            T row = rows.get(i);
            boolean last = i == rows.size() - 1;
            post(s -> call.on(s, row, info, requestId, last));
        }
    }

    private void post(Call call) {
        // Callbacks come a network round trip after the request, as from a real front (screens
        // that ask while they are being built get the answer once they are shown).
        long due = System.currentTimeMillis() + ROUND_TRIP_MS;
        worker.execute(() -> {
            long wait = due - System.currentTimeMillis();
            if (wait > 0) {
                try {
                    Thread.sleep(wait);
                } catch (InterruptedException e) {
                    return;
                }
            }
            CThostFtdcTraderSpi s = spi;
            if (s == null) return;
            try {
                call.on(s);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        });
    }
}

// Stand-in for the CTP trader API (native, not served): the broker front it talks to, simulated in
// process. Accounts, terminal auth codes, instruments and the positions accounts carry over from the
// previous trading day come from a small data file; funds, positions, orders, trades, bank balances
// and transfers live in memory for the life of the process.
package com.sfit.ctp.thosttraderapi;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

final class SimFront {
    static final Object LOCK = new Object();
    /** Data file, below the directory named by -Dtbapp.stubs, else below ./stubs. */
    static final String DATA = "data/ctp_accounts.properties";

    /** BrokerID -> "AppID:AuthCode" that ReqAuthenticate must carry. */
    static final Map<String, String> auth = new HashMap<>();
    /** BrokerID + "." + UserID -> account. */
    static final Map<String, Account> accounts = new HashMap<>();
    static final Map<String, Instrument> instruments = new HashMap<>();
    static int sequence;
    static int sessions;

    static class Instrument {
        String id, exchange, name;
        int multiple;
        double tick, marginRatio;
        /** Price of the last fill; NaN until the instrument first trades. */
        double last = Double.NaN;

        boolean closesYesterdayApart() {
            return "SHFE".equals(exchange) || "INE".equals(exchange);
        }
    }

    static class Account {
        String broker, user, password, fundsPassword, name, bankId, bankAccount, bankPassword;
        double preBalance, bankBalance, deposit, withdraw, closeProfit;
        String confirmDate, confirmTime;
        final Map<String, Position> positions = new LinkedHashMap<>();
        final List<Order> orders = new ArrayList<>();
        final List<CThostFtdcTradeField> trades = new ArrayList<>();
        final List<CThostFtdcTransferSerialField> transfers = new ArrayList<>();

        /** Position of the instrument on one side, keyed as ReqOrderInsert looks it up. */
        Position position(Instrument ins, boolean isLong) {
            String key = ins.id + (isLong ? "+" : "-");
            Position p = positions.get(key);
            if (p == null) {
                p = new Position();
                p.ins = ins;
                p.isLong = isLong;
                positions.put(key, p);
            }
            return p;
        }

        double positionProfit() {
            double sum = 0;
            for (Position p : positions.values()) sum += p.profit();
            return sum;
        }

        double margin() {
            double sum = 0;
            for (Position p : positions.values()) sum += p.margin;
            return sum;
        }

        double frozenMargin() {
            double sum = 0;
            for (Order o : orders) sum += o.frozenMargin;
            return sum;
        }

        double balance() {
            return preBalance + deposit - withdraw + closeProfit + positionProfit();
        }

        double available() {
            return balance() - margin() - frozenMargin();
        }

        double withdrawQuota() {
            return Math.max(0, available() - Math.max(0, positionProfit()));
        }
    }

    /**
     * Lots carried over from the previous trading day (data file) count in volume with today's:
     * yd of them are still held, ydStart were held at the start of the day (CTP's YdPosition, which
     * closes leave alone). Cost and margin are kept for all lots together.
     */
    static class Position {
        Instrument ins;
        boolean isLong;
        int volume, frozen, openVolume, closeVolume, yd, ydStart;
        double openCost, margin, closeProfit;
        /** Previous day's settlement price of carried lots; NaN for a position opened today. */
        double preSettlement = Double.NaN;

        /**
         * Profit is marked to the price of this process's own last fill, not to the market's last
         * price that a real front uses, so a position in an instrument that has not traded here
         * shows 0. Example: a long of 2 lots with multiple 10, cost 70000 and last fill 3600 gives
         * 3600 * 10 * 2 - 70000 = 2000.
         */
        double profit() {
            return volume == 0 || Double.isNaN(ins.last) ? 0
                    : (ins.last * ins.multiple * volume - openCost) * (isLong ? 1 : -1);
        }
    }

    static class Order {
        CThostFtdcInputOrderField in;
        Instrument ins;
        String ref, sysId, insertTime, updateTime, cancelTime = "", statusMsg;
        int frontId, sessionId, seq, traded;
        char status;
        double frozenMargin;
        Position closing;

        /**
         * OrderSubmitStatus is always '3' (accepted), MinVolume is always 1 and OrderLocalID
         * repeats OrderSysID, whereas a real front moves the submit status on and numbers local
         * IDs on their own.
         */
        CThostFtdcOrderField field() {
            CThostFtdcOrderField o = new CThostFtdcOrderField();
            o.BrokerID = in.BrokerID;
            o.InvestorID = in.InvestorID;
            o.AccountID = in.InvestorID;
            o.UserID = in.UserID;
            o.InstrumentID = ins.id;
            o.ExchangeInstID = ins.id;
            o.ExchangeID = ins.exchange;
            o.OrderRef = ref;
            o.OrderSysID = sysId;
            o.OrderLocalID = sysId;
            o.OrderPriceType = in.OrderPriceType;
            o.Direction = in.Direction;
            o.CombOffsetFlag = in.CombOffsetFlag;
            o.CombHedgeFlag = in.CombHedgeFlag;
            o.LimitPrice = in.LimitPrice;
            o.StopPrice = in.StopPrice;
            o.VolumeTotalOriginal = in.VolumeTotalOriginal;
            o.VolumeTraded = traded;
            o.VolumeTotal = status == '5' ? 0 : in.VolumeTotalOriginal - traded;
            o.MinVolume = 1;
            o.TimeCondition = in.TimeCondition;
            o.VolumeCondition = in.VolumeCondition;
            o.ContingentCondition = in.ContingentCondition;
            o.ForceCloseReason = in.ForceCloseReason;
            o.IsAutoSuspend = in.IsAutoSuspend;
            o.OrderSubmitStatus = '3';
            o.OrderStatus = status;
            o.OrderType = '0';
            o.StatusMsg = statusMsg;
            o.TradingDay = today();
            o.InsertDate = today();
            o.InsertTime = insertTime;
            o.UpdateTime = updateTime;
            o.CancelTime = cancelTime;
            o.FrontID = frontId;
            o.SessionID = sessionId;
            o.SequenceNo = seq;
            o.BrokerOrderSeq = seq;
            o.SettlementID = 1;
            o.CurrencyID = "CNY";
            return o;
        }
    }

    static class Session {
        boolean authenticated;
        Account user;
        int sessionId, orderRef;
    }

    static void load() {
        synchronized (LOCK) {
            if (!accounts.isEmpty() || !instruments.isEmpty()) return;
            String dir = System.getProperty("tbapp.stubs");
            File file = new File(dir != null ? dir : "stubs", DATA);
            if (!file.exists()) file = new File("stubs", DATA);
            Properties p = new Properties();
            try (Reader r = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
                p.load(r);
            } catch (Exception e) {
                System.err.println("CTP stand-in: cannot read " + file.getAbsolutePath() + ": " + e);
            }
            List<String> carried = new ArrayList<>();
            for (String key : p.stringPropertyNames()) {
                String[] v = p.getProperty(key).trim().split("\\s*,\\s*", -1);
                String[] k = key.split("\\.");
                if (k[0].equals("auth") && k.length == 2) {
                    auth.put(k[1], v[0]);
                } else if (k[0].equals("account") && k.length == 3 && v.length >= 7) {
                    Account a = new Account();
                    a.broker = k[1];
                    a.user = k[2];
                    a.password = a.fundsPassword = v[0];
                    a.preBalance = Double.parseDouble(v[1]);
                    a.name = v[2];
                    a.bankId = v[3].isEmpty() ? null : v[3];
                    a.bankAccount = v[4];
                    a.bankPassword = v[5];
                    a.bankBalance = v[6].isEmpty() ? 0 : Double.parseDouble(v[6]);
                    accounts.put(a.broker + "." + a.user, a);
                } else if (k[0].equals("instrument") && k.length == 2 && v.length >= 5) {
                    Instrument i = new Instrument();
                    i.id = k[1];
                    i.exchange = v[0];
                    i.name = v[1];
                    i.multiple = Integer.parseInt(v[2]);
                    i.tick = Double.parseDouble(v[3]);
                    i.marginRatio = Double.parseDouble(v[4]);
                    instruments.put(i.id, i);
                } else if (k[0].equals("yesterday") && k.length == 5 && v.length >= 2) {
                    carried.add(key);
                }
            }
            // After the loop: carried lots need their account and instrument.
            for (String key : carried) {
                String[] k = key.split("\\.");
                String[] v = p.getProperty(key).trim().split("\\s*,\\s*", -1);
                Account a = accounts.get(k[1] + "." + k[2]);
                Instrument i = instruments.get(k[3]);
                if (a == null || i == null) continue;
                Position held = a.position(i, k[4].equals("long"));
                held.volume = held.yd = held.ydStart = Integer.parseInt(v[0]);
                held.preSettlement = Double.parseDouble(v[1]);
                held.openCost = held.preSettlement * i.multiple * held.volume;
                held.margin = held.openCost * i.marginRatio;
            }
        }
    }

    /**
     * Gives the machine's calendar date, whereas a real front rolls TradingDay forward to the next
     * trading day for night sessions; this code does not.
     */
    static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /**
     * Goes exactly 24 hours back on the calendar rather than to the previous trading day, so on a
     * Monday it gives Sunday.
     */
    static String yesterday() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(System.currentTimeMillis() - 24 * 3600 * 1000L));
    }

    static String now() {
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
    }

    static CThostFtdcRspInfoField ok() {
        return error(0, "CTP:正确");
    }

    static CThostFtdcRspInfoField error(int id, String msg) {
        CThostFtdcRspInfoField f = new CThostFtdcRspInfoField();
        f.ErrorID = id;
        f.ErrorMsg = msg;
        return f;
    }

    /**
     * Commission, FrozenCommission, FrozenCash, Credit, Mortgage and the other fields not set here
     * stay 0, because the simulation charges no fees, whereas a real front reports commission.
     */
    static CThostFtdcTradingAccountField accountField(Account a) {
        CThostFtdcTradingAccountField f = new CThostFtdcTradingAccountField();
        f.BrokerID = a.broker;
        f.AccountID = a.user;
        f.CurrencyID = "CNY";
        f.TradingDay = today();
        f.SettlementID = 1;
        f.PreBalance = a.preBalance;
        f.Deposit = a.deposit;
        f.Withdraw = a.withdraw;
        f.CloseProfit = a.closeProfit;
        f.PositionProfit = a.positionProfit();
        f.CurrMargin = a.margin();
        f.ExchangeMargin = f.CurrMargin;
        f.FrozenMargin = a.frozenMargin();
        f.Balance = a.balance();
        f.Available = a.available();
        f.WithdrawQuota = a.withdrawQuota();
        return f;
    }

    static CThostFtdcInvestorPositionField positionField(Account a, Position p) {
        CThostFtdcInvestorPositionField f = new CThostFtdcInvestorPositionField();
        f.BrokerID = a.broker;
        f.InvestorID = a.user;
        f.InstrumentID = p.ins.id;
        f.ExchangeID = p.ins.exchange;
        f.PosiDirection = p.isLong ? '2' : '3';
        f.HedgeFlag = '1';
        // One row a side, also on SHFE/INE, where CTP reports yesterday's lots in a row of their
        // own (PositionDate '2'); the app adds a side's rows together.
        f.PositionDate = '1';
        f.YdPosition = p.ydStart;
        f.Position = p.volume;
        f.TodayPosition = p.volume - p.yd;
        // A sell closes a long position and a buy a short one; each freezes the lots it closes.
        f.ShortFrozen = p.isLong ? p.frozen : 0;
        f.LongFrozen = p.isLong ? 0 : p.frozen;
        f.OpenVolume = p.openVolume;
        f.CloseVolume = p.closeVolume;
        f.OpenCost = p.openCost;
        f.PositionCost = p.openCost;
        f.UseMargin = p.margin;
        f.ExchangeMargin = p.margin;
        f.CloseProfit = p.closeProfit;
        f.CloseProfitByDate = p.closeProfit;
        f.CloseProfitByTrade = p.closeProfit;
        f.PositionProfit = p.profit();
        // Carried lots bring their settlement price; for a position opened today the average open
        // price stands in for it.
        f.PreSettlementPrice = !Double.isNaN(p.preSettlement) ? p.preSettlement
                : p.volume == 0 ? 0 : p.openCost / p.volume / p.ins.multiple;
        f.SettlementPrice = Double.isNaN(p.ins.last) ? 0 : p.ins.last;
        f.MarginRateByMoney = p.ins.marginRatio;
        f.TradingDay = today();
        f.SettlementID = 1;
        return f;
    }

    /** One row a side, dated today even when it holds carried lots (no screen of the app reads them). */
    static CThostFtdcInvestorPositionDetailField positionDetailField(Account a, Position p) {
        CThostFtdcInvestorPositionDetailField f = new CThostFtdcInvestorPositionDetailField();
        f.BrokerID = a.broker;
        f.InvestorID = a.user;
        f.InstrumentID = p.ins.id;
        f.ExchangeID = p.ins.exchange;
        f.HedgeFlag = '1';
        f.Direction = p.isLong ? '0' : '1';
        f.OpenDate = today();
        f.TradingDay = today();
        f.Volume = p.volume;
        f.OpenPrice = p.openCost / p.volume / p.ins.multiple;
        f.Margin = p.margin;
        f.ExchMargin = p.margin;
        f.MarginRateByMoney = p.ins.marginRatio;
        f.PositionProfitByTrade = p.profit();
        f.PositionProfitByDate = p.profit();
        f.TradeType = '0';
        f.SettlementID = 1;
        return f;
    }

    static CThostFtdcInstrumentField instrumentField(Instrument i) {
        CThostFtdcInstrumentField f = new CThostFtdcInstrumentField();
        f.InstrumentID = i.id;
        f.ExchangeInstID = i.id;
        f.ExchangeID = i.exchange;
        f.InstrumentName = i.name;
        f.ProductID = i.id.replaceAll("[0-9]", "");
        f.ProductClass = '1';
        f.VolumeMultiple = i.multiple;
        f.PriceTick = i.tick;
        f.LongMarginRatio = i.marginRatio;
        f.ShortMarginRatio = i.marginRatio;
        f.MinLimitOrderVolume = 1;
        // Volume limits, IsTrading and the life phase are the same fixed values for every
        // instrument rather than figures from the exchange.
        f.MaxLimitOrderVolume = 500;
        f.MinMarketOrderVolume = 1;
        f.MaxMarketOrderVolume = 500;
        f.IsTrading = 1;
        f.InstLifePhase = '1';
        f.PositionType = '2';
        f.PositionDateType = i.closesYesterdayApart() ? '1' : '2';
        f.UnderlyingMultiple = 1;
        return f;
    }

    /**
     * Branch IDs, card type and account type are fixed values, and RegDate is today rather than
     * the day the account was registered.
     */
    static CThostFtdcAccountregisterField registerField(Account a) {
        CThostFtdcAccountregisterField f = new CThostFtdcAccountregisterField();
        f.TradeDay = today();
        f.RegDate = today();
        f.OutDate = "";
        f.BankID = a.bankId;
        f.BankBranchID = "0000";
        f.BankAccount = a.bankAccount;
        f.BankAccType = '1';
        f.BrokerID = a.broker;
        f.BrokerBranchID = "0000";
        f.AccountID = a.user;
        f.CustomerName = a.name;
        f.LongCustomerName = a.name;
        f.IdCardType = '1';
        f.IdentifiedCardNo = "";
        f.CustType = '0';
        f.CurrencyID = "CNY";
        f.OpenOrDestroy = '1';
        f.TID = 1;
        return f;
    }

    static CThostFtdcSettlementInfoConfirmField confirmField(Account a) {
        CThostFtdcSettlementInfoConfirmField f = new CThostFtdcSettlementInfoConfirmField();
        f.BrokerID = a.broker;
        f.InvestorID = a.user;
        f.AccountID = a.user;
        f.CurrencyID = "CNY";
        f.ConfirmDate = a.confirmDate;
        f.ConfirmTime = a.confirmTime;
        f.SettlementID = 1;
        return f;
    }

    /** Statement of a past day (yyyyMMdd) or month (yyyyMM): no trading happens before the run. */
    static CThostFtdcSettlementInfoLongField statement(Account a, String day) {
        CThostFtdcSettlementInfoLongField f = new CThostFtdcSettlementInfoLongField();
        f.BrokerID = a.broker;
        f.InvestorID = a.user;
        f.TradingDay = day;
        f.SettlementID = 1;
        f.SequenceNo = 1;
        String money = String.format(Locale.US, "%.2f", a.preBalance);
        f.Content = "交易结算单(模拟)\n" + (day.length() == 6 ? "结算月份：" : "交易日期：") + day
                + "\n客户号：" + a.user + "  客户名称：" + a.name
                + "\n期初结存：" + money + "\n出入金：0.00\n平仓盈亏：0.00\n手续费：0.00"
                + "\n期末结存：" + money + "\n可用资金：" + money + "\n";
        return f;
    }

    /**
     * Every transfer row built here is marked available and successful; this method never produces
     * a failed row.
     */
    static CThostFtdcTransferSerialField transfer(Account a, int sessionId, String tradeCode, double amount) {
        CThostFtdcTransferSerialField f = new CThostFtdcTransferSerialField();
        f.PlateSerial = ++sequence;
        f.FutureSerial = f.PlateSerial;
        f.BankSerial = String.valueOf(f.PlateSerial);
        f.SessionID = sessionId;
        f.TradeCode = tradeCode;
        f.TradeDate = today();
        f.TradingDay = today();
        f.TradeTime = now();
        f.BankID = a.bankId;
        f.BankBranchID = "0000";
        f.BankAccount = a.bankAccount;
        f.BankAccType = '1';
        f.BrokerID = a.broker;
        f.BrokerBranchID = "0000";
        f.AccountID = a.user;
        f.InvestorID = a.user;
        f.FutureAccType = '1';
        f.CurrencyID = "CNY";
        f.TradeAmount = amount;
        f.AvailabilityFlag = '1';
        f.ErrorMsg = "交易成功";
        return f;
    }

    static CThostFtdcInputOrderField copy(CThostFtdcInputOrderField in) {
        CThostFtdcInputOrderField f = new CThostFtdcInputOrderField();
        f.BrokerID = in.BrokerID;
        f.InvestorID = in.InvestorID;
        f.InstrumentID = in.InstrumentID;
        f.UserID = in.UserID;
        f.ExchangeID = in.ExchangeID;
        f.CombHedgeFlag = in.CombHedgeFlag;
        f.CombOffsetFlag = in.CombOffsetFlag;
        f.Direction = in.Direction;
        f.OrderPriceType = in.OrderPriceType;
        f.TimeCondition = in.TimeCondition;
        f.VolumeCondition = in.VolumeCondition;
        f.ContingentCondition = in.ContingentCondition;
        f.ForceCloseReason = in.ForceCloseReason;
        f.IsAutoSuspend = in.IsAutoSuspend;
        f.IsSwapOrder = in.IsSwapOrder;
        f.LimitPrice = in.LimitPrice;
        f.StopPrice = in.StopPrice;
        f.VolumeTotalOriginal = in.VolumeTotalOriginal;
        return f;
    }
}

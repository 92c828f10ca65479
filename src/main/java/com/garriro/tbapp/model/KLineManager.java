package com.garriro.tbapp.model;

import android.text.TextUtils;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.event.UpDateCandleEvent;
import com.garriro.tbapp.model.bean.CandleBean;
import com.garriro.tbapp.model.bean.CandleBeans;
import com.garriro.tbapp.model.bean.KLinesBean;
import com.garriro.tbapp.model.chartbean.EXPMAEntity;
import com.garriro.tbapp.model.chartbean.KDJEntity;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.model.pb.FutureReinstatement;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.CandleUpdateResult;
import com.garriro.tbapp.network.response.DecodedNCandleResult;
import com.garriro.tbapp.network.response.DividendResult;
import com.garriro.tbapp.network.response.KLineHistoryResult;
import com.garriro.tbapp.network.response.LastNCandleResult;
import com.garriro.tbapp.util.DateUtils;
import com.garriro.tbapp.util.ICandle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Shared K-line state of the current contract and period: the candles (oldest first, index =
 * chart x), their chart entries and the indicators computed from them. Requests go out as
 * messages 1025 (history, 250 candles or older ones) and 1031 (the latest candle); full loads
 * are announced with UpDateCandleEvent on the EventBus, latest-candle updates with
 * CandleUpdateResult on the RxBus.
 *
 * Indicator lists and the candle index they start at (the callers' offsets): MA n (close and
 * volume) at candle n, so candle x reads entry x - n; BOLL at candle 19 (entry x - 19); EXPMA,
 * SAR, MACD, KDJ and WR at candle 0 (entry x); RSI and DMI at candle 1, as they need the previous
 * candle. The WR, RSI and DMI bar lists hold a zero bar per candle, so the indicator chart spans
 * all candles.
 */
public class KLineManager {

    private static final String TAG = "KLineManager>>>==";
    /** Candles asked for by a full load and by each load of older candles. */
    private static final int LOAD_COUNT = 250;

    /**
     * Periods as the QH "type" query value.
     */
    public enum PBKLineTimeStyle {
        SEC_10("10s"), MINE_1("1m"), MINE_5("5m"), MINE_15("15m"), MINE_30("30m"),
        HOUR_1("1h"), HOUR_4("4h"), DAY_1("1D"), WEEK_1("1W"), MONTH_1("1M");

        private final String value;

        PBKLineTimeStyle(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Periods by the K-line page's type code (1 day, 2 week, 3 month, 4 30 minutes, 5 10 seconds,
     * 6 1 minute, 7 5 minutes, 8 15 minutes, 9 1 hour, 10 4 hours).
     */
    public enum KLineTimeStyle {
        DAY_1(1), WEEK_1(2), MONTH_1(3), MINE_30(4), SEC_10(5), MINE_1(6), MINE_5(7), MINE_15(8),
        HOUR_1(9), HOUR_4(10);

        private final int index;

        KLineTimeStyle(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    private String authHead;
    private ContractBean contractBean;
    private String currentType = PBKLineTimeStyle.DAY_1.getValue();
    private String rolloverType;
    private DecodedNCandleResult candleResult;
    private DividendResult dividendResult;
    private FutureReinstatement futureReinstatement;

    private ArrayList<CandleBean> candleBeans = new ArrayList<>();
    private ArrayList<CandleEntry> candleEntries = new ArrayList<>();
    private ArrayList<BarEntry> candleVolumeEntries = new ArrayList<>();
    private final Map<Integer, String> xValues = new HashMap<>();
    private final List<KLinesBean> newList = new ArrayList<>();

    private ArrayList<Entry> ma5DataL = new ArrayList<>();
    private ArrayList<Entry> ma10DataL = new ArrayList<>();
    private ArrayList<Entry> ma20DataL = new ArrayList<>();
    private ArrayList<Entry> ma30DataL = new ArrayList<>();
    private ArrayList<Entry> ma60DataL = new ArrayList<>();
    private ArrayList<Entry> ma120DataL = new ArrayList<>();
    private ArrayList<Entry> ma5DataV = new ArrayList<>();
    private ArrayList<Entry> ma10DataV = new ArrayList<>();
    private ArrayList<Entry> expmaData5 = new ArrayList<>();
    private ArrayList<Entry> expmaData10 = new ArrayList<>();
    private ArrayList<Entry> expmaData20 = new ArrayList<>();
    private ArrayList<Entry> expmaData30 = new ArrayList<>();
    private ArrayList<Entry> bollDataUP = new ArrayList<>();
    private ArrayList<Entry> bollDataMB = new ArrayList<>();
    private ArrayList<Entry> bollDataDN = new ArrayList<>();
    private ArrayList<BubbleEntry> sarData = new ArrayList<>();
    private ArrayList<BarEntry> macdData = new ArrayList<>();
    private ArrayList<Entry> difData = new ArrayList<>();
    private ArrayList<Entry> deaData = new ArrayList<>();
    private ArrayList<Entry> kData = new ArrayList<>();
    private ArrayList<Entry> dData = new ArrayList<>();
    private ArrayList<Entry> jData = new ArrayList<>();
    private ArrayList<Entry> wrData13 = new ArrayList<>();
    private ArrayList<Entry> wrData34 = new ArrayList<>();
    private ArrayList<Entry> wrData89 = new ArrayList<>();
    private ArrayList<Entry> rsiData6 = new ArrayList<>();
    private ArrayList<Entry> rsiData12 = new ArrayList<>();
    private ArrayList<Entry> rsiData24 = new ArrayList<>();
    private ArrayList<Entry> dmiDataDI1 = new ArrayList<>();
    private ArrayList<Entry> dmiDataDI2 = new ArrayList<>();
    private ArrayList<Entry> dmiDataADX = new ArrayList<>();
    private ArrayList<Entry> dmiDataADXR = new ArrayList<>();
    private ArrayList<BarEntry> barDatasWR = new ArrayList<>();
    private ArrayList<BarEntry> barDatasRSI = new ArrayList<>();
    private ArrayList<BarEntry> barDatasDMI = new ArrayList<>();

    private KLineManager() {
    }

    private static class KLineManagerHolder {
        private static final KLineManager manager = new KLineManager();
    }

    public static KLineManager getInstance() {
        return KLineManagerHolder.manager;
    }

    public String getAuthHead() {
        return authHead;
    }

    public void setAuthHead(String authHead) {
        this.authHead = authHead;
    }

    /**
     * A different contract drops the candles of the previous one.
     */
    public void setContractBean(ContractBean bean) {
        if (bean == null || contractBean == null || bean.getId() != contractBean.getId()) {
            candleBeans = new ArrayList<>();
            calculate();
        }
        this.contractBean = bean;
    }

    private String getCode() {
        return contractBean == null ? null : contractBean.getId() + "";
    }

    /**
     * Price adjustment: "forward", "backward" or "" (none). It is saved for the popup and the
     * candles of the current contract are loaded again with it.
     */
    public void setRolloverType(String type) {
        rolloverType = type;
        SharedPreferenceHelper.putString(SharedPreferenceHelper.KEY_ROLLOVER_TYPE, type);
        getDecodeCandleData(LOAD_COUNT, "");
    }

    private String getRollover() {
        if (rolloverType == null) {
            rolloverType = SharedPreferenceHelper.getString(SharedPreferenceHelper.KEY_ROLLOVER_TYPE);
        }
        return TextUtils.isEmpty(rolloverType) ? null : rolloverType;
    }

    /**
     * Requests the newest count candles of the current contract; type is a PBKLineTimeStyle value,
     * "" keeps the current period. count 1 asks for the latest candle only (message 1031),
     * anything else is a full load (message 1025). Without a contract nothing is sent.
     */
    public void getDecodeCandleData(int count, String type) {
        if (!TextUtils.isEmpty(type)) {
            currentType = type;
        }
        if (contractBean == null) {
            return;
        }
        Map<String, Object> params = candleParams(count, Long.MAX_VALUE);
        if (count == 1) {
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_HISTORY_LAST_MARKET, params);
        } else {
            params.put("keyBoolean", false);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_HISTORY_MARKET_TICK, params);
        }
    }

    /**
     * Requests the candles before the oldest one held (message 1025 with keyBoolean true).
     */
    public void loadMoreCandleData() {
        if (contractBean == null || candleBeans.isEmpty()) {
            return;
        }
        // Times are sent in nanoseconds; the oldest candle itself is not asked for again.
        Map<String, Object> params = candleParams(LOAD_COUNT, candleBeans.get(0).getKlineTime() * 1000000L - 1);
        params.put("keyBoolean", true);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_HISTORY_MARKET_TICK, params);
    }

    private Map<String, Object> candleParams(int count, long endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("authorization", authHead);
        params.put("type", currentType);
        params.put("code", getCode());
        params.put("count", count);
        params.put("beginTime", 0L);
        params.put("endTime", endTime);
        params.put("rollover", getRollover());
        return params;
    }

    /**
     * Whether a reply is for the current contract and period. A reply without code or type (an
     * empty answer) counts as current.
     */
    private boolean isCurrent(String hashCode, String type) {
        return (hashCode == null || hashCode.equals(getCode()))
                && (TextUtils.isEmpty(type) || type.equals(currentType));
    }

    /** The server sends the newest candle first; the chart wants the oldest first. */
    private static ArrayList<CandleBean> oldestFirst(List<CandleBean> candles) {
        ArrayList<CandleBean> list = candles == null ? new ArrayList<CandleBean>() : new ArrayList<>(candles);
        Collections.reverse(list);
        return list;
    }

    /**
     * A full load: the candles replace the held ones and UpDateCandleEvent(period, count) is
     * posted.
     */
    public void setKLineHistoryResult(KLineHistoryResult result) {
        if (!isCurrent(result.getHashCode(), result.getkLineTypeString())) {
            return;
        }
        candleBeans = oldestFirst(result.getKLines());
        calculate();
        EventBus.getDefault().post(new UpDateCandleEvent(getTypeIndex(), candleBeans.size()));
    }

    /**
     * Older candles: those before the oldest held are put in front and UpDateCandleEvent(-99,
     * number added) is posted. Nothing is posted when none are older.
     */
    public void setMoreHistoryResult(KLineHistoryResult result) {
        if (!isCurrent(result.getHashCode(), result.getkLineTypeString()) || candleBeans.isEmpty()) {
            return;
        }
        long oldest = candleBeans.get(0).getKlineTime();
        ArrayList<CandleBean> merged = new ArrayList<>();
        for (CandleBean bean : oldestFirst(result.getKLines())) {
            if (bean.getKlineTime() < oldest) {
                merged.add(bean);
            }
        }
        int added = merged.size();
        if (added == 0) {
            return;
        }
        merged.addAll(candleBeans);
        candleBeans = merged;
        calculate();
        EventBus.getDefault().post(new UpDateCandleEvent(-99, added));
    }

    /**
     * A failed load keeps the candles held.
     */
    public void setKLineResultFailure(KLineHistoryResult result) {
        Logger.i(TAG, "load failed>" + result.getHashCode());
    }

    /**
     * The latest candle: it replaces the newest held candle of the same time or is added after
     * it. CandleUpdateResult is posted for the contract either way, which keeps the pages'
     * 3-second polling going.
     */
    public void setHeartCandleResult(LastNCandleResult result) {
        mergeLatest(result.getKLine(), result.getHashCode(), result.getKType());
    }

    public void setHeartCandleResult(DecodedNCandleResult result) {
        List<CandleBeans> kLines = result.getkLines();
        CandleBean candle = kLines == null || kLines.isEmpty() ? null : kLines.get(kLines.size() - 1).getKline();
        mergeLatest(candle, result.getHashCode(), result.getkType());
    }

    private void mergeLatest(CandleBean candle, String hashCode, String kType) {
        if (hashCode == null || !hashCode.equals(getCode())) {
            return;
        }
        if (candle != null && !candleBeans.isEmpty() && isCurrent(hashCode, kType)) {
            int last = candleBeans.size() - 1;
            if (candle.getKlineTime() == candleBeans.get(last).getKlineTime()) {
                candleBeans.set(last, candle);
                calculate();
            } else if (candle.getKlineTime() > candleBeans.get(last).getKlineTime()) {
                candleBeans.add(candle);
                calculate();
            }
        }
        RxBus.getInstance().post(new CandleUpdateResult(candle, hashCode, kType));
    }

    /**
     * A decoded candle set (the older trade service): kept for getCandleResult, and its candles
     * replace the held ones like a full load.
     */
    public void setCandleResult(DecodedNCandleResult result) {
        candleResult = result;
        if (!isCurrent(result.getHashCode(), result.getkType())) {
            return;
        }
        ArrayList<CandleBean> list = new ArrayList<>();
        if (result.getkLines() != null) {
            for (CandleBeans beans : result.getkLines()) {
                list.add(beans.getKline());
            }
        }
        candleBeans = list;
        calculate();
        EventBus.getDefault().post(new UpDateCandleEvent(getTypeIndex(), candleBeans.size()));
    }

    public DecodedNCandleResult getCandleResult() {
        return candleResult;
    }

    /** Ex-dividend records of the stock shown. */
    public void setDividendResult(DividendResult result) {
        this.dividendResult = result;
    }

    /** Rollover (price adjustment) table of the future shown. */
    public void setFutureReinstatement(FutureReinstatement reinstatement) {
        this.futureReinstatement = reinstatement;
    }

    /** Minute items of the old minute marker (TbMarkerView); nothing fills it here. */
    public List<KLinesBean> getNewList() {
        return newList;
    }

    private int getTypeIndex() {
        for (PBKLineTimeStyle style : PBKLineTimeStyle.values()) {
            if (style.getValue().equals(currentType)) {
                return KLineTimeStyle.valueOf(style.name()).getIndex();
            }
        }
        return KLineTimeStyle.DAY_1.getIndex();
    }

    private boolean isIntraday() {
        return !PBKLineTimeStyle.DAY_1.getValue().equals(currentType)
                && !PBKLineTimeStyle.WEEK_1.getValue().equals(currentType)
                && !PBKLineTimeStyle.MONTH_1.getValue().equals(currentType);
    }

    /**
     * Rebuilds the chart entries, the x labels and every indicator from the candles.
     */
    private void calculate() {
        int size = candleBeans.size();
        float[] close = new float[size];
        float[] high = new float[size];
        float[] low = new float[size];
        float[] vol = new float[size];
        ArrayList<CandleEntry> candles = new ArrayList<>();
        ArrayList<BarEntry> volumes = new ArrayList<>();
        xValues.clear();
        String pattern = isIntraday() ? "MM/dd HH:mm" : "yyyy/MM/dd";
        for (int i = 0; i < size; i++) {
            CandleBean bean = candleBeans.get(i);
            close[i] = bean.getClose();
            high[i] = bean.getHigh();
            low[i] = bean.getLow();
            vol[i] = (float) bean.getVol();
            candles.add(new CandleEntry(i, bean.getHigh(), bean.getLow(), bean.getOpen(), bean.getClose()));
            // The bar's data is close - open, so volume bars take the colour of their candle.
            volumes.add(new BarEntry(i, vol[i], bean.getClose() - bean.getOpen()));
            xValues.put(i, DateUtils.doLong2String(bean.getKlineTime(), pattern));
        }
        candleEntries = candles;
        candleVolumeEntries = volumes;

        ma5DataL = movingAverage(close, 5);
        ma10DataL = movingAverage(close, 10);
        ma20DataL = movingAverage(close, 20);
        ma30DataL = movingAverage(close, 30);
        ma60DataL = movingAverage(close, 60);
        ma120DataL = movingAverage(close, 120);
        ma5DataV = movingAverage(vol, 5);
        ma10DataV = movingAverage(vol, 10);

        expmaData5 = toEntries(new EXPMAEntity(candleBeans, 5).getEXPMAs(), 0);
        expmaData10 = toEntries(new EXPMAEntity(candleBeans, 10).getEXPMAs(), 0);
        expmaData20 = toEntries(new EXPMAEntity(candleBeans, 20).getEXPMAs(), 0);
        expmaData30 = toEntries(new EXPMAEntity(candleBeans, 30).getEXPMAs(), 0);

        calculateBoll(close);
        calculateSar();
        calculateMacd(close);

        KDJEntity kdj = new KDJEntity(candleBeans, 9);
        kData = toEntries(kdj.getK(), 0);
        dData = toEntries(kdj.getD(), 0);
        jData = toEntries(kdj.getJ(), 0);

        wrData13 = williams(high, low, close, 13);
        wrData34 = williams(high, low, close, 34);
        wrData89 = williams(high, low, close, 89);
        rsiData6 = rsi(close, 6);
        rsiData12 = rsi(close, 12);
        rsiData24 = rsi(close, 24);
        calculateDmi(high, low, close, 14, 6);

        ArrayList<BarEntry> zeroBars = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            zeroBars.add(new BarEntry(i, 0f));
        }
        barDatasWR = zeroBars;
        barDatasRSI = new ArrayList<>(zeroBars);
        barDatasDMI = new ArrayList<>(zeroBars);
    }

    private static ArrayList<Entry> toEntries(List<Float> values, int firstX) {
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            entries.add(new Entry(firstX + i, values.get(i)));
        }
        return entries;
    }

    /**
     * MA n: the mean of the n values ending at candle i, for i from n on (the callers read candle
     * x at entry x - n). For example, closes 1..6 give one MA5 entry, at x 5, of 4.
     */
    private static ArrayList<Entry> movingAverage(float[] values, int n) {
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = n; i < values.length; i++) {
            float sum = 0;
            for (int j = i - n + 1; j <= i; j++) {
                sum += values[j];
            }
            entries.add(new Entry(i, sum / n));
        }
        return entries;
    }

    /**
     * BOLL(20, 2) from candle 19: middle = MA20 of close, upper and lower = middle plus and minus
     * twice the standard deviation of those 20 closes.
     */
    private void calculateBoll(float[] close) {
        ArrayList<Entry> up = new ArrayList<>();
        ArrayList<Entry> mb = new ArrayList<>();
        ArrayList<Entry> dn = new ArrayList<>();
        for (int i = 19; i < close.length; i++) {
            float sum = 0;
            for (int j = i - 19; j <= i; j++) {
                sum += close[j];
            }
            float middle = sum / 20;
            float squares = 0;
            for (int j = i - 19; j <= i; j++) {
                squares += (close[j] - middle) * (close[j] - middle);
            }
            float width = 2 * (float) Math.sqrt(squares / 20);
            up.add(new Entry(i, middle + width));
            mb.add(new Entry(i, middle));
            dn.add(new Entry(i, middle - width));
        }
        bollDataUP = up;
        bollDataMB = mb;
        bollDataDN = dn;
    }

    /**
     * Parabolic SAR (step 0.02, limit 0.2), one dot per candle; its data is true while rising.
     * A rising SAR starts at the first low and stays below the last two lows; a candle whose low
     * breaks it turns the trend, and the SAR restarts at the extreme of the past trend.
     */
    private void calculateSar() {
        ArrayList<BubbleEntry> entries = new ArrayList<>();
        ICandle prev = null;
        for (int i = 0; i < candleBeans.size(); i++) {
            CandleBean bean = candleBeans.get(i);
            ICandle cur = new ICandle(bean, true);
            if (prev == null) {
                cur.isUp = candleBeans.size() < 2 || candleBeans.get(1).getClose() >= bean.getClose();
                cur.sar = cur.isUp ? bean.getLow() : bean.getHigh();
                cur.ep = cur.isUp ? bean.getHigh() : bean.getLow();
                cur.af = 0.02f;
            } else {
                float sar = prev.sar + prev.af * (prev.ep - prev.sar);
                float lowLimit = Math.min(prev.getLow(), i >= 2 ? candleBeans.get(i - 2).getLow() : prev.getLow());
                float highLimit = Math.max(prev.getHigh(), i >= 2 ? candleBeans.get(i - 2).getHigh() : prev.getHigh());
                cur.isUp = prev.isUp;
                cur.ep = prev.ep;
                cur.af = prev.af;
                if (prev.isUp) {
                    sar = Math.min(sar, lowLimit);
                    if (bean.getLow() < sar) {
                        cur.isUp = false;
                        sar = prev.ep;
                        cur.ep = bean.getLow();
                        cur.af = 0.02f;
                    } else if (bean.getHigh() > cur.ep) {
                        cur.ep = bean.getHigh();
                        cur.af = Math.min(cur.af + 0.02f, 0.2f);
                    }
                } else {
                    sar = Math.max(sar, highLimit);
                    if (bean.getHigh() > sar) {
                        cur.isUp = true;
                        sar = prev.ep;
                        cur.ep = bean.getHigh();
                        cur.af = 0.02f;
                    } else if (bean.getLow() < cur.ep) {
                        cur.ep = bean.getLow();
                        cur.af = Math.min(cur.af + 0.02f, 0.2f);
                    }
                }
                cur.sar = sar;
            }
            entries.add(new BubbleEntry(i, cur.sar, 1f, cur.isUp));
            prev = cur;
        }
        sarData = entries;
    }

    /**
     * MACD(12, 26, 9): DIF = EMA12 - EMA26 of close, DEA = EMA9 of DIF, bar = 2 (DIF - DEA). The
     * EMAs start at the first value, as EXPMAEntity does.
     */
    private void calculateMacd(float[] close) {
        ArrayList<Float> ema12 = new EXPMAEntity(candleBeans, 12).getEXPMAs();
        ArrayList<Float> ema26 = new EXPMAEntity(candleBeans, 26).getEXPMAs();
        ArrayList<Entry> dif = new ArrayList<>();
        ArrayList<Entry> dea = new ArrayList<>();
        ArrayList<BarEntry> macd = new ArrayList<>();
        float alpha = 2f / (9 + 1);
        float deaValue = 0;
        for (int i = 0; i < close.length; i++) {
            float difValue = ema12.get(i) - ema26.get(i);
            deaValue = i == 0 ? difValue : difValue * alpha + deaValue * (1 - alpha);
            dif.add(new Entry(i, difValue));
            dea.add(new Entry(i, deaValue));
            macd.add(new BarEntry(i, 2 * (difValue - deaValue)));
        }
        difData = dif;
        deaData = dea;
        macdData = macd;
    }

    /**
     * WR n = (highest high - close) / (highest high - lowest low) * 100 over the last n candles
     * (fewer at the start); 0 when high and low are equal.
     */
    private static ArrayList<Entry> williams(float[] high, float[] low, float[] close, int n) {
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < close.length; i++) {
            float hh = high[i];
            float ll = low[i];
            for (int j = Math.max(0, i - n + 1); j <= i; j++) {
                hh = Math.max(hh, high[j]);
                ll = Math.min(ll, low[j]);
            }
            entries.add(new Entry(i, hh == ll ? 0 : (hh - close[i]) / (hh - ll) * 100));
        }
        return entries;
    }

    /**
     * RSI n from candle 1: the smoothed rise over the smoothed absolute change, times 100, each
     * smoothed as (change + (n - 1) * previous) / n. 0 while nothing has changed.
     */
    private static ArrayList<Entry> rsi(float[] close, int n) {
        ArrayList<Entry> entries = new ArrayList<>();
        float rise = 0;
        float change = 0;
        for (int i = 1; i < close.length; i++) {
            float diff = close[i] - close[i - 1];
            rise = (Math.max(diff, 0) + (n - 1) * rise) / n;
            change = (Math.abs(diff) + (n - 1) * change) / n;
            entries.add(new Entry(i, change == 0 ? 0 : rise / change * 100));
        }
        return entries;
    }

    /**
     * DMI(14, 6) from candle 1. TR is the largest of high - low, |high - previous close| and
     * |low - previous close|; +DM is the rise of the high and -DM the fall of the low, whichever
     * is larger (the other is 0, both 0 when neither is positive). DI1 = sum +DM / sum TR * 100
     * and DI2 = sum -DM / sum TR * 100 over the last n candles; ADX = the m-candle mean of
     * |DI2 - DI1| / (DI1 + DI2) * 100; ADXR = (ADX + ADX m candles before) / 2.
     */
    private void calculateDmi(float[] high, float[] low, float[] close, int n, int m) {
        int size = close.length;
        float[] tr = new float[size];
        float[] plusDm = new float[size];
        float[] minusDm = new float[size];
        for (int i = 1; i < size; i++) {
            tr[i] = Math.max(high[i] - low[i], Math.max(Math.abs(high[i] - close[i - 1]), Math.abs(low[i] - close[i - 1])));
            float up = high[i] - high[i - 1];
            float down = low[i - 1] - low[i];
            plusDm[i] = up > 0 && up > down ? up : 0;
            minusDm[i] = down > 0 && down > up ? down : 0;
        }
        ArrayList<Entry> di1 = new ArrayList<>();
        ArrayList<Entry> di2 = new ArrayList<>();
        ArrayList<Entry> adx = new ArrayList<>();
        ArrayList<Entry> adxr = new ArrayList<>();
        float[] dx = new float[size];
        float[] adxValues = new float[size];
        for (int i = 1; i < size; i++) {
            float sumTr = 0;
            float sumPlus = 0;
            float sumMinus = 0;
            for (int j = Math.max(1, i - n + 1); j <= i; j++) {
                sumTr += tr[j];
                sumPlus += plusDm[j];
                sumMinus += minusDm[j];
            }
            float pdi = sumTr == 0 ? 0 : sumPlus / sumTr * 100;
            float mdi = sumTr == 0 ? 0 : sumMinus / sumTr * 100;
            dx[i] = pdi + mdi == 0 ? 0 : Math.abs(mdi - pdi) / (pdi + mdi) * 100;
            float sumDx = 0;
            int count = 0;
            for (int j = Math.max(1, i - m + 1); j <= i; j++) {
                sumDx += dx[j];
                count++;
            }
            adxValues[i] = sumDx / count;
            float adxBefore = adxValues[Math.max(1, i - m)];
            di1.add(new Entry(i, pdi));
            di2.add(new Entry(i, mdi));
            adx.add(new Entry(i, adxValues[i]));
            adxr.add(new Entry(i, (adxValues[i] + adxBefore) / 2));
        }
        dmiDataDI1 = di1;
        dmiDataDI2 = di2;
        dmiDataADX = adx;
        dmiDataADXR = adxr;
    }

    public List<CandleBean> getCandleBeans() {
        return candleBeans;
    }

    public List<CandleEntry> getCandleEntry() {
        return candleEntries;
    }

    public List<BarEntry> getCandleVolumeEntries() {
        return candleVolumeEntries;
    }

    /** Candle index to its time text (date, or date and time for periods under a day). */
    public Map<Integer, String> getXValues() {
        return xValues;
    }

    public ArrayList<Entry> getMa5DataL() {
        return ma5DataL;
    }

    public ArrayList<Entry> getMa10DataL() {
        return ma10DataL;
    }

    public ArrayList<Entry> getMa20DataL() {
        return ma20DataL;
    }

    public ArrayList<Entry> getMa30DataL() {
        return ma30DataL;
    }

    public ArrayList<Entry> getMa60DataL() {
        return ma60DataL;
    }

    public ArrayList<Entry> getMa120DataL() {
        return ma120DataL;
    }

    public ArrayList<Entry> getMa5DataV() {
        return ma5DataV;
    }

    public ArrayList<Entry> getMa10DataV() {
        return ma10DataV;
    }

    public ArrayList<Entry> getExpmaData5() {
        return expmaData5;
    }

    public ArrayList<Entry> getExpmaData10() {
        return expmaData10;
    }

    public ArrayList<Entry> getExpmaData20() {
        return expmaData20;
    }

    public ArrayList<Entry> getexpmaData30() {
        return expmaData30;
    }

    public ArrayList<Entry> getBollDataUP() {
        return bollDataUP;
    }

    public ArrayList<Entry> getBollDataMB() {
        return bollDataMB;
    }

    public ArrayList<Entry> getBollDataDN() {
        return bollDataDN;
    }

    public List<BubbleEntry> getSarData() {
        return sarData;
    }

    public List<BarEntry> getMacdData() {
        return macdData;
    }

    public ArrayList<Entry> getDifData() {
        return difData;
    }

    public ArrayList<Entry> getDeaData() {
        return deaData;
    }

    public ArrayList<Entry> getkData() {
        return kData;
    }

    public ArrayList<Entry> getdData() {
        return dData;
    }

    public ArrayList<Entry> getjData() {
        return jData;
    }

    public ArrayList<Entry> getWrData13() {
        return wrData13;
    }

    public ArrayList<Entry> getWrData34() {
        return wrData34;
    }

    public ArrayList<Entry> getWrData89() {
        return wrData89;
    }

    public ArrayList<Entry> getRsiData6() {
        return rsiData6;
    }

    public ArrayList<Entry> getRsiData12() {
        return rsiData12;
    }

    public ArrayList<Entry> getRsiData24() {
        return rsiData24;
    }

    public ArrayList<Entry> getDmiDataDI1() {
        return dmiDataDI1;
    }

    public ArrayList<Entry> getDmiDataDI2() {
        return dmiDataDI2;
    }

    public ArrayList<Entry> getDmiDataADX() {
        return dmiDataADX;
    }

    public ArrayList<Entry> getDmiDataADXR() {
        return dmiDataADXR;
    }

    public List<BarEntry> getBarDatasWR() {
        return barDatasWR;
    }

    public List<BarEntry> getBarDatasRSI() {
        return barDatasRSI;
    }

    public List<BarEntry> getBarDatasDMI() {
        return barDatasDMI;
    }
}

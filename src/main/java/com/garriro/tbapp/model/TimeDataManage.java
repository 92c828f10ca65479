/*
 * Holds, in one process-wide instance, the state of a single instrument's minute chart over one or
 * several days: the bar list, price and volume extremes, x-axis labels and the session start and
 * end times. A tick for the selected code goes through setNewTick; the first such tick is stored
 * and calls setContractInfo, which works out the session window and one-day labels and dispatches
 * a history request through MsgDispatcher. setMineLineHistoryData takes the history reply, pads
 * missing minutes, builds labels and calls updateMineLineData, which recomputes the statistics and
 * posts UpDateMinuteLineEvent. Live bars arrive through setMineLineBeatResult and are posted as
 * MineLastBeatEvent. Both result handlers drop data for any code other than mineLineHashCode, so
 * setContractInfo must run first.
 */
package com.garriro.tbapp.model;

import android.text.TextUtils;
import android.util.SparseArray;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.event.MineLastBeatEvent;
import com.garriro.tbapp.event.UpDateMinuteLineEvent;
import com.garriro.tbapp.model.bean.KLineBean;
import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.network.response.LastMinuteLineResult;
import com.garriro.tbapp.network.response.MineLineHistoryResult;
import com.garriro.tbapp.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TimeDataManage {
    private static final String TAG = "TimeDataManage==>>";

    /**
     * Each value equals the number of days shown, and getHistoryStartTime uses it as the
     * multiplier of one day's bar count.
     */
    public static final int MINUTE_DAY_TIME_1 = 1;
    public static final int MINUTE_DAY_TIME_2 = 2;
    public static final int MINUTE_DAY_TIME_3 = 3;
    public static final int MINUTE_DAY_TIME_5 = 5;

    /**
     * Bars in display order, one per minute slot after gap filling; it is cleared at the start of
     * each history reply and grown by setMineLineBeatResult.
     */
    private ArrayList<KLineBean> realTimeDatas = new ArrayList<>();
    private double preClose;

    /**
     * Copied from preClose at the start of each non-empty recompute in updateMineLineData; the
     * y-range getters scale around it, and a zero value is reported to listeners through the last
     * flag of UpDateMinuteLineEvent.
     */
    private double baseValue = 0;
    private long mAllVolume = 0;
    /**
     * Largest single-bar volume seen in the last recompute; it is reset to 0 at the first bar.
     */
    private long volMaxTimeLine;

    /**
     * Price extremes: updateMineLineData resets them to the first bar's price, and setNewTick
     * widens them with each tick's high and low.
     */
    private float max = 0, min = 0;

    private SimpleDateFormat sf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

    private TimeDataManage() {

    }

    /**
     * The single instance is built when getInstance first touches this holder class, through
     * normal class initialisation.
     */
    private static class TimeDataManageHolder {
        public static TimeDataManage timeManager = new TimeDataManage();
    }

    /**
     * Counts consecutive empty one-day history replies; each empty reply moves the window back a
     * day, and the retries stop after 10.
     */
    private int getLastDateTimes = 0;
    private int minuteLineType = MINUTE_DAY_TIME_1;
    private SparseArray<String> XLabels = new SparseArray<>();
    /**
     * Maps a code to the first tick received for it. The presence of a key is what allows
     * setContractInfo to go on and request history.
     */
    private HashMap<String, TickBean> ticksHash = new HashMap<>();

    /**
     * Session window in epoch milliseconds, set by getStartTimeString and shifted back a day per
     * empty history retry; the multi-day start and label boundaries are derived from
     * contractStartTime.
     */
    private long contractStartTime, contractEndTime;
    private int contractType;
    private double openPrice, SettlePrice;
    private String mineLineHashCode;
    private String authHead;

    private boolean isLastDate, isLoadHistory;
    private int xLabelsCount;
    /**
     * Keeps the one-day slot count, because a multi-day reply overwrites xLabelsCount with its bar
     * count while getHistoryStartTime still needs the single-day figure.
     */
    private int xLabelsCountOneDay;

    public SparseArray<String> getXLabels() {
        return XLabels;
    }

    public void setXLabels(SparseArray<String> XLabels) {
        this.XLabels = XLabels;
    }

    public void setxLabelsCount(int xLabelsCount) {
        this.xLabelsCount = xLabelsCount;
    }

    public String getMineLineHashCode() {
        return mineLineHashCode;
    }

    public static TimeDataManage getInstance() {
        return TimeDataManageHolder.timeManager;
    }

    public static String getTAG() {
        return TAG;
    }

    /**
     * Type 1 reloads today's chart through setContractInfo with the current code. Any other type
     * requests several days starting from the current contractStartTime, so setContractInfo must
     * already have set that time.
     */
    public void setMinuteLineType(int minuteLineType) {
        this.minuteLineType = minuteLineType;
        if (this.minuteLineType == MINUTE_DAY_TIME_1) {
            setContractInfo(mineLineHashCode, contractType);
        } else {
            getHistoryStartTime(minuteLineType);
        }
    }

    /**
     * Resets the retry counter for the new code. It computes times, labels and the request only
     * when a tick for the code is already stored; otherwise setNewTick calls back here once the
     * first tick arrives.
     */
    public void setContractInfo(String hasCode, int type) {
        // When a code is already set, hasCode must be non-null. Switching codes drops the old
        // code's tick, so a later return to that code waits for a fresh first tick and reloads.
        if (!TextUtils.isEmpty(mineLineHashCode)) {
            if (!hasCode.equals(mineLineHashCode)) {
                ticksHash.remove(mineLineHashCode);
            }
        }
        Logger.i(TAG, "getMine1");
        mineLineHashCode = hasCode;
        contractType = type;
        getLastDateTimes = 0;
        isLoadHistory = false;
        // No tick yet means no request: the code and type are recorded, and loading is deferred to
        // setNewTick.
        if (!ticksHash.containsKey(hasCode)) {
            Logger.i(TAG, "is not hasCode");
            return;
        }
        Logger.i(TAG, "is  hasCode");
        getStartTimeString(contractType);
        getOneDayXLabels();
        getMineLineHistoryDownload(contractStartTime, getXLabelsCount(), false);
    }

    /**
     * Rebuilds the one-day axis for contractType: keys are minute-slot offsets from the first
     * slot, and the last key is always xLabelsCount - 1. For example, the default case has 240
     * slots with 15:00 at 239. Types outside 1 to 5, including 0, take the default case.
     */
    public SparseArray<String> getOneDayXLabels() {
        XLabels.clear();
        switch (contractType) {
            case 1:
                xLabelsCount = 225;
                XLabels.put(0, "09:00");
                XLabels.put(60, "10:00");
                XLabels.put(135, "11:30");
                XLabels.put(195, "14:30");
                XLabels.put(224, "15:00");
                break;
            case 2:
                xLabelsCount = 255;
                XLabels.put(0, "09:30");
                XLabels.put(60, "10:30");
                XLabels.put(120, "13:00");
                XLabels.put(180, "14:00");
                XLabels.put(254, "15:15");
                break;
            case 3:
                xLabelsCount = 345;
                XLabels.put(0, "21:00");
                XLabels.put(60, "22:00");
                XLabels.put(120, "09:00");
                XLabels.put(195, "10:30");
                XLabels.put(255, "11:30");
                XLabels.put(285, "14:00");
                XLabels.put(344, "15:00");
                break;
            case 4:
                xLabelsCount = 465;
                XLabels.put(0, "21:00");
                XLabels.put(60, "22:00");
                XLabels.put(120, "23:00");
                XLabels.put(180, "00:00");
                XLabels.put(240, "09:00");
                XLabels.put(315, "10:15");
                XLabels.put(375, "13:30");
                XLabels.put(464, "15:00");
                break;
            case 5:
                xLabelsCount = 555;
                XLabels.put(0, "21:00");
                XLabels.put(60, "22:00");
                XLabels.put(120, "23:00");
                XLabels.put(180, "00:00");
                XLabels.put(240, "01:00");
                XLabels.put(300, "02:00");
                XLabels.put(360, "09:30");
                XLabels.put(420, "10:30");
                XLabels.put(480, "13:30");
                XLabels.put(554, "15:00");
                break;
            default:
                xLabelsCount = 240;
                XLabels.put(0, "09:30");
                XLabels.put(60, "10:30");
                XLabels.put(120, "13:00");
                XLabels.put(180, "14:00");
                XLabels.put(239, "15:00");
                break;
        }
        // This is saved so that multi-day requests can multiply it after xLabelsCount has been
        // replaced by a multi-day bar count.
        xLabelsCountOneDay = xLabelsCount;
        return XLabels;
    }

    public double getPreClose() {
        return preClose;
    }

    public void setPreClose(double preClose) {
        this.preClose = preClose;
    }

    public double getSettlePrice() {
        return SettlePrice;
    }

    public void setSettlePrice(double settlePrice) {
        SettlePrice = settlePrice;
    }

    public double getOpenPrice() {
        return openPrice;
    }

    public void setOpenPrice(double openPrice) {
        this.openPrice = openPrice;
    }

    public void setAuthHead(String head) {
        this.authHead = head;
    }

    public int getXLabelsCount() {
        return xLabelsCount;
    }

    /**
     * Requests the single newest TimeSale record for the current code over the full time range,
     * using the stored authHead. Only the dispatch happens here; the reply is not handled in this
     * method.
     */
    public void getTimeLineBeatData() {
        Map<String, Object> params = new HashMap<>();
        params.put("authorization", authHead);
        params.put("code", mineLineHashCode);
        params.put("type", "TimeSale");
        params.put("count", 1);
        params.put("beginTime", 0l);
        params.put("endTime", Long.MAX_VALUE);
        params.put("isSeveralDays", false);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_HISTORY_LAST_TIME_SALE, params);
    }

    /**
     * The long parameter is a begin time in epoch milliseconds and is not a code; the code sent is
     * always the field mineLineHashCode. count is the number of bars wanted, and isSeveralDays is
     * echoed back in the result to pick the branch in setMineLineHistoryData.
     */
    private void getMineLineHistoryDownload(long mineLineHashCode, int count, boolean isSeveralDays) {
        Map<String, Object> params = new HashMap<>();
        params.put("authorization", authHead);
        params.put("code", this.mineLineHashCode);
        params.put("type", "TimeSale");
        params.put("count", count);
        // The millisecond start is scaled by 1,000,000 to form beginTime, so 1,000 ms would be
        // sent as 1,000,000,000.
        params.put("beginTime", mineLineHashCode * 1000000);
        params.put("endTime", Long.MAX_VALUE);
        params.put("isSeveralDays", isSeveralDays);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_HISTORY_TIME_SALE, params);
    }

    /**
     * Picks a start that skips weekends by counting back from the weekday of contractStartTime,
     * then asks for one day's slot count times the number of days. Type 1 never reaches here from
     * setMinuteLineType.
     */
    private void getHistoryStartTime(int type) {
        long startTime = 0;
        int position = 1;
        switch (type) {
            case MINUTE_DAY_TIME_1:
                position = 1;
                break;
            case MINUTE_DAY_TIME_2:
                position = 2;
                break;
            case MINUTE_DAY_TIME_3:
                position = 3;
                break;
            case MINUTE_DAY_TIME_5:
                position = 5;
                break;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(contractStartTime);
        int dayWeek = cal.get(Calendar.DAY_OF_WEEK);
        // Worked cases. On a Monday, 3 days goes back 4 days to Thursday, covering Thursday,
        // Friday and Monday. On a Wednesday, 5 days goes back 6 days to the previous Thursday. On
        // a Friday, 5 days goes back 4 days to Monday.
        switch (dayWeek) {
            case Calendar.MONDAY://周一
                if (type == MINUTE_DAY_TIME_2) {//昨天
                    startTime = contractStartTime - 86400000 * 3;
                } else if (type == MINUTE_DAY_TIME_3) {//2天
                    startTime = contractStartTime - 86400000 * 4;
                } else {//5天
                    startTime = contractStartTime - 86400000 * 6;
                }
                break;
            case Calendar.TUESDAY://周二
                if (type == MINUTE_DAY_TIME_2) {//昨天
                    startTime = contractStartTime - 86400000;//1天
                } else if (type == MINUTE_DAY_TIME_3) {//2天
                    startTime = contractStartTime - 86400000 * 4;
                } else {//5天
                    startTime = contractStartTime - 86400000 * 6;
                }
                break;
            case Calendar.WEDNESDAY://周三，周四
            case Calendar.THURSDAY:
                if (type == MINUTE_DAY_TIME_2) {//昨天
                    startTime = contractStartTime - 86400000;//1天
                } else if (type == MINUTE_DAY_TIME_3) {//2天
                    startTime = contractStartTime - 86400000 * 2;
                } else {//5天
                    startTime = contractStartTime - 86400000 * 6;
                }
                break;
            case Calendar.FRIDAY://周五
                if (type == MINUTE_DAY_TIME_2) {//昨天
                    startTime = contractStartTime - 86400000;//1天
                } else if (type == MINUTE_DAY_TIME_3) {//2天
                    startTime = contractStartTime - 86400000 * 2;
                } else {//5天
                    startTime = contractStartTime - 86400000 * 4;
                }
                break;
            // On Saturday or Sunday startTime stays 0, so beginTime is sent as 0.
            default:
                break;
        }
        // For example, 3 days of the default type asks for 240 * 3 = 720 bars.
        getMineLineHistoryDownload(startTime, xLabelsCountOneDay * position, true);

    }

    /**
     * Results for any other contract are ignored. realTimeDatas must be non-empty here, because
     * its last element is read. A bar with the same time as the last one is reported as an
     * in-place update. A new time is appended; the event length is the size after appending, so
     * the chart puts the last bar at length - 1.
     */
    public void setMineLineBeatResult(LastMinuteLineResult lineResult) {
        if (TextUtils.isEmpty(lineResult.getHashCode()) || !lineResult.getHashCode().equals(mineLineHashCode)) {
            return;
        }

        MineLastBeatEvent event = new MineLastBeatEvent();
        event.setHashCode(mineLineHashCode);
        KLineBean kLineBean = lineResult.getKLine();
        event.setkLineBean(kLineBean);
        KLineBean lastBean = realTimeDatas.get(realTimeDatas.size() - 1);
        // In the same-time case the stored list is not changed; only the event carries the new
        // bar.
        if (kLineBean.getKlineTimeLong() == lastBean.getKlineTimeLong()) {
            event.setAdd(false);
            event.setLength(realTimeDatas.size());
        } else {
            event.setAdd(true);
            realTimeDatas.add(kLineBean);
            event.setLength(realTimeDatas.size());
        }

        EventBus.getDefault().post(event);
    }

    /**
     * Makes one pass over realTimeDatas that recomputes total volume, price max and min, peak
     * volume and each bar's change and ratio against preClose, then notifies the chart. startBeat
     * and isSeveralDays are passed through to the event unchanged. On an empty list no statistics
     * are reset and baseValue keeps its previous value.
     */
    private void updateMineLineData(boolean startBeat, boolean isSeveralDays) {

        int size = realTimeDatas.size();
        for (int i = 0; i < size; i++) {
            KLineBean timeModel = realTimeDatas.get(i);
            // The first bar seeds the running totals, so results from an earlier recompute never
            // carry over.
            if (i == 0) {
                mAllVolume = timeModel.getVol();
                max = timeModel.getPrice();
                min = timeModel.getPrice();
                volMaxTimeLine = 0;
                baseValue = preClose;
            } else {
                mAllVolume += timeModel.getVol();
            }
            // With preClose 100 and a price of 102, cha becomes 2 and per becomes 0.02.
            timeModel.setCha((double) timeModel.getPrice() - preClose);
            timeModel.setPer(timeModel.getCha() / preClose);
            max = Math.max(timeModel.getPrice(), max);
            min = Math.min(timeModel.getPrice(), min);
            volMaxTimeLine = Math.max(timeModel.getVol(), volMaxTimeLine);
        }
        // The last event flag is true only when baseValue, that is preClose at recompute time, is
        // 0.
        if (baseValue != 0) {
            EventBus.getDefault().post(new UpDateMinuteLineEvent(mineLineHashCode, startBeat, isSeveralDays, false));
        } else {
            EventBus.getDefault().post(new UpDateMinuteLineEvent(mineLineHashCode, startBeat, isSeveralDays, true));
        }
    }

    /**
     * Ticks for other codes are ignored. Only the first tick for the current code triggers
     * loading; every later tick just widens max and min and refreshes preClose, the open price and
     * the settle price, which the next updateMineLineData then uses.
     */
    public void setNewTick(TickBean tickBean) {
        if (TextUtils.isEmpty(this.mineLineHashCode)) return;
        if (!this.mineLineHashCode.equals(tickBean.getHashCode() + "")) return;
        // The tick is stored before setContractInfo runs, because that method returns early unless
        // the code is present in ticksHash.
        if (!ticksHash.containsKey(this.mineLineHashCode)) {
            ticksHash.put(this.mineLineHashCode, tickBean);
            setContractInfo(tickBean.getHashCode() + "", contractType);
        }

        this.max = (float) Math.max(tickBean.getHigh(), max);
        this.min = (float) Math.min(tickBean.getLow(), min);
        setPreClose(tickBean.getPreClosePrice());
        setOpenPrice(tickBean.getOpen());
        setSettlePrice(tickBean.getSettlePrice());
    }

    public float getMax() {
        return (float) (baseValue + getPercentMax() * baseValue);
    }

    public float getMin() {
        return (float) (baseValue + getPercentMin() * baseValue);
    }

    public float getRealMax() {
        return max;
    }

    public float getRealMin() {
        return min;
    }

    /**
     * The range is padded by 10% of the distance from baseValue to max when max > min, and to min
     * otherwise. With base 100, max 102 and min 97, this gives 0.02 + 0.002 = 0.022, so getMax
     * returns 102.2.
     */
    public float getPercentMax() {
        return (float) ((max - baseValue) / baseValue + Math.abs((max - baseValue > min - baseValue ? max : min) - baseValue) / baseValue * 0.1);
    }

    /**
     * Same padding, but subtracted. For the example above it gives -0.03 - 0.002 = -0.032, so
     * getMin returns 96.8.
     */
    public float getPercentMin() {
        return (float) ((min - baseValue) / baseValue - Math.abs((max - baseValue > min - baseValue ? max : min) - baseValue) / baseValue * 0.1);
    }

    public float getVolMaxTime() {
        return volMaxTimeLine;
    }

    /**
     * Returns the live list that this class keeps mutating, so callers see later clears and
     * appends.
     */
    public ArrayList<KLineBean> getDatas() {
        return realTimeDatas;
    }

    /**
     * Handles a history reply for the current code only. An empty reply retries with the previous
     * day; a multi-day reply is shown as is with date labels; a one-day reply is taken whole when
     * complete, otherwise gap-filled by parseKLineData. startBeat is true only while the session
     * may still be running.
     */
    public void setMineLineHistoryData(MineLineHistoryResult result) {
        Logger.i(TAG, "获取分时图");
        if (result == null) {
            TBToast.show(ResourceUtils.getString(R.string.data_error));
            return;
        }
        if (!result.getHashCode().equals(mineLineHashCode)) {
            Logger.e(TAG, "获取分时图历史数据非同一个合约");
            return;
        }
        realTimeDatas.clear();
        // An empty day moves both session bounds back 24 hours and asks again, which steps over
        // holidays. After 10 misses in a row, an empty chart is posted instead.
        if (result.getKLines().size() == 0) {
            Logger.i(TAG, "加载前一天分时图》");
            if (getLastDateTimes < 10) {
                contractStartTime = contractStartTime - 86400000;
                contractEndTime = contractEndTime - 86400000;
                getMineLineHistoryDownload(contractStartTime, getXLabelsCount(), false);
                getLastDateTimes += 1;
            } else {
                realTimeDatas.clear();
                EventBus.getDefault().post(new UpDateMinuteLineEvent(mineLineHashCode, false, false, false));
            }
            return;
        }
        // Any non-empty reply ends the run of retries, so the next empty reply starts counting
        // from zero again.
        getLastDateTimes = 0;

        // The reply list is reversed in place; the label searches below take the first bar at or
        // after a boundary time, which relies on times ascending from here on.
        Collections.reverse(result.getKLines());
        if (result.isSeveralDays()) {
            Logger.i(TAG, "此时获取的多日历史数据>" + realTimeDatas.size());
            realTimeDatas.addAll(result.getKLines());

            int size = result.getKLines().size();
            // For several days the x-axis has one slot per bar received, so no gap filling is
            // applied on this path.
            setxLabelsCount(size);
            XLabels.clear();
            if (minuteLineType == MINUTE_DAY_TIME_2) {
                // Each label is the substring from index 5 up to index 16 (exclusive) of the bar's
                // time string, for the first bar, each day boundary and the last bar.
                XLabels.put(0, result.getKLines().get(0).getKlineTime().substring(5, 16));
                int index = 0;
                for (int i = 0; i < result.getKLines().size(); i++) {
                    // The first bar at or after contractStartTime starts the latest day, and its
                    // position becomes the day-boundary label.
                    if (result.getKLines().get(i).getKlineTimeLong() >= contractStartTime) {
                        index = i;
                        break;
                    }
                }
                XLabels.put(index, result.getKLines().get(index).getKlineTime().substring(5, 16));
                XLabels.put(size - 1, result.getKLines().get(result.getKLines().size() - 1).getKlineTime().substring(5, 16));
            } else if (minuteLineType == MINUTE_DAY_TIME_3) {
                XLabels.put(0, result.getKLines().get(0).getKlineTime().substring(5, 16));
                int index = 0, index2 = 0;
                long midTime = getMiddleTime(minuteLineType, 2);
                for (int i = 0; i < result.getKLines().size(); i++) {
                    // The index == 0 test keeps the first match for a middle boundary, while the
                    // contractStartTime match ends the scan.
                    if (result.getKLines().get(i).getKlineTimeLong() >= midTime && index == 0) {
                        index = i;
                    }
                    if (result.getKLines().get(i).getKlineTimeLong() >= contractStartTime) {
                        index2 = i;
                        break;
                    }
                }
                XLabels.put(index, result.getKLines().get(index).getKlineTime().substring(5, 16));
                XLabels.put(index2, result.getKLines().get(index2).getKlineTime().substring(5, 16));
                XLabels.put(size - 1, result.getKLines().get(result.getKLines().size() - 1).getKlineTime().substring(5, 16));
            } else if (minuteLineType == MINUTE_DAY_TIME_5) {
                int index = 0, index2 = 0, index3 = 0, index4 = 0;
                long midTime1 = getMiddleTime(minuteLineType, 2);
                long midTime2 = getMiddleTime(minuteLineType, 3);
                long midTime3 = getMiddleTime(minuteLineType, 4);
                for (int i = 0; i < result.getKLines().size(); i++) {
                    if (result.getKLines().get(i).getKlineTimeLong() >= midTime1 && index == 0) {
                        index = i;
                    }
                    if (result.getKLines().get(i).getKlineTimeLong() >= midTime2 && index2 == 0) {
                        index2 = i;
                    }
                    if (result.getKLines().get(i).getKlineTimeLong() >= midTime3 && index3 == 0) {
                        index3 = i;
                    }
                    if (result.getKLines().get(i).getKlineTimeLong() >= contractStartTime) {
                        index4 = i;
                        break;
                    }
                }
                XLabels.put(0, result.getKLines().get(0).getKlineTime().substring(5, 16));
                XLabels.put(index, result.getKLines().get(index).getKlineTime().substring(5, 16));
                XLabels.put(index2, result.getKLines().get(index2).getKlineTime().substring(5, 16));
                XLabels.put(index3, result.getKLines().get(index3).getKlineTime().substring(5, 16));
                XLabels.put(index4, result.getKLines().get(index4).getKlineTime().substring(5, 16));
                XLabels.put(size - 1, result.getKLines().get(result.getKLines().size() - 1).getKlineTime().substring(5, 16));
            }
            // Once the session end has passed, the chart is told not to start live updates.
            if (System.currentTimeMillis() > contractEndTime) {
                updateMineLineData(false, true);
            } else {
                updateMineLineData(true, true);
            }

        } else {
            Logger.i(TAG, "此时获取的单日历史数据>>" + result.getKLines().size());
            // A full day, where the bar count equals the slot count, needs no padding and no live
            // updates.
            if (result.getKLines().size() == getXLabelsCount()) {//一天数据加载完成
                Logger.d(TAG, "分时图数据完整");
                realTimeDatas.addAll(result.getKLines());
                updateMineLineData(false, false);
            } else {
                // A single bar stamped one minute after contractStartTime is treated as the
                // opening minute, so live updates start from it.
                if (result.getKLines().size() == 1 && result.getKLines().get(0).getKlineTimeLong() == contractStartTime + 60 * 1000) {
                    Logger.d(TAG, "此时为第一分钟数据");
                    realTimeDatas.addAll(result.getKLines());
                    updateMineLineData(true, false);
                } else {
                    Logger.d(TAG, "此时进行数据补充");
                    // Otherwise missing minutes are padded. Live updates follow only while the
                    // session is still before contractEndTime and the reply was not already full.
                    parseKLineData(result.getKLines());
                    if (isLastDate) {
                        updateMineLineData(false, false);
                    } else {
                        int size = result.getKLines().size();
                        long nowTime = System.currentTimeMillis();

                        if (size == getXLabelsCount() || nowTime > contractEndTime) {
                            updateMineLineData(false, false);
                        } else {
                            updateMineLineData(true, false);
                        }
                    }
                }
            }
        }

    }

    /**
     * Copies kLineBeans into realTimeDatas, padding each gap with copies of the bar before it. For
     * example, with bars at 09:31 and 09:34 and getInterval returning 3, two copies of the 09:31
     * bar go in before the 09:34 bar. realTimeDatas must be empty on entry, because the first bar
     * is inserted at index 0 after the loop.
     */
    private void parseKLineData(List<KLineBean> kLineBeans) {
        int newListSize = kLineBeans.size();//新数组

        Logger.i(TAG, "原数据Size>" + newListSize);
        int interval;
        for (int i = 1; i < newListSize; i++) {
            KLineBean bean = kLineBeans.get(i);
            KLineBean lastBean = kLineBeans.get(i - 1);
            long time = bean.getKlineTimeLong();
            long lastTime = lastBean.getKlineTimeLong();
            interval = getInterval(time, lastTime, bean.getKlineTime());
            int intervalSize = interval - 1;
            // An interval of 0 means no padding at all, for consecutive minutes, breaks that are
            // not handled and times that cannot be read alike. An interval of 1 also adds no
            // copies, since the count of copies is interval - 1.
            if (interval == 0) {
                realTimeDatas.add(bean);
                continue;
            }
            Logger.i(TAG, "共补数据>" + (interval) + "<>" + bean.getKlineTime() + "<last>" + lastBean.getKlineTime());
            // 用上一分钟数据填补缺失的分钟
            for (int j = 0; j < intervalSize; j++) {
                realTimeDatas.add(lastBean.clone());
            }
            realTimeDatas.add(bean);
        }
        // The loop starts at the second bar, so the first one is placed at the front here, ahead
        // of everything the loop appended.
        realTimeDatas.add(0, kLineBeans.get(0));
        Logger.i(TAG, "加工后>" + realTimeDatas.size());
        // More bars than slots means the padding overshot the axis. It is only logged; the list is
        // kept as it is.
        if (realTimeDatas.size() > xLabelsCount) {
            Logger.e(TAG, "出问题了>>>" + kLineBeans.size() + ">" + xLabelsCount);
        }
    }


    /**
     * Returns the number of minute steps from lastTime to time, which the caller turns into
     * interval - 1 copies, or 0 when no padding should happen. Times that are exactly one minute
     * apart, negative gaps and gaps over 12 hours all return 0. Clock boundaries are built on the
     * date part of currentDate, meaning its first 11 characters.
     */
    private int getInterval(long time, long lastTime, String currentDate) {
        if (TextUtils.isEmpty(currentDate)) return 0;

        int addAmount = 0;
        long diff = time - lastTime;
        if (diff == 60 * 1000 || diff < 0 || diff > 43200 * 1000) {
            return addAmount;
        }

        long time_s_1 = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "09:00:00", "");

        long time_m_09_15 = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "09:15:00", "");
        long time_m_09_30 = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "09:30:00", "");

        long time_m_1 = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "10:15:00", "");
        long time_m_2 = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "10:30:00", "");

        long time_m_3 = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "11:30:00", "");

        long time_m_4 = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "13:00:00", "");

        long time_m_5 = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "13:30:00", "");


        // These are night-session limits measured from contractStartTime: 2 hours, 4 hours and 330
        // minutes later.
        long time_m_7 = contractStartTime + 2 * 60 * 60 * 1000;
        long time_m_9 = contractStartTime + 4 * 60 * 60 * 1000;
        long time_m_10 = contractStartTime + 330 * 60 * 1000;

        switch (contractType) {
            case 0:
            case 2:
                // 跳过午间休市的90分钟
                if (time > time_m_3 && lastTime < time_m_4) {
                    // For example, a bar at 11:29 followed by one at 13:02 is 93 minutes apart,
                    // which gives 3 steps after the 90-minute break is taken off, so 2 copies are
                    // added.
                    addAmount = (int) (diff / (1000 * 60)) - 90;
                } else {
                    addAmount = (int) (diff / (1000 * 60));
                }
                break;
            // For this type, padding happens only when the gap lies inside one of the checked
            // windows. A gap crossing a break matches none of them and returns 0. The later tests
            // overwrite the earlier ones with the same value.
            case 1:
                if (time < time_m_1) {
                    addAmount = (int) (diff / (1000 * 60));
                }
                if (lastTime > time_m_5) {
                    addAmount = (int) (diff / (1000 * 60));
                }
                if (lastTime >= time_m_2 && time <= time_m_3) {
                    addAmount = (int) (diff / (1000 * 60));
                }
                break;
            // The night types add a window that starts at the session open and ends at their own
            // limit, then use the same daytime windows as the other types.
            case 3:
                if (time <= time_m_7) {
                    addAmount = (int) (diff / (1000 * 60));
                }
                if (lastTime > time_m_5) {
                    addAmount = (int) (diff / (1000 * 60));
                }
                if (lastTime >= time_s_1 && time <= time_m_1) {
                    addAmount = (int) (diff / (1000 * 60));
                }
                if (lastTime >= time_m_2 && time <= time_m_3) {
                    addAmount = (int) (diff / (1000 * 60));
                }
                break;
            case 4:
                if (time <= time_m_9) {
                    addAmount = (int) (diff / (1000 * 60));
                }
                if (lastTime > time_m_5) {
                    addAmount = (int) (diff / (1000 * 60));
                }
                if (lastTime >= time_s_1 && time <= time_m_1) {
                    addAmount = (int) (diff / (1000 * 60));
                }
                if (lastTime >= time_m_2 && time <= time_m_3) {
                    addAmount = (int) (diff / (1000 * 60));
                }
                break;
            case 5:
                if (time <= time_m_10) {
                    addAmount = (int) (diff / (1000 * 60));
                }
                if (lastTime > time_m_5) {
                    addAmount = (int) (diff / (1000 * 60));
                }
                if (lastTime >= time_s_1 && time <= time_m_1) {
                    addAmount = (int) (diff / (1000 * 60));
                }
                if (lastTime >= time_m_2 && time <= time_m_3) {
                    addAmount = (int) (diff / (1000 * 60));
                }
                break;
            // Any other type never pads.
            default:
                break;
        }
        return addAmount;
    }

    /**
     * Sets contractStartTime and contractEndTime from the current clock. Day types start one
     * minute before their open: 09:29 for types 0 and 2, and 08:59 for the default. Types 3 to 5
     * start at 20:59 on a trading evening.
     */
    private void getStartTimeString(int type) {
        long date = System.currentTimeMillis();
        String currentDate = DateUtils.doLong2String(date, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
        String realStartTime = currentDate.substring(0, 11);
        switch (type) {
            case 0:
                //减去一分钟、多获取一分钟
                contractStartTime = DateUtils.stringDateToLong(realStartTime + "09:29:00", "");
                contractEndTime = DateUtils.stringDateToLong(realStartTime + "15:00:01", "");
                break;
            case 2:
                contractStartTime = DateUtils.stringDateToLong(realStartTime + "09:29:00", "");
                contractEndTime = DateUtils.stringDateToLong(realStartTime + "15:00:16", "");
                break;
            case 3://夜盘
            case 4:
            case 5:

                // Before 20:59 today, the night session in progress began on the previous trading
                // evening and ends at 15:00:01 today.
                if (date < DateUtils.stringDateToLong(currentDate.substring(0, 11) + "20:59:00", DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue())) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(date);
                    // Subtracting 1 makes Sunday 0, Monday 1 and Saturday 6. On Monday the code
                    // steps back 3 days, to Friday evening.
                    int dayWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
                    String startLongTime;
                    if (dayWeek == 1) {//周一
                        startLongTime = DateUtils.doLong2String(date - 86400000 * 3, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
                    } else {
                        startLongTime = DateUtils.doLong2String(date - 86400000, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
                    }
                    contractStartTime = DateUtils.stringDateToLong(startLongTime.substring(0, 11) + "20:59:00", "");
                    contractEndTime = DateUtils.stringDateToLong(realStartTime + "15:00:01", "");
                } else {
                    // From 20:59 onward, tonight's session is used. On a Saturday or Sunday the
                    // code steps back to Friday evening.
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(date);
                    int dayWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
                    String startLongTime;
                    if (dayWeek == 6) {//周六
                        startLongTime = DateUtils.doLong2String(date - 86400000, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
                    } else if (dayWeek == 0) {//周日
                        startLongTime = DateUtils.doLong2String(date - 86400000 * 2, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
                    } else {//周一到周五
                        startLongTime = DateUtils.doLong2String(date, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
                    }
                    contractStartTime = DateUtils.stringDateToLong(startLongTime.substring(0, 11) + "20:59:00", "");
                    // This session is taken to end 8 hours after its 20:59 start.
                    contractEndTime = contractStartTime + 8 * 60 * 60 * 1000;
                }
                break;
            default://白盘
                contractStartTime = DateUtils.stringDateToLong(realStartTime + "08:59:00", "");
                contractEndTime = DateUtils.stringDateToLong(realStartTime + "15:00:01", "");
                break;
        }

    }

    /**
     * True only when the current time falls strictly within the first minute after this type's
     * start time. Its type-to-time mapping differs from getStartTimeString's: for example, type 3
     * uses 09:14 here but a night start there. Unlisted types keep a start of 0, which always
     * gives false.
     */
    public boolean startMineLineBeat() {
        long date = System.currentTimeMillis();
        String currentDate = DateUtils.doLong2String(date, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
        long startTime = 0;
        switch (contractType) {
            case 1:
                startTime = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "08:59:00", "");
                break;
            case 2:
            case 26:
                startTime = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "09:29:00", "");
                break;
            case 3:
                startTime = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "09:14:00", "");
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                if (date < DateUtils.stringDateToLong(currentDate.substring(0, 11) + "20:59:00", DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue())) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(date);
                    int dayWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
                    String startLongTime;
                    if (dayWeek == 1) {//周一
                        startLongTime = DateUtils.doLong2String(date - 86400000 * 3, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
                    } else {
                        startLongTime = DateUtils.doLong2String(date - 86400000, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
                    }
                    startTime = DateUtils.stringDateToLong(startLongTime.substring(0, 11) + "20:59:00", "");

                } else {
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(date);
                    int dayWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
                    String startLongTime;
                    if (dayWeek == 6) {//周六
                        startLongTime = DateUtils.doLong2String(date - 86400000, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
                    } else if (dayWeek == 0) {//周日
                        startLongTime = DateUtils.doLong2String(date - 86400000 * 2, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
                    } else {//周一到周五
                        startLongTime = DateUtils.doLong2String(date, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
                    }
                    startTime = DateUtils.stringDateToLong(startLongTime.substring(0, 11) + "20:59:00", "");
                }
                break;
            default:
                break;
        }
        // For example, with a start of 09:29:00, a time of 09:29:30 gives true, while exactly
        // 09:29:00 or 09:30:00 gives false.
        boolean isStart = (date - startTime) > 0 && (date - startTime) < 60 * 1000;
        return isStart;
    }


    // 多日分时图中各分隔日期的起始时间
    private long getMiddleTime(int days, int position) {
        // Returns the start of an intermediate day for multi-day labels, by going back whole days
        // from contractStartTime according to its weekday. The caller takes the first bar at or
        // after this time, so landing on a weekend still selects the next trading day's first bar.
        // Unmatched combinations return 0.
        long time = 0;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(contractStartTime);
        int dayWeek = cal.get(Calendar.DAY_OF_WEEK);
        // Worked case: on a Monday with 3 days, position 2 goes back 3 days to Friday, the middle
        // day of Thursday, Friday and Monday.
        switch (dayWeek) {
            case Calendar.MONDAY://周一
                if (days == MINUTE_DAY_TIME_2) {//昨天
                    time = contractStartTime - 86400000 * 3;
                } else if (days == MINUTE_DAY_TIME_3) {//2天
                    if (position == 2) {
                        time = contractStartTime - 86400000 * 3;
                    }
                } else {//5天
                    if (position == 2) {
                        time = contractStartTime - 86400000 * 5;
                    } else if (position == 3) {
                        time = contractStartTime - 86400000 * 4;
                    } else if (position == 4) {
                        time = contractStartTime - 86400000 * 3;
                    }
                }
                break;
            case Calendar.TUESDAY://周二
                if (days == MINUTE_DAY_TIME_2) {//昨天
                    time = contractStartTime - 86400000;//1天
                } else if (days == MINUTE_DAY_TIME_3) {//2天
                    if (position == 2) {
                        time = contractStartTime - 86400000 * 3;
                    }
                } else {//5天
                    if (position == 2) {
                        time = contractStartTime - 86400000 * 5;
                    } else if (position == 3) {
                        time = contractStartTime - 86400000 * 4;
                    } else if (position == 4) {
                        time = contractStartTime - 86400000 * 3;
                    }
                }
                break;
            case Calendar.WEDNESDAY://周三，周四
            case Calendar.THURSDAY:
                if (days == MINUTE_DAY_TIME_2) {//昨天
                    time = contractStartTime - 86400000;//1天
                } else if (days == MINUTE_DAY_TIME_3) {//2天
                    if (position == 2) {
                        time = contractStartTime - 86400000;
                    }
                } else {//5天
                    if (position == 2) {
                        time = contractStartTime - 86400000 * (dayWeek == Calendar.WEDNESDAY ? 5 : 4);
                    } else if (position == 3) {
                        time = contractStartTime - 86400000 * 2;
                    } else if (position == 4) {
                        time = contractStartTime - 86400000;
                    }
                }
                break;
            case Calendar.FRIDAY://周五
                if (days == MINUTE_DAY_TIME_2) {//昨天
                    time = contractStartTime - 86400000;//1天
                } else if (days == MINUTE_DAY_TIME_3) {//2天
                    if (position == 2) {
                        time = contractStartTime - 86400000;
                    }
                } else {//5天
                    if (position == 2) {
                        // Here 259200000 ms is 3 days and 172800000 ms is 2 days, so on a Friday
                        // the boundaries land on Tuesday, Wednesday and Thursday.
                        time = contractStartTime - 259200000;
                    } else if (position == 3) {
                        time = contractStartTime - 172800000;
                    } else if (position == 4) {
                        time = contractStartTime - 86400000;
                    }
                }
                break;
            // Saturday and Sunday starts leave time at 0, so the caller's first-match test holds
            // from the first bar.
            default:
                break;
        }
        return time;
    }
}

/*
 * Keeps one shared set of intraday minute-line data for a single contract and the chart axis
 * values derived from it. setContractInfo starts each load: it resets the lists, works out the
 * session start and end times and the x-axis slot count for the contract type, then sends a
 * history request through MsgDispatcher. When the reply is handed to setMineLineHistoryData, the
 * bars are checked against the current contract code, reversed and run through updateMineLineData.
 * That step fills the price and volume extremes and the list returned by getDatas, then posts an
 * update event on RxBus. getMax, getMin and the percent getters turn those extremes into padded
 * vertical axis bounds.
 */
package com.garriro.tbapp.model;

import android.text.TextUtils;
import android.util.SparseArray;

import com.garriro.tbapp.R;
import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.common.SharedPreferenceHelper;
import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.model.bean.KLineBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.network.response.MineLineHistoryResult;
import com.garriro.tbapp.network.response.UpDateHistoryMinuteLineResult;
import com.garriro.tbapp.util.AppUtils;
import com.garriro.tbapp.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeHistoryDataManage {

    private final static String TAG = "TimeHistoryDataManage==>>";
    /**
     * Reference price for the axis bounds. It stays 0 until the first history batch is processed,
     * and is then set to preClose.
     */
    private double baseValue = 0;
    private double permaxmin = 0;
    /**
     * Running total of volume over every bar in the latest batch, restarted at the first bar.
     */
    private long mAllVolume = 0;
    /**
     * Highest price seen in the latest batch. It is seeded from the first bar, not from 0.
     */
    private float max = 0;
    /**
     * Lowest price seen in the latest batch, seeded from the first bar so that a 0 start value
     * does not win Math.min.
     */
    private float min = 0;
    private float perVolMaxTimeLine = 0;
    /**
     * Largest single-bar volume in the batch, reset to 0 at the first bar and returned by
     * getVolMaxTime.
     */
    private long volMaxTimeLine;
    /**
     * Number of one-minute slots on the x-axis for one trading day. It is also sent as the "count"
     * of the history request, so it must be set before the request is built.
     */
    private int xLabelsCount;
    private int xLabelsCountOneDay;
    private int addData;
    private double preClose;

    /**
     * Session open as epoch milliseconds, filled by getStartTimeString. Types outside 0–7 leave it
     * at its previous value.
     */
    private long contractStartTime;
    private long contractEndTime;

    private SimpleDateFormat sf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
    //x轴标记
    private SparseArray<String> XLabels = new SparseArray<>();
    //用户信息
    private String user;
    private String version;
    private String mac;

    private String authHead;
    private String mineLineHashCode;
    private int contractType;


    /**
     * Working copy of the latest history reply, in reversed order, that updateMineLineData walks.
     */
    private List<KLineBean> newList = new ArrayList<>();
    /**
     * Bars handed to the chart by getDatas. Only setContractInfo clears it, so every processed
     * batch is appended to what is already there.
     */
    private ArrayList<KLineBean> realTimeDatas = new ArrayList<>();

    /**
     * Holder idiom: the JVM creates the instance once, when getInstance first touches this class,
     * so no locking is needed.
     */
    private static class TimeDataManageHolder {
        public static TimeHistoryDataManage timeManager = new TimeHistoryDataManage();
    }

    public void setxLabelsCount(int xLabelsCount) {
        this.xLabelsCount = xLabelsCount;
    }

    public SparseArray<String> getXLabels() {
        return XLabels;
    }

    /**
     * Replaces the label map itself. A later getOneDayXLabels then clears and refills this
     * caller-supplied map in place.
     */
    public void setXLabels(SparseArray<String> XLabels) {
        this.XLabels = XLabels;
    }

    public void setAuthHead(String authHead) {
        this.authHead = authHead;
    }

    /**
     * Runs once, when the holder class loads. It reads the stored login phone and the app's
     * version name and device id.
     */
    private TimeHistoryDataManage() {
        user = SharedPreferenceHelper.getString("loginPhone");
        version = AppUtils.getVersionName(TBApplication.getAppContext());
        mac = AppUtils.getDeviceId(TBApplication.getAppContext());
    }

    public static TimeHistoryDataManage getInstance() {

        return TimeDataManageHolder.timeManager;
    }

    /**
     * 获取初始化请求数据
     *
     * @param hashCode
     */
    public void setContractInfo(String hashCode, int exchangeValue, long preDate, double preClose) {
        // Order matters: the contract type must be stored before getStartTimeString and
        // getOneDayXLabels read it, and both must run before the request, which sends their start,
        // end and count values.
        this.mineLineHashCode = hashCode;
        this.contractType = exchangeValue;
        setPreClose(preClose);
        // Both lists are emptied so that bars from the previous contract never mix with the new
        // one.
        newList.clear();
        realTimeDatas.clear();
        getStartTimeString(preDate, contractType);
        getOneDayXLabels();
        getMineLineHistoryDownload();
    }


    /**
     * Picks the slot count and label positions for contractType. A label at index i marks minute
     * slot i, and the last label always sits at xLabelsCount - 1. Worked example for the default
     * case: 09:30–11:30 gives 120 slots and 13:00–15:00 another 120, so there are 240 slots and
     * the midday label is at index 120.
     */
    public SparseArray<String> getOneDayXLabels() {
        XLabels.clear();
        switch (contractType) {
            case 1:
                xLabelsCount = 225;
                XLabels.put(0, "09:00");
                // 135 slots separate 09:00 from 11:30, which is 15 fewer than the 150 clock
                // minutes. 13:30–15:00 then adds 90, giving 225 in total.
                XLabels.put(135, "11:30/13:30");
                XLabels.put(224, "15:00");
                addData = 0;
                break;
            case 3:
                xLabelsCount = 270;
                XLabels.put(0, "09:15");
                XLabels.put(135, "11:30/13:00");
                XLabels.put(269, "15:15");
                addData = 0;
                break;
            case 4:
                xLabelsCount = 375;
                XLabels.put(0, "21:00");
                XLabels.put(150, "23:30/09:00");
                XLabels.put(285, "11:30/13:30");
                XLabels.put(374, "15:00");
                // addData equals the index where the day-session label sits, so it counts the
                // night-session slots before it. It is 0 for the day-only types.
                addData = 150;
                break;
            case 5:
                xLabelsCount = 465;
                XLabels.put(0, "21:00");
                XLabels.put(240, "09:00");
                XLabels.put(375, "11:30/13:30");
                XLabels.put(464, "15:00");
                addData = 240;
                break;
            case 6:
                xLabelsCount = 555;
                XLabels.put(0, "21:00");
                XLabels.put(330, "02:30/09:00");
                XLabels.put(465, "11:30/13:30");
                XLabels.put(554, "15:00");
                addData = 330;
                break;
            case 7:
                xLabelsCount = 345;
                XLabels.put(0, "21:00");
                XLabels.put(120, "23:00/09:00");
                XLabels.put(255, "11:30/13:30");
                XLabels.put(344, "15:00");
                addData = 120;
                break;
            // Types 0 and 2, and any unlisted value, land here and use the 09:30 layout.
            default:
                xLabelsCount = 240;
                XLabels.put(0, "09:30");
                XLabels.put(120, "11:30/13:00");
                XLabels.put(239, "15:00");
                addData = 0;
                break;
        }
        // Keeps a copy of the one-day count, because xLabelsCount can be changed later through
        // setxLabelsCount.
        xLabelsCountOneDay = xLabelsCount;
        return XLabels;
    }

    public double getPreClose() {
        return preClose;
    }

    public void setPreClose(double preClose) {
        this.preClose = preClose;
    }

    public int getXLabelsCount() {
        return xLabelsCount;
    }


    /**
     * 重置分时数据
     */
    private void updateMineLineData() {
        // Single pass over newList. It derives each bar's change and percent against preClose and
        // tracks the extremes. If the list is empty, the loop body never runs and max, min and
        // baseValue keep their old values.
        int size = newList.size();
        for (int i = 0; i < size; i++) {
            KLineBean timeModel = newList.get(i);
            // The first bar restarts every accumulator, so a new batch never inherits extremes
            // from an earlier one.
            if (i == 0) {
                mAllVolume = timeModel.getVol();
                max = timeModel.getPrice();
                min = timeModel.getPrice();
                volMaxTimeLine = 0;
                baseValue = preClose;
            } else {
                mAllVolume += timeModel.getVol();
            }
            // Example: with preClose 100 and a price of 102, cha is 2 and per is 0.02. If preClose
            // is 0, per is a division by zero.
            timeModel.setCha(timeModel.getPrice() - preClose);
            timeModel.setPer(timeModel.getCha() / preClose);
            max = Math.max(timeModel.getPrice(), max);
            min = Math.min(timeModel.getPrice(), min);
            // Holds the volume maximum as it stood before this bar was applied, so after the loop
            // it is the maximum excluding the last bar's contribution.
            perVolMaxTimeLine = volMaxTimeLine;
            volMaxTimeLine = Math.max(timeModel.getVol(), volMaxTimeLine);
            realTimeDatas.add(timeModel);
        }

        // Half the price range. Example: a max of 103 and a min of 98 give 2.5.
        permaxmin = (max - min) / 2;
        // The event carries the contract code, so listeners can ignore updates for other
        // contracts.
        UpDateHistoryMinuteLineResult historyMinuteLineResult = new UpDateHistoryMinuteLineResult(mineLineHashCode);
        RxBus.getInstance().post(historyMinuteLineResult);

    }

    public float getMax() {
        // Worked example: with baseValue 100, max 103 and min 98, getPercentMax returns 0.033, so
        // this returns 103.3. getMin gets -0.023 and returns 97.7.
        return (float) (baseValue + getPercentMax() * baseValue);
    }

    public float getMin() {
        return (float) (baseValue + getPercentMin() * baseValue);
    }


    /**
     * Returns the top of the axis as a fraction of baseValue, plus a padding of one tenth of the
     * distance from max to the base. Before any data baseValue is 0, and the double divisions give
     * NaN or infinity.
     */
    public float getPercentMax() {
        double percent;
        // Because max is never below min, this branch is taken whenever max > min. When they are
        // equal, the else branch gives the same value, so the padding is always |max - baseValue|
        // / baseValue × 0.1.
        if ((max - baseValue) > (min - baseValue)) {
            percent = Math.abs(max - baseValue) / baseValue * 0.1;
        } else {
            percent = Math.abs(min - baseValue) / baseValue * 0.1;
        }

        return (float) ((max - baseValue) / baseValue + percent);
    }


    public float getPercentMin() {
        double percent;
        if ((max - baseValue) > (min - baseValue)) {
            percent = Math.abs(max - baseValue) / baseValue * 0.1;
        } else {
            percent = Math.abs(min - baseValue) / baseValue * 0.1;
        }

        // Mirrors getPercentMax: the min fraction minus the same padding. Both bounds are widened
        // by an equal amount.
        return (float) ((min - baseValue) / baseValue - percent);
    }

    public float getVolMaxTime() {

        return volMaxTimeLine;
    }

    public ArrayList<KLineBean> getDatas() {

        return realTimeDatas;
    }
    /**
     * 下载合约历史数据
     */
    private void getMineLineHistoryDownload() {
        // Request parameters for a "TimeSale" history query covering the session window computed
        // by getStartTimeString.
        Map<String, Object> map = new HashMap<>();
        map.put("authorization", authHead);
        map.put("code", mineLineHashCode);
        map.put("type", "TimeSale");
        map.put("count", xLabelsCount);
        // The millisecond start and end times are multiplied by 1,000,000 before they are sent.
        // Both multiplications are done in long arithmetic.
        map.put("beginTime", contractStartTime * 1000000);
        map.put("endTime", contractEndTime * 1000000);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_HISTORY_TIME_SALE_DAY, map);

    }

    /**
     * 设置合约历史分时数据
     *
     * @param historyResult
     */
    public void setMineLineHistoryData(MineLineHistoryResult historyResult) {

        // A null reply shows an error toast and leaves the current data untouched.
        if (historyResult == null) {
            TBToast.show(ResourceUtils.getString(R.string.data_error));
            return;
        }
        // A reply whose code differs from the contract currently set is discarded. This way a late
        // answer for a previously selected contract cannot overwrite the chart.
        if (TextUtils.isEmpty(historyResult.getHashCode()) || !historyResult.getHashCode().equals(mineLineHashCode)) {
            Logger.e(TAG, "获取分时图历史数据非同一个合约");
            return;
        }
        // An empty bar list shows a failure toast and keeps the existing data, so
        // updateMineLineData is never called with nothing to process.
        if (historyResult.getKLines().size() == 0) {
            TBToast.show("该合约获取分时图失败");
            return;
        }

        newList.clear();
        newList.addAll(historyResult.getKLines());
        // The received order is reversed before processing, and updateMineLineData appends bars in
        // this reversed order.
        Collections.reverse(newList);

        Logger.i(TAG, "分时图历史数据处理完成1》" + newList.size());
        updateMineLineData();

    }

    /**
     * 不同证券数据是否有缺失
     *
     * @param time
     * @param lastTime
     */
    private int getInterval(long time, long lastTime, String currentDate) {
        // time and lastTime are millisecond times of two consecutive bars. The result is their
        // distance in minutes with the non-trading breaks for the current xLabelsCount removed.
        // Exactly one minute returns 0, and so does a negative gap or a gap over 8 hours.
        long diff = time - lastTime;
        int addAmount = 0;
        if (diff == 60000) {
            return 0;
        } else if (diff > 8 * 60 * 60 * 1000 || diff < 0) {
            return 0;
        } else {
            long time_s_1 = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "09:00:00", "");
            long time_s_2 = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "09:15:00", "");
            long time_s_3 = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "09:30:00", "");
            long time_s_4 = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "10:15:00", "");
            long time_m_1 = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "10:30:00", "");
            long time_m_2 = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "11:30:00", "");
            long time_s_5 = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "15:00:00", "");
            long time_m_3 = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "13:30:00", "");
            long time_l_1 = contractStartTime + 2 * 60 * 60 * 1000;
            long time_l_2 = contractStartTime + (long) (2.5 * 60 * 60 * 1000);
            long time_l_3 = contractStartTime + 4 * 60 * 60 * 1000;
            long time_l_4 = contractStartTime + (long) (5.5 * 60 * 60 * 1000);
            switch (xLabelsCount) {
                case 225:
                    if (time <= time_s_4) {
                        addAmount = (int) ((time - lastTime) / 60000);
                    } else if (time <= time_m_1) {
                        if (lastTime < time_s_4) {
                            addAmount = (int) ((time - lastTime - 900000) / 60000);
                        } else {
                            addAmount = 0;
                        }
                    } else if (time <= time_m_2) {
                        if (lastTime < time_m_1) {
                            addAmount = (int) ((time - lastTime - 900000) / 60000);
                        } else {
                            addAmount = (int) ((time - lastTime) / 60000);
                        }
                    } else if (time <= time_m_3) {
                        if (lastTime < time_m_1) {
                            addAmount = (int) ((time - lastTime - 8100000) / 60000);
                        } else if (lastTime < time_m_2) {
                            addAmount = (int) ((time - lastTime - 7200000) / 60000);
                        } else {
                            addAmount = (int) ((time - lastTime) / 60000);
                        }
                    } else {
                        if (lastTime < time_m_1) {
                            addAmount = (int) ((time - lastTime - 8100000) / 60000);
                        } else if (lastTime < time_m_2) {
                            addAmount = (int) ((time - lastTime - 7200000) / 60000);
                        } else {
                            addAmount = (int) ((time - lastTime) / 60000);
                        }
                    }
                    Logger.i(TAG, "此时补全的是225>" + addAmount);
                    break;
                case 240:
                case 270:
                    if (time < time_m_2) {
                        addAmount = (int) ((time - lastTime) / 60000);
                    } else {
                        if (lastTime < time_m_2) {
                            addAmount = (int) ((time - lastTime - 5400000) / 60000);
                        } else {
                            addAmount = (int) ((time - lastTime) / 60000);
                        }
                    }
                    break;
                case 345:
                    if (time < time_l_1) {
                        addAmount = (int) ((time - lastTime) / 60000);
                    } else {
                        if (time < time_m_1) {
                            if (lastTime < time_l_1) {
                                addAmount = (int) ((time - lastTime - 36000000) / 60000);
                            } else {
                                addAmount = (int) ((time - lastTime) / 60000);
                            }
                        } else {
                            if (time < time_m_3) {
                                if (lastTime < time_l_1) {
                                    addAmount = (int) ((time - lastTime - 36900000) / 60000);
                                } else if (lastTime < time_s_4) {
                                    addAmount = (int) ((time - lastTime - 900000) / 60000);
                                } else {
                                    addAmount = (int) ((time - lastTime) / 60000);
                                }
                            } else {
                                if (lastTime < time_s_1) {
                                    addAmount = (int) ((time - lastTime - 44100000) / 60000);
                                } else if (lastTime < time_s_4) {
                                    addAmount = (int) ((time - lastTime - 8100000) / 60000);
                                } else if (lastTime < time_m_2) {
                                    addAmount = (int) ((time - lastTime - 7200000) / 60000);
                                } else {
                                    addAmount = (int) ((time - lastTime) / 60000);
                                }
                            }
                        }
                    }
                    break;
                case 375:
                    if (time < time_l_2) {
                        addAmount = (int) ((time - lastTime) / 60000);
                    } else {
                        if (time < time_m_1) {
                            if (lastTime < time_l_2) {
                                addAmount = (int) ((time - lastTime - 34200000) / 60000);
                            } else {
                                addAmount = (int) ((time - lastTime) / 60000);
                            }
                        } else {
                            if (time < time_m_3) {
                                if (lastTime < time_l_2) {
                                    addAmount = (int) ((time - lastTime - 35100000) / 60000);
                                } else if (lastTime < time_s_4) {
                                    addAmount = (int) ((time - lastTime - 900000) / 60000);
                                } else {
                                    addAmount = (int) ((time - lastTime) / 60000);
                                }
                            } else {
                                if (lastTime < time_s_1) {
                                    addAmount = (int) ((time - lastTime - 42300000) / 60000);
                                } else if (lastTime < time_s_4) {
                                    addAmount = (int) ((time - lastTime - 8100000) / 60000);
                                } else if (lastTime < time_m_2) {
                                    addAmount = (int) ((time - lastTime - 7200000) / 60000);
                                } else {
                                    addAmount = (int) ((time - lastTime) / 60000);
                                }
                            }
                        }
                    }
                    break;
                case 465:
                    if (time < time_l_3) {
                        addAmount = (int) ((time - lastTime) / 60000);
                    } else {
                        if (time < time_m_1) {
                            if (lastTime < time_l_3) {
                                if (DateUtils.isMonday()) {
                                    addAmount = (int) ((time - lastTime - 201600000) / 60000);
                                } else {
                                    addAmount = (int) ((time - lastTime - 28800000) / 60000);
                                }
                            } else {
                                addAmount = (int) ((time - lastTime) / 60000);
                            }
                        } else {
                            if (time < time_m_3) {
                                if (lastTime < time_l_3) {
                                    addAmount = (int) ((time - lastTime - 29700000) / 60000);
                                } else if (lastTime < time_s_4) {
                                    addAmount = (int) ((time - lastTime - 900000) / 60000);
                                } else {
                                    addAmount = (int) ((time - lastTime) / 60000);
                                }
                            } else {
                                if (lastTime < time_s_1) {
                                    addAmount = (int) ((time - lastTime - 36900000) / 60000);
                                } else if (lastTime < time_s_4) {
                                    addAmount = (int) ((time - lastTime - 8100000) / 60000);
                                } else if (lastTime < time_m_2) {
                                    addAmount = (int) ((time - lastTime - 7200000) / 60000);
                                } else {
                                    addAmount = (int) ((time - lastTime) / 60000);
                                }
                            }
                        }
                    }
                    break;
                case 555:
                    if (time < time_l_4) {
                        addAmount = (int) ((time - lastTime) / 60000);
                    } else {
                        if (time < time_m_1) {
                            if (lastTime < time_l_4) {
                                addAmount = (int) ((time - lastTime - 23400000) / 60000);
                            } else {
                                addAmount = (int) ((time - lastTime) / 60000);
                            }
                        } else {
                            if (time < time_m_3) {
                                if (lastTime < time_l_4) {
                                    addAmount = (int) ((time - lastTime - 24300000) / 60000);
                                } else if (lastTime < time_s_4) {
                                    addAmount = (int) ((time - lastTime - 900000) / 60000);
                                } else {
                                    addAmount = (int) ((time - lastTime) / 60000);
                                }
                            } else {
                                if (lastTime < time_s_1) {
                                    addAmount = (int) ((time - lastTime - 31500000) / 60000);
                                } else if (lastTime < time_s_4) {
                                    addAmount = (int) ((time - lastTime - 8100000) / 60000);
                                } else if (lastTime < time_m_2) {
                                    addAmount = (int) ((time - lastTime - 7200000) / 60000);
                                } else {
                                    addAmount = (int) ((time - lastTime) / 60000);
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        return addAmount;
    }

    /**
     * 获取开始一天开始的时间格式
     *
     * @param dateS
     */
    private void getStartTimeString(long dateS, int contractType) {
        String dateTime;
        // Formats the reference time so that its first 11 characters can be joined with a fixed
        // clock time to build each session boundary on the same calendar date.
        String currentDate = DateUtils.doLong2String(dateS, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
        Logger.i(TAG, "startTime>" + contractType);
        switch (contractType) {
            case 1:
                // Type 1 runs from 09:00 to 14:59 of the reference date. The end is one minute
                // before 15:00.
                contractStartTime = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "09:00:00", "");
                contractEndTime = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "14:59:00", "");
                break;
            case 0:
            case 2:
                contractStartTime = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "09:30:00", "");
                contractEndTime = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "14:59:00", "");
                break;
            case 3:
                contractStartTime = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "09:15:00", "");
                contractEndTime = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "15:14:00", "");
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                // Night-session types (4–7): a reference time before 21:00 belongs to a session
                // that opened on an earlier evening at 21:00.
                if (dateS < DateUtils.stringDateToLong(currentDate.substring(0, 11) + "21:00:00", DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue())) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(dateS);
                    // Calendar.DAY_OF_WEEK counts Sunday as 1, so after subtracting 1, 0 is
                    // Sunday, 1 is Monday and 6 is Saturday.
                    int week = calendar.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
                    if (week == 1) {
                        // Monday steps back 259,200,000 ms (72 hours) to Friday. Example: Monday
                        // 10:00 gives a start of Friday 21:00 and an end of Monday 14:59. Other
                        // days step back 24 hours.
                        dateTime = DateUtils.doLong2String(dateS - 259200000, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
                    } else {
                        dateTime = DateUtils.doLong2String(dateS - 86400000, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
                    }
                    contractStartTime = DateUtils.stringDateToLong(dateTime.substring(0, 11) + "21:00:00", "");
                    contractEndTime = DateUtils.stringDateToLong(currentDate.substring(0, 11) + "14:59:00", "");
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(dateS);
                    int week = calendar.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
                    // From 21:00 onward, Saturday steps back one day and Sunday two days, so the
                    // start lands on Friday 21:00. Every other day starts at 21:00 of the same
                    // date.
                    if (week == 6) {
                        dateTime = DateUtils.doLong2String(dateS - 86400000, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
                    } else if (week == 0) {
                        dateTime = DateUtils.doLong2String(dateS - 172800000, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
                    } else {
                        dateTime = DateUtils.doLong2String(dateS, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
                    }
                    contractStartTime = DateUtils.stringDateToLong(dateTime.substring(0, 11) + "21:00:00", "");
                    // The window here is 8 hours from the 21:00 start, so it ends at 05:00 the
                    // next morning.
                    contractEndTime = contractStartTime + 8 * 60 * 60 * 1000;
                }
                break;
            // Unlisted types leave contractStartTime and contractEndTime unchanged from the
            // previous contract.
            default:
                break;
        }
    }
}

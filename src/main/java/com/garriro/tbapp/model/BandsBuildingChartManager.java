/*
 * Turns position series and daily candle data into chart entries held by one shared instance.
 * setNetPositionData builds net-position line and bar entries and requests daily K-lines over the
 * same time span; setLongShortPositionData builds long and short lines plus a combined change bar;
 * setKLineHistoryResult turns a K-line result into candle entries and x-axis labels, then posts
 * BuildingKLineSuccessEvent. The entry lists are cleared and refilled on each update, so getters
 * hand out the same live lists. contractBean is shared between the setters and the K-line request.
 */
package com.garriro.tbapp.model;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.event.BuildingKLineSuccessEvent;
import com.garriro.tbapp.model.bean.CandleBean;
import com.garriro.tbapp.model.bean.VipPositionBean;
import com.garriro.tbapp.model.pb.ContractBean;
import com.garriro.tbapp.msgctrl.MsgDef;
import com.garriro.tbapp.msgctrl.MsgDispatcher;
import com.garriro.tbapp.network.response.KLineHistoryResult;
import com.garriro.tbapp.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BandsBuildingChartManager {

    private List<VipPositionBean> longShortPositionBeans;
    private List<VipPositionBean> netPositionBeans;
    private ContractBean contractBean;
    List<CandleBean> kLines = new ArrayList<>();
    private ArrayList<CandleEntry> candleEntry = new ArrayList<>();
    /**
     * Maps a candle's x index to its yyyy/MM/dd label; filled alongside candleEntry so both use
     * the same indices.
     */
    private Map<Integer, String> xValues = new HashMap<>();
    private List<Entry> longData = new ArrayList<>();
    private List<Entry> shortData = new ArrayList<>();
    private List<BarEntry> longShortChange = new ArrayList<>();
    private List<Entry> netDate = new ArrayList<>();
    private List<BarEntry> netChange = new ArrayList<>();
    private long maxNetLong;
    private long maxChange;
    private long maxLongShortChange;

    public ArrayList<CandleEntry> getCandleEntry() {
        return candleEntry;
    }

    public Map<Integer, String> getxValues() {
        return xValues;
    }

    public List<CandleBean> getKLines() {
        return kLines;
    }

    public List<VipPositionBean> getLongShortPositionBeans() {
        return longShortPositionBeans;
    }

    public long getMaxNetLong() {
        return maxNetLong;
    }

    public long getMaxChange() {
        return maxChange;
    }

    public List<CandleBean> getkLines() {
        return kLines;
    }

    public long getMaxLongShortChange() {
        return maxLongShortChange;
    }

    public List<VipPositionBean> getNetPositionBeans() {
        return netPositionBeans;
    }

    public ContractBean getContractBean() {
        return contractBean;
    }

    public List<Entry> getLongData() {
        return longData;
    }

    public List<Entry> getShortData() {
        return shortData;
    }

    public List<Entry> getNetDate() {
        return netDate;
    }

    public List<BarEntry> getNetChange() {
        return netChange;
    }

    public List<BarEntry> getLongShortChange() {
        return longShortChange;
    }

    public static BandsBuildingChartManager getInstance() {
        return BandsBuildingChartManagerHolder.manager;
    }

    private static final class BandsBuildingChartManagerHolder {
        public static BandsBuildingChartManager manager = new BandsBuildingChartManager();
    }

    public void setNetPositionData(List<VipPositionBean> vipBeans, ContractBean contractBean) {
        // A null contract returns before any field changes, so the previous series and contract
        // stay in place.
        if (contractBean == null) {
            Logger.i(">>>-==", "get ContractBean");
            return;
        }
        this.netPositionBeans = vipBeans;
        this.contractBean = contractBean;
        netDate.clear();
        netChange.clear();
        // For an empty list the series stay cleared, but maxNetLong and maxChange keep their old
        // values and no K-line request is sent.
        if (vipBeans.size() == 0) {
            return;
        }
        // The last element's time is the begin and the first element's the end, so the incoming
        // list is taken as newest-first; each time is multiplied by 1000000, appending six zero
        // digits (123 becomes 123000000). This must run after contractBean is set, which the
        // request reads, and before the reverse below.
        getKLineData(vipBeans.get(vipBeans.size() - 1).getPublishTime() * 1000000L
                , vipBeans.get(0).getPublishTime() * 1000000L);
        // Reverses the caller's list in place so index 0 is the oldest point and x values rise
        // with time.
        Collections.reverse(vipBeans);
        maxNetLong = 0;
        maxChange = 0;
        for (int i = 0; i < vipBeans.size(); i++) {
            // Tracks the signed value with the largest magnitude, not the largest value: inputs 5,
            // -8 and 3 leave -8.
            if (Math.abs(vipBeans.get(i).getValue1()) > Math.abs(maxNetLong)) {
                maxNetLong = vipBeans.get(i).getValue1();
            }
            if (Math.abs(vipBeans.get(i).getValue2()) > Math.abs(maxChange)) {
                maxChange = vipBeans.get(i).getValue2();
            }
            netDate.add(new Entry(i, vipBeans.get(i).getValue1()));
            // The bar value is also attached as the entry's data object, as a boxed float.
            netChange.add(new BarEntry(i, vipBeans.get(i).getValue2() * 1.0f
                    , vipBeans.get(i).getValue2() * 1.0f));
        }
    }

    public void setLongShortPositionData(List<VipPositionBean> beans, ContractBean contractBean) {
        if (contractBean == null) {
            Logger.i(">>>-==", "get ContractBean");
            return;
        }
        this.longShortPositionBeans = beans;
        longData.clear();
        shortData.clear();
        longShortChange.clear();
        // Unlike the net setter, the maximum is reset before the empty check, so an empty list
        // leaves it at 0.
        maxLongShortChange = 0;
        this.contractBean = contractBean;
        if (beans.size() == 0) {
            return;
        }
        Collections.reverse(beans);
        for (int i = 0; i < beans.size(); i++) {
            longData.add(new Entry(i, beans.get(i).getValue1()));
            shortData.add(new Entry(i, beans.get(i).getValue3().longValue()));
            // The change bar depends on which side is non-zero: both zero gives 0, only value1
            // non-zero gives value2, only value3 non-zero gives value4, and both non-zero gives
            // value2 + value4, so 10 and -4 give 6.
            if (beans.get(i).getValue1() == 0
                    && beans.get(i).getValue3().longValue() == 0) {
                longShortChange.add(new BarEntry(i, 0
                        , 0f));
            } else if (beans.get(i).getValue1() != 0
                    && beans.get(i).getValue3().longValue() == 0) {
                longShortChange.add(new BarEntry(i, beans.get(i).getValue2()
                        , beans.get(i).getValue2() * 1.0f));
                if (Math.abs(beans.get(i).getValue2()) > Math.abs(maxLongShortChange)) {
                    maxLongShortChange = beans.get(i).getValue2();
                }
            } else if (beans.get(i).getValue1() == 0
                    && beans.get(i).getValue3().longValue() != 0) {
                longShortChange.add(new BarEntry(i, beans.get(i).getValue4()
                        , beans.get(i).getValue4() * 1.0f));
                if (Math.abs(beans.get(i).getValue4()) > Math.abs(maxLongShortChange)) {
                    maxLongShortChange = beans.get(i).getValue4();
                }
            } else {
                longShortChange.add(new BarEntry(i, beans.get(i).getValue2() + beans.get(i).getValue4()
                        , (beans.get(i).getValue2() + beans.get(i).getValue4()) * 1.0f));
                if (Math.abs(beans.get(i).getValue2() + beans.get(i).getValue4()) > Math.abs(maxLongShortChange)) {
                    maxLongShortChange = beans.get(i).getValue2() + beans.get(i).getValue4();
                }
            }
        }
    }

    private void getKLineData(long startTime, long endTime) {
        Map<String, Object> params = new HashMap<>();
        // Asks for up to 250 daily ("1D") bars for the contract id between the two times, with the
        // authorization header from KLineManager; the request goes out through MsgDispatcher and
        // nothing is returned here.
        params.put("authorization", KLineManager.getInstance().getAuthHead());
        params.put("code", contractBean.getId() + "");
        params.put("type", "1D");
        params.put("count", 250);
        params.put("beginTime", startTime);
        params.put("endTime", endTime);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_HISTORY_K_LINE, params);
    }


    public String getTimeByIndex(int index) {
        // Returns an empty string for any index without a label, including negative or
        // past-the-end axis positions.
        if (xValues.containsKey(index)) {
            return xValues.get(index);
        }
        return "";
    }

    public void setKLineHistoryResult(KLineHistoryResult result) {
        // Clearing before the swap empties the old list object, so a caller still holding an
        // earlier getKLines reference sees it empty.
        kLines.clear();
        kLines = result.getKLines();
        // Reverses the result's list in place; candle x indices then follow the reversed order.
        Collections.reverse(kLines);
        candleEntry.clear();
        xValues.clear();
        for (int i = 0; i < kLines.size(); i++) {
            CandleBean lineBean = kLines.get(i);
            CandleEntry entry = new CandleEntry(
                    i, Float.valueOf(lineBean.getHigh()),
                    Float.valueOf(lineBean.getLow()), Float.valueOf(lineBean.getOpen()),
                    Float.valueOf(lineBean.getClose())
            );
            candleEntry.add(entry);
            // Keeps the first 10 characters of the formatted time, which is the yyyy/MM/dd part of
            // the pattern.
            xValues.put(i,DateUtils.doLong2String(kLines.get(i).getKlineTime(),"yyyy/MM/dd HH:mm:ss").substring(0,10));
        }
        Logger.i(">>>-==", "KLine>>" + kLines.size());
        // Posted only after all candles and labels are rebuilt, so subscribers read both getters
        // in step.
        EventBus.getDefault().post(new BuildingKLineSuccessEvent());
    }

}

/*
 * Feeds KLineManager's singleton a known 30-day series through setKLineHistoryResult, then reads
 * back the ordered candles and the indicator series it derives from them. Checks are worked by
 * hand from closes 10 to 39.
 */
package com.garriro.tbapp.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garriro.tbapp.model.KLineManager;
import com.garriro.tbapp.model.bean.CandleBean;
import com.garriro.tbapp.network.response.KLineHistoryResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** KLineManager's indicators on a known series, closes 10, 11, ... 39 (one a day). */
@RunWith(RobolectricTestRunner.class)
public class IndicatorMathTest {

    @Test
    public void indicatorsOfARisingSeries() {
        List<CandleBean> newestFirst = new ArrayList<>();
        // Candles are added newest first; get(29) holding close 39 then shows the manager reverses
        // them to oldest first.
        for (int i = 29; i >= 0; i--) {
            CandleBean bean = new CandleBean();
            bean.setKlineTime(1700000000000L + i * 86400000L);
            bean.setOpen(10 + i);
            bean.setClose(10 + i);
            bean.setHigh(11 + i);
            bean.setLow(9 + i);
            bean.setVol(100);
            newestFirst.add(bean);
        }
        KLineHistoryResult result = new KLineHistoryResult();
        result.setKLines(newestFirst);
        KLineManager k = KLineManager.getInstance();
        k.setKLineHistoryResult(result);

        assertEquals(30, k.getCandleBeans().size());
        assertEquals(39f, k.getCandleBeans().get(29).getClose(), 0f);
        // MA5 of candle 29 (read at entry 29 - 5): the mean of 35..39.
        assertEquals(29f, k.getMa5DataL().get(24).getX(), 0f);
        // (35 + 36 + 37 + 38 + 39) / 5 = 185 / 5 = 37.
        assertEquals(37f, k.getMa5DataL().get(24).getY(), 1e-4f);
        // BOLL(20, 2) of candle 29 (entry 29 - 19): middle 29.5, band 2 * sqrt(33.25).
        assertEquals(29.5f, k.getBollDataMB().get(10).getY(), 1e-4f);
        assertEquals(29.5f + 11.532563f, k.getBollDataUP().get(10).getY(), 1e-3f);
        assertEquals(29.5f - 11.532563f, k.getBollDataDN().get(10).getY(), 1e-3f);
        // A series that only rises: RSI 100, DIF above DEA, SAR below the lows and rising.
        assertEquals(100f, k.getRsiData6().get(k.getRsiData6().size() - 1).getY(), 1e-3f);
        assertTrue(k.getDifData().get(29).getY() > k.getDeaData().get(29).getY());
        assertTrue((Boolean) k.getSarData().get(29).getData());
        // 38 is candle 29's low (9 + 29).
        assertTrue(k.getSarData().get(29).getY() < 38f);
    }
}

/*
 * Computes K, D and J series from a candle list once, in the constructor, and exposes three lists
 * of equal length, one entry per candle. Each step takes the high and low over a window, the whole
 * history so far when N is 0 or the last N candles through getHighAndLowByK otherwise, turns the
 * close into RSV, and smooths K and D recursively from 50. Null or empty input leaves all three
 * lists empty.
 */
package com.garriro.tbapp.model.chartbean;

import com.garriro.tbapp.model.bean.CandleBean;

import java.util.ArrayList;
import java.util.List;

public class KDJEntity {
    private ArrayList<Float> Ks = new ArrayList<>();
    private ArrayList<Float> Ds = new ArrayList<>();
    private ArrayList<Float> Js = new ArrayList<>();

    public ArrayList<Float> getK() {
        return Ks;
    }

    public ArrayList<Float> getD() {
        return Ds;
    }

    public ArrayList<Float> getJ() {
        return Js;
    }

    /**
     * When N is not 0 the list is cast to ArrayList for getHighAndLowByK, so another List type
     * throws ClassCastException; with N equal to 0 any List works.
     */
    public KDJEntity(List<CandleBean> kLineBeans,int N){
        float K = 50;//默认第一天K值初始为50
        float D = 50;//默认第一天D值初始为50
        float J = 0;
        float hight = 0f;
        float low = 0f;
        float Rsv = 0f;
        float tempClose = 0.0f;
        ArrayList<Float> ksFlash = new ArrayList<>();
        ArrayList<Float> dsFlash = new ArrayList<>();
        ArrayList<Float> jsFlash = new ArrayList<>();
        if (kLineBeans != null && kLineBeans.size() > 0) {
            hight = kLineBeans.get(0).getHigh();//取第一天的最高价作为最高价
            low = kLineBeans.get(0).getLow();//取第一天的最低价作为最低价
            /*计算每一天的kdj值*/
            for (int i = 0; i < kLineBeans.size(); i++) {
                CandleBean kLineBean = kLineBeans.get(i);
                tempClose = kLineBean.getClose();
                if (i > 0) {
                    if (N == 0) {//计算得到从起点到当前日期的最高最低价
                        hight = hight > kLineBean.getHigh() ? hight : kLineBean.getHigh();
                        low = low < kLineBean.getLow() ? low : kLineBean.getLow();
                    } else {//计算得到从前n天到当前日期的最高最低价
                        // Window runs from i-N+1 to i; for N = 9 and i = 3 the start is -5, which
                        // the helper clamps to 0. Each call scans the window separately for high
                        // and low.
                        hight = getHighAndLowByK(i - N + 1, i, (ArrayList<CandleBean>) kLineBeans)[0];
                        low = getHighAndLowByK(i - N + 1, i, (ArrayList<CandleBean>) kLineBeans)[1];
                    }
                }
                // Example: high 12, low 8, close 11 gives RSV (11-8)/(12-8)*100 = 75.
                Rsv = hight != low ? (tempClose - low) / (hight - low) * 100 : 0;//计算rsv的方法，注意分数分子分母都为0的情况
                // From K = D = 50 and RSV 75: K = 33.33 + 25 = 58.33, D = 33.33 + 19.44 = 52.78, J
                // = 175 - 105.56 = 69.44; K and D are not clamped, only J is.
                K =  2 * K / 3 + Rsv / 3;//K值
                D =  2 * D / 3 + K / 3;//D值
                J =  3 * K - 2 * D ;//J值
                J = J < 0 ? 0 : J;//j值区间0-100
                J = J > 100 ? 100 : J;
                ksFlash.add(K);
                dsFlash.add(D);
                jsFlash.add(J);
            }
            // Results reach the exposed lists only here, after the whole pass.
            for (int i = 0; i < ksFlash.size(); i++) {
                K = ksFlash.get(i);
                D = dsFlash.get(i);
                J = jsFlash.get(i);
                Ks.add(K);
                Ds.add(D);
                Js.add(J);
            }
        }

    }

    //取得两个日期之间的最高最低价值
    private Float[] getHighAndLowByK(Integer start, Integer end, ArrayList<CandleBean> kLineBeans) {
        // A negative start is clamped to 0, but end is not checked, so it must be a valid index
        // into the list.
        if (start < 0) {
            start = 0;//如果日数不足N日，从第0天算到当日为止
        }
        // Seeding from the start candle and looping from it again means a one-candle window
        // returns that candle's own high and low.
        Float highest = kLineBeans.get(start).getHigh();//计算最高价
        Float lowest = kLineBeans.get(start).getLow();//计算最低价
        Float[] highAndLow = new Float[2];//0:最高价index=0;1:最低价index=1
        for (int i = start; i <= end; i++) {
            highest = highest > kLineBeans.get(i).getHigh() ? highest : kLineBeans.get(i).getHigh();
            lowest = lowest < kLineBeans.get(i).getLow() ? lowest : kLineBeans.get(i).getLow();
        }
        highAndLow[0] = highest;
        highAndLow[1] = lowest;
        return highAndLow;
    }

}

/*
 * Computes an exponential moving average of candle closes during construction and exposes one
 * value per candle, in input order.
 */
package com.garriro.tbapp.model.chartbean;

import com.garriro.tbapp.model.bean.CandleBean;

import java.util.ArrayList;

public class EXPMAEntity {
    private ArrayList<Float> EXPMAs = new ArrayList<>();

    public ArrayList<Float> getEXPMAs() {
        return EXPMAs;
    }

    public EXPMAEntity(ArrayList<CandleBean> kLineBeans, int N){
        // Weight a = 2/(N+1); the cast makes it float division. With N = 3, a = 0.5, so closes 10
        // then 12 give 10, then 12*0.5 + 0.5*10 = 11.
        float yz = (float)2/(N+1);
        float result = 0;
//        EXPMA（EMA）=昨天的EMA*（1-a）+今天收盘价*a
        if (null != kLineBeans && kLineBeans.size() > 0){
            for (int i = 0;i < kLineBeans.size(); i++){
                if (i == 0){
                    // The first close seeds the average, so the output list has exactly as many
                    // entries as the input.
                    result = kLineBeans.get(i).getClose();
                }else {
                    result = kLineBeans.get(i).getClose()*yz*1+(1 - yz)*result*1;
                }
                EXPMAs.add(result);
            }
        }
    }
}

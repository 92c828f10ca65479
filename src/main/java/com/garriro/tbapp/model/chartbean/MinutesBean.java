/*
 * Holds one point for a minute chart as public, mutable fields; only avprice (Float.NaN) and color
 * (Color.BLACK) have non-default starting values.
 */
package com.garriro.tbapp.model.chartbean;

import android.graphics.Color;

public class MinutesBean {

    public String time;
    public float per;
    public float total;
    public float cjprice;
    public float avprice=Float.NaN;
    public float cha;
    public float cjnum;
    public int color= Color.BLACK;

}

// Stand-in for MPAndroidChart (not served by Maven Central): maps values to pixels (value matrix, then the touch matrix, then the content offset)
// and back.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

public class Transformer {

    protected Matrix mMatrixValueToPx = new Matrix();
    protected Matrix mMatrixOffset = new Matrix();
    protected ViewPortHandler mViewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** The axis range [xChartMin, xChartMin + deltaX] x [yChartMin, yChartMin + deltaY] fills the content. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float scaleX = mViewPortHandler.contentWidth() / sane(deltaX);
        float scaleY = mViewPortHandler.contentHeight() / sane(deltaY);
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(finite(-xChartMin), finite(-yChartMin));
        mMatrixValueToPx.postScale(scaleX, -scaleY);
    }

    private static float sane(float delta) {
        return Float.isInfinite(delta) || Float.isNaN(delta) || delta == 0f ? 1f : delta;
    }

    private static float finite(float v) {
        return Float.isInfinite(v) || Float.isNaN(v) ? 0f : v;
    }

    public void prepareMatrixOffset() {
        mMatrixOffset.reset();
        mMatrixOffset.postTranslate(mViewPortHandler.offsetLeft(),
                mViewPortHandler.getChartHeight() - mViewPortHandler.offsetBottom());
    }

    /** Turns x/y value pairs into pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        mMatrixValueToPx.mapPoints(pts);
        mViewPortHandler.getMatrixTouch().mapPoints(pts);
        mMatrixOffset.mapPoints(pts);
    }

    /** Turns pixel pairs into x/y values, in place. */
    public void pixelsToValue(float[] pixels) {
        Matrix tmp = new Matrix();
        mMatrixOffset.invert(tmp);
        tmp.mapPoints(pixels);
        mViewPortHandler.getMatrixTouch().invert(tmp);
        tmp.mapPoints(pixels);
        mMatrixValueToPx.invert(tmp);
        tmp.mapPoints(pixels);
    }

    /** The x/y values at a pixel. */
    public float[] getValuesByTouchPoint(float x, float y) {
        float[] pts = new float[]{x, y};
        pixelsToValue(pts);
        return pts;
    }

    public float[] getPixelForValues(float x, float y) {
        float[] pts = new float[]{x, y};
        pointValuesToPixel(pts);
        return pts;
    }
}

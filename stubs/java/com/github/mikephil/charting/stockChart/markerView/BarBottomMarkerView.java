// Stand-in for MPAndroidChart (not served by Maven Central): (stock chart extension) the marker under the x axis showing the highlighted time. It
// keeps where it was last drawn (drawingPosX/Y, top-left corner) and reports a touch released
// on it to its MarkerViewClickCB.
package com.github.mikephil.charting.stockChart.markerView;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;

public class BarBottomMarkerView extends MarkerView {

    public interface MarkerViewClickCB {
        void onMarkerViewClick();
    }

    public float drawingPosX;
    public float drawingPosY;
    private MarkerViewClickCB markerViewClickCB;

    public BarBottomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    public void setMarkerViewClickCB(MarkerViewClickCB cb) {
        markerViewClickCB = cb;
    }

    /** Sets the text of the first TextView in the marker's layout. */
    public void setMarkerTvText(String text) {
        TextView tv = findTextView(this);
        if (tv != null) {
            tv.setText(text);
        }
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView tv = findTextView(group.getChildAt(i));
                if (tv != null) {
                    return tv;
                }
            }
        }
        return null;
    }

    /** Draws the marker centred on posX with its bottom at posY. */
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        drawingPosX = posX - getWidth() / 2f;
        drawingPosY = posY - getHeight();
        super.draw(canvas, drawingPosX, drawingPosY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && markerViewClickCB != null) {
            markerViewClickCB.onMarkerViewClick();
        }
        return true;
    }
}

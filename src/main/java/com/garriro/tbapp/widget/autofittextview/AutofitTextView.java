package com.garriro.tbapp.widget.autofittextview;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that shrinks its text size until the widest line fits the view's width. The size set
 * in the layout is the largest size used; the text never goes below 8sp.
 */
public class AutofitTextView extends AppCompatTextView {

    private float mMaxTextSize;
    private float mMinTextSize;
    private TextPaint mPaint;

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaxTextSize = getTextSize();
        mMinTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8,
                context.getResources().getDisplayMetrics());
        mPaint = new TextPaint();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refitText();
        }
    }

    private void refitText() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Nothing to fit before the first layout. The constructor's setText also lands here
        // before mPaint exists.
        if (width <= 0 || mPaint == null) {
            return;
        }
        String[] lines = getText().toString().split("\n");
        mPaint.set(getPaint());
        float size = mMaxTextSize;
        mPaint.setTextSize(size);
        while (size > mMinTextSize && widestLine(lines) > width) {
            size = Math.max(size - 1, mMinTextSize);
            mPaint.setTextSize(size);
        }
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    private float widestLine(String[] lines) {
        float widest = 0;
        for (String line : lines) {
            widest = Math.max(widest, mPaint.measureText(line));
        }
        return widest;
    }
}

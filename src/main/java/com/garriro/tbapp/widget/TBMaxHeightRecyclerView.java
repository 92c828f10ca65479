/*
 * RecyclerView whose height can be capped by a maxHeight layout attribute. initialize reads the
 * attribute once at construction, and onMeasure swaps in an AT_MOST spec of that size whenever the
 * value is positive.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbapp.R;

public class TBMaxHeightRecyclerView extends RecyclerView {

    /**
     * Holds the cap in pixels as returned by getLayoutDimension; only positive values change
     * measuring.
     */
    private int mMaxHeight;

    public TBMaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public TBMaxHeightRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TBMaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs,
                R.styleable.TBMaxHeightRecyclerView);
        // Reads the maxHeight attribute. Without the attribute mMaxHeight stays 0, and
        // match_parent or wrap_content yield negative values, so none of these cap the height.
        mMaxHeight = arr.getLayoutDimension(R.styleable.TBMaxHeightRecyclerView_maxHeight, mMaxHeight);
        arr.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's spec is replaced rather than combined, so a parent limit smaller than
        // mMaxHeight is ignored. With mMaxHeight at 600, content that needs 1000 is measured at no
        // more than 600.
        heightSpec = mMaxHeight > 0 ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
                : heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }
}

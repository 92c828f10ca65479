/*
 * Lays tabs out horizontally with equal weight and tracks the selected one by index. addItem
 * numbers each tab by insertion order and wires its click to onTabClicked, which setCurrentItem
 * also uses, so tapped and programmatic selection behave the same. mCurrentPosition starts at 0,
 * so the first tab added shows as selected until another is chosen.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom tab bar. Tabs are added in order; a tap selects a tab (the listener
 * gets the new and the previous position) or, on the selected tab, reports a reselect.
 */
public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    private int mCurrentPosition;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        // Position equals the tab's index in mTabs; for example, the third tab added gets 2. This
        // class has no way to remove tabs, so the indexes stay valid.
        tab.setTabPosition(mTabs.size());
        tab.setOnClickListener(v -> onTabClicked(tab.getTabPosition()));
        mTabs.add(tab);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tab.setSelected(tab.getTabPosition() == mCurrentPosition);
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Selects the tab at position as if it had been tapped.
     */
    public void setCurrentItem(int position) {
        onTabClicked(position);
    }

    public int getCurrentItemPosition() {
        return mCurrentPosition;
    }

    public BottomBarTab getItem(int position) {
        return mTabs.get(position);
    }

    private void onTabClicked(int position) {
        // Out-of-range positions, including any call made before tabs are added, are ignored and
        // fire no callback.
        if (position < 0 || position >= mTabs.size()) {
            return;
        }
        // Choosing the tab that is already selected changes nothing and only reports a reselect.
        if (position == mCurrentPosition) {
            if (mListener != null) {
                mListener.onTabReselected(position);
            }
            return;
        }
        int prePosition = mCurrentPosition;
        mCurrentPosition = position;
        // Both tabs are restyled before the listener runs, so callbacks see the new selection
        // already drawn.
        mTabs.get(prePosition).setSelected(false);
        mTabs.get(position).setSelected(true);
        if (mListener != null) {
            // Callbacks run in this order: onTabSelected with the new and old index, then
            // onTabUnselected for the old one. For example, moving from 0 to 2 gives
            // onTabSelected(2, 0) and then onTabUnselected(0).
            mListener.onTabSelected(position, prePosition);
            mListener.onTabUnselected(prePosition);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}

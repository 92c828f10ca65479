package com.garriro.tbapp.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garriro.tbapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of equal-width text tabs for a ViewPager. Callers set the texts and options, attach the
 * pager, then call setup(), which builds the tabs. A tab tap moves the pager, and the pager's page
 * selects the tab; the selected tab is highlighted and, with the indicator on, underlined.
 */
public class ViewPagerTabIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    private String[] mTabTexts = new String[0];
    private boolean mWithIndicator;
    /**
     * Gravity.CENTER_HORIZONTAL makes the underline as wide as the tab text; otherwise it spans
     * the whole tab.
     */
    private int mIndicatorGravity;
    private boolean mWithDivider = true;
    /**
     * Side of the tab text that holds the notice mark, in TextView compound-drawable order:
     * 0 left, 1 top, 2 right, 3 bottom.
     */
    private int mDrawableDirection = 2;
    private ViewPager mViewPager;
    private OnTabClickListener mTabClickListener;
    private final List<TextView> mTabs = new ArrayList<>();
    private int mSelectedPosition;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mIndicatorHeight;

    public ViewPagerTabIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The underline and dividers are drawn by this view itself.
        setWillNotDraw(false);
        mIndicatorHeight = dp(2);
    }

    public void setTabTexts(String[] tabTexts) {
        mTabTexts = tabTexts;
    }

    public void setWithIndicator(boolean withIndicator) {
        mWithIndicator = withIndicator;
    }

    public void setIndicatorGravity(int indicatorGravity) {
        mIndicatorGravity = indicatorGravity;
    }

    public void setWithDivider(boolean withDivider) {
        mWithDivider = withDivider;
    }

    public void setDrawableDirection(int drawableDirection) {
        mDrawableDirection = drawableDirection;
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mTabClickListener = listener;
    }

    /**
     * Builds one tab per text and follows the pager from its current page.
     */
    public void setup() {
        removeAllViews();
        mTabs.clear();
        ColorStateList textColors = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[0]},
                new int[]{ContextCompat.getColor(getContext(), R.color.colorPrimary),
                        ContextCompat.getColor(getContext(), R.color.main_text_color)});
        for (int i = 0; i < mTabTexts.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(mTabTexts[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setTextColor(textColors);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTabClickListener != null) {
                        mTabClickListener.onTabClick(position);
                    }
                    updateSelectedPosition(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mTabs.add(tab);
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
            mViewPager.addOnPageChangeListener(this);
            updateSelectedPosition(mViewPager.getCurrentItem());
        } else {
            updateSelectedPosition(0);
        }
    }

    /**
     * Changes the text of the tab at position and whether it shows as selected, e.g. the "more"
     * tab showing the chosen period.
     */
    public void setup(int position, String text, boolean selected) {
        TextView tab = mTabs.get(position);
        tab.setText(text);
        tab.setSelected(selected);
        invalidate();
    }

    /**
     * Selects the tab at position and moves the pager to that page.
     */
    public void updateSelectedPosition(int position) {
        mSelectedPosition = position;
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setSelected(i == position);
        }
        if (mViewPager != null && mViewPager.getCurrentItem() != position) {
            mViewPager.setCurrentItem(position);
        }
        invalidate();
    }

    /**
     * Shows (show == 1) or hides (any other value) a red dot beside the text of the tab at
     * position.
     */
    public void setNotice(int position, int show) {
        if (position < 0 || position >= mTabs.size()) {
            return;
        }
        Drawable dot = null;
        if (show == 1) {
            GradientDrawable oval = new GradientDrawable();
            oval.setShape(GradientDrawable.OVAL);
            oval.setColor(ContextCompat.getColor(getContext(), R.color.red));
            oval.setSize(dp(6), dp(6));
            dot = oval;
        }
        Drawable[] drawables = new Drawable[4];
        drawables[mDrawableDirection] = dot;
        TextView tab = mTabs.get(position);
        tab.setCompoundDrawablePadding(dp(2));
        tab.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mWithDivider) {
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.deliver_color));
            for (int i = 1; i < mTabs.size(); i++) {
                int x = mTabs.get(i).getLeft();
                canvas.drawRect(x, getHeight() / 4f, x + 1, getHeight() * 3 / 4f, mPaint);
            }
        }
        if (mWithIndicator && mSelectedPosition >= 0 && mSelectedPosition < mTabs.size()) {
            TextView tab = mTabs.get(mSelectedPosition);
            float left = tab.getLeft();
            float right = tab.getRight();
            if ((mIndicatorGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
                float textWidth = tab.getPaint().measureText(tab.getText().toString());
                float center = (left + right) / 2;
                left = center - textWidth / 2;
                right = center + textWidth / 2;
            }
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            canvas.drawRect(left, getHeight() - mIndicatorHeight, right, getHeight(), mPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updateSelectedPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    /**
     * Pager adapter over a list of fragments, in the order they are added; page i pairs with tab
     * text i.
     */
    public static class PageFragmentAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();

        public PageFragmentAdapter(FragmentManager fm, Context context) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        public void addFragment(Fragment fragment) {
            mFragments.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}

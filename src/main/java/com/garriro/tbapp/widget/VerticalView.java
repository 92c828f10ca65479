/*
 * A scroll container that stacks child views in one vertical LinearLayout and puts a 1-pixel
 * divider after each one. init inflates the layout into this ScrollView and keeps its
 * contentLayout. addHomeStrategyView appends to the existing content, while setFilterView and
 * setExpandableFilterView first clear everything and then rebuild from a list. Each bean therefore
 * adds two children: its view and a divider from line().
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.bean.FilterBean;
import com.garriro.tbapp.model.bean.HomeStrategyBean;

import java.util.ArrayList;
import java.util.List;

public class VerticalView extends ScrollView {
    private Context context;
    private LinearLayout contentLayout;

    public VerticalView(Context context) {
        super(context);
        init(context);
    }

    public VerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VerticalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // The inflated layout becomes this ScrollView's child, and contentLayout must exist inside
        // it with that id; otherwise the cast or setOrientation fails.
        inflate(context, R.layout.vertival_view_layout, this);
        contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        setVerticalScrollBarEnabled(false);//竖向滚动条不可用
    }

    /**
     * 添加策略视图
     */
    public void addHomeStrategyView(HomeStrategyBean bean) {
        // Nothing is cleared here, so repeated calls add one strategy view plus one divider each
        // time.
        HomeStrategyView homeStrategyView = new HomeStrategyView(context);
        homeStrategyView.setView(bean);
        contentLayout.addView(homeStrategyView);
        contentLayout.addView(line());
    }

    /**
     * 设置筛选层
     */
    public void setFilterView(List<FilterBean> list) {
        // The list must be non-null. The old content is removed first, so each call shows only
        // this list.
        contentLayout.removeAllViews();
        for (FilterBean bean : list) {
            FilterView filterView = new FilterView(context);
            filterView.setData(bean);
            contentLayout.addView(filterView);
            contentLayout.addView(line());
        }
    }


    public List<ExpandableFilterView> setExpandableFilterView(List<FilterBean> list) {
        contentLayout.removeAllViews();
        // Views are returned in list order so the caller can reach each one later. For 3 beans,
        // contentLayout ends up with 6 children and the returned list holds 3.
        List<ExpandableFilterView> filterViewList = new ArrayList<>();
        for (FilterBean bean : list) {
            ExpandableFilterView filterView = new ExpandableFilterView(context);
            FrameLayout.LayoutParams lpLayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            filterView.setLayoutParams(lpLayout);
            filterView.setData(bean);
            contentLayout.addView(filterView);
            contentLayout.addView(line());
            filterViewList.add(filterView);
        }
        return filterViewList;
    }

    /**
     * 添加布局之间的分割线
     */
    private View line() {
        View view = new View(context);
        view.setBackgroundColor(getResources().getColor(R.color.deliver_color));
        // The divider is full width and 1 pixel tall. FrameLayout.LayoutParams is a
        // MarginLayoutParams, which lets setMargins apply a 20-pixel top gap.
        FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        view.setLayoutParams(layout);
        setMargins(view, 0, 20, 0, 0);
        return view;
    }

    /**
     * Margins change only when the view already has MarginLayoutParams; a view without layout
     * params, or with plain LayoutParams, is left as it was. requestLayout makes the new margins
     * take effect.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

}

/*
 * Compound card view that displays one strategy: a trend image, name, monthly price, annual yield,
 * maximum retracement and a ratio. Every constructor runs init to inflate the layout and find its
 * child views. setView then fills them from a HomeStrategyBean, and a tap on the card opens
 * PositionDetailActivity for that bean.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.UINavigation;
import com.garriro.tbapp.model.bean.HomeStrategyBean;
import com.garriro.tbapp.util.GlideUtils;
import com.garriro.tbapp.util.Utils;
import com.garriro.tbapp.view.activity.PositionDetailActivity;

/**
 * 首页策略留白部分展示
 */
public class HomeStrategyView extends LinearLayout implements View.OnClickListener {

    /**
     * Kept from init so setView can load the image and read string resources.
     */
    private Context context;

    private HomeStrategyBean homeStrategyBean;

    private ImageView imageView;
    private TextView title;
    private TextView price;
    private TextView yieldRateOfYear;
    private TextView maximumRetracementRate;
    private TextView earningsRiskRate;

    public HomeStrategyView(Context context) {
        super(context);
        init(context);
    }

    public HomeStrategyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeStrategyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflates into this LinearLayout, so the findViewById calls below search the layout just
        // attached.
        inflate(context, R.layout.home_strategy_view_layout, this);
        imageView = findViewById(R.id.imageView);
        title = findViewById(R.id.title);
        price = findViewById(R.id.price);
        yieldRateOfYear = findViewById(R.id.yieldRateOfYear);
        maximumRetracementRate = findViewById(R.id.maximumRetracementRate);
        earningsRiskRate = findViewById(R.id.earningsRiskRate);
        setOnClickListener(this);
    }

    /**
     * Must run before any tap has an effect, because onClick uses the bean stored here. Each line
     * is built by concatenation. For example, an annual return of 12.5 becomes the yield label,
     * then "12.5", then the percentage string.
     */
    public void setView(HomeStrategyBean homeStrategyBean) {
        this.homeStrategyBean = homeStrategyBean;

        GlideUtils.getInstance().loadImageFromUrl(context, imageView, homeStrategyBean.getTrendChart());

        title.setText(homeStrategyBean.getName());
        price.setText(homeStrategyBean.getBasicPrice() + context.getString(R.string.money_month));
        yieldRateOfYear.setText(getResources().getString(R.string.yield_rate_of_year) + homeStrategyBean.getAnnualRateOfReturn() + getResources().getString(R.string.percentage));
        maximumRetracementRate.setText(getResources().getString(R.string.maximum_retracement_rate) + Utils.getDecimalValue(homeStrategyBean.getRetracement()) + getResources().getString(R.string.percentage));
        earningsRiskRate.setText(getResources().getString(R.string.proportion_colon) + Utils.getDecimalValue(homeStrategyBean.getProfitLossRate()));
    }

    @Override
    public void onClick(View v) {
        // Before setView the bean is null, so taps are ignored.
        if (homeStrategyBean != null){
            UINavigation.forward(PositionDetailActivity.class, 103, homeStrategyBean, null);
        }
    }
}

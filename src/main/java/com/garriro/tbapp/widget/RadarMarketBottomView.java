/*
 * A bottom toolbar for a radar market list that inflates its layout into itself and forwards each
 * of six button taps to a single listener. Four of the taps first send an analytics event. It has
 * no selection or mode state: each tap maps directly to one listener callback. Taps are ignored
 * until setMarketManagerListener supplies a listener.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.model.UmengStatisticsManager;

public class RadarMarketBottomView extends LinearLayout implements View.OnClickListener {
    private View view;
    private Context mContext;
    // 盘口详情
    private TextView tvHandicapDetail;
    // 板块
    private TextView tvPlate;
    // 分时线
    private TextView tvMinuteLine;
    // 交易
    private TextView tvTrade;
    //删除
    private TextView tvRemove;
    //加入自选
    private TextView tvAddOptional;

    /**
     * Null until setMarketManagerListener runs; onClick checks it first.
     */
    private IMarketManagerInterface iInterface;

    public RadarMarketBottomView(Context context) {
        this(context, null);
    }

    public RadarMarketBottomView(Context context, AttributeSet attrs) {
        // Chains to the three-argument constructor, which runs initView once.
        this(context, attrs, -1);
    }

    public RadarMarketBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Looks up the six buttons in the inflated layout and registers this object as their click
     * listener; the three- and four-argument constructors both call it.
     */
    private void initView(Context context) {
        mContext = context;

        // Passing this as root attaches the layout to the toolbar and returns the toolbar, so the
        // lookups below search its own children.
        view = LayoutInflater.from(context).inflate(R.layout.layout_radar_market_bottom_view, this);


        tvHandicapDetail = view.findViewById(R.id.tv_handicap_detail);
        tvPlate = view.findViewById(R.id.tv_plate);
        tvMinuteLine = view.findViewById(R.id.tv_minute_line);
        tvTrade = view.findViewById(R.id.tv_trade);
        tvRemove=view.findViewById(R.id.tv_remove);
        tvAddOptional=view.findViewById(R.id.tv_add_optional);

        tvHandicapDetail.setOnClickListener(this);
        tvPlate.setOnClickListener(this);
        tvMinuteLine.setOnClickListener(this);
        tvTrade.setOnClickListener(this);
        tvRemove.setOnClickListener(this);
        tvAddOptional.setOnClickListener(this);
    }

    /**
     * Calls initView directly because it does not chain to the other constructors; this super
     * constructor needs API level 21 or higher.
     */
    public RadarMarketBottomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Each call replaces the previous listener; passing null makes later taps do nothing.
     */
    public void setMarketManagerListener( IMarketManagerInterface listener) {
        iInterface = listener;
    }


    @Override
    public void onClick(View v) {

        // Without a listener, no analytics event is sent either, because the return comes before
        // the switch.
        if (iInterface == null) {
            return;
        }

        // Dispatches on view id; only the first four cases send an analytics event before calling
        // the listener.
        switch (v.getId()) {
            case R.id.tv_handicap_detail:
                UmengStatisticsManager.getInstance().sendEvent(mContext, "AndicapEvent");
                iInterface.handicapDetailClicked();
                break;


            case R.id.tv_plate:
                UmengStatisticsManager.getInstance().sendEvent(mContext, "PlateEvent");
                iInterface.plateClicked();
                break;

            case R.id.tv_minute_line:
                UmengStatisticsManager.getInstance().sendEvent(mContext, "KLineMinuteEvent");
                iInterface.minuteLineClicked();
                break;

            case R.id.tv_trade:
                UmengStatisticsManager.getInstance().sendEvent(mContext, "TradeEvent");
                iInterface.tradeClicked();
                break;
            // Delete and add are forwarded with no event and no check; the listener decides which
            // item they apply to.
            case R.id.tv_remove://删除
                iInterface.deleteOptionalClicked();
                break;
            case R.id.tv_add_optional://加入自选
                iInterface.addOptionalClicked();
                break;

        }
    }


    /**
     * Callbacks the host implements, one for each of the six buttons, all without arguments.
     */
    public interface IMarketManagerInterface {
        void handicapDetailClicked();

        void plateClicked();

        void minuteLineClicked();

        void tradeClicked();

        void deleteOptionalClicked();

        void addOptionalClicked();
    }
}

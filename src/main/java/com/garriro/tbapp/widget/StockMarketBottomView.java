/*
 * Inflates a bar of six text buttons (handicap detail, K-line, plate, minute line, trade, add
 * optional) into this LinearLayout and routes each tap to one listener callback. The K-line button
 * has two modes. supportPatterRun switches its label between a fixed literal and the K_line string
 * resource and stores the flag, and onClick passes that flag into kLineClicked so the listener can
 * tell which mode the tap came from. Each constructor runs initView, which reads the showPlate
 * attribute and wires up the buttons.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;

public class StockMarketBottomView extends LinearLayout implements View.OnClickListener {

    /**
     * Stays null until setMarketManagerListener is called, and any click is dropped while it is
     * null.
     */
    private IMarketManagerInterface iInterface;
    private boolean showPlate;
    private View view;
    private TextView tvHandicapDetail;
    private TextView tvPlate;
    private TextView tvKLine;
    private TextView tvMinuteLine;
    private TextView tvTrade;
    private TextView tvAddOptional;
    /**
     * False until supportPatterRun(true) is called. The label and this flag are always set
     * together, so the text shown matches the value sent to kLineClicked.
     */
    private boolean supportPatterRun;

    public StockMarketBottomView(Context context) {
        this(context, null);
    }

    public StockMarketBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StockMarketBottomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StockMarketView);
        showPlate = typedArray.getBoolean(R.styleable.StockMarketView_showPlate, false);
        typedArray.recycle();
        // With this view as the root, the children are attached here and the findViewById calls
        // below search them.
        view = LayoutInflater.from(context).inflate(R.layout.layout_stock_market_bottom_view, this);
        tvHandicapDetail = view.findViewById(R.id.tv_handicap_detail);
        tvKLine = view.findViewById(R.id.tv_K_line);
        tvPlate = view.findViewById(R.id.tv_plate);
        tvMinuteLine = view.findViewById(R.id.tv_minute_line);
        tvTrade = view.findViewById(R.id.tv_trade);
        tvAddOptional = view.findViewById(R.id.tv_add_optional);
        // All six buttons share this one handler, and onClick dispatches on their ids.
        tvHandicapDetail.setOnClickListener(this);
        tvKLine.setOnClickListener(this);
        tvPlate.setOnClickListener(this);
        tvMinuteLine.setOnClickListener(this);
        tvTrade.setOnClickListener(this);
        tvAddOptional.setOnClickListener(this);

        // The XML attribute defaults to false, so the plate button stays GONE unless showPlate is
        // set true; setShowPlate can change it later.
        tvPlate.setVisibility(showPlate ? VISIBLE : GONE);
    }

    public StockMarketBottomView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initView(context, attrs);
    }

    public void setShowPlate(boolean showPlate) {
        this.tvPlate.setVisibility(showPlate ? View.VISIBLE : View.GONE);
    }

    //是否已支持模式运行
    public void supportPatterRun(boolean isSupport) {
        supportPatterRun = isSupport;
        if(isSupport) {
            // Example: supportPatterRun(true) sets this literal label and a later tap calls
            // kLineClicked(true). supportPatterRun(false) restores the resource text, and taps
            // then call kLineClicked(false).
            tvKLine.setText("模式运行");
        } else {
            tvKLine.setText(ResourceUtils.getString(R.string.K_line));
        }
    }

    @Override
    public void onClick(View view) {
        if (iInterface == null) return;
        switch (view.getId()) {
            case R.id.tv_handicap_detail:
                iInterface.handicapDetailClicked();
                break;
            case R.id.tv_K_line:
                // Sends the flag as it stands at tap time, not as it was when the listener was
                // set.
                iInterface.kLineClicked(supportPatterRun);
                break;
            case R.id.tv_plate:
                iInterface.plateClicked();
                break;
            case R.id.tv_minute_line:
                iInterface.minuteLineClicked();
                break;
            case R.id.tv_trade:
                iInterface.tradeClicked();
                break;
            case R.id.tv_add_optional:
                iInterface.addOptional();
                break;
            default:
                break;
        }
    }


    public void setMarketManagerListener(IMarketManagerInterface imanagerInterface) {
        this.iInterface = imanagerInterface;
    }

    /**
     * One callback per button id handled in onClick. Only kLineClicked takes an argument, the
     * current K-line mode flag.
     */
    public interface IMarketManagerInterface {
        void handicapDetailClicked();

        void kLineClicked(boolean supportPatterRun);

        void plateClicked();

        void minuteLineClicked();

        void tradeClicked();

        void addOptional();

    }

}

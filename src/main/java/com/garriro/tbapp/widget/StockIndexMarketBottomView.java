/*
 * Inflates a bar of four text buttons (K-line, plate, minute line, add optional) into this
 * LinearLayout and forwards each tap to one listener. Every constructor ends in initView, which
 * reads the showPlate XML attribute, binds the buttons, makes this view their click handler and
 * applies the plate visibility. onClick maps the clicked view's id to one IMarketManagerInterface
 * callback. Taps before setMarketManagerListener is called, or after it is given null, are
 * ignored.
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

public class StockIndexMarketBottomView extends LinearLayout implements View.OnClickListener {

    /**
     * Stays null until setMarketManagerListener is called, and onClick does nothing while it is
     * null.
     */
    private IMarketManagerInterface iInterface;
    /**
     * Only read during initView; later setShowPlate calls change the button's visibility but never
     * update this field.
     */
    private boolean showPlate;
    private View view;
    private TextView tvPlate;
    private TextView tvKLine;
    private TextView tvMinuteLine;
    private TextView tvAddOptional;

    public StockIndexMarketBottomView(Context context) {
        this(context, null);
    }

    public StockIndexMarketBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StockIndexMarketBottomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // showPlate falls back to false when attrs is null or the attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StockMarketView);
        showPlate = typedArray.getBoolean(R.styleable.StockMarketView_showPlate, false);
        typedArray.recycle();
        // With this view as the root, the layout's children are attached here and the returned
        // view is this, so the findViewById calls below search the new children.
        view = LayoutInflater.from(context).inflate(R.layout.layout_stock_index_market_bottom_view, this);
        tvKLine = view.findViewById(R.id.tv_K_line);
        tvPlate = view.findViewById(R.id.tv_plate);
        tvMinuteLine = view.findViewById(R.id.tv_minute_line);
        tvAddOptional = view.findViewById(R.id.tv_add_optional);
        // All four buttons share this single handler, and onClick tells them apart by view id.
        tvKLine.setOnClickListener(this);
        tvPlate.setOnClickListener(this);
        tvMinuteLine.setOnClickListener(this);
        tvAddOptional.setOnClickListener(this);
        // Has to run after tvPlate is bound, because setShowPlate dereferences it.
        setShowPlate(showPlate);
    }

    public StockIndexMarketBottomView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initView(context, attrs);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden plate button takes no space in the bar.
     */
    public void setShowPlate(boolean showPlate) {
        this.tvPlate.setVisibility(showPlate ? View.VISIBLE : View.GONE);
    }
    @Override
    public void onClick(View view) {
        if (iInterface == null) return;
        switch (view.getId()) {
            case R.id.tv_K_line:
                iInterface.kLineClicked();
                break;
            case R.id.tv_plate:
                iInterface.plateClicked();
                break;
            case R.id.tv_minute_line:
                iInterface.minuteLineClicked();
                break;
            case R.id.tv_add_optional:
                iInterface.addOptional();
                break;
            default:
                break;
        }
    }


    /**
     * Replaces any earlier listener; passing null turns off all callbacks.
     */
    public void setMarketManagerListener(IMarketManagerInterface imanagerInterface) {
        this.iInterface = imanagerInterface;
    }

    /**
     * One callback per button id handled in onClick.
     */
    public interface IMarketManagerInterface {
        void kLineClicked();

        void plateClicked();

        void minuteLineClicked();

        void addOptional();

    }

}

/*
 * Renders a row of chart-period tabs (intraday, day, week, month, a popup of shorter periods, and
 * a plate entry) and keeps the highlighted one in step with the user's choice. Each tap records an
 * analytics event through UmengStatisticsManager, reports an integer period code to an optional
 * ITableClickedListener, and then redraws the selection. The chosen tab's text is set selected and
 * its indicator painted colorPrimary, while the other four texts are deselected and their
 * indicators painted table_bg_color. The more-periods tab defers all of this to a PopupMenu and
 * relabels itself with the picked period. setMinuteLineView switches the highlight between
 * intraday and day without firing the listener or analytics.
 */
package com.garriro.tbapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.ResourceUtils;
import com.garriro.tbapp.model.UmengStatisticsManager;

public class KLineTabView extends LinearLayout implements View.OnClickListener {

    private View view;
    private RelativeLayout rlMinute;
    private RelativeLayout rlWeek;
    private RelativeLayout rlMonth;
    private RelativeLayout rlPlate;
    private TextView rbMinute;
    private TextView rbDay;
    private TextView rbWeek;
    private TextView rbMonth;
    private TextView rbMinutes;
    private RelativeLayout rlDay;
    private RelativeLayout rlMinutes;
    private ImageView viewMinuteMark;
    /**
     * Used for the analytics calls and for building the PopupMenu; it is assigned before initView
     * runs.
     */
    private Context mContext;

    /**
     * Indicator strips under the five selectable tabs. Each selection change below paints exactly
     * one of them colorPrimary and the other four table_bg_color.
     */
    private View viewMinute;
    private View viewDay;
    private View viewWeek;
    private View viewMonth;
    private View viewMinutes;

    /**
     * Receives period codes and may be null. In that case tab taps still move the highlight, but
     * popup picks are ignored.
     */
    private ITableClickedListener iListener;

    public void setTableClickedListener(ITableClickedListener listener) {
        iListener = listener;
    }

    /**
     * Codes sent are 0 for the intraday tab, 1 day, 2 week and 3 month. Popup items send
     * menu_1_minute 6, menu_5_minute 7, menu_15_minute 8, menu_30_minute 4, menu_1_hour 9 and
     * menu_10_second 5. The plate tab sends 7.
     */
    public interface ITableClickedListener {
        void clickedSelectedType(int type);
    }

    public KLineTabView(Context context) {
        this(context, null);
    }

    public KLineTabView(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr; the three-argument constructor then stores the context and
        // builds the views.
        this(context, attrs, -1);
    }

    public KLineTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }


    private void initView(Context context) {
        // Inflated with this as the root. The click handler routes by the container ids looked up
        // here, not by the text views inside them.
        view = LayoutInflater.from(context).inflate(R.layout.layout_k_line_tab, this);
        rlMinute = (RelativeLayout) view.findViewById(R.id.rl_minutes_line);
        viewMinute = view.findViewById(R.id.view_minute);
        rbMinute = (TextView) view.findViewById(R.id.tv_minute);
        viewMinuteMark = (ImageView) view.findViewById(R.id.view_minute_mark);
        rbDay = (TextView) view.findViewById(R.id.rb_day);
        viewDay = view.findViewById(R.id.view_day);
        rbWeek = (TextView) view.findViewById(R.id.rb_week);
        viewWeek = view.findViewById(R.id.view_week);
        rbMonth = (TextView) view.findViewById(R.id.rb_month);
        viewMonth = view.findViewById(R.id.view_month);
        rbMinutes = (TextView) view.findViewById(R.id.rb_minutes);
        viewMinutes = view.findViewById(R.id.view_minutes);
        rlDay = (RelativeLayout) view.findViewById(R.id.rl_day);
        rlMinutes = (RelativeLayout) view.findViewById(R.id.rl_minutes);
        rlWeek = (RelativeLayout) view.findViewById(R.id.rl_week);
        rlMonth = (RelativeLayout) view.findViewById(R.id.rl_month);
        rlPlate = (RelativeLayout) view.findViewById(R.id.rl_plate);

        // All six containers share onClick, which dispatches on the clicked view's id.
        rlDay.setOnClickListener(this);
        rlWeek.setOnClickListener(this);
        rlMonth.setOnClickListener(this);
        rlMinutes.setOnClickListener(this);
        rlPlate.setOnClickListener(this);
        rlMinute.setOnClickListener(this);


        // The initial state highlights the day tab; the intraday text and indicator are left as
        // the layout defines them.
        rbDay.setSelected(true);
        rbWeek.setSelected(false);
        rbMonth.setSelected(false);
        rbMinutes.setSelected(false);

        viewDay.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
        viewWeek.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
        viewMonth.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
        viewMinutes.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));

    }

    /**
     * Always resets the intraday label to the mine_day_1 string before toggling the mark, so text
     * set earlier by setMinuteDayText is lost. To keep a custom label, call setMinuteDayText after
     * this.
     */
    public void setMinuteMarkViewShow(boolean isShow) {
        rbMinute.setText(ResourceUtils.getString(R.string.mine_day_1));
        viewMinuteMark.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setMinuteDayText(String str) {
        rbMinute.setText(str);
    }

    /**
     * Updates only the highlight, with no analytics event and no listener call, so it can mirror a
     * period chosen elsewhere. The more-periods label keeps whatever period it last showed.
     */
    public void setMinuteLineView(boolean minute) {
        if (minute) {
            rbMinute.setSelected(true);
            rbDay.setSelected(false);
            rbWeek.setSelected(false);
            rbMonth.setSelected(false);
            rbMinutes.setSelected(false);

            viewMinute.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
            viewDay.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
            viewWeek.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
            viewMonth.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
            viewMinutes.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
        } else {
            rbMinute.setSelected(false);
            rbDay.setSelected(true);
            rbWeek.setSelected(false);
            rbMonth.setSelected(false);
            rbMinutes.setSelected(false);

            viewMinute.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
            viewDay.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
            viewWeek.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
            viewMonth.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
            viewMinutes.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
        }
    }

    @Override
    public void onClick(View view) {
        // Each tab case sends its event and calls the listener before redrawing, so a listener
        // that reads this view's selected states still sees the previous tab selected.
        switch (view.getId()) {
            case R.id.rl_minutes_line:
                //分时线
                UmengStatisticsManager.getInstance().sendEvent(mContext, "KLineMinuteEvent");
                // A missing listener skips only the callback; the highlight below still moves to
                // this tab.
                if (iListener != null) {
                    iListener.clickedSelectedType(0);
                }
                rbMinute.setSelected(true);
                rbDay.setSelected(false);
                rbWeek.setSelected(false);
                rbMonth.setSelected(false);
                rbMinutes.setSelected(false);

                viewMinute.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
                viewDay.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                viewWeek.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                viewMonth.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                viewMinutes.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));

                break;
            case R.id.rl_day:
                //日线
                UmengStatisticsManager.getInstance().sendEvent(mContext, "KLineDayEvent");
                if (iListener != null) {
                    iListener.clickedSelectedType(1);
                }
                rbMinute.setSelected(false);
                rbDay.setSelected(true);
                rbWeek.setSelected(false);
                rbMonth.setSelected(false);
                rbMinutes.setSelected(false);

                viewMinute.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                viewDay.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
                viewWeek.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                viewMonth.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                viewMinutes.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));

                break;
            case R.id.rl_week:
                //周线
                UmengStatisticsManager.getInstance().sendEvent(mContext, "KLineWeekEvent");
                if (iListener != null) {
                    iListener.clickedSelectedType(2);
                }

                rbMinute.setSelected(false);
                rbDay.setSelected(false);
                rbWeek.setSelected(true);
                rbMonth.setSelected(false);
                rbMinutes.setSelected(false);

                viewMinute.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                viewDay.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                viewWeek.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
                viewMonth.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                viewMinutes.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                break;
            case R.id.rl_month:
                //月线
                UmengStatisticsManager.getInstance().sendEvent(mContext, "KLineMonthEvent");
                if (iListener != null) {
                    iListener.clickedSelectedType(3);
                }

                rbMinute.setSelected(false);
                rbDay.setSelected(false);
                rbWeek.setSelected(false);
                rbMonth.setSelected(true);
                rbMinutes.setSelected(false);

                viewMinute.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                viewDay.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                viewWeek.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                viewMonth.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
                viewMinutes.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));

                break;
            case R.id.rl_minutes:
                //更多分钟线

                PopupMenu popup = new PopupMenu(mContext, rbMinutes, Gravity.RIGHT);
                popup.inflate(R.menu.menu_k_line_filter);
                popup.setOnMenuItemClickListener(
                        new PopupMenu.OnMenuItemClickListener() {
                            public boolean onMenuItemClick(MenuItem item) {
                                // With no listener the pick is consumed, but the label and
                                // highlight stay unchanged.
                                if (iListener == null) {
                                    return true;
                                }
                                switch (item.getItemId()) {
                                    case R.id.menu_1_minute:
                                        UmengStatisticsManager.getInstance().sendEvent(mContext, "KLineMinute1Event");

                                        // The tab text is replaced with the chosen period, so the
                                        // collapsed tab shows which short period is active.
                                        rbMinutes.setText(ResourceUtils.getString(R.string.mine_1_line));
                                        iListener.clickedSelectedType(6);
                                        break;
                                    case R.id.menu_5_minute:
                                        UmengStatisticsManager.getInstance().sendEvent(mContext, "KLineMinute5Event");

                                        rbMinutes.setText(ResourceUtils.getString(R.string.mine_5_line));
                                        iListener.clickedSelectedType(7);
                                        break;
                                    case R.id.menu_15_minute:
                                        UmengStatisticsManager.getInstance().sendEvent(mContext, "KLineMinute5Event");

                                        rbMinutes.setText(ResourceUtils.getString(R.string.mine_15_line));
                                        iListener.clickedSelectedType(8);
                                        break;
                                    case R.id.menu_30_minute:
                                        UmengStatisticsManager.getInstance().sendEvent(mContext, "KLineMinute30Event");

                                        rbMinutes.setText(ResourceUtils.getString(R.string.mine_30_line));
                                        iListener.clickedSelectedType(4);
                                        break;
                                    case R.id.menu_1_hour:
                                        UmengStatisticsManager.getInstance().sendEvent(mContext, "KLine60Event");

                                        rbMinutes.setText(ResourceUtils.getString(R.string.hour_1_line));
                                        iListener.clickedSelectedType(9);
                                        break;
                                    case R.id.menu_10_second:
                                        UmengStatisticsManager.getInstance().sendEvent(mContext, "KLineSecond10Event");

                                        rbMinutes.setText(ResourceUtils.getString(R.string.second_10_line));
                                        iListener.clickedSelectedType(5);
                                        break;
                                    // An unrecognised item still reaches the highlight code below.
                                    // It selects this tab without changing its label or notifying
                                    // the listener.
                                    default:
                                        break;
                                }
                                // Runs after every recognised or unrecognised item and moves the
                                // highlight to the more-periods tab.
                                rbMinute.setSelected(false);
                                rbDay.setSelected(false);
                                rbWeek.setSelected(false);
                                rbMonth.setSelected(false);
                                rbMinutes.setSelected(true);

                                viewMinute.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                                viewDay.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                                viewWeek.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                                viewMonth.setBackgroundColor(ResourceUtils.getColor(R.color.table_bg_color));
                                viewMinutes.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
                                // Returning true tells PopupMenu the click was handled.
                                return true;
                            }
                        });

                popup.show();

                break;
            // The plate tab only sends its event and reports code 7; it leaves the current
            // highlight and all labels untouched.
            case R.id.rl_plate:
                //板块
                UmengStatisticsManager.getInstance().sendEvent(mContext, "PlateEvent");
                if (iListener != null) {
                    iListener.clickedSelectedType(7);
                }
                break;
            default:
                break;
        }
    }
}

/*
 * Shows a bottom-anchored dialog around a DayPickerView that picks either one day or a date range,
 * then reports the choice through ITimeSelectorCallBack. newInstance stores the mode, the
 * initially selected time in milliseconds and a label in the arguments, and onCreate reads them
 * back. onCreateView passes them, together with VipBrokerManager's trading day, to the picker
 * through setController. The picker then calls onDayOfMonthSelected or onDateRangeSelected. Those
 * methods forward the result to the callback, store it in timeLongFirst/timeLongLast and close the
 * dialog, so the callback must be set before any day is tapped.
 */
package com.garriro.tbapp.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.andexert.calendarlistview.library.DatePickerController;
import com.andexert.calendarlistview.library.DayPickerView;
import com.andexert.calendarlistview.library.SimpleMonthAdapter;
import com.garriro.tbapp.R;
import com.garriro.tbapp.model.VipBrokerManager;

import java.util.Calendar;
import java.util.Date;

public class CalendarSelectorDialogFragment extends DialogFragment implements View.OnClickListener, DatePickerController {

    private Window window;
    private boolean isSingle;
    private long timeLongFirst;
    private long timeLongLast;
    private DayPickerView dayPickerView;
    private ITimeSelectorCallBack callBack;
    private TextView tvTitle;
    private ImageView imgClose;
    private String mark;

    public static CalendarSelectorDialogFragment newInstance(boolean isSingle, long timeSelected, String mark) {
        Bundle args = new Bundle();
        CalendarSelectorDialogFragment fragment = new CalendarSelectorDialogFragment();
        args.putBoolean("keyBoolean", isSingle);
        args.putLong("content", timeSelected);
        args.putString("INTENT_KEYflag", mark);
        fragment.setArguments(args);
        return fragment;
    }

    public void setTimeSelectorCallBack(ITimeSelectorCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mode and initial time are read from the arguments only while timeLongFirst is 0.
        // Once a day has been picked on this instance, the field keeps that picked time instead,
        // while mark is reread on every create.
        if (timeLongFirst == 0) {
            isSingle = getArguments().getBoolean("keyBoolean");
            timeLongFirst = getArguments().getLong("content");
        }
        mark = getArguments().getString("INTENT_KEYflag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_fragment_calendar_selector, container, false);
        dayPickerView = view.findViewById(R.id.pickerView);
        Date dateFirst = new Date();
        dateFirst.setTime(timeLongFirst);
        // timeLongLast stays 0 until a range has been picked on this instance, so the picker gets
        // a null end date. After a range pick, both stored ends are handed back to the picker.
        if (timeLongLast == 0) {
            dayPickerView.setController(this, isSingle, dateFirst, null, VipBrokerManager.getInstance().getTradingDay());
        } else {
            Date dateLast = new Date();
            dateLast.setTime(timeLongLast);
            dayPickerView.setController(this, isSingle, dateFirst, dateLast, VipBrokerManager.getInstance().getTradingDay());
        }
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        if (!TextUtils.isEmpty(mark)) {
            tvTitle.setText("请选择" + mark + "日期");
        }
        imgClose = (ImageView) view.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        // The height uses integer arithmetic, so on a 1920-pixel-tall display it is 1920 * 2 / 3 +
        // 80 = 1360 pixels, and the width is the full display width.
        params.height = getResources().getDisplayMetrics().heightPixels * 2 / 3 + 80;
        window.setAttributes(params);
    }

    @Override
    public int getMaxYear() {
        // The picker's upper year bound is the current year taken from the device clock.
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    @Override
    public void onDayOfMonthSelected(int year, int month, int day) {
        // The callback receives the year, month and day exactly as the picker reported them,
        // before the stored time is updated.
        callBack.timeSelector(year, month, day);
        Calendar calendar = Calendar.getInstance();
        // Hours, minutes and seconds are zeroed, but set() leaves the millisecond field from
        // Calendar.getInstance() unchanged.
        calendar.set(year, month, day, 0, 0, 0);
        timeLongFirst = calendar.getTimeInMillis();
        // Only single mode closes here; in range mode the dialog stays open until
        // onDateRangeSelected completes the pair.
        if (isSingle) {
            dismiss();
        }
    }

    @Override
    public void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays) {
        SimpleMonthAdapter.CalendarDay calendarFirst = selectedDays.getFirst();
        SimpleMonthAdapter.CalendarDay calendarLast = selectedDays.getLast();
        // The ends are normalized so the callback and the stored fields always get the earlier
        // time first. For example, tapping the 10th and then the 3rd reports (3rd, 10th).
        if (calendarFirst.getDateLong() > calendarLast.getDateLong()) {
            callBack.rangTimeSelector(calendarLast.getDateLong(), calendarFirst.getDateLong());
            timeLongFirst = calendarLast.getDateLong();
            timeLongLast = calendarFirst.getDateLong();
        } else {
            callBack.rangTimeSelector(calendarFirst.getDateLong(), calendarLast.getDateLong());
            timeLongFirst = calendarFirst.getDateLong();
            timeLongLast = calendarLast.getDateLong();
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgClose:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * timeSelector is used for single picks; rangTimeSelector receives two getDateLong values
     * ordered earlier first.
     */
    public interface ITimeSelectorCallBack {
        void timeSelector(int year, int month, int day);

        void rangTimeSelector(Long startTime, long endTime);
    }

}

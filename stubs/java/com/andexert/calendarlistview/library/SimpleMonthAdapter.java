// Stand-in for calendarlistview (com.andexert.calendarlistview.library, not served by Maven
// Central): one row per month, from the earliest to the latest of the trading days, the given days
// and the current month. A tap on a selectable day calls the controller: onDayOfMonthSelected for
// every tap and, in range mode, onDateRangeSelected on each second tap.
package com.andexert.calendarlistview.library;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.MonthHolder> {
    private static final int SELECTED_COLOR = 0xFF026AB8;

    private final Context context;
    private final DatePickerController controller;
    private final boolean isSingle;
    private final Set<Integer> tradingDays = new HashSet<>();
    private final SelectedDays<CalendarDay> selectedDays = new SelectedDays<>();
    private final int firstMonth;
    private final int monthCount;
    // Range mode: the first tap of a pair has been made.
    private boolean rangeStarted;

    public SimpleMonthAdapter(Context context, DatePickerController controller, boolean isSingle,
                              Date first, Date last, List<Integer> tradingDays) {
        this.context = context;
        this.controller = controller;
        this.isSingle = isSingle;
        if (tradingDays != null) {
            this.tradingDays.addAll(tradingDays);
        }
        Calendar now = Calendar.getInstance();
        int min = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH);
        int max = min;
        List<CalendarDay> days = new ArrayList<>();
        for (Integer day : this.tradingDays) {
            days.add(new CalendarDay(day / 10000, day / 100 % 100 - 1, day % 100));
        }
        if (first != null) {
            selectedDays.setFirst(new CalendarDay(first));
            days.add(selectedDays.getFirst());
        }
        if (last != null) {
            selectedDays.setLast(new CalendarDay(last));
            days.add(selectedDays.getLast());
        }
        for (CalendarDay day : days) {
            min = Math.min(min, day.monthIndex());
            max = Math.max(max, day.monthIndex());
        }
        firstMonth = min;
        monthCount = max - min + 1;
    }

    public int getSelectedMonthPosition() {
        CalendarDay first = selectedDays.getFirst();
        return first == null ? monthCount - 1 : first.monthIndex() - firstMonth;
    }

    public SelectedDays<CalendarDay> getSelectedDays() {
        return selectedDays;
    }

    @Override
    public int getItemCount() {
        // This stub never consults controller.getMaxYear, unlike calendarlistview, whose month
        // count reaches up to that year.
        return monthCount;
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout month = new LinearLayout(context);
        month.setOrientation(LinearLayout.VERTICAL);
        month.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthHolder(month);
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        LinearLayout month = holder.month;
        month.removeAllViews();
        int year = (firstMonth + position) / 12;
        int monthOfYear = (firstMonth + position) % 12;
        TextView title = new TextView(context);
        title.setText(String.format("%d-%02d", year, monthOfYear + 1));
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 16, 0, 16);
        month.addView(title);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, monthOfYear, 1);
        int offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout week = null;
        for (int cell = 0; cell < (offset + daysInMonth + 6) / 7 * 7; cell++) {
            if (cell % 7 == 0) {
                week = new LinearLayout(context);
                month.addView(week);
            }
            TextView dayView = new TextView(context);
            dayView.setGravity(Gravity.CENTER);
            dayView.setPadding(0, 16, 0, 16);
            week.addView(dayView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (cell < offset || cell >= offset + daysInMonth) {
                continue;
            }
            final CalendarDay day = new CalendarDay(year, monthOfYear, cell - offset + 1);
            dayView.setText(String.valueOf(day.day));
            boolean selectable = isSelectable(day);
            dayView.setEnabled(selectable);
            dayView.setTextColor(selectable ? Color.BLACK : Color.GRAY);
            if (isSelected(day)) {
                dayView.setBackgroundColor(SELECTED_COLOR);
                dayView.setTextColor(Color.WHITE);
            }
            if (selectable) {
                dayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayTapped(day);
                    }
                });
            }
        }
    }

    private boolean isSelectable(CalendarDay day) {
        return tradingDays.isEmpty() || tradingDays.contains(day.year * 10000 + (day.month + 1) * 100 + day.day);
    }

    private boolean isSelected(CalendarDay day) {
        CalendarDay first = selectedDays.getFirst();
        CalendarDay last = selectedDays.getLast();
        if (first == null) {
            return false;
        }
        if (last == null) {
            return day.getDateLong() == first.getDateLong();
        }
        long lo = Math.min(first.getDateLong(), last.getDateLong());
        long hi = Math.max(first.getDateLong(), last.getDateLong());
        return day.getDateLong() >= lo && day.getDateLong() <= hi;
    }

    private void onDayTapped(CalendarDay day) {
        controller.onDayOfMonthSelected(day.year, day.month, day.day);
        if (isSingle || !rangeStarted) {
            selectedDays.setFirst(day);
            selectedDays.setLast(null);
            rangeStarted = !isSingle;
        } else {
            selectedDays.setLast(day);
            rangeStarted = false;
            controller.onDateRangeSelected(selectedDays);
        }
        notifyDataSetChanged();
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        final LinearLayout month;

        MonthHolder(LinearLayout month) {
            super(month);
            this.month = month;
        }
    }

    public static class SelectedDays<K> {
        private K first;
        private K last;

        public K getFirst() {
            return first;
        }

        public void setFirst(K first) {
            this.first = first;
        }

        public K getLast() {
            return last;
        }

        public void setLast(K last) {
            this.last = last;
        }
    }

    public static class CalendarDay {
        public int year;
        /** 0-based */
        public int month;
        public int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public CalendarDay(Date date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            this.year = calendar.get(Calendar.YEAR);
            this.month = calendar.get(Calendar.MONTH);
            this.day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        /**
         * Midnight of this day in the default time zone, in ms.
         */
        public long getDateLong() {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month, day);
            return calendar.getTimeInMillis();
        }

        int monthIndex() {
            return year * 12 + month;
        }
    }
}

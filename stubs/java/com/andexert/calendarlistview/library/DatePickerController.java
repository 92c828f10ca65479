// Stand-in for calendarlistview (com.andexert.calendarlistview.library, not served by Maven
// Central): receives the days picked in a DayPickerView.
package com.andexert.calendarlistview.library;

public interface DatePickerController {
    int getMaxYear();

    /**
     * @param month 0-based
     */
    void onDayOfMonthSelected(int year, int month, int day);

    void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays);
}

// Stand-in for calendarlistview (com.andexert.calendarlistview.library, not served by Maven
// Central): a vertical list of months whose days can be tapped.
package com.andexert.calendarlistview.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;

public class DayPickerView extends RecyclerView {

    public DayPickerView(Context context) {
        this(context, null);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * @param isSingle    one day per pick; otherwise two taps pick a range
     * @param first       preselected day
     * @param last        end of a preselected range, or null
     * @param tradingDays yyyyMMdd days that may be picked; all days when null or empty
     */
    public void setController(DatePickerController controller, boolean isSingle, Date first,
                              @Nullable Date last, List<Integer> tradingDays) {
        SimpleMonthAdapter adapter = new SimpleMonthAdapter(getContext(), controller, isSingle, first, last, tradingDays);
        setAdapter(adapter);
        scrollToPosition(adapter.getSelectedMonthPosition());
    }
}

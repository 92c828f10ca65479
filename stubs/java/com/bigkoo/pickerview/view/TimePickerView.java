// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by Maven Central): a dialog
// with a number picker per enabled column (year, month, day, hours, minutes, seconds), preset to
// now. Confirm passes the picked date to the listener; cancel does nothing.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

    private final NumberPicker[] pickers = new NumberPicker[6];
    private final AlertDialog dialog;

    public TimePickerView(Context context, boolean[] type, final OnTimeSelectListener listener) {
        Calendar now = Calendar.getInstance();
        // The columns take the dialog's theme, as its buttons do, so they read on its background.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LinearLayout columns = new LinearLayout(builder.getContext());
        columns.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) {
                continue;
            }
            pickers[i] = new NumberPicker(builder.getContext());
            pickers[i].setMinValue(RANGES[i][0]);
            pickers[i].setMaxValue(RANGES[i][1]);
            // Calendar months are 0-based, the column shows 1-12.
            pickers[i].setValue(now.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            columns.addView(pickers[i]);
        }
        dialog = builder.setView(columns)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onTimeSelect(getTime().getTime(), null);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    /**
     * The picked time; hidden columns keep now's value. A day beyond the month's end becomes its
     * last day.
     */
    private Calendar getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND, 0);
        int day = pickers[2] != null ? pickers[2].getValue() : calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i != 2 && pickers[i] != null) {
                calendar.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return calendar;
    }
}

// Stand-in for the date picker library's date wheels (com.github.gzuliyujiang.wheelpicker): a
// small working replacement of three Android NumberPickers (year, month, day) kept within a range,
// the day wheel following the month's length, the labels from the app's DateFormatter.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity start = DateEntity.target(1900, 1, 1);
    private DateEntity end = DateEntity.target(2100, 12, 31);
    private DateFormatter formatter;
    private int dateMode;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        NumberPicker.OnValueChangeListener follow = (picker, oldVal, newVal) -> refresh();
        yearWheel.setOnValueChangedListener(follow);
        monthWheel.setOnValueChangedListener(follow);
        v(start, end, start);
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Sets the range and the selected date (kept within the range). */
    public void v(DateEntity startDate, DateEntity endDate, DateEntity selected) {
        start = startDate;
        end = endDate;
        yearWheel.setDisplayedValues(null);
        yearWheel.setMinValue(start.getYear());
        yearWheel.setMaxValue(end.getYear());
        DateEntity pick = selected == null ? start : selected;
        select(yearWheel, pick.getYear());
        refresh();
        select(monthWheel, pick.getMonth());
        refresh();
        select(dayWheel, pick.getDay());
        refresh();
    }

    /** 0: year, month and day. */
    public void setDateMode(int mode) {
        // The mode is only stored and all three wheels stay shown whatever it is, unlike the
        // library's DateWheelLayout, which hides the wheels a mode leaves out.
        dateMode = mode;
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        formatter = dateFormatter;
        refresh();
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    /** Bounds the month and day wheels by the range and the month's length, then labels all three. */
    private void refresh() {
        int year = yearWheel.getValue();
        int minMonth = year == start.getYear() ? start.getMonth() : 1;
        int maxMonth = year == end.getYear() ? end.getMonth() : 12;
        setRange(monthWheel, minMonth, maxMonth);
        int month = monthWheel.getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int minDay = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int maxDay = year == end.getYear() && month == end.getMonth()
                ? end.getDay() : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(dayWheel, minDay, maxDay);
        label(yearWheel, 0);
        label(monthWheel, 1);
        label(dayWheel, 2);
    }

    private static void setRange(NumberPicker wheel, int min, int max) {
        int value = wheel.getValue();
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        select(wheel, value);
    }

    /** A wheel wraps a value out of its range round; a date out of range is kept at its bound. */
    private static void select(NumberPicker wheel, int value) {
        wheel.setValue(Math.max(wheel.getMinValue(), Math.min(wheel.getMaxValue(), value)));
    }

    private void label(NumberPicker wheel, int field) {
        if (formatter == null) return;
        String[] labels = new String[wheel.getMaxValue() - wheel.getMinValue() + 1];
        for (int i = 0; i < labels.length; i++) {
            int value = wheel.getMinValue() + i;
            labels[i] = field == 0 ? formatter.formatYear(value)
                    : field == 1 ? formatter.formatMonth(value) : formatter.formatDay(value);
        }
        wheel.setDisplayedValues(labels);
    }
}

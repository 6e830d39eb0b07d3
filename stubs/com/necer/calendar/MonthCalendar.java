// Replacement for the necer calendar library (not served): one month as a grid of day cells.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnClickDisableDateListener;

import java.time.LocalDate;

/**
 * Six weeks from Sunday around the selected day's month; each cell's tag is its LocalDate.
 * Days of neighbouring months are dimmed, days outside 1901-01-01..2099-12-31 are disabled.
 */
public class MonthCalendar extends LinearLayout {
    private static final LocalDate START = LocalDate.of(1901, 1, 1);
    private static final LocalDate END = LocalDate.of(2099, 12, 31);
    private final TextView[] cells = new TextView[42];
    /**
     * java.time.LocalDate is used here, unlike the necer library, whose calendar works with
     * Joda-Time LocalDate.
     */
    private LocalDate selected = LocalDate.now();
    private OnCalendarChangedListener onCalendarChangedListener;
    private OnClickDisableDateListener onClickDisableDateListener;

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalDate date = (LocalDate) v.getTag();
                if (!isDisabled(date)) {
                    select(date, DateChangeBehavior.CLICK);
                } else if (onClickDisableDateListener != null) {
                    onClickDisableDateListener.onClickDisableDate(date);
                }
            }
        };
        for (int r = 0; r < 6; r++) {
            LinearLayout row = new LinearLayout(context);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            for (int c = 0; c < 7; c++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, pad, 0, pad);
                cell.setOnClickListener(click);
                row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                cells[r * 7 + c] = cell;
            }
        }
        show();
    }

    // The first show (today) reaches the listener as INITIALIZE once it is set.
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        onCalendarChangedListener = listener;
        notifyChange(DateChangeBehavior.INITIALIZE);
    }

    public void setOnClickDisableDateListener(OnClickDisableDateListener listener) {
        onClickDisableDateListener = listener;
    }

    public void jumpDate(int year, int month, int day) {
        select(LocalDate.of(year, month, day), DateChangeBehavior.API);
    }

    public void jumpMonth(int year, int month) {
        select(LocalDate.of(year, month, 1), DateChangeBehavior.API);
    }

    public void toToday() {
        select(LocalDate.now(), DateChangeBehavior.API);
    }

    /**
     * These two calls are the only way to change page here, while the library's calendar is built
     * on ViewPager and also pages by swiping.
     */
    public void toLastPager() {
        select(selected.minusMonths(1), DateChangeBehavior.PAGE);
    }

    public void toNextPager() {
        select(selected.plusMonths(1), DateChangeBehavior.PAGE);
    }

    private static boolean isDisabled(LocalDate date) {
        return date.isBefore(START) || date.isAfter(END);
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        if (isDisabled(date)) {
            return;
        }
        selected = date;
        show();
        notifyChange(behavior);
    }

    private void notifyChange(DateChangeBehavior behavior) {
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(selected.getYear(), selected.getMonthValue(), selected, behavior);
        }
    }

    private void show() {
        LocalDate first = selected.withDayOfMonth(1);
        LocalDate day = first.minusDays(first.getDayOfWeek().getValue() % 7);
        for (TextView cell : cells) {
            boolean isSelected = day.equals(selected);
            cell.setTag(day);
            cell.setText(String.valueOf(day.getDayOfMonth()));
            // Colours are fixed here and cells carry no lunar text, whereas the library's painter
            // takes its colours from attributes and can show lunar days.
            cell.setBackgroundColor(isSelected ? 0xFFE53935 : Color.TRANSPARENT);
            cell.setTextColor(isSelected ? Color.WHITE : isDisabled(day) ? 0xFFE0E0E0
                    : day.getMonthValue() == first.getMonthValue() ? 0xFF333333 : 0xFFAAAAAA);
            day = day.plusDays(1);
        }
    }
}

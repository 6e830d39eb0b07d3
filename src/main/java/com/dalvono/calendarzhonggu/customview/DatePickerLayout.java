/*
 * Three wheels pick a year, a month and a day, and the months list maps each month-wheel position
 * to its month number for the current calendar type. setDate clamps the year, rebuilds the month
 * wheel and then calls fillDays, which rebuilds the day wheel from the selected year and month. A
 * year change re-runs setDate, while a month change only runs fillDays. Switching between solar
 * and lunar converts the current selection through the lunar library before the wheels are
 * rebuilt.
 */
package com.dalvono.calendarzhonggu.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dalvono.calendarzhonggu.databinding.MenuDatePickBinding;
import com.dalvono.calendarzhonggu.listener.IDateChangeListener;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.SolarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Year/month/day picker, solar or lunar (a lunar leap month is negative, as in lunar-java); hidden
 * until showMenu(), confirm reports onDateChange(calendarType, year, month, day).
 */
public class DatePickerLayout extends FrameLayout implements View.OnClickListener {
    public static final int type_calendar_solar = 0;
    public static final int type_calendar_lunar = 1;
    /**
     * Years outside 1901 to 2099 are clamped, and the year wheel position is the year minus
     * MIN_YEAR; for example, 2024 sits at position 123.
     */
    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2099;

    private final MenuDatePickBinding binding;
    /**
     * In solar mode it holds 1 to 12. In lunar mode it holds one entry per month the library lists
     * for that year, with a leap month as a negative number, so the count can go above 12.
     */
    private final List<Integer> months = new ArrayList<>();
    private int calendarType = type_calendar_solar;
    private IDateChangeListener dateChangeListener;

    public DatePickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = MenuDatePickBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
        List<String> years = new ArrayList<>();
        for (int y = MIN_YEAR; y <= MAX_YEAR; y++) {
            years.add(y + "年");
        }
        binding.year.setData(years);
        binding.year.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                // Lunar months differ from year to year, so a year change rebuilds the month
                // wheel. It keeps the current month and day where the new year has them.
                setDate(getYear(), getMonth(), getDay());
            }
        });
        binding.month.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                // Only the day count can change here, so the month list stays as it is.
                fillDays(getDay());
            }
        });
        binding.tvYangli.setOnClickListener(this);
        binding.tvNongli.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        Solar today = new Solar();
        // calendarType is still solar at this point, so today's date goes straight to setDate.
        setSolarDate(today.getYear(), today.getMonth(), today.getDay());
    }

    public void setDateChangeListener(IDateChangeListener dateChangeListener) {
        this.dateChangeListener = dateChangeListener;
    }

    /**
     * The input is always a solar date. In lunar mode it is first converted to its lunar year,
     * month and day.
     */
    public void setSolarDate(int year, int month, int day) {
        if (calendarType == type_calendar_solar) {
            setDate(year, month, day);
        } else {
            Lunar lunar = Solar.fromYmd(year, month, day).getLunar();
            setDate(lunar.getYear(), lunar.getMonth(), lunar.getDay());
        }
    }

    public void showMenu() {
        setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvYangli || v == binding.tvNongli) {
            // The wheels still hold values in the old type, so they are read that way: as solar
            // when switching to lunar, and as lunar (converted to solar) when switching back.
            // calendarType has to change after this conversion and before setSolarDate.
            int type = v == binding.tvYangli ? type_calendar_solar : type_calendar_lunar;
            // Tapping the type that is already active does nothing.
            if (type == calendarType) {
                return;
            }
            Solar solar = type == type_calendar_lunar ? Solar.fromYmd(getYear(), getMonth(), getDay())
                    : Lunar.fromYmd(getYear(), getMonth(), getDay()).getSolar();
            calendarType = type;
            setSolarDate(solar.getYear(), solar.getMonth(), solar.getDay());
            binding.indicatorYangli.setVisibility(type == type_calendar_solar ? VISIBLE : INVISIBLE);
            binding.indicatorNongli.setVisibility(type == type_calendar_lunar ? VISIBLE : INVISIBLE);
        } else if (v == binding.tvConfirm) {
            setVisibility(GONE);
            if (dateChangeListener != null) {
                // The reported values belong to the current calendar type; in lunar mode a leap
                // month arrives as a negative month.
                dateChangeListener.onDateChange(calendarType, getYear(), getMonth(), getDay());
            }
        } else if (v == binding.tvCancel) {
            setVisibility(GONE);
        }
    }

    private int getYear() {
        return MIN_YEAR + binding.year.getCurrentPosition();
    }

    private int getMonth() {
        // This works only while months matches the month wheel's data, which setDate keeps in
        // sync.
        return months.get(binding.month.getCurrentPosition());
    }

    private int getDay() {
        // Wheel position 0 is day 1.
        return binding.day.getCurrentPosition() + 1;
    }

    private void setDate(int year, int month, int day) {
        // For example, 2100 becomes 2099 and 1850 becomes 1901.
        year = Math.min(Math.max(year, MIN_YEAR), MAX_YEAR);
        binding.year.setDefaultPosition(year - MIN_YEAR);
        months.clear();
        List<String> names = new ArrayList<>();
        if (calendarType == type_calendar_solar) {
            for (int m = 1; m <= 12; m++) {
                months.add(m);
                names.add(m + "月");
            }
        } else {
            for (LunarMonth lunarMonth : LunarYear.fromYear(year).getMonthsInYear()) {
                months.add(lunarMonth.getMonth());
                names.add(Lunar.fromYmd(year, lunarMonth.getMonth(), 1).getMonthInChinese() + "月");
            }
        }
        binding.month.setData(names);
        // A month that is missing falls back to its absolute value. For example, leap month -4 in
        // a year with no leap fourth month selects month 4.
        binding.month.setDefaultPosition(months.indexOf(months.contains(month) ? month : Math.abs(month)));
        // fillDays reads the year and month back from the wheels, so both default positions must
        // be set before this call.
        fillDays(day);
    }

    private void fillDays(int day) {
        int year = getYear();
        int month = getMonth();
        boolean solar = calendarType == type_calendar_solar;
        // Solar day counts come from SolarUtil and lunar day counts from LunarMonth, so a lunar
        // month gives 29 or 30 entries.
        int count = solar ? SolarUtil.getDaysOfMonth(year, month) : LunarMonth.fromYm(year, month).getDayCount();
        List<String> names = new ArrayList<>();
        for (int d = 1; d <= count; d++) {
            names.add(solar ? d + "日" : Lunar.fromYmd(year, month, d).getDayInChinese());
        }
        binding.day.setData(names);
        // The previous day is capped at the month length; for example, day 31 in a 30-day month
        // selects position 29, which is day 30.
        binding.day.setDefaultPosition(Math.min(day, count) - 1);
    }
}

package com.google.android.material.datepicker;

import java.util.Calendar;

/** Stand-in for Material's datepicker Month: a year and month. */
public class Month {
    public final int year;
    public final int month;

    private Month(int year, int month) {
        this.year = year;
        this.month = month;
    }

    /** create(year, month), month 0-based as in Calendar */
    public static Month create(int year, int month) {
        // The calendar here uses the local time zone; Material's Month uses a UTC calendar.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return new Month(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
    }
}

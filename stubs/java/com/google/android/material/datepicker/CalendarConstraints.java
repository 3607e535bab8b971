/*
 * Stores the months unchecked, whereas Material rejects an openAt before start or after end.
 */
package com.google.android.material.datepicker;

/** Stand-in for Material's datepicker CalendarConstraints. */
public class CalendarConstraints {
    public final Month start;
    public final Month end;
    public final PointDateValidator validator;
    public final Month openAt;

    public CalendarConstraints(Month start, Month end, PointDateValidator validator, Month openAt) {
        this.start = start;
        this.end = end;
        this.validator = validator;
        this.openAt = openAt;
    }
}

package com.google.android.material.datepicker;

/** Stand-in for Material's DateValidatorPointForward under a renamed name: dates from a point on are valid. */
public class PointDateValidator {
    public final long point;

    public PointDateValidator(long point) {
        this.point = point;
    }
}

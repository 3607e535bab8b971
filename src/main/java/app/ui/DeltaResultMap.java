/*
 * Turns a ResultState into a switch index: SUCCESS maps to 1, FAILURE maps to 2, and every other
 * state maps to 0. Each entry has its own try, so a constant missing at run time only leaves its
 * slot at 0.
 */
package app.ui;

import app.result.ResultState;

/** Maps result states to the indices used when switching over them. */
public abstract class DeltaResultMap {
    public static final int[] $SwitchMap$app$result$ResultState;

    static {
        int[] ordinals = new int[ResultState.values().length];
        try {
            ordinals[ResultState.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ResultState.FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$result$ResultState = ordinals;
    }
}

/*
 * Two-valued outcome a task reports: success or failure.
 */
package app.result;

/** Outcome of a task, as mapped by app.ui.DeltaResultMap. */
public enum ResultState {
    SUCCESS,
    FAILURE
}

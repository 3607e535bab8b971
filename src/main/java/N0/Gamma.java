/*
 * Declares a one-method contract for running an action that takes no arguments and returns
 * nothing.
 */
package N0;

public interface Gamma {
    void execute();
}

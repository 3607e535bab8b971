/*
 * Callback that receives two strings together in one onValues call.
 */
package app.internal;

public interface PairListener {

    void onValues(String first, String second);
}

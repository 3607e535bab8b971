/*
 * Callback contract with one untyped input and no result; callers cast as needed.
 */
package androidx.core.util;

/**
 * Callback that receives one value of any type and returns nothing.
 */
public interface Consumer {
    public void accept(Object obj);
}

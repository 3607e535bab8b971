/*
 * Holds an ApiRequest key and any value in two final fields.
 */
package app.internal;

public final class KeyValuePair {
    public final ApiRequest key;
    public final Object value;
    public KeyValuePair(ApiRequest key, Object value) {
        this.key = key;
        this.value = value;
    }
}

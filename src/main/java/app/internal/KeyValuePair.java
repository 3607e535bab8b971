package app.internal;

/**
 * Fields are final and neither argument is checked for null.
 */
public final class KeyValuePair {
    public final ApiRequest key;
    public final Object value;
    public KeyValuePair(ApiRequest apiRequest, Object obj) {
        this.key = apiRequest;
        this.value = obj;
    }
}

package fetch;

/** Stand-in for Firebase Remote Config's fetch type, sent in the X-Firebase-RC-Fetch-Type header. */
public enum FetchType {
    /**
     * Firebase's FetchType enum also has REALTIME.
     */
    BASE("BASE");

    private final String value;

    FetchType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

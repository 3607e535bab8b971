package app.measurement.internal;

/** Stand-in for a Google measurement config flag (zzgi) under a renamed name: its default value. */
public class ConfigFlag {
    private final Object defaultValue;

    public ConfigFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The flag's value: the given override, else its default. */
    public Object get(Object override) {
        return override != null ? override : defaultValue;
    }
}

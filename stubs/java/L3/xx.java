package L3;

import app.measurement.internal.ConfigFlag;

/** Stand-in for a Google measurement config flag (zzgi) under its obfuscated name: ConfigFlag. */
public class xx extends ConfigFlag {
    public xx(Object defaultValue) {
        super(defaultValue);
    }

    /** get */
    public Object a(Object override) {
        return get(override);
    }
}

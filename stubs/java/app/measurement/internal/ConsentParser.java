package app.measurement.internal;

/** Stand-in for Google measurement's consent-setting parser under a renamed name: one stored char to a status. */
public final class ConsentParser {
    private ConsentParser() {
    }

    public static ConsentStatus fromChar(char c) {
        switch (c) {
            case '+':
                return ConsentStatus.POLICY;
            case '0':
                return ConsentStatus.DENIED;
            case '1':
                return ConsentStatus.GRANTED;
            default:
                return ConsentStatus.UNINITIALIZED;
        }
    }
}

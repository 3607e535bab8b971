package r3;

import connection.ConnectionOutcome;

/** Stand-in for Play services' ConnectionResult under its obfuscated name: connection.ConnectionOutcome. */
public class Beta extends ConnectionOutcome {
    public Beta(int statusCode) {
        super(1, statusCode, null, null);
    }
}

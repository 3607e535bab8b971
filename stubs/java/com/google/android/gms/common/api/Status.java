/*
 * Only keeps its arguments; Play services' Status also offers isSuccess and getters, absent here.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import connection.ConnectionOutcome;

/** Stand-in for Play services' Status. */
public class Status {
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;
    public final ConnectionOutcome connectionResult;

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionOutcome connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }
}

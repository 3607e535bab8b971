/*
 * Carries one event across a Parcel: its timestamp, optional payload bytes, name, parameters,
 * origin, session id and app id. writeToParcel wraps the fields in one outer header and tags each
 * one with a field number from 1 to 7. Readers must treat field 2 as optional, because it is
 * written only when a payload exists. Reading goes through the shared IndexedCreator built with 6.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;
import writer.ParcelWriter;

public final class EventParcel extends ParcelableBase {
    public static final Parcelable.Creator<EventParcel> CREATOR = new IndexedCreator(6);
    public final long timestamp;
    public byte[] payload;
    public final String name;
    public final Bundle params;
    public final int origin;
    public final long sessionId;
    public String appId;

    public EventParcel(long timestamp, byte[] payload, String name, Bundle params, int origin, long sessionId, String appId) {
        this.timestamp = timestamp;
        this.payload = payload;
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.sessionId = sessionId;
        this.appId = appId;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens the outer block that finishHeader closes last, so every field must be written
        // between the two calls.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        // Each fixed-size field gets a header carrying its byte length, 8 for a long and 4 for an
        // int.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.timestamp);
        byte[] payloadBytes = this.payload;
        // A null payload writes no field 2 at all, not an empty entry.
        if (payloadBytes != null) {
            int payloadStart = ParcelWriter.beginHeader(parcel, 2);
            parcel.writeByteArray(payloadBytes);
            ParcelWriter.finishHeader(parcel, payloadStart);
        }
        ParcelWriter.writeString(parcel, 3, this.name);
        ParcelWriter.writeBundle(parcel, 4, this.params);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.origin);
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(this.sessionId);
        ParcelWriter.writeString(parcel, 7, this.appId);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}

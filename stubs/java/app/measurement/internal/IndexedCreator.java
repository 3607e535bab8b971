package app.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import reader.FieldReader;

/** Stand-in for Google measurement's merged parcel creator under a renamed name: 5 EventRecord, 6 EventParcel. */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        int end = FieldReader.readHeader(source);
        long timestamp = 0;
        long sessionId = 0;
        int count = 0;
        String name = null;
        String appId = null;
        byte[] payload = null;
        Bundle params = null;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            int id = header & 0xFFFF;
            if (kind == 5 && id == 1) {
                name = FieldReader.readString(source, header);
            } else if (kind == 5 && id == 2 || kind == 6 && id == 1) {
                timestamp = FieldReader.readLong(source, header);
            } else if (kind == 5 && id == 3 || kind == 6 && id == 5) {
                count = FieldReader.readInt(source, header);
            } else if (kind == 6 && id == 2) {
                payload = FieldReader.readByteArray(source, header);
            } else if (kind == 6 && id == 3) {
                name = FieldReader.readString(source, header);
            } else if (kind == 6 && id == 4) {
                params = FieldReader.readBundle(source, header);
            } else if (kind == 6 && id == 6) {
                sessionId = FieldReader.readLong(source, header);
            } else if (kind == 6 && id == 7) {
                appId = FieldReader.readString(source, header);
            } else {
                FieldReader.skipField(source, header);
            }
        }
        FieldReader.checkEnd(source, end);
        switch (kind) {
            case 5:
                return new EventRecord(name, count, timestamp);
            case 6:
                return new EventParcel(timestamp, payload, name, params, count, sessionId, appId);
            default:
                // Only kinds 5 and 6 are read in this stub and any other kind throws, whereas the
                // merged creator builds an object for every kind it serves.
                throw new IllegalArgumentException("No measurement parcel of kind " + kind + " is read here");
        }
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 5 ? new EventRecord[size] : kind == 6 ? new EventParcel[size] : new Parcelable[size];
    }
}

/*
 * A parcelable record holding an event name, a time and a count, read back as list elements by the
 * measurement service proxy. The three values are written as fields 1 to 3 inside one outer
 * header. The constructor takes count before timestamp, but the parcel writes timestamp first.
 */
package app.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;
import writer.ParcelWriter;

public final class EventRecord extends ParcelableBase {
    public static final Parcelable.Creator<EventRecord> CREATOR = new IndexedCreator(5);
    public final String name;
    public final long timestamp;
    public final int count;

    public EventRecord(String name, int count, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.count);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}

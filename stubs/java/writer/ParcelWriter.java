package writer;

import android.os.Bundle;
import android.os.Parcel;

/** Stand-in for Play services' SafeParcelWriter under a renamed name: id/size field headers before each value. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Starts a field of unknown size; returns where its data starts. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the size begun at start into its header. */
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A header of a field of known size. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        // The size is always packed into the high 16 bits, whereas SafeParcelWriter writes a
        // separate size int once size reaches 0xFFFF.
        parcel.writeInt((size << 16) | id);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeBundle(value);
        finishHeader(parcel, start);
    }
}

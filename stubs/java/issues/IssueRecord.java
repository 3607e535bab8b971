package issues;

import android.os.Parcel;

/** Stand-in for a library parcel class under a renamed name (what it reads is unknown; nothing is read). */
public class IssueRecord {
    public IssueRecord(Parcel source) {
    }
}

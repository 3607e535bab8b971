/*
 * Unlike AndroidX's IntentSenderRequest, this class is not Parcelable.
 */
package result;

import android.content.Intent;
import android.content.IntentSender;

/** Stand-in for AndroidX activity's IntentSenderRequest under a renamed name. */
public class SenderRequest {
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public SenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }
}

package result;

import android.content.Intent;

/** Stand-in for AndroidX activity's ActivityResult under a renamed name. */
public class IntentResult {
    public final Intent data;
    public final int resultCode;

    public IntentResult(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }
}

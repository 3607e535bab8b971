package androidx.activity.result;

/** Stand-in for AndroidX Activity's ActivityResultCallback: receives the parsed result of a launched contract. */
public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}

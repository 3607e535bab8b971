package androidx.activity.result;

/** Stand-in for AndroidX Activity's ActivityResultLauncher: starts the contract it was registered with. */
public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);

    public abstract void unregister();
}

package ranges;

/** Stand-in for Kotlin's IntProgression under a renamed name. */
public class NumberProgression {
    public final int first;
    public final int last;
    public final int step;

    public NumberProgression(int first, int last, int step) {
        // Unlike Kotlin's IntProgression, takes last as given and allows step 0.
        this.first = first;
        this.last = last;
        this.step = step;
    }
}

package futureadapter;

/** Stand-in for the privacy-sandbox CoroutineAdapter's resolver class under a renamed name (a tag). */
public final class FutureResolver {
    private FutureResolver() {
    }
}

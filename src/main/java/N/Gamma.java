package N;

/**
 * Pairs an instance check with a method that returns an object.
 */
public interface Gamma {
    boolean matches(Object instance);

    Object provide();
}

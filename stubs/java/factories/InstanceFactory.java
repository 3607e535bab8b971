package factories;

/** Stand-in for a library's instance factory interface under a renamed name. */
public interface InstanceFactory {
    Object create();
}

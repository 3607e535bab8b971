package container;

/** Stand-in for Firebase's ComponentContainer under a renamed name. */
public interface DependencyContainer {
}

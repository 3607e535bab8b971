package factory;

import container.DependencyContainer;

/** Stand-in for Firebase's ComponentFactory under a renamed name (create), with the cast function merged beside it. */
public interface InstanceFactory {
    Object transform(DependencyContainer container);

    Object apply(Object value);
}

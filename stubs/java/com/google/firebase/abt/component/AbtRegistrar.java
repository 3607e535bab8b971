package com.google.firebase.abt.component;

import container.DependencyContainer;

/** Stand-in for Firebase A/B testing's AbtRegistrar: its component, made on the container (no experiments here). */
public final class AbtRegistrar {
    public final DependencyContainer container;

    private AbtRegistrar(DependencyContainer container) {
        this.container = container;
    }

    /** The component factory's create(container) */
    public static Object a(DependencyContainer container) {
        return new AbtRegistrar(container);
    }
}

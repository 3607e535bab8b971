package l6;

import java.io.Serializable;

/** Stand-in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name. */
public final class aa<T> implements Serializable {
    public T b;
}

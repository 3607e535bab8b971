package i6;

import java.io.File;
import java.util.Iterator;

/** Stand-in for the iterator of Kotlin's kotlin.io.FileTreeWalk under its obfuscated name; hands on to it. */
public final class Zeta implements Iterator<File> {
    private final Iterator<File> iterator;

    public Zeta(scscsef walk) {
        this.iterator = walk.walk.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public File next() {
        return iterator.next();
    }
}

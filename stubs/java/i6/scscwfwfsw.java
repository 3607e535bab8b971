package i6;

import kotlin.io.FileWalkDirection;

/** Stand-in for Kotlin's kotlin.io.FileWalkDirection under its obfuscated name. */
public enum scscwfwfsw {
    BOTTOM_UP(FileWalkDirection.BOTTOM_UP);

    final FileWalkDirection direction;

    scscwfwfsw(FileWalkDirection direction) {
        this.direction = direction;
    }
}

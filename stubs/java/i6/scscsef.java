package i6;

import java.io.File;

import kotlin.io.FileTreeWalk;

/** Stand-in for Kotlin's kotlin.io.FileTreeWalk under its obfuscated name; hands on to it. */
public final class scscsef {
    final FileTreeWalk walk;

    public scscsef(File start, scscwfwfsw direction) {
        this.walk = new FileTreeWalk(start, direction.direction);
    }
}

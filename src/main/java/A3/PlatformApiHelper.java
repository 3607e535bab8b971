/*
 * Static wrappers that forward directly to StrictMode and java.nio.file.Files: enabling
 * unbuffered-I/O detection, creating a symbolic link, setting a file's modification time and
 * setting POSIX permissions. Any IOException passes to the caller.
 */
package A3;

import android.os.StrictMode;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.FileTime;
import java.util.HashSet;

public abstract class PlatformApiHelper {
	public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
		builder.detectUnbufferedIo();
	}

	public static void createSymlink(Path link, Path target, FileAttribute[] attributes) throws IOException {
		Files.createSymbolicLink(link, target, attributes);
	}

	public static void setModifiedTime(Path path, FileTime time) throws IOException {
		Files.setLastModifiedTime(path, time);
	}

	public static void setPermissions(Path path, HashSet set) throws IOException {
		Files.setPosixFilePermissions(path, set);
	}
}

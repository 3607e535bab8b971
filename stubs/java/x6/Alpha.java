package x6;

import java.io.File;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

/** Stand-in for zip4j's ZipFile under its obfuscated name; hands on to the real one. */
public final class Alpha {
    private final ZipFile zipFile;
    /** password */
    public char[] r;

    public Alpha(File file) {
        this.zipFile = new ZipFile(file);
    }

    /** isEncrypted */
    public boolean j() throws B6.Beta {
        try {
            return zipFile.isEncrypted();
        } catch (ZipException e) {
            throw new B6.Beta(e);
        }
    }

    /** extractAll, with the password set in r */
    public void a(String destinationPath) throws B6.Beta {
        zipFile.setPassword(r);
        try {
            zipFile.extractAll(destinationPath);
        } catch (ZipException e) {
            throw new B6.Beta(e);
        }
    }
}

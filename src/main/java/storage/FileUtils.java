package storage;

/**
 * The picked-file path helper files.FileUtils under another name.
 */
public class FileUtils extends files.FileUtils {
}

package app.data;

/**
 * The content-file reader app.storage.FileUtils under another name.
 */
public class FileUtils extends app.storage.FileUtils {
}

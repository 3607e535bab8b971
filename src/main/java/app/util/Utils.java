package app.util;

/**
 * The content-file reader app.storage.FileUtils under another name.
 */
public class Utils extends app.storage.FileUtils {
}

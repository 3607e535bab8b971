package utils;

/**
 * The content-file reader app.storage.FileUtils under another name.
 */
public class JsonUtils extends app.storage.FileUtils {
}

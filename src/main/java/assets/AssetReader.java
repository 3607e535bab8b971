package assets;

/**
 * The content-file reader app.storage.FileUtils under another name.
 */
public class AssetReader extends app.storage.FileUtils {
}

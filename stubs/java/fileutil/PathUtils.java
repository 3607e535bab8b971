package fileutil;

/** Stand-in for zip4j's file-permission outline under a renamed name: A3.PlatformApiHelper, where R8 put setPermissions. */
public abstract class PathUtils extends A3.PlatformApiHelper {
    private PathUtils() {
    }
}

package util;

/**
 * The network checks of util.NetworkUtils under another name.
 */
public class AppUtils extends util.NetworkUtils {
}

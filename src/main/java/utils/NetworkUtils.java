package utils;

/**
 * The network checks of util.NetworkUtils under another name.
 */
public class NetworkUtils extends util.NetworkUtils {
}

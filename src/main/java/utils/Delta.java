package utils;

/**
 * The network checks of util.NetworkUtils under another name.
 */
public class Delta extends util.NetworkUtils {
}

package utils;

/**
 * common.Utils under the name landing_Page uses.
 */
public final class NetworkUtils extends common.Utils {
}

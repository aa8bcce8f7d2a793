/*
 * Returns the app version as a fixed string.
 */
package app.util;

public class AppVersion {

    public static String getVersion() {
        return "1.3.4";
    }
}

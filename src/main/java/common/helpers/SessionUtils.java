package common.helpers;

/**
 * Values kept for the user's session: flags and counters stored in the app's preferences, and the
 * screen choices (dark mode, bets filter) held while the app runs.
 */
public final class SessionUtils {

    private static final String KEY_NOTIFICATION_COUNT = "NOTIFICATION_COUNT_";

    private static volatile boolean darkMode;
    private static volatile String betsFilter;

    private SessionUtils() {
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return AppPreferences.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        AppPreferences.put(key, value);
    }

    public static void remove(String key) {
        AppPreferences.remove(key);
    }

    /**
     * How many pushes were already shown for the notification id; 0 for the first.
     */
    public static int getNotificationCount(String id) {
        return AppPreferences.getInt(KEY_NOTIFICATION_COUNT + id, 0);
    }

    public static void setNotificationCount(String id, int count) {
        AppPreferences.put(KEY_NOTIFICATION_COUNT + id, count);
    }

    public static boolean isDarkMode() {
        return darkMode;
    }

    public static void setDarkMode(boolean isDarkMode) {
        darkMode = isDarkMode;
    }

    /**
     * The filter the bets screen opens with (e.g. "5" for settled bets).
     */
    public static void setBetsFilter(String filter) {
        betsFilter = filter;
    }
}

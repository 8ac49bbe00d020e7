package common.helpers;

/**
 * Remembers the top notification the user dismissed, by the hash of its title, so the same
 * notification is not shown again.
 */
public final class TopNotificationPreferences {

    private static final String KEY_DISMISSED_TITLE_HASH = "TOP_NOTIFICATION_DISMISSED_TITLE_HASH";

    private TopNotificationPreferences() {
    }

    /**
     * -1 when no notification was dismissed.
     */
    public static int getDismissedTitleHash() {
        return AppPreferences.getInt(KEY_DISMISSED_TITLE_HASH, -1);
    }

    public static void setDismissedTitle(String title) {
        AppPreferences.put(KEY_DISMISSED_TITLE_HASH, title.hashCode());
    }
}

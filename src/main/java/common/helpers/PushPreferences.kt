package common.helpers

class PushPreferences(val defaultDataStoreHelper: DefaultDataStoreHelper) {
    /**
     * Push notifications count as enabled until the user stores false.
     */
    fun isPushNotificationsEnabled(): Boolean {
        return defaultDataStoreHelper.getBoolean(
            "USER_ENABLED_PUSH_NOTIFICATIONS",
            true
        )
    }

    /** Stores the in-app push switch under the key isPushNotificationsEnabled reads. */
    fun setPushNotificationsEnabled(enabled: Boolean) {
        defaultDataStoreHelper.setPreference(enabled, "USER_ENABLED_PUSH_NOTIFICATIONS")
    }
}

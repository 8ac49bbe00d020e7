/*
 * Registers four notification center destinations on an entry provider scope, mapping each key
 * class to its screen composable. Every entry derives its content key from the key's toString()
 * and gives empty metadata, and every screen receives the same NavigationActions.
 */
package notificationCenter.navigation

import androidx.navigation3.runtime.EntryProviderScope
import com.selrinix.navigation.nav3.NavKey

fun EntryProviderScope<NavKey>.addNotificationCenterDestinations(
    nav: NavigationActions,
) {
    addEntryProvider(
        NotificationCenterFeed::class,
        { it.toString() },
        { emptyMap<String, Any>() },
    ) {
        NotificationCenterFeedScreen(
            nav,
        )
    }
    // For this data class, toString() includes the id, so NotificationCenterDetails("42") gives
    // "NotificationCenterDetails(messageId=42)". Details keys with different ids therefore get
    // different content keys. Only nav is passed to the screen.
    addEntryProvider(
        NotificationCenterDetails::class,
        { it.toString() },
        { emptyMap<String, Any>() },
    ) {
        NotificationCenterDetailsScreen(
            nav,
        )
    }
    addEntryProvider(
        NotificationCenterPreferences::class,
        { it.toString() },
        { emptyMap<String, Any>() },
    ) {
        NotificationCenterPreferencesScreen(
            nav,
        )
    }
    addEntryProvider(
        SnoozeNotifications::class,
        { it.toString() },
        { emptyMap<String, Any>() },
    ) {
        SnoozeNotificationsScreen(
            nav,
        )
    }
}

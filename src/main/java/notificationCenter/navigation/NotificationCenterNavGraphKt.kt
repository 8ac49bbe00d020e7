package notificationCenter.navigation

import androidx.navigation3.runtime.j
import com.selrinix.navigation.nav3.NavKey

/**
 * Registers the four notification center destinations; every screen gets the same nav actions.
 */
fun j<NavKey>.addNotificationCenterDestinations(
    nav: NavigationActions,
) {
    // Each entry uses the key's toString as its id and an empty map as its extra data, so
    // data-class keys with equal fields share an id.
    a(
        NotificationCenterFeed::class,
        { it.toString() },
        { emptyMap<String, Any>() },
    ) {
        NotificationCenterFeedScreen(
            nav,
        )
    }
    a(
        NotificationCenterDetails::class,
        { it.toString() },
        { emptyMap<String, Any>() },
    ) {
        // The messageId from the key is not passed here; the screen receives only nav.
        NotificationCenterDetailsScreen(
            nav,
        )
    }
    a(
        NotificationCenterPreferences::class,
        { it.toString() },
        { emptyMap<String, Any>() },
    ) {
        NotificationCenterPreferencesScreen(
            nav,
        )
    }
    a(
        SnoozeNotifications::class,
        { it.toString() },
        { emptyMap<String, Any>() },
    ) {
        SnoozeNotificationsScreen(
            nav,
        )
    }
}

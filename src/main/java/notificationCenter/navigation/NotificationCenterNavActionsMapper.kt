/*
 * Turns a NavBackStack into the NavigationActions that the notification center screens receive,
 * then registers those screens when invoked with an entry provider scope. Each action forwards to
 * the matching back stack call, so the screens get callbacks rather than the back stack itself.
 */
package notificationCenter.navigation

import androidx.navigation3.runtime.EntryProviderScope
import com.selrinix.navigation.nav3.NavBackStack
import com.selrinix.navigation.nav3.NavKey

class NotificationCenterNavActionsMapper(
    private val navigator: NavBackStack,
) : (EntryProviderScope<NavKey>) -> Unit {
    /**
     * A new NavigationActions is built on each call and shared by every destination registered in
     * that call.
     */
    override fun invoke(builder: EntryProviderScope<NavKey>) {
        builder.addNotificationCenterDestinations(
            NavigationActions(
                goTo = { navigator.navigate(it) },
                goBack = { navigator.navigateUp() },
                exit = { navigator.exit() },
                openUrl = { url -> navigator.openUrl(url) },
                requireLogin = { navigator.requireLogin() },
                canNavigateBack = { navigator.canPop() }
            )
        )
    }
}

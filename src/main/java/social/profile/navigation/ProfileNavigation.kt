/*
 * Works out which profile route a back stack entry holds and decodes it.
 */
package social.profile.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute

internal fun NavBackStackEntry.findProfileDestination(): ProfileIdProvider? {
    val myProfileScreen = MyProfileScreen::class
    // ProfileScreen is checked first, and an entry matching neither route yields null.
    return when {
        destination.hasRoute(ProfileScreen::class) -> toRoute<ProfileScreen>()
        destination.hasRoute(myProfileScreen) -> toRoute<MyProfileScreen>()
        else -> null
    }
}

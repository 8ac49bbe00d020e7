/*
 * Adapts a NavBackStack into a no-argument callback that forwards each invocation to requireLogin.
 */
package tournaments.navigation

import com.selrinix.navigation.nav3.NavBackStack

internal class SportsbookHomeRequireLogin(
    private val navigator: NavBackStack
) : () -> Unit {
    override fun invoke() {
        navigator.requireLogin()
    }

}

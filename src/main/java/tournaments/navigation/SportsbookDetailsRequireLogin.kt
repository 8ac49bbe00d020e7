/*
 * Adapts a NavBackStack into a no-argument callback that forwards each invocation to requireLogin,
 * one call per invocation.
 */
package tournaments.navigation

import com.selrinix.navigation.nav3.NavBackStack

internal class SportsbookDetailsRequireLogin(
    private val navigator: NavBackStack
) : () -> Unit {
    override fun invoke() {
        navigator.requireLogin()
    }

}

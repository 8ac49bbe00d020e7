/*
 * Adapts a NavBackStack into a no-argument callback that calls exit each time it is invoked.
 */
package tournaments.navigation

import com.selrinix.navigation.nav3.NavBackStack

internal class CasinoDetailsExit(private val navigator: NavBackStack) : () -> Unit {
    override fun invoke() {
        navigator.exit()
    }
}

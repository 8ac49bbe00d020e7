/*
 * Wraps a NavBackStack as a no-argument function that exits it when called.
 */
package casino.navigation

import com.selrinix.navigation.nav3.NavBackStack

class ExitCallback(private val navigator: NavBackStack) : () -> Unit {
    override fun invoke() {
        navigator.exit()
    }
}

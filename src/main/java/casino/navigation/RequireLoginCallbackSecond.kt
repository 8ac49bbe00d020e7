/*
 * Wraps a NavBackStack as a no-argument function that calls requireLogin when invoked.
 */
package casino.navigation

import com.selrinix.navigation.nav3.NavBackStack

class RequireLoginCallbackSecond(private val navigator: NavBackStack) : () -> Unit {
    override fun invoke() {
        navigator.requireLogin()
    }
}

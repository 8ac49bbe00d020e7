/*
 * Wraps a NavBackStack as a no-argument function that navigates up when called.
 */
package casino.navigation

import com.selrinix.navigation.nav3.NavBackStack

class NavigateUpCallbackSecond(private val navigator: NavBackStack) : () -> Unit {
    override fun invoke() {
        navigator.navigateUp()
    }
}

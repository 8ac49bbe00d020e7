/*
 * Wraps a NavBackStack as a one-argument function that passes each URL to openUrl.
 */
package casino.navigation

import com.selrinix.navigation.nav3.NavBackStack

class OpenUrlCallbackSecond(private val navigator: NavBackStack) : (String) -> Unit {
    override fun invoke(url: String) {
        navigator.openUrl(url)
    }
}

/*
 * Adapts a NavBackStack into a one-argument callback that passes each given url string, unchanged,
 * to openUrl.
 */
package tournaments.navigation

import com.selrinix.navigation.nav3.NavBackStack

internal class SportsbookDetailsOpenUrl(
    private val navigator: NavBackStack
) : (String) -> Unit {
    override fun invoke(url: String) {
        navigator.openUrl(url)
    }
}

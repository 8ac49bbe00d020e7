/*
 * Adapts a NavBackStack into a no-argument callback that forwards each invocation to navigateUp.
 */
package tournaments.navigation

import com.selrinix.navigation.nav3.NavBackStack

internal class SportsbookDetailsNavigateUp(
    private val navigator: NavBackStack
): () -> Unit {
    override fun invoke() {
        navigator.navigateUp()
    }
}

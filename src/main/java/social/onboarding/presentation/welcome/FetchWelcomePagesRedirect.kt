/*
 * Handles a redirect response to the welcome-pages fetch by doing nothing, so the state is left
 * unchanged.
 */
package social.onboarding.presentation.welcome

import com.selrinix.network.base.NetworkModel

internal class FetchWelcomePagesRedirect : suspend (NetworkModel) -> Unit {
    // Redirections are ignored.
    override suspend fun invoke(model: NetworkModel) {
    }
}

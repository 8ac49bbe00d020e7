/*
 * Reacts to effects from socialHandler: ExitSocial hides the host, then sends the result of
 * h6(26); every other effect is ignored.
 */
package social.host

import androidx.compose.material3.h6
import kotlinx.coroutines.flow.FlowCollector
import social.helpers.socialHandler.SocialEffect

class ListenToExecutionEffectsCollector(val viewModel: SocialHostViewModel) : FlowCollector<SocialEffect> {
    override suspend fun emit(value: SocialEffect) {
        when (value) {
            is SocialEffect.ExitSocial -> {
                viewModel.setVisible(false)
                viewModel.sendEffect(h6(26))
            }
            else -> {}
        }
    }
}

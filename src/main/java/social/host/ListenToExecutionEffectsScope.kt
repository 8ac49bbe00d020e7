/*
 * Launches listenToExecutionEffects in the given scope so the caller returns immediately.
 */
package social.host

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun SocialHostViewModel.listenToExecutionEffectsScope(scope: CoroutineScope) {
    scope.launch {
        listenToExecutionEffects()
    }
}

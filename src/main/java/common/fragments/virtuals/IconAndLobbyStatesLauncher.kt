/*
 * Launches icon and lobby collection as two concurrent coroutines, both cancelled with this scope.
 */
package common.fragments.virtuals

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchIconAndLobbyStates(fragment: VirtualSportsFragmentV2) {
    launch { fragment.collectIconStates() }
    launch { fragment.collectLobbyStates() }
}

/*
 * Launches event collection in its own coroutine, which is cancelled together with this scope.
 */
package common.fragments.virtuals

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchVirtualSportsStates(fragment: VirtualSportsFragmentV2) {
    launch { fragment.collectVirtualSportsStates() }
}

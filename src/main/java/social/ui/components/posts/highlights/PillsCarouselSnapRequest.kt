/*
 * Posts a center-snap request for the selected pill, with an incremented id so repeat requests
 * still emit.
 */
package social.ui.components.posts.highlights

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal suspend fun requestCenterSnap(
    currentSelected: Int,
    snapRequestId: MutableIntState,
    pendingCenterIndex: MutableState<Pair<Int, Int>?>
) {
    snapRequestId.intValue += 1
    pendingCenterIndex.value = currentSelected to snapRequestId.intValue
}

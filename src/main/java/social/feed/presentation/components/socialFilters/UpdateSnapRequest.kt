/*
 * Records a new centering request by incrementing the counter and pairing the selected index with
 * the new id, so repeated requests for the same index still differ.
 */
package social.feed.presentation.components.socialFilters

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Gestionează incrementarea ID-ului pentru `pendingCenterIndex`-ul selecției.
 */
fun updateSnapRequest(
    currentSelected: Int,
    snapRequestId: MutableIntState,
    pendingCenterIndex: MutableState<Pair<Int, Int>?>,
) {
    snapRequestId.intValue = snapRequestId.intValue + 1
    // Reads the counter after the increment: an id of 4 becomes 5, and the stored pair becomes
    // (currentSelected, 5).
    pendingCenterIndex.value = currentSelected to snapRequestId.intValue
}

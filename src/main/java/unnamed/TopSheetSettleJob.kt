/*
 * Snaps the sheet state straight to the target value, with no animation, and does nothing if the
 * state already holds it; the scope argument is unused.
 */
package unnamed

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.snapTo
import kotlinx.coroutines.CoroutineScope

class TopSheetSettleJob(
    private val targetValue: BottomSheetValue,
    private val anchoredDraggableState: AnchoredDraggableState<BottomSheetValue>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (targetValue != anchoredDraggableState.currentValue) {
            anchoredDraggableState.snapTo(targetValue)
        }
    }
}

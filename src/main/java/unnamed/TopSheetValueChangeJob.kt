/*
 * Passes the sheet state's current value to onValueChange once each time the job runs; the scope
 * argument is unused.
 */
package unnamed

import androidx.compose.foundation.gestures.AnchoredDraggableState
import kotlinx.coroutines.CoroutineScope

class TopSheetValueChangeJob(
    private val onValueChange: (BottomSheetValue) -> Unit,
    private val anchoredDraggableState: AnchoredDraggableState<BottomSheetValue>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onValueChange(anchoredDraggableState.currentValue)
    }
}

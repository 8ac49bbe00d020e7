/*
 * Rebuilds the sheet's drag anchors from the current offset and then animates to the target value
 * if it differs; the scope argument is unused.
 */
package unnamed

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import com.selrinix.casino.ui.composables.slots.SlotShiftLambda
import kotlinx.coroutines.CoroutineScope

class TopSheetSnapJob(
    private val density: Density,
    private val anchoredDraggableState: AnchoredDraggableState<BottomSheetValue>,
    private val targetValue: BottomSheetValue,
    private val offsetState: MutableIntState,
    private val offsetAdjustment: Float,
    private val dragAnchors: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Rebuild the anchors from the current offset before moving the sheet to its target.
        val anchorsValue = DraggableAnchors<BottomSheetValue>(
            SlotShiftLambda(
                offsetState.intValue - offsetAdjustment,
                1,
                dragAnchors
            )
        )
        // The anchors must be updated before animateTo, so that the animation moves toward
        // positions based on the new offset.
        anchoredDraggableState.updateAnchors(anchorsValue)
        if (targetValue != anchoredDraggableState.currentValue) {
            anchoredDraggableState.animateTo(targetValue)
        }
    }
}

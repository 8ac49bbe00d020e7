package gr.valdelor.sportsbook.ui.composables.tooltip

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Each event is awaited on the Main pass without being consumed, so the overlay waits on gestures
 * while leaving every change for other handlers.
 */
object SpotlightOverlayGestureHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Waits for each pointer event of every gesture on the main pass
        awaitEachGesture {
            awaitPointerEvent(PointerEventPass.Main)
        }
    }
}

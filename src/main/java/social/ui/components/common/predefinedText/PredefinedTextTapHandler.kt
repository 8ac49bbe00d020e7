package social.ui.components.common.predefinedText

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * A long tap scenario is handled:
 * - when the text is not truncated visually --> Tooltip doesn't appear
 * - when the text is truncated visually --> Tooltip appears until the pointer is released
 * A short tap is handled in 2 ways depending on the `enabled` state:
 * - when the `enabled` state is `false` --> nothing happens
 * - when the `enabled` state is `true` --> Onclick triggered
 */
internal class PredefinedTextTapHandler(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val isVisuallyTruncatedDelegate: MutableState<Boolean>,
    private val isTooltipVisibleDelegate: MutableState<Boolean>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            // Each gesture is split by whether the pointer lifts before the timeout from
            // viewConfiguration.longPressTimeoutMillis.
            awaitFirstDown()
            val timeout = viewConfiguration.longPressTimeoutMillis
            // A null result means the timeout ran out or the gesture was cancelled; both take the
            // long-tap path.
            val up = withTimeoutOrNull(timeout) {
                waitForUpOrCancellation(pass = PointerEventPass.Main)
            }

            if (up != null) {
                if (enabled) {
                    onClick()
                }
            } else {
                // The tooltip is shown only when the text is cut off, so untruncated text gets no
                // tooltip.
                if (isVisuallyTruncatedDelegate.value) {
                    isTooltipVisibleDelegate.value = true
                }

                waitForUpOrCancellation(pass = PointerEventPass.Main)
                // This runs after release or cancellation, so the tooltip never outlives the
                // gesture.
                isTooltipVisibleDelegate.value = false
            }
        }
    }
}

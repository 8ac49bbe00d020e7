/*
 * Lets a notification toast be dragged sideways, then either reports it for dismissal or slides it
 * back. SwipableMessageToast measures its outer width and passes an Animatable offset to a
 * pointer-input modifier. For each gesture, trackDrag snaps the offset to follow the finger and
 * returns the final offset and velocity. The modifier compares that offset with half the width:
 * past it, onDismiss gets the velocity; otherwise the offset animates back to zero. onDragStart
 * fires at most once per gesture, and onDragEnd fires after every gesture, taps included.
 */
package notificationCenter.ui.component.toast

import android.view.ViewConfiguration
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import com.selrinix.casino.ui.composables.jackpots.utilities.isTablet
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

@Composable
fun SwipableMessageToast(
    notificationUiModel: NotificationUiModel,
    onActionClick: (
        notificationId: String,
        actionId: String,
    ) -> Unit,
    modifier: Modifier,
    onDismiss: (Float) -> Unit,
    onDragStart: () -> Unit,
    onDragEnd: () -> Unit,
) {
    // Width of the outer box in pixels. It stays 0 until the first layout, and while it is 0 any
    // nonzero release offset counts as past half.
    var width by remember { mutableFloatStateOf(0f) }
    // Horizontal offset in pixels, kept across recompositions so a new gesture starts from
    // wherever the previous return slide left it.
    val offsetAnimatable = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()

    Box(modifier = modifier.onSizeChanged { width = it.width.toFloat() }) {
        val isRtl = isTablet()
        Box(
            modifier =
                (if (isRtl) Modifier.widthIn(max = ToastMaxWidth) else Modifier.fillMaxWidth())
                    .offset { IntOffset(offsetAnimatable.value.roundToInt(), 0) }
                    .swipeToDismissPointerInput(
                        animatable = offsetAnimatable,
                        scope = scope,
                        onDragStart = onDragStart,
                        // The gesture handler is installed once, so the width is read lazily
                        widthProvider = remember { { width } },
                        onDismiss = onDismiss,
                        onDragEnd = onDragEnd,
                    ),
        ) {
            NotificationItem(
                notification = notificationUiModel,
                onActionClick = onActionClick,
            )
        }
    }
}

private fun Modifier.swipeToDismissPointerInput(
    animatable: Animatable<Float, AnimationVector1D>,
    scope: CoroutineScope,
    onDragStart: () -> Unit,
    widthProvider: () -> Float,
    onDismiss: (Float) -> Unit,
    onDragEnd: () -> Unit,
): Modifier =
    pointerInput(Unit) {
        awaitEachGesture {
            // Read once per gesture, so a resize during a drag moves neither the dismiss threshold
            // nor the cap.
            val maxOffset = widthProvider()
            val result = trackDrag(this, animatable, maxOffset, scope, onDragStart)

            // With width 400, a release at -250 is past 200 and dismisses. A rightward drag of 500
            // reaches only 150 after damping, so it slides back over 200 ms.
            val isBeyondHalf = abs(result.offset) > (maxOffset / 2f)

            if (isBeyondHalf) {
                onDismiss(result.velocity)
            } else {
                scope.launch {
                    animatable.animateTo(
                        targetValue = 0f,
                        animationSpec = tween(200, easing = LinearEasing),
                    )
                }
            }

            // Runs for every gesture, including taps where onDragStart never fired.
            onDragEnd()
        }
    }

/**
 * Each call starts its own coroutine, and snapTo stops any running animation, so the first move of
 * a new touch halts a return slide.
 */
private fun snapOffsetTo(
    scope: CoroutineScope,
    animatable: Animatable<Float, AnimationVector1D>,
    offset: Float,
) {
    scope.launch {
        animatable.snapTo(offset)
    }
}

suspend fun trackDrag(
    pointerScope: AwaitPointerEventScope,
    animatable: Animatable<Float, AnimationVector1D>,
    maxOffset: Float,
    scope: CoroutineScope,
    onDragStart: () -> Unit,
): TrackDragResult {
    val down = pointerScope.awaitFirstDown()
    // Taken at the first down, so a drag that begins mid-return continues from the toast's current
    // position.
    val startOffset = animatable.value
    var offset = startOffset
    var totalDrag = 0f
    var isDragging = false

    val velocityTracker = VelocityTracker()
    velocityTracker.addPosition(down.uptimeMillis, Offset.Zero)

    // Reports a long press as a drag start even if the finger never moves. It is cancelled once
    // touch slop is passed or the gesture ends.
    val longPressJob =
        scope.launch {
            delay(ViewConfiguration.getLongPressTimeout().toLong())
            if (!isDragging) {
                onDragStart()
                isDragging = true
            }
        }

    while (true) {
        val event = pointerScope.awaitPointerEvent(PointerEventPass.Main)
        // Only the first pointer is tracked, and the loop ends if its change is missing from an
        // event.
        val dragEvent = event.changes.firstOrNull { it.id == down.id } ?: break

        if (dragEvent.pressed) {
            // The horizontal component drives the horizontal offset, so this is a sideways swipe
            // shown as a sideways slide.
            val dragAmount = dragEvent.positionChange().x
            if (dragAmount != 0f) {
                dragEvent.consume()
                val newContentX = totalDrag + dragAmount
                totalDrag = newContentX
                // Horizontal travel is stored in the y slot, which is why the y component of the
                // velocity is read below.
                velocityTracker.addPosition(dragEvent.uptimeMillis, Offset(0f, newContentX))
                val totalPositionX = pointerScope.viewConfiguration
                // The isDragging check keeps onDragStart to one call, whichever of slop or long
                // press comes first.
                if (!isDragging && abs(totalDrag) > totalPositionX.touchSlop) {
                    longPressJob.cancel()
                    isDragging = true
                    onDragStart()
                }
                offset = startOffset + totalDrag
                // Dragging in the positive direction is damped and capped
                if (offset > 0) {
                    // Damping scales the whole offset, start included. The cap at maxOffset
                    // applies after scaling, and negative offsets pass through unscaled and
                    // uncapped.
                    offset *= 0.3f
                    offset = offset.coerceAtMost(maxOffset)
                }
                snapOffsetTo(scope, animatable, offset)
            }
        }
        // Ends once every pointer is up, even if other fingers went down after the first.
        if (event.changes.none { it.pressed }) break
    }
    longPressJob.cancel()

    val velocity =
        velocityTracker
            .calculateVelocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE))
            .y

    // offset is the last snapped value, or startOffset if no horizontal movement occurred.
    return TrackDragResult(
        offset = offset,
        velocity = velocity,
        isDragging = isDragging,
    )
}

/*
 * Returns a draw lambda that paints a clock hand and hour ticks. The hand rises from the canvas
 * center by height/24 for each step of (11 - hour) below hour 12, or (hour - 12) from 12 on, so
 * hour 3 on a 240px canvas gives 80px. The hand is turned by alpha's value, with an extra mark
 * when spacing isn't -1. Each index whose flag is set then gets a short tick.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.clock_animation

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.withTransform
import BranoLio.ui.InsetsPaddingListener

@Suppress("FunctionName")
@JvmName("ClockHandsDrawer")
fun ClockHandsDrawer(
    indices: List<Int>,
    animationAngle: MutableState<Float>,
    currentHour: MutableState<Int>,
    alpha: InfiniteTransition.TransitionAnimationState<Float, *>,
    color: Color,
    spacing: Float,
    enabledFlags: List<Boolean>,
    angles: List<Float>
): (DrawScope) -> Unit = { drawScope ->
    val strokeWidth = animationAngle.value / 2f
    val sixtyUnitHeight = drawScope.size.height / 24
    val calculatedStartX = drawScope.size.width / 2
    val calculatedStartY = drawScope.size.height / 2
    val defaultStart = Offset(
        calculatedStartX,
        calculatedStartY
    )
    var calculatedEndY = drawScope.size.height / 2
    val hourDelta = currentHour.value.let { c ->
        if (c < 12) 11 - c else c - 12
    }
    val delta = sixtyUnitHeight * hourDelta
    val defaultEnd = Offset(
        calculatedStartX,
        calculatedEndY - delta
    )
    drawScope.withTransform(
        {
            // Pivoting on defaultStart keeps the hand's base fixed at the center; the mark below
            // rotates with it.
            rotate(
                alpha.value,
                defaultStart
            )
        }
    ) {
        // Main line
        drawLine(
            color = color,
            start = defaultStart,
            end = defaultEnd,
            strokeWidth = animationAngle.value,
            cap = StrokeCap.Round
        )
        // Spacing for main line
        if (spacing != -1.0f) {
            // E.g. 240px high, hour 20, spacing 0.5, animationAngle 8: 10 × 3 × 0.5 + 4 = 19, so
            // the mark spans y 15 to 23.
            val spacingYPosition = (sixtyUnitHeight * (23 - currentHour.value)) * spacing + strokeWidth
            drawLine(
                color = color,
                start = Offset(
                    drawScope.size.width / 2,
                    spacingYPosition - strokeWidth
                ),
                end = Offset(
                    drawScope.size.width / 2,
                    spacingYPosition + strokeWidth
                ),
                strokeWidth = animationAngle.value,
                cap = StrokeCap.Round,
                alpha = 1F
            )
        }
    }
    indices.forEach {
        // enabledFlags and angles are indexed by each value in indices, so both must be longer
        // than the largest index.
        if (enabledFlags[it]) {
            // Rotate pivots on the canvas center by default, so index 3 turns 90 degrees.
            drawScope.rotate(it * 30f) {
                // The tick is centered on this result and extends strokeWidth either side of it.
                val range = InsetsPaddingListener.scaleDelta(
                    1f,
                    angles[it],
                    sixtyUnitHeight * it,
                    strokeWidth
                )
                drawLine(
                    color = color,
                    start = Offset(drawScope.size.width / 2, range - strokeWidth),
                    end = Offset(drawScope.size.width / 2, range + strokeWidth),
                    strokeWidth = animationAngle.value,
                    cap = StrokeCap.Round,
                    alpha = 1F
                )
            }
        }
    }
}

/*
 * Draws a pill-shaped live badge: a blurred glass background sits behind a row holding a localized
 * live label, a blinking gradient dot and the text of `timerState.formatted`. One infinite
 * transition, remembered across recompositions, drives only the dot's alpha. The rest of the
 * layout is static. The outer Box fixes the badge's height and minimum width so the glass layer
 * and the content row line up.
 */
@file:JvmName("LiveTimerComponents")

package trivia.presentation.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import common.helpers.compose.TimerState

@Composable
internal fun LiveTimer(timerState: TimerState, modifier: Modifier = Modifier) {
    // Remembering the transition keeps the blink running across recompositions rather than
    // restarting it each time the timer text changes.
    val pulseTransition = rememberInfiniteTransition(label = "dot_timer")
    // Blinks the live dot by animating its alpha
    val pulseAlpha by pulseTransition.animateFloat(
        initialValue = 1f, targetValue = 1f,
        animationSpec = infiniteRepeatable(
            keyframes<Float> {
                // Each 1000 ms cycle fades alpha from 1 to 0.2 by 500 ms, then back to the target
                // 1 at 1000 ms. Because start and end are both 1, the Restart repeat mode loops
                // without a visible jump.
                durationMillis = 1000
                0.2f at 500
            },
            RepeatMode.Restart
        ),
        label = "timer"
    )

    // The Box takes its size from its own height and minimum-width constraints plus the Row inside
    // it. The glass background then fills that size, so a long timer string widens the whole pill.
    Box(
        modifier = modifier
            .height(32.dp)
            .widthIn(min = 90.dp),
        contentAlignment = Alignment.Center
    ) {
        // matchParentSize sizes this layer to the Box after the other children are measured, so
        // the glass layer never grows the badge itself. The 50 percent corner radius gives fully
        // round ends at the 32 dp height.
        GlassBox(
            modifier = Modifier.matchParentSize(),
            shape = RoundedCornerShape(50),
            gradientStartAlpha = 0.02f,
            gradientEndAlpha = 0.06f,
            backdropBlurType = GlassType.BLUR,
        )

        // LIVE label followed by the timer
        Row(
            modifier = Modifier
                .height(32.dp)
                .widthIn(min = 90.dp)
                .padding(
                    horizontal = KdsTheme.semanticsLocal.spacingM,
                    vertical = KdsTheme.semanticsLocal.spacingS
                ),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.spacingS),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A single line keeps the label from wrapping and breaking the fixed 32 dp height.
            Text(
                text = stringResource(R.string.trivia___live),
                color = KdsTheme.colorScheme.text.inverse.primary,
                maxLines = 1,
                style = KdsTheme.semanticsLocalB.label.bold
            )

            // PULSING DOT — TIMER
            Row(
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.spacingXs),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The alpha layer is applied before the background, so the pulse fades the drawn
                // gradient circle. The small top padding shifts the 8 dp dot down relative to the
                // timer text.
                Box(
                    modifier = Modifier
                        .padding(top = KdsTheme.semanticsLocal.spacingXxs)
                        .size(8.dp)
                        .graphicsLayer(alpha = pulseAlpha)
                        .background(
                            brush = Brush.linearGradient(
                                listOf(
                                    Color(0xFFFF3C00),
                                    Color(0xFF710505),
                                )
                            ),
                            shape = CircleShape,
                        )
                )

                // Shows the timer string exactly as `TimerState` formats it, with no further
                // processing here.
                Text(
                    text = timerState.formatted,
                    color = KdsTheme.colorScheme.text.inverse.primary,
                    maxLines = 1,
                    style = KdsTheme.semanticsLocalB.label.bold
                )
            }
        }
    }
}

/*
 * Renders a full-width betslip button that runs its action only after being held down. A press
 * starts a two-second linear fill, and only when the fill reaches the end does the button give
 * haptic feedback and call onClick. Releasing or cancelling before then stops the fill and
 * animates it back to empty. One Animatable holds the progress: the gesture coroutines drive it,
 * and ProgressFillDrawer reads it to paint the filled width behind the row's content. When
 * disabled, no gestures are handled and the content swaps from an icon to a text label.
 */
package gr.valdelor.sportsbook.betslip.ui.button

import renlaFen.presentation.SwitchFunction
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltefen.kds.KdsTheme
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import androidx.compose.animation.core.LinearEasing

/**
 * With linear easing, a hold from an empty fill moves progress up 0.5 per second, so the click
 * fires after 2000 ms.
 */
private const val FILL_DURATION_MS = 2000
/**
 * The reset takes this long however far the fill had got.
 */
private const val RESET_DURATION_MS = 300

@Composable
fun BetslipPanicButton(
    isDisabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(KdsTheme.getComponentSemantics().cornerRadius)

    // Use 0f-1f for progress: 0 means unfilled, 1 means filled
    val progress = remember { Animatable(0f) }

    // The gesture coroutine restarts only when isDisabled changes, so it reads onClick through
    // this state to call the latest lambda rather than the one captured at start.
    val currentOnClickState = rememberUpdatedState(onClick)
    val currentOnClick by currentOnClickState
    val haptic = LocalHapticFeedback.current

    val fillColor =
        KdsTheme.getColorScheme().getPalette().brand.base
            .copy(alpha = 0.3f)
    val backgroundColor = KdsTheme.getColorScheme().getComponents().button.background.color

    // Progress is read only while drawing, so animation frames redraw the fill without recomposing
    // the row.
    val progressFillDrawer = remember(fillColor, progress) { ProgressFillDrawer(fillColor, progress) }

    Row(
        modifier =
            modifier
                .fillMaxWidth(1f)

                // Use clip with the shape and draw the content inside
                .clip(shape)
                .background(color = backgroundColor, shape = shape)
                .drawBehind(progressFillDrawer)
                .pointerInput(isDisabled) {
                    // Skip when disabled
                    if (isDisabled) return@pointerInput
                    // Gives launch a scope tied to the pointer block, so fill and reset jobs end
                    // when the block restarts.
                    coroutineScope {
                        awaitEachGesture {
                            awaitFirstDown()

                            // Holding the button fills it; the click fires once the fill completes
                            val fillJob =
                                launch {
                                    // animateTo suspends until the target is reached; if the job
                                    // is cancelled first, the haptic and click lines never run, so
                                    // a partial hold does nothing.
                                    progress.animateTo(1f, tween(FILL_DURATION_MS, easing = LinearEasing))
                                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                    currentOnClick()
                                }

                            // Returns when the pointer lifts or the gesture is cancelled.
                            waitForUpOrCancellation()

                            // After a completed fill this has no effect; mid-fill it stops
                            // progress at its current value.
                            fillJob.cancel()

                            // The reset runs after both early and completed holds, so the button
                            // always empties once released; a new press restarts the fill from
                            // wherever the reset has reached.
                            launch {
                                progress.animateTo(0f, tween(RESET_DURATION_MS))
                            }
                        }
                    }
                }.semantics(
                    mergeDescendants = true,
                    properties = remember(isDisabled, currentOnClickState) {
                        // Rebuilt when isDisabled changes, and given the onClick state so
                        // accessibility actions see the current lambda.
                        SemanticsUpdater(currentOnClickState, isDisabled)
                    },
                )
                .padding(
                    horizontal = KdsTheme.getSemanticsLocal().horizontalPadding,
                    vertical = KdsTheme.getSemanticsLocal().verticalPadding,
                ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Animates between the icon and the label when isDisabled flips; the lambda parameter
        // shadows the outer flag.
        AnimatedContent(
            targetState = isDisabled,
            transitionSpec = remember { SwitchFunction(28) },
            label = "panicButtonContent",
        ) { isDisabled ->
            if (!isDisabled) {
                Image(
                    painter = icon(),
                    contentDescription = "Panic Button Icon",
                    modifier = Modifier.size(24.dp),
                    colorFilter =
                        ColorFilter.tint(
                            KdsTheme.getColorScheme().getComponents().getHighlight().icon.primary.color,
                        ),
                )
            } else {
                Text(
                    text = "Disabled",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = KdsTheme.getColorScheme().getPalette().neutral.bwMax.color,
                )
            }
        }
    }
}

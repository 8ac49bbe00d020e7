/*
 * Plays a one-off pulse on a shared scale Animatable: it reports the start event and snaps to 1,
 * then, if animations are on, grows to 1.2 over 200 ms and eases back to 1 over 250 ms.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import gr.valdelor.sportsbook.betslip.model.BetslipEvent.BoosterEvent
import androidx.compose.animation.core.FastOutSlowInEasing

internal suspend fun animateAvailabilityScale(
    scale: Animatable<Float, AnimationVector1D>,
    areAnimationsEnabled: Boolean,
    currentOnEvent: State<(BoosterEvent) -> Unit>
) {
    // The event fires before any check, so listeners hear of the start even when animations are
    // off.
    currentOnEvent.value.invoke(BoosterEvent.BetBuilderBoosterAvailabilityAnimationStarted)
    // Snapping cancels any animation still running on scale and gives the pulse a known starting
    // value.
    scale.snapTo(1f)

    if (!areAnimationsEnabled) return

    scale.animateTo(1.2f, animationSpec = tween(
        durationMillis = 200,
        easing = FastOutSlowInEasing
    ))

    // Runs only after the grow finishes, since animateTo suspends, so a full pulse takes about 450
    // ms.
    scale.animateTo(1f, animationSpec = tween(
        durationMillis = 250,
        easing = FastOutSlowInEasing
    ))
}

/*
 * Drives a staged activation animation for collapsed dynamic content. The phase-sync function maps
 * the pending and active flags onto a shared phase state and fires the start callback. The
 * sequence function runs the animation for whichever phase is current, then moves the phase on
 * with next(). The overlay and header animatables are shared by all of those branches.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun activationTitleAlphaFade(alpha: Animatable<Float, AnimationVector1D>) =
    alpha.animateTo(1f, tween(300))

private suspend fun activationTitleScaleAndFade(
    scope: CoroutineScope,
    scale: Animatable<Float, AnimationVector1D>,
    alpha: Animatable<Float, AnimationVector1D>,
) {
    // The alpha fade runs in its own coroutine so it overlaps the scale, which suspends for 450 +
    // 350 = 800 ms.
    scope.launch { activationTitleAlphaFade(alpha) }
    scale.animateTo(1.35f, tween(450, easing = FastOutSlowInEasing))
    scale.animateTo(1f, tween(350, easing = FastOutSlowInEasing))
}

private fun dynamicContentActivationPhaseSync(
    isActivationPending: Boolean,
    isActive: Boolean,
    activationPhase: MutableState<ActivationPhase>,
    wasActive: MutableState<Boolean>,
    currentOnActivationStarted: State<() -> Unit>,
) {
    activationPhase.value =
        when {
            isActivationPending -> ActivationPhase.Lottie
            // When nothing is pending but the content is active, the current phase is kept, so a
            // sequence already under way is not reset.
            !isActive -> ActivationPhase.Idle
            else -> activationPhase.value
        }
    wasActive.value = isActive
    if (isActivationPending) {
        // The callback is read through State, so the latest lambda runs.
        currentOnActivationStarted.value()
    }
}

private suspend fun overlayFadeOut(overlayAlpha: Animatable<Float, AnimationVector1D>) =
    overlayAlpha.animateTo(0f, tween(400))

private suspend fun dynamicContentActivationSequence(
    scope: CoroutineScope,
    overlayAlpha: Animatable<Float, AnimationVector1D>,
    headerReveal: Animatable<Float, AnimationVector1D>,
    activationPhase: MutableState<ActivationPhase>,
) =

    when (activationPhase.value) {
        ActivationPhase.Idle -> {
            // Idle snaps straight to the resting state: overlay hidden and header fully shown.
            overlayAlpha.snapTo(0f)
            headerReveal.snapTo(1f)
        }

        ActivationPhase.Lottie -> {
            // The overlay fades in over 500 ms before the header is hidden, then a 2400 ms hold
            // follows, so this phase lasts about 2.9 s.
            overlayAlpha.animateTo(1f, tween(500))
            headerReveal.snapTo(0f)
            delay(2400L)
            activationPhase.value = activationPhase.value.next()
        }

        ActivationPhase.HeaderEnter -> {
            // The fade-out is launched separately so it runs alongside the 400 ms header reveal.
            scope.launch { overlayFadeOut(overlayAlpha) }
            headerReveal.animateTo(1f, tween(400, easing = FastOutSlowInEasing))
            activationPhase.value = activationPhase.value.next()
        }
    }

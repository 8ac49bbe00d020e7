package gr.valdelor.sportsbook.splash.presentation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

/**
 * Executes a sequence of animations to orchestrate the reveal of the Location Permission Prompt.
 * This suspending function coordinates layout movement, internal content visibility, and
 * timing for the overall transition effect.
 *
 * Behavior:
 * If [state.isLocationPromptVisible] is true:
 * 1. [hasShownPrompt] is set and the prompt's alpha is instantly reset to 0f.
 * 2. The prompt is added to the composition.
 * 3. The logo is animated with [animateFromZeroTo] to -[SlideOffset] over 250ms.
 * 4. The prompt fades in over 150ms.
 *
 * If [state.isLocationPromptVisible] is false (reverting to normal):
 * 1. If the prompt was ever visible ([hasShownPrompt] is true):
 *    A. The prompt is removed from the composition.
 *    B. The logo is animated with [animateFromZeroTo] to [DefaultScale] over 250ms.
 *
 * @param state The current UI state, used to check if the prompt should be shown.
 * @param promptAlpha The [Animatable] controlling the opacity of the prompt content.
 * @param logoTranslationY The [Animatable] controlling the vertical position of the logo.
 * @param hasShownPrompt A mutable state tracking if the prompt was ever made visible.
 * @param isPromptComposed A mutable state controlling whether the prompt is in the Composition tree.
 */
suspend fun runPromptAnimation(
    state: SplashState,
    promptAlpha: Animatable<Float, AnimationVector1D>,
    logoTranslationY: Animatable<Float, AnimationVector1D>,
    hasShownPrompt: MutableState<Boolean>,
    isPromptComposed: MutableState<Boolean>
) {
    if (state.isLocationPromptVisible) {
        // --- Show Prompt Logic ---
        hasShownPrompt.value = true
        // Alpha is reset before the prompt is composed so it never shows a frame at a leftover
        // alpha from an earlier run.
        promptAlpha.snapTo(INVISIBLE_ALPHA)
        isPromptComposed.value = true

        // The slide and the fade run in sequence, not in parallel: the fade starts only after the
        // 250ms slide ends, so the full reveal takes about 400ms.
        animateFromZeroTo(logoTranslationY, -SlideOffset, TRANSITION_DURATION)
        promptAlpha.animateTo(VISIBLE_ALPHA, tween(150))
    } else if (hasShownPrompt.value) {
        // --- Revert to Normal Logic ---
        isPromptComposed.value = false
        // Skipped when the prompt was never shown, so the initial hidden state does not animate
        // the logo.
        animateFromZeroTo(logoTranslationY, DefaultScale, TRANSITION_DURATION)
    }
}

/**
 * Duration in milliseconds for the logo's slide.
 */
private const val TRANSITION_DURATION = 250

/**
 * Alpha value representing a hidden element.
 */
private const val INVISIBLE_ALPHA = 0f

/**
 * Alpha value representing a fully visible element.
 */
private const val VISIBLE_ALPHA = 1f

/*
 * Plays a winner reveal as one suspending sequence that must run in a coroutine: the rays spin,
 * there is a short pause, and then two flags are set in order. The UI starts the amount text
 * first, and the currency appears after a wait that scales with the text length.
 */
package trivia.presentation.components.card.triviaResult

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

internal suspend fun winnerContentAnimation(
    raysRotation: Animatable<Float, AnimationVector1D>,
    amountWon: String,
    startTextAnimation: MutableState<Boolean>,
    showCurrency: MutableState<Boolean>,
) {
    // This suspends until the spring settles. A damping ratio of 0.5 overshoots past -180 before
    // it comes to rest.
    raysRotation.animateTo(
        targetValue = -180f,
        animationSpec = spring(
            stiffness = 200f,
            dampingRatio = 0.5f,
        ),
    )

    delay(300.toDuration(DurationUnit.MILLISECONDS))

    startTextAnimation.value = true

    // Wait one step per character of the amount before the currency is shown.
    val characterDelay = 200L
    // For example, "1,250" has 5 characters, which gives 5 × 200 = 1000 ms. An empty amount gives
    // no wait.
    val textAnimationDuration = amountWon.length * characterDelay
    delay(textAnimationDuration.toDuration(DurationUnit.MILLISECONDS))

    showCurrency.value = true
}

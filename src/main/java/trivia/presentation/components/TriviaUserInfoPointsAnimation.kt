/*
 * Waits, then shows the new point total and raises a flag for 700 ms so the display can mark the
 * change.
 */
package trivia.presentation.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun animatePoints(
    points: Int,
    displayedPoints: MutableState<Int>,
    isAnimating: MutableState<Boolean>
) {
    // A total that is already shown returns at once, with no wait and no flag.
    if (points == displayedPoints.value) return
    delay(1500)
    displayedPoints.value = points
    isAnimating.value = true
    delay(500)
    delay(200)
    isAnimating.value = false
}

@file:JvmName("ScrollExtensionsKt")

package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.ScrollState

/**
 * Attempts to scroll forward by [value] pixels smoothly using an animation.
 *
 * @param value to animate, negative to scroll backwards
 * @param animationSpec [AnimationSpec] to be used for an animation
 *
 * @return the amount of scroll consumed
 */
suspend fun ScrollableState.animateScrollBy(
    value: Float,
    animationSpec: AnimationSpec<Float>
): Float {
    // This holds the distance actually consumed so far, not the last animated value.
    var previousValue = 0f
    scroll(MutatePriority.Default) {
        // Each frame asks for the gap between the animated value and what was consumed, so a
        // shortfall carries into the next frame. At 10 it consumes 10; at 25 it consumes only 5,
        // leaving a total of 15; at 30 it then asks for 15.
        animate(0f, value, animationSpec = animationSpec) { currentValue, _ ->
            previousValue += scrollBy(currentValue - previousValue)
        }
    }
    // This can be smaller in magnitude than value when the state stops consuming, for example at a
    // scroll bound.
    return previousValue
}

/**
 * Attempts to scroll forward by [value] pixels instantly.
 *
 * @param value to scroll by, negative to scroll backwards
 *
 * @return the amount of scroll consumed
 */
suspend fun ScrollState.scrollBy(
    value: Float,
): Float {
    var previousValue = 0f
    // This runs as an exclusive scroll at default priority, so it takes over from an ongoing
    // scroll of the same or lower priority.
    scroll(MutatePriority.Default) {
        previousValue += scrollBy(value)
    }
    // This is the consumed distance, which may fall short of value when a bound is reached.
    return previousValue
}

/** Call this function to stop any ongoing scroll animations */
// Taking the scroll with an empty block cancels whatever scroll currently holds it.
suspend fun ScrollableState.stopScroll() = scroll(MutatePriority.Default) {}

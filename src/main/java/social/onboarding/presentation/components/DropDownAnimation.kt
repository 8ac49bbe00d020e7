/*
 * Drives a staggered drop-down of a column of items from two parallel lists of animatables, one
 * for opacity and one for vertical offset in pixels. Each animation runs in its own coroutine
 * launched in the receiver scope, so all of them start at once and the stagger comes only from the
 * per-index delays.
 */
package social.onboarding.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Staggers the circles in when animate is true, otherwise moves them back out in reverse order.
suspend fun CoroutineScope.animateDropDown(
    animate: Boolean,
    opacities: List<Animatable<Float, AnimationVector1D>>,
    offsets: List<Animatable<Float, AnimationVector1D>>,
    animationDuration: Int,
    itemSize: Dp,
    spacing: Dp,
    density: Density,
) {
    if (animate) {
        // Item i fades in over duration*(i+1) ms after a delay of half that; with duration 300,
        // item 0 waits 150 and ends at 450, item 2 waits 450 and ends at 1350.
        opacities.forEachIndexed { index, it ->
            launch {
                it.animateTo(
                    1f,
                    animationSpec = tween(
                        animationDuration * (index + 1),
                        animationDuration * (index + 1) / 2
                    )
                )
            }
        }
        offsets.forEachIndexed { index, it ->
            launch {
                // Item i slides to i*(itemSize+spacing) in pixels, so item 0 stays at the top and
                // each next item sits one slot lower, starting half a duration later than the one
                // before.
                it.animateTo(
                    with(density) { ((itemSize + spacing) * index).toPx() },
                    animationSpec = tween(
                        animationDuration,
                        animationDuration * index / 2,
                        easing = EaseOut
                    ),
                )
            }
        }
    } else {
        // Collapsing walks the list reversed, so the last item moves first, returning to 0 after
        // half a duration, while the first item waits the longest.
        offsets.reversed().forEachIndexed { index, it ->
            launch {
                it.animateTo(
                    0f,
                    animationSpec = tween(
                        animationDuration,
                        animationDuration * (index + 1) / 2,
                        easing = Ease
                    )
                )
            }
        }
        // Fade-outs use the same reversed order and growing durations as the fade-in, so the last
        // item disappears first and fastest.
        opacities.reversed().forEachIndexed { index, it ->
            launch {
                it.animateTo(
                    0f,
                    animationSpec = tween(
                        animationDuration * (index + 1),
                        animationDuration * (index + 1) / 2
                    )
                )
            }
        }
    }
}

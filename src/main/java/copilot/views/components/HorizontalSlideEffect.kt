/*
 * Animates a slide offset to zero once, on first composition; because it is keyed on Unit,
 * recomposition never restarts it.
 */
package copilot.views.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun horizontalSlideEffect(
    slideInOffset: Animatable<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>,
) = LaunchedEffect(Unit) {

    // From -1 or 1 the element moves back to its resting place, and from 0 it finishes at once.
    slideInOffset.animateTo(0f, animationSpec)

}

/*
 * animateChipsLobby expands or collapses the lobby chip container by driving the height, width and
 * chip-size animations and the showCount flag. When expanding, chip size runs in a child coroutine
 * while height and then width settle, and the count appears last. When collapsing, the count is
 * hidden first and the shrink begins 100 ms later.
 */
package trivia.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("MagicNumber")
private suspend fun CoroutineScope.animateChipsLobby(
    isExpanded: Boolean,
    height: Animatable<Float, AnimationVector1D>,
    width: Animatable<Float, AnimationVector1D>,
    expandedWidth: Float,
    chipSize: Animatable<Float, AnimationVector1D>,
    showCount: MutableState<Boolean>
) {
    if (isExpanded) {
        launch {
            chipSize.animateTo(
                30F,
                spring(dampingRatio = 0.5f, stiffness = 200f, visibilityThreshold = 4f)
            )
        }
        height.animateTo(
            targetValue = 48F,
            animationSpec = spring(
                dampingRatio = 0.2f,
                stiffness = 200f,
                visibilityThreshold = 4f
            )
        )

        width.animateTo(
            targetValue = expandedWidth,
            animationSpec = spring(
                dampingRatio = 0.2f,
                stiffness = 200f,
                visibilityThreshold = 40f
            )
        )

        showCount.value = true
    } else {
        showCount.value = false
        // Gives the count time to disappear before the width starts shrinking.
        delay(100L)
        width.animateTo(68f)
        // The chip shrink runs alongside the height animation, so the call returns once the height
        // finishes.
        launch { chipSize.animateTo(44f) }
        height.animateTo(68f)
    }
}

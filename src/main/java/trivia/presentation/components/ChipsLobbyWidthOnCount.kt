/*
 * chipsLobbyWidthOnCount moves the width back to expandedWidth with the same spring that
 * animateChipsLobby uses to expand. It does this only while the container is expanded and the
 * count is visible, and does nothing otherwise.
 */
package trivia.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState

@Suppress("MagicNumber")
private suspend fun chipsLobbyWidthOnCount(
    isExpanded: Boolean,
    width: Animatable<Float, AnimationVector1D>,
    expandedWidth: Float,
    showCount: MutableState<Boolean>
) {
    if (isExpanded && showCount.value) {
        width.animateTo(
            targetValue = expandedWidth,
            animationSpec = spring(
                dampingRatio = 0.2f,
                stiffness = 200f,
                visibilityThreshold = 40f
            )
        )
    }
}

/*
 * Shows a listing card that enters with a fade, a vertical slide and a scale from 0.94 at once,
 * all three sharing one 380 ms tween with the same delay and easing. The slide starts a fixed
 * pixel distance from the resting position, taken from ListingCardDimensions and fed through
 * AbsoluteOffsetLambda.
 */
package arena.presentation.components.listingCard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import arena.presentation.components.VisibilityAnimations
import arena.presentation.models.ListingCardUIModel

@Suppress("UNCHECKED_CAST")
@Composable
internal fun animatedListingCard(
    model: ListingCardUIModel,
    entranceDelayMillis: Int?,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val visibilityDuration = 380
    // A null delay is treated as 0; for example a delay of 120 makes all three tweens wait 120 ms
    // and finish at 500 ms.
    val delay = entranceDelayMillis ?: 0

    val density = LocalDensity.current
    val offsetPx = with(density) { ListingCardDimensions.entranceOffset.roundToPx() }
    // Cards without a delay start visible; the others animate in.
    val isVisible = remember(model.battleId) {
        // The state is keyed on battleId, so a card showing a different battle gets a fresh state
        // and can animate again, while recompositions of the same battle keep the current one.
        MutableTransitionState(entranceDelayMillis == null).also { it.targetState = true }
    }
    // Mode 0 makes the lambda return offsetPx whatever full height it is given, and it is rebuilt
    // only when the pixel value changes.
    val initialOffsetY = remember(offsetPx) { AbsoluteOffsetLambda(offset = offsetPx, mode = 0) }

    AnimatedVisibility(
        visibleState = isVisible,
        modifier = modifier,
        enter = fadeIn(
            animationSpec = TweenSpec(
                durationMillis = visibilityDuration, delay = delay, easing = VisibilityAnimations.easing
            )
        ) + slideInVertically(
            animationSpec = TweenSpec(
                durationMillis = visibilityDuration, delay = delay, easing = VisibilityAnimations.easing
            ),
            initialOffsetY = initialOffsetY as (Int) -> Int
        ) + scaleIn(
            animationSpec = TweenSpec(
                durationMillis = visibilityDuration, delay = delay, easing = VisibilityAnimations.easing
            ), initialScale = 0.94f
        )
    ) {
        indexCard(model, onClick)
    }
}

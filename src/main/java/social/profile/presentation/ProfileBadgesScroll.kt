/*
 * Reveals the badges section in steps: it starts the collapsing layout animation, waits for the
 * section's measured top, scrolls the highlights there, then reports completion.
 */
package social.profile.presentation

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import common.composables.layouts.AnimationHolder
import kotlinx.coroutines.flow.first
import androidx.compose.animation.core.FastOutSlowInEasing

internal suspend fun runBadgesScroll(
    collapsingLayoutController: AnimationHolder,
    highlightsScrollState: ScrollState,
    viewModel: ProfileViewModel,
    badgesSectionTop: MutableState<Int>
) {
    // A null animationBlock skips the collapse animation.
    collapsingLayoutController.animationBlock?.invoke(tween(600, easing = FastOutSlowInEasing))
    // Suspends until the badges section has been measured to a positive offset.
    val targetScroll = snapshotFlow { badgesSectionTop.value }.first { it > 0 }
    highlightsScrollState.animateScrollTo(
        value = targetScroll,
        animationSpec = tween(600, easing = FastOutSlowInEasing)
    )
    // Sent only after the scroll returns, so a cancellation earlier in the sequence skips it.
    viewModel.onEvent(ProfileAction.OnBadgesScrollFinished)
}

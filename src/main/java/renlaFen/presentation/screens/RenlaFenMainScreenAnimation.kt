package renlaFen.presentation.screens

import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

/**
 * Scrolls to the current page with a 400 ms eased animation; the call suspends until the
 * scroll ends.
 */
private suspend fun animateToCurrentPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(
        page = pagerState.currentPage,
        animationSpec = tween(400, easing = EaseIn)
    )
}

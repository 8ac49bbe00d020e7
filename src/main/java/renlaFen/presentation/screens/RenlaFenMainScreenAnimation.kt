package renlaFen.presentation.screens

import androidx.compose.animation.core.b0
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

/**
 * Scrolls to the page returned by o() with a 400 ms eased animation; the call suspends until the
 * scroll ends.
 */
private suspend fun animateToCurrentPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(
        page = pagerState.o(),
        animationSpec = tween(400, easing = b0.c)
    )
}

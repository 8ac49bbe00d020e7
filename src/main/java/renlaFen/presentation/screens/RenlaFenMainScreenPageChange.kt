/*
 * Passes the pager's current page index to the callback once per call.
 */
package renlaFen.presentation.screens

import androidx.compose.foundation.pager.PagerState

private suspend fun notifyPageChanged(
    pagerState: PagerState,
    onPageChanged: (Int) -> Unit
) {
    onPageChanged(pagerState.currentPage)
}
